/*
 * Gson mapping of a title, a question and an answer string, each read-only after parsing and null
 * when its key is missing.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_ListQuestion_foot {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("answer")
    @Expose
    private String answer;

    public String getTitle() {
        return title;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
