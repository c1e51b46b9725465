/*
 * Shows the user's points screen inside a host activity, and loads nothing by itself when its view
 * is created. getInfo, which is public and is also run by the retry buttons, fetches the point
 * total and invite data. On success it starts initi_history, which loads the first page of point
 * history and adds a scroll listener that loads further pages through getHistory. Converting
 * points goes through a confirm dialog to changePoint, which calls getInfo again on success to
 * refresh the screen. Every network callback first checks attached(), because responses may arrive
 * after the view or activity is gone.
 */
package fenix.team.aln.mahan.bahosh_frg;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.bahosh_activity.Act_Activity;
import fenix.team.aln.mahan.bahosh_activity.Act_Home_Bahoosh;
import fenix.team.aln.mahan.bahosh_adapter.Adapter_Point;
import fenix.team.aln.mahan.bahosh_dialog.Dialog_Rules;
import fenix.team.aln.mahan.bahosh_dialog.Dialog_Sms;
import fenix.team.aln.mahan.bahosh_ser.Obj_Point;
import fenix.team.aln.mahan.bahosh_ser.Ser_Change_PointtoCharge;
import fenix.team.aln.mahan.bahosh_ser.Ser_Mypoint;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Ser_History;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Profile tab of Act_Home_Bahoosh: the user's points and their history, turning points into
 * wallet credit, the activity log, inviting friends and the points rules.
 */
public class Frg_My_Profile extends Fragment {

    /**
     * Null until onCreateView runs; attached() uses it to know the bound views exist.
     */
    public View rootView;

    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_point)
    public TextView tv_point;
    @BindView(R.id.tv_change)
    public TextView tv_change;
    @BindView(R.id.indicator)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;

    private ClsSharedPreference sharedPreference;
    private Adapter_Point adapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Handed to the adapter once in onCreateView; getHistory later clears and appends to this same
     * list and then only notifies the adapter.
     */
    private List<Obj_Point> listinfo = new ArrayList<>();
    private int current_paging = 1;
    /**
     * Set true only when the last history page came back full, which gates the scroll listener's
     * next request.
     */
    private boolean mHaveMoreDataToLoad = false;
    private int per_param = 10;
    /**
     * Empty until a successful getInfo supplies them; rl_invite passes whatever is stored when it
     * is tapped.
     */
    private String linkApp = "";
    private String msgInvite = "";
    /**
     * Kept in a field so the dialog's own button lambdas can dismiss it.
     */
    private Dialog_Custom dialogCustom;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_my_profile, container, false);
        ButterKnife.bind(this, rootView);
        sharedPreference = new ClsSharedPreference(getActivity());
        adapter = new Adapter_Point(getActivity());
        adapter.setData(listinfo);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(false);
        // The adapter is attached once here, so later history pages need only
        // notifyDataSetChanged.
        rvList.setAdapter(adapter);
        return rootView;
    }

    private boolean attached() {
        // All three checks are needed: rootView proves the views were bound, and getActivity and
        // isAdded fail once the fragment is detached, when getResources would throw.
        return rootView != null && getActivity() != null && isAdded();
    }

    /**
     * Loads the points summary, then the first page of the points history.
     */
    public void getInfo() {
        if (!attached()) return;
        // The name comes from stored preferences and is set before the network check, so it
        // appears even offline.
        tv_name.setText(sharedPreference.getName() + " " + sharedPreference.getUserFamily());
        if (!Global.NetworkConnection()) {
            // Every path that fails to load the points sets the profile-data status flag to false.
            sharedPreference.SetStatusDataProfile(false);
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            return;
        }
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.getListpoint(sharedPreference.getToken(), Global.type_device, Global.getDeviceId_2(), Global.versionAndroid())
                .enqueue(new Callback<Ser_Mypoint>() {
                    @Override
                    public void onResponse(Call<Ser_Mypoint> call, Response<Ser_Mypoint> response) {
                        if (!attached()) return;
                        Ser_Mypoint body = response.body();
                        // Compares through Integer.valueOf(1).equals, so a missing success value
                        // counts as failure instead of throwing on unboxing.
                        if (body != null && Integer.valueOf(1).equals(body.getSuccess())) {
                            rlMain.setVisibility(View.VISIBLE);
                            // A missing total is shown as 0.
                            tv_point.setText((body.getSumPoints() == null ? 0 : body.getSumPoints()) + " امتیاز");
                            // Optional fields overwrite the stored values only when present, so an
                            // earlier rule, link and message survive a response without them.
                            if (body.getPoint_rule() != null) sharedPreference.set_POINT_rule(body.getPoint_rule());
                            if (body.getLink_app() != null) linkApp = body.getLink_app();
                            if (body.getMsg_invite_user() != null) msgInvite = body.getMsg_invite_user();
                            // History loads only after the summary succeeds; a failed summary
                            // leaves the previous history list untouched behind the retry panel.
                            initi_history();
                        } else {
                            sharedPreference.SetStatusDataProfile(false);
                            String msg = body != null ? "" + body.getMsg() : getResources().getString(R.string.errorserver);
                            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                        // Runs after both branches, so the loader never stays on after a response.
                        rlLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<Ser_Mypoint> call, Throwable t) {
                        if (!attached()) return;
                        sharedPreference.SetStatusDataProfile(false);
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                        Toast.makeText(getActivity(), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void initi_history() {
        // Restarts from page 1 and blocks further loading until the first page reports whether it
        // was full.
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        // Drops the listener from the previous getInfo, so repeated refreshes do not stack
        // listeners that each request a page.
        rvList.clearOnScrollListeners();
        getHistory(current_paging);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // Uses current_paging rather than the listener's own count, so the page sequence
                // restarts with each initi_history.
                if (mHaveMoreDataToLoad) {
                    current_paging++;
                    getHistory(current_paging);
                }
            }
        });
    }

    private void getHistory(final int page) {
        // Offline, a history page is skipped silently and no spinner is shown; the summary call
        // has already shown the network state.
        if (!Global.NetworkConnection()) return;
        pv_loadingbt.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.get_mypointshistory(sharedPreference.getToken(), Global.type_device, page, per_param,
                Global.getDeviceId_2(), Global.versionAndroid()).enqueue(new Callback<Ser_History>() {
            @Override
            public void onResponse(Call<Ser_History> call, Response<Ser_History> response) {
                if (!attached()) return;
                pv_loadingbt.setVisibility(View.GONE);
                Ser_History body = response.body();
                // With per_param 10, a page of 10 entries lets scrolling fetch the next page, and
                // fewer ends it. A failed page, or one without a body, leaves both the list and
                // the flag as they were.
                if (body != null && Integer.valueOf(1).equals(body.getSuccess()) && body.getList_point() != null) {
                    if (page == 1) listinfo.clear();
                    listinfo.addAll(body.getList_point());
                    adapter.notifyDataSetChanged();
                    mHaveMoreDataToLoad = body.getList_point().size() == per_param;
                }
                // Evaluated on every response, so an empty history shows the placeholder even when
                // the page request failed.
                tvNotItem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<Ser_History> call, Throwable t) {
                if (attached()) pv_loadingbt.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Turns all the user's points into wallet credit, after a confirmation.
     */
    @OnClick(R.id.tv_change)
    public void tv_change() {
        // The field is assigned before the dialog is shown, so the lambdas find it set when a
        // button is tapped.
        dialogCustom = new Dialog_Custom(getActivity(), v -> {
            dialogCustom.dismiss();
            changePoint();
        }, v -> dialogCustom.dismiss());
        dialogCustom.setTitle("تبدیل امتیاز");
        dialogCustom.setMessag("امتیازهای شما به اعتبار کیف پول تبدیل شود؟");
        dialogCustom.setOkText("بلی");
        dialogCustom.setCancelText("خیر");
        dialogCustom.show();
    }

    private void changePoint() {
        if (!Global.NetworkConnection()) {
            Toast.makeText(getActivity(), getResources().getString(R.string.CheckNet), Toast.LENGTH_SHORT).show();
            return;
        }
        // Hiding the button while the request runs stops a second conversion from being started;
        // both callbacks show it again.
        tv_change.setVisibility(View.INVISIBLE);
        AVLoading.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.chargewallet_from_point(sharedPreference.getToken(), Global.type_device, Global.getDeviceId_2(),
                Global.versionAndroid()).enqueue(new Callback<Ser_Change_PointtoCharge>() {
            @Override
            public void onResponse(Call<Ser_Change_PointtoCharge> call, Response<Ser_Change_PointtoCharge> response) {
                if (!attached()) return;
                tv_change.setVisibility(View.VISIBLE);
                AVLoading.setVisibility(View.GONE);
                Ser_Change_PointtoCharge body = response.body();
                String msg = body != null ? "" + body.getMsg() : getResources().getString(R.string.errorserver);
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                // The server message is shown either way; only on success is getInfo rerun, to
                // show the new total and history.
                if (body != null && Integer.valueOf(1).equals(body.getSuccess())) getInfo();
            }

            @Override
            public void onFailure(Call<Ser_Change_PointtoCharge> call, Throwable t) {
                if (!attached()) return;
                tv_change.setVisibility(View.VISIBLE);
                AVLoading.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.rl_activity)
    public void rl_activity() {
        startActivity(new Intent(getActivity(), Act_Activity.class));
    }

    @OnClick(R.id.rl_invite)
    public void rl_invite() {
        Intent intent = new Intent(getActivity(), Dialog_Sms.class);
        intent.putExtra("link_app", linkApp);
        intent.putExtra("msg_invite_user", msgInvite);
        startActivity(intent);
    }

    @OnClick(R.id.rl_rules)
    public void rl_rules() {
        Intent intent = new Intent(getActivity(), Dialog_Rules.class);
        intent.putExtra("type", "point");
        startActivity(intent);
    }

    /**
     * The no-network and retry buttons both rerun the whole load, starting from the summary.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        getInfo();
    }

    /**
     * The cast requires the host activity to be an Act_Home_Bahoosh; back is handed to its
     * setCurrentItem rather than finishing anything here.
     */
    @OnClick(R.id.ivBack)
    public void clickBack() {
        ((Act_Home_Bahoosh) getActivity()).setCurrentItem();
    }
}
