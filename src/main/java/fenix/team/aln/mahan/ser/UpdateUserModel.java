/*
 * Wraps a Gson reply whose user record sits under the "data" key and is unpacked into an
 * UpdateUser; data is null when that key is absent.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateUserModel {
    @SerializedName("data")
    @Expose
    private UpdateUser data;

    public UpdateUser getData() {
        return data;
    }

    public void setData(UpdateUser data) {
        this.data = data;
    }
}
