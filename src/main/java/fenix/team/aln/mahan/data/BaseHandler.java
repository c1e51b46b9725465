/*
 * Holds the table and column names for the app's local SQLite tables as string constants, with one
 * nested holder class per table. Code that builds queries or content values can refer to these
 * constants, so each name is spelled in one place. Each holder implements BaseColumns, so it also
 * carries the platform's _ID ("_id") and _COUNT ("_count") names. Each holder ends with a
 * DROP_TABLE statement built from its own tbl_Name.
 */
package fenix.team.aln.mahan.data;

import android.provider.BaseColumns;

/**
 * A container for the nested schema holders only; it declares no fields or methods of its own.
 */
public class BaseHandler {
    /**
     * Story table. col_id names a column spelled "id", which is a different column from the
     * inherited _ID ("_id"), so a query has to use whichever of the two the table actually holds.
     */
    public static final class Scheme_Story implements BaseColumns {
        public static final String tbl_Name = "story";
        public static final String col_id = "id";
        public static final String col_last_hours = "last_hours";
        public static final String col_title = "title";
        public static final String col_img_path = "img_path";
        public static final String col_link_path = "link_path";
        public static final String col_id_clickable = "id_clickable";
        public static final String col_type_file = "type_file";
        public static final String col_training_related = "training_related";
        public static final String col_is_watch = "is_watch";
        public static final String col_type_clickable = "type_clickable";
        public static final String col_ended_at = "ended_at";
        public static final String col_sort = "sort";
        public static final String col_myvote = "myvote";
        /**
         * IF EXISTS makes the drop succeed even when the table was never created, so it can run on
         * any database state. Building it from tbl_Name keeps the statement in step if the table
         * name changes.
         */
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + tbl_Name;
    }

    /**
     * Setting table with two text columns, param and value, besides the inherited BaseColumns
     * names.
     */
    public static final class Scheme_Setting implements BaseColumns {
        public static final String tbl_Name = "setting";
        public static final String col_value = "value";
        public static final String col_param = "param";
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + tbl_Name;
    }

    /**
     * Training table. Its own id column is "id_train", while Scheme_Course refers to a training
     * through a column spelled "training_id", so join code must use each constant rather than
     * reuse one spelling.
     */
    public static final class Scheme_Training implements BaseColumns {
        public static final String tbl_Name = "training";
        public static final String col_id_train = "id_train";
        public static final String col_name = "name";
        public static final String col_img = "img";
        public static final String col_type = "type";
        public static final String col_id_category = "id_category";
        public static final String col_is_delete = "is_delete";
        public static final String col_sort = "sort";
        public static final String col_description = "description";
        public static final String col_extra = "extra";
        public static final String col_created_at = "created_at";
        public static final String col_updated_at = "updated_at";
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + tbl_Name;
    }

    /**
     * Course table. Its id column is "id_course", and col_training_id points to the training side
     * under a different spelling than Scheme_Training.col_id_train.
     */
    public static final class Scheme_Course implements BaseColumns {
        public static final String tbl_Name = "course";
        public static final String col_id_course = "id_course";
        public static final String col_training_id = "training_id";
        public static final String col_img = "img";
        public static final String col_name = "name";
        public static final String col_description = "description";
        public static final String col_file_count = "file_count";
        public static final String col_price = "price";
        public static final String col_sort = "sort";
        public static final String col_is_delete = "is_delete";
        public static final String col_created_at = "created_at";
        public static final String col_updated_at = "updated_at";
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + tbl_Name;
    }

    /**
     * Files table, one row per file, with its course id plus course and train names stored
     * alongside it.
     */
    public static final class Scheme_Files implements BaseColumns {
        public static final String tbl_Name = "files";
        public static final String col_token_user = "token_user";
        public static final String col_id_file = "id_file";
        public static final String col_course_id = "course_id";
        public static final String col_course_name = "course_name";
        public static final String col_train_name = "train_name";
        public static final String col_link = "link";
        public static final String col_name = "name";
        public static final String col_description = "description";
        public static final String col_time = "time";
        public static final String col_type = "type";
        public static final String col_sort = "sort";
        public static final String col_is_free = "is_free";
        public static final String col_size = "size";
        /**
         * col_size and col_size_old are two separate columns, so code that updates a size must
         * choose which one it means.
         */
        public static final String col_size_old = "size_old";
        public static final String col_status = "status";
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + tbl_Name;
    }

    /**
     * Channel table with just an id and an update column besides the BaseColumns names.
     */
    public static final class Scheme_Channel implements BaseColumns {
        public static final String tbl_Name = "channel";
        public static final String col_id_channel = "id_channel";
        public static final String col_update_channel = "update_channel";
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + tbl_Name;
    }

    /**
     * Reminder table. It keys a reminder by both a training id and a user id, and it stores the
     * training name and image next to them.
     */
    public static final class Scheme_Reminder implements BaseColumns {
        public static final String tbl_Name = "reminder";
        public static final String col_id_train = "id_train";
        public static final String col_id_user = "id_user";
        public static final String col_name_train = "name_train";
        public static final String col_img_train = "img_train";
        public static final String col_title = "title";
        public static final String col_content = "content";
        public static final String col_day = "day";
        public static final String col_time = "time";
        public static final String col_repeat = "repeat";
        public static final String col_sound = "sound";
        public static final String col_status = "status";
        public static final String col_before_alarm = "before_alarm";
        public static final String col_before_time = "before_time";
        public static final String col_updated_at = "updated_at";
        public static final String col_day_update = "day_update";
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + tbl_Name;
    }

    /**
     * Favourite-file table. It stores ids for the file, course, training and user together with
     * the matching names.
     */
    public static final class Scheme_Fav_File implements BaseColumns {
        public static final String tbl_Name = "fav_file";
        public static final String col_id_user = "id_user";
        public static final String col_id_file = "id_file";
        public static final String col_id_course = "id_course";
        public static final String col_id_train = "id_train";
        public static final String col_token = "token";
        public static final String col_name_file = "name_file";
        public static final String col_name_course = "name_course";
        public static final String col_name_train = "name_train";
        public static final String col_title = "title";
        public static final String col_content = "content";
        public static final String col_time = "time";
        public static final String col_final_time = "final_time";
        public static final String col_type = "type";
        public static final String col_date = "date";
        /**
         * The constant is named col_status_send, but the column it names is "status", so code must
         * use the constant and not a name built from the field name.
         */
        public static final String col_status_send = "status";
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + tbl_Name;
    }

    /**
     * View-file table with counts, a watched percentage and start and end dates for a file and
     * user.
     */
    public static final class Scheme_View_File implements BaseColumns {
        public static final String tbl_Name = "view_file";
        public static final String col_id_user = "id_user";
        public static final String col_id_file = "id_file";
        public static final String col_array_watch_time = "array_watch_time";
        public static final String col_count_view = "count_view";
        public static final String col_count_complete = "count_complete";
        public static final String col_percent_watch = "percent_watch";
        public static final String col_source = "source";
        /**
         * col_startdate and col_enddate map to "start_date" and "end_date", with an underscore
         * that the constant names lack.
         */
        public static final String col_startdate = "start_date";
        public static final String col_enddate = "end_date";
        public static final String col_time = "time";
        public static final String col_typefile = "type_file";
        public static final String col_is_send = "is_send";
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + tbl_Name;
    }
}
