/*
 * Lists the PDF items stored in the local database for one course, chosen by the "course_id"
 * extra. onCreate sets up a vertical RecyclerView with an Adapter_ListFile_Offline built from the
 * login state and the "type_file" extra, sends users without a session to Act_RegLog, then loads
 * rows through DbAdapter.SELECT_LISTPDF. An empty result hides the list and shows a no-items label
 * instead. Each resume deletes a fixed file under the PDF directory if it exists.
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
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.data.Cls_ItemMediaDownload;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.view.Adapter_ListFile_Offline;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

public class Act_PdfFile_Offline extends AppCompatActivity {

    @BindView(R.id.rvPlayeFile_media)
    public RecyclerView rvPlayeFile_media;
    @BindView(R.id.tvPlayeFile_nomedia)
    public TextView tvNoItem;

    private AlphaInAnimationAdapter alphaAdapter;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private DbAdapter dbInst;
    private LinearLayoutManager mLayoutManager;
    private List<Cls_ItemMediaDownload> lst_medias;
    private Adapter_ListFile_Offline adapter_medias;
    /**
     * Course whose PDFs are listed; it stays 0 when the "course_id" extra is missing.
     */
    public int courseId = 0;

    private String type_file;

    private void delete(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    @OnClick(R.id.ivback)
    public void back(View view){
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdffile_offline);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        dbInst = new DbAdapter(contInst);

        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        // Fixed size lets the RecyclerView skip relayout of itself when the adapter contents
        // change.
        rvPlayeFile_media.setHasFixedSize(true);
        rvPlayeFile_media.setNestedScrollingEnabled(false);
        rvPlayeFile_media.setLayoutManager(mLayoutManager);
        type_file = getIntent().getStringExtra("type_file");
        adapter_medias = new Adapter_ListFile_Offline(contInst, sharedPreference.isLoggedIn(),type_file);
        alphaAdapter = new AlphaInAnimationAdapter(adapter_medias);
        alphaAdapter.setDuration(500);
        lst_medias = new ArrayList<>();

        // finish does not leave onCreate, so the list below is still loaded even for a user
        // without a session.
        if (!sharedPreference.isLoggedIn()) {
            startActivity(new Intent(contInst, Act_RegLog.class));
            finish();
        }
        // Read before initListpdf because the database query filters on it.
        courseId = getIntent().getIntExtra("course_id", 0);


        initListpdf();
    }

    private void initListpdf() {
        // On the first call the list is empty, so the clearing step is skipped.
        if (!lst_medias.isEmpty()) {
            lst_medias.clear();
            adapter_medias.clear();
            adapter_medias.notifyDataSetChanged();
        }
        onLoadTrains();
    }

    public void onLoadTrains() {

        // The database is opened only for this one query and closed right after.
        dbInst.open();
        lst_medias = dbInst.SELECT_LISTPDF(courseId);
        dbInst.close();
        // The adapter is attached only when rows exist; with none, the empty-state label replaces
        // the list.
        if (lst_medias.size() > 0) {
            adapter_medias.setData(lst_medias);
            rvPlayeFile_media.setAdapter(adapter_medias);

        } else {
            tvNoItem.setVisibility(View.VISIBLE);
            rvPlayeFile_media.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        // The path of a fixed file under the PDF directory, removed on every resume before
        // super.onResume runs.
        String file = Global.GET_DIRECTORY_FILE_pdf + "/file/namePdfFile.pdf";
        File fileAddress = new File(file);
        if (fileAddress.exists())
            delete(file);
        super.onResume();
    }
}
