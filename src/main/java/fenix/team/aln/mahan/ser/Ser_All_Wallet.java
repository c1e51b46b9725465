/*
 * Gson target for a reply that lists Wallet entries, each holding the strings type, updated_at and
 * price, plus error, error_code, msg and success. The status fields carry leading underscores in
 * Java, so their accessors are get_error and get_success, while error_code keeps its own name.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_All_Wallet {
    /**
     * Maps the JSON key error to _error; because it is an int, a missing key reads as 0.
     */
    @SerializedName("error")
    private int _error;

    @SerializedName("success")
    private int _success;

    @SerializedName("error_code")
    private int error_code;

    @SerializedName("msg")
    private String msg;

    @SerializedName("wallet")
    private List<Wallet> wallet;

    public int getError_code() {
        return error_code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Wallet> getWallet() {
        return wallet;
    }

    public int get_error() {
        return _error;
    }

    public int get_success() {
        return _success;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setWallet(List<Wallet> wallet) {
        this.wallet = wallet;
    }

    public void set_error(int error) {
        this._error = error;
    }

    public void set_success(int success) {
        this._success = success;
    }


    /**
     * Non-static inner class, so code outside Ser_All_Wallet must build one by hand as outer.new
     * Wallet(). Because price is a String, any arithmetic needs it parsed first.
     */
    public class Wallet {
        @SerializedName("type")
        private String type;
        @SerializedName("updated_at")
        private String updated_at;
        @SerializedName("price")
        private String price;


        public String getPrice() {
            return price;
        }

        public String getType() {
            return type;
        }

        public String getUpdated_at() {
            return updated_at;
        }


        public void setPrice(String price) {
            this.price = price;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

    }
}
