/*
 * Holds one picker icon's image key from the constructor; nothing in this class assigns id, so it
 * stays at the int default 0.
 */
package aln.team.fenix.personal_acountant.ser;

/**
 * One icon of the icon picker: a Font Awesome key ("fa-...") or an asset file name.
 */
public class Obj_Icon {
    private int id;
    private String img;

    public Obj_Icon(String img) {
        this.img = img;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }
}
