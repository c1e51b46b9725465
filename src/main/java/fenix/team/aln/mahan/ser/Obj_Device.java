/*
 * Describes a device by name, type_os and uuid, read and written through Gson's @SerializedName
 * keys with plain accessors.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Device {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type_os")
    @Expose
    private String typeOs;
    /**
     * uuid is a boxed Integer, so it reads null when absent. A JSON number outside the int range
     * makes Gson fail the whole parse.
     */
    @SerializedName("uuid")
    @Expose
    private Integer uuid;

    public String getName() {
        return name;
    }

    public String getTypeOs() {
        return typeOs;
    }

    public Integer getUuid() {
        return uuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypeOs(String typeOs) {
        this.typeOs = typeOs;
    }

    public void setUuid(Integer uuid) {
        this.uuid = uuid;
    }
}
