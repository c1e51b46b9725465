/*
 * Shows a list of favourite items as cards, each with a fixed offline icon and a title, and opens
 * a detail screen when a card is tapped. The caller supplies the list through setData and a type
 * string at construction. When the type equals "train", a row shows the train name and opens
 * Act_FavFile_Course with the train id. For any other type it shows the course name and opens
 * Act_FavFile_File with the course id. RecyclerView calls onCreateViewHolder to inflate a row,
 * ItemViewHolder binds its views by annotation, and onBindViewHolder then fills it.
 */
package fenix.team.aln.mahan.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.Act_FavFile_Course;
import fenix.team.aln.mahan.Act_FavFile_File;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.ser.Obj_FavFile;

import java.util.List;

public class Adapter_FavFile_Train extends RecyclerView.Adapter<Adapter_FavFile_Train.ItemViewHolder> {
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private List<Obj_FavFile> listinfo;
    /**
     * Compared with "train" on every bind and click, so it must not be null because equals is
     * called on it.
     */
    private String type_fav;

    public Adapter_FavFile_Train(Context context, String type_fav) {
        contInst = context;
        sharedPreference = new ClsSharedPreference(context);
        this.type_fav=type_fav;
    }

    /**
     * These static accessors let the anonymous click listener read the adapter's private fields;
     * each returns the field's current reference.
     */
    public static String getTypeFav(Adapter_FavFile_Train adapter) {
        return adapter.type_fav;
    }

    public static Context getContInst(Adapter_FavFile_Train adapter) {
        return adapter.contInst;
    }

    public static List getListinfo(Adapter_FavFile_Train adapter) {
        return adapter.listinfo;
    }

    public List<Obj_FavFile> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // setData must have run before RecyclerView asks for the count, because the list is read
        // without a null check.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.imgFrgdlplayer.setImageResource(R.drawable.ic_favfile_offline);
        if (type_fav.equals("train")) {
            holder.tvCourse.setText(listinfo.get(position).getName_train());
        }else {
            holder.tvCourse.setText(listinfo.get(position).getName_course());
        }

        // The listener captures the position passed to this bind, so it opens the item that sat at
        // that index when the row was last bound.
        holder.CvCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                if (getTypeFav(Adapter_FavFile_Train.this).equals("train")) {
                 intent = new Intent(getContInst(Adapter_FavFile_Train.this), Act_FavFile_Course.class);
                    intent.putExtra("id_train", ((Obj_FavFile) getListinfo(Adapter_FavFile_Train.this).get(position)).getId_train());
                }else {
                    intent = new Intent(getContInst(Adapter_FavFile_Train.this), Act_FavFile_File.class);
                    intent.putExtra("id_course", ((Obj_FavFile) getListinfo(Adapter_FavFile_Train.this).get(position)).getId_course());
                }
                getContInst(Adapter_FavFile_Train.this).startActivity(intent);
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while parent still supplies
        // the layout params.
        View itemView = LayoutInflater.from(contInst).inflate(R.layout.item_sort_playfile, parent, false);
        return new ItemViewHolder(itemView);
    }

/////////////////////////seters
    public void setData(List<Obj_FavFile> listinfo) {
        this.listinfo = listinfo;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCourse)
        public TextView tvCourse;
        @BindView(R.id.imgFrgdlplayer)
        public ImageView imgFrgdlplayer;
        @BindView(R.id.CvCourse)
        public CardView CvCourse;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // If binding throws, the stack trace is printed and the holder is kept with its view
            // fields unset.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
