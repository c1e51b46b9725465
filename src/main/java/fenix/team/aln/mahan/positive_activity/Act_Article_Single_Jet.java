/*
 * Shows one article screen and gates its paid text behind a subscription check. onCreate reads the
 * article id from the launching intent, sizes the images and calls getInfo. getInfo loads a banner
 * and, only on an HTTP 200, chains into getDataArticle, which loads the article and picks between
 * paid text, a teaser with a purchase panel, or the free text. Both requests move the same four
 * panels (clMain, rlLoading, rlRetry, rlNoWifi) so that one state shows at a time. The pay and
 * comment actions need a logged-in user, and images or video links in the article open a picture
 * viewer or a player chooser.
 */
package fenix.team.aln.mahan.positive_activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.Act_Quality_Player;
import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.Act_ShowPic;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.RichText;
import fenix.team.aln.mahan.dialog.Dialog_SendEmail;
import fenix.team.aln.mahan.positive_ser.Ser_AllArticlePosModelDetail;
import fenix.team.aln.mahan.ser.Ser_Banner;
import fenix.team.aln.mahan.ser.Ser_Check;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The static accessors at the end let the anonymous callbacks reach contInst, the paid and active
 * flags and the login dialog through an explicit instance instead of the outer field.
 */
public class Act_Article_Single_Jet extends AppCompatActivity {
    /**
     * Comes from the "article_id" intent extra and defaults to 0 when the extra is missing; both
     * requests and the comment screen use it.
     */
    public int articleId;
    /**
     * Assigned in onCreate to the activity itself, so every callback that calls getContInst runs
     * after onCreate.
     */
    private Context contInst;
    @BindView(R.id.clMain)
    public ConstraintLayout clMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    private String subscription;

    @BindView(R.id.cl_content_share)
    public ConstraintLayout cl_content_share;
    @BindView(R.id.tv_pay)
    public TextView tv_pay;
    @BindView(R.id.pb_pay)
    public AVLoadingIndicatorView pb_pay;

    @BindView(R.id.iv_pic)
    public ImageView iv_pic;
    @BindView(R.id.nsv_main)
    public NestedScrollView nsv_main;
    @BindView(R.id.iv_article)
    public ImageView iv_article;
    @BindView(R.id.iv_banner)
    public ImageView iv_banner;
    private Animation animation_scale_in;
    private Animation animation_scale_out;

    @BindView(R.id.cl_comment)
    public ConstraintLayout cl_comment;

    @BindView(R.id.tv_title)
    public RichText tv_title;
    @BindView(R.id.rt_desc)
    public RichText rttext;

    private ClsSharedPreference sharedPreference;
    /**
     * Holds the banner request started by getInfo; each getInfo call replaces it.
     */
    private Call<Ser_Banner> call_banner;
    /**
     * Holds the article detail request started by getDataArticle; each call replaces it.
     */
    private Call<Ser_AllArticlePosModelDetail> call;
    /**
     * Replaced on every showVideoChooser call, so the option listeners dismiss the dialog that
     * showVideoChooser created last.
     */
    public Dialog videoDialog;
    /**
     * Set from the article detail response before getDataArticle reads them to choose which text
     * to show.
     */
    private Boolean is_paid, is_active;
    /**
     * Login prompt built by showdialog; its button listeners reach it through getDialogCustom.
     */
    private Dialog_Custom Dialog_CustomeInst;

    /**
     * Builds and shows the login prompt used by tv_pay and tv_comment when no user is logged in.
     * The confirm button opens Act_RegLog and finishes this screen; the cancel button only closes
     * the prompt and leaves the article open.
     */
    private void showdialog() {
        // custom dialog

        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialogCustom(Act_Article_Single_Jet.this).dismiss();
                Intent intent = new Intent(getContInst(Act_Article_Single_Jet.this), Act_RegLog.class);
                startActivity(intent);
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialogCustom(Act_Article_Single_Jet.this).dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");

        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Wraps the base context with ViewPump so that views inflated for this screen pass through its
     * inflation interceptors.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    @OnClick(R.id.iv_back)
    public void back(View v) {
        finish();
        // Called after finish so that the scale animations apply to this screen's exit.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

    }

    /**
     * ButterKnife.bind must run before setsize and getInfo, because both touch the bound views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_article_pos);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        // A missing extra gives 0, which is still sent to the server as the article id.
        articleId = getIntent().getIntExtra("article_id", 0);
        subscription = getIntent().getStringExtra("subscription");

        // Sizing runs before any request, so images loaded later already have their final heights.
        setsize();
        animation_scale_out = AnimationUtils.loadAnimation(this, R.anim.move_down_scrol);
        animation_scale_in = AnimationUtils.loadAnimation(this, R.anim.move_top_scrol);
        // Starts the chain: banner first, then the article detail from inside the banner callback.
        getInfo();
    }

    /**
     * Asks the server whether the user's email is checked. A success value of 1 opens Act_BuyShare
     * and any other value opens Dialog_SendEmail. While the request runs, the pay label is hidden
     * and its spinner shown; both callbacks restore them.
     */
    public void checkuseremail() {

        if (Global.NetworkConnection()) {
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<Ser_Check> callchck = apiInterface.get_checkuseremail(sharedPreference.getToken(), Global.getDeviceId_2(), Global.versionAndroid());
            // INVISIBLE keeps the label's space in the layout, so the spinner takes its place and
            // nothing shifts.
            tv_pay.setVisibility(View.INVISIBLE);
            pb_pay.setVisibility(View.VISIBLE);
            callchck.enqueue(new Callback<Ser_Check>() {
                @Override
                public void onResponse(Call<Ser_Check> call, Response<Ser_Check> response) {


                    // Stops here if the screen is closing, so no new screen is opened from a
                    // screen that is going away.
                    if (((Activity) getContInst(Act_Article_Single_Jet.this)).isFinishing()) {
                        return;
                    }

                    Intent intent;
                    // A missing body is handled the same as a server error: a toast and no
                    // navigation.
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            intent = new Intent(getContInst(Act_Article_Single_Jet.this), Act_BuyShare.class);
                        } else {
                            intent = new Intent(getContInst(Act_Article_Single_Jet.this), Dialog_SendEmail.class);
                        }
                        getContInst(Act_Article_Single_Jet.this).startActivity(intent);
                    } else {
                        Toast.makeText(getContInst(Act_Article_Single_Jet.this), getContInst(Act_Article_Single_Jet.this).getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    }

                    // Runs after both branches, so the label comes back whether or not a screen
                    // was opened.
                    tv_pay.setVisibility(View.VISIBLE);
                    pb_pay.setVisibility(View.INVISIBLE);

                }

                @Override
                public void onFailure(Call<Ser_Check> call, Throwable th) {
                    tv_pay.setVisibility(View.VISIBLE);
                    pb_pay.setVisibility(View.INVISIBLE);
                    Toast.makeText(getContInst(Act_Article_Single_Jet.this), getContInst(Act_Article_Single_Jet.this).getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // No request is sent offline, so the pay label and its spinner stay as they are.
            Toast.makeText(contInst, contInst.getResources().getString(R.string.CheckNet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the article detail and fills the title, text, image click handling and both cover
     * images. Any failure (a null response, a code other than 200, a false success flag or a
     * transport error) leaves the retry panel showing.
     */
    public void getDataArticle() {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            clMain.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            // Uses a different client and token from getInfo: this one sends the access token as a
            // "Bearer " authorization value.
            ApiInterface apiInterface = ApiClient.createMyRetrofitInstance().create(ApiInterface.class);
            call = apiInterface.GET_ARTICLE_DETAIL(articleId, "Bearer " + sharedPreference.get_access_token(), Global.getDeviceId_2(), Global.versionAndroid());
            call.enqueue(new Callback<Ser_AllArticlePosModelDetail>() {
                @Override
                public void onResponse(Call<Ser_AllArticlePosModelDetail> call, Response<Ser_AllArticlePosModelDetail> response) {
                    // A late response for a closed screen, or for one destroyed by a rotation, is
                    // ignored.
                    if (((Activity) getContInst(Act_Article_Single_Jet.this)).isFinishing() || isDestroyed()) {
                        return;
                    }
                    // Shows a toast and the retry panel, then returns before any body access.
                    if (response == null) {
                        Toast.makeText(getContInst(Act_Article_Single_Jet.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        clMain.setVisibility(View.GONE);
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                        rlNoWifi.setVisibility(View.GONE);
                        return;
                    }
                    // Only 200 is handled as data. Any other code shows the retry panel. A 200
                    // whose success flag is false shows the server message and the retry panel.
                    switch (response.code()) {
                        case 200:
                            if (response.body().getSuccess()) {
                                clMain.setVisibility(View.VISIBLE);
                                rlLoading.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.GONE);
                                rlNoWifi.setVisibility(View.GONE);
                                // Prefixing with "" turns a null title into the text "null"
                                // instead of passing a null reference.
                                tv_title.setRichText("" + response.body().getData().getTitle());

                                // The flags are stored on the instance first and then read back
                                // through the static accessors below.
                                setIsPaid(Act_Article_Single_Jet.this, response.body().getData().isIs_paid());
                                setIsActive(Act_Article_Single_Jet.this, response.body().getData().isIs_active());
                                // Paid and active shows getContent_paid; paid and not active shows
                                // a teaser and the purchase panel; not paid shows the full
                                // getContent.
                                if (getIsPaid(Act_Article_Single_Jet.this)) {
                                    if (getIsActive(Act_Article_Single_Jet.this)) {
                                        // اشتراک فعال است و محتوای پولی نمایش داده می شود.
                                        cl_content_share.setVisibility(View.GONE);
                                        rttext.setRichText("" + response.body().getData().getContent_paid());
                                    } else {
                                        // اشتراک فعال نیست و باید اشتراک تهیه شود.
                                        cl_content_share.setVisibility(View.VISIBLE);
                                        if (response.body().getData().getContent().contains("[/restrict]") || response.body().getData().getContent().contains(" paid=true]")) {
                                            // فقط متن بین اولین ] و [ بعدی نمایش داده می شود.
                                            String[] as = response.body().getData().getContent().split("]");
                                            String as1 = as[1];
                                            as = as1.split("\\[");
                                            as1 = as[0];
                                            rttext.setRichText("" + as1);
                                        } else {
                                            rttext.setRichText("" + response.body().getData().getContent());
                                        }
                                    }
                                } else {
                                    // تمام محتوا رایگان است.
                                    rttext.setRichText("" + response.body().getData().getContent());
                                    cl_content_share.setVisibility(View.GONE);
                                }

                                // Tapping a picture in the article opens either the player chooser
                                // or the full-screen viewer, depending on the tapped URL.
                                rttext.setOnRichTextImageClickListener(new RichText.OnRichTextImageClickListener() {
                                    @Override
                                    public void imageClicked(List<String> imageUrls, int clickedImageIndex) {
                                        // Copies the URLs into an ArrayList because
                                        // putStringArrayListExtra accepts only an ArrayList.
                                        ArrayList<String> images = new ArrayList<>();
                                        for (int a = 0; a < imageUrls.size(); a++) {
                                            images.add(imageUrls.get(a));
                                        }
                                        // Only the tapped entry is checked: a URL containing the
                                        // "ThisIsVideo" marker is a video, and the marker is
                                        // removed to get the address passed to the chooser.
                                        if (imageUrls.get(clickedImageIndex).contains("ThisIsVideo")) {
                                            String videoAddress = imageUrls.get(clickedImageIndex).replace("ThisIsVideo", "");
                                            showVideoChooser(getContInst(Act_Article_Single_Jet.this), videoAddress);
                                        } else {
                                            Intent intent = new Intent(getContInst(Act_Article_Single_Jet.this), Act_ShowPic.class);
                                            // Act_ShowPic receives every image URL plus the tapped
                                            // index, so it can open at that image and page through
                                            // the rest.
                                            intent.putExtra("img_count", imageUrls.size());
                                            intent.putExtra("img_position", clickedImageIndex);
                                            intent.putStringArrayListExtra("img_url", images);
                                            startActivity(intent);
                                        }
                                    }
                                });


                                // The same cover path is loaded twice: here center-cropped and
                                // blurred as a large background into iv_article.
                                Glide.with(getContInst(Act_Article_Single_Jet.this))
                                        .load(response.body().getData().getCoverPath())
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .placeholder(R.drawable.ic_placeholder_large)
                                        .transition(DrawableTransitionOptions.withCrossFade())
                                        .transform(new CenterCrop(), new BlurTransformation(1, 4))
                                        .dontAnimate().into(iv_article);

                                // Second load of the cover: center-cropped with all corners
                                // rounded into the smaller iv_pic.
                                Glide.with(getContInst(Act_Article_Single_Jet.this))
                                        .load(response.body().getData().getCoverPath())
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .placeholder(R.drawable.ic_placeholder)
                                        .transition(DrawableTransitionOptions.withCrossFade())
                                        .transform(new CenterCrop(), new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL))
                                        .dontAnimate().dontAnimate()
                                        .into(iv_pic);
                            } else {
                                // A 200 whose success flag is false shows the server's own message
                                // instead of the generic error string.
                                Toast.makeText(getContInst(Act_Article_Single_Jet.this), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                clMain.setVisibility(View.GONE);
                                rlLoading.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                                rlNoWifi.setVisibility(View.GONE);
                            }
                            break;
                        // Any non-200 code shows the retry panel with no toast.
                        default:
                        clMain.setVisibility(View.GONE);
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                        rlNoWifi.setVisibility(View.GONE);
                        break;
                    }
                }

                @Override
                public void onFailure(Call<Ser_AllArticlePosModelDetail> call, Throwable throwable) {
                    clMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    rlNoWifi.setVisibility(View.GONE);
                    Toast.makeText(getContInst(Act_Article_Single_Jet.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Offline, no request is sent and only the no-network panel shows.
            rlNoWifi.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
            clMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
        }
    }


    /**
     * Loads the banner for this article and, on success, starts getDataArticle. The retry buttons
     * call this method, so both requests repeat from the start.
     */
    public void getInfo() {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            // INVISIBLE here keeps clMain's space in the layout, while getDataArticle hides it
            // with GONE.
            clMain.setVisibility(View.INVISIBLE);
            rlLoading.setVisibility(View.VISIBLE);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // Uses the plain token, the article id and Global.type_device, unlike the bearer token
            // that getDataArticle sends.
            call_banner = apiInterface.get_infoPostSokhtJet(sharedPreference.getToken(), articleId, Global.type_device, Global.getDeviceId_2(), Global.versionAndroid());
            call_banner.enqueue(new Callback<Ser_Banner>() {
                @Override
                public void onResponse(Call<Ser_Banner> call, Response<Ser_Banner> response) {
                    // Same guard: a late banner response for a finishing or destroyed screen does
                    // nothing.
                    if (((Activity) getContInst(Act_Article_Single_Jet.this)).isFinishing() || isDestroyed()) {
                        return;
                    }
                    if (response == null) {
                        Toast.makeText(getContInst(Act_Article_Single_Jet.this), "" + getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        rlNoWifi.setVisibility(View.GONE);
                        clMain.setVisibility(View.INVISIBLE);
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                        return;
                    }
                    switch (response.code()) {
                        case 200:
                            // clMain is shown here, but getDataArticle, called at the end of this
                            // branch, hides it again until the article arrives.
                            clMain.setVisibility(View.VISIBLE);
                            rlNoWifi.setVisibility(View.GONE);
                            rlLoading.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);
                            // A missing banner hides the banner view; the rest of the screen still
                            // loads.
                            if (response.body().getBanner() == null) {
                                iv_banner.setVisibility(View.GONE);
                            } else {
                                iv_banner.setVisibility(View.VISIBLE);
                            }
                            // The listener reads the banner from the captured response each time
                            // it is tapped. A "video" type opens the player chooser with the
                            // banner value; any other type is passed to Global.IntentMain with the
                            // banner's type, value, value type, location and image.
                            iv_banner.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!response.body().getBanner().getType().equals("video")) {
                                        Global.IntentMain(getContInst(Act_Article_Single_Jet.this), response.body().getBanner().getType(), response.body().getBanner().getValue(), response.body().getBanner().getValue_type(), response.body().getBanner().getLocation(), response.body().getBanner().getImg());
                                    } else {
                                        showVideoChooser(getContInst(Act_Article_Single_Jet.this), response.body().getBanner().getValue());
                                    }

                                }
                            });
                            // The image URL is BASE_SERVER + "files/public/" + the banner image
                            // name; for an image "a.jpg" that is BASE_SERVER followed by
                            // "files/public/a.jpg".
                            if (response.body().getBanner() != null) {
                                Glide.with(getContInst(Act_Article_Single_Jet.this)).load(ApiClient.BASE_SERVER + "files/public/" + (response.body().getBanner().getImg())).transition(DrawableTransitionOptions.withCrossFade()).placeholder(R.drawable.ic_placeholder_large).transform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL)).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_banner);
                            }
                            // The article is requested only after a successful banner response, so
                            // the two requests never run at the same time from this path.
                            getDataArticle();
                            break;
                        // Any non-200 banner response stops the chain: getDataArticle is not
                        // called and the retry panel shows.
                        default:
                            Toast.makeText(getContInst(Act_Article_Single_Jet.this), "" + getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rlNoWifi.setVisibility(View.GONE);
                            clMain.setVisibility(View.INVISIBLE);
                            rlLoading.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                            break;
                    }
                }

                @Override
                public void onFailure(Call<Ser_Banner> call, Throwable th) {
                    rlNoWifi.setVisibility(View.GONE);
                    clMain.setVisibility(View.INVISIBLE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(getContInst(Act_Article_Single_Jet.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Offline, the no-network panel shows and neither request is sent.
            rlNoWifi.setVisibility(View.VISIBLE);
            clMain.setVisibility(View.INVISIBLE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    /**
     * Both the no-network and the retry buttons restart from the banner request, not from the
     * article request.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View v) {
        getInfo();
    }

    /**
     * A logged-in user goes straight to Act_BuyShare; anyone else gets the login prompt.
     */
    @OnClick(R.id.tv_pay)
    public void tv_pay() {
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(contInst, Act_BuyShare.class);
            contInst.startActivity(intent);
        } else {
            showdialog();
        }

    }

    @OnClick(R.id.tv_comment)
    public void tv_comment() {
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(contInst, Act_Comment_List_Jet.class);
            // The article id is passed under the "comment_id" key.
            intent.putExtra("comment_id", articleId);
            contInst.startActivity(intent);
        } else {
            showdialog();
        }
    }


    /**
     * Sizes the images from Global.getSizeScreen and sets the article text's top margin. With a
     * value of 1080, the banner is 216 high, the rounded picture is 300 by 300 (270 + 30) and the
     * blurred cover is 540 high.
     */
    public void setsize() {
        ViewGroup.LayoutParams param = iv_banner.getLayoutParams();
        param.height = (Global.getSizeScreen(contInst) / 5);
        iv_banner.setLayoutParams(param);

        ViewGroup.LayoutParams param_pic = iv_pic.getLayoutParams();
        param_pic.height = (Global.getSizeScreen(contInst) / 4) + 30;
        param_pic.width = (Global.getSizeScreen(contInst) / 4) + 30;
        iv_pic.setLayoutParams(param_pic);

        ViewGroup.LayoutParams param_article = iv_article.getLayoutParams();
        param_article.height = (Global.getSizeScreen(contInst) / 2);
        iv_article.setLayoutParams(param_article);

        // The cast needs rttext to sit in a parent whose layout params extend MarginLayoutParams.
        ViewGroup.MarginLayoutParams rl_main_chk_mrgn = (ViewGroup.MarginLayoutParams) rttext.getLayoutParams();
        rl_main_chk_mrgn.setMargins(0, (int) getResources().getDimension(R.dimen.padding_large), 0, 0);
        rttext.setLayoutParams(rl_main_chk_mrgn);
    }

    /**
     * Shows a dialog offering three players for one video. Each option starts Act_Quality_Player
     * with the same file name and the "notFile" route, differing only in the videoplayer_type
     * extra (1, 2 or 3), then closes the dialog.
     */
    public void showVideoChooser(Context context, String fileName) {
        videoDialog = new Dialog(context);
        videoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        videoDialog.setContentView(R.layout.dialog_choose_videoplayer);
        // A transparent window background lets the dialog layout's own shape show without the
        // default frame.
        videoDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        TextView exoplayer = videoDialog.findViewById(R.id.exo_player);
        TextView betterplayer = videoDialog.findViewById(R.id.better_player);
        TextView mkplayer = videoDialog.findViewById(R.id.mk_player);
        exoplayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", fileName);
                intent.putExtra("videoplayer_type", 1);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                videoDialog.dismiss();
            }
        });
        betterplayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", fileName);
                intent.putExtra("videoplayer_type", 2);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                videoDialog.dismiss();
            }
        });
        mkplayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", fileName);
                intent.putExtra("videoplayer_type", 3);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                videoDialog.dismiss();
            }
        });
        // The back button can close the dialog, but a tap outside it cannot.
        videoDialog.setCancelable(true);
        videoDialog.setCanceledOnTouchOutside(false);
        videoDialog.show();
    }

    /**
     * Returns the context stored in onCreate; it is null if called before onCreate.
     */
    public static Context getContInst(Act_Article_Single_Jet single) {
        return single.contInst;
    }

    /**
     * Returns the boxed flag as stored, so it stays null until setIsPaid has run.
     */
    public static Boolean getIsPaid(Act_Article_Single_Jet single) {
        return single.is_paid;
    }

    /**
     * Stores the flag and returns the stored value, which is the one just passed in.
     */
    public static Boolean setIsPaid(Act_Article_Single_Jet single, Boolean is_paid) {
        single.is_paid = is_paid;
        return single.is_paid;
    }

    public static Boolean getIsActive(Act_Article_Single_Jet single) {
        return single.is_active;
    }

    /**
     * Same pattern as setIsPaid for the active flag.
     */
    public static Boolean setIsActive(Act_Article_Single_Jet single, Boolean is_active) {
        single.is_active = is_active;
        return single.is_active;
    }

    /**
     * Returns the dialog built by the most recent showdialog call, or null if none has been built
     * yet.
     */
    public static Dialog_Custom getDialogCustom(Act_Article_Single_Jet single) {
        return single.Dialog_CustomeInst;
    }

}
