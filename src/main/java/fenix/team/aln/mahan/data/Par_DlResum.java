/*
 * Parcelable snapshot of one file download: the file id, a progress value, the current and total
 * sizes, the file name and a trainclass label. The fields cross the parcel as four ints followed
 * by two strings. The constructor and writeToParcel must keep that same order.
 */
package fenix.team.aln.mahan.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Par_DlResum implements Parcelable {
    /**
     * The sizes are int here, not long as in Cls_ItemMediaDownload, so neither size can hold a
     * value above 2,147,483,647.
     */
    private int idfile, progress, currentFileSize, totalFileSize;
    private String namefile, trainclass;

    public Par_DlResum() {
    }

    /**
     * Reads idfile, progress, currentFileSize and totalFileSize, then namefile and trainclass,
     * matching writeToParcel slot for slot.
     */
    private Par_DlResum(Parcel in) {
        this.idfile = in.readInt();
        this.progress = in.readInt();
        this.currentFileSize = in.readInt();
        this.totalFileSize = in.readInt();
        this.namefile = in.readString();
        this.trainclass = in.readString();
    }


    public String getNamefile() {
        return namefile;
    }

    public void setNamefile(String namefile) {
        this.namefile = namefile;
    }

    public int getCurrentFileSize() {
        return currentFileSize;
    }

    public void setCurrentFileSize(int currentFileSize) {
        this.currentFileSize = currentFileSize;
    }

    public int getTotalFileSize() {
        return totalFileSize;
    }

    public void setTotalFileSize(int totalFileSize) {
        this.totalFileSize = totalFileSize;
    }

    public String getTrainclass() {
        return trainclass;
    }

    public void setTrainclass(String trainclass) {
        this.trainclass = trainclass;
    }

    public int getIdfile() {
        return idfile;
    }

    public void setIdfile(int idfile) {
        this.idfile = idfile;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four int writes come before the two string writes, so the reader consumes them in
        // that same sequence.
        dest.writeInt(this.idfile);
        dest.writeInt(this.progress);
        dest.writeInt(this.currentFileSize);
        dest.writeInt(this.totalFileSize);
        dest.writeString(this.namefile);
        dest.writeString(this.trainclass);
    }

    /**
     * Used by the Parcelable machinery to rebuild instances. newArray returns an array of nulls.
     */
    public static final Creator<Par_DlResum> CREATOR = new Creator<Par_DlResum>() {
        @Override
        public Par_DlResum createFromParcel(Parcel source) {
            return new Par_DlResum(source);
        }

        @Override
        public Par_DlResum[] newArray(int size) {
            return new Par_DlResum[size];
        }
    };
}
