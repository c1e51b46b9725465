/*
 * Gson maps the JSON "status" field onto a private boolean that has no accessors.
 */
package fenix.team.aln.mahan.online_chat;

import com.google.gson.annotations.SerializedName;

public class Ser_Login {

    @SerializedName("status")
    private boolean status;

}
