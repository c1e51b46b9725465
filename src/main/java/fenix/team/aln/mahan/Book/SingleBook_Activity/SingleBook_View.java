/*
 * The screen-side contract the presenter calls back on the main thread: a wait indicator, a shared
 * transport-error callback, and a success and server-failure pair for each of the book,
 * online-payment and wallet-payment requests.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity;

import fenix.team.aln.mahan.Book.SingleBook_Activity.Dialogs.DialogCodeOff.Models.Ser_Payment;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Models.Ser_SingleBook;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Models.Ser_Wallet_Payment;

public interface SingleBook_View {

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    /**
     * Receives the reply body for a non-200 status, which can be null.
     */
    void onServerFailure(Ser_SingleBook response);

    void onServerFailurePayment(Ser_Payment response);

    void onServerFailurePaymentWallet(Ser_Wallet_Payment response);

    void Response(Ser_SingleBook response);

    void ResponsePayment(Ser_Payment response);

    void ResponsePaymentWallet(Ser_Wallet_Payment response);
}
