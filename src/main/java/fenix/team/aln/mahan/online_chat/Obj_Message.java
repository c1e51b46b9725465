/*
 * Holds one chat message: its id, text, creation time, date, numeric type, message status, seen
 * flag and an attached Obj_File. Every field is public and has a getter and setter; the file
 * accessors are named getObj_file and setObj_file, while the field is objFile.
 */
package fenix.team.aln.mahan.online_chat;

public class Obj_Message {
    public String id;
    public String text;
    public String createAt;
    public int type;
    public String date;
    /**
     * Nothing initializes it, so it stays null until setObj_file is called.
     */
    public Obj_File objFile;
    public int messageStatus;
    public int seen;

    public int getSeen() {
        return seen;
    }

    public void setSeen(int seen) {
        this.seen = seen;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public Obj_File getObj_file() {
        return objFile;
    }

    public void setObj_file(Obj_File file) {
        objFile = file;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
