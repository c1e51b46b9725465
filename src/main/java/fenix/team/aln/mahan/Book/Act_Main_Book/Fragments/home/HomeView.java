/*
 * Receives HomeFragmentPresenter results: a success and a server-failure callback for the home
 * page and for each of the free, most-popular and most-visited lists, one onFailure for transport
 * errors, and wait show and hide calls around every request.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home;

import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Models.Ser_Book_Home;
import fenix.team.aln.mahan.Book.ShowAll_Activity.Models.Ser_All_Book;

/**
 * Callbacks from HomeFragmentPresenter, all invoked on the main thread.
 */
public interface HomeView {
    void Response(Ser_Book_Home ser_book_home);
    void ResponseFree(Ser_All_Book ser_book_free);
    void ResponseMostPopular(Ser_All_Book mostPopulartList);
    void ResponseMostVisit(Ser_All_Book mostVisit);
    void onFailure(String message);
    /**
     * Server-failure callbacks receive the response body, which is null for non-2xx replies.
     */
    void onServerFailure(Ser_Book_Home ser_book_home);
    void onServerFailureFree(Ser_All_Book ser_all_book);
    void onServerFailureMostPopular(Ser_All_Book ser_all_book);
    void onServerFailureMostVisit(Ser_All_Book ser_all_book);
    void removeWait();
    void showWait();
}
