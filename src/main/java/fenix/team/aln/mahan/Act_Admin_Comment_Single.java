/*
 * Shows one comment to an admin, lets them write or edit an answer in a separate dialog activity,
 * and posts a review status back to the server. onCreate binds the views, reads the comment id
 * from the launching intent and calls getInfo, which fetches the comment with Retrofit and
 * switches among four panels: loading, retry, no-network and main content. The answer text lives
 * in the answer field: getInfo fills it, the answer button passes it to Dialog_SendAnswer_Admin,
 * and onActivityResult replaces it. Submit runs validate to turn the spinner position into status,
 * then submit_status sends id, status and answer together and closes the screen however the call
 * ends.
 */
package fenix.team.aln.mahan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import fenix.team.aln.mahan.dialog.Dialog_SendAnswer_Admin;
import fenix.team.aln.mahan.ser.Ser_Admin_Single_Comment;
import fenix.team.aln.mahan.ser.Ser_Admin_Status_Comment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Admin_Comment_Single extends AppCompatActivity {

    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    public Context activity;
    public ClsSharedPreference sharedPreference;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.spinner_status)
    public Spinner spinner_status;
    @BindView(R.id.tvsubmit)
    public TextView tvsubmit;
    @BindView(R.id.tvDate)
    public TextView tvDate;
    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.tvUser)
    public TextView tvUser;
    @BindView(R.id.tv_answer)
    public TextView tv_answer;
    @BindView(R.id.ll_admin)
    public LinearLayout ll_admin;
    @BindView(R.id.tv_answer_comment)
    public TextView tv_answer_comment;
    /**
     * Status labels at indexes 0, 1 and 2; the spinner position is used directly as the status
     * code received from and sent to the server.
     */
    private ArrayList<String> list_status;
    /**
     * Written only by validate from the spinner position and read by submit_status.
     */
    private int status;
    /**
     * Comment id from the intent extra "id", 0 when the extra is absent; both requests send it.
     */
    private int id;
    private Call<Ser_Admin_Single_Comment> call;
    private Call<Ser_Admin_Status_Comment> call_submit;
    /**
     * Current admin answer, sent with the status; an empty string or the literal text "null"
     * counts as no answer.
     */
    public String answer;

    /**
     * Rebuilds the spinner adapter on the given activity; getInfo calls it on success so the list
     * exists before the stored status is selected.
     */
    public static void refreshCustomSpinner(Act_Admin_Comment_Single activity) {
        activity.initCustomSpinnerOff();
    }

    private void initCustomSpinnerOff() {
        // The list is filled in an instance initializer; the label order must stay fixed because
        // validate and getInfo map positions straight to status codes 0, 1 and 2.
        list_status = new ArrayList<String>() {
            {
                add(0, "در حال بررسی");
                add(1, "تایید شده");
                add(2, "رد شده");
            }
        };


        CustomSpinnerAdapterOff customSpinnerAdapterOff = new CustomSpinnerAdapterOff(activity, list_status);
        spinner_status.setAdapter(customSpinnerAdapterOff);
        // Every rebuild resets the selection to position 0, dropping whatever was selected before.
        spinner_status.setSelection(0);
    }

    @Override
    public void attachBaseContext(Context newBase) {

        // Wraps the base context with ViewPump so views inflated by this activity pass through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void getInfo() {

        // Without a connection no request is made and only the no-network panel is shown.
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            llMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);


            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

            // The request carries the stored token, device type, comment id, device id and Android
            // version.
            call = apiInterface.get_adminsinglecomment(sharedPreference.getToken(), Global.type_device, id, Global.getDeviceId_2(),
                    Global.versionAndroid()
            );

            call.enqueue(new Callback<Ser_Admin_Single_Comment>() {
                @Override
                public void onResponse(Call<Ser_Admin_Single_Comment> Call, Response<Ser_Admin_Single_Comment> response) {

                    // Skips all view updates when the response arrives after the activity has
                    // started closing.
                    if (((Activity) activity).isFinishing()) {
                        return;
                    }
                    // A missing response or body shows the generic server error and the retry
                    // panel.
                    if (response != null && response.body() != null) {

                        if (response.body().getSuccess() == 1) {

                            llMain.setVisibility(View.VISIBLE);
                            rlNoWifi.setVisibility(View.GONE);
                            rlLoading.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);

                            tvContent.setText(response.body().getSingle_comment().getContent());
                            tvUser.setText(response.body().getSingle_comment().getName() + " " + response.body().getSingle_comment().getFamily());
                            tvDate.setText(response.body().getSingle_comment().getDate());

                            answer=response.body().getSingle_comment().getAnswer();
                            // An empty or "null" answer hides the answer panel and gives the
                            // button one label and the ic_answer_admin_channel icon; any other
                            // text shows the answer panel with that text and gives the button the
                            // other label and the ic_edit_answer_admin icon.
                            if (!response.body().getSingle_comment().getAnswer().equals("") && !response.body().getSingle_comment().getAnswer().equals("null")){
                                tv_answer_comment.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_answer_admin, 0);
                                tv_answer_comment.setText("ویرایش سوال");
                                ll_admin.setVisibility(View.VISIBLE);
                                tv_answer.setText(response.body().getSingle_comment().getAnswer());
                            }else{
                                ll_admin.setVisibility(View.GONE);
                                tv_answer_comment.setText("پاسخ به سوال");
                                tv_answer_comment.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_answer_admin_channel, 0);
                            }

                            // The spinner must be rebuilt before the selection below, because
                            // rebuilding selects position 0.
                            refreshCustomSpinner(Act_Admin_Comment_Single.this);

                            // Status values outside 0 to 2 match no branch, so the spinner keeps
                            // position 0 from the rebuild; for example status 3 shows the first
                            // label.
                            if (response.body().getSingle_comment().getStatus() == 0)
                                spinner_status.setSelection(0);
                            else if (response.body().getSingle_comment().getStatus() == 1)
                                spinner_status.setSelection(1);
                            else if (response.body().getSingle_comment().getStatus() == 2)
                                spinner_status.setSelection(2);


                        } else {
                            // A reply with success other than 1 shows the server's message and the
                            // retry panel instead of the content.
                            Toast.makeText(activity, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            rlNoWifi.setVisibility(View.GONE);
                            llMain.setVisibility(View.GONE);
                            rlLoading.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        rlNoWifi.setVisibility(View.GONE);
                        llMain.setVisibility(View.GONE);
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                    }

                }

                // Transport or conversion failure: hides content and loader, shows the retry panel
                // and a failure toast.
                @Override
                public void onFailure(Call<Ser_Admin_Single_Comment> Call, Throwable t) {
                    rlNoWifi.setVisibility(View.GONE);
                    llMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(activity, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });

        } else {

            rlNoWifi.setVisibility(View.VISIBLE);
            llMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the dialog started with request code 1 that returned RESULT_OK; a cancelled
        // dialog keeps the previous answer. The returned intent supplies the new text under
        // "admin_answer".
        if (requestCode == 1 && resultCode == RESULT_OK ) {
            answer=data.getStringExtra("admin_answer");

            // Same empty-or-"null" rule as in getInfo, so the answer panel and button label stay
            // consistent with the new text.
            if (!answer.equals("") && !answer.equals("null")){
                ll_admin.setVisibility(View.VISIBLE);
                tv_answer.setText(answer);
                tv_answer_comment.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_answer_admin, 0);
                tv_answer_comment.setText("ویرایش سوال");
            }else{
                ll_admin.setVisibility(View.GONE);
                tv_answer_comment.setText("پاسخ به سوال");
                tv_answer_comment.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_answer_admin_channel, 0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @OnClick(R.id.ivback)
    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_comment_single);

        ButterKnife.bind(this);

        activity = this;
        sharedPreference = new ClsSharedPreference(activity);
        // The id must be read before getInfo, which sends it in the request.
        id = getIntent().getIntExtra("id", 0);

        // The comment is loaded once here at creation.
        getInfo();

    }

    @OnClick(R.id.rl_answer_comment)
    public void rl_answer_comment(View view) {
        // Passes the current answer so the dialog can start from it; the edited text comes back
        // through onActivityResult with request code 1.
        Intent intent = new Intent(activity, Dialog_SendAnswer_Admin.class);
        intent.putExtra("admin_answer", answer);
        startActivityForResult(intent, 1);

    }

    /**
     * Hides the submit text and shows the loader while the request is pending; once any response
     * or failure arrives the activity finishes.
     */
    public void submit_status() {

        if (Global.NetworkConnection()) {

            tvsubmit.setVisibility(View.INVISIBLE);
            AVLoading.setVisibility(View.VISIBLE);


            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

            // Sends the status set by validate and the current answer, which may be the text just
            // returned from the dialog rather than the one loaded by getInfo.
            call_submit = apiInterface.get_adminstatuscomment(sharedPreference.getToken(), Global.type_device, id,
                    status, answer, Global.getDeviceId_2(),
                    Global.versionAndroid()
            );

            call_submit.enqueue(new Callback<Ser_Admin_Status_Comment>() {
                @Override
                public void onResponse(Call<Ser_Admin_Status_Comment> Call, Response<Ser_Admin_Status_Comment> response) {

                    if (((Activity) activity).isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null) {

                        if (response.body().getSuccess() == 1) {
                            // On success a flag is stored in shared preferences recording that a
                            // status was changed.
                            sharedPreference.setStatus_change_admin_status(true);
                            Toast.makeText(activity, "ثبت گردید" , Toast.LENGTH_SHORT).show();
                        } else if (response.body().getErrorCode() == 2) {
                            Toast.makeText(activity, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();


                        }
                    } else {
                        Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();

                    }

                    // The activity closes after every response, successful or not; the loader and
                    // submit text are reset after finish is requested.
                    finish();

                    AVLoading.setVisibility(View.GONE);
                    tvsubmit.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(Call<Ser_Admin_Status_Comment> Call, Throwable t) {

                    Toast.makeText(activity, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    AVLoading.setVisibility(View.GONE);
                    tvsubmit.setVisibility(View.VISIBLE);
                    finish();

                }
            });

        } else {
            // Without a connection only a toast is shown; the screen stays open and submit remains
            // usable.
            Toast.makeText(activity, R.string.CheckNet, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tvsubmit)
    public void tvsubmit(View view) {

        // The request is sent only when validate returns true.
        if (validate())
            submit_status();


    }

    /**
     * Maps position 0 to status 0, 1 to 1 and any other position, including 2, to 2, storing it in
     * status as a side effect before returning true.
     */
    public boolean validate() {

        if (spinner_status.getSelectedItemPosition() == 0) {
            status = 0;
        } else if (spinner_status.getSelectedItemPosition() == 1) {
            status = 1;
        } else {
            status = 2;
        }


        return true;
    }

    /**
     * Spinner adapter over the status labels: the closed spinner shows a freshly inflated
     * spinner_gray view, while dropdown rows use item_spinner views reused through a ViewHolder.
     */
    public class CustomSpinnerAdapterOff extends BaseAdapter {
        // Initialise variables
        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapterOff(Context activity, ArrayList<String> items) {
            this.items = items;
            this.activity = activity;
        }

        public int getCount() {
            return this.items.size();
        }

        public Object getItem(int position) {
            return this.items.get(position);
        }

        public long getItemId(int position) {
            // The item id is simply the position.
            return (long) position;
        }

        /**
         * Inflates a new view on every call and does not reuse convertView.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflate the custom layout/view
            View customView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.spinner_gray, parent, false);

            // Initialise and assign variables to elements of custom view
            TextView textLabel = customView.findViewById(R.id.tvItemSpineer_txt_selected);
            LinearLayout l = customView.findViewById(R.id.llItemSpineer_txt_selected);

            textLabel.setText(items.get(position));


            return customView;
        }

        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Inflate the custom layout/view when no recycled view is available
            ViewHolder holder;
            // A new row is inflated and its child views cached in a holder stored as the tag; a
            // recycled row gets its holder back from the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_spinner, parent, false);

                holder.text = convertView.findViewById(R.id.tvItemSpineer_txt);
                holder.layout = convertView.findViewById(R.id.rlItemSpineer);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Alternate row background colours
            if (position % 2 == 1) {
                // Odd positions get white and even ones gray, so with three labels rows 0 and 2
                // are gray and row 1 is white.
                holder.layout.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                holder.layout.setBackgroundColor(getResources().getColor(R.color.gray_eeeeee));

            }

            for (int i = 0; i <= items.size(); i++) {
                holder.text.setText(items.get(position));
            }

            return convertView;
        }

        /**
         * Caches a dropdown row's label and background layout so recycled rows skip the lookups.
         */
        public class ViewHolder {
            public TextView text;
            public RelativeLayout layout;
        }
    }
}
