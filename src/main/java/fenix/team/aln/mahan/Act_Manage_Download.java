/*
 * Menu screen: four rows open Act_Sort_Training filtered by media type, one row opens the download
 * list, and the back icon closes the screen.
 */
package fenix.team.aln.mahan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Downloads menu: the saved trainings by media type (Act_Sort_Training) and the download queue
 * (Act_ListDownload).
 */
public class Act_Manage_Download extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_download);
        // The type string is the only thing that differs between these rows, and Act_Sort_Training
        // receives it as "type_media".
        media(findViewById(R.id.rlManage_voice), "voice");
        media(findViewById(R.id.rlManage_video), "video");
        media(findViewById(R.id.rlManage_pdf), "pdf");
        media(findViewById(R.id.rlManage_vr), "vr");
        findViewById(R.id.rlManage_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Act_Manage_Download.this, Act_ListDownload.class));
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
     * Sets a listener on the row that opens Act_Sort_Training with the given type; type is final
     * so the listener can capture it.
     */
    private void media(View view, final String type) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Act_Manage_Download.this, Act_Sort_Training.class);
                intent.putExtra("type_media", type);
                startActivity(intent);
            }
        });
    }
}
