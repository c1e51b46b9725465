/*
 * Parcelable training record holding ids, a file count, a pay status, names, an image, a
 * description, a price, and extra, type and timestamp fields. Only part of the record crosses a
 * parcel. writeToParcel writes _id, file_count and status_pay as ints, then _name, img,
 * description, price and trainname as strings, and the Parcel constructor reads those eight in the
 * same order. id_category, is_delete, sort, created_at, updated_at, extra and type are not
 * written, so on the receiving side they hold 0 or null.
 */
package fenix.team.aln.mahan.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Par_Training implements Parcelable {

    private int _id, file_count, status_pay, id_category, is_delete, sort;
    /**
     * price and type are Strings, so they are passed on as given with no parsing or checking here.
     */
    private String _name, img, description, price, trainname, created_at, updated_at, extra, type;

    /**
     * No-argument constructor for building a training through the setters. The ints start at 0 and
     * the strings at null.
     */
    public Par_Training() {
    }

    /**
     * Reads the three ints and then the five strings in the order writeToParcel writes them. The
     * fields left out of the parcel keep their default values.
     */
    private Par_Training(Parcel in) {
        this._id = in.readInt();
        this.file_count = in.readInt();
        this.status_pay = in.readInt();
        this._name = in.readString();
        this.img = in.readString();
        this.description = in.readString();
        this.price = in.readString();
        this.trainname = in.readString();
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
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

    public int getStatus_pay() {
        return status_pay;
    }

    public void setStatus_pay(int status_pay) {
        this.status_pay = status_pay;
    }

    public int getId_category() {
        return id_category;
    }

    public void setId_category(int id_category) {
        this.id_category = id_category;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getFile_count() {
        return file_count;
    }

    public void setFile_count(int file_count) {
        this.file_count = file_count;
    }

    public String getTrainname() {
        return trainname;
    }

    public void setTrainname(String trainname) {
        this.trainname = trainname;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String get_name() {
        return _name;
    }

    public void set_name(String _name) {
        this._name = _name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the constructor. For example, writing status_pay before file_count
        // would make the receiver's file count show the pay status.
        dest.writeInt(this._id);
        dest.writeInt(this.file_count);
        dest.writeInt(this.status_pay);
        dest.writeString(this._name);
        dest.writeString(this.img);
        dest.writeString(this.description);
        dest.writeString(this.price);
        dest.writeString(this.trainname);
    }

    /**
     * Rebuilds instances through the private Parcel constructor. newArray returns an array of
     * nulls of the given size.
     */
    public static final Creator<Par_Training> CREATOR = new Creator<Par_Training>() {
        @Override
        public Par_Training createFromParcel(Parcel source) {
            return new Par_Training(source);
        }

        @Override
        public Par_Training[] newArray(int size) {
            return new Par_Training[size];
        }
    };
}
