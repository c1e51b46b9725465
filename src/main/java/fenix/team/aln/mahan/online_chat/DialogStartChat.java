/*
 * Shows a centered, dialog-sized screen where the user titles a new chat, picks a training from a
 * two-column grid and, unless course_support is 1, a month from a spinner, then starts the chat on
 * the server. onCreate binds the views, then InitView fetches the trainings list with id 0.
 * GetMonth, given a training id, calls the same endpoint again to get that training's course list
 * for the spinner, and the spinner's selection sets course_id. train_id, course_id and chatroom_id
 * are shared state read by Validate and tv_start_chat, which on success opens the chat history
 * screen and closes this one. Public static accessors expose the private fields to the anonymous
 * callbacks and to other classes.
 */
package fenix.team.aln.mahan.online_chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Ser_Start_Chat;
import fenix.team.aln.mahan.ser.Ser_Trains_Dialog;
import fenix.team.aln.mahan.view.AdapterMonthDialog;
import fenix.team.aln.mahan.view.AdapterTrainsDialog;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogStartChat extends AppCompatActivity {
    @BindView(R.id.ll_main)
    public LinearLayout ll_main;
    @BindView(R.id.et_title)
    public EditText et_title;
    @BindView(R.id.month_selector)
    public Spinner month_selector;
    @BindView(R.id.pb_month)
    public AVLoadingIndicatorView pb_month;
    @BindView(R.id.pb_startchat)
    public AVLoadingIndicatorView pb_startchat;
    @BindView(R.id.tv_select_month)
    public TextView tv_select_month;
    @BindView(R.id.pb_trains)
    public AVLoadingIndicatorView pb_trains;
    @BindView(R.id.rv_trains)
    public RecyclerView rv_trains;
    @BindView(R.id.tv_start_chat)
    public TextView tv_start_chat;
    /**
     * Set at the start of InitView; every Toast, adapter and callback reads it through
     * getContInst.
     */
    private Context contInst;
    private LinearLayoutManager mLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private Call<Ser_Trains_Dialog> ser_trains_dialogCall;
    private ClsSharedPreference sharedPreference;
    /**
     * Stays 0 until the spinner selection or setCourseId sets it; Validate treats 0 as no month
     * chosen.
     */
    private int course_id;
    /**
     * Set only by GetMonth; 0 means no training has been chosen yet.
     */
    private int train_id;
    private AdapterTrainsDialog adapterTrainsDialog;
    private AdapterMonthDialog adapterMonthDialog;
    private Call<Ser_Start_Chat> ser_start_chatCall;
    /**
     * Read from the launching Intent; a value of 1 hides the month picker.
     */
    private int course_support;
    /**
     * Taken from the Intent extra, 0 when absent, and sent unchanged with the start request.
     */
    private int chatroom_id;

    @OnClick(R.id.ivClose)
    public void back() {
        finish();
    }

    /**
     * Both retry links rerun the whole of InitView, which recreates the trainings adapter and
     * repeats the first request.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        InitView();
    }


    /**
     * Checks connectivity, then Validate, before sending the title, train_id, course_id and
     * chatroom_id. While the request runs, the button is made INVISIBLE so it keeps its space and
     * the progress indicator is shown; both callbacks swap them back.
     */
    @OnClick(R.id.tv_start_chat)
    public void tv_start_chat() {
        if (Global.NetworkConnection()) {
            if (Validate()) {
                pb_startchat.setVisibility(View.VISIBLE);
                tv_start_chat.setVisibility(View.INVISIBLE);
                ApiInterface jsonService = ApiClient.getClient().create(ApiInterface.class);
                ser_start_chatCall = jsonService.startchat(sharedPreference.getToken(), Global.type_device, et_title.getText().toString(), train_id, course_id, chatroom_id, Global.getDeviceId_2(), Global.versionAndroid());
                ser_start_chatCall.enqueue(new Callback<Ser_Start_Chat>() {
                    @Override
                    public void onResponse(@NonNull Call<Ser_Start_Chat> call, @NonNull Response<Ser_Start_Chat> response) {
                        // Success needs both HTTP 200 and a body success flag of 1; any other
                        // reply keeps the dialog open and shows an error toast.
                        if (response.code() == 200 && response.body().getSuccess() == 1) {
                            // Closes the registered Act_Chat_Online screen, if there is one,
                            // before the history screen for the new chat id is opened.
                            if (Act_Chat_Online.getInstance() != null)
                                Act_Chat_Online.getInstance().finish();

                            Intent intent = new Intent(getContInst(DialogStartChat.this), Act_chat_history.class);
                            intent.putExtra("chat_title_id", response.body().getId_title());
                            startActivity(intent);
                            finish();
                        } else {
                            Toast.makeText(getContInst(DialogStartChat.this), R.string.errorServerFailure, Toast.LENGTH_SHORT).show();
                        }
                        pb_startchat.setVisibility(View.GONE);
                        tv_start_chat.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(@NonNull Call<Ser_Start_Chat> call, @NonNull Throwable t) {
                        Toast.makeText(getContInst(DialogStartChat.this), R.string.errorserver, Toast.LENGTH_SHORT).show();
                        pb_startchat.setVisibility(View.GONE);
                        tv_start_chat.setVisibility(View.VISIBLE);
                    }
                });

            }
        } else {
            // Uses contInst directly; InitView has already set it during onCreate.
            Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors apply to every view this screen
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the window to full width and content height and centers it, so the activity shows
        // as a dialog; this happens before setContentView.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_start_chat);
        // Binding must come before InitView, which reads rv_trains and the status panels.
        ButterKnife.bind(this);
        InitView();
        ViewGroup.LayoutParams params = ll_main.getLayoutParams();
        // ll_main takes the height that Global.getSizeScreen returns for this context, overriding
        // the height from the layout.
        params.height = Global.getSizeScreen(contInst);
        ll_main.setLayoutParams(params);

        month_selector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Each spinner item is cast to list_course, and its id becomes the course_id sent
                // with the start request.
                Ser_Trains_Dialog.list_course tmp = (Ser_Trains_Dialog.list_course) parent.getItemAtPosition(position);
                course_id = tmp.getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.i("Message", "Nothing is selected");
            }
        });
    }

    /**
     * Resets the context, adapter, preferences and Intent extras, then requests the trainings
     * list; both retry links call it again.
     */
    public void InitView() {
        // contInst must be set before create_adapter, which passes it to the GridLayoutManager.
        contInst = this;
        create_adapter();
        sharedPreference = new ClsSharedPreference(contInst);
        chatroom_id = getIntent().getIntExtra("chatroom_id", 0);
        course_support = getIntent().getIntExtra("course_support", 0);
        // With course_support 1, the month label and spinner are hidden.
        if (course_support == 1) {
            tv_select_month.setVisibility(View.GONE);
            month_selector.setVisibility(View.GONE);
        }

        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            ApiInterface jsonService = ApiClient.getClient().create(ApiInterface.class);
            // Passes 0 as the training id; the reply's list_training fills the grid.
            ser_trains_dialogCall = jsonService.firstpagechatroom(sharedPreference.getToken(), Global.type_device, 0, Global.getDeviceId_2(), Global.versionAndroid());
            ser_trains_dialogCall.enqueue(new Callback<Ser_Trains_Dialog>() {
                @Override
                public void onResponse(@NonNull Call<Ser_Trains_Dialog> call, @NonNull Response<Ser_Trains_Dialog> response) {
                    // The reply can arrive after the dialog has begun closing; in that case the
                    // method returns early and leaves the views untouched.
                    if (((Activity) (getContInst(DialogStartChat.this))).isFinishing()) return;
                    if (response != null && response.body() != null) {
                        // A body with success other than 1 hides rlLoading and offers a retry.
                        if (response.body().getSuccess() != 1) {
                            rlRetry.setVisibility(View.VISIBLE);
                            rlLoading.setVisibility(View.GONE);
                            return;
                        }
                        getAdapterTrainsDialog(DialogStartChat.this).setData(response.body().getList_training());
                        rv_trains.setAdapter(getAdapterTrainsDialog(DialogStartChat.this));
                        rlRetry.setVisibility(View.GONE);
                    } else {
                        // A missing body shows the retry panel; the line below hides rlLoading on
                        // this path and on the success path.
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                    rlLoading.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(@NonNull Call<Ser_Trains_Dialog> call, @NonNull Throwable t) {
                    // A transport failure shows the retry panel and a toast, but not the no-wifi
                    // panel.
                    rlRetry.setVisibility(View.VISIBLE);
                    rlLoading.setVisibility(View.GONE);
                    Toast.makeText(getContInst(DialogStartChat.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();

                }
            });


        } else {
            // When offline, only the no-wifi panel is shown; its link calls InitView again.
            rlNoWifi.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new trainings adapter and sets rv_trains to a fixed-size, two-column grid.
     */
    private void create_adapter() {
        adapterTrainsDialog = new AdapterTrainsDialog(this);
        mLayoutManager = new LinearLayoutManager(DialogStartChat.this, RecyclerView.VERTICAL, false);
        gridLayoutManager = new GridLayoutManager(contInst, 2);
        rv_trains.setHasFixedSize(true);
        rv_trains.setNestedScrollingEnabled(true);
        rv_trains.setLayoutManager(gridLayoutManager);
    }

    public void GetCourseId() {

    }

    /**
     * Records trainid as train_id before any request, so Validate counts a training as chosen even
     * if the month list fails to load.
     */
    public void GetMonth(int trainid) {
        train_id = trainid;
        if (Global.NetworkConnection()) {
            ApiInterface jsonService = ApiClient.getClient().create(ApiInterface.class);
            // Calls the same endpoint as InitView, but with the chosen training id; the reply's
            // list_course feeds a new month adapter.
            ser_trains_dialogCall = jsonService.firstpagechatroom(sharedPreference.getToken(), Global.type_device, trainid, Global.getDeviceId_2(), Global.versionAndroid());
            pb_month.setVisibility(View.VISIBLE);
            ser_trains_dialogCall.enqueue(new Callback<Ser_Trains_Dialog>() {
                @Override
                public void onResponse(@NonNull Call<Ser_Trains_Dialog> call, @NonNull Response<Ser_Trains_Dialog> response) {
                    if (((Activity) (getContInst(DialogStartChat.this))).isFinishing())
                        return;
                    if (response != null && response.body() != null) {
                        // Only a success flag of 1 replaces the spinner adapter; otherwise the
                        // earlier months stay in place.
                        if (response.body().getSuccess() == 1) {
                            adapterMonthDialog = new AdapterMonthDialog(getContInst(DialogStartChat.this), R.layout.spinner_month_dialog, response.body().getList_course());
                            month_selector.setAdapter(getAdapterMonthDialog(DialogStartChat.this));
                        }
                    }
                    pb_month.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(@NonNull Call<Ser_Trains_Dialog> call, @NonNull Throwable t) {

                    Toast.makeText(getContInst(DialogStartChat.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    pb_month.setVisibility(View.GONE);
                }
            });
        } else {
            // When offline, nothing is requested and no message is shown.
            pb_month.setVisibility(View.GONE);
        }
    }

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    /**
     * Accepts an optional leading minus followed by one or more digits 0–9 and nothing else. For
     * example, "-12" gives true, while "-", "", "1a" and "+5" give false. Length is not limited,
     * so a digit string beyond the int range still returns true.
     */
    public static boolean isInteger(String s) {
        if (s == null)
            return false;
        if (s.isEmpty())
            return false;

        int i = 0;

        if (s.charAt(0) == '-') {
            if (s.length() == 1)
                return false;
            else
                i = 1;
        }

        char c;
        for (; i < s.length(); i++) {
            c = s.charAt(i);
            if (!(c >= '0' && c <= '9'))
                return false;
        }

        return true;
    }

    /**
     * Checks the title, then train_id, then course_id, and toasts a fixed message for the first
     * check that fails. For example, with a title and train_id 5 but course_id 0, the third
     * message is shown and false is returned.
     */
    public boolean Validate() {
        String msg = "";
        if (et_title.getText().toString().equals(""))
            msg = "\u0644\u0637\u0641\u0627 \u0639\u0646\u0648\u0627\u0646 \u0686\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f";
        else if (train_id == 0)
            msg = "\u0644\u0637\u0641\u0627 \u062f\u0648\u0631\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f";
        else if (course_id == 0)
            msg = "\u0644\u0637\u0641\u0627 \u0645\u0627\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f";
        else return true;
        Toast.makeText(contInst, msg, Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * These static accessors read or write the private fields of the given instance; the anonymous
     * callbacks above use them.
     */
    public static Context getContInst(DialogStartChat instance) {
        return instance.contInst;
    }

    /**
     * Assigns course_id on the instance and returns the new value.
     */
    public static int setCourseId(DialogStartChat instance, int mycourseid) {
        return instance.course_id = mycourseid;
    }

    public static AdapterTrainsDialog getAdapterTrainsDialog(DialogStartChat instance) {
        return instance.adapterTrainsDialog;
    }

    public static AdapterMonthDialog getAdapterMonthDialog(DialogStartChat instance) {
        return instance.adapterMonthDialog;
    }

    /**
     * Replaces the stored month adapter and returns it; the spinner keeps its current adapter
     * until setAdapter is called again.
     */
    public static AdapterMonthDialog setAdapterMonthDialog(DialogStartChat instance, AdapterMonthDialog mylist) {
        return instance.adapterMonthDialog = mylist;
    }
}
