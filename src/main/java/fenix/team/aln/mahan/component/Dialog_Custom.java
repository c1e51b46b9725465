package fenix.team.aln.mahan.component;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import fenix.team.aln.mahan.R;

/**
 * Confirmation box with a title, a message and an OK and a cancel button. The constructor with a
 * type shows the OK button alone.
 */
public class Dialog_Custom extends Dialog {

    private final TextView tvTitle, tvMessage, tvOk, tvCancel;

    public Dialog_Custom(Context context, View.OnClickListener okListener, View.OnClickListener cancelListener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        tvTitle = findViewById(R.id.tvDialogCustom_title);
        tvMessage = findViewById(R.id.tvDialogCustom_message);
        tvOk = findViewById(R.id.tvDialogCustom_ok);
        tvCancel = findViewById(R.id.tvDialogCustom_cancel);
        tvOk.setOnClickListener(okListener);
        if (cancelListener != null) {
            tvCancel.setOnClickListener(cancelListener);
        } else {
            tvCancel.setVisibility(View.GONE);
        }
    }

    /** One-button box; type 2 is the only type the app uses. */
    public Dialog_Custom(Context context, View.OnClickListener okListener, int type) {
        this(context, okListener, null);
    }

    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setMessag(String message) {
        tvMessage.setText(message);
    }

    public void setOkText(String text) {
        tvOk.setText(text);
    }

    public void setCancelText(String text) {
        tvCancel.setText(text);
    }
}
