/*
 * Lists training entries as cards with a name and an icon chosen by one media type for the whole
 * list. Tapping a card opens Act_Sort_PlayFile with that entry's id and the same type. setData
 * must supply both the list and the type before the list is shown, because getItemCount and every
 * bind read them. It inflates the same row layout as Item_Sort_PlayerFile and fills the holder
 * through its own binding class.
 */
package fenix.team.aln.mahan.view;

import android.app.ActivityManager;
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

import fenix.team.aln.mahan.Act_Sort_PlayFile;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.ser.Ser_Training;

import java.util.List;

public class Item_Sort_Training extends RecyclerView.Adapter {
    public String type;
    private Context continst;
    /**
     * Holds the caller's list, not a copy: getData returns it and clear empties it in place. It is
     * null until setData.
     */
    private List<Ser_Training> listinfo;
    private ClsSharedPreference sharedpref;

    public Item_Sort_Training(Context context) {
        this.continst = context;
        sharedpref = new ClsSharedPreference(context);

    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) continst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Empties the caller's list too. With no notify here, the rows stay until the adapter is
     * refreshed.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Ser_Training> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ItemViewHolder) {

            // "voice" gets the player icon and "video" or "vr" the video icon. Any other type gets
            // the pdf icon.
            if (type.equals("voice")) {
                ((ItemViewHolder) holder).imgFrgdlplayer.setImageResource(R.drawable.frg_dl_player);

            } else if (type.equals("video") || type.equals("vr")) {
                ((ItemViewHolder) holder).imgFrgdlplayer.setImageResource(R.drawable.frg_dl_video);

            } else {
                ((ItemViewHolder) holder).imgFrgdlplayer.setImageResource(R.drawable.frg_dl_pdf);

            }


            // Kept final so the click listener opens the entry this row was bound to.
            final int mPosition = position;
            ((ItemViewHolder) holder).tvCourse.setText(listinfo.get(position).getName() + "");


            ((ItemViewHolder) holder).CvCourse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Every media type opens the same screen, with the entry id as train_id and
                    // the list's type as type_media.
                    Intent intent = new Intent(continst, Act_Sort_PlayFile.class);
                    intent.putExtra("train_id", listinfo.get(mPosition).getId());
                    intent.putExtra("type_media", type);
                    continst.startActivity(intent);

                }

            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can add the row; parent only supplies the layout
        // params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sort_playfile, parent, false);
        return new ItemViewHolder(view);
    }

    // Sets the items and the media type they are shown as
    public void setData(List<Ser_Training> courseList, String type) {
        listinfo = courseList;
        this.type = type;
    }

    /**
     * ButterKnife fills these public fields through Item_Sort_Training$ItemViewHolder_ViewBinding.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.CvCourse)
        public CardView CvCourse;

        @BindView(R.id.tvCourse)
        public TextView tvCourse;

        @BindView(R.id.imgFrgdlplayer)
        public ImageView imgFrgdlplayer;


        public ItemViewHolder(View itemView) {
            super(itemView);

            // A failed bind is only logged, leaving null fields that onBindViewHolder would
            // dereference.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
