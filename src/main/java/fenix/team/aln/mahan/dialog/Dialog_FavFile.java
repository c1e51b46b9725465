/*
 * Lets the user save a bookmark on a course file with their own title and note. The file, course
 * and trainer details arrive as intent extras in onCreate and are copied into fields; the submit
 * handler checks both text boxes, builds an Obj_FavFile from those fields plus the typed text and
 * a local timestamp, inserts it through DbAdapter and then closes. The dialog's card is sized to
 * four fifths of the screen width.
 */
package fenix.team.aln.mahan.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.ser.Obj_FavFile;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Dialog_FavFile extends AppCompatActivity {
    private Context    contInst;
    private ClsSharedPreference sharedPreference;


    @BindView(R.id.ll_base)  public LinearLayout          ll_base;


    @BindView(R.id.edt_title)     public EditText         edt_title;
    @BindView(R.id.edt_content)   public EditText         edt_content;


    @BindView(R.id.tvsubmitComment) public TextView tvsubmitComment;


    @BindView(R.id.av_loading)    public AVLoadingIndicatorView av_loading;

    /**
     * Values copied unchanged from intent extras into the saved record; any missing string extra
     * stays null.
     */
    private String time_file;
    private String final_time_file;
    private String name_file;
    private String link_file;
    private String name_train;
    private String name_course;
    private String type_file;
    /**
     * Ids default to 0 when the intent does not carry them.
     */
    private int id_file,id_course,id_train;
    private DbAdapter dbAdapter;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_fav_file);
        // A touch outside the window does not dismiss it, so the typed text is not lost by
        // accident.
        setFinishOnTouchOutside(false);
        ButterKnife.bind(this);
        contInst        = this;
        dbAdapter = new DbAdapter(contInst);
        sharedPreference = new ClsSharedPreference(contInst);
        Intent in = getIntent();
        time_file = in.getStringExtra("time_file");
        final_time_file = in.getStringExtra("final_time_file");
        name_file = in.getStringExtra("name_file");
        link_file = in.getStringExtra("link_file");
        name_train = in.getStringExtra("train_name");
        name_course = in.getStringExtra("course_name");
        type_file = in.getStringExtra("type_file");
        id_file = in.getIntExtra("id_file",0);
        id_course = in.getIntExtra("id_course",0);
        id_train = in.getIntExtra("id_train",0);

        // Card width is 4/5 of the screen's pixel width, integer division after the multiply: on a
        // 1080 px wide screen 1080*4 = 4320, /5 = 864 px.
        ViewGroup.LayoutParams lp = ll_base.getLayoutParams();
        lp.width = getSizeScreen() * 4 / 5;
        ll_base.setLayoutParams(lp);

    }
    /**
     * Closes without saving anything.
     */
    @OnClick(R.id.iv_close) public void iv_close(){
        finish();
    }
    @OnClick(R.id.tvsubmitComment) public void tvsubmitComment() {
        String cnt = edt_content.getText().toString();
        String ti = edt_title.getText().toString();
        // Both fields must be non-empty; a value of only spaces counts as filled since nothing is
        // trimmed.
        if(cnt.length()==0 || ti.length()==0 ){
            Toast.makeText(contInst, " \u0639\u0646\u0648\u0627\u0646 \u0648 \u0645\u062a\u0646 \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0627\u06cc \u0646\u0634\u0627\u0646 \u06a9\u0631\u062f\u0646 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f", Toast.LENGTH_SHORT).show();
        }else{
            // Timestamp is taken before the database is opened and stored as the record's date.
            String date_n = getCurrentTimeUsingCalendar();
            // The adapter is opened just around the single insert and closed right after.
            dbAdapter.open();
            Obj_FavFile favFile = new Obj_FavFile();
            // The user id field is filled from the stored login token.
            favFile.setId_user(sharedPreference.getToken());
            favFile.setTitle(ti);
            favFile.setContent(cnt);
            favFile.setId_file(id_file);
            favFile.setTime(time_file);
            favFile.setFinal_time(final_time_file);
            // The file link is stored in the record's token field.
            favFile.setToken(link_file);
            favFile.setName_file(name_file);
            favFile.setType(type_file);
            favFile.setName_course(name_course);
            favFile.setId_course(id_course);
            favFile.setName_train(name_train);
            favFile.setId_train(id_train);
            favFile.setDate(date_n);
            // New records start with status 0.
            favFile.setStatus(0);
            dbAdapter.INSERT_FavFile(favFile);
            dbAdapter.close();
            // A preference flag is set to true after the insert and before the screen closes.
            sharedPreference.SetStatusFavFile(true);
            finish();
        }

    }


    /**
     * Formats the current local time as "yyyy-MM-dd HH:mm:ss", 19 characters; Locale.US keeps
     * digits ASCII whatever the device language.
     */
    public String getCurrentTimeUsingCalendar() {
        Calendar cal         = Calendar.getInstance();
        Date date            = cal.getTime();
        DateFormat dateFormat;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String nationalTime  = dateFormat.format(date);
        return nationalTime;


    }
    /**
     * Returns the default display's width in pixels, read fresh on each call.
     */
    public int getSizeScreen() {
        DisplayMetrics metrics           = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth                  = metrics.widthPixels;
        return screenWidth;
    }
}
