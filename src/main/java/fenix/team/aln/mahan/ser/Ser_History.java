/*
 * Holds a Gson-decoded reply with error, msg, success and error_code, plus a list_point array
 * whose items are Obj_Point objects from the bahosh_ser package.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

import fenix.team.aln.mahan.bahosh_ser.Obj_Point;

import java.util.List;

public class Ser_History {
    @SerializedName("error_code")
    private Integer errorCode;
    @SerializedName("msg")
    private String msg;
    @SerializedName("list_point")
    private List<Obj_Point> list_point = null;
    @SerializedName("success")
    private Integer success;
    @SerializedName("error")
    private Integer error;

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public List<Obj_Point> getList_point() {
        return list_point;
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

    public void setList_point(List<Obj_Point> list_point) {
        this.list_point = list_point;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
