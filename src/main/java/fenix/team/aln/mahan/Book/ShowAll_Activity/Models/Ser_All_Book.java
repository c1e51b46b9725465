/*
 * Gson model of a book-list reply whose "data" array becomes a list of Obj_Book.
 */
package fenix.team.aln.mahan.Book.ShowAll_Activity.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Models.Obj_Book;

import java.util.List;

/**
 * Gson model for one page of the book list; "data" is null when the key is absent.
 */
public class Ser_All_Book {

    @SerializedName("data")
    @Expose
    private List<Obj_Book> data = null;

    public List<Obj_Book> getData() {
        return data;
    }

    public void setData(List<Obj_Book> data) {
        this.data = data;
    }
}
