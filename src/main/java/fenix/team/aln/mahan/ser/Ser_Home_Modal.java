/*
 * Holds one parsed home-screen modal response: a text value under "data" and a nested "extra"
 * object that carries an action type, an action value and a button title. Gson fills each field
 * from the JSON key named in its @SerializedName annotation. The getters and setters only read and
 * write the fields, with no checks or conversion. Every field here is an object type, so a key
 * missing from the JSON makes the matching getter return null.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Home_Modal {

    @SerializedName("data")
    @Expose
    private String data;
    @SerializedName("extra")
    @Expose
    private Obj_extra extra;

    /**
     * @return The data
     */
    public String getData() {
        return data;
    }

    /**
     * @return The extra
     */
    public Obj_extra getExtra() {
        return extra;
    }

    /**
     * @param data The data
     */
    public void setData(String data) {
        this.data = data;
    }

    /**
     * @param extra The extra
     */
    public void setExtra(Obj_extra extra) {
        this.extra = extra;
    }

    /**
     * A non-static inner class, so building one in code needs an enclosing instance, as in
     * modal.new Obj_extra(); its three string fields read null when their keys are absent.
     */
    public class Obj_extra {

        @SerializedName("action_type")
        @Expose
        private String action_type;
        @SerializedName("action_value")
        @Expose
        private String action_value;
        @SerializedName("btn_title")
        @Expose
        private String btn_title;

        /**
         * @return The actionType
         */
        public String getAction_type() {
            return action_type;
        }

        /**
         * @return The action_value
         */
        public String getAction_value() {
            return action_value;
        }

        /**
         * @return The title
         */
        public String get_title() {
            // The value comes from the "btn_title" key, but this getter and set_title drop the
            // btn_ prefix from their names.
            return btn_title;
        }

        /**
         * @param action_type The actionType
         */
        public void setAction_type(String action_type) {
            this.action_type = action_type;
        }

        /**
         * @param action_value The action_value
         */
        public void setAction_value(String action_value) {
            this.action_value = action_value;
        }

        /**
         * @param btn_title The title
         */
        public void set_title(String btn_title) {
            this.btn_title = btn_title;
        }

    }
}
