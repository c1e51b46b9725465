/*
 * Loads a paged course list for one training from a server through Retrofit and shows it in a
 * RecyclerView, switching among no-network, full-screen loading, retry and main panels.
 * set_id_train has to come before onCreateView, because onCreateView fixes the request type from
 * the purchase and free flags. onCreateView binds the views and builds the layout manager that
 * create_adapter and the scroll listener rely on. initi_courslist then requests page 1 and
 * installs an endless-scroll listener that asks for the next page only while the last page came
 * back full. Items from all pages build up in listinfo, and a shared-preference flag records
 * whether the last load succeeded.
 */
package fenix.team.aln.mahan.fragment;

import android.app.Activity;
import android.content.Context;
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

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.ser.Obj_Course;
import fenix.team.aln.mahan.ser.Obj_ViewFile;
import fenix.team.aln.mahan.ser.Ser_List_Course;
import fenix.team.aln.mahan.view.Adapter_Course_New;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frg_Doing extends Fragment {

    /**
     * Built once in create_adapter; the first successful page attaches it to rv_course, and later
     * pages only notify it.
     */
    private Adapter_Course_New adapter;
    /**
     * Holds the items of every page loaded since the last page-1 response, which clears it.
     */
    private List<Obj_Course> listinfo;
    private ClsSharedPreference sharedPreference;
    private Context contInst;
    private DbAdapter dbInst;
    private Call<Ser_List_Course> call;
    private LinearLayoutManager mLayoutManager;
    @BindView(R.id.rlNoWifi) public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain) public RelativeLayout rlMain;
    @BindView(R.id.rlRetry) public RelativeLayout rlRetry;
    @BindView(R.id.rv_course) public RecyclerView rv_course;
    @BindView(R.id.rlLoading) public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt) public ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem) public TextView tvNotItem;
    private String type;
    private int id_train;
    private String type_train;
    /**
     * Page counter owned by this fragment; the scroll listener's own page argument is ignored.
     */
    private int current_paging=1;
    /**
     * mHaveMoreDataToLoad is true only when the last successful page held exactly per_page items.
     */
    private boolean mHaveMoreDataToLoad=false,first_loading=true;
    /**
     * Page size: 10 items returned means another page may exist, while 7 returned stops further
     * loading.
     */
    private int per_param=10;
    private List<Obj_ViewFile> listinfo_watched=new ArrayList<>();
    private int status_train_buy;
    private int is_free;
    private JSONArray jsonArray=new JSONArray();
    private EndlessRecyclerOnScrollListener scrollListener;

    /**
     * Must run after binding because it configures rv_course; the adapter is attached later, when
     * the first page succeeds.
     */
    private void create_adapter()
    {
        adapter=new Adapter_Course_New(contInst);
        listinfo=new ArrayList<>();
        mLayoutManager=new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        rv_course.setHasFixedSize(true);
        rv_course.setNestedScrollingEnabled(true);
        rv_course.setLayoutManager(mLayoutManager);
    }

    /**
     * Page 1 hides the list behind the full-screen loader, and later pages keep the list visible
     * with a small progress view. When offline it sets the preference flag false, shows the
     * no-network panel and sends nothing.
     */
    public void get_courslist(final int page, int per_page)
    {
        if (!Global.NetworkConnection())
        {
            sharedPreference.set_list_course_doing(false);
            rlNoWifi.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlMain.setVisibility(View.GONE);
            return;
        }
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (page!=1)
        {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
        }
        else
        {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
        }
        ApiInterface apiService=ApiClient.getClientCustom().create(ApiInterface.class);
        // The request carries the token, device type, training id, page, page size, the
        // "learning"/"doing" type, device id and Android version.
        call=apiService.get_listcourse(sharedPreference.getToken(),Global.type_device,id_train,page,per_page,type,Global.getDeviceId_2(),Global.versionAndroid());
        call.enqueue(new Callback<Ser_List_Course>()
        {
            @Override
            public void onResponse(Call<Ser_List_Course> call, Response<Ser_List_Course> response)
            {
                final Activity activity=getActivity();
                // Returns when there is no activity or it is finishing.
                if (activity==null || activity.isFinishing()) return;
                if (response!=null && response.body()!=null)
                {
                    int success=response.body().getSuccess();
                    if (success==1)
                    {
                        // Clearing on page 1 lets a retry or reload replace the list instead of
                        // appending duplicates.
                        if (page==1 && !listinfo.isEmpty()) listinfo.clear();
                        sharedPreference.set_list_course_doing(true);
                        rlMain.setVisibility(View.VISIBLE);
                        listinfo.addAll(response.body().getCourse_list());
                        if (listinfo.size()==0) tvNotItem.setVisibility(View.VISIBLE);
                        else tvNotItem.setVisibility(View.GONE);
                        adapter.setData(listinfo,type_train);
                        // initi_courslist resets mHaveMoreDataToLoad to false, so a page-1 result
                        // always reattaches the adapter; later pages arrive only while it is true,
                        // so they just refresh the adapter.
                        if (!mHaveMoreDataToLoad)rv_course.setAdapter(adapter);

                        else adapter.notifyDataSetChanged();

                        if (page==1) first_loading=false;
                        // Compares against this request's per_page: 10 of 10 lets the next scroll
                        // fetch page 2, while 4 of 10 ends paging.
                        if (response.body().getCourse_list().size()==per_page) mHaveMoreDataToLoad=true;
                        else mHaveMoreDataToLoad=false;
                    }
                    else
                    {
                        sharedPreference.set_list_course_doing(false);
                        // When the server reports failure on a later page, the loaded list stays
                        // visible with a toast; on page 1 the retry panel replaces it.
                        if (page!=1)
                        {
                            rlMain.setVisibility(View.VISIBLE);
                            String msg=""+response.body().getMsg();
                            Toast.makeText(activity,msg, Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            String msg=""+response.body().getMsg();
                            Toast.makeText(activity,msg, Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }

                    }

                }
                else
                {
                    // Retrofit returns a null body for a non-2xx status. A later page then fails
                    // silently and keeps the list, while page 1 shows a generic server error and
                    // the retry panel.
                    sharedPreference.set_list_course_doing(false);
                    if (page!=1)
                    {
                       rlMain.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        String msg=""+getResources().getString(R.string.errorserver);
                        Toast.makeText(activity,msg, Toast.LENGTH_SHORT).show();
                        rlMain.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                }
                // Reached on every path past the activity check, so neither loader is left
                // spinning.
                rlLoading.setVisibility(View.GONE);
                pv_loadingbt.setVisibility(View.GONE);
            }
            @Override
            public void onFailure(Call<Ser_List_Course> call, Throwable t) {
                // Network or conversion failure: on any page the list is hidden and the retry
                // panel shown. isAdded is checked because getResources throws on a detached
                // fragment.
                final Activity activity=getActivity();
                if (activity==null)
                {
                    return;
                }
                if (!isAdded()) return;
                sharedPreference.set_list_course_doing(false);
                rlMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.GONE);
                rlRetry.setVisibility(View.VISIBLE);
                Toast.makeText(activity,getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Restarts paging from page 1. Each call replaces the previous scroll listener.
     */
    public void initi_courslist()
    {
        // Resetting mHaveMoreDataToLoad makes the page-1 response reattach the adapter.
        current_paging=1;
        mHaveMoreDataToLoad=false;
        first_loading=true;
        get_courslist(current_paging,per_param);
        // Without this removal, each retry would stack another listener, and each would fire
        // onLoadMore.
        if (scrollListener!=null) rv_course.removeOnScrollListener(scrollListener);
        scrollListener=new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                // The counter advances on every onLoadMore, but a request is sent only while the
                // previous page was full.
                current_paging++;
                if (mHaveMoreDataToLoad) get_courslist(current_paging,per_param);
            }
        };
        rv_course.addOnScrollListener(scrollListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view =inflater.inflate(R.layout.frg_course,container,false);
        // Fills the @BindView fields and wires the click handler through Frg_Doing_ViewBinding.
        ButterKnife.bind(this,view);
        sharedPreference=new ClsSharedPreference(getActivity());
        contInst=getActivity();
        // Decided once per view creation: either flag equal to 1 selects "learning", otherwise
        // "doing" (the defaults of 0 also give "doing").
        type=status_train_buy==1 || is_free==1 ? "learning" : "doing";
        dbInst=new DbAdapter(contInst);
        create_adapter();
        return view;
    }

    /**
     * status_train_buy and is_free take effect only if this runs before onCreateView; id_train and
     * type_train are read at every request and adapter update.
     */
    public void set_id_train(int id_train, String type_train, int status_train_buy, int is_free)
    {
        this.id_train=id_train;
        this.type_train=type_train;
        this.status_train_buy=status_train_buy;
        this.is_free=is_free;
    }

    /**
     * Both the no-network and the retry buttons restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection,R.id.tvRetry})
    public void tvAll_tryconnection(View view)
    {
        initi_courslist();
    }
}
