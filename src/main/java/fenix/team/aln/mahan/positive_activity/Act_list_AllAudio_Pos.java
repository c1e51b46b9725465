/*
 * Turns the shared section-list screen into an audio list by overriding the hooks that the base
 * activity calls from onCreate and from each page response. set_title switches the request type
 * before the first fetch. create_adapter checks the environment and permissions and installs a
 * vertical list. getItems picks the audio array from each response, and setData tags every item
 * with its local download status before passing course and training details to the audio adapter.
 * onResume re-reads those statuses so that downloads finished elsewhere show when the user
 * returns.
 */
package fenix.team.aln.mahan.positive_activity;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.data.Par_Course;
import fenix.team.aln.mahan.data.Par_Training;
import fenix.team.aln.mahan.positive_adapter.Adapter_Audio_Pos;
import fenix.team.aln.mahan.positive_ser.SerSingle_all_file_pos;
import fenix.team.aln.mahan.ser.List_pos;
import fenix.team.aln.mahan.ser.Ser_Files;

import java.util.List;

/**
 * Every audio file of one Positive section (extra "id_param"); files play or download in place and
 * show their download status from the local media table, as in Act_Positive.
 */
public class Act_list_AllAudio_Pos extends Act_list_Allvideo_Pos {

    private Adapter_Audio_Pos adapter;
    private DbAdapter dbInst;
    private Par_Course par_course = new Par_Course();
    private Par_Training par_train = new Par_Training();
    private int courseId;

    @Override
    public void set_title() {
        // Must be set here because onCreate calls set_title before initiList, and get_list sends
        // fileType as the requested file type.
        fileType = "audio";
        tv_title.setText("صوتی");
    }

    @Override
    public boolean create_adapter() {
        // When either Global check is false the screen closes, and returning false stops onCreate
        // from calling initiList, so no request is sent.
        if (!(Global.checkEnvoirmentHide() && Global.checkEnvoirmentHide_encrypt())) {
            finish();
            return false;
        }
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // One request asks for all three permissions as soon as any one is missing;
                // loading carries on without waiting for the user's answer.
                ActivityCompat.requestPermissions(this, permissions, 1);
                break;
            }
        }
        dbInst = new DbAdapter(contInst);
        adapter = new Adapter_Audio_Pos(contInst, Global.getSizeScreen(contInst));
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        return true;
    }

    @Override
    public List<List_pos> getItems(SerSingle_all_file_pos body) {
        return body.getList_audio();
    }

    @Override
    public RecyclerView.Adapter setData() {
        // Course and training details come from the first item only; with an empty list they keep
        // their earlier values, and courseId stays 0 until an item arrives.
        if (!listinfo.isEmpty()) {
            List_pos first = listinfo.get(0);
            par_course.set_id(first.getIdCourse());
            par_course.set_name(first.getCourseName());
            par_course.setId_training(first.getIdTraining());
            par_train.set_name(first.getTrainName());
            par_train.set_id(first.getIdTraining());
            courseId = first.getIdCourse();
        }
        setStatus();
        adapter.setData(listinfo, par_course, par_train, courseId, category);
        return adapter;
    }

    private void setStatus() {
        dbInst.open();
        List<Ser_Files> lst_media = dbInst.SELECT_LISTMEDIA();
        dbInst.close();
        // Each item starts at -1, meaning no local record, and takes the status of the first
        // stored media whose token appears in its link; if two records match, the earlier one
        // wins.
        for (List_pos item : listinfo) {
            item.setStatus(-1);
            for (Ser_Files media : lst_media) {
                if (item.getLink().contains(media.getToken())) {
                    item.setStatus(media.getStatus());
                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter is null when create_adapter ended early; the other checks skip the refresh for
        // logged-out users and before the first page has loaded.
        if (adapter != null && sharedPreference.isLoggedIn() && !listinfo.isEmpty()) {
            setStatus();
            adapter.notifyDataSetChanged();
        }
    }
}
