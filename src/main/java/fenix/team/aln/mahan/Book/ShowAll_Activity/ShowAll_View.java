/*
 * Callbacks ShowAll_Presenter uses to report waiting, a loaded page, a request error or a non-200
 * reply.
 */
package fenix.team.aln.mahan.Book.ShowAll_Activity;

import fenix.team.aln.mahan.Book.ShowAll_Activity.Models.Ser_All_Book;

public interface ShowAll_View {


    void showWait();

    void removeWait();

    void Response(Ser_All_Book book_response);

    void onFailure(String t);

    void onServerFailure(Ser_All_Book book_response);


}
