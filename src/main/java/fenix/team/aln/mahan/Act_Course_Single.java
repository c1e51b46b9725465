/*
 * Shows one course or sub-course screen. onCreate reads the id, type and title extras and resets
 * four per-tab loaded flags in shared preferences. It then fetches details through Retrofit, with
 * the "course" type going to course_single and any other type going to subcourse_single. A
 * successful response fills an auto-advancing image slider, a four-page pager (voice, video, pdf,
 * vr) whose first available tab is loaded and highlighted, and a price, payment and favourites
 * area. Several actions need a login and otherwise offer a dialog leading to Act_RegLog. On every
 * resume, locally stored watch-progress rows are uploaded and then rewritten in the database once
 * the server answers.
 */
package fenix.team.aln.mahan;

import aln.team.fenix.personal_acountant.component.Number_Formater_Aln;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.NonSwipeableViewPager;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.dialog.Dialog_Peyment;
import fenix.team.aln.mahan.fragment.Frg_Video_File;
import fenix.team.aln.mahan.fragment.Frg_Voice_File;
import fenix.team.aln.mahan.fragment.Frg_Vr_File;
import fenix.team.aln.mahan.fragment.Frg_pdf_File;
import fenix.team.aln.mahan.ser.ClsSlider;
import fenix.team.aln.mahan.ser.Obj_ViewFile;
import fenix.team.aln.mahan.ser.Ser_Course_Single;
import fenix.team.aln.mahan.ser.Ser_Percent;
import fenix.team.aln.mahan.ser.Ser_SubCourse_Single;
import fenix.team.aln.mahan.slider.ImageSlideAdapter;
import fenix.team.aln.mahan.view.Items_Viewpager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds two pieces of state that the callbacks share: the slider's Handler and Runnable pair,
 * which must be built by runnable() before anything is posted, and the four fragment fields, which
 * useRestoredFragments may swap before the pager adapter is filled.
 */
public class Act_Course_Single extends AppCompatActivity {
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    @BindView(R.id.cl_Main)
    public CoordinatorLayout cl_Main;
    /**
     * Page order in this pager is fixed by the order the fetch callbacks add fragments: 0 voice, 1
     * video, 2 pdf, 3 vr. The ll_ tab handlers and the page-selection cascade index into it by
     * those numbers.
     */
    @BindView(R.id.viewpager)
    public NonSwipeableViewPager viewpager;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_Title)
    public TextView tv_Title;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rl_Discuss)
    public RelativeLayout rl_Discuss;

    @BindView(R.id.rl_video)
    public RelativeLayout rl_video;
    @BindView(R.id.rl_pdf)
    public RelativeLayout rl_pdf;
    @BindView(R.id.rl_vr)
    public RelativeLayout rl_vr;
    @BindView(R.id.rl_voice)
    public RelativeLayout rl_voice;
    @BindView(R.id.view_vr)
    public View view_vr;
    @BindView(R.id.view_pdf)
    public View view_pdf;
    @BindView(R.id.view_video)
    public View view_video;
    @BindView(R.id.view_voice)
    public View view_voice;
    @BindView(R.id.iv_pdf)
    public ImageView iv_pdf;
    @BindView(R.id.iv_vr)
    public ImageView iv_vr;
    @BindView(R.id.iv_video)
    public ImageView iv_video;
    @BindView(R.id.iv_voice)
    public ImageView iv_voice;

    /*
        bottom_menu
         */
    @BindView(R.id.tv_pdf)
    public TextView tv_pdf;
    @BindView(R.id.tv_vr)
    public TextView tv_vr;
    @BindView(R.id.tv_video)
    public TextView tv_video;
    @BindView(R.id.tv_voice)
    public TextView tv_voice;

    /**
     * Container around the slider; initSlider resizes its height on every successful load.
     */
    @BindView(R.id.rlLp_tmain)
    public RelativeLayout rlLp_tmain;
    @BindView(R.id.tv_Price)
    public TextView tv_Price;
    @BindView(R.id.rl_Payment)
    public RelativeLayout rl_Payment;
    /**
     * Bound to the layout id rl_favfile_e, which is also the id the rl_favfile_click handler
     * listens on.
     */
    @BindView(R.id.rl_favfile_e)
    public RelativeLayout rl_favfile;
    /**
     * Copy of tv_Price's displayed text taken after a load, so it holds a formatted amount with a
     * currency suffix or one of the fixed labels, not a bare number. This string is what the
     * payment screen receives.
     */
    private String price;
    private Dialog_Custom Dialog_CustomeInst;
    private ClsSharedPreference sharedPreference;
    private Number_Formater_Aln number_aln;
    private List<ClsSlider> listSlider;
    /**
     * Comes from the "id_course" extra and defaults to 0 when the extra is absent. The same value
     * is sent to the API, the fragments and every launched screen.
     */
    private int id_course;
    /**
     * Only the exact value "course" selects the course path; every other value takes the
     * sub-course path. It is compared with equals on the field itself, so the extra must be
     * present or the first comparison throws.
     */
    private String type_able;
    /**
     * Set just before the payment screen is launched: "course" for the course path,
     * "training_product" otherwise.
     */
    private String type_pay;
    private Context contInst;
    /**
     * Assigned in onCreate, so it refers to the most recently created instance and stays null
     * until one exists.
     */
    public static Act_Course_Single act_Course_Single;
    private Call<Ser_Course_Single> call;
    private Call<Ser_SubCourse_Single> call_sub;
    public int permissionRequestCode = 1;

    /**
     * Returns the static reference stored by onCreate. If a newer instance has been created since,
     * this returns that newer one.
     */
    public static Act_Course_Single getInstance() {
        return act_Course_Single;
    }

    /**
     * Returns false on the first permission not granted and true otherwise. A null context, a null
     * array or an empty array skips the loop and also yields true.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        if (context != null && perms != null) {
            for (String perm : perms) {
                if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /*
     * ---------------------------------------------------------------------------------------------
     * Main Slider
     * ---------------------------------------------------------------------------------------------
     */
    private void initSlider(final List<ClsSlider> listSlider) {
        // Sets the header height to half of Global.getSizeScreen using integer division, so 1920
        // gives 960 and 1921 also gives 960.
        ViewGroup.LayoutParams lp_t = rlLp_tmain.getLayoutParams();
        lp_t.height = (Global.getSizeScreen(contInst) / 2);
        rlLp_tmain.setLayoutParams(lp_t);

        new ImageSlideAdapter(contInst, listSlider).registerDataSetObserver(indicator.getDataSetObserver());

        // View Pager Click Listener
        mViewPager.setOnPageChangeListener(new PageChangeListener());

        // The listener pauses auto-advance while the user drags the slider and resumes it after
        // release. Returning false leaves the touch for the ViewPager to handle as usual.
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Disallow parent Scroll is ScrollView is in Scrolling.
                view.getParent().requestDisallowInterceptTouchEvent(true);

                // ACTION_UP with a non-empty list clears isTouching, cancels the pending tick,
                // rebuilds the runnable for the current size and posts it after the longer 10 s
                // delay, so a manual swipe is followed by a longer pause.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // An empty or null list skips the restart, so the slider stays still after
                        // touch.
                        if (listSlider != null && listSlider.size() != 0) {
                            isTouching = false;
                            if (handler != null) {
                                handler.removeCallbacks(animateViewPager);
                            }
                            runnable(listSlider.size());
                            // The handler is guaranteed non-null here because runnable() has just
                            // created it.
                            handler.postDelayed(animateViewPager,
                                    ANIM_VIEWPAGER_DELAY_USER_VIEW);
                        }
                        break;

                    case MotionEvent.ACTION_DOWN:
                        break;

                    // Only the first MOVE after a release does work: it sets isTouching and
                    // removes the pending tick. Later MOVE events see isTouching already true and
                    // do nothing.
                    case MotionEvent.ACTION_MOVE:
                        if (handler != null && !isTouching) {
                            isTouching = true;
                            handler.removeCallbacks(animateViewPager);
                        }

                        break;
                }

                return false;
            }
        });

        // Pager Adapter
        mViewPager.setAdapter(new ImageSlideAdapter(contInst, listSlider));

        // Bottom Indicator
        indicator.setViewPager(mViewPager);

        // Auto start of viewpager
        runnable(listSlider.size());
        // First auto-advance fires 5 s after load. runnable() must run first because it creates
        // both the handler and animateViewPager that this call posts.
        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
    }

    @Override
    public void attachBaseContext(Context base) {
        // Wraps the base context with ViewPump so view inflation in this activity goes through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @OnClick(R.id.back)
    public void back(View view) {
        // The transition is overridden after finish so the scale animations replace the default
        // exit animation.
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * Course path of the loader. It shows the loading panel, enqueues course_single and, on the
     * main-thread callback, either fills the whole screen or falls back to the retry panel. It is
     * called from onCreate and from the retry buttons.
     */
    public void getDataCourse() {

        // Offline leaves only the no-network panel visible and sends no request.
        if (Global.NetworkConnection()) {

            // Exactly one of the four state panels is visible at a time: loading while a request
            // is in flight.
            rlNoWifi.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            cl_Main.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // Arguments follow ApiInterface.course_single. The 1 and 10 are passed as fixed values,
            // and the same 1 and 10 go to subcourse_single.
            call = apiService.course_single(id_course,
                    1,
                    10,
                    sharedPreference.getToken(),
                    Global.type_device,
                    "",
                    Global.getDeviceId_2(),
                    Global.versionAndroid(),
                    BuildConfig.VERSION_CODE);

            // Retrofit on Android delivers these callbacks on the main thread, so the views can be
            // touched directly inside them.
            call.enqueue(new Callback<Ser_Course_Single>() {
                @Override
                public void onResponse(Call<Ser_Course_Single> call, Response<Ser_Course_Single> response) {
                    final Context contextInst = contInst;
                    // If the activity is finishing by the time the response arrives, the callback
                    // returns before any view or preference is changed.
                    if (((Activity) contextInst).isFinishing()) {
                        return;
                    }
                    // A missing body counts as a server error and shows the retry panel, the same
                    // as a failed request.
                    if (response == null || response.body() == null) {
                        Toast.makeText(contextInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        cl_Main.setVisibility(View.GONE);
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                        rlNoWifi.setVisibility(View.GONE);
                        return;
                    }

                    // Only success == 1 fills the screen; any other value shows the server message
                    // and the retry panel.
                    if (response.body().getSuccess() == 1) {

                        // getQuestionnaire() must be non-null here. A status of 1 hands its url,
                        // title and required flag to Global.questionnaire.
                        if(response.body().getQuestionnaire().getStatus() == 1){
                            Global.questionnaire(Act_Course_Single.this,response.body().getQuestionnaire().getUrl(),response.body().getQuestionnaire().getTitle(),response.body().getQuestionnaire().getIs_required());
                        }


                        // Set to true on every successful course load.
                        sharedPreference.set_list_course_all(true);


                        cl_Main.setVisibility(View.VISIBLE);
                        rlLoading.setVisibility(View.GONE);

                        rlRetry.setVisibility(View.GONE);
                        rlNoWifi.setVisibility(View.GONE);

                        // The slider list is replaced by the server's. initSlider calls size() on
                        // it, so a null slider in the response throws at that point.
                        listSlider = response.body().getSlider();

                        // Initialize Slider
                        initSlider(listSlider);

                        // Prefixing "" turns a null name into the text "null" instead of throwing.
                        tv_Title.setText("" + response.body().getCourse_single().get_name());

                        // Must run before the adapter is filled. After recreation it points the
                        // fragment fields at the restored instances, so the set_id_course and init
                        // calls below reach the fragments the pager actually shows.
                        useRestoredFragments();
                        // Each successful load, including a retry, builds a new adapter with the
                        // four fragments in voice, video, pdf, vr order.
                        Items_Viewpager adapter = new Items_Viewpager(getSupportFragmentManager());

                        voiceFragment.set_id_course(id_course, "voice", type_able);
                        adapter.addFragments(voiceFragment);

                        videoFragment.set_id_course(id_course, "video", type_able);
                        adapter.addFragments(videoFragment);

                        pdfFragment.set_id_course(id_course, "pdf", type_able);
                        adapter.addFragments(pdfFragment);

                        vrFragment.set_id_course(id_course, "vr", type_able);
                        adapter.addFragments(vrFragment);

                        viewpager.setAdapter(adapter);
                        // A limit of 3 keeps every one of the four pages alive next to the current
                        // one, so switching tabs does not destroy the other fragments.
                        viewpager.setOffscreenPageLimit(3);

                        // The blocks below form a cascade in voice, video, pdf, vr order. Every
                        // tab present is shown, but only the first present one is highlighted, has
                        // its list loaded and gets its loaded flag set. Example: voice 0, video 0,
                        // pdf 1, vr 1 means both pdf and vr are visible, but only pdf is
                        // highlighted and loaded.
                        if (response.body().getStatus_exsist_voice() == 1) {
                            rl_voice.setVisibility(View.VISIBLE);
                            ChangeBtn(rl_voice);

                            // On this path only, the voice load is wrapped so an exception is
                            // printed and the rest of the screen still fills.
                            if (type_able.equals("course")) {

                                try {
                                    voiceFragment.initListFiles();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            } else {
                                try {
                                    voiceFragment.initListSubFiles();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                            // Marks voice as loaded so a later tap on the voice tab does not load
                            // it again.
                            sharedPreference.SetStatusVoiceFile(true);
                        } else {
                            rl_voice.setVisibility(View.GONE);
                        }


                        if (response.body().getStatus_exsist_video() == 1) {
                            rl_video.setVisibility(View.VISIBLE);

                            // Video is the default tab only when voice is absent.
                            if (response.body().getStatus_exsist_voice() == 0) {
                                ChangeBtn(rl_video);

                                if (type_able.equals("course")) {
                                    videoFragment.initListFiles();
                                } else {
                                    videoFragment.initListSubFiles();
                                }
                                sharedPreference.SetStatusVideoFile(true);
                            }
                        } else {
                            rl_video.setVisibility(View.GONE);
                        }


                        if (response.body().getStatus_exsist_pdf() == 1) {
                            rl_pdf.setVisibility(View.VISIBLE);

                            if (response.body().getStatus_exsist_voice() == 0 &&
                                    response.body().getStatus_exsist_video() == 0) {
                                ChangeBtn(rl_pdf);

                                if (type_able.equals("course")) {
                                    pdfFragment.initListFiles();
                                } else {
                                    pdfFragment.initListSubFiles();
                                }
                                sharedPreference.SetStatusPdfFile(true);
                            }
                        } else {
                            rl_pdf.setVisibility(View.GONE);
                        }

                        if (response.body().getStatus_exsist_vr() == 1) {
                            rl_vr.setVisibility(View.VISIBLE);

                            // vr becomes the default only when none of the other three exist. Here
                            // the list is loaded before the tab is highlighted, unlike the other
                            // three blocks.
                            if (response.body().getStatus_exsist_voice() == 0 &&
                                    response.body().getStatus_exsist_video() == 0 &&
                                    response.body().getStatus_exsist_pdf() == 0) {


                                if (type_able.equals("course")) {
                                    vrFragment.initListFiles();
                                } else {
                                    vrFragment.initListSubFiles();
                                }

                                ChangeBtn(rl_vr);
                                sharedPreference.SetStatusVrFile(true);
                            }
                        } else {
                            rl_vr.setVisibility(View.GONE);
                        }

                        // Chooses the page from the visibility just set. Example: voice hidden,
                        // video hidden, pdf visible gives page 2. When no tab is visible the page
                        // falls back to 0.
                        if (rl_voice.getVisibility() != View.VISIBLE) {

                            if (rl_video.getVisibility() == View.VISIBLE)
                                viewpager.setCurrentItem(1, false);
                            else if (rl_pdf.getVisibility() == View.VISIBLE)
                                viewpager.setCurrentItem(2, false);
                            else if (rl_vr.getVisibility() == View.VISIBLE)
                                viewpager.setCurrentItem(3, false);
                            else
                                viewpager.setCurrentItem(0, false);
                        } else
                            viewpager.setCurrentItem(0, false);


                        // The price must be an integer string, because parseInt throws on anything
                        // else. A nonzero price shows the grouped amount with a fixed currency
                        // suffix; zero shows a fixed label.
                        if (Integer.parseInt(response.body().getCourse_single().getPrice()) != 0) {
                            rl_Payment.setVisibility(View.VISIBLE);
                            rl_favfile.setVisibility(View.GONE);
                            rl_Discuss.setVisibility(View.VISIBLE);

                            tv_Price.setText(number_aln.GetMoneyFormat(response.body().getCourse_single().getPrice()) + " تومان");
                        } else {
                            rl_Payment.setVisibility(View.GONE);
                            rl_favfile.setVisibility(View.VISIBLE);
                            rl_Discuss.setVisibility(View.VISIBLE);
                            tv_Price.setText("رایگان");
                        }

                        // This block runs after the price block and decides the final payment and
                        // favourites visibility. Paid replaces the price text with a fixed label
                        // and shows favourites. Unpaid shows the payment button whatever the
                        // price, so price 0 with status_pay 0 ends with payment visible.
                        if (response.body().getStatus_pay() == 1) {
                            tv_Price.setText("پرداخت شده");

                            rl_Payment.setVisibility(View.GONE);
                            rl_favfile.setVisibility(View.VISIBLE);
                        } else {
                            rl_Payment.setVisibility(View.VISIBLE);
                            rl_favfile.setVisibility(View.GONE);

                        }
                        rl_Discuss.setVisibility(View.VISIBLE);

                        // show_status 0 only hides the price view; its text is still read into
                        // price below.
                        if (response.body().getShow_status() == 0) {
                            tv_Price.setVisibility(View.GONE);
                        } else {
                            tv_Price.setVisibility(View.VISIBLE);
                        }

                        // Example: a price of 150000 is stored as the formatted figure followed by
                        // the suffix, or as the fixed label when the price is zero or already
                        // paid.
                        price = tv_Price.getText().toString();
                        // Called after every successful load. With a non-empty code_off extra it
                        // may open the payment screen at once.
                        checkDiscountPm();
                    } else {
                        // Prefixing "" keeps a null message from throwing inside makeText.
                        Toast.makeText(contextInst, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        cl_Main.setVisibility(View.GONE);
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                        rlNoWifi.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<Ser_Course_Single> call, Throwable t) {
                    // Network or conversion failures show the retry panel and a toast. There is no
                    // isFinishing check on this path.
                    rlLoading.setVisibility(View.GONE);
                    cl_Main.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    rlNoWifi.setVisibility(View.GONE);
                    Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
            cl_Main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Switches to the pdf page (index 2) and loads its list only if the pdf flag is still false.
     * That flag is reset in onCreate and set by the fetch cascade when pdf is the default tab.
     */
    @OnClick(R.id.ll_pdf)
    public void ll_pdf() {

        viewpager.setCurrentItem(2, false);
        ChangeBtn(rl_pdf);

        if (type_able.equals("course")) {
            if (!sharedPreference.getStatusPdfFile())
                pdfFragment.initListFiles();
        } else {
            if (!sharedPreference.getStatusPdfFile())
                pdfFragment.initListSubFiles();
        }

    }

    /**
     * Same pattern for voice, page 0.
     */
    @OnClick(R.id.ll_voice)
    public void ll_voice() {
        viewpager.setCurrentItem(0, false);
        ChangeBtn(rl_voice);
        if (type_able.equals("course")) {
            if (!sharedPreference.getStatusVoiceFile())
                voiceFragment.initListFiles();
        } else {
            if (!sharedPreference.getStatusVoiceFile())
                voiceFragment.initListSubFiles();
        }
    }

    /**
     * Same pattern for video, page 1.
     */
    @OnClick(R.id.ll_video)
    public void ll_video() {
        viewpager.setCurrentItem(1, false);
        ChangeBtn(rl_video);

        if (type_able.equals("course")) {
            if (!sharedPreference.getStatusVideoFile())
                videoFragment.initListFiles();
        } else {
            if (!sharedPreference.getStatusVideoFile())
                videoFragment.initListSubFiles();
        }
    }

    /**
     * Same pattern for vr, page 3.
     */
    @OnClick(R.id.ll_vr)
    public void ll_vr() {
        viewpager.setCurrentItem(3, false);
        ChangeBtn(rl_vr);

        if (type_able.equals("course")) {
            if (!sharedPreference.getStatusVrFile())
                vrFragment.initListFiles();
        } else {
            if (!sharedPreference.getStatusVrFile())
                vrFragment.initListSubFiles();
        }
    }

    /**
     * Sub-course path. It matches getDataCourse except for a few differences. It calls
     * subcourse_single without the version code, takes title and price from getSub_course(), and
     * has no questionnaire step. It never touches list_course_all or show_status, and it does not
     * guard the voice load with try/catch.
     */
    public void getDataSubCourse() {

        if (Global.NetworkConnection()) {

            rlNoWifi.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            cl_Main.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // The same fixed 1 and 10 as in the course request are sent here.
            call_sub = apiService.subcourse_single(id_course,
                    1,
                    10,
                    sharedPreference.getToken(),
                    Global.type_device,
                    "",
                    Global.getDeviceId_2(),
                    Global.versionAndroid());

            // Handles the response like the course path; the notes there on finishing, a missing
            // body and success apply here too.
            call_sub.enqueue(new retrofit2.Callback<Ser_SubCourse_Single>() {
                @Override
                public void onResponse(Call<Ser_SubCourse_Single> call, Response<Ser_SubCourse_Single> response) {
                    final Context contextInst = contInst;
                    if (((Activity) contextInst).isFinishing()) {
                        return;
                    }
                    if (response == null || response.body() == null) {
                        Toast.makeText(contextInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        cl_Main.setVisibility(View.GONE);
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                        rlNoWifi.setVisibility(View.GONE);
                        return;
                    }

                    if (response.body().getSuccess() == 1) {
                        cl_Main.setVisibility(View.VISIBLE);
                        rlLoading.setVisibility(View.GONE);

                        rlRetry.setVisibility(View.GONE);
                        rlNoWifi.setVisibility(View.GONE);

                        listSlider = response.body().getSlider();
                        // Initialize Slider
                        initSlider(listSlider);

                        tv_Title.setText("" + response.body().getSub_course().getTitle());
                        useRestoredFragments();
                        Items_Viewpager adapter = new Items_Viewpager(getSupportFragmentManager());

                        voiceFragment.set_id_course(id_course, "voice", type_able);
                        adapter.addFragments(voiceFragment);

                        videoFragment.set_id_course(id_course, "video", type_able);
                        adapter.addFragments(videoFragment);

                        pdfFragment.set_id_course(id_course, "pdf", type_able);
                        adapter.addFragments(pdfFragment);

                        vrFragment.set_id_course(id_course, "vr", type_able);
                        adapter.addFragments(vrFragment);

                        viewpager.setAdapter(adapter);
                        // As in the course path, every fragment except the current one stays
                        // alive.
                        viewpager.setOffscreenPageLimit(3);

                        // Same default-tab cascade as the course path: the first present tab in
                        // voice, video, pdf, vr order is highlighted, loaded and flagged.
                        if (response.body().getStatus_exsist_voice() == 1) {
                            rl_voice.setVisibility(View.VISIBLE);
                            ChangeBtn(rl_voice);

                            if (type_able.equals("course")) {
                                voiceFragment.initListFiles();
                            } else {
                                voiceFragment.initListSubFiles();
                            }
                            sharedPreference.SetStatusVoiceFile(true);
                        } else {
                            rl_voice.setVisibility(View.GONE);
                        }


                        if (response.body().getStatus_exsist_video() == 1) {
                            rl_video.setVisibility(View.VISIBLE);
                            if (response.body().getStatus_exsist_voice() == 0) {
                                ChangeBtn(rl_video);
                                if (type_able.equals("course")) {
                                    videoFragment.initListFiles();
                                } else {
                                    videoFragment.initListSubFiles();
                                }
                                sharedPreference.SetStatusVideoFile(true);
                            }
                        } else {
                            rl_video.setVisibility(View.GONE);
                        }


                        if (response.body().getStatus_exsist_pdf() == 1) {
                            rl_pdf.setVisibility(View.VISIBLE);

                            if (response.body().getStatus_exsist_voice() == 0 &&
                                    response.body().getStatus_exsist_video() == 0) {
                                ChangeBtn(rl_pdf);
                                if (type_able.equals("course")) {
                                    pdfFragment.initListFiles();
                                } else {
                                    pdfFragment.initListSubFiles();
                                }
                                sharedPreference.SetStatusPdfFile(true);
                            }
                        } else {
                            rl_pdf.setVisibility(View.GONE);
                        }

                        if (response.body().getStatus_exsist_vr() == 1) {
                            rl_vr.setVisibility(View.VISIBLE);

                            if (response.body().getStatus_exsist_voice() == 0 &&
                                    response.body().getStatus_exsist_video() == 0 &&
                                    response.body().getStatus_exsist_pdf() == 0) {
                                if (type_able.equals("course")) {
                                    vrFragment.initListFiles();
                                } else {
                                    vrFragment.initListSubFiles();
                                }
                                ChangeBtn(rl_vr);
                                sharedPreference.SetStatusVrFile(true);
                            }
                        } else {
                            rl_vr.setVisibility(View.GONE);
                        }

                        // Page selection falls back in the same order, with page 0 when nothing is
                        // visible.
                        if (rl_voice.getVisibility() != View.VISIBLE) {

                            if (rl_video.getVisibility() == View.VISIBLE)
                                viewpager.setCurrentItem(1, false);
                            else if (rl_pdf.getVisibility() == View.VISIBLE)
                                viewpager.setCurrentItem(2, false);
                            else if (rl_vr.getVisibility() == View.VISIBLE)
                                viewpager.setCurrentItem(3, false);
                            else
                                viewpager.setCurrentItem(0, false);
                        } else
                            viewpager.setCurrentItem(0, false);


                        // The same parseInt precondition applies: a non-integer price string
                        // throws here.
                        if (Integer.parseInt(response.body().getSub_course().getPrice()) != 0) {

                            rl_Payment.setVisibility(View.VISIBLE);
                            rl_favfile.setVisibility(View.GONE);
                            rl_Discuss.setVisibility(View.VISIBLE);

                            tv_Price.setText(number_aln.GetMoneyFormat(response.body().getSub_course().getPrice()) + " تومان");
                        } else {
                            rl_Payment.setVisibility(View.GONE);
                            rl_favfile.setVisibility(View.VISIBLE);
                            rl_Discuss.setVisibility(View.VISIBLE);
                            tv_Price.setText("رایگان");
                        }

                        // As in the course path, pay status overrides the price block's payment
                        // and favourites visibility.
                        if (response.body().getStatus_pay() == 1) {
                            tv_Price.setText("پرداخت شده");

                            rl_Payment.setVisibility(View.GONE);
                            rl_favfile.setVisibility(View.VISIBLE);
                        } else {
                            rl_Payment.setVisibility(View.VISIBLE);
                            rl_favfile.setVisibility(View.GONE);
                        }

                        rl_Discuss.setVisibility(View.VISIBLE);

                        // Because show_status is not consulted on this path, the price view keeps
                        // whatever visibility it already had.
                        price = tv_Price.getText().toString();
                        checkDiscountPm();
                    } else {
                        Toast.makeText(contextInst, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        cl_Main.setVisibility(View.GONE);
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                        rlNoWifi.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<Ser_SubCourse_Single> call, Throwable t) {
                    rlLoading.setVisibility(View.GONE);
                    cl_Main.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    rlNoWifi.setVisibility(View.GONE);
                    Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
            cl_Main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super so the scale animations replace the default back transition.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * Both the retry and the try-connection buttons re-run the loader that matches type_able,
     * which resets the panels and rebuilds slider and pager.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        if (type_able.equals("course")) {
            getDataCourse();
        } else {
            getDataSubCourse();
        }
    }

    /**
     * Opens Dialog_Peyment with the course id, the displayed price text and the pay type. Without
     * a login it shows the login dialog instead.
     */
    @OnClick(R.id.rl_Payment)
    public void onClickPayment() {
        if (sharedPreference.isLoggedIn()) {
            if (type_able.equals("course")) {
                type_pay = "course";
            } else {
                type_pay = "training_product";
            }
            Intent FactorDlg = new Intent(contInst, Dialog_Peyment.class);
            FactorDlg.putExtra("id_value", id_course);
            FactorDlg.putExtra("price", price);
            FactorDlg.putExtra("type_param", type_pay);
            startActivity(FactorDlg);
        } else {
            showdialog();
        }
    }

    private void checkDiscountPm() {
        // Runs only for a non-null, non-empty code_off extra; otherwise it does nothing.
        if (getIntent().getStringExtra("code_off") != null && !getIntent().getStringExtra("code_off").equals("")) {
            // Opens the same payment screen as onClickPayment with the code added. Without a login
            // it shows the login dialog instead.
            if (sharedPreference.isLoggedIn()) {
                if (type_able.equals("course")) {
                    type_pay = "course";
                } else {
                    type_pay = "training_product";
                }
                Intent FactorDlg = new Intent(contInst, Dialog_Peyment.class);
                FactorDlg.putExtra("id_value", id_course);
                FactorDlg.putExtra("price", price);
                FactorDlg.putExtra("type_param", type_pay);
                FactorDlg.putExtra("code_off", getIntent().getStringExtra("code_off"));
                startActivity(FactorDlg);
            } else {
                showdialog();
            }
        }
    }

    /*
     * ---------------------------------------------------------------------------------------------
     * Slider page change listener
     * ---------------------------------------------------------------------------------------------
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Private constructor; instances are created only inside this activity, by initSlider. All
         * three callbacks are empty, so page changes have no effect beyond what the ViewPager
         * itself does.
         */
        private PageChangeListener() {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int pos) {
        }
    }

    /**
     * Requires a login; passes only id_course to Act_FavFile_File.
     */
    @OnClick(R.id.rl_favfile_e)
    public void rl_favfile_click() {

        if (sharedPreference.isLoggedIn()) {
            Intent favfileDlg = new Intent(contInst, Act_FavFile_File.class);
            favfileDlg.putExtra("id_course", id_course);
            startActivity(favfileDlg);
        } else {
            showdialog();
        }
    }

    /**
     * Requires a login; passes id_course to Act_UserQuestion.
     */
    @OnClick(R.id.rl_Discuss)
    public void rl_Discuss_click() {

        if (sharedPreference.isLoggedIn()) {
            Intent favfileDlg = new Intent(contInst, Act_UserQuestion.class);
            favfileDlg.putExtra("id_course", id_course);
            contInst.startActivity(favfileDlg);
        } else {
            showdialog();
        }
    }

    /*
     ****************************************************************************
     *                                LifeCycle
     ****************************************************************************
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind before any view field is used. contInst and sharedPreference must
        // be set before the fetch, because the loaders and their callbacks read them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_single);
        ButterKnife.bind(this);
        contInst = this;
        act_Course_Single = this;
        sharedPreference = new ClsSharedPreference(this);
        // Missing extras leave id_course at 0 and type_able null.
        id_course = getIntent().getIntExtra("id_course", 0);
        type_able = getIntent().getStringExtra("type_able");
        title.setText(getIntent().getStringExtra("title"));
        number_aln = new Number_Formater_Aln();
        dbInst = new DbAdapter(contInst);
        // Clears all four loaded flags so this screen starts with nothing loaded. Shared
        // preferences outlive the activity, so a previous screen's flags would otherwise carry
        // over.
        sharedPreference.SetStatusVrFile(false);
        sharedPreference.SetStatusPdfFile(false);
        sharedPreference.SetStatusVideoFile(false);
        sharedPreference.SetStatusVoiceFile(false);

        // Both Global checks must pass; otherwise the activity finishes without loading anything.
        if (Global.checkEnvoirmentHide() && Global.checkEnvoirmentHide_encrypt()) {

            // Requests the storage and wake-lock permissions when any is missing. Loading goes
            // ahead without waiting for the answer.
            String[] permission = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WAKE_LOCK
            };
            if (!hasPermissions(contInst, permission)) {
                ActivityCompat.requestPermissions(Act_Course_Single.this, permission, permissionRequestCode);
            }

            // Initial visibility before data arrives: favourites hidden, discussion and payment
            // shown. The fetch callbacks overwrite these.
            rl_favfile.setVisibility(View.GONE);
            rl_Discuss.setVisibility(View.VISIBLE);
            rl_Payment.setVisibility(View.VISIBLE);

            if (type_able.equals("course")) {
                getDataCourse();
            } else {
                getDataSubCourse();
            }
            // Initialize Data Slider
            setDataSlider();

        } else {
            this.finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so pending progress
        // is uploaded whenever the screen comes back.
        setPercent();
    }

    @Override
    protected void onDestroy() {
        // The handler is null if no load has succeeded yet, since runnable() creates it. Removing
        // the pending tick stops the slider callback from running after destroy.
        if (handler != null) {
            handler.removeCallbacks(animateViewPager);
        }
        super.onDestroy();
    }

    /**
     * Resets listSlider to an empty list; the successful load callbacks replace it.
     */
    public void setDataSlider() {
        listSlider = new ArrayList<>();
    }

    // Using Handler,Runnable
    private final long ANIM_VIEWPAGER_DELAY = 5000;
    /**
     * 10000 ms is the pause after a touch release; ANIM_VIEWPAGER_DELAY's 5000 ms is the normal
     * auto-advance interval.
     */
    private final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    /**
     * True between the first drag movement and the release. While it is true, the runnable stops
     * rescheduling itself.
     */
    public boolean isTouching = false;
    private Runnable animateViewPager;
    /**
     * Created by runnable(); null until the first successful load, which is why callers check it.
     */
    private Handler handler;
    private DbAdapter dbInst;

    /**
     * Compares by reference, not id. Voice, video and pdf each get their own branch, and any other
     * view (in practice rl_vr) falls to the last branch. The chosen tab gets the red icon, text
     * and underline; the others get gray.
     */
    public void ChangeBtn(RelativeLayout rl) {

        if (rl == rl_voice) {

            iv_voice.setImageResource(R.drawable.ic_voice_file_red);
            iv_video.setImageResource(R.drawable.ic_video_file_gray);
            iv_pdf.setImageResource(R.drawable.ic_pdf_file_gray);
            iv_vr.setImageResource(R.drawable.ic_vr_file_gray);

            tv_voice.setTextColor(getResources().getColor(R.color.red_a41320));
            tv_video.setTextColor(getResources().getColor(R.color.gray_a29f9f));
            tv_pdf.setTextColor(getResources().getColor(R.color.gray_a29f9f));
            tv_vr.setTextColor(getResources().getColor(R.color.gray_a29f9f));

            view_voice.setBackgroundColor(getResources().getColor(R.color.red_a41320));
            view_video.setBackgroundColor(getResources().getColor(R.color.gray_d9d9d9));
            view_pdf.setBackgroundColor(getResources().getColor(R.color.gray_d9d9d9));
            view_vr.setBackgroundColor(getResources().getColor(R.color.gray_d9d9d9));

        } else if (rl == rl_video) {

            iv_voice.setImageResource(R.drawable.ic_voice_file_gray);
            iv_video.setImageResource(R.drawable.ic_video_file_red);
            iv_pdf.setImageResource(R.drawable.ic_pdf_file_gray);
            iv_vr.setImageResource(R.drawable.ic_vr_file_gray);

            tv_voice.setTextColor(getResources().getColor(R.color.gray_a29f9f));
            tv_video.setTextColor(getResources().getColor(R.color.red_a41320));
            tv_pdf.setTextColor(getResources().getColor(R.color.gray_a29f9f));
            tv_vr.setTextColor(getResources().getColor(R.color.gray_a29f9f));

            view_voice.setBackgroundColor(getResources().getColor(R.color.gray_d9d9d9));
            view_video.setBackgroundColor(getResources().getColor(R.color.red_a41320));
            view_pdf.setBackgroundColor(getResources().getColor(R.color.gray_d9d9d9));
            view_vr.setBackgroundColor(getResources().getColor(R.color.gray_d9d9d9));

        } else if (rl == rl_pdf) {

            iv_voice.setImageResource(R.drawable.ic_voice_file_gray);
            iv_video.setImageResource(R.drawable.ic_video_file_gray);
            iv_pdf.setImageResource(R.drawable.ic_pdf_file_red);
            iv_vr.setImageResource(R.drawable.ic_vr_file_gray);

            tv_voice.setTextColor(getResources().getColor(R.color.gray_a29f9f));
            tv_video.setTextColor(getResources().getColor(R.color.gray_a29f9f));
            tv_pdf.setTextColor(getResources().getColor(R.color.red_a41320));
            tv_vr.setTextColor(getResources().getColor(R.color.gray_a29f9f));


            view_voice.setBackgroundColor(getResources().getColor(R.color.gray_d9d9d9));
            view_video.setBackgroundColor(getResources().getColor(R.color.gray_d9d9d9));
            view_pdf.setBackgroundColor(getResources().getColor(R.color.red_a41320));
            view_vr.setBackgroundColor(getResources().getColor(R.color.gray_d9d9d9));
        } else {

            iv_voice.setImageResource(R.drawable.ic_voice_file_gray);
            iv_video.setImageResource(R.drawable.ic_video_file_gray);
            iv_pdf.setImageResource(R.drawable.ic_pdf_file_gray);
            iv_vr.setImageResource(R.drawable.ic_vr_file_red);

            tv_voice.setTextColor(getResources().getColor(R.color.gray_a29f9f));
            tv_video.setTextColor(getResources().getColor(R.color.gray_a29f9f));
            tv_pdf.setTextColor(getResources().getColor(R.color.gray_a29f9f));
            tv_vr.setTextColor(getResources().getColor(R.color.red_a41320));

            view_voice.setBackgroundColor(getResources().getColor(R.color.gray_d9d9d9));
            view_video.setBackgroundColor(getResources().getColor(R.color.gray_d9d9d9));
            view_pdf.setBackgroundColor(getResources().getColor(R.color.gray_d9d9d9));
            view_vr.setBackgroundColor(getResources().getColor(R.color.red_a41320));
        }
    }

    /**
     * Each call makes a fresh Handler on the calling thread and a new Runnable capturing size.
     * Every tick advances one page with animation and wraps to 0 after the last page, then reposts
     * itself after 5 s. Example with size 3: 0, 1, 2, 0.
     */
    public void runnable(final int size) {
        handler = new Handler();
        animateViewPager = new Runnable() {
            @Override
            public void run() {
                // While the user is dragging the tick does nothing and does not repost, so
                // auto-advance stops until ACTION_UP posts it again.
                if (!isTouching) {
                    if (mViewPager.getCurrentItem() == size - 1) {
                        mViewPager.setCurrentItem(0);
                    } else {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                    }
                    handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
                }
            }
        };
    }

    /**
     * For a logged-in user, reads the locally stored view rows selected by "0" and sends them as a
     * JSON array string. Once a response body arrives, it rewrites those same rows.
     */
    private void setPercent() {

        if (sharedPreference.isLoggedIn()) {

            try {

                // A fresh array each call, so rows from an earlier resume are never sent twice in
                // one payload.
                jsonArray = new JSONArray();
                dbInst.open();
                listinfo_watched = dbInst.SELECT_ViewFile_BySend("0");

                if (listinfo_watched.size() > 0) {

                    for (int i = 0; i < listinfo_watched.size(); i++) {
                        JSONObject jsonObject = new JSONObject();
                        try {

                            // Each row becomes one object. Two rows give
                            // [{"file_id":..,"percent":..,"counter":..},{...}].
                            jsonObject.put("file_id", listinfo_watched.get(i).getId_file());
                            jsonObject.put("percent", listinfo_watched.get(i).getPercent_watch());
                            jsonObject.put("counter", listinfo_watched.get(i).getCount_complete());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        jsonArray.put(jsonObject);
                    }
                    favorite_file = jsonArray.toString();

                } else {
                    // No rows leaves the payload empty, which skips the request below.
                    favorite_file = "";
                }
                dbInst.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Sends only a non-empty payload. It uses getClientApplication rather than getClient,
            // unlike the course loaders.
            if (!favorite_file.equals("")) {
                ApiInterface apiService = ApiClient.getClientApplication().create(ApiInterface.class);
                Call<List<Ser_Percent>> callpercent = apiService.setPercentFile(
                        sharedPreference.getToken(),
                        favorite_file,
                        Global.getDeviceId_2(),
                        Global.versionAndroid());

                callpercent.enqueue(new Callback<List<Ser_Percent>>() {
                    @Override
                    public void onResponse(Call<List<Ser_Percent>> call, Response<List<Ser_Percent>> response) {
                        final Context contextInst = contInst;

                        if (((Activity) contextInst).isFinishing()) {
                            return;
                        }
                        // Without a body the rows are left as they were, so the next resume sends
                        // them again.
                        if (response == null || response.body() == null) {
                            Toast.makeText(contextInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The payload is cleared before the rows are rewritten.
                        if (!favorite_file.equals("")) {

                            favorite_file = "";

                            // Rewrites every row in listinfo_watched, the list read by the most
                            // recent setPercent call, passing the token, the file id, "0", "1" and
                            // the row's percent.
                            if (listinfo_watched.size() > 0) {
                                dbInst.open();
                                for (int i = 0; i < listinfo_watched.size(); i++) {

                                    Obj_ViewFile obj = listinfo_watched.get(i);
                                    dbInst.UPDATE_Count_ViewFile(
                                            sharedPreference.getToken(),
                                            obj.getId_file(),
                                            "0",
                                            "1",
                                            obj.getPercent_watch());
                                }
                                dbInst.close();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Ser_Percent>> call, Throwable t) {
                        // On failure the rows are not rewritten, so they are read and sent again
                        // on the next resume.
                        Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * Builds a two-button dialog with fixed texts. Confirming dismisses it, opens Act_RegLog and
     * finishes this screen; cancelling only dismisses it.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                Intent i = new Intent(contInst, Act_RegLog.class);
                startActivity(i);
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    private JSONArray jsonArray;
    /**
     * Rows read by the last setPercent; the response callback iterates this same field.
     */
    private List<Obj_ViewFile> listinfo_watched = new ArrayList<>();

    /**
     * JSON payload for the progress upload. An empty value means there is nothing to send.
     */
    private String favorite_file = "";

    /*
     * ---------------------------------------------------------------------------------------------
     * Fragments - (Vr_File,PDF_File,Video_File,Voice_File)
     * ---------------------------------------------------------------------------------------------
     */
    public Frg_Vr_File vrFragment = new Frg_Vr_File();
    /**
     * Created with the activity; useRestoredFragments replaces them when the fragment manager
     * already holds restored instances.
     */
    public Frg_pdf_File pdfFragment = new Frg_pdf_File();
    public Frg_Video_File videoFragment = new Frg_Video_File();
    public Frg_Voice_File voiceFragment = new Frg_Voice_File();

    /**
     * After recreation the pager shows the restored fragments, so the fields point at them.
     */
    private void useRestoredFragments() {
        // Each fragment in the manager is matched by type. When none of these types are present,
        // as on a first creation, all four fields keep their new instances. If two instances share
        // a type, the later one in the list wins.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof Frg_Vr_File) {
                vrFragment = (Frg_Vr_File) restored;
            } else if (restored instanceof Frg_pdf_File) {
                pdfFragment = (Frg_pdf_File) restored;
            } else if (restored instanceof Frg_Video_File) {
                videoFragment = (Frg_Video_File) restored;
            } else if (restored instanceof Frg_Voice_File) {
                voiceFragment = (Frg_Voice_File) restored;
            }
        }
    }

}
