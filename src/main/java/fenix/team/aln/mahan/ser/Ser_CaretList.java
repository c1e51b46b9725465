/*
 * Gson target for a reply that carries a list of Obj_File_Caret under the key list, together with
 * error, error_code, msg and success.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_CaretList {
    /**
     * Null when the reply has no list key, while an empty JSON array gives an empty list, so
     * callers should check for both.
     */
    @SerializedName("list")
    private List<Obj_File_Caret> list = null;
    /**
     * The boxed Integer status fields stay null when their keys are absent.
     */
    @SerializedName("error")
    private Integer error;
    @SerializedName("error_code")
    private Integer errorCode;
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private Integer success;

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }
    public List<Obj_File_Caret> getList() {
        return list;
    }
    public String getMsg() {
        return msg;
    }
    public Integer getSuccess() {
        return success;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }
    public void setList(List<Obj_File_Caret> list) {
        this.list = list;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }
    public void setSuccess(Integer success) {
        this.success = success;
    }
}
