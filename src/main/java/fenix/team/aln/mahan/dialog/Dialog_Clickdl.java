/*
 * Reads the row id, the status and the name from the intent, and shows only the actions that fit
 * that status. The chosen action goes back with the id as an OK result; cancel closes with no
 * result set.
 */
package fenix.team.aln.mahan.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import fenix.team.aln.mahan.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Actions on one row of the download list ("id_file" is the row id, "statu_dl" its status). The
 * choice goes back to Act_ListDownload as "type": download, stop or delete.
 */
public class Dialog_Clickdl extends AppCompatActivity {

    /**
     * Kept as a field so the click handlers built in choice can return it.
     */
    private int id_file;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_clickdl);
        id_file = getIntent().getIntExtra("id_file", 0);
        // A missing status defaults to 0, so both download and stop are shown.
        int status = getIntent().getIntExtra("statu_dl", 0);
        ((TextView) findViewById(R.id.tvClickdl_name)).setText(getIntent().getStringExtra("name_file"));
        // 0 queued, 1 stopped, 2 done, 3 downloading
        findViewById(R.id.tvClickdl_download).setVisibility(status == 0 || status == 1 ? View.VISIBLE : View.GONE);
        // Stop shows for status 0 or 3 and download for 0 or 1, so status 2 leaves only delete and
        // cancel.
        findViewById(R.id.tvClickdl_stop).setVisibility(status == 0 || status == 3 ? View.VISIBLE : View.GONE);
        choice(findViewById(R.id.tvClickdl_download), "download");
        choice(findViewById(R.id.tvClickdl_stop), "stop");
        // Delete is always offered, whatever the status.
        choice(findViewById(R.id.tvClickdl_delete), "delete");
        findViewById(R.id.tvClickdl_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult gives the caller RESULT_CANCELED.
                finish();
            }
        });
    }

    /**
     * Wires one action view to return its type together with id_file. For example, tapping stop on
     * row 7 returns id_file 7 and type "stop".
     */
    private void choice(View view, final String type) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent result = new Intent();
                result.putExtra("id_file", id_file);
                result.putExtra("type", type);
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }
}
