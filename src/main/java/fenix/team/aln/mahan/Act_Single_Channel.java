/*
 * Shows one channel's posts in a reversed, paged list and keeps the channel's row in the local
 * database in step with the server. onCreate binds the views and builds the adapter and layout
 * manager. initList then clears the shared list and requests page 1, and an endless-scroll
 * listener asks for each later page by advancing current_paging. The callback in
 * get_list_conversation appends posts to listinfo, fills the header, picks setAdapter or
 * notifyDataSetChanged, and sets mHaveMoreDataToLoad, which decides whether the next page is
 * fetched. The search bar switches between two layouts and passes its text to a separate search
 * screen.
 */
package fenix.team.aln.mahan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.melnykov.fab.FloatingActionButton;
import com.rey.material.widget.ProgressView;

import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.ser.Obj_channel;
import fenix.team.aln.mahan.ser.Obj_list_post;
import fenix.team.aln.mahan.ser.Ser_Single_Channel;
import fenix.team.aln.mahan.view.Adapter_Single_Channel;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Single_Channel extends AppCompatActivity {

    private Context contInst;
    /**
     * Holds the most recent request; each call to get_list_conversation overwrites it.
     */
    private Call<Ser_Single_Channel> call;

    private ClsSharedPreference sharedPreference;
    private DbAdapter dbAdapter;

    public Animation moveTopAnimation;
    private Adapter_Single_Channel adapter;
    /**
     * Set once in onCreate from the launching intent, sent with every page request and used as the
     * database key for the channel row.
     */
    private int id_channel;

    /**
     * Accumulates posts across pages and is handed to the adapter; it is created in Creat_Adapter
     * and emptied only by initList.
     */
    private List<Obj_list_post> listinfo;
    private LinearLayoutManager mLayoutManager;
    /**
     * Kept so initList can detach the previous listener before attaching a new one; otherwise each
     * retry would add another listener and trigger duplicate page loads.
     */
    private EndlessRecyclerOnScrollListener endlessScrollListener;
    /**
     * One-based page index; page 1 selects the full-screen loader and the page-1 error handling in
     * get_list_conversation.
     */
    private int current_paging = 1;
    /**
     * True when the last response looked like a full page; onLoadMore reads it to decide whether
     * to fetch, and the response handler reads it to choose between setAdapter and
     * notifyDataSetChanged.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Page size sent as the limit with each request.
     */
    private int per_param = 15;


    @BindView(R.id.rvListItem)
    public RecyclerView rvList;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;

    @BindView(R.id.fab_scroll)
    public FloatingActionButton fab_scroll;

    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rl_main)
    public RelativeLayout rlMain;

    @BindView(R.id.tv_usercount)
    public TextView tv_usercount;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_itemimg)
    public ImageView iv_itemimg;

    @BindView(R.id.ll_search)
    public LinearLayout ll_search;
    @BindView(R.id.ivSearch)
    public ImageView ivSearch;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;
    @BindView(R.id.et_search)
    public EditText et_search;

    /**
     * Both the no-network view and the retry view restart from page 1 and discard the posts
     * already loaded.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initList();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that views inflated by this activity pass
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.fab_scroll)
    public void fab_scroll() {
        // Jumping to position 5 first means the smooth scroll that follows animates over at most
        // five items instead of the whole list; with fewer than six posts it starts from position
        // 0 directly, and because the layout is reversed position 0 is the bottom-most post.
        if (listinfo.size() > 5)
            rvList.scrollToPosition(5);
        else
            rvList.scrollToPosition(0);
        rvList.smoothScrollToPosition(0);
    }

    /**
     * Returns the current display width in pixels, which the adapter receives with each setData
     * call.
     */
    public int getSizeScreen() {
        int screenWidth = 0;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        return screenWidth;
    }

    /**
     * Requests page paging_call with limit_count items and updates the views from the result. Page
     * 1 hides the content behind the full-screen loader, while later pages keep the content
     * visible and show only the bottom progress view. Without a network it only shows the
     * no-network view and sends nothing.
     */
    public void get_list_conversation(final int paging_call, int limit_count) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            if (paging_call != 1) {
                rlMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rlMain.setVisibility(View.GONE);
                llLoading.setVisibility(View.VISIBLE);
            }

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            call = apiService.get_single_channel(sharedPreference.getToken(), Global.type_device, id_channel, paging_call, limit_count, Global.getDeviceId_2(), Global.versionAndroid());

            call.enqueue(new Callback<Ser_Single_Channel>() {
                @Override
                public void onResponse(Call<Ser_Single_Channel> call, Response<Ser_Single_Channel> response) {
                    // contInst is this activity, so the cast holds; a response that arrives while
                    // the screen is closing is dropped without touching its views.
                    Context context = getContext(Act_Single_Channel.this);
                    if (((Activity) context).isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            // Marks the chat as read in shared preferences on every successful
                            // load.
                            getSharedPreference(Act_Single_Channel.this).set_read_chat(true);
                            tv_title.setText("" + (response.body().getObj_channel().getName()));
                            // The photo URL is the server base plus public/ and the returned path;
                            // the image is cropped to a circle and cached on disk in all forms.
                            Glide.with(Global.context)
                                    .load(ApiClient.BASE_SERVER + "public/" + (response.body().getObj_channel().getPhoto()))
                                    .transform(new CircleCrop())
                                    .dontAnimate()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.ic_placeholder_large)
                                    .into(iv_itemimg);

                            int current_count = response.body().getCount_date_object();
                            tv_usercount.setText(response.body().getObj_channel().getCount_user() + " نفر ");
                            // The database is opened only around the existence check and the
                            // update-or-insert, and it is closed again before the list is touched.
                            getDbAdapter(Act_Single_Channel.this).open();

                            //کانال قبلا ذخیره شده ؟
                            if (getDbAdapter(Act_Single_Channel.this).getExistedChannel(getIdChannel(Act_Single_Channel.this))) {
                                // A channel that is already stored only gets its last-message time
                                // updated; otherwise the whole server object is inserted.
                                getDbAdapter(Act_Single_Channel.this).UPDATE_Channel(getIdChannel(Act_Single_Channel.this), response.body().getObj_channel().getLast_update_message());
                            } else {
                                Obj_channel objChannel = new Obj_channel();
                                objChannel = response.body().getObj_channel();
                                getDbAdapter(Act_Single_Channel.this).INSERT_Channel(objChannel);
                            }

                            getDbAdapter(Act_Single_Channel.this).close();
                            rlMain.setVisibility(View.VISIBLE);

                            // Posts are appended, never replaced, so the list grows across pages.
                            // Only initList marks a fresh start; it clears the list and resets the
                            // flags.
                            getListInfo(Act_Single_Channel.this).addAll(response.body().getList_post());
                            // The check is on the accumulated list, so an empty later page keeps
                            // the earlier posts, and the empty message appears only when nothing
                            // has been loaded at all.
                            if (getListInfo(Act_Single_Channel.this).size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                                fab_scroll.setVisibility(View.GONE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                                fab_scroll.setVisibility(View.VISIBLE);
                            }

                            getAdapter(Act_Single_Channel.this).setData(getListInfo(Act_Single_Channel.this), getSizeScreen(), response.body().getObj_channel().getName());

                            // The flag still holds the previous page's result here. After initList
                            // it is false, so page 1 sets the adapter; later pages are fetched
                            // only while it is true, so they just refresh the adapter.
                            if (!hasMoreDataToLoad(Act_Single_Channel.this)) {
                                rvList.setAdapter(getAdapter(Act_Single_Channel.this));
                            } else {
                                getAdapter(Act_Single_Channel.this).notifyDataSetChanged();
                            }
                            // Only the first page clears first_loading.
                            if (Integer.valueOf(paging_call) == 1) {
                                setFirstLoading(Act_Single_Channel.this, false);
                            }
                            // Decides whether another page exists: the page's post count must
                            // equal the server's count_date_object plus the limit. For example,
                            // with per_param 15 and a count of 0, a page of 15 posts sets the
                            // flag, while a page of 12 clears it and stops further loads.
                            if ((response.body().getList_post().size()) == (current_count + limit_count)) {
                                setHaveMoreDataToLoad(Act_Single_Channel.this, true);
                            } else {
                                setHaveMoreDataToLoad(Act_Single_Channel.this, false);
                            }

                        } else if (response.body().getErrorCode() == 2) {
                            // Error code 2 shows the server's message and closes the screen.
                            rlNoWifi.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);
                            rlMain.setVisibility(View.VISIBLE);
                            Toast.makeText(context, response.body().getMsg() + "", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            // Other failures on a later page keep the loaded posts visible; on
                            // page 1 they show the retry view and a server-error toast.
                            if (paging_call != 1) {
                                rlMain.setVisibility(View.VISIBLE);
                            } else {
                                Toast.makeText(context, getResources().getString(R.string.errorserver) + "", Toast.LENGTH_SHORT).show();
                                rlMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // A missing body is handled the same way as an unsuccessful page.
                        if (paging_call != 1) {
                            rlMain.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(getContext(Act_Single_Channel.this), getResources().getString(R.string.errorserver) + "", Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }
                    // Both loaders are hidden after every response, whichever branch ran.
                    llLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Ser_Single_Channel> call, Throwable t) {
                    // A transport failure hides the content and offers retry, whatever page was
                    // requested.
                    rlMain.setVisibility(View.GONE);
                    llLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(getContext(Act_Single_Channel.this), getResources().getString(R.string.errorServerFailure) + "", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // No request is made; the user restarts loading through the try-connection view.
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            llLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }


    /**
     * Returns true below API 23 or when context or permissions is null; otherwise it returns false
     * as soon as one permission is not granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Resets the paging state and loads page 1. Each call also replaces the endless-scroll
     * listener on the list with a fresh one.
     */
    public void initList() {
        // Fields are reset and the list emptied before the request, so the response appends to an
        // empty list and the adapter is set anew.
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        listinfo.clear();
        get_list_conversation(1, per_param);
        if (endlessScrollListener != null) {
            rvList.removeOnScrollListener(endlessScrollListener);
        }
        rvList.addOnScrollListener(endlessScrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // current_paging is post-incremented and then read again, so the first load-more
                // asks for page 2. The counter advances even when no page is fetched because the
                // flag is false.
                getAndIncrementPaging(Act_Single_Channel.this);
                if (hasMoreDataToLoad(Act_Single_Channel.this)) {
                    get_list_conversation((getCurrentPaging(Act_Single_Channel.this)), per_param);
                }
            }
        });
    }

    /**
     * Must run after view binding and before initList, because it creates listinfo and the layout
     * manager that the paging code uses.
     */
    private void Creat_Adapter() {
        adapter = new Adapter_Single_Channel(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        // Reverse layout puts item 0 at the bottom, so the list is anchored to its end like a
        // chat.
        mLayoutManager.setReverseLayout(true);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);
    }

    /**
     * Closes the screen with the same scale transition used on entry.
     */
    @OnClick(R.id.ivBack)
    public void onClickBack(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        // Views must be bound before any code below touches them.
        ButterKnife.bind(this);
        contInst = this;

        sharedPreference = new ClsSharedPreference(this);
        dbAdapter = new DbAdapter(contInst);
        moveTopAnimation = AnimationUtils.loadAnimation(contInst, R.anim.move_top);

        // The keyboard's search action runs the same search as the search button; other actions
        // are left to the default handling.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    iv_search();
                    return true;
                }
                return false;
            }
        });

        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fades the collapsed bar out and removes it once the fade ends, while the search
                // field fades in and slides with the shared move_top animation.
                rl_search.animate().alpha(0.0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        rl_search.setVisibility(View.GONE);
                    }
                });

                ll_search.setVisibility(View.VISIBLE);
                // Clearing the listener matters because ViewPropertyAnimator keeps a listener for
                // later animations; without this, an earlier fade-out listener could hide this bar
                // when the fade-in ends.
                ll_search.animate().alpha(1.0f).setDuration(200).setListener(null);
                ll_search.startAnimation(moveTopAnimation);
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reverses the search toggle and clears the typed text.
                ll_search.animate().alpha(0.0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ll_search.setVisibility(View.GONE);
                    }
                });

                rl_search.setVisibility(View.VISIBLE);
                rl_search.animate().alpha(1.0f).setDuration(200).setListener(null);
                rl_search.startAnimation(moveTopAnimation);

                et_search.setText("");
            }
        });

        // Defaults to 0 when the launching intent carries no id.
        id_channel = getIntent().getIntExtra("id_channel", 0);

        String[] PERMISSIONS = {
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        // Asks for both storage permissions with request code 1 if any is missing; loading goes
        // ahead without waiting for the answer.
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = getLayoutManager(Act_Single_Channel.this).getChildCount();
                int totalItemCount = getLayoutManager(Act_Single_Channel.this).getItemCount();
                int firstVisibleItemPosition = getLayoutManager(Act_Single_Channel.this).findFirstVisibleItemPosition();
                // The jump button is hidden while the first item is visible or when no position is
                // found, which findFirstVisibleItemPosition reports as -1.
                if (firstVisibleItemPosition < 1) {
                    fab_scroll.hide();
                } else {
                    fab_scroll.show();
                }
            }
        });

        // The adapter and layout manager are created before initList, which reads listinfo and
        // mLayoutManager.
        Creat_Adapter();
        initList();
    }

    @OnClick(R.id.iv_search)
    public void iv_search() {
        Intent intent = new Intent(contInst, Act_Search_Single_Channel.class);
        intent.putExtra("id_channel", id_channel);
        intent.putExtra("key_value", et_search.getText().toString());
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws all rows when the screen comes back into view, without reloading them.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * The static accessors below read or write fields of the given instance; the setters return
     * the value they stored.
     */
    public static LinearLayoutManager getLayoutManager(Act_Single_Channel instance) {
        return instance.mLayoutManager;
    }

    public static int getCurrentPaging(Act_Single_Channel instance) {
        return instance.current_paging;
    }

    public static boolean setFirstLoading(Act_Single_Channel instance, boolean input) {
        instance.first_loading = input;
        return input;
    }

    /**
     * Returns the value from before the increment.
     */
    public static int getAndIncrementPaging(Act_Single_Channel instance) {
        return instance.current_paging++;
    }

    public static boolean hasMoreDataToLoad(Act_Single_Channel instance) {
        return instance.mHaveMoreDataToLoad;
    }

    public static boolean setHaveMoreDataToLoad(Act_Single_Channel instance, boolean state) {
        instance.mHaveMoreDataToLoad = state;
        return state;
    }

    public static int getPerParam(Act_Single_Channel instance) {
        return instance.per_param;
    }

    public static Context getContext(Act_Single_Channel instance) {
        return instance.contInst;
    }

    public static ClsSharedPreference getSharedPreference(Act_Single_Channel instance) {
        return instance.sharedPreference;
    }

    public static DbAdapter getDbAdapter(Act_Single_Channel instance) {
        return instance.dbAdapter;
    }

    public static int getIdChannel(Act_Single_Channel instance) {
        return instance.id_channel;
    }

    /**
     * Returns the same list instance the activity fills, so additions made through it change
     * listinfo directly.
     */
    public static List getListInfo(Act_Single_Channel instance) {
        return instance.listinfo;
    }

    public static Adapter_Single_Channel getAdapter(Act_Single_Channel instance) {
        return instance.adapter;
    }
}
