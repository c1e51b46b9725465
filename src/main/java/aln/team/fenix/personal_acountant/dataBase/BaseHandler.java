/*
 * Defines the database schema as string constants: one static final nested class per table, each
 * giving the table name, its column names and a DROP_TABLE statement built from that name. Each
 * class implements BaseColumns and so also inherits its _ID and _COUNT column constants. All
 * values are compile-time constants, so code using them inlines the strings; changing a value
 * changes the SQL names used once callers are recompiled, while an existing database keeps the
 * names it was created with.
 */
package aln.team.fenix.personal_acountant.dataBase;

import android.provider.BaseColumns;

/**
 * Only a holder: the nested classes are static, so none of them needs an instance of this class.
 */
public class BaseHandler {
    // the following scheme classes define the varios tables of the database

    /**
     this is a contract table of database
     */
    public static final class Scheme_bank implements BaseColumns {


        /**
         * The id_wallet string below is also used by the people, wallet, budget, transactions and
         * account_group tables, so one column name recurs across them.
         */
        public static final String tbl_Name = "bank";
        public static final String col_id_wallet = "id_wallet";
        public static final String col_id_bank = "id_bank";
        public static final String col_name_bank = "name_bank";
        public static final String col_name_wallet = "name_wallet";
        public static final String col_type_bank = "type_bank";
        public static final String col_card_bank = "card_bank";
        public static final String col_account_bank = "account_bank";
        public static final String col_shaba_bank = "shaba_bank";
        public static final String col_img_bank = "img_bank";
        public static final String col_note = "note";
        public static final String col_update_at = "update_at";
        public static final String col_create_at = "create_at";
        public static final String col_price = "price";
        public static final String col_id_icon = "id_icon";
        public static final String col_is_default = "is_default";
        public static final String col_key_bank = "key_bank";
        /**
         * id_user and device_id recur in most tables: sms_bank and setting have neither,
         * currency_type has only id_user and budget only device_id.
         */
        public static final String col_id_user = "id_user";
        public static final String col_device_id = "device_id";

        /**
         * IF EXISTS makes the statement do nothing, rather than fail, when the table is absent;
         * every class here builds its DROP_TABLE the same way from its own tbl_Name.
         */
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + tbl_Name;

    }

    /**
     this is a contract table of database
     */
    public static final class Scheme_currency_type implements BaseColumns {


        /**
         * Unlike most tables here, currency_type has no create_at or update_at column, and its own
         * id column is id_currency, the same string Scheme_Wallet uses.
         */
        public static final String tbl_Name = "currency_type";
        public static final String col_id_currency = "id_currency";
        public static final String col_type_currency = "type_currency";
        public static final String col_fa_name = "fa_name";
        public static final String col_ref_name = "ref_name";
        public static final String col_currency_sign = "currency_sign";
        public static final String col_img_currency = "img_currency";
        public static final String col_is_acceptfloat = "is_acceptfloat";
        public static final String col_id_user = "id_user";
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + tbl_Name;


    }

    /**
     this is a contract table of database
     */
    public static final class Scheme_people implements BaseColumns {


        /**
         * Besides the inherited _ID, rows carry their own id_people column plus contact fields for
         * phone, email, account and card numbers.
         */
        public static final String tbl_Name = "people";
        public static final String col_id_wallet = "id_wallet";
        public static final String col_id_people = "id_people";
        public static final String col_name_people = "name_people";
        public static final String col_phone_people = "phone_people";
        public static final String col_tag = "tag";
        public static final String col_img_people = "img_people";
        public static final String col_note = "note";
        public static final String col_update_at = "update_at";
        public static final String col_create_at = "create_at";
        public static final String col_email_people = "email_people";
        public static final String col_account_number = "account_number";
        public static final String col_card_number = "card_number";
        public static final String col_id_user = "id_user";
        public static final String col_device_id = "device_id";
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + tbl_Name;

    }

    /**
     this is a contract table of database
     */
    public static final class Scheme_wallet_type implements BaseColumns {


        /**
         * The id column here is named id_type, a different string from the id_type_wallet column
         * in Scheme_Wallet.
         */
        public static final String tbl_Name = "wallet_type";
        public static final String col_id_type = "id_type";
        public static final String col_name_type = "name_type";
        public static final String col_img_type = "img_type";
        public static final String col_update_at = "update_at";
        public static final String col_create_at = "create_at";
        public static final String col_id_user = "id_user";
        public static final String col_device_id = "device_id";
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + tbl_Name;

    }

    /**
     this is a contract table of database
     */
    public static final class Scheme_Wallet implements BaseColumns {


        /**
         * name_wallet is also declared by bank, transactions and account_group, so all of them
         * share this column name.
         */
        public static final String tbl_Name = "wallet";
        public static final String col_id_wallet = "id_wallet";
        public static final String col_name_wallet = "name_wallet";
        public static final String col_shape_color = "shape_color";
        public static final String col_type_wallet = "type_wallet";
        public static final String col_id_currency = "id_currency";
        public static final String col_id_event = "id_event";
        public static final String col_img_wallet = "img_wallet";
        public static final String col_id_type_wallet = "id_type_wallet";
        public static final String col_update_at = "update_at";
        public static final String col_create_at = "create_at";
        public static final String col_id_user = "id_user";
        public static final String col_device_id = "device_id";
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + tbl_Name;


    }


    /**
     this is a contract table of database
     */
    public static final class Scheme_Budget implements BaseColumns {


        /**
         * Budget rows hold both id_account and name_account, the same column strings used by
         * transactions and account_group.
         */
        public static final String tbl_Name = "budget";
        public static final String col_id_budget = "id_budget";
        public static final String col_id_wallet = "id_wallet";
        public static final String col_id_group_account = "id_group_account";
        public static final String col_id_account = "id_account";
        public static final String col_name_account = "name_account";
        public static final String col_img_account = "img_account";
        public static final String col_price = "price";
        public static final String col_start_date = "start_date";
        public static final String col_end_date = "end_date";
        public static final String col_update_at = "update_at";
        public static final String col_create_at = "create_at";
        public static final String col_device_id = "device_id";
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + tbl_Name;

    }

    /**
     this is a contract table of database
     */
    public static final class Scheme_transaction implements BaseColumns {


        /**
         * The table name is the plural "transactions" although the class name is singular, so SQL
         * should refer to tbl_Name rather than the class name.
         */
        public static final String tbl_Name = "transactions";
        public static final String col_id_transaction = "id_transaction";
        /**
         * For wallet, people, project, event, stuff, bank and account this table declares both an
         * id column and a name column.
         */
        public static final String col_id_wallet = "id_wallet";
        public static final String col_name_wallet = "name_wallet";
        public static final String col_id_peoples = "id_peoples";
        public static final String col_name_peoples = "name_peoples";
        public static final String col_id_project = "id_project";
        public static final String col_name_project = "name_project";
        public static final String col_id_event = "id_event";
        public static final String col_name_event = "name_event";
        public static final String col_id_stuff = "id_stuff";
        public static final String col_name_stuff = "name_stuff";
        public static final String col_id_bank = "id_bank";
        public static final String col_name_bank = "name_bank";
        public static final String col_id_account = "id_account";
        public static final String col_name_account = "name_account";
        public static final String col_img_account = "img_account";
        public static final String col_type_account = "type_account";
        public static final String col_price = "price";
        /**
         * Date columns come in pairs: shamsi_date with en_date, and shamsi_date_reminder with
         * en_date_reminder.
         */
        public static final String col_shamsi_date = "shamsi_date";
        public static final String col_time_transaction = "time_transaction";
        public static final String col_update_at = "update_at";
        public static final String col_create_at = "create_at";
        public static final String col_acc_id = "acc_id";
        public static final String col_tag = "tag";
        public static final String col_note = "note";
        public static final String col_ref_id = "ref_id";
        public static final String col_en_date_reminder = "en_date_reminder";
        public static final String col_shamsi_date_reminder = "shamsi_date_reminder";
        public static final String col_id_user = "id_user";
        public static final String col_device_id = "device_id";
        public static final String col_en_date = "en_date";
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + tbl_Name;

    }


    /**
     this is a contract table of database
     */
    public static final class Scheme_account implements BaseColumns {


        /**
         * The class is named for accounts, but the table it names is account_group.
         */
        public static final String tbl_Name = "account_group";
        public static final String col_id_account = "id_account";
        public static final String col_name_account = "name_account";
        public static final String col_img_account = "img_account";
        public static final String col_shape_color = "shape_color";
        public static final String col_id_parent = "id_parent";
        public static final String col_id_group = "id_group";
        public static final String col_id_wallet = "id_wallet";
        public static final String col_create_at = "create_at";
        public static final String col_update_at = "update_at";
        public static final String col_tag = "tag";
        public static final String col_id_user = "id_user";
        public static final String col_device_id = "device_id";
        public static final String col_name_wallet = "name_wallet";
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + tbl_Name;

    }


    /**
     this is a contract table of database
     */
    public static final class Scheme_sms_bank implements BaseColumns {


        /**
         * sms_bank is one of the two tables with neither id_user nor device_id.
         */
        public static final String tbl_Name = "sms_bank";
        public static final String col_id_sms = "id_sms";
        public static final String col_description = "description";
        public static final String col_price = "price";
        public static final String col_status = "status";
        public static final String col_bank_name = "bank_name";
        public static final String col_type_msg = "type_msg";
        public static final String col_update_at = "update_at";
        public static final String col_create_at = "create_at";
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + tbl_Name;


    }


    /**
     this is a contract table of database
     */
    public static final class Scheme_Setting implements BaseColumns {


        /**
         * With only param and value columns, each row holds one setting pair and has no timestamp
         * or owner columns.
         */
        public static final String tbl_Name = "setting";
        public static final String col_param = "param";
        public static final String col_value = "value";
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + tbl_Name;


    }


}
