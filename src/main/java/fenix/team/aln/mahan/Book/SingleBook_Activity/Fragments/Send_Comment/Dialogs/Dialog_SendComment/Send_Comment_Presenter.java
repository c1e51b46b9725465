/*
 * Sends a book comment to the server and turns the outcome into calls on Send_Comment_View.
 * sendComment shows the wait state, issues SEND_COMMENT on the io scheduler and delivers the
 * result on the main thread. There it always calls removeWait first, then picks a result method
 * from the HTTP code, or onFailure on an error. Subscriptions are collected so clear() can cut
 * them off.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.Dialogs.Dialog_SendComment;

import android.util.Log;

import fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.Models.Ser_Comment;
import fenix.team.aln.mahan.Network.RetrofitApiInterface;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class Send_Comment_Presenter {

    private CompositeDisposable disposable;
    private Send_Comment_View sendComment_view;
    public RetrofitApiInterface retrofitApi;

    public Send_Comment_Presenter(RetrofitApiInterface apiInterface_instance, Send_Comment_View model) {
        this.retrofitApi = apiInterface_instance;
        this.sendComment_view = model;
        // Holds every subscription; clear() drops them when the dialog's window goes, so a reply
        // no longer arrives after the dialog has closed.
        disposable = new CompositeDisposable();
    }

    /**
     * The dialog passes device_os as 0 and version as the app's version code.
     */
    public void sendComment(String token, int bookId, String txt, double vote, int device_os, int version) {
        // Called before the request starts, so the view is already waiting when a reply arrives.
        sendComment_view.showWait();
        try {
            // Wraps the body in a Retrofit Response, so HTTP error codes come through onNext with
            // their code and not through onError.
            retrofitApi.SEND_COMMENT(
                    token,
                    bookId,
                    txt,
                    vote,
                    device_os,
                    version
            )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Comment>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registers the subscription so clear() can dispose it.
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Comment> data) {
                            // Ends the wait state before the result method, on every reply code.
                            sendComment_view.removeWait();
                            // Only 200 counts as success and 204 means no content. Every other
                            // code, such as 201 or 500, goes to onServerFailure; for unsuccessful
                            // codes Retrofit leaves body() null.
                            if (data.code() == 200)
                                sendComment_view.Response(data.body());
                            else if (data.code() == 204)
                                sendComment_view.noContent();
                            else
                                sendComment_view.onServerFailure(data.body());
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Reached on network or parsing errors; the view only receives the
                            // throwable's message.
                            sendComment_view.removeWait();
                            sendComment_view.onFailure(e.getMessage());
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
     * Drops the requests still running, so their replies no longer reach the view; the dialog
     * calls this when its window goes.
     */
    public void clear() {
        // Unlike dispose, clear leaves the container usable, so later sendComment calls can still
        // register new subscriptions.
        disposable.clear();
    }

}
