/*
 * Shows the detail screen for one book. onCreate reads the book id from the launching intent and
 * asks the presenter for it. The presenter calls back through the SingleBook_View methods, which
 * switch between the main, waiting, no-internet and server-failure layouts and fill in the cover,
 * title, author, prices and rating. The loaded book is kept in the static obj_singleBook, and the
 * buy dialog later reads its id and price. Buying needs a login, otherwise a dialog offers the
 * login screen. Online payment opens the returned URL, and a successful wallet payment reloads the
 * book.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity;

import fenix.team.aln.mahan.BuildConfig;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Adapter.ViewPagerSingelAdapter;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Dialogs.DialogCodeOff.Models.Ser_Payment;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Dialogs.Dialog_Payment;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.AboutBook_Fragment.AboutBookFragment;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.CommentFragment;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Models.Obj_SingleBook;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Models.Ser_SingleBook;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Models.Ser_Wallet_Payment;
import fenix.team.aln.mahan.Network.RetrofitApiInterface;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.Number_Formater_Aln;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

public class SingleBook_Activity extends AppCompatActivity implements SingleBook_View {

    @BindView(R.id.cl_main)
    public CoordinatorLayout cl_main;
    @BindView(R.id.cl_waiting)
    public ConstraintLayout clWaiting;
    @BindView(R.id.cl_noItem)
    public ConstraintLayout clNoItem;
    @BindView(R.id.cl_noInternet)
    public ConstraintLayout clNoInternet;
    @BindView(R.id.tv_noItem)
    public TextView tvNoItem;
    @BindView(R.id.cl_server_fail)
    public ConstraintLayout cl_server_fail;
    @BindView(R.id.tv_report_failure)
    public TextView tvReportFailure;
    /**
     * Set to this activity in onCreate; used for Glide, toasts and the dialogs created here.
     */
    private Context context;
    /**
     * Static, so it is shared by every instance of the activity and is replaced on each Response.
     * It stays null until the first Response, and both payment listeners in buy read it.
     */
    public static Obj_SingleBook obj_singleBook;
    private Dialog_Payment dialog_payment;
    private ClsSharedPreference sharedPreference;
    /**
     * Book id taken from the "book_id" intent extra, 0 when the extra is absent; sent with every
     * getData call.
     */
    private int id;
    /**
     * Filled by the application component in onCreate and handed to the presenter, so injection
     * must happen before the presenter is built.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    private SingleBook_Presenter singleBook_presenter;
    @BindView(R.id.iv_book)
    public ImageView ivBook;
    @BindView(R.id.rb_book)
    public RatingBar rbBook;
    @BindView(R.id.tv_read_example)
    public TextView txtread;
    @BindView(R.id.tv_bookName)
    public TextView tvBookName;
    @BindView(R.id.tv_book_writer)
    public TextView tvBookWriter;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_printable_price)
    public TextView tvPrintablePrice;
    @BindView(R.id.cl_image_title)
    public ConstraintLayout clImageTitle;
    @BindView(R.id.rl_name)
    public RelativeLayout rlName;
    @BindView(R.id.flashBack)
    public ImageView flashBack;
    @BindView(R.id.share_img)
    public ImageView shareImg;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.ll_buy)
    public LinearLayout ll_buy;
    @BindView(R.id.prbLoading)
    public AVLoadingIndicatorView prbLoading;
    @BindView(R.id.imageView4)
    public ImageView imageView4;
    @BindView(R.id.imageView5)
    public ImageView imageView5;
    private BottomSheetDialog mBottomSheetDialog;
    private Number_Formater_Aln number_formater_aln;
    @BindView(R.id.tv_rate)
    public TextView tvRate;
    /**
     * Null until showdialog first runs; each showdialog call replaces it, and getDialogCustom
     * returns it to the listeners.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Request code passed with the storage and wake-lock permission request in onCreate.
     */
    public int permissionRequestCode = 1;




    /**
     * Walks the TabLayout's first child, expected to hold one view per tab, and sets the asset
     * font on every direct TextView child of each tab. The font is loaded again on each call, and
     * the method only has an effect once tabs exist, so it runs after setupWithViewPager and after
     * every selection change.
     */
    private void changeTabsFont() {

        Typeface font = Typeface.createFromAsset(getResources().getAssets(), "fonts/isn.ttf");

        // The cast fails if the TabLayout's first child is not a ViewGroup.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++)
        {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++)
            {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(font);
                }
            }
        }
    }

    /**
     * With no connection it only makes the no-internet layout visible and leaves the other layouts
     * as they were. Otherwise it sends the token, book id, a fixed 0 and the app version code.
     */
    private void getData() {
        if (Global.NetworkConnection()){
            singleBook_presenter.getData(sharedPreference.getToken(),id,0,BuildConfig.VERSION_CODE);
        }else
            clNoInternet.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true when context or permissions is null or the list is empty; otherwise it returns
     * false at the first permission that is not granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept the views this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_book);
        // Views must be bound before any callback touches them.
        ButterKnife.bind(this);
        context = this;
        sharedPreference=new ClsSharedPreference(this);
        number_formater_aln=new Number_Formater_Aln();
        ((Global) getApplication()).getApplicationComponent().inject_single_book(this);
        singleBook_presenter=new SingleBook_Presenter(retrofitApiInterface,this);
        // The id must be read before getData, which sends it.
        id=getIntent().getIntExtra("book_id",0);
        getData();

        // Permissions are requested only when both Global checks return true and at least one
        // permission is still missing.
        if (Global.checkEnvoirmentHide() && Global.checkEnvoirmentHide_encrypt()) {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK};
            if (!hasPermissions(this, permissions)) {
                ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
            }
        }

    }

    /**
     * Static accessors like this one let the anonymous listeners below reach private fields
     * through an explicit activity reference.
     */
    public static SingleBook_Presenter getSingleBookPresenter(SingleBook_Activity singleBook_activity) {
        return singleBook_activity.singleBook_presenter;
    }

    public static ClsSharedPreference getSharedPreference(SingleBook_Activity singleBook_activity) {
        return singleBook_activity.sharedPreference;
    }



    public static void applyTabsFont(SingleBook_Activity singleBook_activity) {

        singleBook_activity.changeTabsFont();
    }

    @OnClick(R.id.flashBack)
    public void flashBack() {
        finish();
    }

    @Override
    public void onDestroy() {
        singleBook_presenter.clear();
        super.onDestroy();
    }


    public static Dialog_Custom getDialogCustom (SingleBook_Activity singleBook_activity){

        return singleBook_activity.Dialog_CustomeInst;
    }


    public static Context getActivityContext(SingleBook_Activity singleBook_activity) {
        return singleBook_activity.context;
    }

    /**
     * Builds a new two-page adapter: the comments fragment at position 0 and the about-book
     * fragment at position 1. Because Response calls this on every load, a reload after a wallet
     * payment replaces the adapter.
     */
    private void setUpViewPager() {
        ViewPagerSingelAdapter viewPagerSingelAdapter =
                new ViewPagerSingelAdapter(getSupportFragmentManager(), ViewPagerSingelAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        viewPagerSingelAdapter.addFragments(CommentFragment.newInstance(), "نظرات کاربران");
        viewPagerSingelAdapter.addFragments(AboutBookFragment.newInstance(), "درباره کتاب");
        viewPager.setAdapter(viewPagerSingelAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Indexes 0 and 1 exist because exactly two fragments were added; tab 1 starts selected
        // with its black icon.
        tabLayout.getTabAt(0).setIcon(R.drawable.ic_comment_book);
        tabLayout.getTabAt(1).setIcon(R.drawable.ic_book_black).select();
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selected tabs switch to the black icon variant, position 0 to the black comment
                // icon and any other position to the black book icon.
                tab.setIcon(tab.getPosition() == 0 ? R.drawable.ic_comment_black : R.drawable.ic_book_black);
                applyTabsFont(SingleBook_Activity.this);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselected tabs go back to the plain icons.
                tab.setIcon(tab.getPosition() == 0 ? R.drawable.ic_comment_book : R.drawable.ic_book);
                applyTabsFont(SingleBook_Activity.this);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        changeTabsFont();
    }

    /**
     * All steps run inside one try. A null data object, a null price in the switch, or a rate that
     * parseFloat rejects stops the remaining steps, and the exception is only printed. Fields set
     * earlier keep their values.
     */
    @Override
    public void Response(Ser_SingleBook ser_singleBook) {

        try {
            // Stored before the view pager is built, so the static field is set before the
            // fragments are created.
            obj_singleBook = ser_singleBook.getData();
            setUpViewPager();

            // The cover URL is BASE_SERVER + "app/public/" + the image path. Glide caches it on
            // disk and shows the placeholder until it loads.
            Glide.with(context)
                    .load(ApiClient.BASE_SERVER + "app/public/"+ser_singleBook.getData().getImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder_book)
                    .dontAnimate()
                    .into(ivBook);



            if (ser_singleBook.getData().getTitle()!= null) {


                // File type 0 adds a microphone icon and 1 a video-camera icon on the right of the
                // title; any other value leaves the drawables unchanged.
                if (ser_singleBook.getData().getFileType() == 0){

                    tvBookName.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_mic, 0);

                }else if (ser_singleBook.getData().getFileType() == 1){

                    tvBookName.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_video_camera, 0);
                }


                tvBookName.setText(ser_singleBook.getData().getTitle());
            }
            if (ser_singleBook.getData().getAuthor() != null) {
                tvBookWriter.setText(ser_singleBook.getData().getAuthor());
            }
            // "0" means free, "-2" means already bought
            switch (ser_singleBook.getData().getPrice()){
                // In both special cases the buy layout is hidden; the default branch leaves its
                // visibility unchanged.
                case "0":
                    tvPrice.setText(getResources().getString(R.string.free));
                    ll_buy.setVisibility(View.GONE);
                    break;
                case "-2":
                    tvPrice.setText(getResources().getString(R.string.payed));
                    ll_buy.setVisibility(View.GONE);
                    break;
                default:
                    // The price goes through GetMoneyFormat, then replaceEngToArb for the digits,
                    // and then a space and the toman string are appended.
                    tvPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(ser_singleBook.getData().getPrice())) +" "+getResources().getString(R.string.toman));
                    break;
            }

            // Concatenating with "" turns the printable price into a string whatever its type.
            // When it is "0", the text view keeps its layout text.
            if (!(ser_singleBook.getData().getPrintablePrice() + "").equals("0")){
                tvPrintablePrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(ser_singleBook.getData().getPrintablePrice() + "")) +" "+getResources().getString(R.string.toman));
            }

            // For a rate of "4.5", the label shows the digits converted by replaceEngToArb and the
            // rating bar gets 4.5f.
            tvRate.setText(number_formater_aln.replaceEngToArb(ser_singleBook.getData().getRate()+""));
            rbBook.setRating(Float.parseFloat(ser_singleBook.getData().getRate()));

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Leaves only the server-failure layout visible, the same state that onFailure sets.
     */
    @Override
    public void onServerFailure(Ser_SingleBook ser_singleBook) {
        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clWaiting.setVisibility(View.GONE);
        cl_main.setVisibility(View.GONE);
        cl_server_fail.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clWaiting.setVisibility(View.VISIBLE);
        cl_main.setVisibility(View.GONE);
        cl_server_fail.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {

        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clWaiting.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        cl_server_fail.setVisibility(View.GONE);

    }

    /**
     * Both the no-internet and the server-failure retry buttons rerun getData, which again checks
     * connectivity first.
     */
    @OnClick({R.id.bt_retry, R.id.bt_server_fail_retry})
    public void retry(){
        getData();
    }

    /**
     * Creates a new login prompt on each call and keeps it in Dialog_CustomeInst, so the listeners
     * can dismiss it through getDialogCustom. The first listener dismisses it and opens
     * Act_RegLog; the second only dismisses it.
     */
    private void showdialog() {
        Dialog_CustomeInst=new Dialog_Custom(context,new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialogCustom(SingleBook_Activity.this).dismiss();
                Intent intent= new Intent(getActivityContext(SingleBook_Activity.this), Act_RegLog.class);
                getActivityContext(SingleBook_Activity.this).startActivity(intent);
                getDialogCustom(SingleBook_Activity.this).dismiss();


            }
        },new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getDialogCustom(SingleBook_Activity.this).dismiss();

            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Logged-in users get a payment dialog. The first listener asks the presenter for online
     * payment with the book id, fixed values 2 and 1, the price, 0 and the version code; the
     * second asks for wallet payment with the book id, 2, 0 and the version code. Both read
     * obj_singleBook as set by the latest Response.
     */
    @OnClick(R.id.btn_buy)
    public void buy() {
        if (sharedPreference.isLoggedIn()) {
        dialog_payment = new Dialog_Payment(context, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSingleBookPresenter(SingleBook_Activity.this).paymentOnline(getSharedPreference(SingleBook_Activity.this).getToken(), obj_singleBook.getId(), 2, 1, obj_singleBook.getPrice(), 0,BuildConfig.VERSION_CODE);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSingleBookPresenter(SingleBook_Activity.this).paymentWallet(getSharedPreference(SingleBook_Activity.this).getToken(), obj_singleBook.getId(), 2, 0,BuildConfig.VERSION_CODE);
            }
        });
        dialog_payment.show();
        }else {
            showdialog();

        }
    }

    @Override
    public void ResponsePayment(Ser_Payment ser_payment) {
        if (ser_payment.getStatus()) {
            String url = ser_payment.getUrl();
            if (!url.startsWith("www.") && !url.startsWith("http://") && !url.startsWith("https://"))
                url = "www." + url;
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "https://" + url;
            Intent openUrlIntent = new Intent(Intent.ACTION_VIEW);
            openUrlIntent.setData(Uri.parse(url));
            startActivity(openUrlIntent);
        }
    }
    @Override
    public void ResponsePaymentWallet(Ser_Wallet_Payment ser_wallet_payment) {

        // On success the book is reloaded, so a "-2" price can hide the buy layout; on failure the
        // server's message is toasted.
        if (ser_wallet_payment.isStatus()) {
            getData();
            Toast.makeText(context,context.getResources().getString(R.string.pay_successfull),Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(context,ser_wallet_payment.getMessage(),Toast.LENGTH_SHORT).show();
        }

        // Both outcomes close the payment dialog and set the wallet-update flag in shared
        // preferences.
        dialog_payment.dismiss();
        sharedPreference.set_wallet_update(true);
    }

    /**
     * The message string is ignored; only the server-failure layout stays visible.
     */
    @Override
    public void onFailure(String s) {
        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clWaiting.setVisibility(View.GONE);
        cl_main.setVisibility(View.GONE);
        cl_server_fail.setVisibility(View.VISIBLE);
    }


    /**
     * Payment failures keep the main layout visible and show a retry toast, unlike load failures,
     * which replace the screen.
     */
    @Override
    public void onServerFailurePayment(Ser_Payment ser_payment) {
        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clWaiting.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        cl_server_fail.setVisibility(View.GONE);
        Toast.makeText(context,getResources().getString(R.string.retry),Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailurePaymentWallet(Ser_Wallet_Payment ser_wallet_payment) {
        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clWaiting.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        cl_server_fail.setVisibility(View.GONE);
        Toast.makeText(context,getResources().getString(R.string.retry),Toast.LENGTH_SHORT).show();

    }
}
