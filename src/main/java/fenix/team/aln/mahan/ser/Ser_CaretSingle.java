/*
 * Gson target for a reply that pairs one Obj_Single_Caret header (title, img, counter,
 * follow_status) with a list of Obj_File_Caret entries under list_file, plus error, error_code,
 * msg and success. The header type is nested here, so the whole reply parses in one pass into this
 * object and its inner class.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_CaretSingle {
    /**
     * Reads the key list_file, unlike Ser_CaretList, which reads the same element type from list,
     * so the two reply shapes cannot be swapped.
     */
    @SerializedName("list_file")
    private List<Obj_File_Caret> list_file = null;
    @SerializedName("single_caret")
    private Obj_Single_Caret single_caret;
    @SerializedName("error")
    private Integer error;
    @SerializedName("error_code")
    private Integer errorCode;
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private Integer success;

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }
    public List<Obj_File_Caret> getList_file() {
        return list_file;
    }
    public String getMsg() {
        return msg;
    }

    public Obj_Single_Caret getSingle_caret() {
        return single_caret;
    }
    public Integer getSuccess() {
        return success;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }
    public void setList_file(List<Obj_File_Caret> list_file) {
        this.list_file = list_file;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }
    public void setSingle_caret(Obj_Single_Caret single_caret) {
        this.single_caret = single_caret;
    }
    public void setSuccess(Integer success) {
        this.success = success;
    }

    /**
     * Non-static inner class, so building one by hand needs an enclosing Ser_CaretSingle instance,
     * as in outer.new Obj_Single_Caret().
     */
    public class Obj_Single_Caret{
        @SerializedName("title")
        private String title;
        @SerializedName("img")
        private String img;
        /**
         * counter and follow_status are primitive ints, so unlike the outer boxed status fields
         * they read 0 when missing instead of null.
         */
        @SerializedName("counter")
        private int counter;
        @SerializedName("follow_status")
        private int follow_status;

        public int getCounter() {
            return counter;
        }

        public int getFollow_status() {
            return follow_status;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public void setCounter(int counter) {
            this.counter = counter;
        }

        public void setFollow_status(int follow_status) {
            this.follow_status = follow_status;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
