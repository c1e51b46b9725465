/*
 * Dagger component interface listing the screens that receive a RetrofitApiInterface; each method
 * takes one activity, fragment or dialog and fills its injected field. It depends on NetComponent
 * for the Retrofit instance and uses ApplicationModule to turn that into the API interface.
 */
package fenix.team.aln.mahan.Network;

import dagger.Component;

import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.category.CategoryFragment;
import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.HomeFragment;
import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.search.SearchFragment;
import fenix.team.aln.mahan.Book.ShowAll_Activity.ShowAll_Activity;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Dialogs.DialogCodeOff.Dialog_CodeOff_Book;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.AboutBook_Fragment.AboutBookFragment;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.CommentFragment;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.Dialogs.Dialog_SendComment.Dialog_SendSendComment;
import fenix.team.aln.mahan.Book.SingleBook_Activity.SingleBook_Activity;

@RetrofitScope
@Component(dependencies = NetComponent.class, modules = ApplicationModule.class)
public interface ApplicationComponent {
    /**
     * Each inject method must run before the target uses its API field; calling one again on the
     * same object reassigns the field with the same cached instance.
     */
    void inject_single_book(SingleBook_Activity activity);
    void inject_category(CategoryFragment fragment);
    void inject_first_page(HomeFragment fragment);
    void inject_search(SearchFragment fragment);
    void inject_AboutBook_Fragment(AboutBookFragment fragment);
    void inject_Dialog_code_off(Dialog_CodeOff_Book dialog_codeOff_book);
    void inject_Comment_Dialog(Dialog_SendSendComment dialog_sendSendComment);
    void inject_Comment_Fragment(CommentFragment fragment);
    void inject_show_all_activity(ShowAll_Activity activity);
}
