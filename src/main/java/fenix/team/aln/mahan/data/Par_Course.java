/*
 * Carries one course record between Android components as a Parcelable. The private Parcel
 * constructor, reached through CREATOR, reads the fields in exactly the order writeToParcel writes
 * them: six ints, then six strings. Adding or reordering a field means changing both methods
 * together, or every later field is read from the wrong slot.
 */
package fenix.team.aln.mahan.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Par_Course implements Parcelable {
    private int _id, id_class, sort, id_training, is_delete, file_count;
    /**
     * price is kept as a String, so it is passed along exactly as given, with no parsing or
     * formatting here.
     */
    private String _name, img, description, price, created_at, updated_at;

    /**
     * No-argument constructor for building a course through the setters. The ints start at 0 and
     * the strings at null.
     */
    public Par_Course() {
    }

    /**
     * Reads _id, file_count, id_class, sort, id_training and is_delete, then _name, img,
     * description, price, created_at and updated_at. A Parcel has no field names, so position
     * alone decides which value lands in which field.
     */
    private Par_Course(Parcel in) {
        this._id = in.readInt();
        this.file_count = in.readInt();
        this.id_class = in.readInt();
        this.sort = in.readInt();
        this.id_training = in.readInt();
        this.is_delete = in.readInt();
        this._name = in.readString();
        this.img = in.readString();
        this.description = in.readString();
        this.price = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
    }

    public int getFile_count() {
        return file_count;
    }

    public void setFile_count(int file_count) {
        this.file_count = file_count;
    }

    public int getId_class() {
        return id_class;
    }

    public void setId_class(int id_class) {
        this.id_class = id_class;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String get_name() {
        return _name;
    }

    public void set_name(String _name) {
        this._name = _name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getId_training() {
        return id_training;
    }

    public void setId_training(int id_training) {
        this.id_training = id_training;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the Parcel constructor. For example, swapping the first two
        // writes would put the file count into _id on the receiving side.
        dest.writeInt(this._id);
        dest.writeInt(this.file_count);
        dest.writeInt(this.id_class);
        dest.writeInt(this.sort);
        dest.writeInt(this.id_training);
        dest.writeInt(this.is_delete);
        dest.writeString(this._name);
        dest.writeString(this.img);
        dest.writeString(this.description);
        dest.writeString(this.price);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
    }

    /**
     * CREATOR is the static field the Parcelable contract looks up to rebuild instances. newArray
     * only allocates an array of nulls of the requested size.
     */
    public static final Creator<Par_Course> CREATOR = new Creator<Par_Course>() {
        @Override
        public Par_Course createFromParcel(Parcel source) {
            return new Par_Course(source);
        }

        @Override
        public Par_Course[] newArray(int size) {
            return new Par_Course[size];
        }
    };
}
