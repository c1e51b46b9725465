/*
 * A dialog with no window title whose layout depends on the constructor used. The icon constructor
 * inflates comp_dialog_custom_p and binds only the ok button and the message. It stretches the ok
 * button along the bottom, and a null listener makes ok dismiss the dialog. The other constructor
 * inflates comp_dialog_custom_one_p and binds ok, cancel, message and title; there a null listener
 * makes cancel dismiss. The setters change texts after construction.
 */
package aln.team.fenix.personal_acountant.component;

import aln.team.fenix.personal_acountant.R;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Dialog_Custom_one_p extends Dialog
{

    public Dialog dialog;
    public Button okButton, cancelButton;
    public TextView messageText,titleText;
    public int icon;
    public static final int ICON_WARNING=1, ICON_WARNING_RED=2, ICON_QUESTION=3, ICON_INFO=4;

    public Dialog_Custom_one_p(Context mContext, View.OnClickListener onClickListener, final int icon) {
        super(mContext);
        // requestWindowFeature must come before setContentView, because Android throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.comp_dialog_custom_p);
        dialog= this;

        okButton = findViewById(R.id.btn_dialog_ok);
        messageText = findViewById(R.id.tvDialogc_desc);
        // The cast assumes the ok button's parent in this layout is a LinearLayout; any other
        // parent would throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) okButton.getLayoutParams();
        params.weight = 1.0f;
        params.gravity= Gravity.BOTTOM;
        okButton.setLayoutParams(params);
        messageText.setText(getMessage());
        // dismissListener is already non-null here, because instance field initializers run right
        // after super() and before the rest of the constructor body.
        okButton.setOnClickListener(onClickListener == null? dismissListener:onClickListener);
    }

    public Dialog_Custom_one_p(Context mContext, View.OnClickListener onClickListener, View.OnClickListener onCancelListener) {
        super(mContext);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.comp_dialog_custom_one_p);
        dialog= this;

        okButton = findViewById(R.id.btn_dialog_ok);
        cancelButton = findViewById(R.id.btn_dialog_cancel);
        messageText = findViewById(R.id.tvDialogc_desc);
        titleText = findViewById(R.id.tvDialogc_title);
        messageText.setText(getMessage());
        titleText.setText(getTitle());
        // The ok listener gets no fallback, so passing null leaves ok with no handler.
        okButton.setOnClickListener(onClickListener);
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
     * This String overload writes into the layout's title view rather than the window title, which
     * FEATURE_NO_TITLE hides. titleText and cancelButton are only bound by the second constructor.
     * On a dialog built with the icon constructor, setTitle, getTitle and setCancelText therefore
     * throw NullPointerException.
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

    /**
     * Only stores the value; nothing in this class reads icon.
     */
    public void setIcon(int icon) {
        this.icon = icon;
    }

}
