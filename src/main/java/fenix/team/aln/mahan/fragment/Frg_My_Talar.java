/*
 * Lists the signed-in user's forum topics ten per page from get_list_topic with type "my",
 * appending each page to listinfo for Adapter_Talar to show. initi_review starts over from page
 * one; if it is called before the view exists, pendingLoad records it and onCreateView replays it.
 * Scrolling near the end loads the next page while mHaveMoreDataToLoad allows it. Any failed
 * next-page attempt sets that flag again, so further scrolling retries. The new-topic button opens
 * the composer for a logged-in user and the login screen otherwise.
 */
package fenix.team.aln.mahan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fenix.team.aln.mahan.Act_New_conversation;
import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Obj_ListTopic;
import fenix.team.aln.mahan.ser.Ser_List_Topic;
import fenix.team.aln.mahan.view.Adapter_Talar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's own forum topics (froumlisttopic with type "my"), with a button to start a new one.
 * Act_Talar calls initi_review the first time the tab is opened.
 */
public class Frg_My_Talar extends Fragment {

    /**
     * Page size; a full page of this size means more may follow.
     */
    private static final int PER_PAGE = 10;
    private ClsSharedPreference sharedPreference;
    private Adapter_Talar adapter;
    /**
     * Shared with the adapter by reference, so rows appear by adding items here and then
     * notifying.
     */
    private final List<Obj_ListTopic> listinfo = new ArrayList<>();
    private int current_paging = 1;
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Remembers an initi_review that arrived before the adapter and views existed.
     */
    private boolean pendingLoad = false;
    private View llLoading;
    private TextView tvNotItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_my_talar, container, false);
        sharedPreference = new ClsSharedPreference(getActivity());
        llLoading = view.findViewById(R.id.llLoading);
        tvNotItem = view.findViewById(R.id.tvNotItem);
        RecyclerView rvList = view.findViewById(R.id.rvList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        adapter = new Adapter_Talar(getActivity());
        adapter.setData(listinfo, "my");
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The flag is cleared before the request so further scroll callbacks cannot start
                // the same page while it is in flight; after page 1, for example, this asks for
                // page 2.
                if (mHaveMoreDataToLoad) {
                    mHaveMoreDataToLoad = false;
                    getList(current_paging + 1);
                }
            }
        });
        view.findViewById(R.id.tvNewTopic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is checked at tap time, so a login made after the list loaded takes
                // effect without a reload.
                Class<?> next = sharedPreference.isLoggedIn() ? Act_New_conversation.class : Act_RegLog.class;
                startActivity(new Intent(getActivity(), next));
            }
        });
        // Runs a load deferred by initi_review now that llLoading and the adapter exist.
        if (pendingLoad) {
            pendingLoad = false;
            initi_review();
        }
        return view;
    }

    public void initi_review() {
        // Before onCreateView the adapter and views are null, so the load is only recorded.
        if (adapter == null) {
            pendingLoad = true;
            return;
        }
        // Clearing and notifying before the request keeps old rows from mixing with the fresh
        // first page.
        listinfo.clear();
        adapter.notifyDataSetChanged();
        getList(1);
    }

    private void getList(final int page) {
        if (!Global.NetworkConnection()) {
            // A failed next page sets the flag back so a later scroll tries again. A failed first
            // page leaves it as it is, and calling initi_review again is the way to retry it.
            if (page > 1) {
                mHaveMoreDataToLoad = true;
            }
            Toast.makeText(getActivity(), "اینترنت خود را بررسی نمایید.", Toast.LENGTH_SHORT).show();
            return;
        }
        llLoading.setVisibility(View.VISIBLE);
        // Only page varies between requests; PER_PAGE, the numbers 1 and 0, the empty string and
        // "my" are sent unchanged every time.
        Call<Ser_List_Topic> call = ApiClient.getClient().create(ApiInterface.class).get_list_topic(sharedPreference.getToken(),
                Global.type_device, page, PER_PAGE, 1, 0, "", "my", Global.getDeviceId_2(), Global.versionAndroid());
        call.enqueue(new Callback<Ser_List_Topic>() {
            @Override
            public void onResponse(Call<Ser_List_Topic> call, Response<Ser_List_Topic> response) {
                // A reply that arrives after detach is dropped, because getActivity() is null and
                // the views are stale.
                if (getActivity() == null || !isAdded()) {
                    return;
                }
                llLoading.setVisibility(View.GONE);
                // getSuccess is checked for null first, since it is unboxed when compared with 1.
                if (response.body() != null && response.body().getSuccess() != null && response.body().getSuccess() == 1) {
                    // Stores in ClsSharedPreference that this list has loaded successfully.
                    sharedPreference.SetStatusMyTalar(true);
                    current_paging = page;
                    listinfo.addAll(response.body().getListTopics());
                    adapter.notifyDataSetChanged();
                    // For example, 10 topics means another page may exist, while 4 marks the end
                    // and stops further scroll loads.
                    mHaveMoreDataToLoad = response.body().getListTopics().size() == PER_PAGE;
                    tvNotItem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    if (page > 1) {
                        mHaveMoreDataToLoad = true;
                    }
                    Toast.makeText(getActivity(), response.body() != null ? response.body().getMsg() : getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Ser_List_Topic> call, Throwable t) {
                // The flag is restored before the attachment check, so a failed next page can
                // still be retried if the fragment is reattached.
                if (page > 1) {
                    mHaveMoreDataToLoad = true;
                }
                if (getActivity() != null && isAdded()) {
                    llLoading.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
