package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.search;

import android.util.Log;

import fenix.team.aln.mahan.Book.ShowAll_Activity.Models.Ser_All_Book;
import fenix.team.aln.mahan.Book.ShowAll_Activity.ShowAll_View;
import fenix.team.aln.mahan.Network.RetrofitApiInterface;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * Sends search requests and reports results to the view on the main thread; each subscription is
 * added to a CompositeDisposable.
 */
public class Search_Presenter {
    public RetrofitApiInterface retrofitApiInterface;
    private ShowAll_View search_view;
    /**
     * Subscriptions are collected here and dropped by clear() when the view is destroyed, so
     * in-flight requests no longer call back into the view.
     */
    private CompositeDisposable disposable;


    public Search_Presenter(RetrofitApiInterface retrofitApiInterface, ShowAll_View search_view) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.search_view = search_view;
        disposable = new CompositeDisposable();
    }

    /**
     * The constant 15 is sent as per_page; a new call drops the one still running for earlier
     * text, so only the latest text's results reach the view.
     */
    public void getData(String token, String PARAM_KEYWORD, int page, int device_os, int version) {
        disposable.clear();
        search_view.showWait();
        try {
            retrofitApiInterface.SEARCH(token, PARAM_KEYWORD, 15, page, device_os, version)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_All_Book>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_All_Book> body) {
                            // removeWait runs first so that the result or failure views it hides
                            // can then be shown by the next call.
                            search_view.removeWait();
                            // Only 200 counts as success; any other status, including other 2xx
                            // codes, goes to onServerFailure, with a body that is usually null for
                            // error responses.
                            if (body.code() == 200)
                                search_view.Response(body.body());
                            else
                                search_view.onServerFailure(body.body());
                        }

                        @Override
                        public void onError(Throwable e) {
                            search_view.removeWait();
                            search_view.onFailure(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (NumberFormatException e) {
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
