/*
 * Plain holder for a year string, an int id and two doubles, benefit and mony, read and written
 * only through its getters and setters.
 */
package fenix.team.aln.mahan.ser;

public class Ser_morakab {

    private String year;
    private int id;
    /**
     * double keeps fractions but is binary floating point, so sums built from benefit or mony can
     * carry small rounding errors.
     */
    private double benefit;
    private double mony;


    public double getBenefit() {
        return benefit;
    }

    public int getId() {
        return id;
    }

    public double getMony() {
        return mony;
    }

    public String getYear() {
        return year;
    }

    public void setBenefit(double benefit) {
        this.benefit = benefit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMony(double mony) {
        this.mony = mony;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
