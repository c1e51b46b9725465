/*
 * Shows a content page and lets the user pick a subscription and pay for it. onCreate calls
 * getInfo, which loads the page's rich text. If that succeeds, GET_Access_Token exchanges the
 * stored user token for an access token and saves it, then initiList loads subscription options
 * page by page into rvList through get_list. Tapping tv_pay checks login, reads the selected id
 * from the adapter in validate, and create_buy_subscription asks for a payment URL and opens it in
 * another app. The loading steps switch rlLoading, rlNoWifi, rlRetry and nsMain on and off, and
 * static accessors let the anonymous callbacks reach the activity's private fields.
 */
package fenix.team.aln.mahan.positive_activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.Act_Quality_Player;
import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.Act_ShowPic;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.RichText;
import fenix.team.aln.mahan.positive_adapter.Adapter_listBuyPrice;
import fenix.team.aln.mahan.positive_ser.Obj_Subscriptions;
import fenix.team.aln.mahan.positive_ser.Ser_Access_Token;
import fenix.team.aln.mahan.positive_ser.Ser_AllSubscriptions;
import fenix.team.aln.mahan.positive_ser.Ser_Buy_Subscription;
import fenix.team.aln.mahan.ser.Ser_Home_Modal;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity keeps a static reference to itself, set in onCreate; getInstance returns that
 * reference, or null if no instance has been created yet.
 */
public class Act_Campain_Positive extends AppCompatActivity {

    /**
     * Context for toasts, intents and dialogs; it is this activity, assigned in onCreate.
     */
    private Context contInst;
    /**
     * rlNoWifi, rlLoading, rlRetry and nsMain are the screen states (offline, loading, retry,
     * content); each loading step sets all four together.
     */
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.nsMain)
    public NestedScrollView nsMain;
    @BindView(R.id.rtContent)
    public RichText rtContent;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.rvList)
    public RecyclerView rvList;

    /**
     * Bottom spinner shown while a later list page loads; rlLoading covers the first page instead.
     */
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    /**
     * Shown in place of tv_pay while a purchase request runs; an invisible tv_pay also receives no
     * further taps.
     */
    @BindView(R.id.pb_pay)
    public AVLoadingIndicatorView pb_pay;
    @BindView(R.id.tv_pay)
    public TextView tv_pay;

    /**
     * Kept in a field so the dialog's own button listeners can dismiss it through dialogOf.
     */
    private Dialog_Custom Dialog_CustomeInst;
    public Dialog chooserDialog;

    private ClsSharedPreference sharedPreference;

    /**
     * Each field holds only the latest request of its kind; a new request replaces the reference.
     */
    private Call<Ser_Home_Modal> call;
    private Call<Ser_AllSubscriptions> call_Subscriptions;
    private Call<Ser_Access_Token> call_access_token;

    /**
     * accountId is the subscription id chosen in validate and sent by create_buy_subscription.
     * accessToken is the last token received in GET_Access_Token. Both are static, so they outlive
     * this activity instance.
     */
    public static int accountId;
    public static String accessToken;

    private List<Obj_Subscriptions> listinfo;
    private Adapter_listBuyPrice adapter;
    private LinearLayoutManager mLayoutManager;

    /**
     * Paging state. current_paging is the page last requested and starts at 1. mHaveMoreDataToLoad
     * tells the scroll listener whether another page may exist. per_param is the page size used to
     * decide that.
     */
    private int current_paging = 1;
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private int per_param = 10;

    /**
     * type and slug are sent to get_setting in getInfo and select which content page the server
     * returns.
     */
    private String type = "page";
    private String slug = "be_positive_landing";

    public static Act_Campain_Positive act_campain_positive;


    /**
     * Creates the empty list, the adapter and the layout manager; get_list attaches the adapter to
     * rvList later. onCreate calls this after getInfo, yet these objects exist before any callback
     * needs them: Retrofit delivers callbacks on the main thread, which cannot run them until
     * onCreate returns.
     */
    private void createadapter() {

        listinfo = new ArrayList<>();
        adapter = new Adapter_listBuyPrice(contInst);
        mLayoutManager = new LinearLayoutManager(contInst);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);

    }

    public static Act_Campain_Positive getInstance() {
        return act_campain_positive;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campain_positive);
        // Binding has to come before getInfo, because getInfo sets the bound panels' visibility
        // right away.
        ButterKnife.bind(Act_Campain_Positive.this);
        contInst = Act_Campain_Positive.this;
        sharedPreference = new ClsSharedPreference(Act_Campain_Positive.this);
        // Stored for getInstance; it is overwritten each time a new instance is created.
        act_campain_positive = this;

        getInfo();
        createadapter();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Both the retry panel and the try-connection text restart the whole chain from getInfo, so
     * the page content, the token and the list are all fetched again.
     */
    @OnClick({R.id.rlRetry, R.id.tvAll_tryconnection})
    public void tvAll_tryconnection() {
        getInfo();
    }

    @OnClick(R.id.ivBack)
    public void ivBack() {
        finish();
    }


    /**
     * Requests an access token with the stored user token, the device id and the Android version.
     * If it succeeds, the token is saved and the subscription list is loaded. Failures show a
     * toast and the retry panel; offline shows the no-network panel. getInfo calls this only after
     * the page content has loaded.
     */
    public void GET_Access_Token() {

        if (Global.NetworkConnection()) {
            rlLoading.setVisibility(View.VISIBLE);
            rlNoWifi.setVisibility(View.GONE);
            nsMain.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            try {

                ApiInterface apiService = ApiClient.createMyRetrofitInstance().create(ApiInterface.class);
                call_access_token = apiService.get_access_token(sharedPreference.getToken(), Global.getDeviceId_2(), Global.versionAndroid());
                call_access_token.enqueue(new Callback<Ser_Access_Token>() {
                    @Override
                    public void onResponse(Call<Ser_Access_Token> call, Response<Ser_Access_Token> response) {

                        // The response can arrive after the user has left the screen; views of a
                        // finishing activity are not updated.
                        if (((Activity) contextOf(Act_Campain_Positive.this)).isFinishing()) {
                            return;
                        }

                        if (response != null) {
                            if (response.code() == 200) {


                                // The loading panel stays visible because initiList starts the
                                // first list request right away.
                                rlLoading.setVisibility(View.VISIBLE);

                                if (response.body().getSuccess()) {

                                    // The token goes to the static field and to shared
                                    // preferences; get_list and create_buy_subscription read it
                                    // back from preferences, not from the field.
                                    accessToken = response.body().getData().getAccess_token();
                                    sharedPreferenceOf(Act_Campain_Positive.this).set_access_token(accessToken);

                                    initiList();
                                } else {
                                    // The server answered but refused: its message is shown, and
                                    // the retry panel offers to restart from getInfo.
                                    Toast.makeText(contextOf(Act_Campain_Positive.this), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                    rlLoading.setVisibility(View.GONE);
                                    rlNoWifi.setVisibility(View.GONE);
                                    nsMain.setVisibility(View.GONE);
                                    rlRetry.setVisibility(View.VISIBLE);
                                }


                            } else {
                                // error responses carry no parsed body
                                String message = response.body() != null ? response.body().getMessage() : getResources().getString(R.string.errorserver);
                                Toast.makeText(contextOf(Act_Campain_Positive.this), message, Toast.LENGTH_SHORT).show();
                                rlLoading.setVisibility(View.GONE);
                                rlNoWifi.setVisibility(View.GONE);
                                nsMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A null response is treated like a server error.
                            Toast.makeText(contextOf(Act_Campain_Positive.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rlLoading.setVisibility(View.GONE);
                            rlNoWifi.setVisibility(View.GONE);
                            nsMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onFailure(Call<Ser_Access_Token> call, Throwable t) {

                        // Network or parsing failure: the content is hidden and retry is offered.
                        rlLoading.setVisibility(View.GONE);
                        rlNoWifi.setVisibility(View.GONE);
                        nsMain.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);

                        Toast.makeText(contextOf(Act_Campain_Positive.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();

                    }
                });
            } catch (Exception ex) {
            }

        } else {
            // Offline before any request is sent: only the no-network panel is shown.
            rlNoWifi.setVisibility(View.VISIBLE);
            nsMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }

    }

    /**
     * Asks the server to start buying the subscription in accountId, using the saved access token
     * as a Bearer credential. If it succeeds, it opens the returned payment URL and closes this
     * screen. The only precondition checked here is network access; ClickPay runs validate first,
     * so accountId is non-zero when the call comes from there.
     */
    public void create_buy_subscription() {

        if (Global.NetworkConnection()) {

            Call<Ser_Buy_Subscription> call = null;

            ApiInterface apiService = ApiClient.createMyRetrofitInstance().create(ApiInterface.class);
            // The Authorization value is built as "Bearer " plus the token that GET_Access_Token
            // saved.
            call = apiService.GET_Buy_Subscription(accountId, "Bearer " + sharedPreference.get_access_token(), Global.getDeviceId_2(), Global.versionAndroid());

            // The pay label is swapped for a spinner until a response or failure arrives.
            tv_pay.setVisibility(View.INVISIBLE);
            pb_pay.setVisibility(View.VISIBLE);

            call.enqueue(new Callback<Ser_Buy_Subscription>() {
                @Override
                public void onResponse(Call<Ser_Buy_Subscription> call, Response<Ser_Buy_Subscription> response) {

                    if (((Activity) contextOf(Act_Campain_Positive.this)).isFinishing()) {
                        return;
                    }

                    if (response != null) {
                        if (response.code() == 200) {

                            if (response.body().getSuccess()) {

                                // The chosen account id is saved only after the server accepts the
                                // purchase.
                                sharedPreferenceOf(Act_Campain_Positive.this).set_account_id(accountId);

                                String url = response.body().getData().getUrl();

                                // ACTION_VIEW hands the URL to whichever app handles it; finish
                                // then closes this activity so the user does not come back to a
                                // stale selection.
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(url));
                                startActivity(i);
                                finish();

                            } else {
                                Toast.makeText(contextOf(Act_Campain_Positive.this), contextOf(Act_Campain_Positive.this).getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(contextOf(Act_Campain_Positive.this), contextOf(Act_Campain_Positive.this).getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(contextOf(Act_Campain_Positive.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    }

                    // Restores the pay label after every non-finishing response, whether it
                    // succeeded or not.
                    tv_pay.setVisibility(View.VISIBLE);
                    pb_pay.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onFailure(Call<Ser_Buy_Subscription> call, Throwable t) {

                    tv_pay.setVisibility(View.VISIBLE);
                    pb_pay.setVisibility(View.INVISIBLE);

                    Toast.makeText(contextOf(Act_Campain_Positive.this), contextOf(Act_Campain_Positive.this).getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Offline here only shows a toast; the page panels stay as they are, so the selection
            // is kept.
            Toast.makeText(contInst, contInst.getResources().getString(R.string.CheckNet), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Loads the rich-text page chosen by type and slug and renders it in rtContent. If that
     * succeeds, it continues with GET_Access_Token. This is the first step of the loading chain,
     * called from onCreate and from retry.
     */
    public void getInfo() {

        if (Global.NetworkConnection()) {

            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the content laid out while it is hidden.
            nsMain.setVisibility(View.INVISIBLE);
            rlLoading.setVisibility(View.VISIBLE);


            // This request uses a different Retrofit builder from the other calls in this
            // activity.
            ApiInterface apiService = ApiClient.createRetrofit_new().create(ApiInterface.class);
            call = apiService.get_setting(sharedPreference.getToken(), type, slug, Global.type_device, Global.getDeviceId_2(), Global.versionAndroid());
            call.enqueue(new Callback<Ser_Home_Modal>() {
                @Override
                public void onResponse(Call<Ser_Home_Modal> call, Response<Ser_Home_Modal> response) {

                    if (((Activity) contextOf(Act_Campain_Positive.this)).isFinishing()) {
                        return;
                    }

                    String Error_message = null;
                    if (response != null) {
                        if (response.code() == 200) {


                            // The content is shown as soon as the page loads, even before the
                            // token and list requests run.
                            nsMain.setVisibility(View.VISIBLE);
                            rlNoWifi.setVisibility(View.GONE);
                            rlLoading.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);

                            rtContent.setRichText(response.body().getData());

                            // Taps on media inside the rich text either open a player chooser or
                            // open the image gallery at the tapped item.
                            rtContent.setOnRichTextImageClickListener(new RichText.OnRichTextImageClickListener() {
                                @Override
                                public void imageClicked(List<String> imageUrls, int position) {

                                    // The full list is copied into an ArrayList because
                                    // putStringArrayListExtra accepts only that type.
                                    ArrayList<String> urlList = new ArrayList<>();
                                    for (int i = 0; i < imageUrls.size(); ++i) {
                                        urlList.add(imageUrls.get(i));
                                    }

                                    // Entries that contain the ThisIsVideo marker are videos.
                                    // replace removes every occurrence of the marker, and the
                                    // remaining URL goes to the player chooser.
                                    if (imageUrls.get(position).contains("ThisIsVideo")) {
                                        String url = imageUrls.get(position).replace("ThisIsVideo", "");
                                        showVideoPlayerChooser(contextOf(Act_Campain_Positive.this), url);
                                    } else {
                                        // Act_ShowPic receives every URL, their count and the
                                        // tapped position, so it can open the gallery at the
                                        // tapped image.
                                        Intent intent = new Intent(contextOf(Act_Campain_Positive.this), Act_ShowPic.class);
                                        intent.putExtra("img_count", imageUrls.size());
                                        intent.putExtra("img_position", position);
                                        intent.putStringArrayListExtra("img_url", urlList);
                                        startActivity(intent);
                                    }

                                }
                            });


                            // The token is requested only after the content succeeds, so a content
                            // failure stops the chain before the token and list requests.
                            GET_Access_Token();


                        } else {
                            // Any non-200 status shows a generic server error and the retry panel.
                            Error_message = "" + getResources().getString(R.string.errorserver);
                            Toast.makeText(contextOf(Act_Campain_Positive.this), Error_message, Toast.LENGTH_SHORT).show();
                            rlNoWifi.setVisibility(View.GONE);
                            nsMain.setVisibility(View.INVISIBLE);
                            rlLoading.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }

                    } else {
                        Toast.makeText(contextOf(Act_Campain_Positive.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        rlNoWifi.setVisibility(View.GONE);
                        nsMain.setVisibility(View.INVISIBLE);
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<Ser_Home_Modal> call, Throwable t) {

                    rlNoWifi.setVisibility(View.GONE);
                    nsMain.setVisibility(View.INVISIBLE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);

                    Toast.makeText(contextOf(Act_Campain_Positive.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();

                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            nsMain.setVisibility(View.INVISIBLE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }

    }

    /**
     * Fetches one page (cur_index) of subscription options and merges it into listinfo. Page 1
     * replaces the list and uses the full-screen loader; later pages append and use the bottom
     * spinner. per_page_tmp must match the server's page size, because a full page is what signals
     * that more pages may exist.
     */
    public void get_list(final int cur_index, int per_page_tmp) {

        if (Global.NetworkConnection()) {

            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            // Later pages keep the current list visible; the first page hides it behind the
            // full-screen loader.
            if (cur_index != 1) {
                nsMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                nsMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }


            ApiInterface apiService = ApiClient.createMyRetrofitInstance().create(ApiInterface.class);
            // cur_index is sent as the page number, together with the saved access token as a
            // Bearer credential.
            call_Subscriptions = apiService.GET_ALL_Subscriptions(cur_index, "Bearer " + sharedPreference.get_access_token(), Global.getDeviceId_2(), Global.versionAndroid());
            call_Subscriptions.enqueue(new Callback<Ser_AllSubscriptions>() {
                @Override
                public void onResponse(Call<Ser_AllSubscriptions> call, Response<Ser_AllSubscriptions> response) {

                    if (((Activity) contextOf(Act_Campain_Positive.this)).isFinishing()) {
                        return;
                    }

                    String Error_message = null;

                    if (response != null) {
                        if (response.code() == 200) {

                            if (response.body().getSuccess()) {
                                nsMain.setVisibility(View.VISIBLE);
                                // Page 1 replaces whatever was shown before; later pages append to
                                // it.
                                if (cur_index == 1) {
                                    if (!listInfoOf(Act_Campain_Positive.this).isEmpty()) {
                                        listInfoOf(Act_Campain_Positive.this).clear();
                                    }
                                }

                                listInfoOf(Act_Campain_Positive.this).addAll(response.body().getData());
                                // The empty-state text depends on the total list size, not on this
                                // page, so an empty later page leaves it hidden.
                                if (listInfoOf(Act_Campain_Positive.this).size() == 0) {
                                    tvNotItem.setVisibility(View.VISIBLE);
                                } else {
                                    tvNotItem.setVisibility(View.GONE);
                                }

                                adapterOf(Act_Campain_Positive.this).setData(listInfoOf(Act_Campain_Positive.this));
                                // initiList resets the flag to false, so the first page attaches
                                // the adapter to rvList. Later pages only arrive while the flag is
                                // true, so they just notify the adapter.
                                if (!hasMoreDataToLoad(Act_Campain_Positive.this)) {
                                    rvList.setAdapter(adapterOf(Act_Campain_Positive.this));
                                } else {
                                    adapterOf(Act_Campain_Positive.this).notifyDataSetChanged();
                                }
                                if (cur_index == 1) {
                                    setFirstLoading(Act_Campain_Positive.this, false);
                                }
                                // A full page means another page may exist. With per_page 10, a
                                // page of 10 items sets the flag to true; a page of 7 sets it to
                                // false, and scrolling then requests nothing more. An exact
                                // multiple costs one extra request that returns 0 items and clears
                                // the flag.
                                if (response.body().getData().size() == per_page_tmp) {
                                    setHaveMoreDataToLoad(Act_Campain_Positive.this, true);
                                } else {
                                    setHaveMoreDataToLoad(Act_Campain_Positive.this, false);
                                }
                            } else {
                                Toast.makeText(contextOf(Act_Campain_Positive.this), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }


                        } else {
                            // A later page that fails with a non-200 status keeps the current list
                            // on screen without a toast; only page 1 shows the error and the retry
                            // panel.
                            if (cur_index != 1) {
                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.GONE);
                                nsMain.setVisibility(View.VISIBLE);
                            } else {
                                if (cur_index == 1) {
                                    Error_message = "" + getResources().getString(R.string.errorserver);
                                    Toast.makeText(contextOf(Act_Campain_Positive.this), Error_message, Toast.LENGTH_SHORT).show();
                                    nsMain.setVisibility(View.GONE);
                                    rlRetry.setVisibility(View.VISIBLE);
                                } else {
                                    nsMain.setVisibility(View.VISIBLE);
                                }
                            }

                        }

                    } else {

                        // A null response on page 1 offers retry; on a later page the current list
                        // stays.
                        if (cur_index == 1) {
                            Error_message = getResources().getString(R.string.errorserver);
                            Toast.makeText(contextOf(Act_Campain_Positive.this), Error_message, Toast.LENGTH_SHORT).show();
                            nsMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        } else {
                            nsMain.setVisibility(View.VISIBLE);
                        }

                    }

                    // Both loaders are hidden after every response that reaches this point,
                    // whichever branch ran.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);

                }

                @Override
                public void onFailure(Call<Ser_AllSubscriptions> call, Throwable t) {

                    // Any failure, on any page, hides the list and shows the retry panel.
                    nsMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);

                    Toast.makeText(contextOf(Act_Campain_Positive.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();


                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            nsMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }

    }

    /**
     * Resets the list and paging state, requests page 1 and attaches an endless-scroll listener.
     * GET_Access_Token calls it after each successful token fetch, so a retry starts from a clean
     * list.
     */
    public void initiList() {
        if (!listinfo.isEmpty()) {
            listinfo.clear();
            adapter.notifyDataSetChanged();
        }

        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;

        get_list(1, per_param);

        // Earlier scroll listeners are removed so that a repeated initiList does not request each
        // page twice.
        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {

                // The page number advances on every load-more event. If no more data is expected,
                // the number still grows but nothing is requested.
                incrementPaging(Act_Campain_Positive.this);

                if (hasMoreDataToLoad(Act_Campain_Positive.this)) {
                    get_list(getCurrentPaging(Act_Campain_Positive.this), getPerParam(Act_Campain_Positive.this));
                }

            }
        });
    }

    /**
     * Static accessors give the anonymous callbacks explicit access to this activity's private
     * state.
     */
    public static Context contextOf(Act_Campain_Positive activity) {
        return activity.contInst;
    }

    public static ClsSharedPreference sharedPreferenceOf(Act_Campain_Positive activity) {
        return activity.sharedPreference;
    }

    public static int getCurrentPaging(Act_Campain_Positive activity) {
        return activity.current_paging;
    }

    /**
     * Post-increment: returns the old page number, so with 1 stored it returns 1 and leaves 2.
     * onLoadMore ignores the result and reads the new value with getCurrentPaging.
     */
    public static int incrementPaging(Act_Campain_Positive activity) {
        return activity.current_paging++;
    }

    public static boolean hasMoreDataToLoad(Act_Campain_Positive activity) {
        return activity.mHaveMoreDataToLoad;
    }

    /**
     * Returns the value it was given, which callers do not use.
     */
    public static boolean setHaveMoreDataToLoad(Act_Campain_Positive activity, boolean mHaveMoreDataToLoad) {
        activity.mHaveMoreDataToLoad = mHaveMoreDataToLoad;
        return mHaveMoreDataToLoad;
    }

    public static int getPerParam(Act_Campain_Positive activity) {
        return activity.per_param;
    }

    /**
     * Returned as a raw List, so addAll accepts the response data without a type check.
     */
    public static List listInfoOf(Act_Campain_Positive activity) {
        return activity.listinfo;
    }

    public static Adapter_listBuyPrice adapterOf(Act_Campain_Positive activity) {
        return activity.adapter;
    }

    public static boolean setFirstLoading(Act_Campain_Positive activity, boolean first_loading) {
        activity.first_loading = first_loading;
        return first_loading;
    }

    /**
     * A logged-out user sees the login dialog. A logged-in user must pass validate before the
     * purchase request is sent.
     */
    @OnClick(R.id.tv_pay)
    public void ClickPay() {
        if (sharedPreference.isLoggedIn()) {
            if (validate()) {
                create_buy_subscription();
            }
        } else {
            showdialog();
        }
    }

    /**
     * Takes the selected id from the adapter and stores it in the static accountId before checking
     * it, so accountId changes even when validation fails. An id of 0 is rejected with a toast.
     */
    public boolean validate() {
        boolean valid = true;

        accountId = adapter.getid_type();

        if (accountId == 0) {
            Toast.makeText(contInst, "نوع اشتراک را انتخاب نمایید", Toast.LENGTH_SHORT).show();
            valid = false;
        }

        return valid;
    }

    public static Dialog_Custom dialogOf(Act_Campain_Positive activity) {
        return activity.Dialog_CustomeInst;
    }

    /**
     * Builds and shows a confirmation dialog. The first listener opens the login/registration
     * screen and closes this one; the second only dismisses the dialog.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogOf(Act_Campain_Positive.this).dismiss();
                // This screen finishes, so after logging in the user does not come back to it
                // through the back stack.
                Intent intent = new Intent(contextOf(Act_Campain_Positive.this), Act_RegLog.class);
                startActivity(intent);
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogOf(Act_Campain_Positive.this).dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Shows a dialog with three player options for the video URL in fikeName. Each option starts
     * Act_Quality_Player with the same file name and the rout value "notFile", and differs only in
     * videoplayer_type (1, 2 or 3). The dialog closes after a choice is made.
     */
    public void showVideoPlayerChooser(final Context context, final String fikeName) {
        chooserDialog = new Dialog(context);
        // The title bar is removed and the window background made transparent, so only the
        // layout's own content is visible.
        chooserDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        chooserDialog.setContentView(R.layout.dialog_choose_videoplayer);
        chooserDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        TextView tvExoplayer = chooserDialog.findViewById(R.id.exo_player);
        TextView tvBetterPlayer = chooserDialog.findViewById(R.id.better_player);
        TextView tvMKPlayer = chooserDialog.findViewById(R.id.mk_player);
        tvExoplayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the activity through the passed context, not through this activity, and
                // then dismisses the chooser.
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", fikeName);
                intent.putExtra("videoplayer_type", 1);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                chooserDialog.dismiss();
            }
        });
        tvBetterPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", fikeName);
                intent.putExtra("videoplayer_type", 2);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                chooserDialog.dismiss();
            }
        });
        tvMKPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", fikeName);
                intent.putExtra("videoplayer_type", 3);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                chooserDialog.dismiss();
            }
        });
        // Back dismisses the chooser, but a touch outside it does not.
        chooserDialog.setCancelable(true);
        chooserDialog.setCanceledOnTouchOutside(false);
        chooserDialog.show();
    }
}
