/*
 * Parcelable state for audio playback: a progress value, the current and total time as doubles,
 * ids and names for the file, course and training, and a file token. Values cross the parcel in a
 * mixed order of types: int, double, double, int, int, string, string, int, string, int, string.
 * The Parcel constructor reads that same sequence. A Parcel reads by position and type, so one
 * misplaced read shifts every later field.
 */
package fenix.team.aln.mahan.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Par_Music implements Parcelable {
    /**
     * file_id and id_current_file are two separate ints, both carried through the parcel; nothing
     * here keeps them equal.
     */
    private int progress, file_id, id_course, id_train, id_current_file;
    /**
     * The times are doubles and are stored as given; this class sets no unit for them and does not
     * check that currentTime stays at or below totalTime.
     */
    private double currentTime, totalTime;
    private String file_name, name_course, name_train, token_file;

    /**
     * No-argument constructor for filling the fields through setters. The ints and doubles start
     * at 0 and the strings at null.
     */
    public Par_Music() {
    }

    /**
     * Each read must use the same type as its matching write. For example, currentTime and
     * totalTime are written with writeDouble, so they must come back with readDouble in the second
     * and third places.
     */
    private Par_Music(Parcel in) {
        this.progress = in.readInt();
        this.currentTime = in.readDouble();
        this.totalTime = in.readDouble();
        this.file_id = in.readInt();
        this.id_current_file = in.readInt();
        this.file_name = in.readString();
        this.name_course = in.readString();
        // id_course sits between name_course and name_train in the sequence, not next to the other
        // ints, so it has to stay in this position on both sides.
        this.id_course = in.readInt();
        this.name_train = in.readString();
        this.id_train = in.readInt();
        this.token_file = in.readString();
    }

    public String getToken_file() {
        return token_file;
    }

    public void setToken_file(String token_file) {
        this.token_file = token_file;
    }

    public int getId_current_file() {
        return id_current_file;
    }

    public void setId_current_file(int id_current_file) {
        this.id_current_file = id_current_file;
    }

    public int getId_train() {
        return id_train;
    }

    public void setId_train(int id_train) {
        this.id_train = id_train;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public double getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(double currentTime) {
        this.currentTime = currentTime;
    }

    public double getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(double totalTime) {
        this.totalTime = totalTime;
    }

    public int getFile_id() {
        return file_id;
    }

    public void setFile_id(int file_id) {
        this.file_id = file_id;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getName_course() {
        return name_course;
    }

    public void setName_course(String name_course) {
        this.name_course = name_course;
    }

    public int getId_course() {
        return id_course;
    }

    public void setId_course(int id_course) {
        this.id_course = id_course;
    }

    public String getName_train() {
        return name_train;
    }

    public void setName_train(String name_train) {
        this.name_train = name_train;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence mirrors the Parcel constructor exactly. Any new field has to go in
        // the same place in both methods.
        dest.writeInt(this.progress);
        dest.writeDouble(this.currentTime);
        dest.writeDouble(this.totalTime);
        dest.writeInt(this.file_id);
        dest.writeInt(this.id_current_file);
        dest.writeString(this.file_name);
        dest.writeString(this.name_course);
        dest.writeInt(this.id_course);
        dest.writeString(this.name_train);
        dest.writeInt(this.id_train);
        dest.writeString(this.token_file);
    }

    /**
     * Rebuilds instances from a parcel through the private constructor. newArray returns an array
     * of nulls.
     */
    public static final Creator<Par_Music> CREATOR = new Creator<Par_Music>() {
        @Override
        public Par_Music createFromParcel(Parcel source) {
            return new Par_Music(source);
        }

        @Override
        public Par_Music[] newArray(int size) {
            return new Par_Music[size];
        }
    };
}
