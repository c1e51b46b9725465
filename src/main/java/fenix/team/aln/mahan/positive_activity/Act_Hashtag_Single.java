/*
 * Shows one caret: its title, a header with picture, count and follow label, and a fragment
 * listing its pictures, and lets a logged-in user toggle following it. onCreate reads the "caret"
 * extra and hands it to the fragment before attaching it. It then asks the server for the header,
 * and onStart starts the fragment's list exactly once. The same caret string keys all three: the
 * fragment, the header request and the follow request. A successful follow toggle also sets two
 * flags in ClsSharedPreference.
 */
package fenix.team.aln.mahan.positive_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.positive_frg.Frg_All_Pics;
import fenix.team.aln.mahan.ser.Ser_CaretSingle;
import fenix.team.aln.mahan.ser.Ser_Check_Status;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One hashtag (extra "caret"): its pictures and videos, and following it for the dream board.
 */
public class Act_Hashtag_Single extends AppCompatActivity {

    /**
     * These fields are assigned by Act_Hashtag_Single_ViewBinding when ButterKnife.bind runs. They
     * must stay non-private so that binder can write them, and they are null again after its
     * unbind.
     */
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_hashtag)
    public ImageView iv_hashtag;
    @BindView(R.id.tv_count_hashtag)
    public TextView tv_count_hashtag;
    @BindView(R.id.tv_follow)
    public TextView tv_follow;
    @BindView(R.id.pb_follow)
    public AVLoadingIndicatorView pb_follow;
    @BindView(R.id.fl_pics)
    public FrameLayout fl_pics;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private String caret;
    /**
     * Created with the activity so set_caret can run on it before the transaction attaches it.
     */
    private Frg_All_Pics picsFragment = new Frg_All_Pics();
    /**
     * Keeps initi_list to one call per activity instance; onStart runs again every time the screen
     * returns to the foreground.
     */
    private boolean picsLoaded = false;

    @Override
    public void attachBaseContext(Context newBase) {
        // ViewPump must wrap the base context before any layout is inflated, otherwise its view
        // interceptors never see this screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hashtag_single);
        // Must follow setContentView, because the binder searches the window's decor view and
        // throws if a required id is missing.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        caret = getIntent().getStringExtra("caret");
        tv_title.setText("#" + caret);
        picsFragment.set_caret(caret);
        // commitNow attaches the fragment synchronously, so it is in place before onStart calls
        // initi_list on it.
        getSupportFragmentManager().beginTransaction().replace(fl_pics.getId(), picsFragment).commitNow();
        getHeader();
    }

    /**
     * The fragment's views exist only once the activity has started, so its list loads here.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!picsLoaded) {
            picsLoaded = true;
            picsFragment.initi_list();
        }
    }

    /**
     * The caret's picture, file count and whether the user follows it come with the first file.
     */
    public void getHeader() {
        // With no network the header keeps its layout defaults, and nothing retries the request
        // later.
        if (!Global.NetworkConnection()) return;
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.get_caretsingle(sharedPreference.getToken(), Global.type_device, "mosbatsho", caret, "photo", 1, 1,
                Global.getDeviceId_2(), Global.versionAndroid()).enqueue(new Callback<Ser_CaretSingle>() {
            @Override
            public void onResponse(Call<Ser_CaretSingle> call, Response<Ser_CaretSingle> response) {
                // The reply can arrive after the user has left, so a finishing activity is
                // skipped. A null body or a missing single_caret also leaves the header untouched.
                if (isFinishing() || response.body() == null || response.body().getSingle_caret() == null) return;
                Ser_CaretSingle.Obj_Single_Caret single = response.body().getSingle_caret();
                tv_count_hashtag.setText(single.getCounter() + " هشتگ");
                setFollow(single.getFollow_status());
                // The image URL is BASE_SERVER + "files/public/" + img. DiskCacheStrategy.ALL
                // caches both the downloaded and the circle-cropped versions on disk.
                Glide.with(contInst).load(ApiClient.BASE_SERVER + "files/public/" + single.getImg())
                        .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder)
                        .transform(new CircleCrop()).into(iv_hashtag);
            }

            @Override
            public void onFailure(Call<Ser_CaretSingle> call, Throwable t) {
            }
        });
    }

    /**
     * A status of 1 picks the followed label; any other value, such as 0, picks the follow label.
     */
    private void setFollow(int status) {
        tv_follow.setText(status == 1 ? "دنبال می کنید" : "دنبال کردن");
    }

    @OnClick(R.id.tv_follow)
    public void tv_follow() {
        // A guest is sent to Act_RegLog and no request is made.
        if (!sharedPreference.isLoggedIn()) {
            startActivity(new Intent(contInst, Act_RegLog.class));
            Toast.makeText(contInst, getResources().getString(R.string.firstLogin), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Global.NetworkConnection()) {
            Toast.makeText(contInst, getResources().getString(R.string.CheckNet), Toast.LENGTH_SHORT).show();
            return;
        }
        // The label is made invisible while the request runs, so it cannot be clicked again until
        // a callback restores it.
        tv_follow.setVisibility(View.INVISIBLE);
        pb_follow.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.get_caretuserfollow(sharedPreference.getToken(), Global.type_device, caret,
                Global.getDeviceId_2(), Global.versionAndroid()).enqueue(new Callback<Ser_Check_Status>() {
            @Override
            public void onResponse(Call<Ser_Check_Status> call, Response<Ser_Check_Status> response) {
                if (isFinishing()) return;
                tv_follow.setVisibility(View.VISIBLE);
                pb_follow.setVisibility(View.GONE);
                // The server's returned status decides the new label, so the same request both
                // follows and unfollows. Both preference flags become true in either direction.
                if (response.body() != null && response.body().getSuccess() == 1) {
                    setFollow(response.body().getStatus());
                    sharedPreference.setStatus_follow_hashtag(true);
                    sharedPreference.setStatus_draem_board(true);
                } else {
                    // A body with success other than 1 shows the server's msg; a missing body
                    // shows the generic errorserver text.
                    String msg = response.body() != null ? "" + response.body().getMsg() : getResources().getString(R.string.errorserver);
                    Toast.makeText(contInst, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Ser_Check_Status> call, Throwable t) {
                // A transport failure puts the label back in place of the spinner and shows a
                // failure toast.
                tv_follow.setVisibility(View.VISIBLE);
                pb_follow.setVisibility(View.GONE);
                Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }
}
