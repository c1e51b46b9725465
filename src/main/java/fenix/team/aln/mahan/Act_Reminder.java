/*
 * Lists the current user's stored reminders for one training and reads them fresh from DbAdapter
 * every time the screen resumes. The add button passes the training's id, name and image on to
 * Act_AddReminder. The reload on return is what makes a newly added reminder appear.
 */
package fenix.team.aln.mahan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.ser.Obj_reminder;
import fenix.team.aln.mahan.view.Adapter_Reminder;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

/**
 * The user's reminders for one training ("id_train", "name_train", "img_train"), read from the
 * reminder table; the add button opens Act_AddReminder with the same extras.
 */
public class Act_Reminder extends AppCompatActivity {

    private int id_train;
    private RecyclerView rvList;
    private View tvNotItem;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder);
        // Defaults to 0 when the extra is missing; the same id goes to the query and to
        // Act_AddReminder.
        id_train = getIntent().getIntExtra("id_train", 0);
        rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        tvNotItem = findViewById(R.id.tvNotItem);
        findViewById(R.id.tvReminder_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Act_Reminder.this, Act_AddReminder.class);
                intent.putExtra("id_train", id_train);
                // The name and image are forwarded straight from this screen's own intent and are
                // not stored in fields.
                intent.putExtra("name_train", getIntent().getStringExtra("name_train"));
                intent.putExtra("img_train", getIntent().getStringExtra("img_train"));
                startActivity(intent);
            }
        });
        findViewById(R.id.ivback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Reloaded on every return, so a reminder added in Act_AddReminder shows at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The database is opened and closed around this one query, so no connection stays open
        // while the screen is shown.
        DbAdapter dbInst = new DbAdapter(this);
        dbInst.open();
        // The query is given both the training id and the user's token.
        List<Obj_reminder> list = dbInst.SELECT_LIst_Reminder(id_train, new ClsSharedPreference(this).getToken());
        dbInst.close();
        // A new adapter is set on every resume instead of the old one being updated.
        Adapter_Reminder adapter = new Adapter_Reminder(this);
        adapter.setData(list);
        rvList.setAdapter(adapter);
        // The empty-state text appears only when the query returns no rows.
        tvNotItem.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
