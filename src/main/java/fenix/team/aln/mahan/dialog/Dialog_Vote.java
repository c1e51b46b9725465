/*
 * An activity shown as a full-window dialog lets the user rate one story file. onCreate reads the
 * id_file extra, loads that story from the local database and puts its saved vote on the rating
 * bar. Submitting sends the whole-star rating and the typed text to the server through Retrofit;
 * only on success is the vote written back to the database, so the next opening shows it. A
 * loading indicator replaces the submit button while the request runs, and the activity finishes
 * after any server answer or failure.
 */
package fenix.team.aln.mahan.dialog;

import fenix.team.aln.mahan.BuildConfig;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.ser.Obj_Story_File;
import fenix.team.aln.mahan.ser.Ser_Update_User;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Dialog_Vote extends AppCompatActivity {

    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.rateBar)
    public RatingBar rateBar;
    @BindView(R.id.edtContent)
    public EditText edtContent;
    @BindView(R.id.tvSubmit)
    public TextView tvSubmit;
    /**
     * Set to the latest instance in onCreate and returned by getInstance; it stays null until the
     * first creation.
     */
    private static Dialog_Vote dialog_vote;
    private Context contInst;
    private DbAdapter dbInst;
    public ClsSharedPreference sharedPreferences;
    private int id_file;
    private Call<Ser_Update_User> call;

    public static Dialog_Vote getInstance(){
        return dialog_vote;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_vote);
        // Touches outside the window do not dismiss it, so only back, the back icon or a finished
        // request close it.
        setFinishOnTouchOutside(false);
        ButterKnife.bind(this);
        // Orientation is locked to portrait only before Android O; from O on the requested
        // orientation is left as it is.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        contInst=this;
        dialog_vote=this;
        sharedPreferences=new ClsSharedPreference(this);
        // A missing extra gives 0, and that 0 is then used as the story id for both the lookup and
        // the submission.
        id_file=getIntent().getIntExtra("id_file",0);
        dbInst=new DbAdapter(contInst);
        // Each database use is bracketed by open and close; the vote update in onResponse opens
        // the adapter again.
        dbInst.open();
        Obj_Story_File obj_story_file=dbInst.SELECT_story(id_file);
        dbInst.close();
        rateBar.setRating(obj_story_file.getMyvote());
    }

    @OnClick(R.id.ivBack)
    public void back(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @OnClick(R.id.tvSubmit)
    public void tvSubmit() {
        // The cast truncates, so a half-star rating of 3.5 is sent and stored as 3.
        int point=(int)rateBar.getRating();
        submitpoint(point);
    }

    private void submitpoint(final int point){
        if (Global.NetworkConnection()) {
            // The button is hidden while the request is pending so it cannot be tapped again until
            // the call ends.
            AVLoading.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.INVISIBLE);
            final ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
            call = api.Submit_Point_story(sharedPreferences.getToken(), Global.type_device,id_file, point,edtContent.getText().toString(),BuildConfig.VERSION_CODE, Global.getDeviceId_2(),Global.versionAndroid());
            call.enqueue(new Callback<Ser_Update_User>() {
                @Override
                public void onResponse(Call<Ser_Update_User> call, Response<Ser_Update_User> response) {
                    Activity activity = (Activity) Dialog_Vote.getContInst(Dialog_Vote.this);
                    // If the user already left, the answer is dropped: no database update and no
                    // toast.
                    if (activity.isFinishing())
                        return;
                    if (response != null && response.body() != null) {
                        // Only a success flag of 1 counts; any other value shows the message the
                        // server returned.
                        if (response.body().get_success() == 1) {
                            dbInst.open();
                            // The local vote changes only after the server accepts it, so the
                            // stored vote matches what was submitted successfully.
                            dbInst.UPDATE_Story_vote(id_file,point);
                            dbInst.close();
                            Toast.makeText(getContInst(Dialog_Vote.this), "امتیاز شما با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(getContInst(Dialog_Vote.this), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(getContInst(Dialog_Vote.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    }
                    finish();
                    AVLoading.setVisibility(View.INVISIBLE);
                    tvSubmit.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(Call<Ser_Update_User> call, Throwable t) {
                    Toast.makeText(getContInst(Dialog_Vote.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    AVLoading.setVisibility(View.INVISIBLE);
                    tvSubmit.setVisibility(View.VISIBLE);
                    finish();
                }
            });
        } else {
            // Without a network the activity stays open and the button returns, so the user can
            // try again.
            Toast.makeText(contInst, "خطا در اتصال اینترنت", Toast.LENGTH_SHORT).show();
            AVLoading.setVisibility(View.INVISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the context field of the given instance, which onCreate sets to that activity
     * itself.
     */
    public static Context getContInst(Dialog_Vote main) {
        return main.contInst;
    }
}
