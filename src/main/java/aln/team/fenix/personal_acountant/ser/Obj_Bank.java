/*
 * Holds one bank record: numeric ids and flags as ints, identifying and descriptive text as
 * strings, and the price as a double. Each getter or setter reads or writes one field directly
 * with no checks, so nothing stops mismatched ids or an empty name. Only the implicit no-argument
 * constructor exists. A new record therefore starts with ints at 0, price at 0.0 and strings null,
 * and is then filled field by field.
 */
package aln.team.fenix.personal_acountant.ser;

public class Obj_Bank {


    private int id_bank;
    private int id_wallet;
    private int id_icon;
    /**
     * is_default and type_bank are ints with no range enforced here, so any int passed to their
     * setters comes back unchanged from the getters.
     */
    private int is_default;
    private int type_bank;
    private String name_bank;
    private String img_bank;
    private String key_bank;
    private String id_user;
    private String name_wallet;
    private String create_at;
    private String update_at;
    private String device_id;
    /**
     * The card, account and shaba numbers are strings, so leading zeros survive as typed; held as
     * an int, a number such as 0123 would read back as 123.
     */
    private String card_bank;
    private String account_bank;
    private String shaba_bank;

    private String note;
    /**
     * A double, so large balances keep their lower digits. For example, 123456789 stays
     * 123456789.
     */
    private double price;


    public String getAccount_bank() {
        return account_bank;
    }

    public String getCard_bank() {
        return card_bank;
    }

    public String getCreate_at() {
        return create_at;
    }

    public String getDevice_id() {
        return device_id;
    }

    public int getId_bank() {
        return id_bank;
    }

    public int getId_icon() {
        return id_icon;
    }

    public String getId_user() {
        return id_user;
    }

    public int getId_wallet() {
        return id_wallet;
    }

    public String getImg_bank() {
        return img_bank;
    }

    public int getIs_default() {
        return is_default;
    }

    public String getKey_bank() {
        return key_bank;
    }

    public String getName_bank() {
        return name_bank;
    }

    public String getName_wallet() {
        return name_wallet;
    }

    public String getNote() {
        return note;
    }

    /**
     * Returns the raw double; any grouping of digits or rounding for display has to be done by the
     * caller.
     */
    public double getPrice() {
        return price;
    }

    public String getShaba_bank() {
        return shaba_bank;
    }

    public int getType_bank() {
        return type_bank;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public void setAccount_bank(String account_bank) {
        this.account_bank = account_bank;
    }

    public void setCard_bank(String card_bank) {
        this.card_bank = card_bank;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setId_bank(int id_bank) {
        this.id_bank = id_bank;
    }

    public void setId_icon(int id_icon) {
        this.id_icon = id_icon;
    }

    public void setId_user(String id_user) {
        this.id_user = id_user;
    }

    public void setId_wallet(int id_wallet) {
        this.id_wallet = id_wallet;
    }

    public void setImg_bank(String img_bank) {
        this.img_bank = img_bank;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setKey_bank(String key_bank) {
        this.key_bank = key_bank;
    }

    public void setName_bank(String name_bank) {
        this.name_bank = name_bank;
    }

    public void setName_wallet(String name_wallet) {
        this.name_wallet = name_wallet;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Stores any double as given, including negative values, with no rounding.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public void setShaba_bank(String shaba_bank) {
        this.shaba_bank = shaba_bank;
    }

    public void setType_bank(int type_bank) {
        this.type_bank = type_bank;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }
}
