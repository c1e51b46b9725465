/*
 * Loads every currency row through DbAdapter and lists them in a vertical RecyclerView backed by
 * Adapter_Select_Currency, with a separate layout shown when the list is empty. onCreate sets the
 * status bar colour, creates the database adapter, finds the views and wires the back icon, and
 * only then calls initiList, which needs all of these to be set.
 */
package aln.team.fenix.personal_acountant;

import aln.team.fenix.personal_acountant.adapter.Adapter_Select_Currency;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_Currency;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class Act_Select_Currency extends AppCompatActivity {

    private Context contInst;
    private DbAdapter dbInst ;
    private RecyclerView.LayoutManager layoutManager;
    private Adapter_Select_Currency adapter;
    private List<Obj_Currency> list_info;

    public RelativeLayout noItemLayout;
    public ImageView ivBack;
    public RecyclerView recyclerView;

    /**
     * Wrapping the base context lets ViewPump step into layout inflation for this activity.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Opens the database only for the read and closes it right after, so no connection stays open
     * while the list is shown. The result of SELECT_List_Currency replaces the empty list created
     * just before it.
     */
    public void initiList() {
        list_info = new ArrayList<>();
        dbInst.open();
        list_info = dbInst.SELECT_List_Currency();
        dbInst.close();
        adapter = new Adapter_Select_Currency(contInst);
        layoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Fixed size tells RecyclerView that item changes do not resize it, and nested scrolling
        // is off so it scrolls as a plain list.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setData(list_info);
        recyclerView.setAdapter(adapter);

        // Show the empty-state layout when there are no currencies
        if (list_info.size() == 0) {
            noItemLayout.setVisibility(View.VISIBLE);
        } else {
            noItemLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Calls finish and then overrides the transition, so the scale animations replace the default
     * exit animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_currency);
        contInst = this;
        int currenttapiVersion = Build.VERSION.SDK_INT;
        // setStatusBarColor exists only from Lollipop on, so older devices keep their default
        // status bar.
        if (currenttapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_007991));
        }
        dbInst = new DbAdapter(contInst);
        noItemLayout = findViewById(R.id.rlNotItem);
        ivBack = findViewById(R.id.ivBack);
        recyclerView = findViewById(R.id.rvList);
        ivBack.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must stay after the findViewById calls and the DbAdapter creation, because initiList
        // uses recyclerView, noItemLayout and dbInst.
        initiList();
    }
}
