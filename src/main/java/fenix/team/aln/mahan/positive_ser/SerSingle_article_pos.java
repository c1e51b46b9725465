/*
 * Wraps a response that carries one Obj_SingleFile under single_file together with error,
 * error_code, msg and success. Gson maps all of them from the keys in @SerializedName. Callers
 * read the status values and the single file through the getters.
 */
package fenix.team.aln.mahan.positive_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fenix.team.aln.mahan.ser.Obj_SingleFile;

public class SerSingle_article_pos {
    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public Obj_SingleFile getSingleFile() {
        return singleFile;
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

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSingleFile(Obj_SingleFile singleFile) {
        this.singleFile = singleFile;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    /**
     * Integer wrappers stay null when their key is absent, so check them for null before unboxing.
     */
    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("error_code")
    @Expose
    private Integer errorCode;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null when the response has no single_file object.
     */
    @SerializedName("single_file")
    @Expose
    private Obj_SingleFile singleFile;
    @SerializedName("success")
    @Expose
    private Integer success;

}
