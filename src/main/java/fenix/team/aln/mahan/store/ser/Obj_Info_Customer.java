/*
 * Gson model of a customer's contact and delivery details. It holds the name, mobile, phone,
 * address and postal code as read-only strings.
 */
package fenix.team.aln.mahan.store.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Info_Customer {

    @SerializedName("name_customer")
    @Expose
    private String name_customer;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * Phone and postal values are kept as Strings, so nothing here parses or checks them as
     * numbers.
     */
    @SerializedName("tel")
    @Expose
    private String tel;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("zip_code")
    @Expose
    private String zip_code;

    public String getName_customer() {
        return name_customer;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTel() {
        return tel;
    }

    public String getAddress() {
        return address;
    }

    public String getZip_code() {
        return zip_code;
    }
}
