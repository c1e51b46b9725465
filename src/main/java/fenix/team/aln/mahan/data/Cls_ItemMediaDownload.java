/*
 * Mutable holder for one downloadable media item: ids, names, a link, byte sizes, a status and
 * progress values. Every field is read and written through plain getters and setters that do no
 * checks.
 */
package fenix.team.aln.mahan.data;

public class Cls_ItemMediaDownload {
    private int id, id_file, user_id;
    private String train_name, name, type, date, class_name, link;
    /**
     * The sizes are long, so byte counts above the int limit of 2,147,483,647 still fit.
     */
    private long size, size_old;
    /**
     * status starts at -1 rather than 0, so an item whose status was never set can be told apart
     * from one set to 0. Every other int field starts at 0 and every String field at null.
     */
    private int status = -1;
    /**
     * percentage and statusPlay take any int; nothing here limits percentage to 0 through 100.
     */
    private int sort, course_id, percentage, statusPlay;

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getTrain_name() {
        return train_name;
    }

    public void setTrain_name(String train_name) {
        this.train_name = train_name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getId_file() {
        return id_file;
    }

    public void setId_file(int id_file) {
        this.id_file = id_file;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getSize_old() {
        return size_old;
    }

    public void setSize_old(long size_old) {
        this.size_old = size_old;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getStatusPlay() {
        return statusPlay;
    }

    public void setStatusPlay(int statusPlay) {
        this.statusPlay = statusPlay;
    }

}
