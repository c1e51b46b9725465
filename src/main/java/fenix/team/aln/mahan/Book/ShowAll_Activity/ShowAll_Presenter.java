/*
 * Fetches one page of the book list on an IO thread and reports the outcome to a ShowAll_View on
 * the main thread. Each getData call first shows the waiting layout; on a reply it hides it and
 * passes a 200 body to Response and any other status to onServerFailure, and on an error it passes
 * the message to onFailure. Every subscription is kept in one CompositeDisposable, which clear()
 * empties.
 */
package fenix.team.aln.mahan.Book.ShowAll_Activity;

import android.util.Log;

import fenix.team.aln.mahan.Book.ShowAll_Activity.Models.Ser_All_Book;
import fenix.team.aln.mahan.Network.RetrofitApiInterface;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class ShowAll_Presenter {


    private RetrofitApiInterface retrofitApiInterface;
    private ShowAll_View showAll_view;
    /**
     * Holds each subscription made by getData; after clear() it still accepts later ones.
     */
    private CompositeDisposable disposable;

    public ShowAll_Presenter(RetrofitApiInterface retrofitApiInterface, ShowAll_View showAll_view) {

        this.retrofitApiInterface = retrofitApiInterface;
        this.showAll_view = showAll_view;
        this.disposable = new CompositeDisposable();

    }


    public void getData(String token, Integer is_free,
                        Integer most_popular, Integer most_visit, Integer category_id,
                        Integer author_id, int pageSize, int page, int device_os,
                        int version) {

        // Runs synchronously on the caller's thread, before the request starts.
        showAll_view.showWait();

        try {

            // subscribeOn runs the request on the IO scheduler and observeOn delivers every
            // callback on the main thread, where the view may touch its layouts.
            retrofitApiInterface.Get_Book_LIST(token, is_free, most_popular, most_visit,
                    category_id, author_id, pageSize, page, device_os, version)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_All_Book>>() {
                        @Override
                        public void onComplete() {

                        }


                        @Override
                        public void onError(Throwable e) {

                            showAll_view.removeWait();
                            showAll_view.onFailure(e.getMessage());

                        }


                        @Override
                        public void onNext(Response<Ser_All_Book> book_response) {

                            // removeWait runs first so the outcome callback below can override the
                            // layout it sets.
                            showAll_view.removeWait();
                            // Only status 200 counts as success; e.g. a 201 or 404 reply goes to
                            // onServerFailure.
                            if (book_response.code() == 200) {
                                showAll_view.Response(book_response.body());
                            } else {
                                showAll_view.onServerFailure(book_response.body());
                            }

                        }


                        @Override
                        public void onSubscribe(Disposable d) {

                            // Subscriptions are collected here and dropped by clear() when the view
                            // is destroyed.
                            disposable.add(d);

                        }


                    });
        } catch (NumberFormatException number_exception) {

            // A NumberFormatException thrown while building or subscribing to the call is logged
            // here and not passed to the view.
            Log.i("numberformat", "");

        }

    }

    /**
     * Drops the requests still running, so their replies no longer reach the view; the view calls
     * this when it is destroyed.
     */
    public void clear() {
        disposable.clear();
    }


}
