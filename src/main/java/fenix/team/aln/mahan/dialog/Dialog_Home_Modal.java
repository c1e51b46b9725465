/*
 * Shows a server-defined home popup inside an activity styled as a dialog. onCreate binds the
 * views, sizes the main area and calls getInfo, which checks the network and then requests the
 * "home_modal" page; the reply fills a rich-text view, the OK button's label and the action the OK
 * button runs. Four panels share the screen (no connection, retry, loading, content), and each
 * branch of getInfo leaves exactly one of them showing. Taps on rich-text media open either an
 * image viewer or a chooser of three video players.
 */
package fenix.team.aln.mahan.dialog;

import android.app.Activity;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.Act_Quality_Player;
import fenix.team.aln.mahan.Act_ShowPic;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.RichText;
import fenix.team.aln.mahan.ser.Ser_Home_Modal;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Dialog_Home_Modal extends AppCompatActivity {
    private Context contInst;
    public         ClsSharedPreference sharedPref;
    /**
     * Fixed type and slug sent with the settings request to select the home popup page.
     */
    private String type = "page";
    private String slug = "home_modal";
    /**
     * Holds the latest request enqueued by getInfo.
     */
    private        Call<Ser_Home_Modal> call;
    @BindView(R.id.rlNoWifi)         public RelativeLayout rlNoWifi;
    @BindView(R.id.rt_content)           public RichText rt_content;

    @BindView(R.id.rlRetry)          public RelativeLayout rlRetry;
    @BindView(R.id.rl_Main)           public RelativeLayout rl_Main;
    @BindView(R.id.llLoading)           public LinearLayout llLoading;
    @BindView(R.id.llMain)           public LinearLayout llMain;
    @BindView(R.id.tv_ok)           public TextView tv_ok;
    /**
     * Replaced by a new Dialog each time a video is tapped.
     */
    public Dialog       videoDialog;
    private ClsSharedPreference sharedPreferences;
    /**
     * Filled from the response's extra block on success and passed to Global.IntentMain by the OK
     * button; both stay null until a 200 reply arrives.
     */
    private String action_type;
    private String action_value;

    /**
     * The close icon finishes the activity without running the OK action.
     */
    @OnClick(R.id.iv_close) public void Back(View view){
        Dialog_Home_Modal.this.finish();
    }
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    public Dialog_Home_Modal() {
    }
    /**
     * Switches the visible panel and loads the popup content asynchronously; callbacks run later
     * on the main thread, so the views must already be bound.
     */
    public void getInfo() {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the content area's space reserved while loading.
            rl_Main.setVisibility(View.INVISIBLE);
            llLoading.setVisibility(View.VISIBLE);
            ApiInterface jsonService = ApiClient.createRetrofit_new().create(ApiInterface.class);
            // Sends the login token, the page type and slug, and device type, id and Android
            // version.
            call = jsonService.get_setting(sharedPref.getToken(), type,slug, Global.type_device, Global.getDeviceId_2(), Global.versionAndroid());
            call.enqueue(new Callback<Ser_Home_Modal>() {
                @Override
                public void onFailure(Call<Ser_Home_Modal> call, Throwable t) {
                    rlNoWifi.setVisibility(View.GONE);
                    rl_Main.setVisibility(View.INVISIBLE);
                    llLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onResponse(Call<Ser_Home_Modal> call, Response<Ser_Home_Modal> response) {
                    // A reply that arrives after the activity began closing is dropped so hidden
                    // views are not updated.
                    if (((Activity) contInst).isFinishing()) {
                        return;
                    }
                    if (null != response) {

                        // Only HTTP 200 counts as success; any other code shows the retry panel
                        // with an error toast.
                        if (response.code() == 200) {
                            rl_Main.setVisibility(View.VISIBLE);
                            rlNoWifi.setVisibility(View.GONE);
                            llLoading.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);

                            // Body data becomes the rich text, and the extra block supplies the OK
                            // label and its action.
                            rt_content.setRichText(response.body().getData());
                            tv_ok.setText(response.body().getExtra().get_title());
                            action_type = response.body().getExtra().getAction_type();
                            action_value = response.body().getExtra().getAction_value();
                            // The click listener is attached only after content loads, so it
                            // applies to the current page's media.
                            rt_content.setOnRichTextImageClickListener(new RichText.OnRichTextImageClickListener() {
                                @Override
                                public void imageClicked(List<String> imageUrls, int position) {
                                    // The URLs are copied into an ArrayList because the intent
                                    // extra needs that type.
                                    ArrayList<String> img_url = new ArrayList<>();
                                    for (int i = 0; i < imageUrls.size(); i++) {
                                        img_url.add(imageUrls.get(i));
                                    }
                                    // Video entries are marked with "ThisIsVideo" in their url
                                    if (imageUrls.get(position).contains("ThisIsVideo")) {
                                        // Removing the marker leaves the file path that is
                                        // appended to the server address.
                                        String name_file = imageUrls.get(position).replace("ThisIsVideo", "");
                                        showVideoPlayerDialog(contInst, name_file);
                                    } else {
                                        // Images open in the viewer with the whole list and the
                                        // tapped index, so the viewer can page through all of
                                        // them.
                                        Intent intent = new Intent(contInst, Act_ShowPic.class);
                                        intent.putExtra("img_count", imageUrls.size());
                                        intent.putExtra("img_position", position);
                                        intent.putStringArrayListExtra("img_url", img_url);
                                        startActivity(intent);
                                    }
                                }
                            });

                        } else {
                            Toast.makeText(contInst, "" + getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rlNoWifi.setVisibility(View.GONE);
                            rl_Main.setVisibility(View.INVISIBLE);
                            llLoading.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        rlNoWifi.setVisibility(View.GONE);
                        rl_Main.setVisibility(View.INVISIBLE);
                        llLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);

                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            rl_Main.setVisibility(View.INVISIBLE);
            llLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }
    /**
     * Builds a chooser with three player buttons; each launches Act_Quality_Player with the full
     * file URL and then dismisses the chooser.
     */
    public void showVideoPlayerDialog(final Context context, String video_file) {
        // The URL is the server base, then "app/public/", then the file path.
        final String fileUrl = ApiClient.BASE_SERVER + "app/public/" + video_file;
            videoDialog              = new Dialog(context);
            videoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            videoDialog.setContentView(R.layout.dialog_choose_videoplayer);
            // A transparent window background lets the layout's own shape show.
            videoDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            TextView exo_plr = videoDialog.findViewById(R.id.exo_player);
            TextView better_plr = videoDialog.findViewById(R.id.better_player);
            TextView mk_plr = videoDialog.findViewById(R.id.mk_player);
        exo_plr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", fileUrl);
                // The three buttons differ only in this player type: 1, 2 or 3.
                intent.putExtra("videoplayer_type",1);
                // "rout" is set to "notFile" for every player choice.
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                videoDialog.dismiss();
            }
        });
        better_plr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", fileUrl);
                intent.putExtra("videoplayer_type",2);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                videoDialog.dismiss();
            }
        });
        mk_plr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", fileUrl);
                intent.putExtra("videoplayer_type",3);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                videoDialog.dismiss();
            }
        });
            // Back cancels the chooser, but a touch outside it does not.
            videoDialog.setCancelable(true);
            videoDialog.setCanceledOnTouchOutside(false);
            videoDialog.show();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_modal);
        // Full screen width and content height, and a touch outside does not close it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFinishOnTouchOutside(false);
        // Portrait lock applies only below Android 8.0 (API 26).
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.O)setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ButterKnife.bind(this);
        contInst = this;
        sharedPref = new ClsSharedPreference(contInst);
        // The content area's height comes from Global.getSizeScreen, computed for this context.
        ViewGroup.LayoutParams lp = rl_Main.getLayoutParams();
        lp.height = Global.getSizeScreen(contInst);
        rl_Main.setLayoutParams(lp);
        // Loading starts only after binding and preferences are ready, since getInfo uses both.
        getInfo();
    }
    /**
     * Runs the action delivered by the last successful response; before one arrives both values
     * are null.
     */
    @OnClick(R.id.tv_ok) public void tv_ok(View view){
        Global.IntentMain(contInst,"photo",action_value,action_type," ","");
    }
}
