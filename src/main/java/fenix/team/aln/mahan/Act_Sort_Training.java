/*
 * Lists stored training media of one type, queried by media type alone rather than by a course id.
 * It reuses the activity_sort_playfile layout and follows the same order as Act_Sort_PlayFile:
 * login check, media type from the type_media extra, heading text, then initi. initi loads rows
 * through SELECT_LIST_PLAYER_TRAINING into an Item_Sort_Training adapter. Voice and video join the
 * plain type with its _pos variant.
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
import fenix.team.aln.mahan.ser.Ser_Training;
import fenix.team.aln.mahan.view.Item_Sort_Training;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class Act_Sort_Training extends AppCompatActivity {

    private Context contInst;
    private Dialog_Custom Dialog_CustomeInst;
    private List<Ser_Training> list_Info;
    private Item_Sort_Training adapter;
    private DbAdapter dbInst;
    private LinearLayoutManager mLayoutManager;
    /**
     * Media type taken from the type_media extra; it chooses the heading and the queries initi
     * runs.
     */
    public String mediaType = "";
    private ClsSharedPreference sharedpref;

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
        // The shared layout supplies the same view ids that Act_Sort_Training_ViewBinding looks
        // up.
        setContentView(R.layout.activity_sort_playfile);
        ButterKnife.bind(this);
        contInst = this;
        sharedpref = new ClsSharedPreference(this);

        // finish() does not stop this method, so the type is still read and the list still loads
        // before the activity closes.
        if (!sharedpref.isLoggedIn()) {
            contInst.startActivity(new Intent(contInst, Act_RegLog.class));
            finish();
        }
        dbInst = new DbAdapter(contInst);

        Intent intent = getIntent();
        mediaType = intent.getStringExtra("type_media");
        // Any value other than voice, video or vr falls through to the PDF heading.
        if (mediaType.equals("voice"))
            tvType.setText(R.string.player_voice);
        else if (mediaType.equals("video"))
            tvType.setText(R.string.videofile);
        else if (mediaType.equals("vr"))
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
        adapter = new Item_Sort_Training(contInst);
        // Starts empty, so an unmatched media type gives zero rows and the empty-list text.
        list_Info = new ArrayList<>();

        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(mLayoutManager);

        // The database is opened just for the queries and closed before the list is bound.
        dbInst.open();
        if (mediaType.equals("voice")) {
            list_Info = dbInst.SELECT_LIST_PLAYER_TRAINING("voice");
            // The _pos rows follow the plain ones; for example, 4 voice and 1 voice_pos row give 5
            // items in that order.
            list_Info.addAll(dbInst.SELECT_LIST_PLAYER_TRAINING("voice_pos"));

        } else if (mediaType.equals("video")) {
            list_Info = dbInst.SELECT_LIST_PLAYER_TRAINING("video");
            list_Info.addAll(dbInst.SELECT_LIST_PLAYER_TRAINING("video_pos"));
        } else if (mediaType.equals("pdf")) {
            list_Info = dbInst.SELECT_LIST_PLAYER_TRAINING("pdf");
        } else if (mediaType.equals("vr")) {
            list_Info = dbInst.SELECT_LIST_PLAYER_TRAINING("vr");
        }
        dbInst.close();

        // The empty text is shown for zero rows, yet the adapter is still attached with the empty
        // list.
        if (list_Info.size() == 0) {
            tvListClass_nomore.setVisibility(View.VISIBLE);
        } else {
            tvListClass_nomore.setVisibility(View.GONE);
        }

        // The media type goes to the adapter together with the rows.
        adapter.setData(list_Info, mediaType);
        rvList.setAdapter(adapter);

    }
}
