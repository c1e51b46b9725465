/*
 * Shows courses in a RecyclerView as cards with the course name and an icon picked by one media
 * type for the whole list, and opens the matching offline screen when a card is tapped. setData
 * supplies both the list and that type, and every bind and tap reads them, so it must run before
 * the list is shown. Before a voice or video screen opens, a tap asks ActivityManager whether
 * PlayerService is running. If it is, and the tapped voice course is not the one sharedpref
 * records as current, showdialog asks first. On confirm it sends the service a stop action and
 * then opens the screen.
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

import fenix.team.aln.mahan.Act_PdfFile_Offline;
import fenix.team.aln.mahan.Act_PlayFile;
import fenix.team.aln.mahan.Act_VideoFile_Offline;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.ser.Ser_Course;
import fenix.team.aln.mahan.service.PlayerService;

import java.util.List;

public class Item_Sort_PlayerFile extends RecyclerView.Adapter {
    /**
     * The type is compared with "voice", "video", "vr", "video_pos" and "pdf". It is null until
     * setData, and a bind or tap before then throws.
     */
    public String type;
    private Context continst;
    /**
     * Holds the caller's list itself, not a copy: getData hands out this reference and clear
     * empties it in place. It is null until setData, so getItemCount and clear need setData first.
     */
    private List<Ser_Course> listinfo;
    private ClsSharedPreference sharedpref;
    /**
     * Kept in a field so that both button listeners built in showdialog can dismiss the same
     * dialog.
     */
    private Dialog_Custom Dialog_CustomeInst;

    public Item_Sort_PlayerFile(Context context) {
        this.continst = context;
        sharedpref = new ClsSharedPreference(context);

    }

    /**
     * Compares the class name with each service that getRunningServices reports. It returns true
     * on the first match, and false when nothing matches or the list is empty.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) continst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    // Asks to stop the running player before opening the chosen file
    private void showdialog(final int position) {


        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();

                // The service is checked again at confirm time, so the stop action is sent only if
                // the player is still running then.
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent intent = new Intent(continst, PlayerService.class);
                    intent.setAction("fenix.team.aln.mahan.component.action.stopservicep");
                    continst.startService(intent);
                }

                // "video_pos" reaches this dialog from a tap and opens the video screen like
                // "video" and "vr".
                if (type.equals("voice")) {
                    Intent intent = new Intent(continst, Act_PlayFile.class);
                    // "all" is passed here just as on a direct tap, so both paths open
                    // Act_PlayFile with the same extras.
                    intent.putExtra("course_id", listinfo.get(position).get_id());
                    intent.putExtra("type_play_img", "all");
                    continst.startActivity(intent);
                } else if (type.equals("video") || type.equals("vr") || type.equals("video_pos")) {
                    Intent intent = new Intent(continst, Act_VideoFile_Offline.class);
                    intent.putExtra("course_id", listinfo.get(position).get_id());
                    intent.putExtra("type_file", type);
                    continst.startActivity(intent);
                } else if (type.equals("pdf")) {

                    Intent intent = new Intent(continst, Act_PdfFile_Offline.class);
                    intent.putExtra("course_id", listinfo.get(position).get_id());
                    continst.startActivity(intent);

                }
            }
        }, new View.OnClickListener() {
            // Cancel only closes the dialog: the player keeps running and no screen opens.
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });

        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();


    }


    /**
     * Empties the shared list in place, so the caller's list changes too. No notify call is made
     * here, so the view changes only once the adapter is refreshed.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Ser_Course> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder only ever returns ItemViewHolder, so this check passes for every row.
        if (holder instanceof ItemViewHolder) {

            // "voice" gets the player icon and "video" or "vr" the video icon. Every other type,
            // "pdf" among them, falls to the last branch.
            if (type.equals("voice")) {
                ((ItemViewHolder) holder).imgFrgdlplayer.setImageResource(R.drawable.frg_dl_player);

            } else if (type.equals("video") || type.equals("vr")) {
                ((ItemViewHolder) holder).imgFrgdlplayer.setImageResource(R.drawable.frg_dl_video);

            } else {
                ((ItemViewHolder) holder).imgFrgdlplayer.setImageResource(R.drawable.frg_dl_pdf);

            }


            // Copied into a final local so the anonymous listener keeps the position this row was
            // bound at.
            final int mPosition = position;
            ((ItemViewHolder) holder).tvCourse.setText(listinfo.get(position).get_name() + "");


            ((ItemViewHolder) holder).CvCourse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // For voice, the player screen opens at once when no player runs, or when
                    // sharedpref's current class id equals this course's id. Otherwise the stop
                    // dialog is shown first.
                    if (type.equals("voice")) {

                        if (!isMyServiceRunning(PlayerService.class)) {
                            Intent intent = new Intent(continst, Act_PlayFile.class);
                            intent.putExtra("course_id", listinfo.get(mPosition).get_id());
                            intent.putExtra("type_play_img", "all");
                            continst.startActivity(intent);
                        } else {
                            if (sharedpref.getIdClassCurrent() == listinfo.get(mPosition).get_id()) {
                                Intent intent = new Intent(continst, Act_PlayFile.class);
                                intent.putExtra("course_id", listinfo.get(mPosition).get_id());
                                intent.putExtra("type_play_img", "all");
                                continst.startActivity(intent);
                            } else {
                                showdialog(mPosition);

                            }
                        }


                    } else if (type.equals("video") || type.equals("vr") || type.equals("video_pos")) {

                        // A running player always leads to the dialog for video types, because
                        // this branch has no same-course check.
                        if (!isMyServiceRunning(PlayerService.class)) {
                            Intent intent = new Intent(continst, Act_VideoFile_Offline.class);
                            intent.putExtra("course_id", listinfo.get(mPosition).get_id());
                            intent.putExtra("type_file", type);
                            continst.startActivity(intent);
                        } else {

                            showdialog(mPosition);


                        }

                    } else if (type.equals("pdf")) {


                            // PDF opens without checking the player, so any playback keeps going.
                            Intent intent = new Intent(continst, Act_PdfFile_Offline.class);
                            intent.putExtra("course_id", listinfo.get(mPosition).get_id());
                            intent.putExtra("type_file", type);
                            continst.startActivity(intent);


                    }


                }

            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sort_playfile, parent, false);
        return new ItemViewHolder(view);
    }

    // Sets the items and the media type they are shown as
    public void setData(List<Ser_Course> courseList, String type) {
        // No notify call follows, so a new list appears only once the adapter is refreshed.
        listinfo = courseList;
        this.type = type;
    }

    /**
     * Holds the card, title and icon of one row. Item_Sort_PlayerFile$ItemViewHolder_ViewBinding
     * fills these public fields.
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

            // A binding failure is only logged and the fields stay null, so onBindViewHolder would
            // throw when it touches them.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
