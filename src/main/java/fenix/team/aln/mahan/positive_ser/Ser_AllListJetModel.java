/*
 * Maps a response made of a success flag, a message and a data object. In that data object, the
 * podcast, video and post lists hold Obj_AllPosModel entries, while most_view holds Obj_AllMvModel
 * entries. Gson reads the nested data into the inner Obj_data_list class using the keys in each
 * @SerializedName.
 */
package fenix.team.aln.mahan.positive_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_AllListJetModel {


    /**
     * This setter starts with a capital S, unlike the other setters, so code that looks for
     * setData will not find it.
     */
    public void SetData(Obj_data_list data) {
        this.data = data;
    }

    /**
     * This is a Boolean wrapper, so it is null rather than false when the response has no success
     * key.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    public Obj_data_list getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Obj_data_list data;

    public class Obj_data_list {
        public List<Obj_AllPosModel> getPodcast() {
            return podcast;
        }

        public List<Obj_AllPosModel> getVideo() {
            return video;
        }

        public void setPodcast(List<Obj_AllPosModel> podcast) {
            this.podcast = podcast;
        }

        public void setVideo(List<Obj_AllPosModel> video) {
            this.video = video;
        }

        public void setPost(List<Obj_AllPosModel> post) {
            this.post = post;
        }

        /**
         * The setter and getter use camel case MostView, while the field and its JSON key stay
         * most_view.
         */
        public void setMostView(List<Obj_AllMvModel> most_view) {
            this.most_view = most_view;
        }

        public List<Obj_AllPosModel> getPost() {
            return post;
        }

        public List<Obj_AllMvModel> getMostView() {
            return most_view;
        }

        @SerializedName("podcast")
        @Expose
        private List<Obj_AllPosModel> podcast;
        @SerializedName("video")
        @Expose
        private List<Obj_AllPosModel> video;
        @SerializedName("post")
        @Expose
        private List<Obj_AllPosModel> post;
        @SerializedName("most_view")
        @Expose
        private List<Obj_AllMvModel> most_view;
    }


}
