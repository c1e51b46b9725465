/*
 * Holds one file's size, path and MIME type as strings, through public fields and matching getters
 * and setters.
 */
package fenix.team.aln.mahan.online_chat;

public class Obj_File {
    public String size;
    public String path;
    public String mime;

    public String getMime() {
        return mime;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
