/*
 * Carries one time window, an id plus an enable and a disable time string, that Gson fills from
 * JSON and that can travel between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor form a pair: the constructor must read the fields in the same order
 * writeToParcel writes them (int id, then enable_time, then disable_time), or the values land in
 * the wrong fields.
 */
package fenix.team.aln.mahan.ser;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Obj_Questions_Time implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("enable_time")
    private String enable_time;
    @SerializedName("disable_time")
    private String disable_time;

    /**
     * Reads int, string, string, mirroring writeToParcel. Adding a field means adding it at the
     * same position in both places.
     */
    public Obj_Questions_Time(Parcel in) {
        id = in.readInt();
        enable_time = in.readString();
        disable_time = in.readString();

    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel. It
     * delegates to the Parcel constructor.
     */
    public static final Creator<Obj_Questions_Time> CREATOR = new Creator<Obj_Questions_Time>() {
        @Override
        public Obj_Questions_Time createFromParcel(Parcel in) {
            return new Obj_Questions_Time(in);
        }

        @Override
        public Obj_Questions_Time[] newArray(int size) {
            return new Obj_Questions_Time[size];
        }
    };

    public String getDisable_time() {
        return disable_time;
    }

    public String getEnable_time() {
        return enable_time;
    }

    public int getId() {
        return id;
    }

    public void setDisable_time(String disable_time) {
        this.disable_time = disable_time;
    }

    public void setEnable_time(String enable_time) {
        this.enable_time = enable_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing here writes file descriptors into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(enable_time);
        parcel.writeString(disable_time);

    }
}
