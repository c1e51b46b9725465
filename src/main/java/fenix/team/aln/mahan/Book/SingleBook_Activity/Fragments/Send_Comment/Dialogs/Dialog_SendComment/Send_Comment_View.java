/*
 * Defines the callbacks that the presenter makes to its view. It calls showWait before a request,
 * then removeWait on each reply or error, then one of the four result methods.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.Dialogs.Dialog_SendComment;

import fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.Models.Ser_Comment;

public interface Send_Comment_View {

    void Response(Ser_Comment ser_comment);

    void noContent();

    void removeWait();

    void showWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Comment object);

}
