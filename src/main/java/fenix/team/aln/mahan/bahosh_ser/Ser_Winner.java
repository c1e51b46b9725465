/*
 * Holds a winners reply. Gson turns each element of the "list_winners" array into an Obj_Winner
 * and fills the common status fields as Integer or String.
 */
package fenix.team.aln.mahan.bahosh_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Winner {

    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("error_code")
    @Expose
    private Integer errorCode;
    /**
     * This is null when the key is absent. The elements are Obj_Winner, whose missing numbers read
     * 0, while the missing numbers here read null.
     */
    @SerializedName("list_winners")
    @Expose
    private List<Obj_Winner> listWinners;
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

    public List<Obj_Winner> getListWinners() {
        return listWinners;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getSuccess() {
        return success;
    }
}
