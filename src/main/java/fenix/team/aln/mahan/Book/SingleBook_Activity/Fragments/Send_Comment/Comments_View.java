/*
 * Callbacks a Comments_Presenter makes on the main thread: a wait state, its end, then one of a
 * result, a server failure or a request failure.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment;

import fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.Models.Ser_Comment_List;

public interface Comments_View {

    public void showWait();

    public void removeWait();

    public void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Comment_List response);

    public void Response(Ser_Comment_List response);
}
