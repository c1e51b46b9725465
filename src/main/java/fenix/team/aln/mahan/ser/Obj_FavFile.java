/*
 * Holds one record with course, file and train ids and names, a user id, token, title, content,
 * type, status and several time strings, exposed through plain getters and setters. Unlike its
 * neighbours it carries no Gson annotations, so any JSON mapping matches keys to these exact field
 * names, such as final_time and name_course. No accessor checks or converts a value.
 */
package fenix.team.aln.mahan.ser;

public class Obj_FavFile
{
    private String content;
    /**
     * date, final_time and time are plain strings with no shared format enforced here, so any
     * ordering or arithmetic on them needs parsing by the caller.
     */
    private String date;
    private String final_time;
    /**
     * The ids and status are primitive int, so an unset value reads 0 rather than null, and code
     * cannot tell a real 0 from a missing one.
     */
    private int id_course;
    private int id_file;
    private int id_train;
    private String id_user;
    private String name_course;
    private String name_file;
    private String name_train;
    private int status;
    private String time;
    private String title;
    private String token;
    private String type;

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getFinal_time() {
        return final_time;
    }

    public int getId_course() {
        return id_course;
    }

    public int getId_file() {
        return id_file;
    }

    public int getId_train() {
        return id_train;
    }

    public String getId_user() {
        return id_user;
    }

    public String getName_course() {
        return name_course;
    }

    public String getName_file() {
        return name_file;
    }

    public String getName_train() {
        return name_train;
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

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFinal_time(String final_time) {
        this.final_time = final_time;
    }

    public void setId_course(int id_course) {
        this.id_course = id_course;
    }

    public void setId_file(int id_file) {
        this.id_file = id_file;
    }

    public void setId_train(int id_train) {
        this.id_train = id_train;
    }

    public void setId_user(String id_user) {
        this.id_user = id_user;
    }

    public void setName_course(String name_course) {
        this.name_course = name_course;
    }

    public void setName_file(String name_file) {
        this.name_file = name_file;
    }

    public void setName_train(String name_train) {
        this.name_train = name_train;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }
}
