/*
 * Lists media files stored for offline use, read from the local database for one course and one
 * file type, and shows either the list or an empty-list message. onCreate builds the layout,
 * adapter and database helper, sends users who are not logged in to the registration screen, and
 * reads the course id. Each onResume then reloads the list through initListSearch and
 * onLoadTrains. The database is opened only for the length of one query.
 */
package fenix.team.aln.mahan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.data.Cls_ItemMediaDownload;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.view.Adapter_ListFile_Offline;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

public class Act_VideoFile_Offline extends AppCompatActivity {

    @BindView(R.id.tvPlayeFile_nomedia)
    public TextView tvNoItem;

    @BindView(R.id.rvPlayeFile_media)
    public RecyclerView rvPlayeFile_media;
    private Context contInst;
    private LinearLayoutManager mLayoutManager;
    private List<Cls_ItemMediaDownload> lst_medias;
    private DbAdapter dbInst;
    private AlphaInAnimationAdapter alphaAdapter;
    private ClsSharedPreference sharedPreference;
    private Adapter_ListFile_Offline adapter_medias;
    private String type_file;

    /**
     * Read from the "course_id" extra in onCreate, defaulting to 0 when the extra is absent; it
     * picks which course's rows the query returns.
     */
    public int courseId=0;


    @Override
    public void attachBaseContext(Context base) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @OnClick(R.id.ivback)
    public void back(View view) {
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_file);
        ButterKnife.bind(this);

        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        dbInst = new DbAdapter(contInst);

        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);

        rvPlayeFile_media.setHasFixedSize(true);
        rvPlayeFile_media.setNestedScrollingEnabled(false);
        rvPlayeFile_media.setLayoutManager(mLayoutManager);

       // This extra decides both the adapter's mode and, in onLoadTrains, which query runs: "vr"
       // selects the vr list, and any other value the plain video list.
       type_file=getIntent().getStringExtra("type_file");
        adapter_medias=new Adapter_ListFile_Offline(contInst,sharedPreference.isLoggedIn(),type_file);
        alphaAdapter = new AlphaInAnimationAdapter(adapter_medias);
        alphaAdapter.setDuration(500);
        lst_medias = new ArrayList<>();


        // finish only schedules the activity to close, so the rest of onCreate still runs after
        // the registration screen is started.
        if (!sharedPreference.isLoggedIn()) {
            startActivity(new Intent(contInst, Act_RegLog.class));
            finish();
        }
        courseId=getIntent().getIntExtra("course_id",0);


    }


    private void initListSearch() {
        // Clears the previous rows before reloading so a repeated resume does not show them twice;
        // skipped when the list is already empty, as on the first resume.
        if (!lst_medias.isEmpty()) {
            lst_medias.clear();
            adapter_medias.clear();
            adapter_medias.notifyDataSetChanged();
        }
        onLoadTrains();

    }

    public void onLoadTrains() {
        List<Cls_ItemMediaDownload> items = null;

        // open and close bracket the single query, so no connection is held between resumes.
        dbInst.open();
        if (type_file.equals("vr")){
            items = dbInst.SELECT_LISTVIDEO_vr(courseId);
        }
        else {
            items = dbInst.SELECT_LISTVIDEO(courseId);
        }
        dbInst.close();
        // The returned list replaces the field; it is not merged with earlier rows.
        lst_medias = items;

        // A zero size shows the empty message and hides the list; otherwise the list is shown and
        // the message hidden.
        if (lst_medias.size() > 0) {
            adapter_medias.setData(lst_medias);
            // The adapter is attached only on a load that has rows.
            rvPlayeFile_media.setAdapter(adapter_medias);
            tvNoItem.setVisibility(View.GONE);
            rvPlayeFile_media.setVisibility(View.VISIBLE);
        } else {
            tvNoItem.setVisibility(View.VISIBLE);
            rvPlayeFile_media.setVisibility(View.GONE);
        }


    }




    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up files added or removed while another screen was in
        // front.
        initListSearch();
    }



}
