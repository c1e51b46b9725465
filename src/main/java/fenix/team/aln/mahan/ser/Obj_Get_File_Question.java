/*
 * Models one question that Gson reads from JSON: an id, the question text, a type_answer string
 * and a list of options. Each option is a nested options object with an id, a sort and a value.
 * Each option also carries an isChecked flag that has no Gson annotations.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Obj_Get_File_Question
{
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The JSON key options fills the field option. The list is null when the key is missing, and
     * getOption returns it by reference.
     */
    @SerializedName("options")
    @Expose
    private List<options> option;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("type_answer")
    @Expose
    private String type_answer;

    public Integer getId() {
        return id;
    }

    public List<options> getOption() {
        return option;
    }

    public String getQuestion() {
        return question;
    }

    public String getType_answer() {
        return type_answer;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOption(List<options> option) {
        this.option = option;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setType_answer(String type_answer) {
        this.type_answer = type_answer;
    }


    public class options{
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("sort")
        @Expose
        private int sort;
        @SerializedName("value")
        @Expose
        private String value;

        private boolean isChecked;

        public Integer getId() {
            return id;
        }

        public int getSort() {
            return sort;
        }

        public String getValue() {
            return value;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

}
