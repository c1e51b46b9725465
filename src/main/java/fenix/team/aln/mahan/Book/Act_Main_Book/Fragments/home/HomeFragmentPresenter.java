package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home;

import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Models.Ser_Book_Home;
import fenix.team.aln.mahan.Book.ShowAll_Activity.Models.Ser_All_Book;
import fenix.team.aln.mahan.Network.RetrofitApiInterface;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * Loads the book home page (slider and banner) and its three lists, and reports each outcome to
 * HomeView on the main thread.
 */
public class HomeFragmentPresenter {
    private static final int FREE = 1;
    private static final int MOST_POPULAR = 2;
    private static final int MOST_VISIT = 3;
    private static final int PER_PAGE = 15;

    private RetrofitApiInterface apiInterface;
    private HomeView homeView;
    private CompositeDisposable disposable;

    public HomeFragmentPresenter(RetrofitApiInterface apiInterface, HomeView homeView) {
        this.apiInterface = apiInterface;
        this.homeView = homeView;
        this.disposable = new CompositeDisposable();
    }

    public void getData(String token, int device_os, int version) {
        homeView.showWait();
        apiInterface.Get_Book_HomePage_Data(token, device_os, version)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Book_Home>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Book_Home> response) {
                        homeView.removeWait();
                        if (response.code() == 200) {
                            homeView.Response(response.body());
                        } else {
                            homeView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        homeView.removeWait();
                        homeView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getFreeBook(String token, int device_os, int version) {
        getList(FREE, token, device_os, version);
    }

    public void getPopularBook(String token, int device_os, int version) {
        getList(MOST_POPULAR, token, device_os, version);
    }

    public void getMostVisit(String token, int device_os, int version) {
        getList(MOST_VISIT, token, device_os, version);
    }

    /**
     * First page of the book list filtered by one flag; the reply goes to the callbacks of that
     * list.
     */
    private void getList(final int list, String token, int device_os, int version) {
        homeView.showWait();
        apiInterface.Get_Book_LIST(token, list == FREE ? 1 : 0, list == MOST_POPULAR ? 1 : 0,
                list == MOST_VISIT ? 1 : 0, 0, 0, PER_PAGE, 1, device_os, version)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_All_Book>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_All_Book> response) {
                        homeView.removeWait();
                        boolean ok = response.code() == 200;
                        Ser_All_Book body = response.body();
                        if (list == FREE) {
                            if (ok) homeView.ResponseFree(body);
                            else homeView.onServerFailureFree(body);
                        } else if (list == MOST_POPULAR) {
                            if (ok) homeView.ResponseMostPopular(body);
                            else homeView.onServerFailureMostPopular(body);
                        } else {
                            if (ok) homeView.ResponseMostVisit(body);
                            else homeView.onServerFailureMostVisit(body);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        homeView.removeWait();
                        homeView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Drops the requests still running, so their replies no longer reach the view; the view calls
     * this when it is destroyed.
     */
    public void clear() {
        disposable.clear();
    }
}
