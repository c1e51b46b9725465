/*
 * Holds one currency entry: names, sign and image as strings, plus an int id and an int
 * is_acceptfloat flag, each reached only through its own getter and setter. With only the implicit
 * constructor, a new object has id 0, flag 0 and null strings until they are set.
 */
package aln.team.fenix.personal_acountant.ser;

public class Obj_Currency {
    private String type_currency;
    private String ref_name;
    private String fa_name;
    private String currency_sign;
    private String img_currency;
    private int id_currency;
    /**
     * is_acceptfloat is an int rather than a boolean, and nothing here limits it to 0 or 1, so
     * readers decide how other non-zero values are treated.
     */
    private int is_acceptfloat;
    /**
     * id_user is a String while id_currency is an int; this class neither compares nor converts
     * them.
     */
    private String id_user;


    public String getCurrency_sign() {
        return currency_sign;
    }

    public String getFa_name() {
        return fa_name;
    }

    public int getId_currency() {
        return id_currency;
    }

    public String getId_user() {
        return id_user;
    }

    public String getImg_currency() {
        return img_currency;
    }

    public int getIs_acceptfloat() {
        return is_acceptfloat;
    }

    public String getRef_name() {
        return ref_name;
    }

    public String getType_currency() {
        return type_currency;
    }

    public void setCurrency_sign(String currency_sign) {
        this.currency_sign = currency_sign;
    }

    public void setFa_name(String fa_name) {
        this.fa_name = fa_name;
    }

    public void setId_currency(int id_currency) {
        this.id_currency = id_currency;
    }

    public void setId_user(String id_user) {
        this.id_user = id_user;
    }

    public void setImg_currency(String img_currency) {
        this.img_currency = img_currency;
    }

    public void setIs_acceptfloat(int is_acceptfloat) {
        this.is_acceptfloat = is_acceptfloat;
    }

    public void setRef_name(String ref_name) {
        this.ref_name = ref_name;
    }

    public void setType_currency(String type_currency) {
        this.type_currency = type_currency;
    }
}
