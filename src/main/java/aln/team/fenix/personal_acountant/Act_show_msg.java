/*
 * Shows the stored bank SMS messages in a list. onCreate binds the views and sets up the adapter
 * and layout manager once, and onResume reloads the rows with SELECT_List_Sms_Bank(0) each time
 * the screen returns, showing a placeholder when there are none.
 */
package aln.team.fenix.personal_acountant;

import aln.team.fenix.personal_acountant.adapter.Adapter_List_msg;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_Sms_Bank;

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

import java.util.List;

public class Act_show_msg extends AppCompatActivity {
    //--------- Var
    private DbAdapter dbInst;
    public ClsSharedPreference sharedPreference;
    private Context contInst;

    //---------- Component
    public RelativeLayout emptyLayout;
    public RecyclerView listView;
    //---------- Obj
    private List<Obj_Sms_Bank> listinfo;
    private LinearLayoutManager mLayoutManager;

    //---------- Adapter
    private Adapter_List_msg adapter;

    public ImageView backImage;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_msg);

        listView = (RecyclerView) findViewById(R.id.rvList);
        contInst=this;
        dbInst=new DbAdapter(contInst);
        sharedPreference=new ClsSharedPreference(contInst);

        backImage=(ImageView)findViewById(R.id.ivBack);
        emptyLayout=(RelativeLayout)findViewById(R.id.rlNotItem);

        // setStatusBarColor exists only from API 21, hence the version check, and the system-bar
        // flag is needed for the color to be drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_007991));
        }

        //---------- init adapter ----------------
        adapter = new Adapter_List_msg(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        listView.setHasFixedSize(true);
        listView.setLayoutManager(mLayoutManager);

        backImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }
    @Override
    public void onResume()
    {
        super.onResume();
        //---------- get list msg and set to adapter
        dbInst.open();
        listinfo=dbInst.SELECT_List_Sms_Bank(0);
        dbInst.close();
        adapter.setData(listinfo);
        // Setting the adapter again after setData makes the list rebind to the new rows.
        listView.setAdapter(adapter);

        // Recomputed on every resume, so the placeholder follows rows added or removed while the
        // screen was away.
        if (listinfo.size()==0)
        {
            emptyLayout.setVisibility(View.VISIBLE);
        }else
        {
            emptyLayout.setVisibility(View.GONE);
        }
    }

}
