/*
 * Shows the favourite files saved under one course for the signed-in user, read from the local
 * database by the stored token and the "id_train" intent extra. onCreate binds the views and calls
 * initi, which builds the adapter and list and runs a first query. onResume repeats the query each
 * time the screen is shown, so entries added or removed on other screens appear. When either query
 * returns nothing, a no-item message is shown.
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
import fenix.team.aln.mahan.view.Adapter_FavFile_Train;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class Act_FavFile_Course extends AppCompatActivity {
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;

    private Adapter_FavFile_Train adapter;
    private Context contInst;
    private LinearLayoutManager mLayoutManager;
    private ClsSharedPreference sharedPreference;
    private DbAdapter dbAdapter;
    /**
     * Read from the "id_train" extra; it is 0 when the extra is absent, and that 0 is passed to
     * the query unchanged.
     */
    private int id_train;
    private List<Obj_FavFile> listinfo;

    @Override
    public void attachBaseContext(Context newBase){
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private void initi() {
        listinfo = new ArrayList<>();
        // The "course" tag is handed to the shared favourites adapter, which Act_FavFile_Train
        // builds with "train".
        adapter = new Adapter_FavFile_Train(contInst, "course");
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rv_list.setHasFixedSize(true);
        rv_list.setNestedScrollingEnabled(true);
        rv_list.setLayoutManager(mLayoutManager);


        // open and close bracket the single query, so the database is not held open while the
        // screen is shown.
        dbAdapter.open();
        listinfo = dbAdapter.SELECT_LIst_FavFile_Course(sharedPreference.getToken() , id_train);
        dbAdapter.close();

        if (listinfo.size() ==0){

            tvNotItem.setVisibility(View.VISIBLE);
            tvNotItem.setText(R.string.no_item_course);
        }
        else{
            tvNotItem.setVisibility(View.GONE);
        }

        adapter.setData(listinfo);
        rv_list.setAdapter(adapter);
    }

    @OnClick(R.id.ivBack)
    public void ivBack() {
        finish() ;
        // The animation is applied after finish so the screen closes with the scale transition.
        // onBackPressed does the same for the system back key.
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
        setContentView(R.layout.activity_fav_file_train);
        ButterKnife.bind(this);

        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        dbAdapter = new DbAdapter(contInst);

        id_train = getIntent().getIntExtra("id_train" , 0);
        tv_name.setText(R.string.list_fav_course);

        // initi needs contInst, sharedPreference and dbAdapter to be set first. Because onResume
        // follows onCreate, the list is queried twice on first display.
        initi();
    }

    @Override
    public void onResume() {
        super.onResume();

        dbAdapter.open();
        // clear empties the previous list object before the field is pointed at the new query
        // result. initi has already assigned that list, so it is not null here.
        listinfo.clear();
        listinfo = dbAdapter.SELECT_LIst_FavFile_Course(sharedPreference.getToken() , id_train);
        dbAdapter.close();

        if (listinfo.size() ==0){

            tvNotItem.setVisibility(View.VISIBLE);
            tvNotItem.setText(R.string.no_item_course);
        }
        else{
            tvNotItem.setVisibility(View.GONE);
        }

        adapter.setData(listinfo);
        rv_list.setAdapter(adapter);
    }
}
