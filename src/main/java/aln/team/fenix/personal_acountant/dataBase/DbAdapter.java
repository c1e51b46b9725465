/*
 * Keeps one SQLite file of money-tracking data, including wallets, banks, accounts, people,
 * budgets, transactions, currencies, wallet types and stored bank SMS, and exposes per-table
 * delete, insert, select, update and existence-check methods over it. The calls must come in a
 * fixed order: construct the adapter, call createDatabase so the file exists, call open so mDB is
 * set, use the table methods, then call close. The inner HandlerCRUD helper owns the file path,
 * the one-time copy of a prebuilt database out of the app assets, and version upgrades, and its
 * onUpgrade calls back into upgradeInV2 on the enclosing adapter. Select methods fill the matching
 * Obj_ model objects column by column from a cursor and close the cursor before returning.
 */
package aln.team.fenix.personal_acountant.dataBase;

import aln.team.fenix.personal_acountant.ser.Obj_Account;
import aln.team.fenix.personal_acountant.ser.Obj_Bank;
import aln.team.fenix.personal_acountant.ser.Obj_Budget;
import aln.team.fenix.personal_acountant.ser.Obj_Currency;
import aln.team.fenix.personal_acountant.ser.Obj_People;
import aln.team.fenix.personal_acountant.ser.Obj_Sms_Bank;
import aln.team.fenix.personal_acountant.ser.Obj_Transaction;
import aln.team.fenix.personal_acountant.ser.Obj_Type_Wallet;
import aln.team.fenix.personal_acountant.ser.Obj_wallet;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * All per-instance state lives in mDB, which stays null until open() runs, so any table method
 * called before that fails with a NullPointerException. DB_PATH is static, so the last helper
 * constructed sets the path that every instance reads.
 */
public class DbAdapter {
    /**
     * Appended directly to a column name, so "_id" + SORT_ASC yields "_id ASC". Without the
     * leading space the text would read "_idASC", which SQLite would take as an unknown column
     * name.
     */
    public static final String SORT_ASC = " ASC"; //Single space important
    /**
     * Used the same way for newest-first lists: "_id" + SORT_DESC gives "_id DESC".
     */
    public static final String SORT_DESC = " DESC";
    /**
     * One name serves several roles: the helper's database name, the file name appended to
     * DB_PATH, the asset file copied on first run, and the name passed to deleteDatabase. Renaming
     * it changes all of them at once.
     */
    private static final String DATABASE_NAME = "personal_acountant";
    /**
     * Handed to the helper. When the opened file reports a lower stored version, onUpgrade runs,
     * and a stored 1 is the only value that has an upgrade step.
     */
    private static final int DATABASE_VERSION = 2;
    /**
     * Empty until a HandlerCRUD is constructed. After that it holds the app's databases directory
     * with a trailing slash, so DB_PATH + DATABASE_NAME is the full file path.
     */
    private static String DB_PATH = "";
    /**
     * Kept for building the helper and for deleteDatabase in deleddteDb.
     */
    private Context mCtx = null;
    private HandlerCRUD mDbHelper;
    /**
     * Null until open() assigns the helper's database. Every table method reads it without a null
     * check.
     */
    private SQLiteDatabase mDB;

    /**
     * Only builds the helper, which as a side effect sets DB_PATH. No file is created or opened
     * until createDatabase and open are called.
     */
    public DbAdapter(Context ctx) {
        this.mCtx = ctx;
        mDbHelper = new HandlerCRUD(mCtx);
    }

    /**
     * Returns the shared static path, which is empty until some adapter has been constructed.
     */
    public static String getDbPath() {
        return DB_PATH;
    }

    /**
     * Overwrites the path shared by all instances and returns the value passed in. The helper
     * constructor calls it, so a path set here by hand is replaced whenever another adapter is
     * created.
     */
    public static String setDbPath(String Path) {
        DB_PATH = Path;
        return Path;
    }

    /////----------------DELETE-----------------------------------------------------------------------------------
    // delete all rows of a table and reset its autoincrement counter
    public void DELETE_ALL_DATA_TABLE(String TABLE_NAME) {
        // The table name is pasted into the SQL text instead of being bound, so it must be an
        // exact table name. The two statements run outside any transaction, so if the second one
        // fails, the rows are already gone but the counter is untouched.
        mDB.execSQL("delete from " + TABLE_NAME);
        // Removing the table's sqlite_sequence row restarts AUTOINCREMENT numbering, so for such a
        // table the next insert into the now empty table gets _id 1. For a table without
        // AUTOINCREMENT no row matches and nothing changes. If no table in the file uses
        // AUTOINCREMENT, sqlite_sequence does not exist and this statement throws.
        mDB.execSQL("DELETE FROM SQLITE_SEQUENCE WHERE NAME = ?", new Object[]{TABLE_NAME});
    }

    // delete all accounts of a user
    public void DELETE_Account_All(String id_user) {
        // id_user is matched as a bound string. The row count that delete returns is dropped, so
        // callers cannot tell whether any row matched. The user's rows in other tables are left in
        // place.
        mDB.delete("account_group", "id_user =?", new String[]{id_user});
    }

    // delete a single account by id
    public void DELETE_BYID_Account(int id_account) {
        // Matches the row's _id, which is the value SELECT_ACCOUNT_Single puts into the object's
        // id_account field. It does not use the separate id_account column written on insert.
        mDB.delete("account_group", "_id =?", new String[]{String.valueOf(id_account)});
    }

    // delete all accounts of a wallet
    public void DELETE_BYID_Account_wallet(int id_wallet) {
        // Removes every account row whose id_wallet matches, including rows of user 1 that carry
        // that wallet id. Transactions and budgets that point at these accounts remain.
        mDB.delete("account_group", "id_wallet =?", new String[]{String.valueOf(id_wallet)});
    }

    // delete a single bank by id
    public void DELETE_Bank(int id_bank) {
        // Deletes by _id only, with no user condition, unlike SELECT_Bank_Single, which also
        // requires id_user. Transactions keep their id_bank until DELETE_Transaction_bank is
        // called for the same id.
        mDB.delete("bank", "_id =?", new String[]{String.valueOf(id_bank)});
    }

    // delete all banks of a user
    public void DELETE_Bank_All(String id_user) {
        // Clears every bank row of the user across all wallets, bound as a string just like the
        // select methods.
        mDB.delete("bank", "id_user =?", new String[]{id_user});
    }

    // delete all banks of a wallet
    public void DELETE_Bank_wallet(int id_wallet) {
        // Deletes by id_wallet regardless of id_user, so rows of every user that share this wallet
        // id are removed together.
        mDB.delete("bank", "id_wallet =?", new String[]{String.valueOf(id_wallet)});
    }

    // delete a single budget by id
    public void DELETE_Budget(int id_budget) {
        // Removes one budget by its _id. The only other budget delete here is DELETE_buddget_All,
        // which empties the table.
        mDB.delete("budget", "_id =?", new String[]{String.valueOf(id_budget)});
    }

    // delete a single person by id
    public void DELETE_People(int id_people) {
        // Deletes by _id only. Transaction rows keep id_peoples and name_peoples as stored text,
        // so they still show the removed person's name.
        mDB.delete("people", "_id =?", new String[]{String.valueOf(id_people)});
    }

    // delete all people of a user
    public void DELETE_People_All(String id_user) {
        // Covers the user's people in every wallet, not just one.
        mDB.delete("people", "id_user =?", new String[]{id_user});
    }

    // delete all people of a wallet
    public void DELETE_People_wallet(int id_wallet) {
        // Wallet-wide delete that does not look at the user.
        mDB.delete("people", "id_wallet =?", new String[]{String.valueOf(id_wallet)});
    }

    // delete a single bank sms by id
    public void DELETE_Sms_Bank(int id_sms) {
        // Removes one stored message by _id. Once the row is gone, getExistedSms no longer reports
        // that message, so the same text and create_at could be stored again.
        mDB.delete("sms_bank", "_id =?", new String[]{String.valueOf(id_sms)});
    }

    // delete a single transaction by id
    public void DELETE_Transaction(int id_transaction) {
        // Single-row delete by _id. If this was the bank's row tagged init_bank,
        // SELECT_Transactions_InitiBank for that bank afterwards returns an empty object, unless
        // another row with that tag exists.
        mDB.delete("transactions", "_id =?", new String[]{String.valueOf(id_transaction)});
    }

    // delete all transactions of a user
    public void DELETE_Transaction_All(String id_user) {
        // Removes all of the user's transactions in every wallet.
        mDB.delete("transactions", "id_user =?", new String[]{id_user});
    }

    // delete all transactions of a bank
    public void DELETE_Transaction_bank(int id_bank) {
        // Matches id_bank across all users and wallets.
        mDB.delete("transactions", "id_bank =?", new String[]{String.valueOf(id_bank)});
    }

    // delete all transactions of a wallet
    public void DELETE_Transaction_wallet(int id_wallet) {
        // Matches id_wallet only, without a user condition.
        mDB.delete("transactions", "id_wallet =?", new String[]{String.valueOf(id_wallet)});
    }

    /**
     * A null where clause makes delete remove every row of budget, for all wallets and accounts.
     * Unlike DELETE_ALL_DATA_TABLE, it leaves the table's sqlite_sequence entry in place.
     */
    public void DELETE_buddget_All() {
        mDB.delete("budget", null, null);
    }

    /**
     * Removes only the wallet row. Its banks, people, accounts and transactions go only through
     * the matching DELETE_*_wallet calls, which this method does not make.
     */
    public void DELETE_wallet(int id_wallet) {
        mDB.delete("wallet", "_id =?", new String[]{String.valueOf(id_wallet)});
    }

    public void DELETE_wallet_All(String id_user) {
        // Removes every wallet of the user. After this, SELECT_wallet for that user returns an
        // empty Obj_wallet.
        mDB.delete("wallet", "id_user =?", new String[]{id_user});
    }

    /////----------------INSERT-----------------------------------------------------------------------------------
    // insert data into table account
    public long INSERT_Account(Obj_Account item) {

        // Each key must match an account_group column exactly. A misspelled key makes insert log
        // the error and return -1 rather than throw. The object's id_account goes into its own
        // id_account column, while SQLite assigns the row's _id, which is what the select methods
        // return as id_account.
        ContentValues cv = new ContentValues();

        cv.put("id_account", item.getId_account());
        cv.put("name_account", item.getName_account());
        cv.put("img_account", item.getImg_account());
        cv.put("id_group", item.getId_group());
        cv.put("id_parent", item.getId_parent());
        cv.put("id_wallet", item.getId_wallet());
        cv.put("name_wallet", item.getName_wallet());
        cv.put("create_at", item.getCreate_at());
        cv.put("update_at", item.getUpdate_at());
        cv.put("device_id", item.getDevice_id());
        cv.put("tag", item.getTag());
        cv.put("id_user", item.getId_user());
        cv.put("shape_color", item.getShape_color());
        // insert returns the new row's _id, or -1 on any failure such as a constraint violation.
        // The passed object is not updated, so a caller that needs the stored id must keep this
        // value.
        long id = mDB.insert("account_group", null, cv);
        return id;
    }

    // insert data into table bank
    public long INSERT_Bank(Obj_Bank item) {
        // Writes all eighteen bank fields. create_at doubles as a marker: rows whose create_at is
        // the text "1" are what SELECT_List_Bank() returns, and SELECT_Bank_Date finds a newly
        // inserted bank by its user and create_at.
        ContentValues cv = new ContentValues();
        cv.put("id_bank", item.getId_bank());
        cv.put("name_bank", item.getName_bank());
        cv.put("img_bank", item.getImg_bank());
        cv.put("type_bank", item.getType_bank());
        cv.put("price", item.getPrice());
        cv.put("account_bank", item.getAccount_bank());
        cv.put("card_bank", item.getCard_bank());
        cv.put("shaba_bank", item.getShaba_bank());
        cv.put("key_bank", item.getKey_bank());
        cv.put("id_wallet", item.getId_wallet());
        cv.put("name_wallet", item.getName_wallet());
        cv.put("create_at", item.getCreate_at());
        cv.put("update_at", item.getUpdate_at());
        cv.put("device_id", item.getDevice_id());
        cv.put("id_user", item.getId_user());
        cv.put("note", item.getNote());
        cv.put("id_icon", item.getId_icon());
        cv.put("is_default", item.getIs_default());
        // Returns the new _id, or -1 when the insert fails.
        long id = mDB.insert("bank", null, cv);
        return id;
    }

    // insert data into table budget
    public long INSERT_Budget(Obj_Budget item) {
        // No id_user is stored for budgets. They are scoped only by id_wallet and id_account,
        // which is how SELECT_list_Budget, getExistedBudget and the date query find them.
        ContentValues cv = new ContentValues();
        cv.put("id_budget", item.getId_budget());
        cv.put("name_account", item.getName_account());
        cv.put("id_account", item.getId_account());
        cv.put("img_account", item.getImg_account());
        cv.put("id_group_account", item.getId_group_account());
        cv.put("start_date", item.getStart_date());
        cv.put("end_date", item.getEnd_date());
        cv.put("price", item.getPrice());
        cv.put("id_wallet", item.getId_wallet());
        cv.put("create_at", item.getCreate_at());
        cv.put("update_at", item.getUpdate_at());
        cv.put("device_id", item.getDevice_id());

        // Returns the new _id, or -1 when the insert fails.
        long id = mDB.insert("budget", null, cv);
        return id;
    }

    // insert data into table currency type
    public long INSERT_Currency(Obj_Currency item) {

        // The caller's id_currency goes into its own column, which getExistedCurrency checks.
        // SELECT_Currency looks up by the row _id instead, so the two agree only when those values
        // happen to be equal.
        ContentValues cv = new ContentValues();

        cv.put("id_currency", item.getId_currency());
        cv.put("type_currency", item.getType_currency());
        cv.put("currency_sign", item.getCurrency_sign());
        cv.put("is_acceptfloat", item.getIs_acceptfloat());
        cv.put("img_currency", item.getImg_currency());
        cv.put("ref_name", item.getRef_name());
        cv.put("fa_name", item.getFa_name());
        cv.put("id_user", item.getId_user());

        long id = mDB.insert("currency_type", null, cv);
        return id;
    }

    // insert data into table people
    public long INSERT_People(Obj_People item) {

        // Stores the person under both a wallet and a user, and SELECT_List_People_Search needs
        // both to match. phone_people, email_people and tag are written only here, because
        // UPDATE_People never changes them.
        ContentValues cv = new ContentValues();

        cv.put("id_people", item.getId_people());
        cv.put("name_people", item.getName_people());
        cv.put("phone_people", item.getPhone_people());
        cv.put("email_people", item.getEmail_people());
        cv.put("img_people", item.getImg_people());
        cv.put("note", item.getNote());
        cv.put("account_number", item.getAccount_number());
        cv.put("card_number", item.getCard_number());
        cv.put("id_wallet", item.getId_wallet());
        cv.put("create_at", item.getCreate_at());
        cv.put("update_at", item.getUpdate_at());
        cv.put("device_id", item.getDevice_id());
        cv.put("tag", item.getTag());
        cv.put("id_user", item.getId_user());

        long id = mDB.insert("people", null, cv);
        return id;
    }

    // insert data into table sms
    public long INSERT_Sms_Bank(Obj_Sms_Bank item) {

        // Stores the message without checking for an existing copy; getExistedSms, called with the
        // same create_at and description, is that check. The status written here is what
        // SELECT_List_Sms_Bank filters on and what UPDATE_SMS later changes.
        ContentValues cv = new ContentValues();

        cv.put("id_sms", item.getId_sms());
        cv.put("price", item.getPrice());
        cv.put("type_msg", item.getType_msg());
        cv.put("status", item.getStatus());
        cv.put("bank_name", item.getBank_name());
        cv.put("description", item.getDescription());
        cv.put("create_at", item.getCreate_at());
        cv.put("update_at", item.getUpdate_at());

        long id = mDB.insert("sms_bank", null, cv);
        return id;
    }

    // insert data into table transactions
    public long INSERT_Tracaction(Obj_Transaction item) {

        // Copies thirty-one fields. The names of the account, wallet, bank, people, project, event
        // and stuff are stored beside their ids, so the row keeps those names as written even if
        // the named record is later renamed or deleted.
        ContentValues cv = new ContentValues();

        cv.put("id_transaction", item.getId_transaction());
        cv.put("id_account", item.getId_account());
        cv.put("name_account", item.getName_account());
        cv.put("img_account", item.getImg_account());
        cv.put("type_account", item.getType_account());
        cv.put("shamsi_date", item.getShamsi_date());
        // en_date is the column that every date filter, grouping and date ordering in this class
        // uses. shamsi_date is only stored and read back.
        cv.put("en_date", item.getEn_date());
        cv.put("note", item.getNote());
        cv.put("price", item.getPrice());
        cv.put("shamsi_date_reminder", item.getShamsi_date_reminder());
        cv.put("en_date_reminder", item.getEn_date_reminder());
        cv.put("time_transaction", item.getTime_transaction());
        cv.put("id_wallet", item.getId_wallet());
        cv.put("name_wallet", item.getName_wallet());
        cv.put("id_bank", item.getId_bank());
        cv.put("name_bank", item.getName_bank());
        cv.put("id_peoples", item.getId_peoples());
        cv.put("name_peoples", item.getName_peoples());
        cv.put("id_project", item.getId_project());
        cv.put("name_project", item.getName_project());
        cv.put("id_event", item.getId_event());
        cv.put("name_event", item.getName_event());
        cv.put("id_stuff", item.getId_stuff());
        cv.put("name_stuff", item.getName_stuff());
        cv.put("ref_id", item.getRef_id());
        cv.put("acc_id", item.getAcc_id());
        // A tag of "init_bank" marks the row that SELECT_Transactions_InitiBank fetches for a
        // bank. UPDATE_Tracaction never rewrites tag, so the mark survives edits.
        cv.put("tag", item.getTag());
        cv.put("create_at", item.getCreate_at());
        cv.put("update_at", item.getUpdate_at());
        cv.put("device_id", item.getDevice_id());
        cv.put("id_user", item.getId_user());
        // Returns the new _id, or -1 if the insert failed.
        long id = mDB.insert("transactions", null, cv);
        return id;
    }

    // insert data into table wallet
    public long INSERT_Wallet(Obj_wallet item) {

        // After inserting, the caller can find the new wallet with SELECT_wallet(id_user,
        // update_at), which picks the highest _id among that user's wallets sharing the update_at
        // value.
        ContentValues cv = new ContentValues();

        cv.put("id_wallet", item.getId_wallet());
        cv.put("name_wallet", item.getName_wallet());
        cv.put("type_wallet", item.getType_wallet());
        cv.put("id_currency", item.getId_currency());
        cv.put("id_event", item.getId_event());
        cv.put("create_at", item.getCreate_at());
        cv.put("update_at", item.getUpdate_at());
        cv.put("device_id", item.getDevice_id());
        cv.put("id_user", item.getId_user());
        cv.put("img_wallet", item.getImg_wallet());
        cv.put("shape_color", item.getShape_color());
        cv.put("id_type_wallet", item.getId_type_wallet());

        long id = mDB.insert("wallet", null, cv);
        return id;
    }

    /////----------------SELECT-----------------------------------------------------------------------------------
    // get single account from account table by ID
    public Obj_Account SELECT_ACCOUNT_Single(int id) {

        // Looks up by _id alone, so a row is returned whatever its user or wallet, including the
        // shared rows of user 1.
        Cursor c = mDB.query("account_group", null,
                "_id=?", new String[]{String.valueOf(id)}, null,
                null,
                "_id" + SORT_ASC);

        // An object is returned even when no row matches, with its fields left as Obj_Account's
        // constructor sets them. The result is therefore never null, and callers must inspect a
        // field to detect a miss.
        Obj_Account singleRecord = new Obj_Account();
        // On an empty cursor moveToFirst leaves the position past the end, which is why
        // isAfterLast on the next line works as the no-match test.
        c.moveToFirst();
        if (!c.isAfterLast()) {
            // getColumnIndex returns -1 for a name the table lacks, and the getter then throws, so
            // these names must stay in step with the schema. The row's _id fills id_account; the
            // stored id_account column is never read.
            singleRecord.setId_account(c.getInt(c.getColumnIndex("_id")));
            singleRecord.setName_account(c.getString(c.getColumnIndex("name_account")));
            singleRecord.setImg_account(c.getString(c.getColumnIndex("img_account")));
            singleRecord.setId_group(c.getInt(c.getColumnIndex("id_group")));
            singleRecord.setId_parent(c.getInt(c.getColumnIndex("id_parent")));
            singleRecord.setId_wallet(c.getInt(c.getColumnIndex("id_wallet")));
            singleRecord.setName_wallet(c.getString(c.getColumnIndex("name_wallet")));
            singleRecord.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            singleRecord.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            singleRecord.setDevice_id(c.getString(c.getColumnIndex("device_id")));
            singleRecord.setTag(c.getString(c.getColumnIndex("tag")));
            singleRecord.setId_user(c.getString(c.getColumnIndex("id_user")));
            singleRecord.setShape_color(c.getString(c.getColumnIndex("shape_color")));
        }
        c.close();
        return singleRecord;
    }

    // get newest bank of a user with the given create date
    public Obj_Bank SELECT_Bank_Date(String id_user, String create_at) {


        // Matches the exact create_at text together with the user. With _id descending, the first
        // row is the most recently inserted match, so if two banks were inserted with the same
        // create_at, the later one comes back.
        Cursor c = mDB.query("bank", null,
                "id_user=?  AND create_at=?",
                new String[]{id_user, create_at}, null, null,
                "_id" + SORT_DESC);

        // Returned non-null with constructor defaults when nothing matches.
        Obj_Bank singleRecord = new Obj_Bank();
        c.moveToFirst();
        if (!c.isAfterLast()) {
            // _id becomes id_bank, and DELETE_Bank, UPDATE_Bank and the transaction bank filters
            // all expect this value.
            singleRecord.setId_bank(c.getInt(c.getColumnIndex("_id")));
            singleRecord.setName_bank(c.getString(c.getColumnIndex("name_bank")));
            singleRecord.setImg_bank(c.getString(c.getColumnIndex("img_bank")));
            singleRecord.setType_bank(c.getInt(c.getColumnIndex("type_bank")));
            // Bank price is read as an int in every bank reader, while transaction, budget and SMS
            // prices are read as strings.
            singleRecord.setPrice(c.getInt(c.getColumnIndex("price")));
            singleRecord.setAccount_bank(c.getString(c.getColumnIndex("account_bank")));
            singleRecord.setCard_bank(c.getString(c.getColumnIndex("card_bank")));
            singleRecord.setShaba_bank(c.getString(c.getColumnIndex("shaba_bank")));
            singleRecord.setKey_bank(c.getString(c.getColumnIndex("key_bank")));
            singleRecord.setId_wallet(c.getInt(c.getColumnIndex("id_wallet")));
            singleRecord.setName_wallet(c.getString(c.getColumnIndex("name_wallet")));
            singleRecord.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            singleRecord.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            singleRecord.setDevice_id(c.getString(c.getColumnIndex("device_id")));
            singleRecord.setId_user(c.getString(c.getColumnIndex("id_user")));
            singleRecord.setNote(c.getString(c.getColumnIndex("note")));
            singleRecord.setId_icon(c.getInt(c.getColumnIndex("id_icon")));
            singleRecord.setIs_default(c.getInt(c.getColumnIndex("is_default")));

        }
        c.close();
        return singleRecord;
    }

    // get single bank from bank table by ID bank
    public Obj_Bank SELECT_Bank_Single(String id_user, int id_bank) {


        // Both the user and the _id must match, so passing a bank id that belongs to another user
        // yields an empty Obj_Bank rather than that row.
        Cursor c = mDB.query("bank", null,
                "id_user=?  AND _id=?",
                new String[]{id_user, String.valueOf(id_bank)}, null, null,
                "_id" + SORT_ASC);

        Obj_Bank singleRecord = new Obj_Bank();
        c.moveToFirst();
        if (!c.isAfterLast()) {
            singleRecord.setId_bank(c.getInt(c.getColumnIndex("_id")));
            singleRecord.setName_bank(c.getString(c.getColumnIndex("name_bank")));
            singleRecord.setImg_bank(c.getString(c.getColumnIndex("img_bank")));
            singleRecord.setType_bank(c.getInt(c.getColumnIndex("type_bank")));
            singleRecord.setPrice(c.getInt(c.getColumnIndex("price")));
            singleRecord.setAccount_bank(c.getString(c.getColumnIndex("account_bank")));
            singleRecord.setCard_bank(c.getString(c.getColumnIndex("card_bank")));
            singleRecord.setShaba_bank(c.getString(c.getColumnIndex("shaba_bank")));
            singleRecord.setKey_bank(c.getString(c.getColumnIndex("key_bank")));
            singleRecord.setId_wallet(c.getInt(c.getColumnIndex("id_wallet")));
            singleRecord.setName_wallet(c.getString(c.getColumnIndex("name_wallet")));
            singleRecord.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            singleRecord.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            singleRecord.setDevice_id(c.getString(c.getColumnIndex("device_id")));
            singleRecord.setId_user(c.getString(c.getColumnIndex("id_user")));
            singleRecord.setNote(c.getString(c.getColumnIndex("note")));
            singleRecord.setId_icon(c.getInt(c.getColumnIndex("id_icon")));
            singleRecord.setIs_default(c.getInt(c.getColumnIndex("is_default")));

        }
        c.close();
        return singleRecord;
    }

    // get single currency from currency table by ID
    public Obj_Currency SELECT_Currency(int id) {

        // Looks up by the row _id. getExistedCurrency tests the separate id_currency column, so an
        // id that one method finds may be missing for the other.
        Cursor c = mDB.query("currency_type", null,
                "_id=?", new String[]{String.valueOf(id)}, null, null,
                "_id" + SORT_ASC);

        // When no row has this _id, an empty object is returned, never null.
        Obj_Currency singleRecord = new Obj_Currency();
        c.moveToFirst();
        if (!c.isAfterLast()) {
            singleRecord.setId_currency(c.getInt(c.getColumnIndex("_id")));
            singleRecord.setType_currency(c.getString(c.getColumnIndex("type_currency")));
            singleRecord.setCurrency_sign(c.getString(c.getColumnIndex("currency_sign")));
            singleRecord.setIs_acceptfloat(c.getInt(c.getColumnIndex("is_acceptfloat")));
            singleRecord.setImg_currency(c.getString(c.getColumnIndex("img_currency")));
            singleRecord.setRef_name(c.getString(c.getColumnIndex("ref_name")));
            singleRecord.setFa_name(c.getString(c.getColumnIndex("fa_name")));
            singleRecord.setId_user(c.getString(c.getColumnIndex("id_user")));
        }
        c.close();
        return singleRecord;
    }

    // get list of accounts of a group and parent; rows with id_user 1 are shared defaults
    public List<Obj_Account> SELECT_List_Account(String id_user, int id_group, int id_parent, int id_wallet) {

        List<Obj_Account> records = new ArrayList<Obj_Account>();
        // Rows of user 1 satisfy both OR branches, so they appear for every caller and every
        // wallet, while the caller's own rows must also match id_wallet. Example: id_user "7",
        // id_group 2, id_parent 0, id_wallet 4 returns group 2, parent 0 rows that are either user
        // 7's in wallet 4 or user 1's in any wallet. User 7's rows in wallet 5 are left out.
        Cursor c = mDB.query("account_group", null,
                "id_group=?  AND ( id_wallet=? OR  id_user=1 ) AND id_parent=? AND ( id_user=? OR id_user=1 )"
                , new String[]{String.valueOf(id_group), String.valueOf(id_wallet), String.valueOf(id_parent), id_user}, null, null,
                "_id" + SORT_ASC);
        // On an empty result moveToFirst lands past the end and the loop body never runs, so the
        // method returns an empty list, not null.
        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            Obj_Account record = new Obj_Account();
            record.setId_account(c.getInt(c.getColumnIndex("_id")));
            record.setName_account(c.getString(c.getColumnIndex("name_account")));
            record.setImg_account(c.getString(c.getColumnIndex("img_account")));
            record.setId_group(c.getInt(c.getColumnIndex("id_group")));
            record.setId_parent(c.getInt(c.getColumnIndex("id_parent")));
            record.setId_wallet(c.getInt(c.getColumnIndex("id_wallet")));
            record.setName_wallet(c.getString(c.getColumnIndex("name_wallet")));
            record.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            record.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            record.setDevice_id(c.getString(c.getColumnIndex("device_id")));
            record.setTag(c.getString(c.getColumnIndex("tag")));
            record.setId_user(c.getString(c.getColumnIndex("id_user")));
            record.setShape_color(c.getString(c.getColumnIndex("shape_color")));
            records.add(record);
        }
        c.close();
        return records;
    }

    // get list of default banks (create_at is "1")
    public List<Obj_Bank> SELECT_List_Bank() {

        List<Obj_Bank> records = new ArrayList<Obj_Bank>();
        // No user or wallet filter applies, so every caller gets the same rows, oldest _id first.
        // A bank whose create_at holds any value other than "1" never appears here.
        Cursor c = mDB.query("bank", null,
                "create_at=?", new String[]{"1"}, null, null,
                "_id" + SORT_ASC);
        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            Obj_Bank record = new Obj_Bank();
            record.setId_bank(c.getInt(c.getColumnIndex("_id")));
            record.setName_bank(c.getString(c.getColumnIndex("name_bank")));
            record.setImg_bank(c.getString(c.getColumnIndex("img_bank")));
            record.setType_bank(c.getInt(c.getColumnIndex("type_bank")));
            record.setPrice(c.getInt(c.getColumnIndex("price")));
            record.setAccount_bank(c.getString(c.getColumnIndex("account_bank")));
            record.setCard_bank(c.getString(c.getColumnIndex("card_bank")));
            record.setShaba_bank(c.getString(c.getColumnIndex("shaba_bank")));
            record.setKey_bank(c.getString(c.getColumnIndex("key_bank")));
            record.setId_wallet(c.getInt(c.getColumnIndex("id_wallet")));
            record.setName_wallet(c.getString(c.getColumnIndex("name_wallet")));
            record.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            record.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            record.setDevice_id(c.getString(c.getColumnIndex("device_id")));
            record.setId_user(c.getString(c.getColumnIndex("id_user")));
            record.setNote(c.getString(c.getColumnIndex("note")));
            record.setId_icon(c.getInt(c.getColumnIndex("id_icon")));
            record.setIs_default(c.getInt(c.getColumnIndex("is_default")));
            records.add(record);
        }
        c.close();
        return records;
    }

    // get list of banks of a user's wallet
    public List<Obj_Bank> SELECT_List_Bank(String id_user, int id_wallet) {

        List<Obj_Bank> records = new ArrayList<Obj_Bank>();
        // Unlike the no-argument overload, this one is scoped to a user and wallet and lists the
        // newest _id first, so a bank inserted last is at index 0.
        Cursor c = mDB.query("bank", null,
                "id_user=? AND id_wallet=?",
                new String[]{id_user, String.valueOf(id_wallet)}, null, null,
                "_id" + SORT_DESC);
        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            Obj_Bank record = new Obj_Bank();
            record.setId_bank(c.getInt(c.getColumnIndex("_id")));
            record.setName_bank(c.getString(c.getColumnIndex("name_bank")));
            record.setImg_bank(c.getString(c.getColumnIndex("img_bank")));
            record.setType_bank(c.getInt(c.getColumnIndex("type_bank")));
            record.setPrice(c.getInt(c.getColumnIndex("price")));
            record.setAccount_bank(c.getString(c.getColumnIndex("account_bank")));
            record.setCard_bank(c.getString(c.getColumnIndex("card_bank")));
            record.setShaba_bank(c.getString(c.getColumnIndex("shaba_bank")));
            record.setKey_bank(c.getString(c.getColumnIndex("key_bank")));
            record.setId_wallet(c.getInt(c.getColumnIndex("id_wallet")));
            record.setName_wallet(c.getString(c.getColumnIndex("name_wallet")));
            record.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            record.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            record.setDevice_id(c.getString(c.getColumnIndex("device_id")));

            record.setId_user(c.getString(c.getColumnIndex("id_user")));
            record.setNote(c.getString(c.getColumnIndex("note")));
            record.setId_icon(c.getInt(c.getColumnIndex("id_icon")));
            record.setIs_default(c.getInt(c.getColumnIndex("is_default")));
            records.add(record);
        }
        c.close();
        return records;
    }

    // get list of currency from currency table
    public List<Obj_Currency> SELECT_List_Currency() {

        List<Obj_Currency> records = new ArrayList<Obj_Currency>();
        // No filter at all: every currency row of every user, in _id order.
        Cursor c = mDB.query("currency_type", null,
                null, null, null, null,
                "_id" + SORT_ASC);
        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            Obj_Currency record = new Obj_Currency();
            // The row's _id becomes id_currency, which matches what SELECT_Currency looks up.
            record.setId_currency(c.getInt(c.getColumnIndex("_id")));
            record.setType_currency(c.getString(c.getColumnIndex("type_currency")));
            record.setCurrency_sign(c.getString(c.getColumnIndex("currency_sign")));
            record.setIs_acceptfloat(c.getInt(c.getColumnIndex("is_acceptfloat")));
            record.setImg_currency(c.getString(c.getColumnIndex("img_currency")));
            record.setRef_name(c.getString(c.getColumnIndex("ref_name")));
            record.setFa_name(c.getString(c.getColumnIndex("fa_name")));
            record.setId_user(c.getString(c.getColumnIndex("id_user")));

            records.add(record);
        }
        c.close();
        return records;
    }

    // get list of people whose name starts with the given text
    public List<Obj_People> SELECT_List_People_Search(String id_user, int id_wallet, String name) {

        List<Obj_People> records = new ArrayList<Obj_People>();
        // name + "%" makes a prefix match: "ab" finds "abc" and "abd" but not "cab". Because name
        // is bound rather than escaped, a % or _ inside it acts as a wildcard. An empty name
        // becomes "%", which matches every non-null name. SQLite's LIKE ignores case only for
        // ASCII letters.
        Cursor c = mDB.query("people", null,
                "id_user=? AND id_wallet=? AND name_people LIKE ? ",
                new String[]{id_user, String.valueOf(id_wallet), name + "%"}, null, null,
                "_id" + SORT_ASC);
        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            Obj_People record = new Obj_People();
            // _id becomes id_people, the value DELETE_People, SELECT_People and UPDATE_People
            // take.
            record.setId_people(c.getInt(c.getColumnIndex("_id")));
            record.setName_people(c.getString(c.getColumnIndex("name_people")));
            record.setPhone_people(c.getString(c.getColumnIndex("phone_people")));
            record.setEmail_people(c.getString(c.getColumnIndex("email_people")));
            record.setImg_people(c.getString(c.getColumnIndex("img_people")));
            record.setNote(c.getString(c.getColumnIndex("note")));
            record.setAccount_number(c.getString(c.getColumnIndex("account_number")));
            record.setCard_number(c.getString(c.getColumnIndex("card_number")));
            record.setId_wallet(c.getInt(c.getColumnIndex("id_wallet")));
            record.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            record.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            record.setDevice_id(c.getString(c.getColumnIndex("device_id")));
            record.setTag(c.getString(c.getColumnIndex("tag")));
            record.setId_user(c.getString(c.getColumnIndex("id_user")));
            records.add(record);
        }
        c.close();
        return records;
    }

    // get list of transactions of a user's wallet
    public List<Obj_Transaction> SELECT_List_People_transaction(String id_user, int id_wallet) {

        List<Obj_Transaction> records = new ArrayList<Obj_Transaction>();
        // No people column is filtered here. It returns every transaction of the user in the
        // wallet, newest _id first, which are the same rows SELECT_PRICE_WALLET returns.
        Cursor c = mDB.query("transactions", null,
                "id_user=? AND id_wallet=? ",
                new String[]{id_user, String.valueOf(id_wallet)}, null, null,
                "_id" + SORT_DESC);
        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            Obj_Transaction record = new Obj_Transaction();
            // The row's _id becomes id_transaction; the stored id_transaction column is not read
            // back. DELETE_Transaction and UPDATE_Tracaction expect this _id.
            record.setId_transaction(c.getInt(c.getColumnIndex("_id")));
            record.setId_account(c.getInt(c.getColumnIndex("id_account")));
            record.setName_account(c.getString(c.getColumnIndex("name_account")));
            record.setImg_account(c.getString(c.getColumnIndex("img_account")));
            record.setType_account(c.getInt(c.getColumnIndex("type_account")));
            record.setShamsi_date(c.getString(c.getColumnIndex("shamsi_date")));
            record.setEn_date(c.getString(c.getColumnIndex("en_date")));
            record.setNote(c.getString(c.getColumnIndex("note")));
            // price is read as a string, the form that upgradeInV2 converts stored transaction
            // prices to.
            record.setPrice(c.getString(c.getColumnIndex("price")));
            record.setShamsi_date_reminder(c.getString(c.getColumnIndex("shamsi_date_reminder")));
            record.setEn_date_reminder(c.getString(c.getColumnIndex("en_date_reminder")));
            record.setTime_transaction(c.getString(c.getColumnIndex("time_transaction")));
            record.setId_wallet(c.getInt(c.getColumnIndex("id_wallet")));
            record.setName_wallet(c.getString(c.getColumnIndex("name_wallet")));
            record.setId_bank(c.getInt(c.getColumnIndex("id_bank")));
            record.setName_bank(c.getString(c.getColumnIndex("name_bank")));
            record.setId_peoples(c.getString(c.getColumnIndex("id_peoples")));
            record.setName_peoples(c.getString(c.getColumnIndex("name_peoples")));
            record.setId_project(c.getInt(c.getColumnIndex("id_project")));
            record.setName_project(c.getString(c.getColumnIndex("name_project")));
            record.setId_event(c.getInt(c.getColumnIndex("id_event")));
            record.setName_event(c.getString(c.getColumnIndex("name_event")));
            record.setId_stuff(c.getInt(c.getColumnIndex("id_stuff")));
            record.setName_stuff(c.getString(c.getColumnIndex("name_stuff")));
            record.setRef_id(c.getInt(c.getColumnIndex("ref_id")));
            record.setAcc_id(c.getInt(c.getColumnIndex("acc_id")));
            record.setTag(c.getString(c.getColumnIndex("tag")));
            record.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            record.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            record.setDevice_id(c.getString(c.getColumnIndex("device_id")));
            record.setId_user(c.getString(c.getColumnIndex("id_user")));
            records.add(record);
        }
        c.close();
        return records;
    }

    // get list of bank sms with the given status
    public List<Obj_Sms_Bank> SELECT_List_Sms_Bank(int status) {

        List<Obj_Sms_Bank> records = new ArrayList<Obj_Sms_Bank>();
        // status is an int bound as text, and rows come newest _id first. The insert stores no
        // user or wallet for a message, so each status list is global across users, and UPDATE_SMS
        // moves a message from one list to another.
        Cursor c = mDB.query("sms_bank", null,
                "status=? ",
                new String[]{String.valueOf(status)}, null, null,
                "_id" + SORT_DESC);
        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            Obj_Sms_Bank record = new Obj_Sms_Bank();
            // The reader fills the same eight values the insert writes, with _id standing in for
            // id_sms.
            record.setId_sms(c.getInt(c.getColumnIndex("_id")));
            record.setType_msg(c.getInt(c.getColumnIndex("type_msg")));
            record.setStatus(c.getInt(c.getColumnIndex("status")));
            record.setBank_name(c.getString(c.getColumnIndex("bank_name")));
            record.setDescription(c.getString(c.getColumnIndex("description")));
            record.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            record.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            record.setPrice(c.getString(c.getColumnIndex("price")));
            records.add(record);
        }
        c.close();
        return records;
    }

    // get list of banks by user, wallet, bank type and image
    public List<Obj_Bank> SELECT_List_Source(String id_user, int id_wallet, int typeBank, String img) {

        List<Obj_Bank> records = new ArrayList<Obj_Bank>();
        // All four conditions must match exactly, including img_bank compared as a whole string,
        // so a bank whose image value differs by one character is left out. Results come oldest
        // _id first.
        Cursor c = mDB.query("bank", null,
                "id_user=? AND id_wallet=? AND type_bank=? AND img_bank=?",
                new String[]{id_user, String.valueOf(id_wallet), String.valueOf(typeBank), img}, null, null,
                "_id" + SORT_ASC);
        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            Obj_Bank record = new Obj_Bank();
            record.setId_bank(c.getInt(c.getColumnIndex("_id")));
            record.setName_bank(c.getString(c.getColumnIndex("name_bank")));
            record.setImg_bank(c.getString(c.getColumnIndex("img_bank")));
            record.setType_bank(c.getInt(c.getColumnIndex("type_bank")));
            record.setPrice(c.getInt(c.getColumnIndex("price")));
            record.setAccount_bank(c.getString(c.getColumnIndex("account_bank")));
            record.setCard_bank(c.getString(c.getColumnIndex("card_bank")));
            record.setShaba_bank(c.getString(c.getColumnIndex("shaba_bank")));
            record.setKey_bank(c.getString(c.getColumnIndex("key_bank")));
            record.setId_wallet(c.getInt(c.getColumnIndex("id_wallet")));
            record.setName_wallet(c.getString(c.getColumnIndex("name_wallet")));
            record.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            record.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            record.setDevice_id(c.getString(c.getColumnIndex("device_id")));
            record.setId_user(c.getString(c.getColumnIndex("id_user")));
            record.setNote(c.getString(c.getColumnIndex("note")));
            record.setId_icon(c.getInt(c.getColumnIndex("id_icon")));
            record.setIs_default(c.getInt(c.getColumnIndex("is_default")));
            records.add(record);
        }
        c.close();
        return records;
    }

    // get list of wallet types
    public List<Obj_Type_Wallet> SELECT_List_Wallettype() {

        List<Obj_Type_Wallet> records = new ArrayList<Obj_Type_Wallet>();
        // Reads wallet_type, which no insert or update method here touches, in _id order with no
        // filter.
        Cursor c = mDB.query("wallet_type", null,
                null, null, null, null,
                "_id" + SORT_ASC);
        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            Obj_Type_Wallet record = new Obj_Type_Wallet();
            // _id becomes id_type; the wallet insert and update store it as id_type_wallet.
            record.setId_type(c.getInt(c.getColumnIndex("_id")));
            record.setName_type(c.getString(c.getColumnIndex("name_type")));
            record.setImg_type(c.getString(c.getColumnIndex("img_type")));
            record.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            record.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            record.setDevice_id(c.getString(c.getColumnIndex("device_id")));
            record.setId_user(c.getString(c.getColumnIndex("id_user")));
            records.add(record);
        }
        c.close();
        return records;
    }

    // get budgets of a wallet with exactly the given start and end date
    public List<Obj_Budget> SELECT_List_budget_groupbydate_betweendate(int id_wallet, String start_date, String end_date) {

        List<Obj_Budget> records = new ArrayList<Obj_Budget>();
        // Both dates are equality tests, not a range: a budget comes back only when its start_date
        // and end_date strings equal the arguments character for character. Every match therefore
        // shares one end_date, so the end_date sort does not decide their order.
        Cursor c = mDB.query("budget", null,
                "id_wallet=? AND start_date=? AND end_date=?",
                new String[]{String.valueOf(id_wallet), start_date, end_date}, null, null,
                "end_date" + SORT_DESC);
        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            Obj_Budget record = new Obj_Budget();
            // _id becomes id_budget, the value DELETE_Budget takes.
            record.setId_budget(c.getInt(c.getColumnIndex("_id")));
            record.setId_account(c.getInt(c.getColumnIndex("id_account")));
            record.setName_account(c.getString(c.getColumnIndex("name_account")));
            record.setImg_account(c.getString(c.getColumnIndex("img_account")));
            record.setId_wallet(c.getInt(c.getColumnIndex("id_wallet")));
            record.setId_group_account(c.getInt(c.getColumnIndex("id_group_account")));
            // Budget price is read as text, unlike bank price.
            record.setPrice(c.getString(c.getColumnIndex("price")));
            record.setStart_date(c.getString(c.getColumnIndex("start_date")));
            record.setEnd_date(c.getString(c.getColumnIndex("end_date")));
            record.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            record.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            record.setDevice_id(c.getString(c.getColumnIndex("device_id")));

            records.add(record);
        }
        c.close();
        return records;
    }

    //---------------------------------------------------------------------------------------------------------------------------
    // get transactions of an account, ordered by date
    public List<Obj_Transaction> SELECT_List_transaction_Account(String user, int id_account, int id_wallet) {

        List<Obj_Transaction> records = new ArrayList<Obj_Transaction>();

        // Sorted by en_date ascending, so the oldest day comes first. Rows that share an en_date
        // come back in no fixed order, because nothing else is in the sort.
        Cursor c = mDB.query("transactions", null,
                "id_user=? AND id_account=? AND id_wallet=? ",
                new String[]{user, String.valueOf(id_account), String.valueOf(id_wallet)}, null, null,
                "en_date" + SORT_ASC);


        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            Obj_Transaction record = new Obj_Transaction();
            record.setId_transaction(c.getInt(c.getColumnIndex("_id")));
            record.setId_account(c.getInt(c.getColumnIndex("id_account")));
            record.setName_account(c.getString(c.getColumnIndex("name_account")));
            record.setImg_account(c.getString(c.getColumnIndex("img_account")));
            record.setType_account(c.getInt(c.getColumnIndex("type_account")));
            record.setShamsi_date(c.getString(c.getColumnIndex("shamsi_date")));
            record.setEn_date(c.getString(c.getColumnIndex("en_date")));
            record.setNote(c.getString(c.getColumnIndex("note")));
            record.setPrice(c.getString(c.getColumnIndex("price")));
            record.setShamsi_date_reminder(c.getString(c.getColumnIndex("shamsi_date_reminder")));
            record.setEn_date_reminder(c.getString(c.getColumnIndex("en_date_reminder")));
            record.setTime_transaction(c.getString(c.getColumnIndex("time_transaction")));
            record.setId_wallet(c.getInt(c.getColumnIndex("id_wallet")));
            record.setName_wallet(c.getString(c.getColumnIndex("name_wallet")));
            record.setId_bank(c.getInt(c.getColumnIndex("id_bank")));
            record.setName_bank(c.getString(c.getColumnIndex("name_bank")));
            record.setId_peoples(c.getString(c.getColumnIndex("id_peoples")));
            record.setName_peoples(c.getString(c.getColumnIndex("name_peoples")));
            record.setId_project(c.getInt(c.getColumnIndex("id_project")));
            record.setName_project(c.getString(c.getColumnIndex("name_project")));
            record.setId_event(c.getInt(c.getColumnIndex("id_event")));
            record.setName_event(c.getString(c.getColumnIndex("name_event")));
            record.setId_stuff(c.getInt(c.getColumnIndex("id_stuff")));
            record.setName_stuff(c.getString(c.getColumnIndex("name_stuff")));
            record.setRef_id(c.getInt(c.getColumnIndex("ref_id")));
            record.setAcc_id(c.getInt(c.getColumnIndex("acc_id")));
            record.setTag(c.getString(c.getColumnIndex("tag")));
            record.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            record.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            record.setDevice_id(c.getString(c.getColumnIndex("device_id")));
            record.setId_user(c.getString(c.getColumnIndex("id_user")));

            records.add(record);

        }
        c.close();
        return records;
    }

    // get transactions of a bank, ordered by date
    public List<Obj_Transaction> SELECT_List_transaction_Bank(String user, int id_bank, int id_wallet) {

        List<Obj_Transaction> records = new ArrayList<Obj_Transaction>();

        // Same filter and date order as the account version, but keyed on id_bank instead of
        // id_account.
        Cursor c = mDB.query("transactions", null,
                "id_user=? AND id_bank=? AND id_wallet=? ",
                new String[]{user, String.valueOf(id_bank), String.valueOf(id_wallet)}, null, null,
                "en_date" + SORT_ASC);


        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            Obj_Transaction record = new Obj_Transaction();
            record.setId_transaction(c.getInt(c.getColumnIndex("_id")));
            record.setId_account(c.getInt(c.getColumnIndex("id_account")));
            record.setName_account(c.getString(c.getColumnIndex("name_account")));
            record.setImg_account(c.getString(c.getColumnIndex("img_account")));
            record.setType_account(c.getInt(c.getColumnIndex("type_account")));
            record.setShamsi_date(c.getString(c.getColumnIndex("shamsi_date")));
            record.setEn_date(c.getString(c.getColumnIndex("en_date")));
            record.setNote(c.getString(c.getColumnIndex("note")));
            record.setPrice(c.getString(c.getColumnIndex("price")));
            record.setShamsi_date_reminder(c.getString(c.getColumnIndex("shamsi_date_reminder")));
            record.setEn_date_reminder(c.getString(c.getColumnIndex("en_date_reminder")));
            record.setTime_transaction(c.getString(c.getColumnIndex("time_transaction")));
            record.setId_wallet(c.getInt(c.getColumnIndex("id_wallet")));
            record.setName_wallet(c.getString(c.getColumnIndex("name_wallet")));
            record.setId_bank(c.getInt(c.getColumnIndex("id_bank")));
            record.setName_bank(c.getString(c.getColumnIndex("name_bank")));
            record.setId_peoples(c.getString(c.getColumnIndex("id_peoples")));
            record.setName_peoples(c.getString(c.getColumnIndex("name_peoples")));
            record.setId_project(c.getInt(c.getColumnIndex("id_project")));
            record.setName_project(c.getString(c.getColumnIndex("name_project")));
            record.setId_event(c.getInt(c.getColumnIndex("id_event")));
            record.setName_event(c.getString(c.getColumnIndex("name_event")));
            record.setId_stuff(c.getInt(c.getColumnIndex("id_stuff")));
            record.setName_stuff(c.getString(c.getColumnIndex("name_stuff")));
            record.setRef_id(c.getInt(c.getColumnIndex("ref_id")));
            record.setAcc_id(c.getInt(c.getColumnIndex("acc_id")));
            record.setTag(c.getString(c.getColumnIndex("tag")));
            record.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            record.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            record.setDevice_id(c.getString(c.getColumnIndex("device_id")));
            record.setId_user(c.getString(c.getColumnIndex("id_user")));

            records.add(record);

        }
        c.close();
        return records;
    }

    // get transactions of a bank, one row per date
    public List<Obj_Transaction> SELECT_List_transaction_Bank_groupbydate(String user, int id_bank, int id_wallet) {

        List<Obj_Transaction> records = new ArrayList<Obj_Transaction>();

        // Grouping on en_date collapses each day into one row. SQLite fills the other columns from
        // one of that day's rows without saying which, so _id, price and note describe a single
        // transaction, not a total: three transactions on one day give one record carrying one of
        // the three prices. Days come newest first.
        Cursor c = mDB.query("transactions", null,
                "id_user=? AND id_bank=? AND id_wallet=? ",
                new String[]{user, String.valueOf(id_bank), String.valueOf(id_wallet)}, "en_date", null,
                "en_date" + SORT_DESC);


        // Each record's en_date can be passed to SELECT_List_transaction_bank_from_one_day to get
        // every row of that day.
        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            Obj_Transaction record = new Obj_Transaction();
            record.setId_transaction(c.getInt(c.getColumnIndex("_id")));
            record.setId_account(c.getInt(c.getColumnIndex("id_account")));
            record.setName_account(c.getString(c.getColumnIndex("name_account")));
            record.setImg_account(c.getString(c.getColumnIndex("img_account")));
            record.setType_account(c.getInt(c.getColumnIndex("type_account")));
            record.setShamsi_date(c.getString(c.getColumnIndex("shamsi_date")));
            record.setEn_date(c.getString(c.getColumnIndex("en_date")));
            record.setNote(c.getString(c.getColumnIndex("note")));
            record.setPrice(c.getString(c.getColumnIndex("price")));
            record.setShamsi_date_reminder(c.getString(c.getColumnIndex("shamsi_date_reminder")));
            record.setEn_date_reminder(c.getString(c.getColumnIndex("en_date_reminder")));
            record.setTime_transaction(c.getString(c.getColumnIndex("time_transaction")));
            record.setId_wallet(c.getInt(c.getColumnIndex("id_wallet")));
            record.setName_wallet(c.getString(c.getColumnIndex("name_wallet")));
            record.setId_bank(c.getInt(c.getColumnIndex("id_bank")));
            record.setName_bank(c.getString(c.getColumnIndex("name_bank")));
            record.setId_peoples(c.getString(c.getColumnIndex("id_peoples")));
            record.setName_peoples(c.getString(c.getColumnIndex("name_peoples")));
            record.setId_project(c.getInt(c.getColumnIndex("id_project")));
            record.setName_project(c.getString(c.getColumnIndex("name_project")));
            record.setId_event(c.getInt(c.getColumnIndex("id_event")));
            record.setName_event(c.getString(c.getColumnIndex("name_event")));
            record.setId_stuff(c.getInt(c.getColumnIndex("id_stuff")));
            record.setName_stuff(c.getString(c.getColumnIndex("name_stuff")));
            record.setRef_id(c.getInt(c.getColumnIndex("ref_id")));
            record.setAcc_id(c.getInt(c.getColumnIndex("acc_id")));
            record.setTag(c.getString(c.getColumnIndex("tag")));
            record.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            record.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            record.setDevice_id(c.getString(c.getColumnIndex("device_id")));
            record.setId_user(c.getString(c.getColumnIndex("id_user")));

            records.add(record);

        }
        c.close();
        return records;
    }

    // get transactions of a bank, ordered by id
    public List<Obj_Transaction> SELECT_List_transaction_PriceBank(String user, int id_bank, int id_wallet) {

        List<Obj_Transaction> records = new ArrayList<Obj_Transaction>();

        // Same filter as the other bank readers, but in insertion order (_id ascending), so
        // walking this list follows the order rows were added, not their en_date.
        Cursor c = mDB.query("transactions", null,
                "id_user=? AND id_bank=? AND id_wallet=? ",
                new String[]{user, String.valueOf(id_bank), String.valueOf(id_wallet)}, null, null,
                "_id" + SORT_ASC);


        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            Obj_Transaction record = new Obj_Transaction();
            record.setId_transaction(c.getInt(c.getColumnIndex("_id")));
            record.setId_account(c.getInt(c.getColumnIndex("id_account")));
            record.setName_account(c.getString(c.getColumnIndex("name_account")));
            record.setImg_account(c.getString(c.getColumnIndex("img_account")));
            record.setType_account(c.getInt(c.getColumnIndex("type_account")));
            record.setShamsi_date(c.getString(c.getColumnIndex("shamsi_date")));
            record.setEn_date(c.getString(c.getColumnIndex("en_date")));
            record.setNote(c.getString(c.getColumnIndex("note")));
            record.setPrice(c.getString(c.getColumnIndex("price")));
            record.setShamsi_date_reminder(c.getString(c.getColumnIndex("shamsi_date_reminder")));
            record.setEn_date_reminder(c.getString(c.getColumnIndex("en_date_reminder")));
            record.setTime_transaction(c.getString(c.getColumnIndex("time_transaction")));
            record.setId_wallet(c.getInt(c.getColumnIndex("id_wallet")));
            record.setName_wallet(c.getString(c.getColumnIndex("name_wallet")));
            record.setId_bank(c.getInt(c.getColumnIndex("id_bank")));
            record.setName_bank(c.getString(c.getColumnIndex("name_bank")));
            record.setId_peoples(c.getString(c.getColumnIndex("id_peoples")));
            record.setName_peoples(c.getString(c.getColumnIndex("name_peoples")));
            record.setId_project(c.getInt(c.getColumnIndex("id_project")));
            record.setName_project(c.getString(c.getColumnIndex("name_project")));
            record.setId_event(c.getInt(c.getColumnIndex("id_event")));
            record.setName_event(c.getString(c.getColumnIndex("name_event")));
            record.setId_stuff(c.getInt(c.getColumnIndex("id_stuff")));
            record.setName_stuff(c.getString(c.getColumnIndex("name_stuff")));
            record.setRef_id(c.getInt(c.getColumnIndex("ref_id")));
            record.setAcc_id(c.getInt(c.getColumnIndex("acc_id")));
            record.setTag(c.getString(c.getColumnIndex("tag")));
            record.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            record.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            record.setDevice_id(c.getString(c.getColumnIndex("device_id")));
            record.setId_user(c.getString(c.getColumnIndex("id_user")));

            records.add(record);

        }
        c.close();
        return records;
    }

    // get transactions of a bank on one day
    public List<Obj_Transaction> SELECT_List_transaction_bank_from_one_day(String user, int id_bank, int id_wallet, String en_date) {

        List<Obj_Transaction> records = new ArrayList<Obj_Transaction>();

        // Exact en_date match plus bank, wallet and user, with the newest _id first within the
        // day.
        Cursor c = mDB.query("transactions", null,
                "id_user=? AND id_bank=? AND id_wallet=? AND en_date=? ",
                new String[]{user, String.valueOf(id_bank), String.valueOf(id_wallet), en_date}, null, null,
                "_id" + SORT_DESC);

        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            Obj_Transaction record = new Obj_Transaction();
            record.setId_transaction(c.getInt(c.getColumnIndex("_id")));
            record.setId_account(c.getInt(c.getColumnIndex("id_account")));
            record.setName_account(c.getString(c.getColumnIndex("name_account")));
            record.setImg_account(c.getString(c.getColumnIndex("img_account")));
            record.setType_account(c.getInt(c.getColumnIndex("type_account")));
            record.setShamsi_date(c.getString(c.getColumnIndex("shamsi_date")));
            record.setEn_date(c.getString(c.getColumnIndex("en_date")));
            record.setNote(c.getString(c.getColumnIndex("note")));
            record.setPrice(c.getString(c.getColumnIndex("price")));
            record.setShamsi_date_reminder(c.getString(c.getColumnIndex("shamsi_date_reminder")));
            record.setEn_date_reminder(c.getString(c.getColumnIndex("en_date_reminder")));
            record.setTime_transaction(c.getString(c.getColumnIndex("time_transaction")));
            record.setId_wallet(c.getInt(c.getColumnIndex("id_wallet")));
            record.setName_wallet(c.getString(c.getColumnIndex("name_wallet")));
            record.setId_bank(c.getInt(c.getColumnIndex("id_bank")));
            record.setName_bank(c.getString(c.getColumnIndex("name_bank")));
            record.setId_peoples(c.getString(c.getColumnIndex("id_peoples")));
            record.setName_peoples(c.getString(c.getColumnIndex("name_peoples")));
            record.setId_project(c.getInt(c.getColumnIndex("id_project")));
            record.setName_project(c.getString(c.getColumnIndex("name_project")));
            record.setId_event(c.getInt(c.getColumnIndex("id_event")));
            record.setName_event(c.getString(c.getColumnIndex("name_event")));
            record.setId_stuff(c.getInt(c.getColumnIndex("id_stuff")));
            record.setName_stuff(c.getString(c.getColumnIndex("name_stuff")));
            record.setRef_id(c.getInt(c.getColumnIndex("ref_id")));
            record.setAcc_id(c.getInt(c.getColumnIndex("acc_id")));
            record.setTag(c.getString(c.getColumnIndex("tag")));
            record.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            record.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            record.setDevice_id(c.getString(c.getColumnIndex("device_id")));
            record.setId_user(c.getString(c.getColumnIndex("id_user")));

            records.add(record);

        }
        c.close();
        return records;
    }

    /////------------------- List of date between 2 date
    // get transactions of a wallet between 2 dates
    public List<Obj_Transaction> SELECT_List_transaction_betweendate_price(String user, int id_wallet, String min_date, String max_date) {

        // In the query below BETWEEN is inclusive and, for text values, compares strings, so
        // max_date + " " sorts just after max_date. A value equal to max_date passes, as does
        // max_date followed by a space, while max_date followed by a later character such as a
        // digit does not. Example: bounds "A" and "B" accept "A", "Az", "B" and "B " but reject
        // "B1".
        List<Obj_Transaction> records = new ArrayList<Obj_Transaction>();

        // the upper bound keeps its trailing space
        Cursor c = mDB.query("transactions", null,
                "id_user=? AND id_wallet=? AND en_date BETWEEN ? AND ? ",
                new String[]{user, String.valueOf(id_wallet), min_date, max_date + " "}, null, null,
                "_id" + SORT_DESC);

        // Rows come newest _id first, not in en_date order, so the list is not sorted by day.
        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            Obj_Transaction record = new Obj_Transaction();
            record.setId_transaction(c.getInt(c.getColumnIndex("_id")));
            record.setId_account(c.getInt(c.getColumnIndex("id_account")));
            record.setName_account(c.getString(c.getColumnIndex("name_account")));
            record.setImg_account(c.getString(c.getColumnIndex("img_account")));
            record.setType_account(c.getInt(c.getColumnIndex("type_account")));
            record.setShamsi_date(c.getString(c.getColumnIndex("shamsi_date")));
            record.setEn_date(c.getString(c.getColumnIndex("en_date")));
            record.setNote(c.getString(c.getColumnIndex("note")));
            record.setPrice(c.getString(c.getColumnIndex("price")));
            record.setShamsi_date_reminder(c.getString(c.getColumnIndex("shamsi_date_reminder")));
            record.setEn_date_reminder(c.getString(c.getColumnIndex("en_date_reminder")));
            record.setTime_transaction(c.getString(c.getColumnIndex("time_transaction")));
            record.setId_wallet(c.getInt(c.getColumnIndex("id_wallet")));
            record.setName_wallet(c.getString(c.getColumnIndex("name_wallet")));
            record.setId_bank(c.getInt(c.getColumnIndex("id_bank")));
            record.setName_bank(c.getString(c.getColumnIndex("name_bank")));
            record.setId_peoples(c.getString(c.getColumnIndex("id_peoples")));
            record.setName_peoples(c.getString(c.getColumnIndex("name_peoples")));
            record.setId_project(c.getInt(c.getColumnIndex("id_project")));
            record.setName_project(c.getString(c.getColumnIndex("name_project")));
            record.setId_event(c.getInt(c.getColumnIndex("id_event")));
            record.setName_event(c.getString(c.getColumnIndex("name_event")));
            record.setId_stuff(c.getInt(c.getColumnIndex("id_stuff")));
            record.setName_stuff(c.getString(c.getColumnIndex("name_stuff")));
            record.setRef_id(c.getInt(c.getColumnIndex("ref_id")));
            record.setAcc_id(c.getInt(c.getColumnIndex("acc_id")));
            record.setTag(c.getString(c.getColumnIndex("tag")));
            record.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            record.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            record.setDevice_id(c.getString(c.getColumnIndex("device_id")));
            record.setId_user(c.getString(c.getColumnIndex("id_user")));

            records.add(record);

        }
        c.close();
        return records;
    }

    /////------------------- List of date between 2 date
    // get transactions with type_account 2 of a wallet between 2 dates
    public List<Obj_Transaction> SELECT_List_transaction_budget(String user, int id_wallet, String min_date, String max_date) {

        // Same date window and order as the wallet window query, narrowed to rows whose
        // type_account equals the literal 2. Rows with any other type_account are left out.
        List<Obj_Transaction> records = new ArrayList<Obj_Transaction>();

        // the upper bound keeps its trailing space
        Cursor c = mDB.query("transactions", null,
                "id_user=? AND id_wallet=? AND type_account=2 AND en_date BETWEEN ? AND ? ",
                new String[]{user, String.valueOf(id_wallet), min_date, max_date + " "}, null, null,
                "_id" + SORT_DESC);

        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            Obj_Transaction record = new Obj_Transaction();
            record.setId_transaction(c.getInt(c.getColumnIndex("_id")));
            record.setId_account(c.getInt(c.getColumnIndex("id_account")));
            record.setName_account(c.getString(c.getColumnIndex("name_account")));
            record.setImg_account(c.getString(c.getColumnIndex("img_account")));
            record.setType_account(c.getInt(c.getColumnIndex("type_account")));
            record.setShamsi_date(c.getString(c.getColumnIndex("shamsi_date")));
            record.setEn_date(c.getString(c.getColumnIndex("en_date")));
            record.setNote(c.getString(c.getColumnIndex("note")));
            record.setPrice(c.getString(c.getColumnIndex("price")));
            record.setShamsi_date_reminder(c.getString(c.getColumnIndex("shamsi_date_reminder")));
            record.setEn_date_reminder(c.getString(c.getColumnIndex("en_date_reminder")));
            record.setTime_transaction(c.getString(c.getColumnIndex("time_transaction")));
            record.setId_wallet(c.getInt(c.getColumnIndex("id_wallet")));
            record.setName_wallet(c.getString(c.getColumnIndex("name_wallet")));
            record.setId_bank(c.getInt(c.getColumnIndex("id_bank")));
            record.setName_bank(c.getString(c.getColumnIndex("name_bank")));
            record.setId_peoples(c.getString(c.getColumnIndex("id_peoples")));
            record.setName_peoples(c.getString(c.getColumnIndex("name_peoples")));
            record.setId_project(c.getInt(c.getColumnIndex("id_project")));
            record.setName_project(c.getString(c.getColumnIndex("name_project")));
            record.setId_event(c.getInt(c.getColumnIndex("id_event")));
            record.setName_event(c.getString(c.getColumnIndex("name_event")));
            record.setId_stuff(c.getInt(c.getColumnIndex("id_stuff")));
            record.setName_stuff(c.getString(c.getColumnIndex("name_stuff")));
            record.setRef_id(c.getInt(c.getColumnIndex("ref_id")));
            record.setAcc_id(c.getInt(c.getColumnIndex("acc_id")));
            record.setTag(c.getString(c.getColumnIndex("tag")));
            record.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            record.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            record.setDevice_id(c.getString(c.getColumnIndex("device_id")));
            record.setId_user(c.getString(c.getColumnIndex("id_user")));

            records.add(record);

        }
        c.close();
        return records;
    }

    // get transactions of a wallet on one day
    public List<Obj_Transaction> SELECT_List_transaction_cost_receive(String user, String en_date, int id_wallet) {

        // Lists one day of a wallet oldest _id first. SELECT_List_transaction_from_one_day(user,
        // id_wallet, en_date) returns the same rows in reverse order.
        List<Obj_Transaction> records = new ArrayList<Obj_Transaction>();

        // Only transactions stored with exactly this en_date are returned.
        Cursor c = mDB.query("transactions", null,
                "id_user=? AND en_date=? AND id_wallet=? ",
                new String[]{user, en_date, String.valueOf(id_wallet)}, null, null,
                "_id" + SORT_ASC);

        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            Obj_Transaction record = new Obj_Transaction();
            record.setId_transaction(c.getInt(c.getColumnIndex("_id")));
            record.setId_account(c.getInt(c.getColumnIndex("id_account")));
            record.setName_account(c.getString(c.getColumnIndex("name_account")));
            record.setImg_account(c.getString(c.getColumnIndex("img_account")));
            record.setType_account(c.getInt(c.getColumnIndex("type_account")));
            record.setShamsi_date(c.getString(c.getColumnIndex("shamsi_date")));
            record.setEn_date(c.getString(c.getColumnIndex("en_date")));
            record.setNote(c.getString(c.getColumnIndex("note")));
            record.setPrice(c.getString(c.getColumnIndex("price")));
            record.setShamsi_date_reminder(c.getString(c.getColumnIndex("shamsi_date_reminder")));
            record.setEn_date_reminder(c.getString(c.getColumnIndex("en_date_reminder")));
            record.setTime_transaction(c.getString(c.getColumnIndex("time_transaction")));
            record.setId_wallet(c.getInt(c.getColumnIndex("id_wallet")));
            record.setName_wallet(c.getString(c.getColumnIndex("name_wallet")));
            record.setId_bank(c.getInt(c.getColumnIndex("id_bank")));
            record.setName_bank(c.getString(c.getColumnIndex("name_bank")));
            record.setId_peoples(c.getString(c.getColumnIndex("id_peoples")));
            record.setName_peoples(c.getString(c.getColumnIndex("name_peoples")));
            record.setId_project(c.getInt(c.getColumnIndex("id_project")));
            record.setName_project(c.getString(c.getColumnIndex("name_project")));
            record.setId_event(c.getInt(c.getColumnIndex("id_event")));
            record.setName_event(c.getString(c.getColumnIndex("name_event")));
            record.setId_stuff(c.getInt(c.getColumnIndex("id_stuff")));
            record.setName_stuff(c.getString(c.getColumnIndex("name_stuff")));
            record.setRef_id(c.getInt(c.getColumnIndex("ref_id")));
            record.setAcc_id(c.getInt(c.getColumnIndex("acc_id")));
            record.setTag(c.getString(c.getColumnIndex("tag")));
            record.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            record.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            record.setDevice_id(c.getString(c.getColumnIndex("device_id")));
            record.setId_user(c.getString(c.getColumnIndex("id_user")));

            records.add(record);

        }
        c.close();
        return records;
    }

    // get transactions of an account on one day
    public List<Obj_Transaction> SELECT_List_transaction_from_one_day(String user, int id_account, int id_wallet, String en_date) {

        // Narrows the one-day list to one account, with the newest _id first.
        List<Obj_Transaction> records = new ArrayList<Obj_Transaction>();

        Cursor c = mDB.query("transactions", null,
                "id_user=? AND id_account=? AND id_wallet=? AND en_date=? ",
                new String[]{user, String.valueOf(id_account), String.valueOf(id_wallet), en_date}, null, null,
                "_id" + SORT_DESC);

        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            Obj_Transaction record = new Obj_Transaction();
            record.setId_transaction(c.getInt(c.getColumnIndex("_id")));
            record.setId_account(c.getInt(c.getColumnIndex("id_account")));
            record.setName_account(c.getString(c.getColumnIndex("name_account")));
            record.setImg_account(c.getString(c.getColumnIndex("img_account")));
            record.setType_account(c.getInt(c.getColumnIndex("type_account")));
            record.setShamsi_date(c.getString(c.getColumnIndex("shamsi_date")));
            record.setEn_date(c.getString(c.getColumnIndex("en_date")));
            record.setNote(c.getString(c.getColumnIndex("note")));
            record.setPrice(c.getString(c.getColumnIndex("price")));
            record.setShamsi_date_reminder(c.getString(c.getColumnIndex("shamsi_date_reminder")));
            record.setEn_date_reminder(c.getString(c.getColumnIndex("en_date_reminder")));
            record.setTime_transaction(c.getString(c.getColumnIndex("time_transaction")));
            record.setId_wallet(c.getInt(c.getColumnIndex("id_wallet")));
            record.setName_wallet(c.getString(c.getColumnIndex("name_wallet")));
            record.setId_bank(c.getInt(c.getColumnIndex("id_bank")));
            record.setName_bank(c.getString(c.getColumnIndex("name_bank")));
            record.setId_peoples(c.getString(c.getColumnIndex("id_peoples")));
            record.setName_peoples(c.getString(c.getColumnIndex("name_peoples")));
            record.setId_project(c.getInt(c.getColumnIndex("id_project")));
            record.setName_project(c.getString(c.getColumnIndex("name_project")));
            record.setId_event(c.getInt(c.getColumnIndex("id_event")));
            record.setName_event(c.getString(c.getColumnIndex("name_event")));
            record.setId_stuff(c.getInt(c.getColumnIndex("id_stuff")));
            record.setName_stuff(c.getString(c.getColumnIndex("name_stuff")));
            record.setRef_id(c.getInt(c.getColumnIndex("ref_id")));
            record.setAcc_id(c.getInt(c.getColumnIndex("acc_id")));
            record.setTag(c.getString(c.getColumnIndex("tag")));
            record.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            record.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            record.setDevice_id(c.getString(c.getColumnIndex("device_id")));
            record.setId_user(c.getString(c.getColumnIndex("id_user")));

            records.add(record);

        }
        c.close();
        return records;
    }

    // get transactions of a wallet on one day
    public List<Obj_Transaction> SELECT_List_transaction_from_one_day(String user, int id_wallet, String en_date) {

        // Same filter as SELECT_List_transaction_cost_receive with the order reversed. The
        // argument order differs too: wallet comes before date here.
        List<Obj_Transaction> records = new ArrayList<Obj_Transaction>();

        Cursor c = mDB.query("transactions", null,
                "id_user=? AND id_wallet=? AND en_date=? ",
                new String[]{user, String.valueOf(id_wallet), en_date}, null, null,
                "_id" + SORT_DESC);

        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            Obj_Transaction record = new Obj_Transaction();
            record.setId_transaction(c.getInt(c.getColumnIndex("_id")));
            record.setId_account(c.getInt(c.getColumnIndex("id_account")));
            record.setName_account(c.getString(c.getColumnIndex("name_account")));
            record.setImg_account(c.getString(c.getColumnIndex("img_account")));
            record.setType_account(c.getInt(c.getColumnIndex("type_account")));
            record.setShamsi_date(c.getString(c.getColumnIndex("shamsi_date")));
            record.setEn_date(c.getString(c.getColumnIndex("en_date")));
            record.setNote(c.getString(c.getColumnIndex("note")));
            record.setPrice(c.getString(c.getColumnIndex("price")));
            record.setShamsi_date_reminder(c.getString(c.getColumnIndex("shamsi_date_reminder")));
            record.setEn_date_reminder(c.getString(c.getColumnIndex("en_date_reminder")));
            record.setTime_transaction(c.getString(c.getColumnIndex("time_transaction")));
            record.setId_wallet(c.getInt(c.getColumnIndex("id_wallet")));
            record.setName_wallet(c.getString(c.getColumnIndex("name_wallet")));
            record.setId_bank(c.getInt(c.getColumnIndex("id_bank")));
            record.setName_bank(c.getString(c.getColumnIndex("name_bank")));
            record.setId_peoples(c.getString(c.getColumnIndex("id_peoples")));
            record.setName_peoples(c.getString(c.getColumnIndex("name_peoples")));
            record.setId_project(c.getInt(c.getColumnIndex("id_project")));
            record.setName_project(c.getString(c.getColumnIndex("name_project")));
            record.setId_event(c.getInt(c.getColumnIndex("id_event")));
            record.setName_event(c.getString(c.getColumnIndex("name_event")));
            record.setId_stuff(c.getInt(c.getColumnIndex("id_stuff")));
            record.setName_stuff(c.getString(c.getColumnIndex("name_stuff")));
            record.setRef_id(c.getInt(c.getColumnIndex("ref_id")));
            record.setAcc_id(c.getInt(c.getColumnIndex("acc_id")));
            record.setTag(c.getString(c.getColumnIndex("tag")));
            record.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            record.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            record.setDevice_id(c.getString(c.getColumnIndex("device_id")));
            record.setId_user(c.getString(c.getColumnIndex("id_user")));

            records.add(record);

        }
        c.close();
        return records;
    }

    // get transactions of an account, one row per date
    public List<Obj_Transaction> SELECT_List_transaction_groupbydate(String user, int id_account, int id_wallet) {

        // One record per en_date for an account, newest day first. As in the grouped bank version,
        // the other fields of each record come from one unspecified row of that day.
        List<Obj_Transaction> records = new ArrayList<Obj_Transaction>();

        Cursor c = mDB.query("transactions", null,
                "id_user=? AND id_account=? AND id_wallet=? ",
                new String[]{user, String.valueOf(id_account), String.valueOf(id_wallet)}, "en_date", null,
                "en_date" + SORT_DESC);


        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            Obj_Transaction record = new Obj_Transaction();
            record.setId_transaction(c.getInt(c.getColumnIndex("_id")));
            record.setId_account(c.getInt(c.getColumnIndex("id_account")));
            record.setName_account(c.getString(c.getColumnIndex("name_account")));
            record.setImg_account(c.getString(c.getColumnIndex("img_account")));
            record.setType_account(c.getInt(c.getColumnIndex("type_account")));
            record.setShamsi_date(c.getString(c.getColumnIndex("shamsi_date")));
            record.setEn_date(c.getString(c.getColumnIndex("en_date")));
            record.setNote(c.getString(c.getColumnIndex("note")));
            record.setPrice(c.getString(c.getColumnIndex("price")));
            record.setShamsi_date_reminder(c.getString(c.getColumnIndex("shamsi_date_reminder")));
            record.setEn_date_reminder(c.getString(c.getColumnIndex("en_date_reminder")));
            record.setTime_transaction(c.getString(c.getColumnIndex("time_transaction")));
            record.setId_wallet(c.getInt(c.getColumnIndex("id_wallet")));
            record.setName_wallet(c.getString(c.getColumnIndex("name_wallet")));
            record.setId_bank(c.getInt(c.getColumnIndex("id_bank")));
            record.setName_bank(c.getString(c.getColumnIndex("name_bank")));
            record.setId_peoples(c.getString(c.getColumnIndex("id_peoples")));
            record.setName_peoples(c.getString(c.getColumnIndex("name_peoples")));
            record.setId_project(c.getInt(c.getColumnIndex("id_project")));
            record.setName_project(c.getString(c.getColumnIndex("name_project")));
            record.setId_event(c.getInt(c.getColumnIndex("id_event")));
            record.setName_event(c.getString(c.getColumnIndex("name_event")));
            record.setId_stuff(c.getInt(c.getColumnIndex("id_stuff")));
            record.setName_stuff(c.getString(c.getColumnIndex("name_stuff")));
            record.setRef_id(c.getInt(c.getColumnIndex("ref_id")));
            record.setAcc_id(c.getInt(c.getColumnIndex("acc_id")));
            record.setTag(c.getString(c.getColumnIndex("tag")));
            record.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            record.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            record.setDevice_id(c.getString(c.getColumnIndex("device_id")));
            record.setId_user(c.getString(c.getColumnIndex("id_user")));

            records.add(record);

        }
        c.close();
        return records;
    }

    // get all transactions of a wallet between 2 dates
    public List<Obj_Transaction> SELECT_List_transaction_groupbydate_betweendate(String user, int id_wallet, String min_date, String max_date) {

        // There is no GROUP BY here: every transaction in the window is returned, newest _id
        // first, which are the same rows SELECT_List_transaction_betweendate_price returns.
        List<Obj_Transaction> records = new ArrayList<Obj_Transaction>();

        // the upper bound keeps its trailing space
        Cursor c = mDB.query("transactions", null,
                "id_user=? AND id_wallet=? AND en_date BETWEEN ? AND ? ",
                new String[]{user, String.valueOf(id_wallet), min_date, max_date + " "}, null, null,
                "_id" + SORT_DESC);

        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            Obj_Transaction record = new Obj_Transaction();
            record.setId_transaction(c.getInt(c.getColumnIndex("_id")));
            record.setId_account(c.getInt(c.getColumnIndex("id_account")));
            record.setName_account(c.getString(c.getColumnIndex("name_account")));
            record.setImg_account(c.getString(c.getColumnIndex("img_account")));
            record.setType_account(c.getInt(c.getColumnIndex("type_account")));
            record.setShamsi_date(c.getString(c.getColumnIndex("shamsi_date")));
            record.setEn_date(c.getString(c.getColumnIndex("en_date")));
            record.setNote(c.getString(c.getColumnIndex("note")));
            record.setPrice(c.getString(c.getColumnIndex("price")));
            record.setShamsi_date_reminder(c.getString(c.getColumnIndex("shamsi_date_reminder")));
            record.setEn_date_reminder(c.getString(c.getColumnIndex("en_date_reminder")));
            record.setTime_transaction(c.getString(c.getColumnIndex("time_transaction")));
            record.setId_wallet(c.getInt(c.getColumnIndex("id_wallet")));
            record.setName_wallet(c.getString(c.getColumnIndex("name_wallet")));
            record.setId_bank(c.getInt(c.getColumnIndex("id_bank")));
            record.setName_bank(c.getString(c.getColumnIndex("name_bank")));
            record.setId_peoples(c.getString(c.getColumnIndex("id_peoples")));
            record.setName_peoples(c.getString(c.getColumnIndex("name_peoples")));
            record.setId_project(c.getInt(c.getColumnIndex("id_project")));
            record.setName_project(c.getString(c.getColumnIndex("name_project")));
            record.setId_event(c.getInt(c.getColumnIndex("id_event")));
            record.setName_event(c.getString(c.getColumnIndex("name_event")));
            record.setId_stuff(c.getInt(c.getColumnIndex("id_stuff")));
            record.setName_stuff(c.getString(c.getColumnIndex("name_stuff")));
            record.setRef_id(c.getInt(c.getColumnIndex("ref_id")));
            record.setAcc_id(c.getInt(c.getColumnIndex("acc_id")));
            record.setTag(c.getString(c.getColumnIndex("tag")));
            record.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            record.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            record.setDevice_id(c.getString(c.getColumnIndex("device_id")));
            record.setId_user(c.getString(c.getColumnIndex("id_user")));

            records.add(record);

        }
        c.close();
        return records;
    }

    // get transactions of a wallet between 2 dates, one row per date
    public List<Obj_Transaction> SELECT_List_transaction_groupbydate_reciveandcost_betweendate(String user, int id_wallet, String min_date, String max_date) {

        // The grouped form of the window query: one record per en_date within the bounds, newest
        // day first, each carrying the other fields of one unspecified row from that day.
        List<Obj_Transaction> records = new ArrayList<Obj_Transaction>();

        // the upper bound keeps its trailing space
        Cursor c = mDB.query("transactions", null,
                "id_user=? AND id_wallet=? AND en_date BETWEEN ? AND ? ",
                new String[]{user, String.valueOf(id_wallet), min_date, max_date + " "}, "en_date", null,
                "en_date" + SORT_DESC);

        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            Obj_Transaction record = new Obj_Transaction();
            record.setId_transaction(c.getInt(c.getColumnIndex("_id")));
            record.setId_account(c.getInt(c.getColumnIndex("id_account")));
            record.setName_account(c.getString(c.getColumnIndex("name_account")));
            record.setImg_account(c.getString(c.getColumnIndex("img_account")));
            record.setType_account(c.getInt(c.getColumnIndex("type_account")));
            record.setShamsi_date(c.getString(c.getColumnIndex("shamsi_date")));
            record.setEn_date(c.getString(c.getColumnIndex("en_date")));
            record.setNote(c.getString(c.getColumnIndex("note")));
            record.setPrice(c.getString(c.getColumnIndex("price")));
            record.setShamsi_date_reminder(c.getString(c.getColumnIndex("shamsi_date_reminder")));
            record.setEn_date_reminder(c.getString(c.getColumnIndex("en_date_reminder")));
            record.setTime_transaction(c.getString(c.getColumnIndex("time_transaction")));
            record.setId_wallet(c.getInt(c.getColumnIndex("id_wallet")));
            record.setName_wallet(c.getString(c.getColumnIndex("name_wallet")));
            record.setId_bank(c.getInt(c.getColumnIndex("id_bank")));
            record.setName_bank(c.getString(c.getColumnIndex("name_bank")));
            record.setId_peoples(c.getString(c.getColumnIndex("id_peoples")));
            record.setName_peoples(c.getString(c.getColumnIndex("name_peoples")));
            record.setId_project(c.getInt(c.getColumnIndex("id_project")));
            record.setName_project(c.getString(c.getColumnIndex("name_project")));
            record.setId_event(c.getInt(c.getColumnIndex("id_event")));
            record.setName_event(c.getString(c.getColumnIndex("name_event")));
            record.setId_stuff(c.getInt(c.getColumnIndex("id_stuff")));
            record.setName_stuff(c.getString(c.getColumnIndex("name_stuff")));
            record.setRef_id(c.getInt(c.getColumnIndex("ref_id")));
            record.setAcc_id(c.getInt(c.getColumnIndex("acc_id")));
            record.setTag(c.getString(c.getColumnIndex("tag")));
            record.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            record.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            record.setDevice_id(c.getString(c.getColumnIndex("device_id")));
            record.setId_user(c.getString(c.getColumnIndex("id_user")));

            records.add(record);

        }
        c.close();
        return records;
    }
    //---------------------------------------------------------------------------------------------------------------------------

    // get list of wallets of a user
    public List<Obj_wallet> SELECT_List_wallet(String id_user) {

        // Newest wallet first. SELECT_wallet(id_user) returns the other end of this list, the
        // lowest _id.
        List<Obj_wallet> listWallet = new ArrayList<Obj_wallet>();
        Cursor c = mDB.query("wallet", null,
                "id_user=?", new String[]{id_user}, null, null,
                "_id" + SORT_DESC);
        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            Obj_wallet record = new Obj_wallet();
            // The row's _id becomes id_wallet; the separate id_wallet column written on insert is
            // not read back.
            record.setId_wallet(c.getInt(c.getColumnIndex("_id")));
            record.setName_wallet(c.getString(c.getColumnIndex("name_wallet")));
            record.setType_wallet(c.getString(c.getColumnIndex("type_wallet")));
            record.setId_currency(c.getInt(c.getColumnIndex("id_currency")));
            record.setId_event(c.getInt(c.getColumnIndex("id_event")));
            record.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            record.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            record.setDevice_id(c.getString(c.getColumnIndex("device_id")));

            record.setId_user(c.getString(c.getColumnIndex("id_user")));
            record.setImg_wallet(c.getString(c.getColumnIndex("img_wallet")));
            record.setShape_color(c.getString(c.getColumnIndex("shape_color")));
            record.setId_type_wallet(c.getInt(c.getColumnIndex("id_type_wallet")));

            listWallet.add(record);
        }
        c.close();
        return listWallet;
    }

    // get list of transaction for select price of wallet
    public List<Obj_Transaction> SELECT_PRICE_WALLET(String id_user, int id_wallet) {

        // Returns every transaction of the user in the wallet, newest first, with price as text.
        // Any total has to be computed by the caller from these rows.
        List<Obj_Transaction> records = new ArrayList<Obj_Transaction>();
        Cursor c = mDB.query("transactions", null,
                "id_user=? AND id_wallet=?",
                new String[]{id_user, String.valueOf(id_wallet)}, null, null,
                "_id" + SORT_DESC);
        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            Obj_Transaction record = new Obj_Transaction();
            record.setId_transaction(c.getInt(c.getColumnIndex("_id")));
            record.setId_account(c.getInt(c.getColumnIndex("id_account")));
            record.setName_account(c.getString(c.getColumnIndex("name_account")));
            record.setImg_account(c.getString(c.getColumnIndex("img_account")));
            record.setType_account(c.getInt(c.getColumnIndex("type_account")));
            record.setShamsi_date(c.getString(c.getColumnIndex("shamsi_date")));
            record.setEn_date(c.getString(c.getColumnIndex("en_date")));
            record.setNote(c.getString(c.getColumnIndex("note")));
            record.setPrice(c.getString(c.getColumnIndex("price")));
            record.setShamsi_date_reminder(c.getString(c.getColumnIndex("shamsi_date_reminder")));
            record.setEn_date_reminder(c.getString(c.getColumnIndex("en_date_reminder")));
            record.setTime_transaction(c.getString(c.getColumnIndex("time_transaction")));
            record.setId_wallet(c.getInt(c.getColumnIndex("id_wallet")));
            record.setName_wallet(c.getString(c.getColumnIndex("name_wallet")));
            record.setId_bank(c.getInt(c.getColumnIndex("id_bank")));
            record.setName_bank(c.getString(c.getColumnIndex("name_bank")));
            record.setId_peoples(c.getString(c.getColumnIndex("id_peoples")));
            record.setName_peoples(c.getString(c.getColumnIndex("name_peoples")));
            record.setId_project(c.getInt(c.getColumnIndex("id_project")));
            record.setName_project(c.getString(c.getColumnIndex("name_project")));
            record.setId_event(c.getInt(c.getColumnIndex("id_event")));
            record.setName_event(c.getString(c.getColumnIndex("name_event")));
            record.setId_stuff(c.getInt(c.getColumnIndex("id_stuff")));
            record.setName_stuff(c.getString(c.getColumnIndex("name_stuff")));
            record.setRef_id(c.getInt(c.getColumnIndex("ref_id")));
            record.setAcc_id(c.getInt(c.getColumnIndex("acc_id")));
            record.setTag(c.getString(c.getColumnIndex("tag")));
            record.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            record.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            record.setDevice_id(c.getString(c.getColumnIndex("device_id")));
            record.setId_user(c.getString(c.getColumnIndex("id_user")));
            records.add(record);
        }
        c.close();
        return records;
    }

    // get single people from people table by id
    public Obj_People SELECT_People(int id) {

        // Looks up by _id with no user condition. An unknown id gives an empty Obj_People, never
        // null.
        Cursor c = mDB.query("people", null,
                "_id=? ", new String[]{String.valueOf(id)}, null, null,
                "_id" + SORT_ASC);

        Obj_People singleRecord = new Obj_People();
        c.moveToFirst();
        if (!c.isAfterLast()) {
            singleRecord.setId_people(c.getInt(c.getColumnIndex("_id")));
            singleRecord.setName_people(c.getString(c.getColumnIndex("name_people")));
            singleRecord.setPhone_people(c.getString(c.getColumnIndex("phone_people")));
            singleRecord.setEmail_people(c.getString(c.getColumnIndex("email_people")));
            singleRecord.setImg_people(c.getString(c.getColumnIndex("img_people")));
            singleRecord.setNote(c.getString(c.getColumnIndex("note")));
            singleRecord.setAccount_number(c.getString(c.getColumnIndex("account_number")));
            singleRecord.setCard_number(c.getString(c.getColumnIndex("card_number")));
            singleRecord.setId_wallet(c.getInt(c.getColumnIndex("id_wallet")));
            singleRecord.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            singleRecord.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            singleRecord.setDevice_id(c.getString(c.getColumnIndex("device_id")));
            singleRecord.setTag(c.getString(c.getColumnIndex("tag")));
            singleRecord.setId_user(c.getString(c.getColumnIndex("id_user")));
        }
        c.close();
        return singleRecord;
    }

    // get single transaction by id
    public Obj_Transaction SELECT_Transactions(int id) {

        // Fetches a single row by _id across all users and wallets, and returns a default-filled
        // object when the id is absent.
        Cursor c = mDB.query("transactions", null,
                "_id=?", new String[]{String.valueOf(id)}, null, null,
                "_id" + SORT_ASC);

        Obj_Transaction singleRecord = new Obj_Transaction();
        c.moveToFirst();
        if (!c.isAfterLast()) {
            singleRecord.setId_transaction(c.getInt(c.getColumnIndex("_id")));
            singleRecord.setId_account(c.getInt(c.getColumnIndex("id_account")));
            singleRecord.setName_account(c.getString(c.getColumnIndex("name_account")));
            singleRecord.setImg_account(c.getString(c.getColumnIndex("img_account")));
            singleRecord.setType_account(c.getInt(c.getColumnIndex("type_account")));
            singleRecord.setShamsi_date(c.getString(c.getColumnIndex("shamsi_date")));
            singleRecord.setEn_date(c.getString(c.getColumnIndex("en_date")));
            singleRecord.setNote(c.getString(c.getColumnIndex("note")));
            singleRecord.setPrice(c.getString(c.getColumnIndex("price")));
            singleRecord.setShamsi_date_reminder(c.getString(c.getColumnIndex("shamsi_date_reminder")));
            singleRecord.setEn_date_reminder(c.getString(c.getColumnIndex("en_date_reminder")));
            singleRecord.setTime_transaction(c.getString(c.getColumnIndex("time_transaction")));
            singleRecord.setId_wallet(c.getInt(c.getColumnIndex("id_wallet")));
            singleRecord.setName_wallet(c.getString(c.getColumnIndex("name_wallet")));
            singleRecord.setId_bank(c.getInt(c.getColumnIndex("id_bank")));
            singleRecord.setName_bank(c.getString(c.getColumnIndex("name_bank")));
            singleRecord.setId_peoples(c.getString(c.getColumnIndex("id_peoples")));
            singleRecord.setName_peoples(c.getString(c.getColumnIndex("name_peoples")));
            singleRecord.setId_project(c.getInt(c.getColumnIndex("id_project")));
            singleRecord.setName_project(c.getString(c.getColumnIndex("name_project")));
            singleRecord.setId_event(c.getInt(c.getColumnIndex("id_event")));
            singleRecord.setName_event(c.getString(c.getColumnIndex("name_event")));
            singleRecord.setId_stuff(c.getInt(c.getColumnIndex("id_stuff")));
            singleRecord.setName_stuff(c.getString(c.getColumnIndex("name_stuff")));
            singleRecord.setRef_id(c.getInt(c.getColumnIndex("ref_id")));
            singleRecord.setAcc_id(c.getInt(c.getColumnIndex("acc_id")));
            singleRecord.setTag(c.getString(c.getColumnIndex("tag")));
            singleRecord.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            singleRecord.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            singleRecord.setDevice_id(c.getString(c.getColumnIndex("device_id")));
            singleRecord.setId_user(c.getString(c.getColumnIndex("id_user")));
        }
        c.close();
        return singleRecord;
    }

    // get the initial-balance transaction of a bank (tag "init_bank")
    public Obj_Transaction SELECT_Transactions_InitiBank(int id_transaction) {

        // The argument is matched against id_bank, not _id, together with the literal tag
        // "init_bank". If several rows match, the lowest _id wins; if none match, an empty object
        // is returned.
        Cursor c = mDB.query("transactions", null,
                "id_bank=? AND tag=? ", new String[]{String.valueOf(id_transaction), "init_bank"}, null, null,
                "_id" + SORT_ASC);

        Obj_Transaction singleRecord = new Obj_Transaction();
        c.moveToFirst();
        if (!c.isAfterLast()) {
            singleRecord.setId_transaction(c.getInt(c.getColumnIndex("_id")));
            singleRecord.setId_account(c.getInt(c.getColumnIndex("id_account")));
            singleRecord.setName_account(c.getString(c.getColumnIndex("name_account")));
            singleRecord.setImg_account(c.getString(c.getColumnIndex("img_account")));
            singleRecord.setType_account(c.getInt(c.getColumnIndex("type_account")));
            singleRecord.setShamsi_date(c.getString(c.getColumnIndex("shamsi_date")));
            singleRecord.setEn_date(c.getString(c.getColumnIndex("en_date")));
            singleRecord.setNote(c.getString(c.getColumnIndex("note")));
            singleRecord.setPrice(c.getString(c.getColumnIndex("price")));
            singleRecord.setShamsi_date_reminder(c.getString(c.getColumnIndex("shamsi_date_reminder")));
            singleRecord.setEn_date_reminder(c.getString(c.getColumnIndex("en_date_reminder")));
            singleRecord.setTime_transaction(c.getString(c.getColumnIndex("time_transaction")));
            singleRecord.setId_wallet(c.getInt(c.getColumnIndex("id_wallet")));
            singleRecord.setName_wallet(c.getString(c.getColumnIndex("name_wallet")));
            singleRecord.setId_bank(c.getInt(c.getColumnIndex("id_bank")));
            singleRecord.setName_bank(c.getString(c.getColumnIndex("name_bank")));
            singleRecord.setId_peoples(c.getString(c.getColumnIndex("id_peoples")));
            singleRecord.setName_peoples(c.getString(c.getColumnIndex("name_peoples")));
            singleRecord.setId_project(c.getInt(c.getColumnIndex("id_project")));
            singleRecord.setName_project(c.getString(c.getColumnIndex("name_project")));
            singleRecord.setId_event(c.getInt(c.getColumnIndex("id_event")));
            singleRecord.setName_event(c.getString(c.getColumnIndex("name_event")));
            singleRecord.setId_stuff(c.getInt(c.getColumnIndex("id_stuff")));
            singleRecord.setName_stuff(c.getString(c.getColumnIndex("name_stuff")));
            singleRecord.setRef_id(c.getInt(c.getColumnIndex("ref_id")));
            singleRecord.setAcc_id(c.getInt(c.getColumnIndex("acc_id")));
            singleRecord.setTag(c.getString(c.getColumnIndex("tag")));
            singleRecord.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            singleRecord.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            singleRecord.setDevice_id(c.getString(c.getColumnIndex("device_id")));
            singleRecord.setId_user(c.getString(c.getColumnIndex("id_user")));
        }
        c.close();
        return singleRecord;
    }


    // get budgets of an account in a wallet
    public List<Obj_Budget> SELECT_list_Budget(int id_wallet, int id_account) {

        List<Obj_Budget> records = new ArrayList<Obj_Budget>();
        // No user condition: budgets are found by wallet and account only, newest _id first.
        Cursor c = mDB.query("budget", null,
                "id_wallet=? AND id_account=?",
                new String[]{String.valueOf(id_wallet), String.valueOf(id_account)}, null, null,
                "_id" + SORT_DESC);
        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            Obj_Budget record = new Obj_Budget();
            record.setId_budget(c.getInt(c.getColumnIndex("_id")));
            record.setId_account(c.getInt(c.getColumnIndex("id_account")));
            record.setName_account(c.getString(c.getColumnIndex("name_account")));
            record.setImg_account(c.getString(c.getColumnIndex("img_account")));
            record.setId_wallet(c.getInt(c.getColumnIndex("id_wallet")));
            record.setId_group_account(c.getInt(c.getColumnIndex("id_group_account")));
            record.setPrice(c.getString(c.getColumnIndex("price")));
            record.setStart_date(c.getString(c.getColumnIndex("start_date")));
            record.setEnd_date(c.getString(c.getColumnIndex("end_date")));
            record.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            record.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            record.setDevice_id(c.getString(c.getColumnIndex("device_id")));

            records.add(record);
        }
        c.close();
        return records;
    }

    // get the first wallet of a user
    public Obj_wallet SELECT_wallet(String id_user) {

        // With _id ascending, the first row is the user's oldest wallet: wallets 3, 8 and 12 give
        // wallet 3. A user with no wallets gets an empty Obj_wallet.
        Cursor c = mDB.query("wallet", null,
                "id_user=? ", new String[]{id_user}, null, null,
                "_id" + SORT_ASC);

        Obj_wallet singleRecord = new Obj_wallet();
        c.moveToFirst();
        if (!c.isAfterLast()) {
            singleRecord.setId_wallet(c.getInt(c.getColumnIndex("_id")));
            singleRecord.setName_wallet(c.getString(c.getColumnIndex("name_wallet")));
            singleRecord.setType_wallet(c.getString(c.getColumnIndex("type_wallet")));
            singleRecord.setId_currency(c.getInt(c.getColumnIndex("id_currency")));
            singleRecord.setId_event(c.getInt(c.getColumnIndex("id_event")));
            singleRecord.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            singleRecord.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            singleRecord.setDevice_id(c.getString(c.getColumnIndex("device_id")));

            singleRecord.setId_user(c.getString(c.getColumnIndex("id_user")));
            singleRecord.setImg_wallet(c.getString(c.getColumnIndex("img_wallet")));
            singleRecord.setShape_color(c.getString(c.getColumnIndex("shape_color")));
            singleRecord.setId_type_wallet(c.getInt(c.getColumnIndex("id_type_wallet")));
        }
        c.close();
        return singleRecord;
    }

    // get newest wallet of a user with the given update date
    public Obj_wallet SELECT_wallet(String id_user, String update_at) {


        // When several wallets share that update_at, the newest _id wins.
        Cursor c = mDB.query("wallet", null,
                "id_user=? AND update_at=? ",
                new String[]{id_user, update_at}, null, null,
                "_id" + SORT_DESC);

        // Non-null even when no wallet has that update_at, so the caller must check a field to
        // detect the miss.
        Obj_wallet singleRecord = new Obj_wallet();
        c.moveToFirst();
        if (!c.isAfterLast()) {
            singleRecord.setId_wallet(c.getInt(c.getColumnIndex("_id")));
            singleRecord.setName_wallet(c.getString(c.getColumnIndex("name_wallet")));
            singleRecord.setType_wallet(c.getString(c.getColumnIndex("type_wallet")));
            singleRecord.setId_currency(c.getInt(c.getColumnIndex("id_currency")));
            singleRecord.setId_event(c.getInt(c.getColumnIndex("id_event")));
            singleRecord.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            singleRecord.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            singleRecord.setDevice_id(c.getString(c.getColumnIndex("device_id")));

            singleRecord.setId_user(c.getString(c.getColumnIndex("id_user")));
            singleRecord.setImg_wallet(c.getString(c.getColumnIndex("img_wallet")));
            singleRecord.setShape_color(c.getString(c.getColumnIndex("shape_color")));
            singleRecord.setId_type_wallet(c.getInt(c.getColumnIndex("id_type_wallet")));
        }
        c.close();
        return singleRecord;
    }

    // get single wallet of a user by id
    public Obj_wallet SELECT_wallet_Single(String id_user, int id) {

        // Both user and _id must match, so passing another user's wallet id returns an empty
        // object.
        Cursor c = mDB.query("wallet", null,
                "id_user=?  AND _id=?", new String[]{id_user, String.valueOf(id)}, null, null,
                "_id" + SORT_ASC);

        Obj_wallet singleRecord = new Obj_wallet();
        c.moveToFirst();
        if (!c.isAfterLast()) {
            singleRecord.setId_wallet(c.getInt(c.getColumnIndex("_id")));
            singleRecord.setName_wallet(c.getString(c.getColumnIndex("name_wallet")));
            singleRecord.setType_wallet(c.getString(c.getColumnIndex("type_wallet")));
            singleRecord.setId_currency(c.getInt(c.getColumnIndex("id_currency")));
            singleRecord.setId_event(c.getInt(c.getColumnIndex("id_event")));
            singleRecord.setCreate_at(c.getString(c.getColumnIndex("create_at")));
            singleRecord.setUpdate_at(c.getString(c.getColumnIndex("update_at")));
            singleRecord.setDevice_id(c.getString(c.getColumnIndex("device_id")));

            singleRecord.setId_user(c.getString(c.getColumnIndex("id_user")));
            singleRecord.setImg_wallet(c.getString(c.getColumnIndex("img_wallet")));
            singleRecord.setShape_color(c.getString(c.getColumnIndex("shape_color")));
            singleRecord.setId_type_wallet(c.getInt(c.getColumnIndex("id_type_wallet")));
        }
        c.close();
        return singleRecord;
    }

    /////------------------ UPDATE ----------------------------------------------------------------------------------------------------------------------
    // update single account by id
    public long UPDATE_Account(int id, String name, String img, int group, int parent, int id_wallet,
                               String name_wallet, String update_at, String deviceID, String shape_color, String id_user) {

        // Every listed column is overwritten, so callers must pass current values for anything
        // they do not mean to change. create_at and tag are not part of this update and keep their
        // stored values. id_user is written too, so an update can reassign the row, for example to
        // user 1, whose rows every caller's account list includes.
        ContentValues updateValues = new ContentValues();
        updateValues.put("name_account", name);
        updateValues.put("img_account", img);
        updateValues.put("id_group", group);
        updateValues.put("id_parent", parent);
        updateValues.put("id_wallet", id_wallet);
        updateValues.put("name_wallet", name_wallet);
        updateValues.put("update_at", update_at);
        updateValues.put("device_id", deviceID);
        updateValues.put("shape_color", shape_color);
        updateValues.put("id_user", id_user);

        // update returns the number of rows changed, which is 0 when no row has this _id, widened
        // here to long.
        long rid = mDB.update("account_group", updateValues,
                "_id =?", new String[]{String.valueOf(id)});
        return rid;
    }

    // update single bank by id
    public long UPDATE_Bank(int id, String name, String img, int type, String Account, String Card, int id_wallet,
                            String name_wallet, String update_at, String note, String deviceID, int id_icon, int is_default) {

        // Overwrites the editable bank fields. price, shaba_bank, key_bank, create_at and id_user
        // keep their stored values because they are not put here.
        ContentValues updateValues = new ContentValues();
        updateValues.put("name_bank", name);
        updateValues.put("img_bank", img);
        updateValues.put("type_bank", type);
        updateValues.put("account_bank", Account);
        updateValues.put("card_bank", Card);
        updateValues.put("id_wallet", id_wallet);
        updateValues.put("name_wallet", name_wallet);
        updateValues.put("update_at", update_at);
        updateValues.put("note", note);
        updateValues.put("device_id", deviceID);
        updateValues.put("id_icon", id_icon);
        updateValues.put("is_default", is_default);

        // Returns the count of rows changed; 0 means no bank had this _id.
        long rid = mDB.update("bank", updateValues,
                "_id =?", new String[]{String.valueOf(id)});

        return rid;
    }

    // update the wallet name on all banks of a wallet
    public long UPDATE_Bank_Wallet(int id_wallet, String name_wallet) {

        // Rewrites the copied wallet name on every bank of the wallet, because banks store
        // name_wallet as text. Account and transaction rows also hold name_wallet and are not
        // changed by this call.
        ContentValues updateValues = new ContentValues();
        updateValues.put("name_wallet", name_wallet);

        long rid = mDB.update("bank", updateValues,
                "id_wallet =?", new String[]{String.valueOf(id_wallet)});

        // Returns how many bank rows were rewritten, which may be 0.
        return rid;
    }

    // update single people by id
    public long UPDATE_People(int id, String name, String img, String note, String card_number, String account_number,
                              int id_wallet, String update_at, String deviceID, String id_user) {

        // id_people is set to the row's own _id, so after any update the two columns hold the same
        // number, whatever id_people was inserted with. phone_people, email_people, tag and
        // create_at are not part of this update.
        ContentValues updateValues = new ContentValues();
        updateValues.put("id_people", id);
        updateValues.put("name_people", name);
        updateValues.put("img_people", img);
        updateValues.put("note", note);
        updateValues.put("card_number", card_number);
        updateValues.put("account_number", account_number);
        updateValues.put("id_wallet", id_wallet);
        updateValues.put("update_at", update_at);
        updateValues.put("device_id", deviceID);
        updateValues.put("id_user", id_user);

        long rid = mDB.update("people", updateValues,
                "_id =?", new String[]{String.valueOf(id)});

        return rid;
    }

    // update status of a sms by id
    public long UPDATE_SMS(int id_sms, int status) {

        // Only status changes. The message stays in the table and moves to whichever status list
        // SELECT_List_Sms_Bank is asked for.
        ContentValues updateValues = new ContentValues();
        updateValues.put("status", status);

        long rid = mDB.update("sms_bank", updateValues,
                "_id =?", new String[]{String.valueOf(id_sms)});

        return rid;
    }

    // update single transaction by id
    public long UPDATE_Tracaction(int id_transaction, int id_account, String name_account, String img_account, int type_account, String shamsi_date,
                                  String en_date, String note, String price, String time_transaction, int id_wallet, String name_wallet, int id_bank,
                                  String name_bank, String id_peoples, String name_peoples, String update_at, String deviceID) {

        // Overwrites seventeen columns. The reminder dates, project, event, stuff, ref_id, acc_id,
        // tag, create_at and id_user are left as stored, so a row tagged init_bank keeps that tag
        // through edits.
        ContentValues updateValues = new ContentValues();
        updateValues.put("id_account", id_account);
        updateValues.put("name_account", name_account);
        updateValues.put("img_account", img_account);
        updateValues.put("type_account", type_account);
        updateValues.put("shamsi_date", shamsi_date);
        updateValues.put("en_date", en_date);
        updateValues.put("note", note);
        // price arrives as a String, the same text form the transaction selects read back.
        updateValues.put("price", price);
        updateValues.put("time_transaction", time_transaction);
        updateValues.put("id_wallet", id_wallet);
        updateValues.put("name_wallet", name_wallet);
        updateValues.put("id_bank", id_bank);
        updateValues.put("name_bank", name_bank);
        updateValues.put("id_peoples", id_peoples);
        updateValues.put("name_peoples", name_peoples);
        updateValues.put("update_at", update_at);
        updateValues.put("device_id", deviceID);

        long rid = mDB.update("transactions", updateValues,
                "_id =?", new String[]{String.valueOf(id_transaction)});

        return rid;
    }

    // update single wallet by id
    public long UPDATE_Wallet(int id, String name, String type, int id_type, int id_currency,
                              String img, String shape_color , String update_at, String deviceID) {

        // The type name and its id are written as a pair from separate arguments, so both must
        // describe the same wallet type. id_event, id_user and create_at are not changed.
        ContentValues updateValues = new ContentValues();
        updateValues.put("name_wallet", name);
        updateValues.put("type_wallet", type);
        updateValues.put("id_currency", id_currency);
        updateValues.put("img_wallet", img);
        updateValues.put("shape_color", shape_color);
        updateValues.put("id_type_wallet", id_type);
        updateValues.put("update_at", update_at);
        updateValues.put("device_id", deviceID);

        long rid = mDB.update("wallet", updateValues,
                "_id =?", new String[]{String.valueOf(id)});

        return rid;
    }

    /////----------------- CLOSE--------------------------------------------------------------------------------------------------------------------
    public void close() {
        // Closes the helper, which closes both the handle that openDataBase left in its DB field
        // and the database behind mDB. mDB itself is not cleared, so table calls made after close
        // run against a closed database and throw.
        mDbHelper.close();
    }

    //----
    public DbAdapter createDatabase() {
        // Makes sure the database file exists, copying it from the assets when missing, and
        // returns this so the call can be chained with open().
        try {
            // Java rejects a catch of a checked exception that the try block cannot throw, and
            // createDataBase declares none. This never-taken branch gives the block an IOException
            // so the catch below is accepted.
            if (false) {
                throw (IOException) null;
            }
            // Does nothing when the file already exists. Copy failures raise Error inside
            // copyDataBase and pass straight through this method.
            mDbHelper.createDataBase();
        } catch (IOException mIOException) {
            Log.e("database", mIOException.toString() + "  UnableToCreateDatabase");
            // The IOException becomes an Error, which callers that catch Exception will not
            // intercept.
            throw new Error("UnableToCreateDatabase");
        }
        return this;
    }

    //---
    public void deleddteDb() {
        // Deletes the file the context keeps under this name. Once it is gone, checkDataBase
        // reports no file and the next createDatabase call copies the asset again, so all stored
        // rows are lost.
        mCtx.deleteDatabase(DATABASE_NAME);
    }

//---------------

    // check whether an account of the user exists
    public boolean getExistedAccount(String id_user, int id_account) {

        // Counts rows where both user and _id match. A shared row of user 1 counts only when the
        // caller passes "1" as the user.
        Cursor getData = mDB.query("account_group", null,
                "id_user=? AND _id =? ",
                new String[]{id_user, String.valueOf(id_account)}, null,
                null, null);
        // getCount does not depend on the cursor position, so the result is simply whether the
        // match count is above zero.
        getData.moveToFirst();
        int count = getData.getCount();
        getData.close();
        if (count > 0) {
            return true;
        } else {
            return false;
        }

    }

    // check whether a budget exists for the account
    public boolean getExistedBudget(int id_account) {

        // Checks id_account across all wallets, so a budget in any wallet makes this true.
        Cursor getData = mDB.query("budget", null,
                "id_account=? ",
                new String[]{String.valueOf(id_account)}, null,
                null, null);
        getData.moveToFirst();
        int count = getData.getCount();
        getData.close();
        if (count > 0) {
            return true;
        } else {
            return false;
        }

    }

    // check whether a currency exists
    public boolean getExistedCurrency(int id_currency) {

        // Compares the id_currency column, which holds the value INSERT_Currency stores from the
        // object, not the row _id that SELECT_Currency uses.
        Cursor getData = mDB.query("currency_type", null,
                "id_currency=? ",
                new String[]{String.valueOf(id_currency)}, null,
                null, null);
        getData.moveToFirst();
        int count = getData.getCount();
        getData.close();
        if (count > 0) {
            return true;
        } else {
            return false;
        }

    }

    // check whether a sms with the same date and text is already stored
    public boolean getExistedSms(String create_at,String body) {

        // Both create_at and the full description must match exactly. String.valueOf on a null
        // create_at yields the text "null", which is then matched literally, while a null body
        // makes the bind throw IllegalArgumentException.
        Cursor getData = mDB.query("sms_bank", null,
                "create_at=? AND description=? ",
                new String[]{String.valueOf(create_at),body}, null,
                null, null);

        getData.moveToFirst();
        int count = getData.getCount();
        getData.close();
        if (count > 0) {
            return true;
        } else {
            return false;
        }

    }

    //---
    public DbAdapter open() {
        // Requires the file at DB_PATH to exist. openDataBase passes no create flag, so a missing
        // file throws an SQLException subtype, which is logged and rethrown. The direct handle is
        // closed at once and mDB comes from the helper instead, whose open runs onUpgrade when the
        // file's stored version is below DATABASE_VERSION.
        try {
            mDbHelper.openDataBase();
            // Closes both the direct handle and any database the helper already holds before
            // reopening through the helper.
            mDbHelper.close();
            // This helper-owned handle is the one every table method uses.
            mDB = mDbHelper.getReadableDatabase();
            // The returned handle is not stored; mDB keeps the one obtained on the previous line.
            mDbHelper.getWritableDatabase();
        } catch (SQLException mSQLException) {
            Log.e("dbOpen", "open >>" + mSQLException.toString());
            // Rethrown after logging, so a failed open reaches the caller and mDB keeps its
            // earlier value.
            throw mSQLException;
        }
        return this;
    }

    /**
     * Rewrites every price in sms_bank and transactions to its text form, so a stored integer 1500
     * becomes '1500', matching the getString reads used for these two tables. Each statement
     * touches all rows of its table, and a row already holding text keeps the same value.
     */
    public void upgradeInV2(SQLiteDatabase db) {
        db.execSQL("UPDATE sms_bank SET price = CAST(price AS TEXT)");
        db.execSQL("UPDATE transactions SET price = CAST(price AS TEXT)");
    }

    //----
    public class HandlerCRUD extends SQLiteOpenHelper {

        /**
         * Used by copyDataBase to reach the asset manager.
         */
        public Context context;
        /**
         * Holds only the handle that openDataBase creates. The helper's own database is tracked by
         * SQLiteOpenHelper, and close() shuts both.
         */
        private SQLiteDatabase DB;

        /**
         * Being an inner class, the helper can call upgradeInV2 on the enclosing adapter from
         * onUpgrade. Constructing it also sets the static DB_PATH for every adapter.
         */
        public HandlerCRUD(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            this.context = context;
            // On API 17 and later the path comes from the app's dataDir; older releases use the
            // fixed /data/data/<package>/databases/ form. Both end with a slash so that
            // DATABASE_NAME can be appended.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                setDbPath(context.getApplicationInfo().dataDir + "/databases/");
            else
                setDbPath("/data/data/" + context.getPackageName() + "/databases/");
        }

        /**
         * Empty because the tables come from the asset copy. The empty file the helper creates
         * during createDataBase is overwritten straight afterwards.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {

        }

        /**
         * The switch keys on the version the file had: oldVersion 1 runs upgradeInV2 once, and any
         * other old version runs nothing. Because of the break, only one case body runs per
         * upgrade, so a file going from 1 to a later version would still get just the case 1 step.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Keeps a call with an equal or lower new version from reaching the switch.
            if (newVersion > oldVersion) {
                switch (oldVersion) {
                    case 1:
                        upgradeInV2(db);
                        break;

                }
            }

        }

        //check that the database file exists cannot open a non existent database
        //returns true if it exists and false if it doesn't
        private boolean checkDataBase() {
            // Checks only that the file is present. An empty or damaged file at this path counts
            // as existing, and createDataBase will then skip the copy.
            File dbFile = new File(DB_PATH + DATABASE_NAME);
            return dbFile.exists();
        }

        //---
        public boolean openDataBase() {
            // NO_LOCALIZED_COLLATORS skips creating the LOCALIZED collator. No CREATE_IF_NECESSARY
            // flag is passed, so a missing file throws instead of producing an empty database.
            DB = SQLiteDatabase.openDatabase(DB_PATH + DATABASE_NAME, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            // openDatabase throws rather than returning null on failure, so this is true whenever
            // the call returns.
            return DB != null;
        }

        /**
         * When the file is missing, this lets the helper create the databases directory and an
         * empty file, closes it, and then overwrites it from the asset.
         */
        public void createDataBase() {
            boolean dbExist = checkDataBase();
            if (dbExist) {
                //do nothing database already exist
            } else {
                //By calling this method an empty database will be created into the default system path
                //of the app so we are going to be able to overwrite it using our database with
                //same name in assets folder.
                getReadableDatabase();
                // Closing first makes sure no open handle still points at the empty file while its
                // bytes are replaced.
                close();
                // Writes to DB_PATH + DATABASE_NAME, which must be the same place the helper just
                // created the empty file.
                copyDataBase();
                Log.e("database", "createDatabase database created");
            }
        }

        //overwrite database with the copy from assets
        private void copyDataBase() {
            Log.i("Database", "New database is being copied to device!");
            // Copies in 1024-byte chunks. read returns -1 at the end of the stream, which ends the
            // loop, and each write uses the length from its read, so the last partial chunk is not
            // padded.
            byte[] buffer = new byte[1024];
            OutputStream myOutput = null;
            int length;
            // Open your local db as the input stream
            InputStream myInput = null;
            try {
                // The asset must be named exactly DATABASE_NAME. A missing asset throws
                // IOException, which is handled by the catch below.
                myInput = context.getAssets().open(DATABASE_NAME);
                // Open the empty db as the output stream
                myOutput = new FileOutputStream(DB_PATH + DATABASE_NAME);
                // transfer bytes from the input file to the output file
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }
                // Close the streams
                myOutput.close();
                myOutput.flush();
                myInput.close();
                Log.i("Database", "New database has been copied to device!");
            } catch (IOException e) {
                // A failed copy removes the partial file, so checkDataBase does not report
                // success next time, and stops setup the same way createDatabase does.
                e.printStackTrace();
                new File(DB_PATH + DATABASE_NAME).delete();
                throw new Error("UnableToCreateDatabase");
            }
        }

        /**
         * Mirrors the synchronized close of SQLiteOpenHelper. It first closes DB, the handle from
         * openDataBase, then super.close shuts the helper's own database, which is the one mDB
         * points at.
         */
        @Override
        public synchronized void close() {
            // DB is null until openDataBase has run, as during createDataBase on first run.
            if (DB != null) {
                DB.close();
            }
            super.close();
        }
    }


}
