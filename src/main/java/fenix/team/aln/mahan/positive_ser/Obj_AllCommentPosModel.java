/*
 * Holds one comment as Gson reads it from a JSON object, with each private field filled straight
 * from the key in its @SerializedName annotation rather than through the setters. The getters and
 * setters only read and write those fields and share no other state, so they can be called in any
 * order.
 */
package fenix.team.aln.mahan.positive_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_AllCommentPosModel {


    public int getComment_id() {
        return comment_id;
    }

    public String getCreated_date() {
        return created_date;
    }

    public String getMessage() {
        return message;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * A missing comment_id key leaves this primitive at 0, so an absent id looks the same as an id
     * of 0.
     */
    @SerializedName("comment_id")
    @Expose
    private int comment_id;
    @SerializedName("created_date")
    @Expose
    private String created_date;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user_avatar")
    @Expose
    private String user_avatar;
    @SerializedName("user_name")
    @Expose
    private String user_name;

}
