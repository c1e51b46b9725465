/*
 * Holds one person record plus a boolean checked flag, and implements Serializable so a whole
 * object can be passed as one value through Java serialization. Every field is a primitive or a
 * String, so default serialization writes all of them, including checked. Fields are reached only
 * through direct getters and setters. The three-argument constructor fills just the id, name and
 * image, leaving the other strings null, id_wallet 0 and checked false.
 */
package aln.team.fenix.personal_acountant.ser;

import java.io.Serializable;

public class Obj_People implements Serializable {
    private int id_people;
    private int id_wallet;
    /**
     * checked starts as false under both constructors and changes only through setChecked.
     */
    private boolean checked;

    private String name_people;
    private String img_people;
    /**
     * The card, account and phone numbers are strings, so leading zeros and plus signs are kept;
     * no format check is applied to them.
     */
    private String card_number;
    private String email_people;
    private String phone_people;
    private String account_number;
    private String tag;
    private String note;
    private String create_at;
    private String update_at;
    private String device_id;
    private String id_user;

    public Obj_People() {
    }

    /**
     * The arguments come in the order id, name, image while the body assigns name and image first;
     * the order has no effect because each line writes a different field.
     */
    public Obj_People(int id_people, String name_people, String img_people) {
        this.name_people = name_people;
        this.img_people = img_people;
        this.id_people = id_people;
    }

    public String getAccount_number() {
        return account_number;
    }

    public String getCard_number() {
        return card_number;
    }

    public String getCreate_at() {
        return create_at;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getEmail_people() {
        return email_people;
    }

    public int getId_people() {
        return id_people;
    }

    public String getId_user() {
        return id_user;
    }

    public int getId_wallet() {
        return id_wallet;
    }

    public String getImg_people() {
        return img_people;
    }

    public String getName_people() {
        return name_people;
    }

    public String getNote() {
        return note;
    }

    public String getPhone_people() {
        return phone_people;
    }

    public String getTag() {
        return tag;
    }

    public String getUpdate_at() {
        return update_at;
    }

    /**
     * This boolean getter uses the is prefix, unlike the get style of the other accessors, so
     * reflection-based mappers see the property as checked.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setEmail_people(String email_people) {
        this.email_people = email_people;
    }

    public void setId_people(int id_people) {
        this.id_people = id_people;
    }

    public void setId_user(String id_user) {
        this.id_user = id_user;
    }

    public void setId_wallet(int id_wallet) {
        this.id_wallet = id_wallet;
    }

    public void setImg_people(String img_people) {
        this.img_people = img_people;
    }

    public void setName_people(String name_people) {
        this.name_people = name_people;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPhone_people(String phone_people) {
        this.phone_people = phone_people;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }
}
