/*
 * Holds the parsed JSON reply for starting a chat, whose one payload value is id_title next to the
 * usual error, success, error_code and msg fields. The getters come before the field declarations,
 * which changes nothing for Gson or Java. The int fields read 0 when a key is missing.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Start_Chat {

    public int getError() {
        return error;
    }

    public int getError_code() {
        return error_code;
    }

    public int getId_title() {
        return id_title;
    }

    public String getMsg() {
        return msg;
    }

    public int getSuccess() {
        return success;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setId_title(int id_title) {
        this.id_title = id_title;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    @SerializedName("error")
    private int error ;

    @SerializedName("success")
    private int success ;

    @SerializedName("error_code")
    private int error_code ;

    @SerializedName("id_title")
    private int id_title ;

    @SerializedName("msg")
    private String msg ;
}
