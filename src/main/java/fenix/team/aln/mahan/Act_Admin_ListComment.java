/*
 * Loads a post's comments page by page into one list that the adapter shows. Later pages are
 * appended and page 1 replaces everything. current_paging holds the last page that loaded.
 * mHaveMoreDataToLoad gates the endless-scroll listener, so at most one next-page request starts
 * for each full page received. Both onCreate and onRestart start again from page 1.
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
import fenix.team.aln.mahan.ser.Obj_ListComment;
import fenix.team.aln.mahan.ser.Ser_Single_Post;
import fenix.team.aln.mahan.view.Adapter_Admin_Comment_Channel;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Comments of one post ("id_post") for the channel admin (adminlistcomment), paged 10 at a time.
 * A row opens Act_Admin_Comment_Single; coming back reloads the list so a changed status shows.
 */
public class Act_Admin_ListComment extends AppCompatActivity {

    private static final int PER_PAGE = 10;
    private ClsSharedPreference sharedPreference;
    private Adapter_Admin_Comment_Channel adapter;
    /**
     * Given to the adapter once in onCreate; every load changes this same list and then notifies
     * the adapter.
     */
    private final List<Obj_ListComment> listinfo = new ArrayList<>();
    private int id_post;
    /**
     * The last page that loaded successfully; the next scroll asks for current_paging + 1.
     */
    private int current_paging = 1;
    /**
     * True only after a full page of 10 came back. It is cleared before each next-page request, so
     * scroll events during the call do not ask for the same page twice.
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
        setContentView(R.layout.activity_admin_list_comment);
        sharedPreference = new ClsSharedPreference(this);
        id_post = getIntent().getIntExtra("id_post", 0);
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
        adapter = new Adapter_Admin_Comment_Channel(this);
        adapter.setData(listinfo);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The listener's current_page argument is ignored. Paging follows current_paging,
                // which only advances on a successful response.
                if (mHaveMoreDataToLoad) {
                    mHaveMoreDataToLoad = false;
                    getList(current_paging + 1);
                }
            }
        });
        getList(1);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Page 1 replaces the whole list, so pages loaded earlier drop out until the user scrolls
        // to them again.
        getList(1);
    }

    private void getList(final int page) {
        // Without a connection no request goes out. After a next-page attempt the flag stays
        // false, so scrolling loads nothing more until page 1 loads again.
        if (!Global.NetworkConnection()) {
            Toast.makeText(this, "اینترنت خود را بررسی نمایید.", Toast.LENGTH_SHORT).show();
            return;
        }
        llLoading.setVisibility(View.VISIBLE);
        Call<Ser_Single_Post> call = ApiClient.getClient().create(ApiInterface.class).get_adminlistcomment(sharedPreference.getToken(),
                Global.type_device, page, PER_PAGE, id_post, Global.getDeviceId_2(), Global.versionAndroid());
        call.enqueue(new Callback<Ser_Single_Post>() {
            @Override
            public void onResponse(Call<Ser_Single_Post> call, Response<Ser_Single_Post> response) {
                if (isFinishing()) {
                    return;
                }
                llLoading.setVisibility(View.GONE);
                Ser_Single_Post body = response.body();
                // getSuccess is null-checked first, because comparing a null Integer with == 1
                // would unbox it and throw.
                if (body != null && body.getSuccess() != null && body.getSuccess() == 1 && body.getListComment() != null) {
                    if (page == 1) {
                        listinfo.clear();
                    }
                    current_paging = page;
                    listinfo.addAll(body.getListComment());
                    adapter.notifyDataSetChanged();
                    // A full page means more may follow: 10 items set the flag and 7 clear it.
                    // When the total is an exact multiple of 10, one extra request returns an
                    // empty page, and that clears the flag.
                    mHaveMoreDataToLoad = body.getListComment().size() == PER_PAGE;
                    tvNotItem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    // Shows the server's msg when a body came back, otherwise the generic server
                    // error.
                    Toast.makeText(Act_Admin_ListComment.this, body != null ? body.getMsg() : getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Ser_Single_Post> call, Throwable t) {
                llLoading.setVisibility(View.GONE);
                Toast.makeText(Act_Admin_ListComment.this, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
