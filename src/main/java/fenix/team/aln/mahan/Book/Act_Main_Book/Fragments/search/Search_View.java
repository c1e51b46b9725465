/*
 * Callbacks a search screen implements to show waiting, a search result, a request error or a
 * failed server reply.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.search;

import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.search.Model.Ser_Search;

public interface Search_View {

    void showWait();

    void removeWait();

    void Response(Ser_Search book_response);

    void onFailure(String t);

    void onServerFailure(Ser_Search response);

}
