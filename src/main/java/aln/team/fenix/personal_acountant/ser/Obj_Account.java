/*
 * Holds one account record as plain mutable fields, each with a getter and setter that read or
 * write it directly, with no validation. Callers either use the no-argument constructor and fill
 * fields through setters, or use the two-argument constructor, which sets only the name and image.
 * No method reads another field, so fields can be set in any order. Unset int ids read as 0 and
 * unset strings as null.
 */
package aln.team.fenix.personal_acountant.ser;

public class Obj_Account {
    private int id_account;
    private int id_group;
    /**
     * id_parent is a plain int like the other ids, so an account whose setter was never called
     * reports 0 here, and callers cannot tell that apart from a stored 0.
     */
    private int id_parent;
    private int id_wallet;
    private String name_account;
    private String img_account;
    private String id_user;
    private String name_wallet;
    private String shape_color;
    /**
     * The timestamps and the device id are kept as raw strings with no parsing or format check, so
     * whatever string a setter receives is what the getter returns.
     */
    private String create_at;
    private String update_at;
    private String device_id;
    private String tag;

    public Obj_Account() {
    }

    /**
     * Leaves every id at 0 and every other string null; only the name and image are filled.
     */
    public Obj_Account(String name_account, String img_account) {
        this.name_account = name_account;
        this.img_account = img_account;
    }

    public String getCreate_at() {
        return create_at;
    }

    public String getDevice_id() {
        return device_id;
    }

    public int getId_account() {
        return id_account;
    }

    public int getId_group() {
        return id_group;
    }

    public int getId_parent() {
        return id_parent;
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

    public String getName_wallet() {
        return name_wallet;
    }

    public String getShape_color() {
        return shape_color;
    }

    public String getTag() {
        return tag;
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

    public void setId_account(int id_account) {
        this.id_account = id_account;
    }

    public void setId_group(int id_group) {
        this.id_group = id_group;
    }

    public void setId_parent(int id_parent) {
        this.id_parent = id_parent;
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

    public void setName_wallet(String name_wallet) {
        this.name_wallet = name_wallet;
    }

    public void setShape_color(String shape_color) {
        this.shape_color = shape_color;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }
}
