/*
 * Fetches the categories through the Retrofit interface with the work on an IO thread and the
 * results on the main thread, and reports to a Category_View. The view gets showWait before the
 * request starts, then removeWait followed by Response, onServerFailure or onFailure. Every
 * subscription goes into one CompositeDisposable so that clear() can drop the ones still running.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.category;

import android.util.Log;

import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.category.Models.Ser_Category;
import fenix.team.aln.mahan.Network.RetrofitApiInterface;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class Category_Presenter {
    public RetrofitApiInterface retrofitApi;
    private Category_View category_view;
    /**
     * clear empties this container but leaves it usable, so getData calls made after clear still
     * add to it.
     */
    private CompositeDisposable disposable;

    public Category_Presenter(RetrofitApiInterface retrofitApi, Category_View category_view) {
        this.retrofitApi = retrofitApi;
        this.category_view = category_view;
        this.disposable = new CompositeDisposable();
    }

    public void getData(String token, int device_os, int version) {
        // showWait runs right away on the calling thread, so the waiting panel appears before any
        // reply can come back.
        category_view.showWait();
        try {
            // subscribeOn moves the network call to the IO scheduler, and observeOn brings every
            // callback back to the main thread, where the view's methods change views.
            retrofitApi.GET_CATEGORY(token, device_os, version)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Category>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Category> ser_category) {
                            category_view.removeWait();
                            // Only status 200 counts as success; for example 201 or 404 both go to
                            // onServerFailure along with the response body.
                            if (ser_category.code() == 200) {
                                category_view.Response(ser_category.body());
                            }else {
                                category_view.onServerFailure(ser_category.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            category_view.removeWait();
                            category_view.onFailure(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }catch (NumberFormatException e) {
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
