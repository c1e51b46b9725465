/*
 * Runs a forum topic search and shows the results in a list that loads more pages as the user
 * scrolls. onCreate reads the search text, list type, sort and category from the intent and
 * requests page 1 of get_list_topic with them. Each successful page is appended to listinfo, which
 * the adapter already holds, and a full page re-arms the scroll listener for the next one. The
 * same sort, category and type are sent with every page, so they stay fixed for the life of the
 * screen.
 */
package fenix.team.aln.mahan;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Obj_ListTopic;
import fenix.team.aln.mahan.ser.Ser_List_Topic;
import fenix.team.aln.mahan.view.Adapter_Talar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Forum search: topics whose text matches "search", with the sort ("sort_id"), category ("cat_id")
 * and list type ("type_param") chosen on the forum list, paged 10 at a time.
 */
public class Act_Search_Talar extends AppCompatActivity {

    /**
     * Page size sent to the server; only a page of exactly this size allows another request.
     */
    private static final int PER_PAGE = 10;
    private ClsSharedPreference sharedPreference;
    private Adapter_Talar adapter;
    /**
     * The list the adapter shows; pages are appended to it in arrival order.
     */
    private final List<Obj_ListTopic> listinfo = new ArrayList<>();
    private String search, type_param;
    private int sort_id, cat_id;
    private int current_paging = 1;
    /**
     * Scroll gate: set only after a full page arrives and cleared before each further request, so
     * one scroll burst yields one request.
     */
    private boolean mHaveMoreDataToLoad = false;
    private View llLoading;
    private TextView tvNotItem;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_talar);
        sharedPreference = new ClsSharedPreference(this);
        search = getIntent().getStringExtra("search");
        type_param = getIntent().getStringExtra("type_param");
        // Without extras the sort is 1 and the category 0.
        sort_id = getIntent().getIntExtra("sort_id", 1);
        cat_id = getIntent().getIntExtra("cat_id", 0);
        ((TextView) findViewById(R.id.tvTitle)).setText(search);
        llLoading = findViewById(R.id.llLoading);
        tvNotItem = findViewById(R.id.tvNotItem);
        findViewById(R.id.ivback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        RecyclerView rvList = findViewById(R.id.rvList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        adapter = new Adapter_Talar(this);
        // The adapter gets the list once here; later pages only mutate it and call
        // notifyDataSetChanged.
        adapter.setData(listinfo, "all");
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                if (mHaveMoreDataToLoad) {
                    mHaveMoreDataToLoad = false;
                    // Asks for the page after the last one that loaded, not the listener's page
                    // count.
                    getList(current_paging + 1);
                }
            }
        });
        getList(1);
    }

    private void getList(final int page) {
        // With no connection the call is skipped and the gate stays false, so scrolling no longer
        // loads more until the screen is reopened.
        if (!Global.NetworkConnection()) {
            Toast.makeText(this, "اینترنت خود را بررسی نمایید.", Toast.LENGTH_SHORT).show();
            return;
        }
        llLoading.setVisibility(View.VISIBLE);
        Call<Ser_List_Topic> call = ApiClient.getClient().create(ApiInterface.class).get_list_topic(sharedPreference.getToken(),
                Global.type_device, page, PER_PAGE, sort_id, cat_id, search, type_param, Global.getDeviceId_2(), Global.versionAndroid());
        call.enqueue(new Callback<Ser_List_Topic>() {
            @Override
            public void onResponse(Call<Ser_List_Topic> call, Response<Ser_List_Topic> response) {
                // Drops responses that arrive after the activity began finishing.
                if (isFinishing()) {
                    return;
                }
                llLoading.setVisibility(View.GONE);
                if (response.body() != null && response.body().getSuccess() != null && response.body().getSuccess() == 1) {
                    List<Obj_ListTopic> topics = response.body().getListTopics();
                    // Recorded only on success, so current_paging always names the last page
                    // actually shown.
                    current_paging = page;
                    listinfo.addAll(topics);
                    adapter.notifyDataSetChanged();
                    // For example, 10 topics allow another page and 4 topics end paging.
                    mHaveMoreDataToLoad = topics.size() == PER_PAGE;
                    // The empty-state text appears only if no topic has loaded at all.
                    tvNotItem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    // Any unsuccessful response shows the generic server error; the server's
                    // message is not shown here.
                    Toast.makeText(Act_Search_Talar.this, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Ser_List_Topic> call, Throwable t) {
                llLoading.setVisibility(View.GONE);
                Toast.makeText(Act_Search_Talar.this, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
