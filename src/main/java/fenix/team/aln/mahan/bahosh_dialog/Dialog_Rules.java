/*
 * Shows either the rules help or the points help on a full-height screen, and opens the images or
 * videos embedded in that text. onCreate picks the title and the rich text from saved preferences
 * by the "type" extra: "bepors" selects the forum rules and any other value the points rules.
 * Tapping an embedded item opens Act_ShowPic for images. For entries tagged as video it goes
 * through showVideoPlayerDialog to Act_Quality_Player instead. Tapping tvrules closes the screen.
 */
package fenix.team.aln.mahan.bahosh_dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.Act_Quality_Player;
import fenix.team.aln.mahan.Act_ShowPic;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.RichText;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class Dialog_Rules extends AppCompatActivity {
    @BindView(R.id.tvDescription)
    public RichText tvDescription;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    public Context context;
    public ClsSharedPreference sharedPreference;
    public String type;
    /**
     * Holds the most recent player-choice dialog so its button handlers can dismiss it; each call
     * to showVideoPlayerDialog replaces it.
     */
    public Dialog dialog;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Builds a title-less dialog with three player buttons. Each button starts Act_Quality_Player
     * with the same file URL and "rout" set to "notFile", differing only in the videoplayer_type
     * extra of 1, 2 or 3, then dismisses the dialog.
     */
    public void showVideoPlayerDialog(Context c, String path_image) {

        // path_image is relative, so a path like "a/b.mp4" becomes BASE_SERVER +
        // "files/public/a/b.mp4".
        String path_download = ApiClient.BASE_SERVER + "files/public/" + path_image;
        dialog = new Dialog(c);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_videoplayer);
        // A transparent window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        TextView tv_exo = dialog.findViewById(R.id.exo_player);
        TextView tv_better = dialog.findViewById(R.id.better_player);
        TextView tv_mk = dialog.findViewById(R.id.mk_player);

        tv_exo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Act_FilmePlayer = new Intent(c, Act_Quality_Player.class);
                Act_FilmePlayer.putExtra("file_name", path_download);
                Act_FilmePlayer.putExtra("videoplayer_type", 1);
                Act_FilmePlayer.putExtra("rout", "notFile");
                c.startActivity(Act_FilmePlayer);
                dialog.dismiss();
            }
        });

        tv_better.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Act_FilmePlayer = new Intent(c, Act_Quality_Player.class);
                Act_FilmePlayer.putExtra("file_name", path_download);
                Act_FilmePlayer.putExtra("videoplayer_type", 2);
                Act_FilmePlayer.putExtra("rout", "notFile");
                c.startActivity(Act_FilmePlayer);
                dialog.dismiss();
            }
        });

        tv_mk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Act_FilmePlayer = new Intent(c, Act_Quality_Player.class);
                Act_FilmePlayer.putExtra("file_name", path_download);
                Act_FilmePlayer.putExtra("videoplayer_type", 3);
                Act_FilmePlayer.putExtra("rout", "notFile");
                c.startActivity(Act_FilmePlayer);
                dialog.dismiss();
            }
        });

        // Back cancels the dialog but touches outside it do not, so the user must pick a player or
        // press back.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rules);
        // Portrait is forced only below Android 8.0 (API 26).
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Must follow setContentView, because binding looks up views in the inflated layout.
        ButterKnife.bind(this);
        context = this;

        // Sets llMain's height to the value Global.getSizeScreen returns for this context.
        ViewGroup.LayoutParams params = llMain.getLayoutParams();
        params.height = Global.getSizeScreen(context);
        llMain.setLayoutParams(params);


        sharedPreference = new ClsSharedPreference(context);
        // Callers must pass the "type" extra, since it is dereferenced directly on the next line.
        type = getIntent().getStringExtra("type");
        if (type.equals("bepors")) {
            tvTitle.setText("راهنمای قوانین");

            tvDescription.setRichText(sharedPreference.get_forum_rule());
        } else {
            tvTitle.setText("راهنمای امتیازات");

            tvDescription.setRichText(sharedPreference.get_POINT_rule());
        }

        tvDescription.setOnRichTextImageClickListener(new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int clickedImgPosition) {
                // Copied into an ArrayList because putStringArrayListExtra only accepts that type.
                ArrayList<String> url = new ArrayList<>();
                for (int i = 0; i < imageUrls.size(); i++) {
                    url.add(imageUrls.get(i));
                }
                // Entries tagged with "ThisIsVideo" are videos and open the player chooser
                if (imageUrls.get(clickedImgPosition).contains("ThisIsVideo")) {
                    // Removing the marker leaves the path for the player dialog, e.g.
                    // "x.mp4ThisIsVideo" becomes "x.mp4".
                    String mStringV = imageUrls.get(clickedImgPosition).replace("ThisIsVideo", "");
                    showVideoPlayerDialog(context, mStringV);
                } else {
                    // Act_ShowPic gets the whole URL list, its size and the clicked index, not
                    // just the tapped image.
                    Intent intent = new Intent(Dialog_Rules.this.context, Act_ShowPic.class);
                    intent.putExtra("img_count", imageUrls.size());
                    intent.putExtra("img_position", clickedImgPosition);
                    intent.putStringArrayListExtra("img_url", url);
                    startActivity(intent);
                }


            }
        });

    }

    @OnClick(R.id.tvrules)
    public void tvrules(View view) {
        finish();

    }
}
