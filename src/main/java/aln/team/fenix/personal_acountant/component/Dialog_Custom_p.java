/*
 * A dialog with no window title, built from comp_dialog_custom_p, with ok and cancel buttons, a
 * message and a title. Ok runs the caller's listener. Cancel runs the caller's listener, or
 * dismisses the dialog when that listener is null. Texts can be replaced after construction
 * through the setters.
 */
package aln.team.fenix.personal_acountant.component;

import aln.team.fenix.personal_acountant.R;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class Dialog_Custom_p extends Dialog
{

    public Dialog dialog;
    public Button okButton, cancelButton;
    public TextView messageText,titleText;
    public int icon;
    public static final int ICON_WARNING=1, ICON_WARNING_RED=2, ICON_QUESTION=3, ICON_INFO=4;

    public Dialog_Custom_p(Context mContext, View.OnClickListener onClickListener, View.OnClickListener onCancelListener) {
        super(mContext);
        // This must precede setContentView, or the window throws once content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.comp_dialog_custom_p);
        dialog= this;

        okButton = findViewById(R.id.btn_dialog_ok);
        cancelButton = findViewById(R.id.btn_dialog_cancel);
        messageText = findViewById(R.id.tvDialogc_desc);
        titleText = findViewById(R.id.tvDialogc_title);
        // Both calls write back the text each view already holds from the layout. The layout's
        // title and message stay until setTitle or setMessag replaces them.
        messageText.setText(getMessage());
        titleText.setText(getTitle());
        okButton.setOnClickListener(onClickListener);
        // The field initializer for dismissListener has already run by this point, so the fallback
        // is never null.
        cancelButton.setOnClickListener(onCancelListener == null?dismissListener:onCancelListener);
    }

    public void init(){
    }
    public View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            dialog.dismiss();
        }
    };

    /**
     * A String argument selects this overload over Dialog.setTitle(CharSequence). The text goes
     * into the layout's title view, because the window title bar is hidden.
     */
    public void setTitle(String title)
    {
        titleText.setText(title);
    }

    public String getMessage()
    {
        return messageText.getText().toString();
    }

    public String getTitle()
    {
        return titleText.getText().toString();
    }

    public void setMessag(String message){
        messageText.setText(message);

    }
    public void setOkText(String okText)
    {
        okButton.setText(okText);
    }

    public void setCancelText(String cancelText) {
        cancelButton.setText(cancelText);
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

}
