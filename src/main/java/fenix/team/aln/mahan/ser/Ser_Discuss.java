/*
 * Gson envelope for a discussion response: a success code, a message and a list of nested discuss
 * entries. Each entry carries post and answer text, author fields, a creation stamp as text, a
 * vote count and a like status. The last two have setters, so the list can be updated in place
 * after parsing.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Discuss {
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * The field and its element type share the name discuss; the element type is the static nested
     * class below, and the list is null if the key is absent.
     */
    @SerializedName("discuss")
    @Expose
    private List<discuss> discuss = null;

    public int getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<discuss> getDiscuss() {
        return discuss;
    }

    public static class discuss {
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("content")
        @Expose
        private String content;
        @SerializedName("answer")
        @Expose
        private String answer;
        @SerializedName("username")
        @Expose
        private String username;
        @SerializedName("userfamily")
        @Expose
        private String userfamily;
        @SerializedName("user_img")
        @Expose
        private String userImg;
        @SerializedName("created_at")
        @Expose
        private String created_at;
        /**
         * vote and status_like are the only mutable fields here; values written through their
         * setters live only in this object and are replaced by the next parse.
         */
        @SerializedName("vote")
        @Expose
        private int vote;
        @SerializedName("status_like")
        @Expose
        private int status_like;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getAnswer() {
            return answer;
        }

        public String getUsername() {
            return username;
        }

        public String getUserfamily() {
            return userfamily;
        }

        public String getUserImg() {
            return userImg;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getVote() {
            return vote;
        }

        public void setVote(int vote) {
            this.vote = vote;
        }

        public int getStatus_like() {
            return status_like;
        }

        public void setStatus_like(int status_like) {
            this.status_like = status_like;
        }
    }
}
