/*
 * Gson wrapper holding only a list of Obj_Device under the data key; the list is null when that
 * key is missing.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_DeviceList {
    @SerializedName("data")
    @Expose
    private List<Obj_Device> data = null;

    public List<Obj_Device> getData() {
        return data;
    }
}
