/*
 * Holds one transaction along with its display labels: the bank, account, stuff, event, project
 * and wallet ids each paired with a name, the people as an id string and a name string, plus
 * price, shamsi and en dates and their reminder dates. It implements Serializable, and every field
 * is a primitive or a String, so a whole transaction serializes as one value. The no-argument
 * constructor leaves every field null or 0 except type_date_all, which starts as an empty string.
 * The three-argument constructor fills only the bank name, price and type_account, and strips the
 * spaces from the price. The accessors read and write fields directly, with no checks across
 * fields.
 */
package aln.team.fenix.personal_acountant.ser;

import java.io.Serializable;

public class Obj_Transaction implements Serializable {
    private int id_transaction;
    private String name_bank;
    private int id_bank;
    /**
     * ref_id and acc_id are ints separate from id_account, and nothing here keeps them equal or
     * related to each other.
     */
    private int ref_id;
    private int acc_id;
    private String name_account;
    /**
     * id_peoples is a String while the other ids are ints, and name_peoples is likewise one
     * string; nothing in this class splits or parses either of them.
     */
    private String id_peoples;
    private String name_peoples;
    /**
     * type_account is an int set by the short constructor or by its setter, and this class gives
     * no meaning to its values.
     */
    private int type_account;
    private String img_account;
    private int id_account;
    private String note;
    private String price;
    /**
     * The shamsi and en dates, each with a reminder variant, are four independent strings; setting
     * one never updates the others, so callers must keep them consistent.
     */
    private String shamsi_date;
    private String shamsi_date_reminder;
    private String en_date;
    private String en_date_reminder;
    private String tag;
    private String create_at;
    private String update_at;
    private String id_user;
    private int id_stuff;
    private String name_stuff;
    private int id_event;
    private String name_event;
    private int id_project;
    private String name_project;
    /**
     * time_transaction is stored apart from the date strings, so a combined date and time has to
     * be assembled by the reader.
     */
    private String time_transaction;
    private String name_wallet;
    private int id_wallet;
    private String device_id;
    /**
     * type_date_all is the only field with an initializer, so getType_date_all returns an empty
     * string rather than null on a new object from either constructor, unless null is later set.
     */
    private String type_date_all = "";

    public Obj_Transaction() {
    }

    /**
     * Builds a short entry from a bank name, a price and a type_account; all ids stay 0 and all
     * other strings stay null.
     */
    public Obj_Transaction(String name_bank, String price, int type_account) {
        this.name_bank = name_bank;
        // Removes every space from the price, so "1 250 000" becomes "1250000". toString on a
        // String returns the same string, and a null price throws a NullPointerException here.
        this.price = price.toString().replaceAll(" ","");
        this.type_account = type_account;
    }

    public int getAcc_id() {
        return acc_id;
    }

    public String getCreate_at() {
        return create_at;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getEn_date() {
        return en_date;
    }

    public String getEn_date_reminder() {
        return en_date_reminder;
    }

    public int getId_account() {
        return id_account;
    }

    public int getId_bank() {
        return id_bank;
    }

    public int getId_event() {
        return id_event;
    }

    public String getId_peoples() {
        return id_peoples;
    }

    public int getId_project() {
        return id_project;
    }

    public int getId_stuff() {
        return id_stuff;
    }

    public int getId_transaction() {
        return id_transaction;
    }

    public String getId_user() {
        return id_user;
    }

    public int getId_wallet() {
        return id_wallet;
    }

    public String getImg_account() {
        return img_account;
    }

    public String getName_account() {
        return name_account;
    }

    public String getName_bank() {
        return name_bank;
    }

    public String getName_event() {
        return name_event;
    }

    public String getName_peoples() {
        return name_peoples;
    }

    public String getName_project() {
        return name_project;
    }

    public String getName_stuff() {
        return name_stuff;
    }

    public String getName_wallet() {
        return name_wallet;
    }

    public String getNote() {
        return note;
    }

    public String getPrice() {
        return price;
    }

    public int getRef_id() {
        return ref_id;
    }

    public String getShamsi_date() {
        return shamsi_date;
    }

    public String getShamsi_date_reminder() {
        return shamsi_date_reminder;
    }

    public String getTag() {
        return tag;
    }

    public String getTime_transaction() {
        return time_transaction;
    }

    public int getType_account() {
        return type_account;
    }

    public String getType_date_all() {
        return type_date_all;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public void setAcc_id(int acc_id) {
        this.acc_id = acc_id;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setEn_date(String en_date) {
        this.en_date = en_date;
    }

    public void setEn_date_reminder(String en_date_reminder) {
        this.en_date_reminder = en_date_reminder;
    }

    public void setId_account(int id_account) {
        this.id_account = id_account;
    }

    public void setId_bank(int id_bank) {
        this.id_bank = id_bank;
    }

    public void setId_event(int id_event) {
        this.id_event = id_event;
    }

    public void setId_peoples(String id_peoples) {
        this.id_peoples = id_peoples;
    }

    public void setId_project(int id_project) {
        this.id_project = id_project;
    }

    public void setId_stuff(int id_stuff) {
        this.id_stuff = id_stuff;
    }

    public void setId_transaction(int id_transaction) {
        this.id_transaction = id_transaction;
    }

    public void setId_user(String id_user) {
        this.id_user = id_user;
    }

    public void setId_wallet(int id_wallet) {
        this.id_wallet = id_wallet;
    }

    public void setImg_account(String img_account) {
        this.img_account = img_account;
    }

    public void setName_account(String name_account) {
        this.name_account = name_account;
    }

    public void setName_bank(String name_bank) {
        this.name_bank = name_bank;
    }

    public void setName_event(String name_event) {
        this.name_event = name_event;
    }

    public void setName_peoples(String name_peoples) {
        this.name_peoples = name_peoples;
    }

    public void setName_project(String name_project) {
        this.name_project = name_project;
    }

    public void setName_stuff(String name_stuff) {
        this.name_stuff = name_stuff;
    }

    public void setName_wallet(String name_wallet) {
        this.name_wallet = name_wallet;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Unlike the constructor, this setter stores the price as given, spaces included, so a price
     * set here can differ in format from one set at construction.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setRef_id(int ref_id) {
        this.ref_id = ref_id;
    }

    public void setShamsi_date(String shamsi_date) {
        this.shamsi_date = shamsi_date;
    }

    public void setShamsi_date_reminder(String shamsi_date_reminder) {
        this.shamsi_date_reminder = shamsi_date_reminder;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTime_transaction(String time_transaction) {
        this.time_transaction = time_transaction;
    }

    public void setType_account(int type_account) {
        this.type_account = type_account;
    }

    public void setType_date_all(String type_date_all) {
        this.type_date_all = type_date_all;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }
}
