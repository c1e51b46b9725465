/*
 * Gson envelope listing file qualities: a success code, a message, and a list of quality and URL
 * pairs.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_File_Quality {
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null when the files_quality key is absent, so callers must check before iterating.
     */
    @SerializedName("files_quality")
    @Expose
    private List<Files_Quality> files_quality = null;

    public int getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<Files_Quality> getFiles_quality() {
        return files_quality;
    }

    /**
     * Static nested pair of a quality label and its URL, both strings and both null when absent.
     */
    public static class Files_Quality {
        @SerializedName("quality")
        @Expose
        private String quality;
        @SerializedName("url")
        @Expose
        private String url;

        public String getQuality() {
            return quality;
        }

        public String getUrl() {
            return url;
        }
    }
}
