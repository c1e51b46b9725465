/*
 * Holds the server's reply to the points request: status fields (error, error_code, msg, success)
 * plus the point total and three texts. Gson fills every field by serialized name.
 */
package fenix.team.aln.mahan.bahosh_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Mypoint {

    /**
     * Each number here is an Integer, so a key the server leaves out reads as null. Unboxing such
     * a getter into an int, for example getSumPoints() when "sum_points" is absent, throws
     * NullPointerException.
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
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("sum_points")
    @Expose
    private Integer sumPoints;
    @SerializedName("point_rule")
    @Expose
    private String point_rule;
    @SerializedName("link_app")
    @Expose
    private String link_app;
    @SerializedName("msg_invite_user")
    @Expose
    private String msg_invite_user;

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getSuccess() {
        return success;
    }

    public Integer getSumPoints() {
        return sumPoints;
    }

    public String getPoint_rule() {
        return point_rule;
    }

    public String getLink_app() {
        return link_app;
    }

    public String getMsg_invite_user() {
        return msg_invite_user;
    }
}
