/*
 * A mutable holder filled field by field through setters; only the message text and time can be
 * read back.
 */
package aln.team.fenix.personal_acountant.ser;

/**
 * One row of the SMS provider; time is the provider's "date" in epoch milliseconds, as text.
 */
public class Sms {
    private String id;
    private String address;
    private String msg;
    private String readState;
    /**
     * Comparing these strings as text puts "999" after "1000", so ordering by time needs a numeric
     * parse first.
     */
    private String time;
    private String folderName;

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setReadState(String readState) {
        this.readState = readState;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }
}
