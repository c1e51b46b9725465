/*
 * Gson fills the two private fields by reflection; the class declares no accessors to read them.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RevokeDevice {

    @SerializedName("user_can_revoke")
    @Expose
    private boolean user_can_revoke;
    @SerializedName("message")
    @Expose
    private String message;

}
