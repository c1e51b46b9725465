/*
 * Holds the reply to a comment action: a status flag, like and dislike counts, and the vote value.
 * Gson reads them through @SerializedName.
 */
package fenix.team.aln.mahan.positive_ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Submit_Action_Comment_Pos {
    public int getDisLikes_count() {
        return disLikes_count;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public Boolean getStatus() {
        return status;
    }

    public int getVote() {
        return vote;
    }

    public void setDisLikes_count(int disLikes_count) {
        this.disLikes_count = disLikes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setVote(int vote) {
        this.vote = vote;
    }

    @SerializedName("disLikes_count")
    private int disLikes_count;
    @SerializedName("likes_count")
    private int likes_count;
    @SerializedName("status")
    private Boolean status;
    @SerializedName("vote")
    private int vote;

}
