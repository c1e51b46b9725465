/*
 * Holds one record of three int and ten String values behind plain getters and setters, with no
 * logic, validation or type conversion. Each setter just replaces its field, so a later call
 * overwrites an earlier one and the object keeps no history.
 */
package fenix.team.aln.mahan.ser;

public class Obj_ViewFile {
    /**
     * The three int fields default to 0 until set, so 0 cannot be told apart from a value never
     * assigned.
     */
    private int _id,count_view,id_file;
    /**
     * All ten String fields start as null and are stored exactly as passed, including null or
     * empty text. Numeric-looking values such as count_complete and percent_watch stay text, so
     * callers must parse them themselves.
     */
    private String end_date,start_date,time,arrayWatchTime,count_complete,percent_watch,id_user,source,type_file,isSend;

    public String getArrayWatchTime() {
        return arrayWatchTime;
    }

    public String getCount_complete() {
        return count_complete;
    }

    public int getCount_view() {
        return count_view;
    }

    public String getEnd_date() {
        return end_date;
    }

    public int getId_file() {
        return id_file;
    }

    public String getId_user() {
        return id_user;
    }

    /**
     * isSend is a String, not a boolean, so any comparison against it must match the exact text
     * the setter was given.
     */
    public String getIsSend() {
        return isSend;
    }

    public String getPercent_watch() {
        return percent_watch;
    }

    public String getSource() {
        return source;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getTime() {
        return time;
    }

    public String getType_file() {
        return type_file;
    }

    public int get_id() {
        return _id;
    }

    public void setArrayWatchTime(String arrayWatchTime) {
        this.arrayWatchTime = arrayWatchTime;
    }

    public void setCount_complete(String count_complete) {
        this.count_complete = count_complete;
    }

    public void setCount_view(int count_view) {
        this.count_view = count_view;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setId_file(int id_file) {
        this.id_file = id_file;
    }

    public void setId_user(String id_user) {
        this.id_user = id_user;
    }

    public void setIsSend(String isSend) {
        this.isSend = isSend;
    }

    public void setPercent_watch(String percent_watch) {
        this.percent_watch = percent_watch;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType_file(String type_file) {
        this.type_file = type_file;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
