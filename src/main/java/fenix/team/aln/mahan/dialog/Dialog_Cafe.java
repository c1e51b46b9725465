/*
 * Runs as a dialog-styled activity: the window is full width, as tall as its content and centred.
 * It shows the stored cafe content rendered from HTML, with a close button.
 */
package fenix.team.aln.mahan.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Shows the cafe / guaranty text that the home response stored (set_Cafe_content).
 */
public class Dialog_Cafe extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context base) {
        // ViewPump wraps the context so its inflation interceptors apply here.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_cafe);
        // A null stored value is shown as empty text instead of being passed to Html.fromHtml.
        String content = new ClsSharedPreference(this).get_Cafe_content();
        ((TextView) findViewById(R.id.tvCafe_content)).setText(Html.fromHtml(content == null ? "" : content));
        findViewById(R.id.tvCafe_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without setting any result.
                finish();
            }
        });
    }
}
