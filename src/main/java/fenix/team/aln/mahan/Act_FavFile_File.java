/*
 * Lists the favourite files kept in the local database for the current user and for the course
 * given by the "id_course" extra. onCreate only binds the views and prepares the adapter and
 * layout manager. The list is filled in onResume, which runs after onCreate and again each time
 * the screen returns, so the favourites shown follow changes made on other screens.
 */
package fenix.team.aln.mahan;

import android.content.Context;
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
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.ser.Obj_FavFile;
import fenix.team.aln.mahan.view.Adapter_FavFile;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class Act_FavFile_File extends AppCompatActivity {

    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    private Adapter_FavFile adapter;
    private Context contInst;
    private LinearLayoutManager mLayoutManager;
    private ClsSharedPreference sharedPreference;
    private DbAdapter dbAdapter;
    private List<Obj_FavFile> listinfo;


    /**
     * Read from the "id_course" extra; it is 0 when the extra is absent and is passed to the query
     * unchanged.
     */
    private int id_course;

    @Override
    public void attachBaseContext(Context newBase){
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * The adapter is attached to the list only in onResume, once it has data.
     */
    private void Creat_Adapter() {
        adapter = new Adapter_FavFile(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(mLayoutManager);
    }

    @OnClick(R.id.ivBack)
    public void ivBack() {
        finish() ;
        // The animation is applied after finish so the closing uses the scale transition, matching
        // onBackPressed.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_file);
        ButterKnife.bind(this);

        contInst = this;
        sharedPreference = new ClsSharedPreference(this);

        id_course = getIntent().getIntExtra("id_course", 0);

        Creat_Adapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new DbAdapter is made on every resume, opened for the one query and closed right after
        // it.
        dbAdapter = new DbAdapter(contInst);
        dbAdapter.open();
        List<Obj_FavFile> listinfo = new ArrayList<>();
        listinfo = dbAdapter.SELECT_LIst_FavFile_File(sharedPreference.getToken(),id_course);
        dbAdapter.close();

        // When the result is empty the adapter is given the empty list, so no rows from an earlier
        // resume stay visible under the no-item message.
        if (listinfo.size() > 0) {
            tvNotItem.setVisibility(View.GONE);
            adapter.setData(listinfo);
            rv_list.setAdapter(adapter);
        } else {
            tvNotItem.setVisibility(View.VISIBLE);
            adapter.setData(listinfo);
            rv_list.setAdapter(adapter);
        }
    }
}
