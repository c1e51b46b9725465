/*
 * Maps one page of comments: a data list of Obj_Comment, a meta block with paging numbers, and a
 * title. Each Obj_Comment holds an Obj_User with the writer's name and image, so Gson fills three
 * levels from the JSON by matching keys in @SerializedName. All three nested types are non-static
 * inner classes, and the getters return the stored objects as they are.
 */
package fenix.team.aln.mahan.positive_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Comment_Pos {
    public List<Obj_Comment> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public String getTitle() {
        return title;
    }

    public void setData(List<Obj_Comment> data) {
        this.data = data;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Null when the data key is missing. An empty JSON array gives an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<Obj_Comment> data;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Only name and image are mapped, so Gson ignores any other keys in the user object.
     */
    public class Obj_User {
        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("name")
        @Expose
        private String name;
    }

    public class Obj_Comment {
        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        /**
         * This is a primitive, so a missing like_status reads as 0. The class itself does not
         * define what each value means.
         */
        public int getLike_status() {
            return like_status;
        }

        /**
         * The count stays as sent, and no method here changes it when like_status changes.
         */
        public int getLikes() {
            return likes;
        }

        public Obj_User getUser() {
            return user;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLike_status(int like_status) {
            this.like_status = like_status;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public void setUser(Obj_User user) {
            this.user = user;
        }

        @SerializedName("content")
        @Expose
        private String content;
        @SerializedName("created_at")
        @Expose
        private String created_at;
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("like_status")
        @Expose
        private int like_status;
        @SerializedName("likes")
        @Expose
        private int likes;
        @SerializedName("user")
        @Expose
        private Obj_User user;
    }

    /**
     * Holds the paging numbers of the response, but nothing here computes a page count. For
     * example, with total 45 and per_page 10, a caller would need 5 pages, and the last page would
     * hold 5 comments.
     */
    public class Obj_Meta {


        public int getCurrentPage() {
            return currentPage;
        }

        public int getPerPage() {
            return perPage;
        }

        public int getTotal() {
            return total;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setPerPage(int perPage) {
            this.perPage = perPage;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * The field is camel case, but its key is current_page. Like perPage and total, it reads
         * as 0 if the key is absent.
         */
        @SerializedName("current_page")
        @Expose
        private int currentPage;
        @SerializedName("per_page")
        @Expose
        private int perPage;
        @SerializedName("total")
        @Expose
        private int total;

    }
}
