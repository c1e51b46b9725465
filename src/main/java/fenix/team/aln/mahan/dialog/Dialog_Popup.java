/*
 * Shows a popup described by a JSON extra in a dialog-sized activity. onCreate binds the views and
 * calls initAction, which parses the JSON with Gson into a Popup, renders its description into the
 * WebView through ProviderWebView with llLoading as the loading view, and sets the submit button's
 * label. Pressing submit saves the popup's updated_at in shared preferences, passes its action
 * type and value to Global.IntentMain and closes the screen; the close icon only finishes.
 */
package fenix.team.aln.mahan.dialog;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.ProviderWebView;
import fenix.team.aln.mahan.ser.Popup;

public class Dialog_Popup extends AppCompatActivity {
    private Popup popup;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_popup);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Touches outside the window do not dismiss it; it closes only through the close icon,
        // submit or back.
        setFinishOnTouchOutside(false);

        contInst = this;
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Below Android O the orientation is set to unspecified, so the screen follows the
            // device.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        initAction();
    }

    @OnClick(R.id.ivClose)
    public void ivClose() {
        finish();
    }

    private void initAction() {
        String popupJson = this.getIntent().getExtras().getString("popup", "");
        popup = new Gson().fromJson(popupJson, Popup.class);
        // initSubmit uses this preference object, so the button listener must not fire before
        // initAction has run.
        sharedPreference = new ClsSharedPreference(this);
        new ProviderWebView(this, ProviderWebView.TypeUse.Gray_f7f7f7, webView, popup.getDescription(), llLoading);
        tv_submit.setText(popup.getButtonText());
        // An empty label hides the button, so only popups with button text offer the submit
        // action.
        if (popup.getButtonText().length() == 0) {
            tv_submit.setVisibility(View.GONE);
        }
        tv_submit.setOnClickListener(v -> initSubmit());
    }

    private void initSubmit() {
        sharedPreference.set_popup_Updated_at(popup.getUpdated_at());
        // Passes "photo" and two empty strings along with the popup's action value and type;
        // IntentMain decides where to go from those values.
        Global.IntentMain(contInst, "photo", popup.getActionValue(), popup.getActionType(), "", "");
        finish();
    }
}
