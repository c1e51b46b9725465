/*
 * Holds one colour string that is set in the constructor and only read afterwards.
 */
package aln.team.fenix.personal_acountant.ser;

/**
 * One colour of the icon picker, as "#rrggbb".
 */
public class Obj_Color {
    private String color;

    public Obj_Color(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }
}
