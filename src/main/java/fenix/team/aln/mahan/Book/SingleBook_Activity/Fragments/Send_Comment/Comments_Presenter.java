/*
 * Requests one page of book comments through RetrofitApiInterface and reports the result to a
 * Comments_View. Each getCommentList call shows the wait state, runs the request on an IO thread
 * and delivers the outcome on the Android main thread. Status 200 goes to Response, any other
 * status to onServerFailure and errors to onFailure, each one after removeWait.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment;

import android.util.Log;

import fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.Models.Ser_Comment_List;
import fenix.team.aln.mahan.Network.RetrofitApiInterface;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class Comments_Presenter {

    public RetrofitApiInterface apiInterface;
    private Comments_View comments_view;
    /**
     * Collects each request's subscription, and clear() disposes all of them at once.
     */
    private CompositeDisposable disposable;

    public Comments_Presenter(RetrofitApiInterface apiInterface, Comments_View comments_view) {
        this.apiInterface = apiInterface;
        this.comments_view = comments_view;
        this.disposable = new CompositeDisposable();
    }

    public void getCommentList(String token, int id
            , int page, int device_os, int version) {
        // The wait panel goes up before the request and stays up if the call below throws
        // NumberFormatException, since that path only logs.
        this.comments_view.showWait();
        try {
            // observeOn puts every callback on the main thread, which the view methods need
            // because they change views; subscribeOn runs the network call on the IO pool.
            apiInterface.GET_COMMENT_LIST(token,id,page,device_os,version)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Comment_List>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Subscriptions are collected here and dropped by clear() when the view
                            // is destroyed, so a reply no longer arrives after the view is gone.
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Comment_List> value) {
                            comments_view.removeWait();
                            // Any status other than exactly 200, other 2xx codes included, goes to
                            // onServerFailure; Retrofit's body() is null for replies outside 2xx.
                            if (value.code() == 200) {
                                comments_view.Response(value.body());
                            } else
                                comments_view.onServerFailure(value.body());
                        }

                        @Override
                        public void onError(Throwable e) {
                            comments_view.removeWait();
                            comments_view.onFailure(e.getMessage());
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
