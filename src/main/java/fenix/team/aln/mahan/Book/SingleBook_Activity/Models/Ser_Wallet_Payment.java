/*
 * Read-only reply holder filled by Gson: isStatus() stays false if the "status" key is missing,
 * and getMessage() returns the server's text or null.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the reply to a wallet payment; status is false when nothing was bought.
 */
public class Ser_Wallet_Payment {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
