/*
 * Lists the locally stored media files of one course for a chosen media type. onCreate sends a
 * user who is not logged in to Act_RegLog. It then reads the course id and media type from the
 * launching intent and sets the heading text. Last, initi queries DbAdapter and hands the rows to
 * an Item_Sort_PlayerFile adapter. For voice and video the list joins two queries, the plain type
 * followed by its _pos variant, and a text appears when the result is empty.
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
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.ser.Ser_Course;
import fenix.team.aln.mahan.view.Item_Sort_PlayerFile;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class Act_Sort_PlayFile extends AppCompatActivity {

    private Context contInst;
    private Dialog_Custom Dialog_CustomeInst;
    private List<Ser_Course> list_Info;
    private Item_Sort_PlayerFile adapter;
    private DbAdapter dbInst;
    private LinearLayoutManager mLayoutManager;
    /**
     * Course id taken from the train_id extra; it is 0 when the extra is absent.
     */
    public int trainId = 0;
    private ClsSharedPreference sharedpref;
    /**
     * Media type taken from the type_media extra; it selects both the heading and the database
     * queries that initi runs.
     */
    private String type_media = "";

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvListClass_nomore)
    public TextView tvListClass_nomore;
    @BindView(R.id.tvType)
    public TextView tvType;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sort_playfile);
        ButterKnife.bind(this);
        contInst = this;
        sharedpref = new ClsSharedPreference(this);

        // finish() does not return from onCreate, so the intent is still read and the list still
        // loads before the activity closes.
        if (!sharedpref.isLoggedIn()) {
            contInst.startActivity(new Intent(contInst, Act_RegLog.class));
            finish();
        }

        Intent intent = getIntent();
        trainId = intent.getIntExtra("train_id", 0);
        type_media = intent.getStringExtra("type_media");
        dbInst = new DbAdapter(contInst);

        // Any type other than voice, video or vr gets the PDF heading.
        if (type_media.equals("voice"))
            tvType.setText(R.string.player_voice);
        else if (type_media.equals("video"))
            tvType.setText(R.string.videofile);
        else if (type_media.equals("vr"))
            tvType.setText(R.string.vrfile);
        else
            tvType.setText(R.string.pdfFile);

        initi();
    }

    @OnClick(R.id.imgTrain_back)
    public void finishP() {
        finish();
    }

    public void initi() {
        adapter = new Item_Sort_PlayerFile(contInst);
        // Starts empty, so a media type that matches no branch below leaves zero rows and shows
        // the empty-list text.
        list_Info = new ArrayList<>();

        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(mLayoutManager);

        // The database is open only for the queries and is closed before the list is shown.
        dbInst.open();
        if (type_media.equals("voice")) {
            list_Info = dbInst.SELECT_LIST_PLAYER(trainId, "voice");
            // Rows of the _pos type are appended after the plain rows; for example, 3 voice rows
            // and 2 voice_pos rows show as 5 items with the plain ones first.
            list_Info.addAll(dbInst.SELECT_LIST_PLAYER(trainId, "voice_pos"));

        } else if (type_media.equals("video")) {
            list_Info = dbInst.SELECT_LIST_PLAYER(trainId, "video");
            list_Info.addAll(dbInst.SELECT_LIST_PLAYER(trainId, "video_pos"));
        } else if (type_media.equals("pdf")) {
            list_Info = dbInst.SELECT_LIST_PLAYER(trainId, "pdf");
        } else if (type_media.equals("vr")) {
            list_Info = dbInst.SELECT_LIST_PLAYER(trainId, "vr");
        }
        dbInst.close();

        // With no rows the empty-list text appears, but an adapter holding the empty list is still
        // attached below.
        if (list_Info.size() == 0) {
            tvListClass_nomore.setVisibility(View.VISIBLE);
        } else {
            tvListClass_nomore.setVisibility(View.GONE);
        }

        // The adapter receives the media type along with the rows.
        adapter.setData(list_Info, type_media);
        rvList.setAdapter(adapter);

    }
}
