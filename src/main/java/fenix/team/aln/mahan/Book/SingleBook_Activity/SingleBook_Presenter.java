/*
 * Loads one book's details and runs the two purchase requests for the book detail screen,
 * reporting results through SingleBook_View. Each request shows the wait state first. It then runs
 * the Retrofit call on the io scheduler and delivers callbacks on the Android main thread. On a
 * reply it clears the wait state and passes the body to a success or server-failure method,
 * depending on whether the HTTP status is exactly 200. Transport errors from all three requests go
 * to the same onFailure. Every subscription is tracked in one CompositeDisposable, which clear()
 * empties.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity;

import android.util.Log;

import fenix.team.aln.mahan.Book.SingleBook_Activity.Dialogs.DialogCodeOff.Models.Ser_Payment;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Models.Ser_SingleBook;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Models.Ser_Wallet_Payment;
import fenix.team.aln.mahan.Network.RetrofitApiInterface;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class SingleBook_Presenter {

    /**
     * Subscriptions are added here and dropped by clear() when the screen is destroyed, so a
     * response no longer reaches the view after the screen is gone.
     */
    private CompositeDisposable disposable;
    /**
     * The API client is a public field, so other code can replace it after construction.
     */
    public RetrofitApiInterface retrofitApi;
    private SingleBook_View singleBook_view;

    public SingleBook_Presenter(RetrofitApiInterface retrofitApi, SingleBook_View singleBook_view) {
        this.retrofitApi = retrofitApi;
        this.singleBook_view = singleBook_view;
        this.disposable = new CompositeDisposable();
    }

    /**
     * The wait indicator is shown before the call and removed in onNext or onError, so each
     * request turns it off once whichever way it ends.
     */
    public void getData(String token, int Bookid, int device_os, int version) {

        singleBook_view.showWait();
        try {
            // subscribeOn moves the network call to the io scheduler, and observeOn delivers every
            // callback on the main thread, so the view can be touched directly.
            retrofitApi.Get_Book_Single(token, Bookid, device_os, version)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_SingleBook>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registering the subscription here lets clear() cut off this reply if
                            // the screen goes away mid-request.
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_SingleBook> model) {
                            singleBook_view.removeWait();
                            // Only status 200 counts as success; for example 201 goes to
                            // onServerFailure with its body. For non-2xx codes, Retrofit's body()
                            // is null, so the failure callback receives null.
                            if (model.code() == 200) {
                                singleBook_view.Response(model.body());
                            } else {
                                singleBook_view.onServerFailure(model.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            singleBook_view.removeWait();
                            // Covers network and conversion errors; getMessage() can be null for
                            // some exceptions, and the view receives it unchanged.
                            singleBook_view.onFailure(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException exp) {
            Log.i("numberformat", "");
        }

    }

    /**
     * Same flow as getData, but results go to the wallet callbacks; its errors still go to the
     * shared onFailure, so the view cannot tell which request failed there.
     */
    public void paymentWallet(String token, int bookId, int product_type, int os_type, int version) {

        singleBook_view.showWait();
        try {
            retrofitApi.PaymentWallet(token, bookId, product_type, os_type, version)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Wallet_Payment>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Wallet_Payment> model) {
                            singleBook_view.removeWait();
                            if (model.code() == 200) {
                                singleBook_view.ResponsePaymentWallet(model.body());
                            } else {
                                singleBook_view.onServerFailurePaymentWallet(model.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            singleBook_view.removeWait();
                            singleBook_view.onFailure(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException exp) {
            Log.i("numberformat", "");
        }

    }

    /**
     * Online payment also sends a type and the price as text; success and server-failure go to the
     * Payment callbacks while transport errors share onFailure.
     */
    public void paymentOnline(String token, int bookId, int product_type, int type, String price, int os_type, int version) {

        singleBook_view.showWait();
        try {
            retrofitApi.Payment(token, bookId, product_type, type, price, os_type, version)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Payment>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Payment> model) {
                            singleBook_view.removeWait();
                            if (model.code() == 200) {
                                // A status of exactly 200 passes the Ser_Payment body on; any
                                // other status goes to onServerFailurePayment.
                                singleBook_view.ResponsePayment(model.body());
                            } else {
                                singleBook_view.onServerFailurePayment(model.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            singleBook_view.removeWait();
                            singleBook_view.onFailure(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException exp) {
            Log.i("numberformat", "");
        }

    }

    /**
     * Drops the requests still running, so their replies no longer reach the view; the view calls
     * this when it is destroyed.
     */
    public void clear() {
        // CompositeDisposable.clear() disposes the tracked subscriptions but leaves the container
        // usable, so later requests on this presenter still get tracked.
        disposable.clear();
    }
}
