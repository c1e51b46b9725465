/*
 * Holds one budget row: the wallet, account and account group it refers to, a price, a start and
 * end date, and audit strings. All fields are written and read through plain setters and getters
 * with no checks. Only the no-argument constructor exists, so a new object has its ids at 0 and
 * its strings null.
 */
package aln.team.fenix.personal_acountant.ser;

public class Obj_Budget {
    private int id_budget;
    private int id_wallet;
    private int id_account;
    private int id_group_account;
    private String name_account;
    /**
     * price is a String here, unlike the double in Obj_Bank, so callers must parse it before doing
     * arithmetic; an unset budget returns null, not a zero amount.
     */
    private String price;
    /**
     * The start and end dates are separate strings with no ordering check, so an end_date earlier
     * than start_date is stored as given.
     */
    private String start_date;
    private String end_date;
    /**
     * name_account and img_account duplicate values also held on Obj_Account; setting them here
     * does not change any Obj_Account object.
     */
    private String img_account;
    private String create_at;
    private String update_at;
    private String device_id;

    public Obj_Budget() {
    }

    public String getCreate_at() {
        return create_at;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getEnd_date() {
        return end_date;
    }

    public int getId_account() {
        return id_account;
    }

    public int getId_budget() {
        return id_budget;
    }

    public int getId_group_account() {
        return id_group_account;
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

    public String getPrice() {
        return price;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setId_account(int id_account) {
        this.id_account = id_account;
    }

    public void setId_budget(int id_budget) {
        this.id_budget = id_budget;
    }

    public void setId_group_account(int id_group_account) {
        this.id_group_account = id_group_account;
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

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }
}
