/*
 * Carries an address string plus lat and long values, all kept as strings, as Gson reads them from
 * the matching JSON keys.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location
{
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("long")
    @Expose
    private String _long;

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLong() {
        return _long;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLong(String _long) {
        this._long = _long;
    }
}
