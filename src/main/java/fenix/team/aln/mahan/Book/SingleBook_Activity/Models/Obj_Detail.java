/*
 * Holds one key and one value as Gson fills them from the reply; either getter returns null when
 * its JSON key is absent.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one key/value row of a book's details.
 */
public class Obj_Detail {

    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("value")
    @Expose
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
