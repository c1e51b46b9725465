/*
 * Holds one wallet: its id, name, image, colour and owner; int links to a currency, a wallet type
 * and an event; and audit strings. The accessors read and write fields directly, and only the
 * implicit no-argument constructor exists, so unset links read as 0 and unset strings as null.
 */
package aln.team.fenix.personal_acountant.ser;

public class Obj_wallet {

    private int id_wallet;
    private String name_wallet;
    private String img_wallet;
    /**
     * id_currency is an int, the same type as Obj_Currency's id_currency field, but nothing here
     * looks up or checks that currency.
     */
    private int id_currency;
    /**
     * type_wallet holds text while id_type_wallet holds an int id. The two are set separately, and
     * nothing here keeps them in step, for example matching an Obj_Type_Wallet's name_type and
     * id_type.
     */
    private String type_wallet;
    private int id_type_wallet;
    /**
     * shape_color is a free string with no format check, so any value set is returned as is.
     */
    private String shape_color;
    private String id_user;
    private int id_event;
    private String create_at;
    private String update_at;
    private String device_id;


    public String getCreate_at() {
        return create_at;
    }

    public String getDevice_id() {
        return device_id;
    }

    public int getId_currency() {
        return id_currency;
    }

    public int getId_event() {
        return id_event;
    }

    public int getId_type_wallet() {
        return id_type_wallet;
    }

    public String getId_user() {
        return id_user;
    }

    public int getId_wallet() {
        return id_wallet;
    }

    public String getImg_wallet() {
        return img_wallet;
    }

    public String getName_wallet() {
        return name_wallet;
    }

    public String getShape_color() {
        return shape_color;
    }

    public String getType_wallet() {
        return type_wallet;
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

    public void setId_currency(int id_currency) {
        this.id_currency = id_currency;
    }

    public void setId_event(int id_event) {
        this.id_event = id_event;
    }

    public void setId_type_wallet(int id_type_wallet) {
        this.id_type_wallet = id_type_wallet;
    }

    public void setId_user(String id_user) {
        this.id_user = id_user;
    }

    public void setId_wallet(int id_wallet) {
        this.id_wallet = id_wallet;
    }

    public void setImg_wallet(String img_wallet) {
        this.img_wallet = img_wallet;
    }

    public void setName_wallet(String name_wallet) {
        this.name_wallet = name_wallet;
    }

    public void setShape_color(String shape_color) {
        this.shape_color = shape_color;
    }

    public void setType_wallet(String type_wallet) {
        this.type_wallet = type_wallet;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }
}
