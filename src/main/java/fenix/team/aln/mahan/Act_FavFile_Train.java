/*
 * Shows the current user's favourite files across trainings, read from the local database by the
 * stored token. onCreate sends a signed-out user to Act_RegLog, then sets the title and calls
 * initi, which sets up the list and runs a first query. onResume reruns the query whenever the
 * screen is shown, so changes made elsewhere appear. An empty result shows a no-item message in
 * place of rows.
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
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.ser.Obj_FavFile;
import fenix.team.aln.mahan.view.Adapter_FavFile_Train;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class Act_FavFile_Train extends AppCompatActivity {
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
    private List<Obj_FavFile> listinfo;

    @Override
    public void attachBaseContext(Context newBase){
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void initi() {
        listinfo = new ArrayList<>();
        // "train" tells the shared favourites adapter which kind of list it is showing;
        // Act_FavFile_Course passes "course".
        adapter = new Adapter_FavFile_Train(contInst, "train");
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(mLayoutManager);
        rv_list.setHasFixedSize(true);
        rv_list.setNestedScrollingEnabled(true);
        rv_list.setLayoutManager(mLayoutManager);


        // The database is opened only around the query and is closed before the views are updated.
        dbAdapter.open();
        listinfo = dbAdapter.SELECT_LIst_FavFile_Train(sharedPreference.getToken());
        dbAdapter.close();

        if (listinfo.size() ==0){

            tvNotItem.setVisibility(View.VISIBLE);
            tvNotItem.setText(R.string.no_item_train);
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
        // dbAdapter must exist before initi runs, because initi opens it.
        dbAdapter = new DbAdapter(contInst);

        // finish does not return from onCreate, so for a signed-out user the title is still set
        // and initi still runs, querying with whatever token the preferences hold.
        if (!sharedPreference.isLoggedIn()) {
            startActivity(new Intent(contInst, Act_RegLog.class));
            finish();
        }
        tv_name.setText(R.string.list_fav_file);
        initi();
    }

    @Override
    public void onResume() {
        super.onResume();
        dbAdapter.open();
        // initi has already assigned listinfo, so clear never sees null. It empties the old list
        // before the field takes the new result.
        listinfo.clear();
        listinfo = dbAdapter.SELECT_LIst_FavFile_Train(sharedPreference.getToken());
        dbAdapter.close();

        if (listinfo.size() ==0){

            tvNotItem.setVisibility(View.VISIBLE);
            tvNotItem.setText(R.string.no_item_train);
        }
        else{
            tvNotItem.setVisibility(View.GONE);
        }
        adapter.setData(listinfo);
        rv_list.setAdapter(adapter);
    }
}
