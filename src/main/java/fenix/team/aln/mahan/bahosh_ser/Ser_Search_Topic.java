/*
 * Holds a search reply. Gson fills the same status fields as the other Ser_ replies, plus a plain
 * list of title strings under "list_title".
 */
package fenix.team.aln.mahan.bahosh_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Search_Topic {

    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("error_code")
    @Expose
    private Integer errorCode;
    /**
     * Gson gives null here, not an empty list, when "list_title" is missing. An empty JSON array
     * gives an empty list.
     */
    @SerializedName("list_title")
    @Expose
    private List<String> list_title;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("success")
    @Expose
    private Integer success;

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public List<String> getList_title() {
        return list_title;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getSuccess() {
        return success;
    }
}
