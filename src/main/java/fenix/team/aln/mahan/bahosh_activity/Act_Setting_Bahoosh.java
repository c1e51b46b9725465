/*
 * A settings screen that loads five on/off notification flags from the server into switches and
 * sends the user's choices back. onCreate inflates the layout, binds views through ButterKnife,
 * stores the activity as its own context and calls get_detail. get_detail shows exactly one of
 * four panels (no network, loading, main form, retry) and, on success, sets each switch from the
 * returned data. A click on submit runs cl_submit, which copies each switch into an int field as 0
 * or 1 and then calls updaet_detail to send those fields. After any server reply or failure of the
 * save request the screen closes.
 */
package fenix.team.aln.mahan.bahosh_activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Ser_Change_Push_Status;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Setting_Bahoosh extends AppCompatActivity {

    /**
     * The five flags hold only 0 or 1. cl_submit writes them from the switches right before
     * updaet_detail reads them into the request; the fetched data goes straight to the switches
     * and never into these fields.
     */
    private int add_training;
    private int add_course;
    private int add_file;
    private int bahooshsho_reply_questions;
    private int bahooshsho_related_questions;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.sv_Main)
    public ScrollView sv_Main;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.swType_course)
    public Switch swType_course;
    @BindView(R.id.swType_file)
    public Switch swType_file;
    @BindView(R.id.swType_training)
    public Switch swType_training;
    @BindView(R.id.swType_question)
    public Switch swType_question;
    @BindView(R.id.swType_expert)
    public Switch swType_expert;
    @BindView(R.id.cl_submit)
    public ConstraintLayout cl_submit;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;
    /**
     * Handles of the most recent fetch and save requests; each call to get_detail or updaet_detail
     * replaces the stored handle.
     */
    private Call<Ser_Change_Push_Status> call_get;
    private Call<Ser_Change_Push_Status> call_update;

    private ClsSharedPreference sharedPreference;
    /**
     * Set to this activity in onCreate, so it stays null until then; the network callbacks read it
     * through contextOf.
     */
    private Context contInst;

    /**
     * Static accessor that returns the given activity's stored context, which the callbacks cast
     * back to Activity.
     */
    public static Context contextOf(Act_Setting_Bahoosh t) {
        return (t.contInst);
    }


    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.cl_submit)
    public void cl_submit() {
        if (swType_training.isChecked()) {
            add_training = 1;
        } else {
            add_training = 0;
        }
        if (swType_course.isChecked()) {
            add_course = 1;
        } else {
            add_course = 0;
        }
        if (swType_file.isChecked()) {
            add_file = 1;
        } else {
            add_file = 0;
        }
        if (swType_question.isChecked()) {
            bahooshsho_reply_questions = 1;
        } else {
            bahooshsho_reply_questions = 0;
        }
        if (swType_expert.isChecked()) {
            bahooshsho_related_questions = 1;
        } else {
            bahooshsho_related_questions = 0;
        }
        // The fields must be filled before this call, because updaet_detail reads them directly
        // and has no parameters.
        updaet_detail();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks views up by
        // id and throws if a required view is missing.
        setContentView(R.layout.activity_setting_bahoosh);

        ButterKnife.bind(this);
        this.contInst = this;

        // Must be created before get_detail, because the request reads the token from it.
        sharedPreference = new ClsSharedPreference(Act_Setting_Bahoosh.this);

        get_detail();

    }

    /**
     * Both the no-network and the retry panels re-run the same fetch; the clicked view is not
     * used.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        get_detail();
    }

    public void get_detail() {
        // Without a connection no request is sent; only the no-network panel is shown, and the
        // user must tap to try again.
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            sv_Main.setVisibility(View.GONE);
            // While the request is in flight only the loading panel is visible, which also hides
            // the switches so they can't be changed before they are filled.
            rlLoading.setVisibility(View.VISIBLE);

            // Asks for the "notifications" section, sending the stored token, device type, device
            // id and Android version.
            call_get = ApiClient.getClient().create(ApiInterface.class)
                    .get_detail(sharedPreference.getToken(), Global.type_device, "notifications", Global.getDeviceId_2(), Global.versionAndroid());

            call_get.enqueue(new Callback<Ser_Change_Push_Status>() {
                @Override
                public void onResponse(Call<Ser_Change_Push_Status> call, Response<Ser_Change_Push_Status> response) {

                    Activity a = (Activity) (Act_Setting_Bahoosh.contextOf(Act_Setting_Bahoosh.this));
                    // The reply can arrive after the screen has started closing; returning early
                    // keeps the callback from touching its views.
                    if (a.isFinishing())
                        return;


                    // body() is null when the HTTP status is not a success or the body could not
                    // be converted, so that case falls to the generic server error.
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {

                            sv_Main.setVisibility(View.VISIBLE);
                            rlNoWifi.setVisibility(View.GONE);
                            rlLoading.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);

                            // Only the value 1 turns a switch on; any other value, such as 0 or 2,
                            // turns it off.
                            if (response.body().getData().getAdd_training() == 1) {
                                swType_training.setChecked(true);
                            } else {
                                swType_training.setChecked(false);
                            }
                            if (response.body().getData().getAdd_course() == 1) {
                                swType_course.setChecked(true);
                            } else {
                                swType_course.setChecked(false);
                            }
                            if (response.body().getData().getAdd_file() == 1) {
                                swType_file.setChecked(true);
                            } else {
                                swType_file.setChecked(false);
                            }
                            if (response.body().getData().getBahooshsho_reply_questions() == 1) {
                                swType_question.setChecked(true);
                            } else {
                                swType_question.setChecked(false);
                            }
                            if (response.body().getData().getBahooshsho_related_questions() == 1) {
                                swType_expert.setChecked(true);
                            } else {
                                swType_expert.setChecked(false);
                            }


                        } else {
                            // A reply with success other than 1 shows the server's message;
                            // concatenating with "" turns a null message into the text "null"
                            // instead of throwing.
                            Toast.makeText(contextOf(Act_Setting_Bahoosh.this), "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            rlNoWifi.setVisibility(View.GONE);
                            sv_Main.setVisibility(View.GONE);
                            rlLoading.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(contextOf(Act_Setting_Bahoosh.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();

                        rlNoWifi.setVisibility(View.GONE);
                        sv_Main.setVisibility(View.GONE);
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);

                    }
                }

                @Override
                public void onFailure(Call<Ser_Change_Push_Status> call, Throwable t) {

                    rlNoWifi.setVisibility(View.GONE);
                    sv_Main.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);

                    Toast.makeText(contextOf(Act_Setting_Bahoosh.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            sv_Main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the five flags currently stored in the fields; it depends on cl_submit having filled
     * them first.
     */
    public void updaet_detail() {
        if (Global.NetworkConnection()) {
            // The spinner replaces the submit label while the save is in flight.
            pb_submit.setVisibility(View.VISIBLE);
            tv_submit.setVisibility(View.INVISIBLE);

            rlNoWifi.setVisibility(View.GONE);

            // Same section, token and device values as the fetch, with the five 0/1 flags in the
            // order training, course, file, reply questions, related questions.
            call_update = ApiClient.getClient().create(ApiInterface.class)
                    .update_detail(sharedPreference.getToken(), Global.type_device, "notifications", add_training, add_course, add_file, bahooshsho_reply_questions, bahooshsho_related_questions, Global.getDeviceId_2(), Global.versionAndroid());

            call_update.enqueue(new Callback<Ser_Change_Push_Status>() {
                @Override
                public void onResponse(Call<Ser_Change_Push_Status> call, Response<Ser_Change_Push_Status> response) {

                    Activity a = (Activity) (Act_Setting_Bahoosh.contextOf(Act_Setting_Bahoosh.this));
                    if (a.isFinishing())
                        return;

                    if (response != null && response.body() != null) {
                        // On success a fixed literal message is shown. On errorCode 1 the server's
                        // own message is shown. Any other failure gets the generic server error
                        // and a scale exit animation. The screen closes in every one of these
                        // branches.
                        if (response.body().getSuccess() == 1) {
                            Toast.makeText(contextOf(Act_Setting_Bahoosh.this), "ثبت شد.", Toast.LENGTH_SHORT).show();
                            finish();

                        } else if (response.body().getErrorCode() == 1) {
                            Toast.makeText(contextOf(Act_Setting_Bahoosh.this), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(contextOf(Act_Setting_Bahoosh.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();

                            finish();
                            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

                        }
                    } else {
                        Toast.makeText(contextOf(Act_Setting_Bahoosh.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();

                        finish();
                        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

                    }

                    // finish() does not stop this method, so the button is restored after every
                    // branch above.
                    pb_submit.setVisibility(View.INVISIBLE);
                    tv_submit.setVisibility(View.VISIBLE);

                }

                @Override
                public void onFailure(Call<Ser_Change_Push_Status> call, Throwable t) {
                    Toast.makeText(contextOf(Act_Setting_Bahoosh.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();

                    pb_submit.setVisibility(View.INVISIBLE);
                    tv_submit.setVisibility(View.VISIBLE);

                    finish();
                    overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                }
            });
        } else {
            // Without a connection the screen stays open with the button label restored, so the
            // user can submit again.
            rlNoWifi.setVisibility(View.VISIBLE);
            pb_submit.setVisibility(View.INVISIBLE);
            tv_submit.setVisibility(View.VISIBLE);
        }
    }
}
