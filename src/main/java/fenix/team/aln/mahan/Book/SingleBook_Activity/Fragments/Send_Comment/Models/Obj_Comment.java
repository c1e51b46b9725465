/*
 * Gson model of a comment: its text, creation time and rate as strings, plus a nested User holding
 * the author's name, family and image.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one comment of a book with its author.
 */
public class Obj_Comment {

    @SerializedName("user")
    @Expose
    private User user;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Rate is kept as a string, so callers must parse it before any arithmetic.
     */
    @SerializedName("rate")
    @Expose
    private String rate;

    public User getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getRate() {
        return rate;
    }

    /**
     * Static, so Gson can build it without an enclosing Obj_Comment instance.
     */
    public static class User {
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("family")
        @Expose
        private String family;
        @SerializedName("image")
        @Expose
        private String image;

        public String getName() {
            return name;
        }

        public String getFamily() {
            return family;
        }

        public String getImage() {
            return image;
        }
    }
}
