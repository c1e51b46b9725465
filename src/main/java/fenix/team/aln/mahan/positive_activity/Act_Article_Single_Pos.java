/*
 * Loads one article through single_article_pos and shows its title, a blurred header image, a
 * rounded cover and a rich-text body. getData switches among four mutually exclusive panels
 * (no-wifi, loading, retry and main content), and the retry controls run it again. Images tapped
 * in the body open Act_ShowPic, and marked videos open Act_Quality_Player. The comment button
 * opens Act_Comment_List_Pos only for a logged-in user and otherwise sends the user to Act_RegLog.
 * Views come from ButterKnife.bind in onCreate, so nothing may touch them before that call.
 */
package fenix.team.aln.mahan.positive_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import fenix.team.aln.mahan.Act_Quality_Player;
import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.Act_ShowPic;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.RichText;
import fenix.team.aln.mahan.positive_ser.SerSingle_article_pos;
import fenix.team.aln.mahan.ser.Obj_SingleFile;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One article of the legacy Positive section (extra "id"), with its comments behind a login.
 */
public class Act_Article_Single_Pos extends AppCompatActivity {

    /**
     * These fields are non-private because ButterKnife assigns them from outside the class.
     */
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.clMain)
    public ConstraintLayout clMain;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rt_desc)
    public RichText rttext;
    @BindView(R.id.iv_article)
    public ImageView iv_article;
    @BindView(R.id.iv_pic)
    public ImageView iv_pic;
    @BindView(R.id.cl_comment)
    public ConstraintLayout cl_comment;
    @BindView(R.id.nsv_main)
    public NestedScrollView nsv_main;

    private Context context;
    private ClsSharedPreference sharedPreference;
    /**
     * Article id from the intent; it is 0 when the extra is missing, and that value is still sent
     * to the server.
     */
    private int idValue;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors adjust inflated views; it
        // must happen here, before any inflation.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_single_pos);
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(this);
        idValue = getIntent().getIntExtra("id", 0);
        getData();
    }

    public void getData() {
        // Without a connection only the no-wifi panel shows and no request is made; its retry
        // control calls getData again.
        if (!Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.VISIBLE);
            clMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            return;
        }
        // All panels are reset before loading, so a retry after an error hides both the retry
        // panel and old content.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        clMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.single_article_pos(sharedPreference.getToken(), Global.type_device, idValue,
                Global.getDeviceId_2(), Global.versionAndroid()).enqueue(new Callback<SerSingle_article_pos>() {
            @Override
            public void onResponse(Call<SerSingle_article_pos> call, Response<SerSingle_article_pos> response) {
                // The response may arrive after the user has left; returning here avoids updating
                // a finishing screen.
                if (((Activity) context).isFinishing()) {
                    return;
                }
                rlLoading.setVisibility(View.GONE);
                // The main content shows only when success is 1 and a file object is present. Any
                // other outcome, including a success body without the file, shows the retry panel.
                if (response.body() != null && response.body().getSuccess() == 1 && response.body().getSingleFile() != null) {
                    clMain.setVisibility(View.VISIBLE);
                    show(response.body().getSingleFile());
                } else {
                    // Uses the server's message when a body exists, otherwise the generic error
                    // string.
                    String msg = response.body() != null ? "" + response.body().getMsg() : getResources().getString(R.string.errorserver);
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    rlRetry.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<SerSingle_article_pos> call, Throwable t) {
                rlLoading.setVisibility(View.GONE);
                rlRetry.setVisibility(View.VISIBLE);
                Toast.makeText(context, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void show(Obj_SingleFile file) {
        tv_title.setText("" + file.getName());
        // One URL feeds both image views. Glide's ALL disk-cache strategy stores both the source
        // and the transformed results, so the second load can reuse the fetched source.
        String img = ApiClient.BASE_SERVER + "files/public/" + file.getImg();
        // Header background: the image is center-cropped and then blurred.
        Glide.with(context).load(img).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder_large)
                .transform(new CenterCrop(), new BlurTransformation(1, 4)).into(iv_article);
        // Cover thumbnail: center-cropped with 15-pixel rounded corners on every side and no
        // margin.
        Glide.with(context).load(img).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder)
                .transform(new CenterCrop(), new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL)).into(iv_pic);
        rttext.setRichText("" + file.getDescription());
        // A tap on embedded media yields the list of URLs plus the tapped index. A URL containing
        // "ThisIsVideo" is treated as a video, and the marker is stripped to form the file name;
        // for example, "clip.mp4ThisIsVideo" becomes "clip.mp4".
        rttext.setOnRichTextImageClickListener((imageUrls, position) -> {
            if (imageUrls.get(position).contains("ThisIsVideo")) {
                Intent player = new Intent(context, Act_Quality_Player.class);
                player.putExtra("file_name", imageUrls.get(position).replace("ThisIsVideo", ""));
                player.putExtra("videoplayer_type", 1);
                player.putExtra("rout", "notFile");
                startActivity(player);
                return;
            }
            // Any other tap opens the picture viewer with the whole list, its size and the tapped
            // position.
            Intent intent = new Intent(context, Act_ShowPic.class);
            intent.putExtra("img_count", imageUrls.size());
            intent.putExtra("img_position", position);
            // The list is copied into an ArrayList because putStringArrayListExtra requires that
            // type.
            intent.putStringArrayListExtra("img_url", new ArrayList<>(imageUrls));
            startActivity(intent);
        });
    }

    @OnClick(R.id.tv_comment)
    public void tv_comment() {
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(context, Act_Comment_List_Pos.class);
            intent.putExtra("id_value", idValue);
            // Comments are requested for this id with the type "file".
            intent.putExtra("comment_able_type", "file");
            startActivity(intent);
        } else {
            Toast.makeText(context, getResources().getString(R.string.firstLogin), Toast.LENGTH_SHORT).show();
            startActivity(new Intent(context, Act_RegLog.class));
        }
    }

    /**
     * Both retry controls rerun the full load, including the connection check.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        getData();
    }

    @OnClick(R.id.ivBack)
    public void back(View view) {
        finish();
        // The scale animation is applied right after finish() so it replaces the default exit
        // transition.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }
}
