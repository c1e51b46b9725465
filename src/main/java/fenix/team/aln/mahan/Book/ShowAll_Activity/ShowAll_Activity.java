/*
 * Shows a paged list of books, as a two-column grid or a single column, filtered by the "type"
 * extra of its intent. onCreate maps the type to the isFree, mostPopular and mostVisit flags and
 * the toolbar title, builds the list, injects the API interface and then loads the first page, in
 * that order since the presenter needs the injected interface. ShowAll_Presenter asks for pages of
 * 15 books and answers through the ShowAll_View callbacks, which switch between the waiting, list,
 * no-item, server-failure and no-internet layouts. A scroll listener asks for later pages while
 * the last reply held books.
 */
package fenix.team.aln.mahan.Book.ShowAll_Activity;

import fenix.team.aln.mahan.BuildConfig;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Models.Obj_Book;
import fenix.team.aln.mahan.Book.ShowAll_Activity.Adapters.Adapter_ShowAllBook;
import fenix.team.aln.mahan.Book.ShowAll_Activity.Models.Ser_All_Book;
import fenix.team.aln.mahan.Network.RetrofitApiInterface;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.CustomTextView;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.RtlLayoutManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShowAll_Activity extends AppCompatActivity implements ShowAll_View {


    @BindView(R.id.imageView)
    public ImageView imageView;
    @BindView(R.id.toolbar2)
    public Toolbar toolbar2;
    private ClsSharedPreference sharedPreference;
    @BindView(R.id.rv_show_all)
    public RecyclerView rv_show_all;
    @BindView(R.id.iv_changeView)
    public ImageView ic_changeView;
    @BindView(R.id.tv_title_toolbar)
    public TextView tv_title_toolbar;
    /**
     * Read from the intent, with 0 when the extra is missing; both ids go with every request,
     * whatever the type.
     */
    private Integer category_id;
    private String category_name;
    private Integer author_id;
    private String author_name;
    /**
     * Chooses the flags and title in onCreate; a value that matches no case leaves all three flags
     * 0 and the title unchanged.
     */
    private String type;
    @BindView(R.id.tv_noItem)
    public CustomTextView tvNoItem;
    @BindView(R.id.cl_noItem)
    public ConstraintLayout clNoItem;
    @BindView(R.id.btn_retry)
    public CustomTextView btnRetry;
    @BindView(R.id.cl_server_fail)
    public ConstraintLayout clServerFail;
    @BindView(R.id.cl_waiting)
    public ConstraintLayout clWaiting;
    @BindView(R.id.cl_noInternet)
    public ConstraintLayout clNoInternet;
    @BindView(R.id.btn_retry_server_fail)
    public CustomTextView btnRetryServerFail;
    @BindView(R.id.prbLoading)
    public AVLoadingIndicatorView prbLoading;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private Adapter_ShowAllBook adapterShowAllBook;
    private RtlLayoutManager gridLayoutManager;
    /**
     * Page last requested, starting at 1; getData resets it and each onLoadMore call advances it,
     * so Response can tell the first page, which replaces the list, from later ones, which are
     * appended.
     */
    private int current_paging = 1;
    /**
     * True after a reply that held books and false after an empty one; onLoadMore sends a request
     * only while it is true, so an empty page stops further paging.
     */
    private boolean mHaveMoreDataToLoad = false;
    private ShowAll_Presenter showAllPresenter;
    /**
     * Handed to the adapter through setData; on page 1 it is replaced by the reply's own list, and
     * later pages are appended to it.
     */
    private List<Obj_Book> bookList;
    /**
     * Request flags, each 0 or 1, set once in onCreate from the type extra; at most one of the
     * three is 1.
     */
    private int isFree = 0;
    private int mostPopular = 0;
    private int mostVisit = 0;


    /**
     * Toggles the layout: a span count of 2 switches to a vertical single-column manager and a
     * "linear" adapter, otherwise it goes back to a two-column grid and a "grid" adapter. A new
     * adapter is built each time and given the same bookList, so books already loaded stay on
     * screen.
     */
    @OnClick(R.id.iv_changeView)
    public void changeView() {

        if (gridLayoutManager.getSpanCount() == 2) {
            ic_changeView.setImageResource(R.drawable.ic_menu_list);
            gridLayoutManager = new RtlLayoutManager(ShowAll_Activity.this, 1, RecyclerView.VERTICAL, false);
            rv_show_all.setLayoutManager(gridLayoutManager);
            adapterShowAllBook = new Adapter_ShowAllBook(ShowAll_Activity.this, "linear");

        } else {
            ic_changeView.setImageResource(R.drawable.ic_menu_grid);
            gridLayoutManager = new RtlLayoutManager(ShowAll_Activity.this, 2);
            rv_show_all.setLayoutManager(gridLayoutManager);
            adapterShowAllBook = new Adapter_ShowAllBook(ShowAll_Activity.this, "grid");
        }

        adapterShowAllBook.setData(bookList);
        rv_show_all.setAdapter(adapterShowAllBook);

    }


    /**
     * Both retry buttons restart loading from page 1 through getData.
     */
    @OnClick({R.id.btn_retry, R.id.btn_retry_server_fail})
    public void retry() {

        getData();

    }

    /**
     * Loads the first page and installs a new endless-scroll listener built on the layout manager
     * current at this call.
     */
    private void getData() {

        // With no connection nothing is requested and the no-internet layout is shown instead.
        if (Global.NetworkConnection()) {

            // Reset before the request, so its reply counts as the first page and replaces the
            // list instead of being appended.
            current_paging = 1;
            // Blocks scroll-triggered requests until this first reply arrives with books.
            mHaveMoreDataToLoad = false;
            // Page size is 15 and device_os is 0; the app's version code goes along with each
            // request.
            showAllPresenter.getData(sharedPreference.getToken(), isFree, mostPopular, mostVisit,
                    category_id, author_id, 15,
                    current_paging, 0, BuildConfig.VERSION_CODE);

            // Earlier scroll listeners are removed first, so only one listener advances
            // current_paging.
            rv_show_all.clearOnScrollListeners();
            rv_show_all.addOnScrollListener(new EndlessRecyclerOnScrollListener(gridLayoutManager) {
                @Override
                public void onLoadMore(int currentPage) {

                    // Advanced before the check, so the request below asks for the page after the
                    // last one asked for; e.g. after page 1 it requests page 2.
                    current_paging++;

                    if (mHaveMoreDataToLoad)
                        showAllPresenter.getData(sharedPreference.getToken(), isFree,
                                mostPopular, mostVisit, category_id,
                                author_id, 15,
                                current_paging, 0, BuildConfig.VERSION_CODE);
                }
            });

        } else {
            // Every other layout, the list included, is hidden so they don't overlap the
            // no-internet layout and its retry button.
            clNoItem.setVisibility(View.GONE);
            clWaiting.setVisibility(View.GONE);
            rv_show_all.setVisibility(View.GONE);
            clServerFail.setVisibility(View.GONE);
            clNoInternet.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Starts in two-column grid mode with an empty list, so the adapter has data before the first
     * reply arrives; getData and changeView both rely on gridLayoutManager being set here.
     */
    private void setUpRecyclerView() {

        bookList = new ArrayList<>();

        gridLayoutManager = new RtlLayoutManager(this, 2);
        rv_show_all.setLayoutManager(gridLayoutManager);

        adapterShowAllBook = new Adapter_ShowAllBook(this, "grid");
        adapterShowAllBook.setData(bookList);
        rv_show_all.setAdapter(adapterShowAllBook);
    }


    public void GoBack(View view) {
        finish();
    }


    /**
     * Called for a 200 reply. A non-empty page replaces the list on page 1 or is appended on later
     * pages, then the adapter is refreshed and paging is enabled. An empty page disables paging
     * and, only on page 1, shows the no-item message; e.g. a category with no books shows it at
     * once, while an empty page 3 leaves the first two pages in view.
     */
    @Override
    public void Response(Ser_All_Book book) {

        if (book.getData().size() > 0) {

            if (current_paging == 1) {
                bookList = book.getData();
            } else {
                bookList.addAll(book.getData());
            }

            adapterShowAllBook.setData(bookList);
            adapterShowAllBook.notifyDataSetChanged();
            mHaveMoreDataToLoad = true;

        } else {
            mHaveMoreDataToLoad = false;

            if (current_paging == 1) {
                clNoItem.setVisibility(View.VISIBLE);
                tvNoItem.setText(getResources().getString(R.string.no_item));
            }
        }

    }


    /**
     * Wraps the base context with ViewPump, so its interceptors apply to the views this activity
     * inflates.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_all);
        ButterKnife.bind(this);

        sharedPreference = new ClsSharedPreference(this);

        type = getIntent().getStringExtra("type");
        category_name = getIntent().getStringExtra("category_name");
        category_id = getIntent().getIntExtra("category_id", 0);
        author_id = getIntent().getIntExtra("author_id", 0);
        author_name = getIntent().getStringExtra("author_name");

        switch (type) {
            case "most_visit":
                isFree = 0;
                mostPopular = 0;
                mostVisit = 1;
                tv_title_toolbar.setText(getResources().getString(R.string.most_visit));
                break;
            case "most_popular":
                isFree = 0;
                mostPopular = 1;
                mostVisit = 0;
                tv_title_toolbar.setText(getResources().getString(R.string.most_popular));
                break;
            case "is_free":
                isFree = 1;
                mostPopular = 0;
                mostVisit = 0;
                tv_title_toolbar.setText(getResources().getString(R.string.free_book));
                break;
            case "category":
                isFree = 0;
                mostPopular = 0;
                mostVisit = 0;
                tv_title_toolbar.setText(category_name);
                break;
            case "author":
                isFree = 0;
                mostPopular = 0;
                mostVisit = 0;
                tv_title_toolbar.setText(author_name);
                break;
        }

        // Must run before getData, which builds its scroll listener on gridLayoutManager.
        setUpRecyclerView();

        ((Global) getApplication()).getApplicationComponent().inject_show_all_activity(this);

        // Created only after injection, since it keeps the retrofitApiInterface it is given here.
        showAllPresenter = new ShowAll_Presenter(retrofitApiInterface, this);

        getData();

    }


    @Override
    public void onDestroy() {
        showAllPresenter.clear();
        super.onDestroy();
    }


    /**
     * A request error shows the same server-failure layout as a non-200 reply; the message itself
     * is not shown.
     */
    @Override
    public void onFailure(String t) {

        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clWaiting.setVisibility(View.GONE);
        rv_show_all.setVisibility(View.GONE);
        clServerFail.setVisibility(View.VISIBLE);

    }


    /**
     * The reply body is not read; only the failure layout is shown, and its retry button calls
     * retry.
     */
    @Override
    public void onServerFailure(Ser_All_Book book_response) {

        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clWaiting.setVisibility(View.GONE);
        rv_show_all.setVisibility(View.GONE);
        clServerFail.setVisibility(View.VISIBLE);

    }


    /**
     * Runs before each outcome callback, so it shows the list first; Response may then add the
     * no-item layout, and the failure callbacks hide the list again.
     */
    @Override
    public void removeWait() {

        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clWaiting.setVisibility(View.GONE);
        rv_show_all.setVisibility(View.VISIBLE);
        clServerFail.setVisibility(View.GONE);

    }


    /**
     * Runs at the start of every request, load-more pages included, so the list is hidden while
     * any page loads.
     */
    @Override
    public void showWait() {

        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clWaiting.setVisibility(View.VISIBLE);
        rv_show_all.setVisibility(View.GONE);
        clServerFail.setVisibility(View.GONE);

    }


}
