/*
 * Loads the campaign for the given source with get_campain and switches among four layouts: no
 * network, loading, retry and main. A successful reply is kept in campain and drawn by show(). The
 * click handlers all read that field, so they do little or nothing until a reply has arrived.
 * Register chooses between the training screen and the sign-up dialog using the reply's
 * status_for_register and id_plus, and both retry buttons call getInfo again.
 */
package fenix.team.aln.mahan.bahosh_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.Act_Training_Singel;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.bahosh_adapter.Adapter_campain;
import fenix.team.aln.mahan.bahosh_ser.Ser_Campain;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.RichText;
import fenix.team.aln.mahan.dialog.Dialog_Temp_Create_User;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The "pelas" campaign page (extra "source"): its text, intro video, result videos and the
 * register button. Registering goes through Dialog_Temp_Create_User and its payment; a user who
 * has already bought is sent to the training itself.
 */
public class Act_Campain extends AppCompatActivity {

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public LinearLayout rlMain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.tvTxt)
    public RichText tvTxt;
    @BindView(R.id.ivCover)
    public ImageView ivCover;
    @BindView(R.id.indicator)
    public AVLoadingIndicatorView indicator;
    @BindView(R.id.tvRegister)
    public TextView tvRegister;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_nameact)
    public TextView tv_nameact;
    @BindView(R.id.tv_text_guidance)
    public TextView tv_text_guidance;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    /**
     * Created once in onCreate but attached to rvList only when there are posts; rlVideoView also
     * uses it for its player chooser.
     */
    private Adapter_campain adapter;
    /**
     * Null until the first successful reply; a later failed retry keeps the previous value.
     */
    private Ser_Campain campain;
    private String source;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campain);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        // Passed unchanged to both the request and Dialog_Temp_Create_User, and it is null if the
        // extra is missing.
        source = getIntent().getStringExtra("source");
        adapter = new Adapter_campain(contInst);
        rvList.setLayoutManager(new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false));
        rvList.setNestedScrollingEnabled(false);
        getInfo();
    }

    public void getInfo() {
        // When offline, only the no-wifi layout shows and no request is made; its try-again button
        // calls getInfo again.
        if (!Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            return;
        }
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Main is hidden during a reload, so a retry after a success shows the loading layout
        // instead of the old content.
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.get_campain(sharedPreference.getToken(), Global.type_device, source, Global.getDeviceId_2(),
                Global.versionAndroid()).enqueue(new Callback<Ser_Campain>() {
            @Override
            public void onResponse(Call<Ser_Campain> call, Response<Ser_Campain> response) {
                // A reply for a finishing screen is dropped before any view is touched.
                if (((Activity) contInst).isFinishing()) {
                    return;
                }
                rlLoading.setVisibility(View.GONE);
                pv_loadingbt.setVisibility(View.GONE);
                if (response.body() != null && Integer.valueOf(1).equals(response.body().getSuccess())) {
                    campain = response.body();
                    show();
                } else {
                    // Any non-null body's msg is shown; only an empty body falls back to the
                    // errorserver text.
                    String msg = response.body() != null ? "" + response.body().getMsg() : getResources().getString(R.string.errorserver);
                    Toast.makeText(contInst, msg, Toast.LENGTH_SHORT).show();
                    rlRetry.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<Ser_Campain> call, Throwable t) {
                rlLoading.setVisibility(View.GONE);
                rlRetry.setVisibility(View.VISIBLE);
                Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void show() {
        rlMain.setVisibility(View.VISIBLE);
        indicator.setVisibility(View.GONE);
        tv_nameact.setText("" + campain.getNamePage());
        tv_title.setText("" + campain.getKampain_pelas_title());
        // text_guidance gets an explicit null check, while the other texts go through string
        // concatenation.
        tv_text_guidance.setText(campain.getText_guidance() == null ? "" : campain.getText_guidance());
        tvTxt.setRichText("" + campain.getKampainPelasContent());
        if (campain.getKampain_submit_button_text() != null)
            tvRegister.setText(campain.getKampain_submit_button_text());
        // With no slider path the cover is hidden. Otherwise the image is loaded from BASE_SERVER
        // + "app/public/" + path and cached on disk.
        if (campain.getKampainPelasSlider() == null || campain.getKampainPelasSlider().isEmpty()) {
            rlLp_slider.setVisibility(View.GONE);
        } else {
            rlLp_slider.setVisibility(View.VISIBLE);
            Glide.with(contInst).load(ApiClient.BASE_SERVER + "app/public/" + campain.getKampainPelasSlider())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder).into(ivCover);
        }
        // A null list and an empty list are treated alike and only show tvNotItem; the adapter
        // gets the posts with "all" and is attached only when there are some.
        boolean empty = campain.getListPosts() == null || campain.getListPosts().isEmpty();
        tvNotItem.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (!empty) {
            adapter.setData(campain.getListPosts(), "all");
            rvList.setAdapter(adapter);
        }
    }

    @OnClick({R.id.rlVideoView, R.id.tv_show})
    public void rlVideoView() {
        // Does nothing before a reply arrives or when the reply has no intro video link; the
        // adapter provides the player chooser.
        if (campain != null && campain.getKampain_pelas_extra() != null && !campain.getKampain_pelas_extra().isEmpty())
            adapter.showPlayerChooser(contInst, campain.getKampain_pelas_extra());
    }

    @OnClick(R.id.ll_lawyer)
    public void ll_lawyer() {
        if (campain == null || campain.getLink_rechat() == null || campain.getLink_rechat().isEmpty()) return;
        String link = campain.getLink_rechat();
        if (!link.startsWith("http://") && !link.startsWith("https://")) link = "https://" + link;
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    @OnClick(R.id.tvResult)
    public void tvResult() {
        startActivity(new Intent(contInst, Act_Result.class));
    }

    @OnClick(R.id.rlClickregister)
    public void rlClickregister() {
        if (campain == null) return;
        Intent intent;
        // Status 1 with an id_plus opens the training directly. Any other status, or a missing
        // id_plus, goes to the sign-up dialog, with id_utm defaulting to 0.
        if (Integer.valueOf(1).equals(campain.getStatus_for_register()) && campain.getId_plus() != null) {
            intent = new Intent(contInst, Act_Training_Singel.class);
            // id_plus is unboxed with intValue(), which relies on the null check in the condition
            // above.
            intent.putExtra("id_train", campain.getId_plus().intValue());
            intent.putExtra("title", campain.getKampain_pelas_title());
        } else {
            intent = new Intent(contInst, Dialog_Temp_Create_User.class);
            intent.putExtra("id_utm", campain.getId_utm() == null ? 0 : campain.getId_utm().intValue());
            intent.putExtra("source", source);
        }
        startActivity(intent);
    }

    /**
     * Both the offline try-again and the error retry restart the whole load.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        getInfo();
    }

    @OnClick(R.id.ivback)
    public void ivBack() {
        finish();
        // The transition override comes after finish(), so the scale animations replace the
        // default exit animation.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }
}
