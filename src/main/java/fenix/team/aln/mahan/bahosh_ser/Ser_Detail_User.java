/*
 * Holds a user-detail reply: a nested DetailUser object with profile and expert fields, a list of
 * Obj_ListTopic topics from the ser package, a points sum, and the shared error, error_code,
 * success and msg fields. Gson fills the outer object, then fills DetailUser from the detailUser
 * JSON object, each by its @SerializedName keys.
 */
package fenix.team.aln.mahan.bahosh_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fenix.team.aln.mahan.ser.Obj_ListTopic;

import java.util.List;

public class Ser_Detail_User {

    /**
     * Null when the reply has no detailUser object, so call its getters only after a null check.
     */
    @SerializedName("detailUser")
    private DetailUser detailUser;

    @SerializedName("error")
    private Integer error;

    @SerializedName("error_code")
    private Integer errorCode;

    /**
     * Left null when list_topics is absent; the initializer sets the same null as Java's default.
     */
    @SerializedName("list_topics")
    private List<Obj_ListTopic> listTopics = null;

    @SerializedName("msg")
    private String msg;

    @SerializedName("success")
    private Integer success;

    /**
     * An Integer, so a missing sum_points gives null, and unboxing it (for example in arithmetic)
     * throws NullPointerException.
     */
    @SerializedName("sum_points")
    private Integer sumPoints;

    public DetailUser getDetailUser() {
        return detailUser;
    }

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public List<Obj_ListTopic> getListTopics() {
        return listTopics;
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

    public void setDetailUser(DetailUser detailUser) {
        this.detailUser = detailUser;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setListTopics(List<Obj_ListTopic> listTopics) {
        this.listTopics = listTopics;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setSumPoints(Integer sumPoints) {
        this.sumPoints = sumPoints;
    }

    /**
     * A non-static inner class, so code outside this class can only create one through an
     * enclosing Ser_Detail_User instance, as in outer.new DetailUser().
     */
    public class DetailUser {

        @Expose
        @SerializedName("ImgUser")
        private String imgUser;

        @Expose
        @SerializedName("NameUser")
        private String nameUser;

        @Expose
        @SerializedName("FamilyUser")
        private String familyUser;

        /**
         * The numeric rate and its text form come from separate keys, expert_rate and
         * expert_rate_text, and nothing here keeps them consistent.
         */
        @SerializedName("expert_rate")
        private int expert_rate;

        @SerializedName("expert_rate_text")
        private String expert_rate_text;

        /**
         * A primitive int, so a missing blue_check reads 0, the same as an explicit 0.
         */
        @Expose
        @SerializedName("blue_check")
        private int blue_check;

        @SerializedName("expert_status")
        private int expert_status;

        @SerializedName("expert_category")
        private String expert_category;

        /**
         * The field spelling provience differs from the key expert_province. Gson matches on the
         * annotation string, so the field and getter names can stay as they are.
         */
        @SerializedName("expert_province")
        private String provience;

        @SerializedName("expert_city")
        private String city;

        public int getBlue_check() {
            return blue_check;
        }

        public String getCity() {
            return city;
        }

        public String getExpert_category() {
            return expert_category;
        }

        public int getExpert_rate() {
            return expert_rate;
        }

        public String getExpert_rate_text() {
            return expert_rate_text;
        }

        public int getExpert_status() {
            return expert_status;
        }

        public String getFamilyUser() {
            return familyUser;
        }

        public String getImgUser() {
            return imgUser;
        }

        public String getNameUser() {
            return nameUser;
        }

        public String getProvience() {
            return provience;
        }

        public void setBlue_check(int blue_check) {
            this.blue_check = blue_check;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setExpert_category(String expert_category) {
            this.expert_category = expert_category;
        }

        public void setExpert_rate(int expert_rate) {
            this.expert_rate = expert_rate;
        }

        public void setExpert_rate_text(String expert_rate_text) {
            this.expert_rate_text = expert_rate_text;
        }

        public void setExpert_status(int expert_status) {
            this.expert_status = expert_status;
        }

        public void setFamilyUser(String familyUser) {
            this.familyUser = familyUser;
        }

        public void setImgUser(String imgUser) {
            this.imgUser = imgUser;
        }

        public void setNameUser(String nameUser) {
            this.nameUser = nameUser;
        }

        public void setProvience(String provience) {
            this.provience = provience;
        }
    }
}
