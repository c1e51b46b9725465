/*
 * Shows a paged list of topics fetched from the server, switching between loading, no-network,
 * retry, empty and list layouts around a RecyclerView. onCreateView binds views and runs
 * create_adapter, so it must come before initi_list, which clears the list and uses the layout
 * manager made there. initi_list resets paging, loads page 1 through get_list, and installs a
 * scroll listener that asks get_list for later pages. get_list enqueues a Retrofit call whose
 * callback appends topics, refreshes the adapter and stores in shared preferences whether the load
 * succeeded. Both retry views lead back to initi_list.
 */
package fenix.team.aln.mahan.bahosh_frg;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.bahosh_adapter.Adapter_Question_Answer;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Obj_ListTopic;
import fenix.team.aln.mahan.ser.Ser_List_Topic;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frg_Export_Question extends Fragment {

    private FragmentActivity contInst;
    /**
     * Page number of the most recent scroll request; reset to 1 by initi_list and raised by the
     * scroll listener.
     */
    private int current_paging=1;
    /**
     * Becomes true only when a page returns exactly perPage items. It also decides whether
     * onResponse installs a fresh animated adapter or only notifies the current one.
     */
    private boolean mHaveMoreDataToLoad = false;
    private Adapter_Question_Answer adapter;
    private List<Obj_ListTopic> listinfo;
    private LinearLayoutManager mLayoutManager;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;


    private boolean first_loading = true;
    private ClsSharedPreference sharedPreference;
    private AlphaInAnimationAdapter alphaAdapter;
    /**
     * Page size sent as perPage on every request.
     */
    private int per_param = 10;
    /**
     * Holds the most recently enqueued request.
     */
    private Call<Ser_List_Topic> call;
    public View rootView;


    /**
     * Builds the adapter, the empty backing list and the vertical layout manager. The adapter is
     * not attached to rvList here; onResponse attaches it once a load succeeds while
     * mHaveMoreDataToLoad is false.
     */
    private void create_adapter(){
        adapter = new Adapter_Question_Answer(contInst);
        listinfo = new ArrayList<>();
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
    }

    public void get_list(final int paging, final int perPage){
        if (Global.NetworkConnection()){
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            // Page 1 hides the list behind the full-screen loader, while later pages keep the list
            // visible and show only the bottom progress view.
            if (paging != 1){
                rlMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            }else {
                rlMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            call = apiService.get_bahoosholistexpert(sharedPreference.getToken(), Global.type_device, paging, perPage, "", Global.getDeviceId_2(),Global.versionAndroid());
            call.enqueue(new Callback<Ser_List_Topic>() {
                @Override
                public void onResponse(Call<Ser_List_Topic> call, Response<Ser_List_Topic> response) {
                    // The callback can arrive after the user has left. A finishing or missing
                    // activity is ignored.
                    Activity activity = getActivity();
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    // A missing response or body is handled like a server error in the final else
                    // branch.
                    if ((response != null) && (response.body() != null)) {
                        if (response.body().getSuccess() == 1) {
                            sharedPreference.setStatus_list_expert(true);
                            rlMain.setVisibility(View.VISIBLE);
                            // Results are appended, so listinfo accumulates every page since the
                            // last initi_list, which clears it before loading page 1.
                            listinfo.addAll(response.body().getListTopics());
                            if (listinfo.size() == 0){
                                tvNotItem.setVisibility(View.VISIBLE);
                            }else {
                                tvNotItem.setVisibility(View.GONE);
                            }
                            adapter.setData(listinfo);
                            // With per_param 10, page 1 returning 10 items installs the adapter
                            // (flag still false) and then sets the flag, so page 2 only notifies
                            // the existing adapter.
                            if (!mHaveMoreDataToLoad) {
                                alphaAdapter = new AlphaInAnimationAdapter(adapter);
                                alphaAdapter.setDuration(500);
                                rvList.setAdapter(new ScaleInAnimationAdapter(alphaAdapter));
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                            if (Integer.valueOf(paging) == 1)
                                first_loading = false;
                            // A full page means more may follow. A short page such as 7 of 10
                            // stops further loads until initi_list runs again.
                            if (response.body().getListTopics().size() == perPage)
                                mHaveMoreDataToLoad = true;
                            else
                                mHaveMoreDataToLoad = false;
                        } else {
                            sharedPreference.setStatus_list_expert(false);
                            if (response.body().getErrorCode() == 2) {
                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.GONE);
                                rlMain.setVisibility(View.VISIBLE);
                            }
                            else if (paging != 1){
                                rlMain.setVisibility(View.VISIBLE);
                            }else {
                                // Concatenating with an empty string turns a null message into the
                                // text "null", so the toast always gets a String.
                                String errorMessage = "" + response.body().getMsg();
                                Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
                                rlMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        sharedPreference.setStatus_list_expert(false);
                        if (paging != 1){
                            rlMain.setVisibility(View.VISIBLE);
                        }else {
                            String errorMessage = getResources().getString(R.string.errorserver);
                            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }
                    // Both loaders are hidden after every response, whichever branch ran.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);

                }

                @Override
                public void onFailure(Call<Ser_List_Topic> call, Throwable t) {
                    FragmentActivity activity = getActivity();
                    // Views are touched only while the fragment is still attached to its activity.
                    if (activity != null) {
                        if (isAdded()) {
                            rlMain.setVisibility(View.GONE);
                            rlLoading.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                            String errorMessage = getResources().getString(R.string.errorServerFailure);
                            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
                            sharedPreference.setStatus_list_expert(false);
                        }
                    }
                }
            });
        }else{
            // Without a connection no request is made; only the no-network layout is shown and the
            // failure is recorded.
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            sharedPreference.setStatus_list_expert(false);
        }
    }


    /**
     * Resets paging state and loads page 1. Every call replaces the scroll listener, so only one
     * listener advances current_paging.
     */
    public void initi_list(){
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        // Needs the list made by create_adapter, so initi_list must not run before onCreateView.
        listinfo.clear();

        get_list(1,per_param);

        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The page number is raised on every onLoadMore call, but a request goes out only
                // while more data is expected. After a full page 1, the first trigger calls
                // get_list(2, 10).
                current_paging++;
                if(mHaveMoreDataToLoad)
                    get_list(current_paging,per_param);
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_bahosh, container, false);
        // Binding must happen before create_adapter, which calls setLayoutManager on rvList.
        ButterKnife.bind(this,rootView);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);

        create_adapter();

        return rootView;
    }


    /**
     * The no-network button and the retry button both restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }
}
