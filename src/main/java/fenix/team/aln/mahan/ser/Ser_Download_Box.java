/*
 * Gson mapping of download options: three integer button fields, an integer web status and a web
 * URL string, all read-only after parsing.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Download_Box {
    /**
     * Each int defaults to 0 when its key is absent, and web_url defaults to null, so callers
     * cannot tell a missing value from a zero.
     */
    @SerializedName("btn_direct_download")
    @Expose
    private int btn_direct_download;
    @SerializedName("btn_external_download")
    @Expose
    private int btn_external_download;
    @SerializedName("btn_reject_download")
    @Expose
    private int btn_reject_download;
    @SerializedName("web_status")
    @Expose
    private int web_status;
    @SerializedName("web_url")
    @Expose
    private String web_url;

    public int getBtn_direct_download() {
        return btn_direct_download;
    }

    public int getBtn_external_download() {
        return btn_external_download;
    }

    public int getBtn_reject_download() {
        return btn_reject_download;
    }

    public int getWeb_status() {
        return web_status;
    }

    public String getWeb_url() {
        return web_url;
    }
}
