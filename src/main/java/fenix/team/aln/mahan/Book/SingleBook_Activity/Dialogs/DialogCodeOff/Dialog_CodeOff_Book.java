/*
 * Dialog that asks the application's component to inject its RetrofitApiInterface during
 * construction, so the field is set as soon as the constructor returns.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Dialogs.DialogCodeOff;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import fenix.team.aln.mahan.Network.RetrofitApiInterface;
import fenix.team.aln.mahan.component.Global;

import javax.inject.Inject;

/**
 * Discount-code dialog of a book; the component injects its RetrofitApiInterface.
 */
public class Dialog_CodeOff_Book extends Dialog {

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    /**
     * context must be an Activity whose application is Global; otherwise the casts throw
     * ClassCastException.
     */
    public Dialog_CodeOff_Book(Context context) {
        super(context);
        ((Global) ((Activity) context).getApplication()).getApplicationComponent().inject_Dialog_code_off(this);
    }
}
