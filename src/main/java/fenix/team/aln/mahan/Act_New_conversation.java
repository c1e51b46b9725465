/*
 * Collects a title, description and category for a new conversation, validates them and sends them
 * to the server through a Retrofit call. Tapping the category label starts Dilotg_Category_Sort
 * for result with request code 1, and onActivityResult copies the returned id and name into cat_id
 * and the label. The submit and retry handlers read the edit texts, require a logged-in session,
 * run validate, then call submitComment, which hides the submit button behind a loading indicator
 * while the call runs. On success it clears a preference flag and opens Dialog_Ok_Talar. A
 * failure, an empty body or any error code except -110 shows an error toast and closes the screen.
 */
package fenix.team.aln.mahan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.dialog.Dialog_Ok_Talar;
import fenix.team.aln.mahan.dialog.Dilotg_Category_Sort;
import fenix.team.aln.mahan.ser.Ser_Submit_Conversation;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_New_conversation extends AppCompatActivity {

    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.edt_title)
    public EditText edt_title;
    @BindView(R.id.et_description)
    public EditText et_description;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.rl_main)
    public LinearLayout rl_main;

    @BindView(R.id.tvCategory)
    public TextView tvCategory;
    @BindView(R.id.tvsubmit)
    public TextView tvsubmit;

    private String name;
    /**
     * Selected category id; 0 means nothing has been picked yet, and validate rejects that value.
     */
    private int cat_id = 0;
    private Call<Ser_Submit_Conversation> call;
    private Context contInst;
    private String textComment;
    private String textTitle;
    private ClsSharedPreference sharedPreference;
    private String type_choose;
    /**
     * Set in onCreate, so getInstance returns the most recently created activity, or null before
     * any onCreate has run.
     */
    private static Act_New_conversation act_new_conversation;

    public static Act_New_conversation getInstance() {
        return act_new_conversation;
    }

    /**
     * These static accessors take the instance explicitly; the Retrofit callback uses them to
     * reach the activity's context and preferences.
     */
    public static Context getContext(Act_New_conversation instance) {
        return instance.contInst;
    }
    public static ClsSharedPreference getSharedPreference(Act_New_conversation instance) {
        return instance.sharedPreference;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.ivBack)
    public void ivBack(View view) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the one tvCategory passes to startActivityForResult; a cancelled
        // pick leaves cat_id and the label as they were.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing "id" extra yields 0, which keeps validate failing.
                cat_id = data.getIntExtra("id", 0);
                name = data.getStringExtra("name");
                tvCategory.setText(name);
            }
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_conversation);
        // Keeps a touch outside the window from finishing the activity.
        this.setFinishOnTouchOutside(false);
        // Must follow setContentView so the views exist; binding also installs the click handlers
        // declared with OnClick.
        ButterKnife.bind(this);
        contInst = this;
        act_new_conversation = this;
        sharedPreference = new ClsSharedPreference(this);
    }
    /**
     * The request sends the textTitle and textComment fields, so callers must fill them first; the
     * category comes from the cat_id argument.
     */
    public void submitComment(String Title, String Comment,int cat_id ) {
        // When offline, the no-network panel is shown and the form hidden; the retry buttons on
        // that panel call tvAll_tryconnection.
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            // The submit button is hidden while the call is pending so it cannot be pressed again;
            // it reappears in both callbacks.
            tvsubmit.setVisibility(View.INVISIBLE);
            AVLoading.setVisibility(View.VISIBLE);
            ApiInterface API = ApiClient.getClient().create(ApiInterface.class);
            call = API.get_Conversation(sharedPreference.getToken(), Global.type_device, textTitle, textComment, cat_id, 0,Global.getDeviceId_2(), Global.versionAndroid());
            call.enqueue(new Callback<Ser_Submit_Conversation>() {
                @Override
                public void onResponse(Call<Ser_Submit_Conversation> call, Response<Ser_Submit_Conversation> response) {

                    // If the activity is already closing when the response arrives, nothing in the
                    // UI is touched.
                    if (((Activity) Act_New_conversation.getContext(Act_New_conversation.this)).isFinishing())
                        return;

                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            // Clears the flag stored through SetStatusMyTalar before the
                            // confirmation screen opens; the form itself stays open.
                            Act_New_conversation.getSharedPreference(Act_New_conversation.this).SetStatusMyTalar(false);
                            Intent intent = new Intent(Act_New_conversation.getContext(Act_New_conversation.this), Dialog_Ok_Talar.class);
                            startActivity(intent);
                        } else if (response.body().getErrorCode() != -110) {
                            Toast.makeText(Act_New_conversation.getContext(Act_New_conversation.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            finish();
                            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

                        }
                    } else {

                        Toast.makeText(Act_New_conversation.getContext(Act_New_conversation.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        finish();
                        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);


                    }
                    // Runs for every response outcome, including the paths that have already
                    // called finish, restoring the form and the submit button.
                    rl_main.setVisibility(View.VISIBLE);
                    AVLoading.setVisibility(View.GONE);
                    tvsubmit.setVisibility(View.VISIBLE);

                }

                @Override
                public void onFailure(Call<Ser_Submit_Conversation> call, Throwable t) {

                    // Network or parsing failure: shows the failure message, restores the button
                    // and closes the screen.
                    Toast.makeText(Act_New_conversation.getContext(Act_New_conversation.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    AVLoading.setVisibility(View.GONE);
                    tvsubmit.setVisibility(View.VISIBLE);
                    finish();
                    overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

                }
            });
        } else {

            rlNoWifi.setVisibility(View.VISIBLE);
            rl_main.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        // Only the description is read here; textTitle keeps whatever the last tvsubmit call
        // stored, or null if it never ran.
        textComment = et_description.getText().toString();
        if (sharedPreference.isLoggedIn()) {
            if (validate()) {
                submitComment(textTitle, textComment, cat_id);
            }

        } else {
            // Users without a session are shown a short message, sent to Act_RegLog and this
            // screen is closed.
            Toast.makeText(contInst, "ابتدا وارد حساب خود شوید", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(contInst, Act_RegLog.class));
            finish();
        }
    }

    @OnClick(R.id.tvCategory)
    public void tvCategory() {
        Intent intent = new Intent(contInst, Dilotg_Category_Sort.class);
        // The "type_choose" extra set to "category" is passed to the picker.
        intent.putExtra("type_choose", "category");

        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.tvsubmit)
    public void tvsubmit(View view) {

        // Both fields are stored before validation because submitComment reads them from the
        // instance.
        textComment = et_description.getText().toString();
        textTitle = edt_title.getText().toString();
        if (sharedPreference.isLoggedIn()) {
            if (validate()) {
                submitComment(textTitle, textComment, cat_id);
            }
        } else {
            Toast.makeText(contInst, "ابتدا وارد حساب خود شوید", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(contInst, Act_RegLog.class));
            finish();
        }
    }

    /**
     * Checks category, then title length, then description length, stopping at the first failure
     * so only one toast shows. For example, cat_id 5 with the title "abc" (3 characters) fails on
     * the title and returns false. The toasts use the static instance as their context.
     */
    public boolean validate() {
        boolean valid = true;

        if (cat_id == 0) {
            valid = false;
            Toast.makeText(act_new_conversation, "لطفا دسته بندی را بررسی نمایید.", Toast.LENGTH_SHORT).show();
        }

        else if (edt_title.getText().length() < 4) {
            valid = false;
            Toast.makeText(act_new_conversation, "لطفا عنوان را بررسی نمایید.", Toast.LENGTH_SHORT).show();
        }

         else if (et_description.getText().length() < 4) {
            valid = false;
            Toast.makeText(act_new_conversation, "لطفا متن را بررسی نمایید.", Toast.LENGTH_SHORT).show();
        }

        return valid;
    }
}
