/*
 * Gson wrapper for a single-book response whose top-level "data" object is parsed into
 * Obj_SingleBook; getData returns null when that key is missing.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_SingleBook {

    @SerializedName("data")
    @Expose
    private Obj_SingleBook data;

    public Ser_SingleBook() {}

    public Obj_SingleBook getData() {
        return data;
    }

    public void setData(Obj_SingleBook data) {
        this.data = data;
    }
}
