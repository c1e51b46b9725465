/*
 * Shows the wallet balance read from shared preferences, opens Act_Charge for a top-up, and fills
 * a RecyclerView with wallet history pages fetched through ApiInterface.allWallet. onCreateView
 * hands the shared listinfo to the adapter and requests page 1. After that, the endless-scroll
 * listener asks for the next page only while mHaveMoreDataToLoad is set. The getList callback
 * appends rows, records current_paging and decides whether more pages may exist. The flag is
 * cleared before each next-page request, and every failure path for a later page sets it back so
 * that scrolling can retry.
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

import fenix.team.aln.mahan.Act_Charge;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Ser_All_Wallet;
import fenix.team.aln.mahan.view.Adapter_AllWallet;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wallet tab of the profile: the stored balance, a top-up button (Act_Charge) and the wallet
 * history (userwalletallv2), paged 10 at a time.
 */
public class Frg_Wallet extends Fragment {

    /**
     * Page size sent to the server; a page that returns exactly this many rows is taken as a sign
     * that more may follow.
     */
    private static final int PER_PAGE = 10;
    private ClsSharedPreference sharedPreference;
    private Adapter_AllWallet adapter;
    /**
     * One list owned by the fragment and given to the adapter once; later pages change it in place
     * and notify the adapter rather than replacing it.
     */
    private final List<Ser_All_Wallet.Wallet> listinfo = new ArrayList<>();
    /**
     * Last page that loaded successfully. It is updated only in the success branch, so a failed
     * request for page 3 leaves it at 2 and the next scroll asks for page 3 again.
     */
    private int current_paging = 1;
    /**
     * Gate for the scroll listener: false until page 1 returns a full page, and false while a
     * next-page request is in flight.
     */
    private boolean mHaveMoreDataToLoad = false;
    private View llLoading;
    private TextView tvNotItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_wallet, container, false);
        sharedPreference = new ClsSharedPreference(getActivity());
        llLoading = view.findViewById(R.id.llLoading);
        tvNotItem = view.findViewById(R.id.tvNotItem);
        ((TextView) view.findViewById(R.id.tvWallet_value)).setText(sharedPreference.getwallet());
        view.findViewById(R.id.tvWallet_charge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Act_Charge.class));
            }
        });
        RecyclerView rvList = view.findViewById(R.id.rvList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        adapter = new Adapter_AllWallet(getActivity());
        adapter.setData(listinfo);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // Clearing the flag before calling getList stops repeated onLoadMore calls from
                // starting overlapping requests for the same page. The listener's own current_page
                // argument is ignored in favour of current_paging.
                if (mHaveMoreDataToLoad) {
                    mHaveMoreDataToLoad = false;
                    getList(current_paging + 1);
                }
            }
        });
        getList(1);
        return view;
    }

    private void getList(final int page) {
        if (!Global.NetworkConnection()) {
            Toast.makeText(getActivity(), "اینترنت خود را بررسی نمایید.", Toast.LENGTH_SHORT).show();
            // With no connection nothing is requested. For a later page the flag is restored so
            // the next scroll retries; for page 1 the list stays empty and the flag stays false.
            if (page > 1) mHaveMoreDataToLoad = true;
            return;
        }
        llLoading.setVisibility(View.VISIBLE);
        Call<Ser_All_Wallet> call = ApiClient.getClient().create(ApiInterface.class).allWallet(page, PER_PAGE, sharedPreference.getToken(),
                Global.type_device, Global.getDeviceId_2(), Global.versionAndroid());
        call.enqueue(new Callback<Ser_All_Wallet>() {
            @Override
            public void onResponse(Call<Ser_All_Wallet> call, Response<Ser_All_Wallet> response) {
                // The fragment may have been detached while the request ran, and views or
                // getString would then be unusable, so it returns early and only restores the
                // paging flag.
                if (getActivity() == null || !isAdded()) {
                    if (page > 1) mHaveMoreDataToLoad = true;
                    return;
                }
                llLoading.setVisibility(View.GONE);
                if (response.body() != null && response.body().get_success() == 1 && response.body().getWallet() != null) {
                    current_paging = page;
                    // Page 1 replaces the contents, as a reload does; later pages append.
                    if (page == 1) listinfo.clear();
                    listinfo.addAll(response.body().getWallet());
                    adapter.notifyDataSetChanged();
                    // Example: a page of 10 rows gives true, so the next scroll requests page+1; a
                    // page of 7 gives false and paging stops. If the total is an exact multiple of
                    // 10, one more request returns an empty page, which leaves the list unchanged
                    // and sets false.
                    mHaveMoreDataToLoad = response.body().getWallet().size() == PER_PAGE;
                    // The empty-state text depends on the whole accumulated list, so an empty
                    // later page never brings it back.
                    tvNotItem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    // On a failed later page, restoring the flag lets the user scroll to retry
                    // that same page.
                    if (page > 1) mHaveMoreDataToLoad = true;
                    // Uses the server's message when a body exists, otherwise the generic error
                    // string.
                    Toast.makeText(getActivity(), response.body() != null ? response.body().getMsg() : getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Ser_All_Wallet> call, Throwable t) {
                // The flag is restored before the attachment check because it is plain field state
                // and needs no view.
                if (page > 1) mHaveMoreDataToLoad = true;
                if (getActivity() != null && isAdded()) {
                    llLoading.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
