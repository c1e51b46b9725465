/*
 * Builds the book home screen: an auto-advancing slider, a clickable banner and three horizontal
 * book lists (most popular, free, most visited), all filled from four server requests made through
 * HomeFragmentPresenter. onCreateView binds the views, injects apiInterface, creates the presenter
 * and the empty adapters, then getData starts the requests and records one tag per request in the
 * shared requests list. Each Response callback removes its own tag and swaps fresh data into its
 * adapter, so whatever tags remain mark the requests that retry sends again after a server
 * failure. Slider motion is a Handler runnable that reposts itself until a drag pauses it or
 * onDestroyView removes it.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home;

import fenix.team.aln.mahan.BuildConfig;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ocnyang.pagetransformerhelp.cardtransformer.AlphaPageTransformer;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.Act_Quality_Player;
import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.category.ViewPagerHomeAdapter;
import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Adapter.Adapter_BookMain;
import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Adapter.FreeBookLibralysAdapter;
import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Models.Obj_Book;
import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Models.Obj_Slider;
import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Models.Ser_Book_Home;
import fenix.team.aln.mahan.Book.ShowAll_Activity.Models.Ser_All_Book;
import fenix.team.aln.mahan.Book.ShowAll_Activity.ShowAll_Activity;
import fenix.team.aln.mahan.Network.RetrofitApiInterface;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.CustomTextView;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.RtlLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends Fragment implements HomeView {
    @BindView(R.id.tv_noItem)
    public CustomTextView tvNoItem;
    @BindView(R.id.btn_retry)
    public CustomTextView btnRetry;
    @BindView(R.id.btn_retry_server_fail)
    public CustomTextView btnRetryServerFail;
    /**
     * Set while the user drags the slider; the slide runnable checks it and neither moves the page
     * nor reposts itself while it is true.
     */
    private boolean stopSliding = false;
    /**
     * Tags kept in requests, one per request; retry matches on them to decide which presenter
     * calls to make again.
     */
    private final String SLIDER_BANNER = "slider_banner";
    private final String MOST_POPULAR = "most_popular";
    private final String MOST_VISIT = "most_visit";
    private final String FREE = "free";
    /**
     * Delays in milliseconds: 5 s between automatic slides, 10 s before sliding resumes after the
     * user lets go.
     */
    private final long ANIM_VIEWPAGER_DELAY = 5000;
    private final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    private Context context;
    @BindView(R.id.cl_server_fail)
    public ConstraintLayout clServerFail;
    @BindView(R.id.linearLayout2)
    public LinearLayout ll_main;
    @BindView(R.id.cl_noItem)
    public ConstraintLayout clNoItem;
    @BindView(R.id.cl_noInternet)
    public ConstraintLayout clNoInternet;
    @BindView(R.id.cl_waiting)
    public ConstraintLayout clWaiting;
    @BindView(R.id.scrollView2)
    public NestedScrollView scrollView2;
    @BindView(R.id.prbLoading)
    public AVLoadingIndicatorView prbLoading;
    @BindView(R.id.rc_best_sell)
    public RecyclerView rcBestSell;
    @BindView(R.id.rc_free_book)
    public RecyclerView rc_book_free;
    @BindView(R.id.title_best_seller)
    public TextView titleBestSeller;
    @BindView(R.id.rv_mostVisit)
    public RecyclerView rv_mostVisit;
    @BindView(R.id.textheader)
    public TextView textheader;
    @BindView(R.id.viewPager_slider)
    public ViewPager homSlider;
    public View rootView;
    private FreeBookLibralysAdapter freeBookLibralysAdapter;
    private HomeFragmentPresenter homeFragmentPresenter;
    private List<Obj_Slider> sliders;
    private ViewPagerHomeAdapter viewPagerHomeAdapter;
    private Handler handler;
    private Runnable animateViewPager;
    private List<Obj_Book> freeBookLibralysitems;

    private Adapter_BookMain adapterMostPopular;
    private Adapter_BookMain adapterMostVisit;
    private List<Obj_Book> mostPopular;
    private List<Obj_Book> mostVisit;
    @Inject
    public RetrofitApiInterface apiInterface;
    private ClsSharedPreference sharedPreference;
    /**
     * Tags of requests started but not yet answered; getData appends them and each Response method
     * removes one matching tag.
     */
    private List<String> requests;
    @BindView(R.id.more_most_popular)
    public TextView moreMostPopular;
    @BindView(R.id.more_most_visit)
    public TextView moreMostVisit;
    @BindView(R.id.more_free_book)
    public TextView more_free_libralys;
    @BindView(R.id.iv_banner)
    public ImageView iv_banner;

    /**
     * Creates each list with an empty backing list, so the Response methods only swap in data and
     * notify. The free list is a horizontal grid of 3 rows with reverseLayout true, so it fills
     * from the end side; the other two use RtlLayoutManager.
     */
    private void CreateAdapter() {
        mostPopular = new ArrayList<>();
        adapterMostPopular = new Adapter_BookMain(getContext(), "main");
        rcBestSell.setLayoutManager(new RtlLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
        adapterMostPopular.setData(mostPopular);
        rcBestSell.setAdapter(adapterMostPopular);


        freeBookLibralysitems = new ArrayList<>();
        freeBookLibralysAdapter = new FreeBookLibralysAdapter(getContext());
        rc_book_free.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.HORIZONTAL, true));
        freeBookLibralysAdapter.setItems(freeBookLibralysitems);
        rc_book_free.setAdapter(freeBookLibralysAdapter);


        mostVisit = new ArrayList<>();
        adapterMostVisit = new Adapter_BookMain(getContext(), "main");
        rv_mostVisit.setLayoutManager(new RtlLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
        adapterMostVisit.setData(mostVisit);
        rv_mostVisit.setAdapter(adapterMostVisit);
    }

    /**
     * Returns the activity stored in onCreateView; it is null for a fragment whose view has not
     * been created.
     */
    public static Context contextOf(HomeFragment fragment) {
        return fragment.context;
    }

    /**
     * The slider starts empty and Response fills it later. With clipChildren off and a 20 dp page
     * margin, neighbouring pages can draw beside the current one, and an offscreen limit of 3
     * keeps up to three pages on each side of it built.
     */
    private void addSlideAdapter() {
        sliders = new ArrayList<>();
        viewPagerHomeAdapter = new ViewPagerHomeAdapter(getContext());

        homSlider.setClipChildren(false);
        homSlider.setPageMargin(Global.converDpToPixel(20, getActivity()));
        homSlider.setOffscreenPageLimit(3);
        homSlider.setPageTransformer(true, new AlphaPageTransformer());

        viewPagerHomeAdapter.setData(sliders);
        homSlider.setAdapter(viewPagerHomeAdapter);

        // The runnable captures the slider count at this moment, which is 0 here, because sliders
        // was just created empty.
        runnable(sliders.size());
        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);

        homSlider.setOnTouchListener((view, motionEvent) -> {
            // Stops the parent scroll view from taking over the gesture, so horizontal drags stay
            // with the pager.
            view.getParent().requestDisallowInterceptTouchEvent(true);

            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // pause auto sliding while the user drags the slider
                    if (handler != null && stopSliding == false) {
                        stopSliding = true;
                        handler.removeCallbacks(animateViewPager);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // resume auto sliding, with a longer delay, once the user lets go
                    if (sliders != null && sliders.size() != 0) {
                        stopSliding = false;
                        // Callbacks are removed from the old handler before runnable replaces both
                        // handler and animateViewPager; once they are replaced, a post still
                        // pending on the old handler could no longer be cancelled.
                        handler.removeCallbacks(animateViewPager);
                        runnable(sliders.size());
                        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                    }
                    break;
            }
            // Returning false lets the ViewPager still receive and handle the touch itself.
            return false;
        });
    }

    /**
     * Without a connection nothing is requested and the no-internet layout replaces the main
     * content. With one, a tag per request is appended on every call, so a second call made before
     * responses arrive leaves duplicate tags, and each response clears only one of them.
     */
    private void getData() {
        if (Global.NetworkConnection()) {
            homeFragmentPresenter.getData(sharedPreference.getToken(), 0, BuildConfig.VERSION_CODE);
            homeFragmentPresenter.getFreeBook(sharedPreference.getToken(), 0, BuildConfig.VERSION_CODE);
            homeFragmentPresenter.getMostVisit(sharedPreference.getToken(), 0, BuildConfig.VERSION_CODE);
            homeFragmentPresenter.getPopularBook(sharedPreference.getToken(), 0, BuildConfig.VERSION_CODE);

            requests.add(SLIDER_BANNER);
            requests.add(MOST_POPULAR);
            requests.add(FREE);
            requests.add(MOST_VISIT);
        } else {
            ll_main.setVisibility(View.GONE);
            clNoInternet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The argument bundle is empty; the fragment reads nothing from it.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void Response(Ser_Book_Home ser_book_home) {

        for (int i = 0; i < requests.size(); i++) {
            if (requests.get(i).equals(SLIDER_BANNER)) {
                requests.remove(i);
                break;
            }
        }

        sliders = ser_book_home.getSliders();
        viewPagerHomeAdapter.setData(sliders);
        viewPagerHomeAdapter.notifyDataSetChanged();

        if (getContext() == null) {
            return;
        }
        // Banner covers are loaded from BASE_SERVER + "public/" + cover, so a cover of "x.jpg"
        // loads BASE_SERVER + "public/x.jpg".
        Glide.with(getContext())
                .load(ApiClient.BASE_SERVER + "public/" + ser_book_home.getBanner().get(0).getCover())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder_large)
                .dontAnimate()
                .into(iv_banner);


        iv_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the action type maps to anything other than "video", Global.IntentMain
                // handles it with the banner's uuid and file path. When it maps to "video", the
                // uuid itself is passed on as the file to play.
                if (! Global.getTypeIntent(ser_book_home.getBanner().get(0).getActionType()).equals("video")) {
                    Global.IntentMain(getActivity(), Global.getTypeIntent(ser_book_home.getBanner().get(0).getActionType()), ser_book_home.getBanner().get(0).getActionUuid(), Global.getTypeIntent(ser_book_home.getBanner().get(0).getActionType()), "book", ser_book_home.getBanner().get(0).getFile().getPath());
                }else {
                    showVideoPlayerChooser(contextOf(HomeFragment.this), ser_book_home.getBanner().get(0).getActionUuid());
                }
            }
        });

    }

    @Override
    public void ResponseFree(Ser_All_Book ser_book_free) {
        for (int i = 0; i < requests.size(); i++) {
            if (requests.get(i).equals(FREE)) {
                requests.remove(i);
                break;
            }
        }

        if (ser_book_free.getData().size() > 0) {
            freeBookLibralysitems = ser_book_free.getData();
            freeBookLibralysAdapter.setItems(freeBookLibralysitems);
            freeBookLibralysAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void ResponseMostPopular(Ser_All_Book mostPopulartList) {
        for (int i = 0; i < requests.size(); i++) {
            if (requests.get(i).equals(MOST_POPULAR)) {
                requests.remove(i);
                break;
            }
        }
        if (mostPopulartList.getData().size() > 0) {
            mostPopular = mostPopulartList.getData();
            adapterMostPopular.setData(mostPopular);
            adapterMostPopular.notifyDataSetChanged();
        }
    }

    @Override
    public void ResponseMostVisit(Ser_All_Book mostVisit) {
        for (int i = 0; i < requests.size(); i++) {
            if (requests.get(i).equals(MOST_VISIT)) {
                requests.remove(i);
                break;
            }
        }

        if (mostVisit.getData().size() > 0) {
            this.mostVisit = mostVisit.getData();
            adapterMostVisit.setData(this.mostVisit);
            adapterMostVisit.notifyDataSetChanged();
        }
    }

    public Dialog playerDialog;
    /**
     * Prefixes the path with the server's public folder, so "v.mp4" becomes BASE_SERVER +
     * "public/v.mp4". Each of the three choices starts Act_Quality_Player with that URL, a
     * videoplayer_type of 1, 2 or 3 and rout "notFile", then closes the dialog.
     */
    public void showVideoPlayerChooser(Context ctx, String fileUrl) {

        fileUrl = ApiClient.BASE_SERVER + "public/" + fileUrl;

        // The dialog is built on the stored fragment context, while the player activity is started
        // from ctx.
        playerDialog = new Dialog(context);
        playerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        playerDialog.setContentView(R.layout.dialog_choose_videoplayer);
        playerDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        final String finalFileUrl = fileUrl;
        TextView exoPlayer = (TextView) playerDialog.findViewById(R.id.exo_player);
        TextView betterPlayer = (TextView) playerDialog.findViewById(R.id.better_player);
        TextView mkPlayer = (TextView) playerDialog.findViewById(R.id.mk_player);
        exoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                Intent videoIntent = new Intent(ctx, Act_Quality_Player.class);
                videoIntent.putExtra("file_name", finalFileUrl);
                videoIntent.putExtra("videoplayer_type", 1);
                videoIntent.putExtra("rout","notFile");
                ctx.startActivity(videoIntent);
                playerDialog.dismiss();
            }
        });
        betterPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                Intent bettervideoIntent = new Intent(ctx, Act_Quality_Player.class);
                bettervideoIntent.putExtra("file_name", finalFileUrl);
                bettervideoIntent.putExtra("videoplayer_type",2);
                bettervideoIntent.putExtra("rout","notFile");
                ctx.startActivity(bettervideoIntent);
                playerDialog.dismiss();
            }
        });
        mkPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                Intent mkvideoIntent = new Intent(ctx, Act_Quality_Player.class);
                mkvideoIntent.putExtra("file_name", finalFileUrl);
                mkvideoIntent.putExtra("videoplayer_type", 3);
                mkvideoIntent.putExtra("rout", "notFile");
                ctx.startActivity(mkvideoIntent);
                playerDialog.dismiss();
            }
        });

        // Back can close the dialog, but a touch outside it does not.
        playerDialog.setCancelable(true);
        playerDialog.setCanceledOnTouchOutside(false);
        playerDialog.show();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, rootView);
        context = getActivity();
        sharedPreference = new ClsSharedPreference(getActivity());

        ((Global) requireActivity().getApplication()).getApplicationComponent().inject_first_page(this);

        homeFragmentPresenter = new HomeFragmentPresenter(apiInterface, this);
        requests = new ArrayList<>();

        addSlideAdapter();
        CreateAdapter();
        getData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Stops the self-reposting slide runnable so it does not keep moving a pager that is gone.
        if (handler != null) {
            handler.removeCallbacks(animateViewPager);
        }
        homeFragmentPresenter.clear();
        super.onDestroyView();
    }

    @OnClick(R.id.more_most_popular)
    public void more_most_popular() {
        startActivity(new Intent(getActivity(), ShowAll_Activity.class).putExtra("type", "most_popular"));
    }

    @OnClick(R.id.more_most_visit)
    public void more_most_visit() {
        startActivity(new Intent(getActivity(), ShowAll_Activity.class).putExtra("type", "most_visit"));
    }


    @OnClick(R.id.more_free_book)
    public void more_free_book() {
        // This button passes "is_free" as the type, not the FREE tag string.
        startActivity(new Intent(getActivity(), ShowAll_Activity.class).putExtra("type", "is_free"));
    }


    @Override
    public void onFailure(String message) {
        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clWaiting.setVisibility(View.GONE);
        ll_main.setVisibility(View.GONE);
        clServerFail.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Book_Home ser_book_home) {
        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clWaiting.setVisibility(View.GONE);
        ll_main.setVisibility(View.GONE);
        clServerFail.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureFree(Ser_All_Book ser_all_book) {
        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clWaiting.setVisibility(View.GONE);
        ll_main.setVisibility(View.GONE);
        clServerFail.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureMostPopular(Ser_All_Book ser_all_book) {
        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clWaiting.setVisibility(View.GONE);
        ll_main.setVisibility(View.GONE);
        clServerFail.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureMostVisit(Ser_All_Book ser_all_book) {
        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clWaiting.setVisibility(View.GONE);
        ll_main.setVisibility(View.GONE);
        clServerFail.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clWaiting.setVisibility(View.GONE);
        ll_main.setVisibility(View.VISIBLE);
        clServerFail.setVisibility(View.GONE);
    }


    @OnClick(R.id.btn_retry_server_fail)
    public void retry() {
        for (int i = 0; i < requests.size(); i++) {
            if (requests.get(i).equals(SLIDER_BANNER)) {
                homeFragmentPresenter.getData(sharedPreference.getToken(), 0, BuildConfig.VERSION_CODE);
            }
            if (requests.get(i).equals(MOST_POPULAR)) {
                homeFragmentPresenter.getPopularBook(sharedPreference.getToken(), 0, BuildConfig.VERSION_CODE);
            }
            if (requests.get(i).equals(FREE)) {
                homeFragmentPresenter.getFreeBook(sharedPreference.getToken(), 0, BuildConfig.VERSION_CODE);
            }
            if (requests.get(i).equals(MOST_VISIT)) {
                homeFragmentPresenter.getMostVisit(sharedPreference.getToken(), 0, BuildConfig.VERSION_CODE);
            }
        }
    }

    @OnClick(R.id.btn_retry)
    public void retry_internet() {
        getData();
    }

    @Override
    public void showWait() {
        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clWaiting.setVisibility(View.VISIBLE);
        ll_main.setVisibility(View.GONE);
        clServerFail.setVisibility(View.GONE);
    }

    /**
     * Creates a new Handler each call and a runnable that reads that handler field when it
     * reposts. Size is fixed at creation: with size 3 the pages go 0, 1, 2 and then back to 0.
     * With size 0, size - 1 is -1, which no page index matches, so the wrap to 0 never happens.
     */
    public void runnable(int size) {
        handler = new Handler();
        animateViewPager = () -> {
            if (!stopSliding) {
                if (homSlider.getCurrentItem() == size - 1) {
                    // The jump back to the first page is made without animation; the forward moves
                    // animate.
                    homSlider.setCurrentItem(0);
                } else {
                    homSlider.setCurrentItem(homSlider.getCurrentItem() + 1, true);
                }
                // The runnable reposts only while not paused, so a single removeCallbacks is
                // enough to stop it.
                handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
            }
        };
    }

}
