/*
 * Holds one bank SMS entry: bank name, description and price as strings, and an id, status and
 * type_msg as ints. It implements Serializable, and its fields are read and written only through
 * plain accessors, with no parsing of the message text.
 */
package aln.team.fenix.personal_acountant.ser;

import java.io.Serializable;

public class Obj_Sms_Bank implements Serializable {

    /**
     * Several fields share one declaration. price stays a string, so an unset value is null and
     * callers must parse it themselves.
     */
    private String bank_name, create_at, update_at, description, price;
    /**
     * status and type_msg are unrestricted ints, both 0 until set.
     */
    private int id_sms, status, type_msg;

    public String getBank_name() {
        return bank_name;
    }

    public String getCreate_at() {
        return create_at;
    }

    public String getDescription() {
        return description;
    }

    public int getId_sms() {
        return id_sms;
    }

    public String getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public int getType_msg() {
        return type_msg;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId_sms(int id_sms) {
        this.id_sms = id_sms;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType_msg(int type_msg) {
        this.type_msg = type_msg;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }
}
