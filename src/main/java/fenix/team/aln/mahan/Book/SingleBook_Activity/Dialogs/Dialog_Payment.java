/*
 * Builds a payment-choice dialog with no title and two cards, one passing clicks to listenerPay
 * and the other to listenerWallet. The three-argument constructor must call setContentView before
 * ButterKnife.bind, since binding looks the views up in that content. It must set the listeners
 * after binding, since the fields are null until then. The one-argument constructor does neither,
 * so its view fields stay null.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.R;

public class Dialog_Payment extends Dialog {
    public Dialog dialog;

    @BindView(R.id.CvPay)       public CardView CvPay;
    @BindView(R.id.imgpay)      public ImageView imgpay;

    @BindView(R.id.CvWallet)    public CardView CvWallet;
    @BindView(R.id.imgwallet)      public ImageView imgwallet;

    @BindView(R.id.llMain)        public LinearLayout llMain;


    public Dialog_Payment(@NonNull Context context) {
        super(context);
    }

    public Dialog_Payment(Context context, View.OnClickListener listenerPay, View.OnClickListener listenerWallet) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_peyment);
        ButterKnife.bind(this);
        dialog = this;
        // The transparent background lets the layout's cards show without the default dialog
        // window background behind them.
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        // The window spans the screen's width; wrapping its content it was only as wide as its shortest words.
        getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        CvWallet.setOnClickListener(listenerWallet);
        CvPay.setOnClickListener(listenerPay);

    }


}
