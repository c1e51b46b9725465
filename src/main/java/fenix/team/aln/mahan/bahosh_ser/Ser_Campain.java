/*
 * Carries the reply Gson parses for a campaign page. It holds title, content, slider and extra
 * strings, a submit-button label, guidance text, a link, a post list, numeric ids, a status value,
 * and the shared status fields. Several Java names differ from their JSON keys, so the
 * @SerializedName strings, not the field names, must match the server. Getters and setters pass
 * values through unchanged.
 */
package fenix.team.aln.mahan.bahosh_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Campain {

    @SerializedName("error")
    @Expose
    private Integer error;

    @SerializedName("error_code")
    @Expose
    private Integer errorCode;

    /**
     * Read from the JSON key id_training, although the field and its getter say id_plus, so
     * searching for getId_plus will not show that key.
     */
    @SerializedName("id_training")
    @Expose
    private Integer id_plus;

    /**
     * Boxed like the other ids here, so an absent key reads null rather than 0.
     */
    @SerializedName("id_utm")
    @Expose
    private Integer id_utm;

    @SerializedName("kampain_pelas_content")
    @Expose
    private String kampainPelasContent;

    @SerializedName("kampain_pelas_slider")
    @Expose
    private String kampainPelasSlider;

    /**
     * Naming is mixed here: some fields are camelCase, while these keep the underscores of their
     * keys. The JSON key, not the naming style, decides what Gson fills.
     */
    @SerializedName("kampain_pelas_extra")
    @Expose
    private String kampain_pelas_extra;

    @SerializedName("kampain_pelas_title")
    @Expose
    private String kampain_pelas_title;

    @SerializedName("kampain_submit_button_text")
    private String kampain_submit_button_text;

    @SerializedName("link_rechat")
    private String link_rechat;

    /**
     * The same item type as Ser_All_Result's list_videos, and left null when list_posts is absent.
     */
    @SerializedName("list_posts")
    @Expose
    private List<Obj_List_Campain> listPosts = null;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("name_page")
    @Expose
    private String namePage;

    /**
     * Filled from the JSON key status_buy, although it is named for registration. It is an
     * Integer, so an absent key yields null, and unboxing that throws NullPointerException.
     */
    @SerializedName("status_buy")
    @Expose
    private Integer status_for_register;

    @SerializedName("success")
    @Expose
    private Integer success;

    @SerializedName("text_guidance")
    private String text_guidance;

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public Integer getId_plus() {
        return id_plus;
    }

    public Integer getId_utm() {
        return id_utm;
    }

    public String getKampainPelasContent() {
        return kampainPelasContent;
    }

    public String getKampainPelasSlider() {
        return kampainPelasSlider;
    }

    public String getKampain_pelas_extra() {
        return kampain_pelas_extra;
    }

    public String getKampain_pelas_title() {
        return kampain_pelas_title;
    }

    public String getKampain_submit_button_text() {
        return kampain_submit_button_text;
    }

    public String getLink_rechat() {
        return link_rechat;
    }

    public List<Obj_List_Campain> getListPosts() {
        return listPosts;
    }

    public String getMsg() {
        return msg;
    }

    public String getNamePage() {
        return namePage;
    }

    public Integer getStatus_for_register() {
        return status_for_register;
    }

    public Integer getSuccess() {
        return success;
    }

    public String getText_guidance() {
        return text_guidance;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setId_plus(Integer id_plus) {
        this.id_plus = id_plus;
    }

    public void setId_utm(Integer id_utm) {
        this.id_utm = id_utm;
    }

    public void setKampainPelasContent(String kampainPelasContent) {
        this.kampainPelasContent = kampainPelasContent;
    }

    public void setKampainPelasSlider(String kampainPelasSlider) {
        this.kampainPelasSlider = kampainPelasSlider;
    }

    public void setKampain_pelas_extra(String kampain_pelas_extra) {
        this.kampain_pelas_extra = kampain_pelas_extra;
    }

    public void setKampain_pelas_title(String kampain_pelas_title) {
        this.kampain_pelas_title = kampain_pelas_title;
    }

    public void setKampain_submit_button_text(String kampain_submit_button_text) {
        this.kampain_submit_button_text = kampain_submit_button_text;
    }

    public void setLink_rechat(String link_rechat) {
        this.link_rechat = link_rechat;
    }

    public void setListPosts(List<Obj_List_Campain> listPosts) {
        this.listPosts = listPosts;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNamePage(String namePage) {
        this.namePage = namePage;
    }

    public void setStatus_for_register(Integer status_for_register) {
        this.status_for_register = status_for_register;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setText_guidance(String text_guidance) {
        this.text_guidance = text_guidance;
    }
}
