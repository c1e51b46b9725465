/*
 * Callbacks the presenter uses to drive the category screen; the fragment implements them by
 * switching which panel is visible.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.category;

import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.category.Models.Ser_Category;

public interface Category_View {
    void Response(Ser_Category ser_category);
    void removeWait();
    void showWait();
    void onFailure(String appErrorMessage);
    void onServerFailure(Ser_Category ver_category);
}
