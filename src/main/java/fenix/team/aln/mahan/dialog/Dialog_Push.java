/*
 * Shows a reminder as a full-window activity. onCreate reads the reminder and course details from
 * the launching intent, fills the title, course, day and content texts, then sizes the header
 * image and circle from the screen width. Tapping the content copies it to the clipboard. The open
 * control launches Act_Training_Singel for the course and closes this activity, and the close
 * control only closes it. contInst is set in onCreate, and the click handlers use it as their
 * context.
 */
package fenix.team.aln.mahan.dialog;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.Act_Training_Singel;
import fenix.team.aln.mahan.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class Dialog_Push extends AppCompatActivity{
    /**
     * Filled from intent extras in onCreate. trainId defaults to 0 when id_train is absent and is
     * the only value tv_open passes on.
     */
    public int    trainId                  ;
    public String trainName                ;
    public String trainImage               ;
    public String  title   =""             ;
    public String  time   =""             ;
    public String repeat   =""             ;
    public String  content  =""            ;
    public  int dayOfWeek                     = 0 ;
    private Context contInst;

    @BindView(R.id.llbgTop)            public ImageView llbgTop            ;
    @BindView(R.id.rl_main)            public RelativeLayout rl_main          ;
    @BindView(R.id.rl_circle)          public RelativeLayout rl_circle          ;
    @BindView(R.id.tv_title)           public TextView tv_title           ;
    @BindView(R.id.tvTrain)           public TextView tvTrain           ;
    @BindView(R.id.tv_date)            public TextView tv_date            ;
    @BindView(R.id.tv_content)         public TextView tv_content         ;
    private void setClipboard(Context context, String text) {
        // Devices below Honeycomb only have the older text clipboard, so the branch picks the API
        // that the running version offers. Both paths end with the same confirmation toast.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = ClipData.newPlainText("توضیحات یادآوری کپی گردید", text);
            clipboard.setPrimaryClip(clip);
        }
        Toast.makeText(context, "توضیحات یادآوری کپی گردید", Toast.LENGTH_SHORT).show();
    }
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation in this activity through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Returns the display width in pixels. onCreate uses it as the single unit for every size it
     * sets.
     */
    public int getSizeScreen(){
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }
    @OnClick(R.id.tv_content)
    public void onClickContent(){
        setClipboard(contInst,""+tv_content.getText().toString());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stretches the activity window to the full screen so that the width-based sizes below fit
        // in it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;

        setContentView(R.layout.dialog_push);
        ButterKnife.bind(this);
        contInst=this;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        title     = getIntent().getStringExtra("title_reminder")   ;
        content   = getIntent().getStringExtra("content_reminder") ;
        // A missing date extra falls back to 0 and shows the first label. Values outside 0 to 7
        // leave tv_date with its layout text.
        dayOfWeek = getIntent().getIntExtra("date",0)              ;
        time      = getIntent().getStringExtra("time")             ;
        repeat    = getIntent().getStringExtra("repeat")           ;
        trainName    = getIntent().getStringExtra("train")           ;
        trainId    = getIntent().getIntExtra("id_train",0)           ;
        trainImage    = getIntent().getStringExtra("img_train")           ;
        // If the train extra is absent, trainName is null and string concatenation shows it as the
        // text null. The same holds for title and content below.
        tvTrain.setText("یادآوری از دوره "+trainName);
        switch (dayOfWeek){
            case 0 : tv_date.setText("شنبه"); break;
            case 1 : tv_date.setText("\u064a\u0643 \u0634\u0646\u0628\u0647"); break;
            case 2 : tv_date.setText("دو شنبه"); break;
            case 3 : tv_date.setText("سه شنبه"); break;
            case 4 : tv_date.setText("چهار شنبه"); break;
            case 5 : tv_date.setText("پنج شنبه"); break;
            case 6 : tv_date.setText("جمعه"); break;
            case 7 : tv_date.setText("هرروز"); break;
            default: break;
        }

        tv_title.setText(""+title);
        tv_content.setText(""+content);



        ViewGroup.LayoutParams layoutParams0 = rl_main.getLayoutParams();
        // rl_main's height is set to the screen width, so it is as tall as the screen is wide.
        layoutParams0.height = getSizeScreen();
        rl_main.setLayoutParams(layoutParams0);

        ViewGroup.LayoutParams layoutParams1 = rl_circle.getLayoutParams();
        // The circle is a square a quarter of the width across, 270 by 270 on a 1080-pixel screen,
        // and the top image below gets the same 270-pixel height.
        layoutParams1.height = getSizeScreen()/4 ;
        layoutParams1.width = getSizeScreen()/4 ;
        rl_circle.setLayoutParams(layoutParams1);

        ViewGroup.LayoutParams layoutParams2 = llbgTop.getLayoutParams();
        layoutParams2.height = getSizeScreen()/4 ;
        llbgTop.setLayoutParams(layoutParams2);

        // pull the circle up so it overlaps the top background by half its height
        ViewGroup.MarginLayoutParams p2 = (ViewGroup.MarginLayoutParams) rl_circle.getLayoutParams();
        // The cast works only if rl_circle's parent supplies margin layout params. width/8 is half
        // of width/4, so on a 1080-pixel screen the top margin is -135.
        p2.setMargins(0, -getSizeScreen()/8 , 0, 0);
        rl_circle.setLayoutParams(p2);

    }

    @OnClick(R.id.rl_open)
    public void tv_open() {
        // Only the course id is forwarded, and the activity finishes right after so the reminder
        // does not stay behind the course screen.
        Intent intent=new Intent(contInst, Act_Training_Singel.class)
                .putExtra("id_train",trainId);
        startActivity(intent);
        finish();
    }
    @OnClick(R.id.rl_close)
    public void rl_close() {
        finish();
    }


}
