/*
 * Gson envelope listing Obj_Subscriptions plans; each parsed plan starts unchecked because its
 * checked flag is transient. success and data are null when absent.
 */
package fenix.team.aln.mahan.positive_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_AllSubscriptions {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<Obj_Subscriptions> data;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Obj_Subscriptions> getData() {
        return data;
    }
}
