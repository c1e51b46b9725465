/*
 * Maps a response that bundles a list of ListFile entries, slider items of ClsSlider, a
 * status_sokhtjet value and a nested Obj_User_Pos user record, along with error, error_code, msg
 * and success. Gson writes each private field from the key in its @SerializedName and goes down
 * into the user object to fill the inner class. The status values here are primitive ints, unlike
 * the Integer wrappers in SerSingle_all_file_pos, so absent keys read as 0 instead of null.
 */
package fenix.team.aln.mahan.positive_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fenix.team.aln.mahan.ser.ClsSlider;
import fenix.team.aln.mahan.ser.ListFile;

import java.util.List;

public class SerSingle_pos {
    public int getError() {
        return error;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public List<ListFile> getListFiles() {
        return listFiles;
    }

    public String getMsg() {
        return msg;
    }

    public List<ClsSlider> getSlider() {
        return slider;
    }

    public int getStatus_sokhtjet() {
        return status_sokhtjet;
    }

    public int getSuccess() {
        return success;
    }

    public Obj_User_Pos getUser() {
        return user;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setListFiles(List<ListFile> listFiles) {
        this.listFiles = listFiles;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSlider(List<ClsSlider> slider) {
        this.slider = slider;
    }

    public void setStatus_sokhtjet(int status_sokhtjet) {
        this.status_sokhtjet = status_sokhtjet;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setUser(Obj_User_Pos user) {
        this.user = user;
    }

    @SerializedName("error")
    @Expose
    private int error;
    @SerializedName("error_code")
    @Expose
    private int errorCode;
    /**
     * Both lists stay null when their keys are missing, because Gson leaves the null initializer
     * in place.
     */
    @SerializedName("list_files")
    @Expose
    private List<ListFile> listFiles = null;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("slider")
    @Expose
    private List<ClsSlider> slider = null;
    /**
     * An absent key gives 0. The class gives no meaning to any particular value.
     */
    @SerializedName("status_sokhtjet")
    @Expose
    private int status_sokhtjet;
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("user")
    @Expose
    private Obj_User_Pos user;

    /**
     * This is a non-static inner class, so an instance built in Java code needs an enclosing
     * SerSingle_pos, for example outer.new Obj_User_Pos().
     */
    public class Obj_User_Pos {
        public int getAccount_id() {
            return account_id;
        }

        public String getEmail() {
            return email;
        }

        public String getFamily() {
            return family;
        }

        public String getName() {
            return name;
        }

        public String getNumberPhone() {
            return numberPhone;
        }

        public void setAccount_id(int account_id) {
            this.account_id = account_id;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFamily(String family) {
            this.family = family;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumberPhone(String numberPhone) {
            this.numberPhone = numberPhone;
        }

        @SerializedName("account_id")
        @Expose
        private int account_id;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("family")
        @Expose
        private String family;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * The field is camel case, but its JSON key is number_phone. The phone number is kept as a
         * string, so leading zeros or a plus sign are preserved.
         */
        @SerializedName("number_phone")
        @Expose
        private String numberPhone;

    }
}
