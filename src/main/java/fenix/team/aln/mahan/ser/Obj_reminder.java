/*
 * Holds one record of eight int and seven String values behind plain getters and setters, with no
 * logic, validation or links between fields.
 */
package fenix.team.aln.mahan.ser;

public class Obj_reminder {

    /**
     * The int fields, including before_alarm, before_time, day, day_push and sound, default to 0
     * until set and accept any integer, so no range is enforced here.
     */
    private int before_alarm,before_time,day,day_push,id_reminder,
            id_train,sound,status;

    /**
     * time and repeat are kept as text, not parsed times or rules. id_user is a String while
     * id_reminder and id_train are ints, so comparisons across these ids need a conversion.
     */
    private String content,img_train,name_train,id_user,repeat,time,title;

    public int getBefore_alarm() {
        return before_alarm;
    }

    public int getBefore_time() {
        return before_time;
    }

    public String getContent() {
        return content;
    }

    public int getDay() {
        return day;
    }

    public int getDay_push() {
        return day_push;
    }

    public int getId_reminder() {
        return id_reminder;
    }

    public int getId_train() {
        return id_train;
    }

    public String getId_user() {
        return id_user;
    }

    public String getImg_train() {
        return img_train;
    }

    public String getName_train() {
        return name_train;
    }

    public String getRepeat() {
        return repeat;
    }

    public int getSound() {
        return sound;
    }

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setBefore_alarm(int before_alarm) {
        this.before_alarm = before_alarm;
    }

    public void setBefore_time(int before_time) {
        this.before_time = before_time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDay_push(int day_push) {
        this.day_push = day_push;
    }

    /**
     * Setting id_reminder only changes this object, and nothing here keeps it unique across
     * records.
     */
    public void setId_reminder(int id_reminder) {
        this.id_reminder = id_reminder;
    }

    public void setId_train(int id_train) {
        this.id_train = id_train;
    }

    public void setId_user(String id_user) {
        this.id_user = id_user;
    }

    public void setImg_train(String img_train) {
        this.img_train = img_train;
    }

    public void setName_train(String name_train) {
        this.name_train = name_train;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }

    /**
     * status is a bare int; the class gives no meaning to its values and accepts any number.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
