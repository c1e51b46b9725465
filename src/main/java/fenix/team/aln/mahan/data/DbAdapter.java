package fenix.team.aln.mahan.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import fenix.team.aln.mahan.ser.Obj_FavFile;
import fenix.team.aln.mahan.ser.Obj_Story_File;
import fenix.team.aln.mahan.ser.Obj_ViewFile;
import fenix.team.aln.mahan.ser.Obj_channel;
import fenix.team.aln.mahan.ser.Obj_reminder;
import fenix.team.aln.mahan.ser.Ser_Course;
import fenix.team.aln.mahan.ser.Ser_Files;
import fenix.team.aln.mahan.ser.Ser_Training;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DbAdapter {

    /**
     * Both sort suffixes start with a space so they can be joined straight onto a column name, as
     * in "_id" + SORT_ASC giving "_id ASC" inside an ORDER BY.
     */
    public static final String SORT_ASC = " ASC";
    public static final String SORT_DESC = " DESC";
    /**
     * Serves both as the asset file name read by copyDataBase and as the database file name under
     * DB_PATH, so the asset must carry exactly this name.
     */
    private static final String DATABASE_NAME = "mahan";
    /**
     * Handed to SQLiteOpenHelper; when the version stored in the database file is lower, opening
     * through the helper calls onUpgrade with that old number and 8.
     */
    private static final int DATABASE_VERSION = 8;
    /**
     * Static and overwritten by every HandlerCRUD constructor, so all adapters share the folder
     * set by the most recently built one; it ends with a slash and the file name is appended to
     * it.
     */
    private static String DB_PATH = "";
    private Context mCtx;
    /**
     * Created in the constructor; it sets up the file and supplies the connection that open()
     * stores in mDB.
     */
    private HandlerCRUD mDbHelper;
    /**
     * Null until open() runs; the table methods all go through it.
     */
    private SQLiteDatabase mDB;

    /**
     * Only builds the helper, which also sets DB_PATH; no file is touched until createDatabase()
     * and open().
     */
    public DbAdapter(Context ctx) {

        mCtx = ctx;
        mDbHelper = new HandlerCRUD(mCtx);

    }

    public static String getDbPath() {
        return DB_PATH;
    }

    /**
     * Replaces the shared folder for every instance and returns the new value; a later HandlerCRUD
     * constructor overwrites it again.
     */
    public static String setDbPath(String path) {
        return DB_PATH = path;
    }

    /**
     * The " LIMIT 1" rides on the orderBy argument, which the query builder places after ORDER BY,
     * so at most one row is fetched; the result is true when at least one files row has status 0.
     */
    public boolean COUNT_ITEM_DOWNLOAD() {
        Cursor c = mDB.query("files", null, "status=?", new String[]{String.valueOf(0)}, null, null, "_id" + SORT_ASC + " LIMIT 1");
        boolean checkExistData = false;
        if (c.getCount() > 0) {
            checkExistData = true;
        }
        return checkExistData;
    }

    /**
     * The table name goes into the query unchanged; the count is the cursor's row total, and the
     * _id ordering does not change it.
     */
    public int COUNT_ITEM_FILES(String table) {
        Cursor c = mDB.query(table, null, null, null, null, null, "_id");
        int count = c.getCount();
        return count;
    }

    /**
     * Deletes all rows, then removes the table's entry from SQLite's sqlite_sequence so
     * AUTOINCREMENT numbering for it starts over; removeAll, by contrast, only deletes the files
     * rows.
     */
    public void DELETE_ALL_DATA_TABLE(String table_name) {
        mDB.execSQL("delete from " + table_name);
        mDB.execSQL("DELETE FROM SQLITE_SEQUENCE WHERE NAME = ?", new Object[]{String.valueOf(table_name)});
    }

    /**
     * Both id_file and time must match, and time is compared as text; a file saved as a favourite
     * at two different times loses only the entry with the given time.
     */
    public void DELETE_BYIDFILE_FavFile(int id, String time) {
        mDB.delete("fav_file", "id_file=? AND time =? ", new String[]{String.valueOf(id), String.valueOf(time)});
    }

    /**
     * Matches the local row key _id, whereas DELETE_BYID_File matches the id_file column that
     * INSERT_Files fills from Ser_Files.get_id().
     */
    public void DELETE_BYID_DOWNLOAD(int id) {
        mDB.delete("files", "_id =?", new String[]{String.valueOf(id)});
    }

    public void DELETE_BYID_File(int id) {
        mDB.delete("files", "id_file =?", new String[]{String.valueOf(id)});
    }

    public void DELETE_BYID_Reminder(int id) {
        mDB.delete("reminder", "_id =?", new String[]{String.valueOf(id)});
    }

    public void DELETE_BYID_ViewFile(int id) {
        mDB.delete("view_file", "_id =?", new String[]{String.valueOf(id)});
    }

    /**
     * Removes every files row of that type, whatever its status.
     */
    public void DELETE_BYTYPE_DOWNLOAD(String type_file) {
        mDB.delete("files", "type =?", new String[]{type_file});
    }

    /**
     * Removes favourites of that type for all users, not just one.
     */
    public void DELETE_BYTYPE_Fav(String type) {
        mDB.delete("fav_file", "type =?", new String[]{type});
    }

    /**
     * Story rows are addressed by the id column copied from Obj_Story_File.getId(), not by the
     * local _id.
     */
    public void DELETE_Story(int id) {
        mDB.delete("story", "id =? ", new String[]{String.valueOf(id)});
    }

    public void DELET_ALL_STORY() {
        mDB.execSQL("delete from story");
    }

    /**
     * Writes every course row to the debug log under the tag Cursor Object; nothing is returned or
     * changed.
     */
    public void GET_ALL_Course() {
        Cursor c = mDB.query("course", null, null, null, null, null, "_id");
        Log.d("Cursor Object", DatabaseUtils.dumpCursorToString(c));
        c.moveToFirst();
        while (!c.isAfterLast()) {
            c.moveToNext();

        }
    }

    public List<Ser_Files> GET_ALL_FILE() {
        List<Ser_Files> list = new ArrayList<>();
        Cursor c = mDB.query("files", null, null, null, null, null, "_id");
        Log.d("Cursor Object", DatabaseUtils.dumpCursorToString(c));

        return list;
    }

    /**
     * Like GET_ALL_Course, it only logs every training row.
     */
    public void GET_ALL_Train() {
        Cursor c = mDB.query("training", null, null, null, null, null, "_id");
        Log.d("Cursor Object", DatabaseUtils.dumpCursorToString(c));
        c.moveToFirst();
        while (!c.isAfterLast()) {
            c.moveToNext();

        }
    }

    /**
     * insert returns the new row id, or -1 when the insert fails; getExistedChannel and
     * UPDATE_Channel find the row again by id_channel.
     */
    public long INSERT_Channel(Obj_channel chanel) {

        ContentValues value = new ContentValues();
        value.put("id_channel", chanel.getId());
        value.put("update_channel", chanel.getLast_update_message());

        return mDB.insert("channel", null, value);

    }

    /**
     * id_course and training_id are the keys the join queries rely on: files.course_id matches
     * id_course, and training_id matches training.id_train.
     */
    public long INSERT_Course(Par_Course obj_course) {
        ContentValues value = new ContentValues();
        value.put("name", obj_course.get_name());
        value.put("created_at", obj_course.getCreated_at());
        value.put("description", obj_course.getDescription());
        value.put("file_count", obj_course.getFile_count());
        value.put("id_course", obj_course.get_id());
        value.put("img", obj_course.getImg());
        value.put("is_delete", obj_course.getIs_delete());
        value.put("sort", obj_course.getSort());
        value.put("price", obj_course.getPrice());
        value.put("training_id", obj_course.getId_training());
        value.put("updated_at", obj_course.getUpdated_at());

        return mDB.insert("course", null, value);
    }

    /**
     * status is stored as given; UPDATE_FavFile later sets it to 1, and SELECT_LIst_FavFile_status
     * lists only rows still at 0.
     */
    public long INSERT_FavFile(Obj_FavFile file) {
        ContentValues value = new ContentValues();
        value.put("id_file", file.getId_file());
        value.put("title", file.getTitle());
        value.put("name_file", file.getName_file());
        value.put("content", file.getContent());
        value.put("time", file.getTime());
        value.put("final_time", file.getFinal_time());
        value.put("type", file.getType());
        value.put("id_train", file.getId_train());
        value.put("name_train", file.getName_train());
        value.put("id_course", file.getId_course());
        value.put("name_course", file.getName_course());
        value.put("token", file.getToken());
        value.put("id_user", file.getId_user());
        value.put("date", file.getDate());
        value.put("status", file.getStatus());


        return mDB.insert("fav_file", null, value);
    }

    /**
     * link is the column UPDATE_STATUS_DOWNLOAD and getIdFileMediaByLink match on, course_id ties
     * the row to course.id_course for the joined list queries, and id_file takes
     * Ser_Files.get_id().
     */
    public long INSERT_Files(Ser_Files files) {
        ContentValues value = new ContentValues();
        value.put("name", files.get_name());
        value.put("course_id", files.getId_course());
        value.put("id_file", files.get_id());
        value.put("type", files.getType());
        value.put("is_free", files.getIs_free());
        value.put("link", files.getToken());
        value.put("size", files.getSize());
        value.put("sort", files.getSort());
        value.put("time", files.getTime());
        value.put("status", files.getStatus());
        value.put("description", files.getDescription());
        value.put("token_user", files.getToken());
        value.put("course_name", files.getCourse_name());
        value.put("train_name", files.getTrain_name());
        value.put("size_old", files.getSize_old());
        return mDB.insert("files", null, value);
    }

    /**
     * getDay_push goes into the day_update column, the one UPDATE_dayupdate_PUSH_LIST changes
     * later; the _id returned here is what the reminder update and delete methods take.
     */
    public long INSERT_Reminder(Obj_reminder reminin) {
        ContentValues value = new ContentValues();
        value.put("title", reminin.getTitle());
        value.put("content", reminin.getContent());
        value.put("time", reminin.getTime());
        value.put("day", reminin.getDay());
        value.put("repeat", reminin.getRepeat());
        value.put("sound", reminin.getSound());
        value.put("day_update", reminin.getDay_push());
        value.put("status", reminin.getStatus());
        value.put("before_alarm", reminin.getBefore_alarm());
        value.put("before_time", reminin.getBefore_time());
        value.put("id_user", reminin.getId_user());
        value.put("id_train", reminin.getId_train());
        value.put("name_train", reminin.getName_train());
        value.put("img_train", reminin.getImg_train());
        return mDB.insert("reminder", null, value);
    }

    public long INSERT_Story(Obj_Story_File story) {
        ContentValues value = new ContentValues();
        value.put("id", story.getId());
        value.put("title", story.getTitle());
        value.put("link_path", story.getLinkPath());
        value.put("img_path", story.getImgPath());
        value.put("sort", story.getSort());
        // ended_at is written as the text form of getEndedAt(); SELECT_List_Story and
        // SELECT_List_Story_not_watch parse it back with Float.parseFloat, so a value such as 12.5
        // round-trips as "12.5".
        value.put("ended_at", story.getEndedAt() + "");
        value.put("type_file", story.getType_file());
        value.put("is_watch", story.getIs_watch());
        value.put("myvote", story.getMyvote());
        value.put("last_hours", story.getLast_hours());
        value.put("type_clickable", story.getType_clickable());
        value.put("id_clickable", story.getId_clickable());
        value.put("training_related", story.getTraining_related());

        return mDB.insert("story", null, value);
    }

    /**
     * id_train is the value course.training_id points at and the key getExistedTraining checks.
     */
    public long INSERT_Training(Par_Training obj_training) {

        ContentValues value = new ContentValues();
        value.put("name", obj_training.get_name());
        value.put("created_at", obj_training.getCreated_at());
        value.put("description", obj_training.getDescription());
        value.put("extra", obj_training.getExtra());
        value.put("id_train", obj_training.get_id());
        value.put("img", obj_training.getImg());
        value.put("is_delete", obj_training.getIs_delete());
        value.put("sort", obj_training.getSort());
        value.put("type", obj_training.getType());
        value.put("updated_at", obj_training.getUpdated_at());
        value.put("id_category", obj_training.getId_category());

        return mDB.insert("training", null, value);

    }

    /**
     * getExistedViewCount and UPDATE_ViewFile later find rows by id_file and source, and
     * SELECT_ViewFile_BySend filters on is_send.
     */
    public long INSERT_ViewFile(Obj_ViewFile file) {
        ContentValues value = new ContentValues();
        value.put("id_file", file.getId_file());
        value.put("count_view", file.getCount_view());
        value.put("time", file.getTime());
        value.put("source", file.getSource());
        value.put("id_user", file.getId_user());
        value.put("type_file", file.getType_file());
        value.put("start_date", file.getStart_date());
        value.put("end_date", file.getEnd_date());
        value.put("count_complete", file.getCount_complete());
        value.put("array_watch_time", file.getArrayWatchTime());
        value.put("percent_watch", file.getPercent_watch());
        value.put("is_send", file.getIsSend());

        return mDB.insert("view_file", null, value);
    }

    /**
     * Returns the local _id of the voice or voice_pos file in the same course whose sort is the
     * nearest below the given one, among rows with status 2, or 0 when there is none. Example:
     * sorts 1, 3 and 5 with sort 3 give the row with sort 1, and sort 1 gives 0.
     */
    public int Player_BeforeFile(int file_id, int sort, int course_id) {

        Cursor c = mDB.rawQuery("select _id from files where sort < ? and status=2 and ( type='voice' or type='voice_pos' )" +
                " and course_id = ? order by sort desc" +
                " limit 1", new String[]{String.valueOf(sort), String.valueOf(course_id)});

        // Stays 0 when the cursor is empty; with LIMIT 1 the loop runs at most once.
        int id_file = 0;
        c.moveToFirst();
        while (!c.isAfterLast()) {
            id_file = c.getInt(c.getColumnIndex("_id"));
            c.moveToNext();
        }
        return id_file;
    }

    /**
     * Same search as Player_BeforeFile in the other direction, nearest larger sort first: sorts 1,
     * 3 and 5 with sort 3 give the row with sort 5, and sort 5 gives 0.
     */
    public int Player_NextFile(int file_id, int sort, int course_id) {

        Cursor c = mDB.rawQuery("select _id from files where sort > ? and status=2 and ( type='voice' or type='voice_pos' )" +
                " and course_id = ? order by sort asc" +
                " limit 1", new String[]{String.valueOf(sort), String.valueOf(course_id)});

        int id_file = 0;
        c.moveToFirst();
        while (!c.isAfterLast()) {
            id_file = c.getInt(c.getColumnIndex("_id"));
            c.moveToNext();
        }
        return id_file;
    }

    /**
     * Builds a playable item from this user's first favourite of the file by _id; when none exists
     * the item keeps its defaults. fav_file has no size, sort or status columns, so size, sort and
     * size_old are set to 0 and status to 2.
     */
    public Cls_ItemMediaDownload SELECT_FavFile(String id_user, int id) {
        Cursor c = mDB.query("fav_file", null, "id_user=? AND id_file=?", new String[]{id_user, String.valueOf(id)}, null, null, "_id" + SORT_ASC);
        c.moveToFirst();

        Cls_ItemMediaDownload item = new Cls_ItemMediaDownload();
        if (!c.isAfterLast()) {
            item.setName(c.getString(c.getColumnIndex("name_file")));
            item.setClass_name(c.getString(c.getColumnIndex("name_course")));
            item.setTrain_name(c.getString(c.getColumnIndex("name_train")));
            String time = c.getString(c.getColumnIndex("final_time"));


            // final_time is read as milliseconds and formatted seconds first, then whole minutes:
            // "125000" is 125 seconds and 2 minutes, so 125 - 120 = 5 and the text is "5 : 2". A
            // null or non-numeric final_time makes Long.parseLong throw.
            item.setDate(String.format("%d : %d",
                    TimeUnit.MILLISECONDS.toSeconds(Long.parseLong(time)) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(time))),
                    TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(time))));
            item.setLink(c.getString(c.getColumnIndex("token")));
            item.setSize(0);
            item.setType(c.getString(c.getColumnIndex("type")));
            item.setUser_id(c.getInt(c.getColumnIndex("id_user")));
            item.setStatus(2);
            item.setCourse_id(c.getInt(c.getColumnIndex("id_course")));
            item.setSort(0);
            item.setId(c.getInt(c.getColumnIndex("_id")));
            item.setId_file(c.getInt(c.getColumnIndex("id_file")));
            item.setSize_old(0);

            c.moveToNext();
        }
        return item;
    }

    /**
     * Reads one files row by _id joined to its course and training; if the course or training row
     * is absent the inner joins drop the row and the item keeps its defaults.
     */
    public Cls_ItemMediaDownload SELECT_ITEM_DOWNLOAD(int id) {

        String SELECT_LISTDOWNLOAD_FRG = "SELECT f.* , c.name as course_name , t.name as train_name FROM files f INNER JOIN course c on f.course_id = c.id_course INNER JOIN training t on c.training_id = t.id_train" +
                " WHERE f._id = " + id;

        Cursor c = mDB.rawQuery(SELECT_LISTDOWNLOAD_FRG, null);
        c.moveToFirst();

        Cls_ItemMediaDownload item = new Cls_ItemMediaDownload();
        if (!c.isAfterLast()) {
            item.setName(c.getString(c.getColumnIndex("name")));
            item.setClass_name(c.getString(c.getColumnIndex("course_name")));
            item.setTrain_name(c.getString(c.getColumnIndex("train_name")));
            item.setDate(c.getString(c.getColumnIndex("time")));
            item.setLink(c.getString(c.getColumnIndex("link")));
            item.setSize(c.getInt(c.getColumnIndex("size")));
            item.setType(c.getString(c.getColumnIndex("type")));
            item.setUser_id(c.getInt(c.getColumnIndex("token_user")));
            item.setStatus(c.getInt(c.getColumnIndex("status")));
            item.setCourse_id(c.getInt(c.getColumnIndex("course_id")));
            item.setSort(c.getInt(c.getColumnIndex("sort")));
            item.setId(c.getInt(c.getColumnIndex("_id")));
            item.setId_file(c.getInt(c.getColumnIndex("id_file")));
            item.setSize_old(c.getInt(c.getColumnIndex("size_old")));
            c.moveToNext();
        }
        return item;
    }

    /**
     * Takes the lowest _id with status 0. With no such row it returns an empty item.
     */
    public Cls_ItemMediaDownload SELECT_ITEM_DOWNLOAD_FIRST() {

        // Because of the inner joins, a status-0 file whose course or training row is absent is
        // passed over, so the result can be a later status-0 row; the date is set to an empty
        // string, and the course id and sort are not filled.
        String SELECT_LISTDOWNLOAD_FRG = "SELECT f.* , c.name as course_name , t.name as train_name FROM files f INNER JOIN course c on f.course_id = c.id_course INNER JOIN training t on c.training_id = t.id_train" +
                " WHERE f.status = 0" +
                " order by _id" + SORT_ASC + " limit 1";

        Cursor c = mDB.rawQuery(SELECT_LISTDOWNLOAD_FRG, null);
        c.moveToFirst();

        Cls_ItemMediaDownload item = new Cls_ItemMediaDownload();
        while (!c.isAfterLast()) {
            item.setName(c.getString(c.getColumnIndex("name")));
            item.setClass_name(c.getString(c.getColumnIndex("course_name")));
            item.setTrain_name(c.getString(c.getColumnIndex("train_name")));
            item.setDate("");
            item.setLink(c.getString(c.getColumnIndex("link")));
            item.setSize(c.getInt(c.getColumnIndex("size")));
            item.setType(c.getString(c.getColumnIndex("type")));
            item.setUser_id(c.getInt(c.getColumnIndex("token_user")));
            item.setStatus(c.getInt(c.getColumnIndex("status")));
            item.setId(c.getInt(c.getColumnIndex("_id")));
            item.setId_file(c.getInt(c.getColumnIndex("id_file")));
            item.setSize_old(c.getInt(c.getColumnIndex("size_old")));
            c.moveToNext();
        }
        return item;
    }

    /**
     * Lists files of one status, newest _id first, each with its course and training names; files
     * without both parent rows are left out.
     */
    public List<Cls_ItemMediaDownload> SELECT_LISTDOWNLOAD_FRG(int status) {
        List<Cls_ItemMediaDownload> list = new ArrayList<>();

        String SELECT_LISTDOWNLOAD_FRG = "SELECT f.* , c.name as course_name , t.name as train_name FROM files f INNER JOIN course c on f.course_id = c.id_course INNER JOIN training t on c.training_id = t.id_train WHERE f.status = " + status + " order by _id" + SORT_DESC;

        Cursor c = mDB.rawQuery(SELECT_LISTDOWNLOAD_FRG, null);
        c.moveToFirst();

        while (!c.isAfterLast()) {
            Cls_ItemMediaDownload item = new Cls_ItemMediaDownload();
            item.setName(c.getString(c.getColumnIndex("name")));
            item.setClass_name(c.getString(c.getColumnIndex("course_name")));
            item.setTrain_name(c.getString(c.getColumnIndex("train_name")));
            item.setDate(c.getString(c.getColumnIndex("time")));
            item.setLink(c.getString(c.getColumnIndex("link")));
            item.setSize(c.getInt(c.getColumnIndex("size")));
            item.setType(c.getString(c.getColumnIndex("type")));
            item.setUser_id(c.getInt(c.getColumnIndex("token_user")));
            item.setStatus(c.getInt(c.getColumnIndex("status")));
            item.setId(c.getInt(c.getColumnIndex("_id")));
            item.setId_file(c.getInt(c.getColumnIndex("id_file")));
            item.setSize_old(c.getInt(c.getColumnIndex("size_old")));
            c.moveToNext();

            list.add(item);
        }
        return list;
    }

    /**
     * Lists every file whose status differs from status, oldest _id first, with the same joined
     * fields as SELECT_LISTDOWNLOAD_FRG.
     */
    public List<Cls_ItemMediaDownload> SELECT_LISTDOWNLOAD_NOT_STATUS(int def_status, int status) {
        List<Cls_ItemMediaDownload> list = new ArrayList<>();

        String SELECT_LISTDOWNLOAD_FRG = "SELECT f.* , c.name as course_name , t.name as train_name FROM files f INNER JOIN course c on f.course_id = c.id_course INNER JOIN training t on c.training_id = t.id_train WHERE f.status != " + status + " order by _id" + SORT_ASC;

        Cursor c = mDB.rawQuery(SELECT_LISTDOWNLOAD_FRG, null);
        c.moveToFirst();

        while (!c.isAfterLast()) {
            Cls_ItemMediaDownload item = new Cls_ItemMediaDownload();
            item.setName(c.getString(c.getColumnIndex("name")));
            item.setClass_name(c.getString(c.getColumnIndex("course_name")));
            item.setTrain_name(c.getString(c.getColumnIndex("train_name")));
            item.setDate(c.getString(c.getColumnIndex("time")));
            item.setLink(c.getString(c.getColumnIndex("link")));
            item.setSize(c.getInt(c.getColumnIndex("size")));
            item.setType(c.getString(c.getColumnIndex("type")));
            item.setUser_id(c.getInt(c.getColumnIndex("token_user")));
            item.setStatus(c.getInt(c.getColumnIndex("status")));
            item.setId(c.getInt(c.getColumnIndex("_id")));
            item.setId_file(c.getInt(c.getColumnIndex("id_file")));
            item.setSize_old(c.getInt(c.getColumnIndex("size_old")));
            c.moveToNext();

            list.add(item);
        }
        return list;
    }

    /**
     * Fills only token (from link), status and _id of each Ser_Files, newest _id first; the joins
     * leave out files lacking a course or training row.
     */
    public List<Ser_Files> SELECT_LISTMEDIA() {
        List<Ser_Files> list = new ArrayList<>();

        String SELECT_LISTDOWNLOAD_FRG = "SELECT f.* , c.name as course_name , t.name as train_name FROM files f INNER JOIN course c on f.course_id = c.id_course INNER JOIN training t on c.training_id = t.id_train order by _id" + SORT_DESC;

        Cursor c = mDB.rawQuery(SELECT_LISTDOWNLOAD_FRG, null);
        c.moveToFirst();

        while (!c.isAfterLast()) {
            Ser_Files item = new Ser_Files();
            item.setToken(c.getString(c.getColumnIndex("link")));
            item.setStatus(c.getInt(c.getColumnIndex("status")));
            item.set_id(c.getInt(c.getColumnIndex("_id")));

            c.moveToNext();

            list.add(item);
        }
        return list;
    }

    /**
     * PDFs of one course that have status 2, newest _id first.
     */
    public List<Cls_ItemMediaDownload> SELECT_LISTPDF(int id_item_class) {
        List<Cls_ItemMediaDownload> list = new ArrayList<>();

        String SELECT_LISTDOWNLOAD_FRG = "SELECT f.* , c.name as course_name , t.name as train_name FROM files f INNER JOIN course c on f.course_id = c.id_course INNER JOIN training t on c.training_id = t.id_train" +
                " WHERE f.status = 2 AND f.type = 'pdf' AND f.course_id = " + id_item_class + " order by _id" + SORT_DESC;

        Cursor c = mDB.rawQuery(SELECT_LISTDOWNLOAD_FRG, null);
        c.moveToFirst();

        while (!c.isAfterLast()) {
            Cls_ItemMediaDownload item = new Cls_ItemMediaDownload();
            item.setName(c.getString(c.getColumnIndex("name")));
            item.setClass_name(c.getString(c.getColumnIndex("course_name")));
            item.setTrain_name(c.getString(c.getColumnIndex("train_name")));
            item.setDate(c.getString(c.getColumnIndex("time")));
            item.setLink(c.getString(c.getColumnIndex("link")));
            item.setSize(c.getInt(c.getColumnIndex("size")));
            item.setType(c.getString(c.getColumnIndex("type")));
            item.setUser_id(c.getInt(c.getColumnIndex("token_user")));
            item.setStatus(c.getInt(c.getColumnIndex("status")));
            item.setId(c.getInt(c.getColumnIndex("_id")));
            item.setId_file(c.getInt(c.getColumnIndex("id_file")));
            item.setSize_old(c.getInt(c.getColumnIndex("size_old")));
            c.moveToNext();

            list.add(item);
        }
        return list;
    }

    /**
     * Video and video_pos files of one course with status 2, ordered by sort ascending so the list
     * follows the course order rather than insertion order.
     */
    public List<Cls_ItemMediaDownload> SELECT_LISTVIDEO(int id_item_class) {
        List<Cls_ItemMediaDownload> list = new ArrayList<>();

        String SELECT_LISTDOWNLOAD_FRG = "SELECT f.* , c.name as course_name , t.name as train_name FROM files f INNER JOIN course c on f.course_id = c.id_course INNER JOIN training t on c.training_id = t.id_train" +
                " WHERE f.status = 2 AND ( f.type = 'video' OR f.type = 'video_pos' ) AND f.course_id = " + id_item_class + " order by sort" + SORT_ASC;

        Cursor c = mDB.rawQuery(SELECT_LISTDOWNLOAD_FRG, null);
        c.moveToFirst();

        while (!c.isAfterLast()) {
            Cls_ItemMediaDownload item = new Cls_ItemMediaDownload();
            item.setName(c.getString(c.getColumnIndex("name")));
            item.setClass_name(c.getString(c.getColumnIndex("course_name")));
            item.setTrain_name(c.getString(c.getColumnIndex("train_name")));
            item.setDate(c.getString(c.getColumnIndex("time")));
            item.setLink(c.getString(c.getColumnIndex("link")));
            item.setSize(c.getInt(c.getColumnIndex("size")));
            item.setType(c.getString(c.getColumnIndex("type")));
            item.setUser_id(c.getInt(c.getColumnIndex("token_user")));
            item.setStatus(c.getInt(c.getColumnIndex("status")));
            item.setId(c.getInt(c.getColumnIndex("_id")));
            item.setId_file(c.getInt(c.getColumnIndex("id_file")));
            item.setSize_old(c.getInt(c.getColumnIndex("size_old")));
            c.moveToNext();

            Log.e("SELECT_LISTVIDEO: ", String.valueOf(item.getSort()));

            list.add(item);
        }
        return list;
    }

    /**
     * vr files of one course with status 2, in _id order.
     */
    public List<Cls_ItemMediaDownload> SELECT_LISTVIDEO_vr(int id_item_class) {
        List<Cls_ItemMediaDownload> list = new ArrayList<>();

        String SELECT_LISTDOWNLOAD_FRG = "SELECT f.* , c.name as course_name , t.name as train_name FROM files f INNER JOIN course c on f.course_id = c.id_course INNER JOIN training t on c.training_id = t.id_train" +
                " WHERE f.status = 2 AND f.type = 'vr' AND f.course_id = " + id_item_class + " order by _id" + SORT_ASC;

        Cursor c = mDB.rawQuery(SELECT_LISTDOWNLOAD_FRG, null);
        c.moveToFirst();

        while (!c.isAfterLast()) {
            Cls_ItemMediaDownload item = new Cls_ItemMediaDownload();
            item.setName(c.getString(c.getColumnIndex("name")));
            item.setClass_name(c.getString(c.getColumnIndex("course_name")));
            item.setTrain_name(c.getString(c.getColumnIndex("train_name")));
            item.setDate(c.getString(c.getColumnIndex("time")));
            item.setLink(c.getString(c.getColumnIndex("link")));
            item.setSize(c.getInt(c.getColumnIndex("size")));
            item.setType(c.getString(c.getColumnIndex("type")));
            item.setUser_id(c.getInt(c.getColumnIndex("token_user")));
            item.setStatus(c.getInt(c.getColumnIndex("status")));
            item.setId(c.getInt(c.getColumnIndex("_id")));
            item.setId_file(c.getInt(c.getColumnIndex("id_file")));
            item.setSize_old(c.getInt(c.getColumnIndex("size_old")));
            c.moveToNext();

            list.add(item);
        }
        return list;
    }

    /**
     * Returns the courses of one training that own at least one status-2 file of the given type.
     * The join yields one row per such file, and GROUP BY course.name folds them to one row per
     * course name, so a course with four playable files appears once; courses sharing a name fold
     * together too.
     */
    public List<Ser_Course> SELECT_LIST_PLAYER(int train_id, String type) {
        List<Ser_Course> list = new ArrayList<>();

        String SELECT_LISTDOWNLOAD_FRG = "SELECT course.* FROM course " +
                " INNER JOIN files ON course.id_course = files.course_id" +
                " WHERE files.type=? AND files.status=2" +
                " AND course.training_id=? GROUP BY course.name" +
                " order by course_id" + SORT_ASC + ", sort" + SORT_ASC;

        Cursor c = mDB.rawQuery(SELECT_LISTDOWNLOAD_FRG, new String[]{String.valueOf(type), String.valueOf(train_id)});
        c.moveToFirst();

        while (!c.isAfterLast()) {
            Ser_Course course = new Ser_Course();
            course.set_id(c.getInt(c.getColumnIndex("id_course")));
            course.set_name(c.getString(c.getColumnIndex("name")));
            course.setDescription(c.getString(c.getColumnIndex("description")));
            c.moveToNext();
            list.add(course);
        }
        return list;
    }

    /**
     * Same idea one level up: trainings that own a course with a status-2 file of the given type,
     * one row per training name, with only id_train and name filled.
     */
    public List<Ser_Training> SELECT_LIST_PLAYER_TRAINING(String type) {
        List<Ser_Training> list = new ArrayList<>();

        String SELECT_LISTDOWNLOAD_FRG = "SELECT training.* FROM training " +
                " INNER JOIN course " +
                " ON training.id_train = course.training_id " +
                " INNER JOIN files ON course.id_course = files.course_id" +
                " WHERE files.type=? AND files.status=2" +
                " GROUP BY training.name ORDER BY course.id_course";

        Cursor c = mDB.rawQuery(SELECT_LISTDOWNLOAD_FRG, new String[]{String.valueOf(type)});
        c.moveToFirst();

        while (!c.isAfterLast()) {
            Ser_Training training = new Ser_Training();
            training.setId(c.getInt(c.getColumnIndex("id_train")));
            training.setName(c.getString(c.getColumnIndex("name")));
            c.moveToNext();
            list.add(training);
        }
        return list;
    }

    /**
     * Groups the user's favourites of one training by name_course, giving one entry per course;
     * the other columns of each entry come from one of the group's rows, so the entry stands for
     * the course rather than a chosen favourite.
     */
    public List<Obj_FavFile> SELECT_LIst_FavFile_Course(String id_user, int id_train) {
        List<Obj_FavFile> list = new ArrayList<>();
        Cursor c = mDB.query("fav_file", null, "id_user=? AND id_train=?", new String[]{id_user, String.valueOf(id_train)}, "name_course", null, "_id" + SORT_ASC);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            Obj_FavFile file = new Obj_FavFile();
            file.setId_file(c.getInt(c.getColumnIndex("id_file")));
            file.setName_file(c.getString(c.getColumnIndex("name_file")));
            file.setTitle(c.getString(c.getColumnIndex("title")));
            file.setContent(c.getString(c.getColumnIndex("content")));
            file.setTime(c.getString(c.getColumnIndex("time")));
            file.setFinal_time(c.getString(c.getColumnIndex("final_time")));
            file.setType(c.getString(c.getColumnIndex("type")));
            file.setId_train(c.getInt(c.getColumnIndex("id_train")));
            file.setName_train(c.getString(c.getColumnIndex("name_train")));
            file.setId_course(c.getInt(c.getColumnIndex("id_course")));
            file.setName_course(c.getString(c.getColumnIndex("name_course")));
            file.setToken(c.getString(c.getColumnIndex("token")));
            file.setId_user(c.getString(c.getColumnIndex("id_user")));
            file.setDate(c.getString(c.getColumnIndex("date")));
            file.setStatus(c.getInt(c.getColumnIndex("status")));

            c.moveToNext();
            list.add(file);
        }
        return list;
    }

    /**
     * All favourites of one user in one course, oldest _id first, without grouping.
     */
    public List<Obj_FavFile> SELECT_LIst_FavFile_File(String id_user, int id_course) {
        List<Obj_FavFile> list = new ArrayList<>();
        Cursor c = mDB.query("fav_file", null, "id_user=? AND id_course=?", new String[]{id_user, String.valueOf(id_course)}, null, null, "_id" + SORT_ASC);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            Obj_FavFile file = new Obj_FavFile();
            file.setId_file(c.getInt(c.getColumnIndex("id_file")));
            file.setName_file(c.getString(c.getColumnIndex("name_file")));
            file.setTitle(c.getString(c.getColumnIndex("title")));
            file.setContent(c.getString(c.getColumnIndex("content")));
            file.setTime(c.getString(c.getColumnIndex("time")));
            file.setFinal_time(c.getString(c.getColumnIndex("final_time")));
            file.setType(c.getString(c.getColumnIndex("type")));
            file.setId_train(c.getInt(c.getColumnIndex("id_train")));
            file.setName_train(c.getString(c.getColumnIndex("name_train")));
            file.setId_course(c.getInt(c.getColumnIndex("id_course")));
            file.setName_course(c.getString(c.getColumnIndex("name_course")));
            file.setToken(c.getString(c.getColumnIndex("token")));
            file.setId_user(c.getString(c.getColumnIndex("id_user")));
            file.setDate(c.getString(c.getColumnIndex("date")));
            file.setStatus(c.getInt(c.getColumnIndex("status")));
            c.moveToNext();
            list.add(file);
        }
        return list;
    }

    /**
     * One entry per name_train across the user's favourites, the other columns taken from one row
     * of each group, as SELECT_LIst_FavFile_Course does for courses.
     */
    public List<Obj_FavFile> SELECT_LIst_FavFile_Train(String id_user) {
        List<Obj_FavFile> list = new ArrayList<>();
        Cursor c = mDB.query("fav_file", null, "id_user=?", new String[]{id_user}, "name_train", null, "_id" + SORT_ASC);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            Obj_FavFile file = new Obj_FavFile();
            file.setId_file(c.getInt(c.getColumnIndex("id_file")));
            file.setName_file(c.getString(c.getColumnIndex("name_file")));
            file.setTitle(c.getString(c.getColumnIndex("title")));
            file.setContent(c.getString(c.getColumnIndex("content")));
            file.setTime(c.getString(c.getColumnIndex("time")));
            file.setFinal_time(c.getString(c.getColumnIndex("final_time")));
            file.setType(c.getString(c.getColumnIndex("type")));
            file.setId_train(c.getInt(c.getColumnIndex("id_train")));
            file.setName_train(c.getString(c.getColumnIndex("name_train")));
            file.setId_course(c.getInt(c.getColumnIndex("id_course")));
            file.setName_course(c.getString(c.getColumnIndex("name_course")));
            file.setToken(c.getString(c.getColumnIndex("token")));
            file.setId_user(c.getString(c.getColumnIndex("id_user")));
            file.setDate(c.getString(c.getColumnIndex("date")));
            file.setStatus(c.getInt(c.getColumnIndex("status")));
            c.moveToNext();
            list.add(file);
        }
        return list;
    }

    /**
     * Only favourites still at status 0; once UPDATE_FavFile sets status 1 for a time and user,
     * those rows stop appearing here.
     */
    public List<Obj_FavFile> SELECT_LIst_FavFile_status(String id_user) {
        List<Obj_FavFile> list = new ArrayList<>();
        Cursor c = mDB.query("fav_file", null, "id_user=? AND status=0", new String[]{id_user},
                null, null,
                "_id" + SORT_ASC);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            Obj_FavFile file = new Obj_FavFile();
            file.setId_file(c.getInt(c.getColumnIndex("id_file")));
            file.setName_file(c.getString(c.getColumnIndex("name_file")));
            file.setTitle(c.getString(c.getColumnIndex("title")));
            file.setContent(c.getString(c.getColumnIndex("content")));
            file.setTime(c.getString(c.getColumnIndex("time")));
            file.setFinal_time(c.getString(c.getColumnIndex("final_time")));
            file.setType(c.getString(c.getColumnIndex("type")));
            file.setId_train(c.getInt(c.getColumnIndex("id_train")));
            file.setName_train(c.getString(c.getColumnIndex("name_train")));
            file.setId_course(c.getInt(c.getColumnIndex("id_course")));
            file.setName_course(c.getString(c.getColumnIndex("name_course")));
            file.setToken(c.getString(c.getColumnIndex("token")));
            file.setId_user(c.getString(c.getColumnIndex("id_user")));
            file.setDate(c.getString(c.getColumnIndex("date")));
            file.setStatus(c.getInt(c.getColumnIndex("status")));
            c.moveToNext();
            list.add(file);
        }
        return list;
    }

    /**
     * Reminders of one training for one user; the local _id is copied into id_reminder so
     * UPDATE_status_PUSH_LIST, UPDATE_dayupdate_PUSH_LIST and DELETE_BYID_Reminder can address
     * them.
     */
    public List<Obj_reminder> SELECT_LIst_Reminder(int id, String id_user) {
        List<Obj_reminder> list = new ArrayList<>();
        Cursor c = mDB.query("reminder", null, "id_train=? AND id_user=?", new String[]{String.valueOf(id), id_user}, null, null, "_id" + SORT_ASC);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            Obj_reminder reminder = new Obj_reminder();
            reminder.setId_reminder(c.getInt(c.getColumnIndex("_id")));
            reminder.setTitle(c.getString(c.getColumnIndex("title")));
            reminder.setContent(c.getString(c.getColumnIndex("content")));
            reminder.setTime(c.getString(c.getColumnIndex("time")));
            reminder.setDay(c.getInt(c.getColumnIndex("day")));
            reminder.setRepeat(c.getString(c.getColumnIndex("repeat")));
            reminder.setSound(c.getInt(c.getColumnIndex("sound")));
            reminder.setDay_push(c.getInt(c.getColumnIndex("day_update")));
            reminder.setStatus(c.getInt(c.getColumnIndex("status")));
            reminder.setBefore_alarm(c.getInt(c.getColumnIndex("before_alarm")));
            reminder.setBefore_time(c.getInt(c.getColumnIndex("before_time")));
            reminder.setId_user(c.getString(c.getColumnIndex("id_user")));
            reminder.setId_train(c.getInt(c.getColumnIndex("id_train")));
            reminder.setName_train(c.getString(c.getColumnIndex("name_train")));
            reminder.setImg_train(c.getString(c.getColumnIndex("img_train")));
            c.moveToNext();
            list.add(reminder);
        }
        c.close();
        return list;

    }

    public List<Obj_channel> SELECT_List_CHANNEL() {
        List<Obj_channel> list = new ArrayList<>();
        Cursor c = mDB.query("channel", null, null, null, null, null, "_id" + SORT_ASC);

        c.moveToFirst();

        while (!c.isAfterLast()) {
            Obj_channel chanel = new Obj_channel();
            chanel.setId(c.getInt(c.getColumnIndex("id_channel")));
            chanel.setLast_update_message(c.getString(c.getColumnIndex("update_channel")));
            c.moveToNext();
            list.add(chanel);
        }
        return list;
    }

    /**
     * Every story row, oldest _id first; Float.parseFloat throws if a row's ended_at is null or
     * not a number, which ends the whole read.
     */
    public List<Obj_Story_File> SELECT_List_Story() {
        List<Obj_Story_File> list = new ArrayList<>();
        Cursor c = mDB.query("story", null, null, null, null, null, "_id" + SORT_ASC);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            Obj_Story_File story = new Obj_Story_File();
            story.setId(c.getInt(c.getColumnIndex("id")));
            story.setTitle(c.getString(c.getColumnIndex("title")));
            story.setLinkPath(c.getString(c.getColumnIndex("link_path")));
            story.setImgPath(c.getString(c.getColumnIndex("img_path")));
            story.setSort(c.getInt(c.getColumnIndex("sort")));
            story.setEndedAt(Float.parseFloat(c.getString(c.getColumnIndex("ended_at"))));
            story.setType_file(c.getString(c.getColumnIndex("type_file")));
            story.setIs_watch(c.getInt(c.getColumnIndex("is_watch")));
            story.setMyvote(c.getInt(c.getColumnIndex("myvote")));
            story.setLast_hours(c.getString(c.getColumnIndex("last_hours")));
            story.setType_clickable(c.getString(c.getColumnIndex("type_clickable")));
            story.setId_clickable(c.getInt(c.getColumnIndex("id_clickable")));
            story.setTraining_related(c.getInt(c.getColumnIndex("training_related")));
            c.moveToNext();
            list.add(story);
        }
        c.close();
        return list;
    }

    /**
     * As SELECT_List_Story but only rows with is_watch 0; UPDATE_Story with any other value takes
     * a story out of this list.
     */
    public List<Obj_Story_File> SELECT_List_Story_not_watch() {
        List<Obj_Story_File> list = new ArrayList<>();
        Cursor c = mDB.query("story", null, "is_watch=?", new String[]{String.valueOf(0)}, null, null, "_id" + SORT_ASC);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            Obj_Story_File story = new Obj_Story_File();
            story.setId(c.getInt(c.getColumnIndex("id")));
            story.setTitle(c.getString(c.getColumnIndex("title")));
            story.setLinkPath(c.getString(c.getColumnIndex("link_path")));
            story.setImgPath(c.getString(c.getColumnIndex("img_path")));
            story.setSort(c.getInt(c.getColumnIndex("sort")));
            story.setEndedAt(Float.parseFloat(c.getString(c.getColumnIndex("ended_at"))));
            story.setType_file(c.getString(c.getColumnIndex("type_file")));
            story.setIs_watch(c.getInt(c.getColumnIndex("is_watch")));
            story.setMyvote(c.getInt(c.getColumnIndex("myvote")));
            story.setLast_hours(c.getString(c.getColumnIndex("last_hours")));
            story.setType_clickable(c.getString(c.getColumnIndex("type_clickable")));
            story.setId_clickable(c.getInt(c.getColumnIndex("id_clickable")));
            story.setTraining_related(c.getInt(c.getColumnIndex("training_related")));
            c.moveToNext();
            list.add(story);
        }
        c.close();
        return list;
    }

    /**
     * All view records of one user, oldest first, including _id and the date and type columns that
     * SELECT_ViewFile does not fill.
     */
    public List<Obj_ViewFile> SELECT_List_ViewFile(String id_user) {
        List<Obj_ViewFile> list = new ArrayList<>();
        Cursor c = mDB.query("view_file", null, "id_user=?", new String[]{id_user}, null, null, "_id" + SORT_ASC);
        c.moveToFirst();

        while (!c.isAfterLast()) {
            Obj_ViewFile file = new Obj_ViewFile();
            file.setId_file(c.getInt(c.getColumnIndex("id_file")));
            file.setId_user(c.getString(c.getColumnIndex("id_user")));
            file.setTime(c.getString(c.getColumnIndex("time")));
            file.setSource(c.getString(c.getColumnIndex("source")));
            file.setCount_view(c.getInt(c.getColumnIndex("count_view")));

            file.setType_file(c.getString(c.getColumnIndex("type_file")));
            file.setStart_date(c.getString(c.getColumnIndex("start_date")));
            file.setEnd_date(c.getString(c.getColumnIndex("end_date")));
            file.setCount_complete(c.getString(c.getColumnIndex("count_complete")));
            file.setPercent_watch(c.getString(c.getColumnIndex("percent_watch")));
            file.setArrayWatchTime(c.getString(c.getColumnIndex("array_watch_time")));
            file.setIsSend(c.getString(c.getColumnIndex("is_send")));
            file.set_id(c.getInt(c.getColumnIndex("_id")));

            c.moveToNext();
            list.add(file);
        }
        c.close();
        return list;
    }

    /**
     * Every reminder of one user across trainings, oldest _id first, mapped as in
     * SELECT_LIst_Reminder.
     */
    public List<Obj_reminder> SELECT_Reminder(String id_user) {
        List<Obj_reminder> list = new ArrayList<>();
        Cursor c = mDB.query("reminder", null, "id_user=?", new String[]{id_user}, null, null, "_id" + SORT_ASC);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            Obj_reminder reminder = new Obj_reminder();
            reminder.setId_reminder(c.getInt(c.getColumnIndex("_id")));
            reminder.setTitle(c.getString(c.getColumnIndex("title")));
            reminder.setContent(c.getString(c.getColumnIndex("content")));
            reminder.setTime(c.getString(c.getColumnIndex("time")));
            reminder.setDay(c.getInt(c.getColumnIndex("day")));
            reminder.setRepeat(c.getString(c.getColumnIndex("repeat")));
            reminder.setSound(c.getInt(c.getColumnIndex("sound")));
            reminder.setDay_push(c.getInt(c.getColumnIndex("day_update")));
            reminder.setStatus(c.getInt(c.getColumnIndex("status")));
            reminder.setBefore_alarm(c.getInt(c.getColumnIndex("before_alarm")));
            reminder.setBefore_time(c.getInt(c.getColumnIndex("before_time")));

            reminder.setId_user(c.getString(c.getColumnIndex("id_user")));
            reminder.setId_train(c.getInt(c.getColumnIndex("id_train")));
            reminder.setName_train(c.getString(c.getColumnIndex("name_train")));
            reminder.setImg_train(c.getString(c.getColumnIndex("img_train")));

            c.moveToNext();
            list.add(reminder);
        }
        return list;
    }

    /**
     * First view record of this user and file by _id; with none, the object keeps its defaults.
     * _id, type_file and the start and end dates are not filled here.
     */
    public Obj_ViewFile SELECT_ViewFile(String id_user, int id_file) {
        Cursor c = mDB.query("view_file", null, "id_user=? AND id_file=?", new String[]{id_user, String.valueOf(id_file)}, null, null, "_id" + SORT_ASC);
        c.moveToFirst();

        Obj_ViewFile file = new Obj_ViewFile();
        if (!c.isAfterLast()) {
            file.setId_file(c.getInt(c.getColumnIndex("id_file")));
            file.setId_user(c.getString(c.getColumnIndex("id_user")));
            file.setTime(c.getString(c.getColumnIndex("time")));
            file.setSource(c.getString(c.getColumnIndex("source")));
            file.setCount_view(c.getInt(c.getColumnIndex("count_view")));
            file.setPercent_watch(c.getString(c.getColumnIndex("percent_watch")));
            file.setCount_complete(c.getString(c.getColumnIndex("count_complete")));
            file.setArrayWatchTime(c.getString(c.getColumnIndex("array_watch_time")));
            file.setIsSend(c.getString(c.getColumnIndex("is_send")));
            c.moveToNext();
        }
        c.close();
        return file;
    }

    /**
     * The argument is matched against is_send as text, and GROUP BY id_file returns one row per
     * file, with the other columns taken from one row of each group.
     */
    public List<Obj_ViewFile> SELECT_ViewFile_BySend(String id) {

        List<Obj_ViewFile> list = new ArrayList<>();
        Cursor c = mDB.query("view_file", null, "is_send=?", new String[]{id}, "id_file", null, "_id" + SORT_ASC);
        c.moveToFirst();

        while (!c.isAfterLast()) {
            Obj_ViewFile file = new Obj_ViewFile();
            file.setId_file(c.getInt(c.getColumnIndex("id_file")));
            file.setId_user(c.getString(c.getColumnIndex("id_user")));
            file.setTime(c.getString(c.getColumnIndex("time")));
            file.setSource(c.getString(c.getColumnIndex("source")));
            file.setCount_view(c.getInt(c.getColumnIndex("count_view")));
            file.setPercent_watch(c.getString(c.getColumnIndex("percent_watch")));
            file.setCount_complete(c.getString(c.getColumnIndex("count_complete")));
            file.setArrayWatchTime(c.getString(c.getColumnIndex("array_watch_time")));
            file.setIsSend(c.getString(c.getColumnIndex("is_send")));
            c.moveToNext();

            list.add(file);
        }
        c.close();
        return list;
    }

    /**
     * Fills only id and myvote; with no story of that id the object keeps its defaults.
     */
    public Obj_Story_File SELECT_story(int id_story) {

        Cursor c = mDB.query("story", null, "id=? ", new String[]{String.valueOf(id_story)}, null, null, null + SORT_ASC);
        Obj_Story_File storyFile = new Obj_Story_File();

        c.moveToFirst();
        if (!c.isAfterLast()) {
            storyFile.setId(c.getInt(c.getColumnIndex("id")));
            storyFile.setMyvote(c.getInt(c.getColumnIndex("myvote")));
            c.moveToNext();
        }
        c.close();
        return storyFile;
    }

    /**
     * Takes the local files _id and returns its course_id, or 0 when no row matches;
     * Select_Id_Train can then turn that course id into a training id.
     */
    public int Select_Id_Course(int id_file) {

        Cursor c = mDB.query("files", null, "_id=?", new String[]{String.valueOf(id_file)}, null, null, null);

        int course_id = 0;
        c.moveToFirst();
        if (!c.isAfterLast()) {
            course_id = c.getInt(c.getColumnIndex("course_id"));
            c.moveToNext();
        }
        return course_id;
    }

    /**
     * Takes a course's id_course and returns its training_id, or 0 when the course is absent.
     */
    public int Select_Id_Train(int id_course) {

        Cursor c = mDB.query("course", null, "id_course=?", new String[]{String.valueOf(id_course)}, null, null, null);

        int training_id = 0;
        c.moveToFirst();
        if (!c.isAfterLast()) {
            training_id = c.getInt(c.getColumnIndex("training_id"));
            c.moveToNext();
        }
        return training_id;
    }

    /**
     * First status-2 voice or voice_pos file of the course by sort, so sorts 4, 2 and 7 give the
     * row with sort 2. No join is made, so course_name and train_name come from the files row
     * itself, as stored by INSERT_Files.
     */
    public Cls_ItemMediaDownload Select_Item_Play_File(int course_id) {

        Cursor c = mDB.query("files", null, "status=? AND ( type='voice' OR type='voice_pos' ) AND course_id = ?",
                new String[]{String.valueOf(2), String.valueOf(course_id)},
                null, null,
                "course_id" + SORT_ASC + ", sort" + SORT_ASC + " LIMIT 1");
        c.moveToFirst();
        Cls_ItemMediaDownload item = new Cls_ItemMediaDownload();
        while (!c.isAfterLast()) {
            item.setName(c.getString(c.getColumnIndex("name")));
            item.setClass_name(c.getString(c.getColumnIndex("course_name")));
            item.setTrain_name(c.getString(c.getColumnIndex("train_name")));
            item.setDate(c.getString(c.getColumnIndex("time")));
            item.setLink(c.getString(c.getColumnIndex("link")));
            item.setSize(c.getInt(c.getColumnIndex("size")));
            item.setType(c.getString(c.getColumnIndex("type")));
            item.setUser_id(c.getInt(c.getColumnIndex("token_user")));
            item.setStatus(c.getInt(c.getColumnIndex("status")));
            item.setId(c.getInt(c.getColumnIndex("_id")));
            item.setCourse_id(c.getInt(c.getColumnIndex("course_id")));
            item.setSort(c.getInt(c.getColumnIndex("sort")));
            item.setId_file(c.getInt(c.getColumnIndex("id_file")));
            item.setSize_old(c.getInt(c.getColumnIndex("size_old")));
            c.moveToNext();
        }
        return item;
    }

    /**
     * Sorts by sort descending and so returns the last playable voice file of the course.
     */
    public Cls_ItemMediaDownload Select_Item_Play_File_DESC(int course_id) {

        // Example: sorts 4, 2 and 7 give the row with 7; as in Select_Item_Play_File the names
        // come from the files row, and an empty result leaves the item at its defaults.
        Cursor c = mDB.query("files", null,
                "status=? AND course_id=? AND ( type='voice' OR type='voice_pos')",
                new String[]{String.valueOf(2), String.valueOf(course_id)},
                null, null,
                "course_id" + SORT_ASC + ", sort" + SORT_DESC + " LIMIT 1");
        c.moveToFirst();
        Cls_ItemMediaDownload item = new Cls_ItemMediaDownload();
        while (!c.isAfterLast()) {
            item.setName(c.getString(c.getColumnIndex("name")));
            item.setClass_name(c.getString(c.getColumnIndex("course_name")));
            item.setTrain_name(c.getString(c.getColumnIndex("train_name")));
            item.setDate(c.getString(c.getColumnIndex("time")));
            item.setLink(c.getString(c.getColumnIndex("link")));
            item.setSize(c.getInt(c.getColumnIndex("size")));
            item.setType(c.getString(c.getColumnIndex("type")));
            item.setUser_id(c.getInt(c.getColumnIndex("token_user")));
            item.setStatus(c.getInt(c.getColumnIndex("status")));
            item.setId(c.getInt(c.getColumnIndex("_id")));
            item.setCourse_id(c.getInt(c.getColumnIndex("course_id")));
            item.setSort(c.getInt(c.getColumnIndex("sort")));
            item.setId_file(c.getInt(c.getColumnIndex("id_file")));
            item.setSize_old(c.getInt(c.getColumnIndex("size_old")));
            c.moveToNext();
        }
        return item;
    }

    /**
     * Status-2 voice and voice_pos files of one course in sort order, the same order
     * Player_NextFile and Player_BeforeFile step through.
     */
    public List<Cls_ItemMediaDownload> Select_Player_List(String s, int course_id) {
        List<Cls_ItemMediaDownload> list = new ArrayList<>();
        // The joined names are aliased coursename and trainname, so the course_name and train_name
        // read below are the files row's own columns.
        String SELECT_LISTDOWNLOAD_FRG = "SELECT f.* , c.name as coursename , t.name as trainname FROM files f INNER JOIN course c on f.course_id = c.id_course INNER JOIN training t on c.training_id = t.id_train" +
                " WHERE f.status = 2 AND (f.type = 'voice' OR f.type = 'voice_pos') AND f.course_id = " + course_id + " order by course_id" + SORT_ASC + ", sort" + SORT_ASC;

        Cursor c = mDB.rawQuery(SELECT_LISTDOWNLOAD_FRG, null);
        c.moveToFirst();

        while (!c.isAfterLast()) {
            Cls_ItemMediaDownload item = new Cls_ItemMediaDownload();
            item.setName(c.getString(c.getColumnIndex("name")));
            item.setClass_name(c.getString(c.getColumnIndex("course_name")));
            item.setTrain_name(c.getString(c.getColumnIndex("train_name")));
            item.setDate(c.getString(c.getColumnIndex("time")));
            item.setLink(c.getString(c.getColumnIndex("link")));
            item.setSize(c.getInt(c.getColumnIndex("size")));
            item.setType(c.getString(c.getColumnIndex("type")));
            item.setUser_id(c.getInt(c.getColumnIndex("token_user")));
            item.setSort(c.getInt(c.getColumnIndex("sort")));
            item.setStatus(c.getInt(c.getColumnIndex("status")));
            item.setId(c.getInt(c.getColumnIndex("_id")));
            item.setId_file(c.getInt(c.getColumnIndex("id_file")));
            item.setSize_old(c.getInt(c.getColumnIndex("size_old")));
            c.moveToNext();

            list.add(item);
        }
        return list;
    }

    /**
     * Favourites matching user, file and time exactly, each turned into an item the player can
     * take, with status 2 and zero size and sort as in SELECT_FavFile.
     */
    public List<Cls_ItemMediaDownload> Select_Player_Listfavfile(String userId, int id, String time) {
        List<Cls_ItemMediaDownload> list = new ArrayList<>();

        Cursor c = mDB.query("fav_file", null, "id_user=? AND id_file=? AND time=?", new String[]{userId, String.valueOf(id), time}, null, null, "_id" + SORT_ASC);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            Cls_ItemMediaDownload item = new Cls_ItemMediaDownload();
            item.setName(c.getString(c.getColumnIndex("name_file")));
            item.setClass_name(c.getString(c.getColumnIndex("name_course")));
            item.setTrain_name(c.getString(c.getColumnIndex("name_train")));
            String time2 = c.getString(c.getColumnIndex("final_time"));


            // Same millisecond conversion as SELECT_FavFile: final_time "61000" is 61 seconds and
            // 1 minute, giving "1 : 1".
            item.setDate(String.format("%d : %d",
                    TimeUnit.MILLISECONDS.toSeconds(Long.parseLong(time2)) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(time2))),
                    TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(time2))));
            item.setLink(c.getString(c.getColumnIndex("token")));
            item.setSize(0);
            item.setType(c.getString(c.getColumnIndex("type")));
            item.setUser_id(c.getInt(c.getColumnIndex("id_user")));
            item.setStatus(2);
            item.setCourse_id(c.getInt(c.getColumnIndex("id_course")));
            item.setSort(0);
            item.setId(c.getInt(c.getColumnIndex("_id")));
            item.setId_file(c.getInt(c.getColumnIndex("id_file")));
            item.setSize_old(0);
            c.moveToNext();

            list.add(item);
        }
        return list;
    }

    /**
     * Returns the number of rows changed; 0 means no channel had that id, which getExistedChannel
     * can check beforehand.
     */
    public long UPDATE_Channel(int id_chanel, String last_update) {
        ContentValues value = new ContentValues();
        value.put("update_channel", last_update);
        return mDB.update("channel", value, "id_channel =?", new String[]{String.valueOf(id_chanel)});
    }

    /**
     * Changes every view_file row of that user and file, whatever its source.
     */
    public long UPDATE_Count_ViewFile(String userid, int id_file, String count_complite, String is_send, String percent_watch) {
        ContentValues value = new ContentValues();
        value.put("is_send", is_send);
        value.put("count_complete", count_complite);
        value.put("percent_watch", percent_watch);
        return mDB.update("view_file", value, "id_user=? AND id_file=?", new String[]{userid, String.valueOf(id_file)});
    }

    /**
     * Sets status 1 on every favourite of this user with that time, whatever its file id.
     */
    public long UPDATE_FavFile(String time, String id_user) {
        ContentValues values = new ContentValues();
        values.put("status", 1);
        return mDB.update("fav_file", values, "time=? AND id_user=?", new String[]{time, id_user});
    }

    /**
     * Changes every files row carrying that link and returns how many changed.
     */
    public long UPDATE_STATUS_DOWNLOAD(String link, int status) {
        ContentValues value = new ContentValues();
        value.put("status", status);
        return mDB.update("files", value, "link =?", new String[]{String.valueOf(link)});
    }

    public long UPDATE_STATUS_DOWNLOAD_BY_ID(int id, int status) {
        ContentValues value = new ContentValues();
        value.put("status", status);
        return mDB.update("files", value, "_id =?", new String[]{String.valueOf(id)});
    }

    /**
     * Moves all rows at last_status to new_status in one statement; for example (1, 0) turns every
     * status-1 file into a status-0 one.
     */
    public long UPDATE_STATUS_DOWNLOAD_BY_STATUS(int last_status, int new_status) {
        ContentValues value = new ContentValues();
        value.put("status", new_status);
        return mDB.update("files", value, "status =?", new String[]{String.valueOf(last_status)});
    }

    /**
     * is_watch 0 puts the story back into SELECT_List_Story_not_watch; any other value takes it
     * out.
     */
    public long UPDATE_Story(int id_story, int is_watch) {
        ContentValues value = new ContentValues();
        value.put("is_watch", is_watch);
        return mDB.update("story", value, "id =?", new String[]{String.valueOf(id_story)});
    }

    /**
     * Rewrites the story's content fields but leaves id and is_watch alone, so a refreshed story
     * keeps its watched mark. ended_at goes in as a number here; the column's TEXT affinity stores
     * it as text, which the Float.parseFloat in the readers still accepts.
     */
    public long UPDATE_Story_time(int id_story, Obj_Story_File story) {
        ContentValues value = new ContentValues();
        value.put("last_hours", story.getLast_hours());
        value.put("title", story.getTitle());
        value.put("link_path", story.getLinkPath());
        value.put("img_path", story.getImgPath());
        value.put("sort", story.getSort());
        value.put("ended_at", story.getEndedAt());
        value.put("type_file", story.getType_file());
        value.put("myvote", story.getMyvote());
        value.put("last_hours", story.getLast_hours());
        value.put("type_clickable", story.getType_clickable());
        value.put("id_clickable", story.getId_clickable());
        value.put("training_related", story.getTraining_related());
        return mDB.update("story", value, "id =?", new String[]{String.valueOf(id_story)});
    }

    /**
     * Changes only myvote, the value SELECT_story reads back.
     */
    public long UPDATE_Story_vote(int id_story, int vote) {
        ContentValues value = new ContentValues();
        value.put("myvote", vote);
        return mDB.update("story", value, "id =?", new String[]{String.valueOf(id_story)});
    }

    /**
     * Matches on id_file and source only, so rows of every user with that pair are changed.
     */
    public long UPDATE_ViewFile(int id, String source, int count_view, String time) {
        ContentValues value = new ContentValues();
        value.put("count_view", count_view);
        value.put("time", time);

        return mDB.update("view_file", value, "id_file=? AND source=?", new String[]{String.valueOf(id), source});
    }

    /**
     * time takes the int timeSource; the TEXT column stores its text form.
     */
    public long UPDATE_ViewFile_final(String Id_user, int id, String percent_watch, String arraywatchtime, String countcomplete, String isSend, int timeSource) {
        ContentValues value = new ContentValues();
        value.put("percent_watch", percent_watch);
        value.put("array_watch_time", arraywatchtime);
        value.put("count_complete", countcomplete);
        value.put("is_send", isSend);
        value.put("time", timeSource);

        return mDB.update("view_file", value, "id_user=? AND id_file=?", new String[]{Id_user, String.valueOf(id)});
    }

    /**
     * Sets day_update and status together on the reminder with this _id.
     */
    public long UPDATE_dayupdate_PUSH_LIST(int day_update, int status, int id_push) {
        ContentValues value = new ContentValues();
        value.put("status", status);
        value.put("day_update", day_update);

        return mDB.update("reminder", value, "_id =?", new String[]{String.valueOf(id_push)});
    }

    /**
     * Changes only status, leaving day_update as it was.
     */
    public long UPDATE_status_PUSH_LIST(int status, int id_push) {
        ContentValues value = new ContentValues();
        value.put("status", status);

        return mDB.update("reminder", value, "_id =?", new String[]{String.valueOf(id_push)});
    }

    /**
     * mDB is null until open(), so this must come after open().
     */
    public void close() {
        if (mDB.isOpen()) mDB.close();
    }

    /**
     * The helper's copy step throws Error on its own failure; an IOException from createDataBase
     * is logged and turned into the same Error, so a failed setup stops the caller instead of
     * returning.
     */
    public DbAdapter createDatabase() {
        try {
            mDbHelper.createDataBase();
        } catch (IOException mIOException) {
            Log.e("database", mIOException.toString() + "  UnableToCreateDatabase");
            throw new Error("UnableToCreateDatabase");
        }
        return this;
    }

    /**
     * Context.deleteDatabase removes the file named mahan from the app's own database folder; when
     * DB_PATH points at that folder, checkDataBase then finds nothing and the next createDatabase
     * copies the asset again.
     */
    public void deleddteDb() {
        mCtx.deleteDatabase(DATABASE_NAME);
    }

    /**
     * True when at least one channel row has that id_channel, which lets a caller choose between
     * INSERT_Channel and UPDATE_Channel.
     */
    public boolean getExistedChannel(int id_channel) {
        Cursor c = mDB.query("channel", null, "id_channel=?", new String[]{String.valueOf(id_channel)}, null, null, null);
        c.moveToFirst();
        boolean checkExistData = false;
        if (c.getCount() > 0) {
            checkExistData = true;

        }
        return checkExistData;
    }

    /**
     * Checks by id_course, the key INSERT_Course stores from get_id().
     */
    public boolean getExistedCourse(int id) {
        Cursor c = mDB.query("course", null, "id_course=?", new String[]{String.valueOf(id)}, null, null, null);
        c.moveToFirst();
        boolean checkExistData = false;
        if (c.getCount() > 0) {
            checkExistData = true;

        }
        return checkExistData;
    }

    /**
     * Checks by id_train, the key INSERT_Training stores from get_id().
     */
    public boolean getExistedTraining(int id) {
        Cursor c = mDB.query("training", null, "id_train=?", new String[]{String.valueOf(id)}, null, null, null);
        c.moveToFirst();
        boolean checkExistData = false;
        if (c.getCount() > 0) {
            checkExistData = true;

        }
        return checkExistData;
    }

    /**
     * The date argument is compared with the source column, the same pair UPDATE_ViewFile matches
     * on, narrowed here to one user.
     */
    public boolean getExistedViewCount(int id, String date, String user_id) {
        Cursor c = mDB.query("view_file", null, "id_file=? AND source=? AND id_user=?", new String[]{String.valueOf(id), date, user_id}, null, null, null);
        c.moveToFirst();
        boolean checkExistData = false;
        if (c.getCount() > 0) {
            checkExistData = true;

        }
        return checkExistData;
    }

    /**
     * Story identity is the id column from Obj_Story_File, so this tells a new story for
     * INSERT_Story from one for UPDATE_Story_time.
     */
    public boolean getExisted_Story(int id_story) {
        Cursor c = mDB.query("story", null, "id=?", new String[]{String.valueOf(id_story)}, null, null, null);
        c.moveToFirst();
        boolean checkExistData = false;
        if (c.getCount() > 0) {
            checkExistData = true;

        }
        return checkExistData;
    }

    /**
     * Returns the _id of the first files row with that link, or 0 when there is none.
     */
    public int getIdFileMediaByLink(String link) {
        Cursor c = mDB.query("files", null, "link=?", new String[]{link}, null, null, null);
        c.moveToFirst();
        int id = 0;
        if (c.getCount() <= 0) {
            c.close();
        } else if (!c.isAfterLast()) {
            id = c.getInt(c.getColumnIndex("_id"));
            c.moveToNext();
        }
        return id;
    }

    /**
     * openDataBase opens the file at DB_PATH directly, and the helper's close() shuts that
     * connection again; getReadableDatabase then opens the database through SQLiteOpenHelper, the
     * step that runs onUpgrade when the stored version is below 8. mDB keeps that connection,
     * which accepts writes because the helper opens it writable unless only read-only access is
     * possible, and getWritableDatabase returns that same open instance.
     */
    public DbAdapter open() {
        try {
            mDbHelper.openDataBase();
            mDbHelper.close();
            mDB = mDbHelper.getReadableDatabase();
            mDbHelper.getWritableDatabase();

        } catch (SQLException mSQLException) {
            Log.e("dbOpen", "open >>" + mSQLException.toString());
            // Logged under the tag dbOpen, then rethrown unchanged, so open() returns only after
            // mDB has been assigned.
            throw mSQLException;
        }
        return this;
    }

    /**
     * Deletes every files row; unlike DELETE_ALL_DATA_TABLE it leaves any sqlite_sequence entry in
     * place.
     */
    public void removeAll() {

        mDB.delete("files", null, null);
    }

    /**
     * IF NOT EXISTS lets this run without error on a database that already has the channel table,
     * so the upgrade chain can pass through it from any older version.
     */
    public void upgradeInV2(SQLiteDatabase db) {

        String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS channel ( " +
                "_id INTEGER PRIMARY KEY NOT NULL," +
                "id_channel INTEGER," +
                "update_channel TEXT)";
        db.execSQL(CREATE_TABLE);

    }

    /**
     * The SELECT is used only for its column names, which the cursor reports even with no rows;
     * size_old is added once, and DEFAULT 0 gives existing files rows 0.
     */
    public void upgradeInV3(SQLiteDatabase db) {
        Cursor c = db.rawQuery("SELECT * FROM files", null);
        int column_index = c.getColumnIndex("size_old");
        if (column_index < 0) {
            db.execSQL("ALTER TABLE files ADD COLUMN size_old INTEGER DEFAULT 0");
        }

    }

    /**
     * Creates the reminder table the reminder methods use; IF NOT EXISTS turns a repeat run into a
     * no-op.
     */
    public void upgradeInV4(SQLiteDatabase db) {
        String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS reminder ( " +
                "_id INTEGER PRIMARY KEY NOT NULL," +
                "title TEXT," +
                "content TEXT," +
                "time TEXT," +
                "day INTEGER," +
                "repeat TEXT," +
                "sound INTEGER," +
                "day_update INTEGER," +
                "status INTEGER," +
                "before_alarm INTEGER," +
                "before_time INTEGER," +
                "id_user TEXT," +
                "id_train INTEGER," +
                "name_train TEXT," +
                "img_train TEXT)";

        db.execSQL(CREATE_TABLE);
    }

    /**
     * Creates fav_file and view_file when absent; upgradeInV8 later creates view_file again with
     * the same columns in another order, which IF NOT EXISTS turns into a no-op when this ran
     * first.
     */
    public void upgradeInV6(SQLiteDatabase db) {
        String CREATE_TSABLE = "CREATE TABLE IF NOT EXISTS fav_file ( " +
                "_id INTEGER PRIMARY KEY NOT NULL," +
                "id_file INTEGER," +
                "name_file TEXT," +
                "title TEXT," +
                "content TEXT," +
                "time TEXT," +
                "final_time TEXT," +
                "type TEXT," +
                "id_train INTEGER," +
                "name_train TEXT," +
                "id_course INTEGER," +
                "name_course TEXT," +
                "id_user TEXT," +
                "date TEXT," +
                "status INTEGER," +
                "token TEXT)";
        db.execSQL(CREATE_TSABLE);

        String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS view_file ( " +
                "_id INTEGER PRIMARY KEY NOT NULL," +
                "id_file INTEGER," +
                "count_view INTEGER," +
                "time TEXT," +
                "source TEXT," +
                "id_user TEXT," +
                "type_file TEXT," +
                "start_date TEXT," +
                "count_complete TEXT," +
                "percent_watch TEXT," +
                "array_watch_time TEXT," +
                "is_send TEXT," +
                "end_date TEXT)";

        db.execSQL(CREATE_TABLE);
    }

    /**
     * Creates the story table; ended_at is TEXT, which is why INSERT_Story writes it as a string
     * and the readers parse it.
     */
    public void upgradeInV7(SQLiteDatabase db) {
        String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS story ( " +
                "_id INTEGER PRIMARY KEY NOT NULL," +
                "id INTEGER," +
                "title TEXT," +
                "link_path TEXT," +
                "img_path TEXT," +
                "sort INTEGER," +
                "ended_at TEXT," +
                "type_file TEXT," +
                "is_watch INTEGER," +
                "myvote INTEGER," +
                "last_hours TEXT," +
                "type_clickable TEXT," +
                "id_clickable INTEGER," +
                "training_related INTEGER)";
        db.execSQL(CREATE_TABLE);
    }

    /**
     * Makes sure view_file exists and has all four later columns: a table created without is_send,
     * count_complete, percent_watch or array_watch_time gets each absent one added.
     */
    public void upgradeInV8(SQLiteDatabase db) {
        String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS view_file ( " +
                "_id INTEGER PRIMARY KEY NOT NULL," +
                "id_file INTEGER," +
                "count_view INTEGER," +
                "time TEXT," +
                "source TEXT," +
                "id_user TEXT," +
                "type_file TEXT," +
                "start_date TEXT," +
                "is_send TEXT," +
                "count_complete TEXT," +
                "percent_watch TEXT," +
                "array_watch_time TEXT," +
                "end_date TEXT)";
        db.execSQL(CREATE_TABLE);

        // LIMIT 0 fetches no rows but the cursor still lists the columns; the list shows the table
        // as it was before the ALTERs below, and each column is checked on its own, so a table
        // lacking only percent_watch gets only that one.
        Cursor c = db.rawQuery("SELECT * FROM view_file LIMIT 0", null);
        if (c.getColumnIndex("is_send") < 0)
            db.execSQL("ALTER TABLE view_file ADD COLUMN is_send TEXT;");
        if (c.getColumnIndex("count_complete") < 0)
            db.execSQL("ALTER TABLE view_file ADD COLUMN count_complete TEXT;");
        if (c.getColumnIndex("percent_watch") < 0)
            db.execSQL("ALTER TABLE view_file ADD COLUMN percent_watch TEXT;");
        if (c.getColumnIndex("array_watch_time") < 0)
            db.execSQL("ALTER TABLE view_file ADD COLUMN array_watch_time TEXT;");
        c.close();

    }

    /**
     * Inner rather than static, so onUpgrade can call the upgradeInV methods of the enclosing
     * DbAdapter. It handles two connections: DB, opened directly on the file by openDataBase, and
     * the one SQLiteOpenHelper keeps and hands out through getReadableDatabase.
     */
    public class HandlerCRUD extends SQLiteOpenHelper {
        public Context context;
        /**
         * Set only by openDataBase and released by close(); separate from the helper-managed
         * connection that becomes mDB.
         */
        private SQLiteDatabase DB;

        public HandlerCRUD(Context context) {

            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            this.context = context;

            // Sets the shared DB_PATH, on API 17 and later from the app's data directory and
            // earlier from the fixed /data/data/<package> layout; both end in /databases/.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                DB_PATH = this.context.getApplicationInfo().dataDir + "/databases/";
            } else {
                DB_PATH = "/data/data/" + this.context.getPackageName() + "/databases/";
            }

        }

        /**
         * Only checks that a file exists at DB_PATH + mahan; its content is not examined.
         */
        private boolean checkDataBase() {
            return new File(DB_PATH + DATABASE_NAME).exists();
        }

        // Copies the prebuilt database from the assets into the databases folder
        private void copyDataBase() {
            try {
                InputStream mInput = context.getAssets().open(DATABASE_NAME);
                OutputStream mOutput = new FileOutputStream(DB_PATH + DATABASE_NAME);
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream; the >
                // 0 test also stops on a zero-length read.
                byte[] mBuffer = new byte[1024];
                int mLength;
                while ((mLength = mInput.read(mBuffer)) > 0) {
                    mOutput.write(mBuffer, 0, mLength);
                }
                mOutput.close();
                mOutput.flush();
                mInput.close();
            } catch (IOException mIOException) {
                // A failed copy removes the partial file, so checkDataBase does not report
                // success next time, and stops setup the same way createDatabase does.
                mIOException.printStackTrace();
                new File(DB_PATH + DATABASE_NAME).delete();
                throw new Error("UnableToCreateDatabase");
            }
        }

        /**
         * Closes the DB connection from openDataBase before the helper's own, so open() can
         * release both with one call.
         */
        @Override
        public synchronized void close() {
            if (DB != null) DB.close();
            super.close();
        }

        /**
         * Does nothing when the file already exists, so a copy made once is kept across launches.
         * Otherwise getReadableDatabase creates the databases folder and an empty database there,
         * close() releases it, and copyDataBase overwrites that file with the asset, whose own
         * stored version then decides whether onUpgrade runs when open() reaches
         * getReadableDatabase.
         */
        public void createDataBase() throws IOException {
            if (!checkDataBase()) {
                this.getReadableDatabase();
                close();
                copyDataBase();
            }
        }

        /**
         * Left empty because the tables come from the copied asset; a database the helper creates
         * from nothing gets no tables from this method.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            if (newVersion > oldVersion) {
                // The switch relies on fall-through: braces do not end a case, only break does.
                // Traces: 1 runs V2, V3, V4, V6 and V7; 2 and 3 start at V3; 4 starts at V4; 6
                // runs V7; 5 runs V7 then V6; 7 runs nothing here. Each of these then reaches
                // upgradeInV8 after the switch, while any other old version, such as 0, hits
                // default.
                switch (oldVersion) {
                    case 1: {
                        upgradeInV2(db);
                    }
                    case 2:
                    case 3: {
                        upgradeInV3(db);
                    }
                    case 4: {
                        upgradeInV4(db);
                        upgradeInV6(db);
                    }
                    case 6: {
                        upgradeInV7(db);
                    }
                    // This break ends the switch for the paths starting at 1 to 4 and at 6, and
                    // control goes on to upgradeInV8.
                    break;
                    case 5: {
                        upgradeInV7(db);
                        upgradeInV6(db);
                    }
                    break;
                    case 7:
                        break;
                    default:
                        // Returning here skips upgradeInV8 as well, so the database is left
                        // unchanged.
                        return;
                }
                // Reached from every case except default, so each upgrade path ends by making sure
                // view_file and its later columns exist.
                upgradeInV8(db);
            }
        }

        /**
         * CREATE_IF_NECESSARY creates an empty file when none exists at DB_PATH; the connection
         * stays in DB until close().
         */
        public boolean openDataBase() {
            DB = SQLiteDatabase.openDatabase(DB_PATH + DATABASE_NAME, null, SQLiteDatabase.CREATE_IF_NECESSARY);
            return DB != null;
        }

    }

}
