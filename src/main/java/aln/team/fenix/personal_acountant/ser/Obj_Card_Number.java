/*
 * Pairs an int id with a card number kept as a String, so leading zeros and digit runs too long
 * for an int stay intact.
 */
package aln.team.fenix.personal_acountant.ser;

public class Obj_Card_Number {

    private int id;
    private String card_number;

    public String getCard_number() {
        return card_number;
    }

    public int getId() {
        return id;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public void setId(int id) {
        this.id = id;
    }
}
