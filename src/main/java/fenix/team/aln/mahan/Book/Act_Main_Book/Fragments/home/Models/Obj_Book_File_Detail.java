/*
 * Gson model of one file entry, exposing its path, video, size, time and type as read from JSON,
 * plus a status kept by the app.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the file of a book, slider or banner. path and video hold the encrypted links;
 * status is local download state (-1 none, 0 listed, 1 downloading, 2 on disk), not read from JSON.
 */
public class Obj_Book_File_Detail {

    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("video")
    @Expose
    private String video;
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("time")
    @Expose
    private String time;
    /**
     * 0 voice, 1 video, 2 image, 3 pdf.
     */
    @SerializedName("type")
    @Expose
    private int type;

    /**
     * Has no SerializedName or Expose, so a Gson that reads only exposed fields leaves it alone;
     * it starts at 0 until setStatus.
     */
    private int status;

    public String getPath() {
        return path;
    }

    public String getVideo() {
        return video;
    }

    public String getSize() {
        return size;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
