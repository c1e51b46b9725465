/*
 * Searches one channel's posts for a key and shows the matches in a list that grows page by page
 * as the user scrolls. onCreate reads the channel id and the key from the intent, attaches the
 * adapter to the shared listinfo list and requests page 1. The scroll listener asks for the next
 * page only while mHaveMoreDataToLoad is set. Each successful response appends to listinfo,
 * records its page number and decides from the page's size whether another page may exist.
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
import fenix.team.aln.mahan.ser.Obj_list_post;
import fenix.team.aln.mahan.ser.Ser_Search_Chat;
import fenix.team.aln.mahan.view.Adapter_Single_Channel;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts of one channel ("id_channel") that match "key_value" (searchchannel), paged 10 at a time
 * and shown like the channel itself.
 */
public class Act_Search_Single_Channel extends AppCompatActivity {

    /**
     * Page size sent to the server; a page that comes back with exactly this many posts is taken
     * to mean another page may follow.
     */
    private static final int PER_PAGE = 10;
    private ClsSharedPreference sharedPreference;
    private Adapter_Single_Channel adapter;
    /**
     * The single list the adapter shows; pages are appended to it and never replace it.
     */
    private final List<Obj_list_post> listinfo = new ArrayList<>();
    private int id_channel;
    private String key;
    /**
     * Last page that loaded successfully; the next scroll request asks for this plus one.
     */
    private int current_paging = 1;
    /**
     * Gate for the scroll listener: false until a full page arrives, and cleared just before a
     * request, so repeated scroll events during a load do not send duplicate requests.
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
        setContentView(R.layout.activity_search_single_channel);
        sharedPreference = new ClsSharedPreference(this);
        // A missing extra gives channel 0.
        id_channel = getIntent().getIntExtra("id_channel", 0);
        key = getIntent().getStringExtra("key_value");
        ((TextView) findViewById(R.id.tvTitle)).setText(key);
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
        adapter = new Adapter_Single_Channel(this);
        // Hands the empty list to the adapter up front so the list is bound before the first
        // response; the channel name stays empty until the server supplies one.
        adapter.setData(listinfo, Global.getSizeScreen(this), "");
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // Uses this activity's own page counter, not the listener's current_page, so only
                // successfully loaded pages advance the request number.
                if (mHaveMoreDataToLoad) {
                    mHaveMoreDataToLoad = false;
                    getList(current_paging + 1);
                }
            }
        });
        getList(1);
    }

    private void getList(final int page) {
        // Without a connection nothing is requested and the gate stays as it was, so a
        // scroll-triggered call here ends paging.
        if (!Global.NetworkConnection()) {
            Toast.makeText(this, "اینترنت خود را بررسی نمایید.", Toast.LENGTH_SHORT).show();
            return;
        }
        llLoading.setVisibility(View.VISIBLE);
        Call<Ser_Search_Chat> call = ApiClient.getClient().create(ApiInterface.class).search_value(sharedPreference.getToken(),
                Global.type_device, id_channel, page, PER_PAGE, key, Global.getDeviceId_2(), Global.versionAndroid());
        call.enqueue(new Callback<Ser_Search_Chat>() {
            @Override
            public void onResponse(Call<Ser_Search_Chat> call, Response<Ser_Search_Chat> response) {
                // A response that arrives while the activity is closing is ignored, so no views
                // are touched.
                if (isFinishing()) {
                    return;
                }
                llLoading.setVisibility(View.GONE);
                Ser_Search_Chat body = response.body();
                if (body != null && body.getSuccess() != null && body.getSuccess() == 1 && body.getListPost() != null) {
                    // The page number is recorded only on success, so a failed request leaves the
                    // counter on the last good page.
                    current_paging = page;
                    listinfo.addAll(body.getListPost());
                    // If the response has no channel object, the adapter gets an empty name.
                    String channelName = body.getSingle_channel() != null ? body.getSingle_channel().getName() : "";
                    adapter.setData(listinfo, Global.getSizeScreen(Act_Search_Single_Channel.this), channelName);
                    adapter.notifyDataSetChanged();
                    // For example, 10 posts re-arm the gate and the next scroll asks for page + 1;
                    // 7 posts leave it false and no more pages are requested.
                    mHaveMoreDataToLoad = body.getListPost().size() == PER_PAGE;
                    // The empty-state text shows only when nothing at all has loaded, for example
                    // when page 1 returns no posts.
                    tvNotItem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    // Shows the server's own message when a body came back, otherwise the generic
                    // server error.
                    Toast.makeText(Act_Search_Single_Channel.this, body != null ? body.getMsg() : getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Ser_Search_Chat> call, Throwable t) {
                llLoading.setVisibility(View.GONE);
                Toast.makeText(Act_Search_Single_Channel.this, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
