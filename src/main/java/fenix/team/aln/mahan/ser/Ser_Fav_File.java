/*
 * Gson-mapped reply of a server call, holding a numeric success code and a message that are read
 * through its two getters.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Fav_File {
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("msg")
    @Expose
    private String msg;

    public int getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
