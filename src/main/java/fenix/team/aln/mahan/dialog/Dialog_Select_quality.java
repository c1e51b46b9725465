/*
 * Shows a list of quality options and hands the chosen one back to the activity that started it.
 * onCreate binds the views, stores this instance in a static field, sizes the list to a quarter of
 * the screen width, and fills it from the list held by the running Act_Quality_Player, passing the
 * position saved in preferences. Tapping the select row returns the adapter's selected URL and
 * quality name as a RESULT_OK result. The close icon finishes without setting a result.
 */
package fenix.team.aln.mahan.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.Act_Quality_Player;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.ser.Ser_File_Quality;
import fenix.team.aln.mahan.view.Adapter_ListQuality;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class Dialog_Select_quality extends AppCompatActivity {

    /**
     * Set to the newest instance in onCreate and read through getInstance.
     */
    private static Dialog_Select_quality dialog_select_quality;
    private Context contInst;

    private Adapter_ListQuality adapter;
    private List<Ser_File_Quality.Files_Quality> list_quality;
    public int position ;
    private LinearLayoutManager mLayoutManager;

    private ClsSharedPreference sharedPreference;

    public static Dialog_Select_quality getInstance() {
        return dialog_select_quality;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    @BindView(R.id.llMain)
    public LinearLayout llMain;

    @BindView(R.id.rl_Main)
    public RelativeLayout rl_Main;


    /**
     * Returns the width of the default display in pixels. onCreate divides it by four to get the
     * list height.
     */
    public int getSizeScreen() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }

    /**
     * Needs sharedPreference and the bound rvList, so it must run only after onCreate has set
     * both. Act_Quality_Player.act_quality_player must also be set already, because its list is
     * read directly.
     */
    public void initiList() {

        list_quality  = new ArrayList<>();
        list_quality = Act_Quality_Player.act_quality_player.getList_quality();

        adapter = new Adapter_ListQuality(contInst);
        position=sharedPreference.getPos();
        adapter.setData(list_quality ,position );

        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(adapter);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_quality);

        ButterKnife.bind(this);
        // Orientation is locked to portrait only below API 26; from that level on it is left unset
        // here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        dialog_select_quality = this;
        // Example: a screen 1080 pixels wide gives a list 270 pixels tall, whatever the screen
        // height.
        int height = getSizeScreen() / 4;
        ViewGroup.LayoutParams params = rvList.getLayoutParams();
        params.height = height;
        rvList.setLayoutParams(params);
        // Runs last, after contInst and sharedPreference exist, because initiList uses both.
        initiList();
    }


    @OnClick(R.id.rlSelect)
    public void rlSelect(View view) {

        // Both values come from the adapter's current selection, so the caller receives them under
        // the "url" and "name_quality" extras.
        String url = adapter.getSelectedUrl();
        String name_quality = adapter.getname_quality();

        Intent returnIntent = new Intent();
        returnIntent.putExtra("url", url);
        returnIntent.putExtra("name_quality", name_quality);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @OnClick(R.id.ivClose)
    public void ivClose(View view) {
    finish();
    }
}
