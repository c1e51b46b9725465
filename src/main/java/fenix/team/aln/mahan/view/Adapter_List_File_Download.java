/*
 * Shows locally downloaded media items in a RecyclerView and handles taps on them. When the login
 * flag is set, tapping a row checks whether any of four possible local copies has exactly the
 * recorded size. A voice match starts PlayerService and opens Act_PlayFile. Any other match opens
 * a dialog where the user picks one of three video players. With no match, the row's status is
 * reset in the database and the download list opens. The delete icon asks for confirmation,
 * deletes the first local copy found, tells a running PlayerService, and removes the database row
 * and the list entry. setData must supply the list before the adapter is used, because every
 * method reads listinfo directly.
 */
package fenix.team.aln.mahan.view;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.Act_ListDownload;
import fenix.team.aln.mahan.Act_PlayFile;
import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.Act_VideoPlayer;
import fenix.team.aln.mahan.Act_VideoPlayer_Better;
import fenix.team.aln.mahan.Act_VideoPlayer_Exo;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.data.Cls_ItemMediaDownload;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.service.PlayerService;

import java.io.File;
import java.util.List;

public class Adapter_List_File_Download extends RecyclerView.Adapter<Adapter_List_File_Download.ItemViewHolder> {

    /**
     * Item list shared with whoever called setData. Positions index into it and removals change it
     * in place.
     */
    private List<Cls_ItemMediaDownload> listinfo;
    private Context continst;
    /**
     * The same object as continst, cast once so the login dialog can finish the hosting screen.
     */
    private Activity act_inst;
    /**
     * When false, every row tap shows the login prompt instead of opening the file.
     */
    private boolean status_lg = false;
    /**
     * Holds the most recently created player chooser, which its own buttons dismiss.
     */
    public Dialog dialog ;
    private DbAdapter dbInst;
    /**
     * Reused by both confirmation dialogs. Each listener dismisses whichever dialog was created
     * last.
     */
    private Dialog_Custom Dialog_CustomeInst;

    /**
     * mContext must be an Activity, because the cast throws ClassCastException otherwise. A single
     * DbAdapter is kept and is opened and closed around each use.
     */
    public Adapter_List_File_Download(Context mContext, boolean status_lg) {
        this.continst = mContext;
        this.act_inst= (Activity) mContext;
        dbInst=new DbAdapter(continst);
        this.status_lg=status_lg;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent with attachToRoot false, so the parent's layout params apply and
        // RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_list_file_download, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        holder.tvNameFile.setText(listinfo.get(position).getName());
        // Status 2 sets the subtitle to the class name and training name joined by a Persian word,
        // and shows the play icon. For other statuses, onBindViewHolder does not touch these two
        // views.
        if( listinfo.get(position).getStatus()==2){

            holder.tvTimeFile.setText(listinfo.get(position).getClass_name()+" از "+listinfo.get(position).getTrain_name());
            holder.ivLockOrDl.setImageResource(R.drawable.ic_item_play);
        }


        // Only the types "video" and "voice" pick an icon; any other type leaves ivTypeFile as it
        // was. A null type throws here.
        if(listinfo.get(position).getType().equals("video")){
            holder.ivTypeFile.setImageResource(R.drawable.ic_video);
        }else  if(listinfo.get(position).getType().equals("voice")){
            holder.ivTypeFile.setImageResource(R.drawable.ic_voice);
        }


        // The listener uses the position passed to this bind call, not the holder's current
        // adapter position.
        holder.rlItemFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(status_lg){

                    // Four candidate paths, one per directory. The encrypted-video path uses
                    // namefileEncrtput_video and the other three use namefileEncrtput.
                    File file= new File(Global.GET_DIRECTORY_FILE, Global.namefileEncrtput(listinfo.get(position).getLink()));
                    File file_voice= new File(Global.GET_DIRECTORY_FILE_voice, Global.namefileEncrtput(listinfo.get(position).getLink()));
                    File file_encrypt= new File(Global.GET_DIRECTORY_FILE_Encrypt_Video, Global.namefileEncrtput_video(listinfo.get(position).getLink()));
                    File file_pdf= new File(Global.GET_DIRECTORY_FILE_pdf, Global.namefileEncrtput(listinfo.get(position).getLink()));
                    // Set when any candidate exists with a length equal to getSize. For example,
                    // with a recorded size of 1048576, a voice copy of 1048576 bytes counts, while
                    // a partial copy of 500000 bytes counts only if another candidate matches.
                    boolean salist=false;
                    //check voice
                    if (file_voice.exists()) {
                        if(file_voice.length()==listinfo.get(position).getSize()){
                            salist=true;
                        }
                    }
                    //check others
                    if (file.exists()) {
                        if(file.length()==listinfo.get(position).getSize()){
                            salist=true;
                        }
                    }
                    //check video
                    if (file_encrypt.exists()) {
                        if(file_encrypt.length()==listinfo.get(position).getSize()){
                            salist=true;
                        }
                    }
                    //check pdf
                    if (file_pdf.exists()) {
                        if(file_pdf.length()==listinfo.get(position).getSize()){
                            salist=true;
                        }
                    }
                    if(salist){
                        Intent i;
                        // Voice items send PlayerService the init action if it is already running,
                        // otherwise startservicep. Both carry the item id as idfile, and the
                        // player screen is then opened with type_play_img "all".
                        if(listinfo.get(position).getType().equals("voice")){

                            if (isMyServiceRunning(PlayerService.class)){
                                i = new Intent(continst, PlayerService.class);
                                i.setAction("fenix.team.aln.mahan.component.action.init");
                            }else {
                                i = new Intent(continst, PlayerService.class);
                                i.setAction("fenix.team.aln.mahan.component.action.startservicep");
                            }
                            i.putExtra("idfile", listinfo.get(position).getId());
                            continst.startService(i);
                            i = new Intent(continst, Act_PlayFile.class);
                            i.putExtra("type_play_img", "all");
                        }else {

                            // Any non-voice type is treated as video. The course id comes from the
                            // item id, the training id from the course id, and the database is
                            // closed before the dialog opens.
                            dbInst.open();

                            int idc = dbInst.Select_Id_Course(listinfo.get(position).getId());
                            int idt = dbInst.Select_Id_Train(idc);

                            dbInst.close();
                            showVideoPlayerDialog(position, "offline", idt, idc);
                            // The early return skips the startActivity below, where i would have
                            // no value on this path.
                            return;
                        }
                        continst.startActivity(i);

                    }else {
                        // file is missing or incomplete: reset its download status
                        dbInst.open();
                        // The status is keyed by the item's link.
                        dbInst.UPDATE_STATUS_DOWNLOAD(listinfo.get(position).getLink(), 0);
                        dbInst.close();

                        // Mirrors the database change in memory. notifyDataSetChanged rebinds
                        // every visible row.
                        listinfo.get(position).setStatus(0);
                        notifyDataSetChanged();

                        Intent  i = new Intent(continst, Act_ListDownload.class);

                        continst.startActivity(i);

                    }

                }else {
                    // Not logged in: offer the login screen instead.
                    showdialog();
                }

            }
        });

        holder.ivdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time. NO_POSITION, for example while the row is being
                // removed, makes the tap do nothing.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    showdialogDelete(pos);
                }

            }
        });
    }
    /**
     * The OK button opens Act_RegLog and finishes the hosting activity. Cancel only dismisses. All
     * texts are Persian strings.
     */
    private void showdialog() {


        Dialog_CustomeInst =new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                Intent i = new Intent(continst, Act_RegLog.class);
                continst.startActivity(i);
                act_inst.finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("ادامه خرید");
        Dialog_CustomeInst.setMessag("برای ادامه خرید ، ابتدا باید وارد شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setData has not been called.
        return listinfo.size();
    }

    public void clear(){
        // Empties the shared list in place. No notify call is made here, so the caller has to
        // refresh the adapter.
        listinfo.clear();
    }

    public List<Cls_ItemMediaDownload> getData(){
        // Returns the same list object the adapter reads, not a copy.
        return  listinfo;
    }
    public void setData( List<Cls_ItemMediaDownload> listinfo){
        // Stores the reference without copying or notifying. Later changes to the caller's list
        // show up on the next bind.
        this.listinfo =listinfo;
    }
    /**
     * Holds one row's views, filled by ButterKnife.bind from the ids in the annotations.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivdelete)
        public ImageView ivdelete;
        @BindView(R.id.tvNameFile)
        public TextView tvNameFile;
        @BindView(R.id.tvTimeFile)
        public TextView tvTimeFile;
        @BindView(R.id.ivLockOrDl)
        public ImageView ivLockOrDl;
        @BindView(R.id.ivTypeFile)
        public ImageView ivTypeFile;
        @BindView(R.id.rlItemFile)
        public CardView rlItemFile;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                // Any exception from binding is only printed, and construction continues with
                // whatever fields were set.
                ButterKnife.bind(this,itemView);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }



    // Dialog to select the video player
    public void showVideoPlayerDialog(int position,String type,int id_train,int id_course){
        // Each call builds a new chooser and replaces the dialog field. The layout is drawn with
        // no title bar and a transparent window background.
        dialog = new Dialog(continst);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_videoplayer);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        TextView exo =dialog.findViewById(R.id.exo_player);
        TextView better =dialog.findViewById(R.id.better_player);
        TextView mk =dialog.findViewById(R.id.mk_player);

        // Each choice sends the same extras: the link as file_name, the display names, getId_file
        // (not the getId used for the database lookups), the training and course ids, and type
        // ("offline" from the only shown caller). The dialog closes after the player starts.
        exo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(continst, Act_VideoPlayer_Exo.class);
                intent1.putExtra("file_name",listinfo.get(position).getLink());
                final String class_name = listinfo.get(position).getClass_name();
                final String train_name = listinfo.get(position).getTrain_name();
                final String name_file = listinfo.get(position).getName();
                final int id_file = listinfo.get(position).getId_file();
                intent1.putExtra("name_course",class_name);
                intent1.putExtra("name_train",train_name);
                intent1.putExtra("name_file",name_file);
                intent1.putExtra("id_file",id_file);
                intent1.putExtra("id_train",id_train);
                intent1.putExtra("id_course",id_course);
                intent1.putExtra("type",type);
                continst.startActivity(intent1);
                dialog.dismiss();
            }
        });

        // Same extras as the first choice, sent to Act_VideoPlayer_Better.
        better.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(continst, Act_VideoPlayer_Better.class);
                intent1.putExtra("file_name",listinfo.get(position).getLink());
                final String class_name = listinfo.get(position).getClass_name();
                final String train_name = listinfo.get(position).getTrain_name();
                final String name_file = listinfo.get(position).getName();
                final int id_file = listinfo.get(position).getId_file();
                intent1.putExtra("name_course",class_name);
                intent1.putExtra("name_train",train_name);
                intent1.putExtra("name_file",name_file);
                intent1.putExtra("id_file",id_file);
                intent1.putExtra("id_train",id_train);
                intent1.putExtra("id_course",id_course);
                intent1.putExtra("type",type);
                continst.startActivity(intent1);
                dialog.dismiss();
            }
        });

        // Same extras again, sent to Act_VideoPlayer.
        mk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(continst, Act_VideoPlayer.class);
                intent1.putExtra("file_name",listinfo.get(position).getLink());
                final String class_name = listinfo.get(position).getClass_name();
                final String train_name = listinfo.get(position).getTrain_name();
                final String name_file = listinfo.get(position).getName();
                final int id_file = listinfo.get(position).getId_file();
                intent1.putExtra("name_course",class_name);
                intent1.putExtra("name_train",train_name);
                intent1.putExtra("name_file",name_file);
                intent1.putExtra("id_file",id_file);
                intent1.putExtra("id_train",id_train);
                intent1.putExtra("id_course",id_course);
                intent1.putExtra("type",type);
                continst.startActivity(intent1);
                dialog.dismiss();
            }
        });

        // Back dismisses the chooser, but a touch outside it does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }



    /**
     * Matches by fully qualified class name against each running service. On newer Android
     * versions getRunningServices lists only the app's own services, which still includes
     * PlayerService.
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


    /**
     * position is the adapter position read when the delete icon was tapped.
     */
    private void showdialogDelete(int position) {

        Dialog_CustomeInst =new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();

                // Builds the same four candidate paths that the tap handler checks.
                File file= new File(Global.GET_DIRECTORY_FILE, Global.namefileEncrtput(listinfo.get(position).getLink()));
                File file_voice= new File(Global.GET_DIRECTORY_FILE_voice, Global.namefileEncrtput(listinfo.get(position).getLink()));
                File file_pdf= new File(Global.GET_DIRECTORY_FILE_pdf, Global.namefileEncrtput(listinfo.get(position).getLink()));
                File file_encrypt= new File(Global.GET_DIRECTORY_FILE_Encrypt_Video, Global.namefileEncrtput_video(listinfo.get(position).getLink()));

                // The else-if chain deletes only the first existing copy, in the order general,
                // voice, encrypted video, pdf. A toast appears only when the delete succeeds, and
                // a failed delete still falls through to the database removal below.
                if (file.exists()) {


                    if (file.delete()) {
                        Toast.makeText(continst,"حذف با موفقیت انجام شد",Toast.LENGTH_SHORT).show();
                    }

                }else if (file_voice.exists()){

                    if (file_voice.delete()) {
                        Toast.makeText(continst,"حذف با موفقیت انجام شد",Toast.LENGTH_SHORT).show();
                    }

                }else if (file_encrypt.exists()){

                    if (file_encrypt.delete()) {
                        Toast.makeText(continst,"حذف با موفقیت انجام شد",Toast.LENGTH_SHORT).show();
                    }

                }else if (file_pdf.exists()){

                    if (file_pdf.delete()) {
                        Toast.makeText(continst,"حذف با موفقیت انجام شد",Toast.LENGTH_SHORT).show();
                    }

                }

                dbInst.open();
                // The id is read by link before the row is deleted, because it is needed both for
                // the service message and for the delete.
                int idf=dbInst.getIdFileMediaByLink(listinfo.get(position).getLink());
                // A running PlayerService gets the checkplay action with this id. The shown code
                // does not show how the service handles it.
                if(isMyServiceRunning(PlayerService.class)){
                    Intent intent =new Intent(continst, PlayerService.class);
                    intent.setAction("fenix.team.aln.mahan.component.action.checkplay");
                    intent.putExtra("idfile", idf);
                    continst.startService(intent);
                }
                // The row is removed whether or not any file was found or deleted.
                dbInst.DELETE_BYID_DOWNLOAD(idf);
                dbInst.close();
                // Uses the adapter position read when the delete icon was tapped.
                listinfo.remove(position);
                // Animates the removal and shifts the positions of later rows down by one.
                notifyItemRemoved(position);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        // The message, button labels and title are Persian strings set before show.
        Dialog_CustomeInst.setMessag("آیا مایلید فایل را به صورت کامل حذف نمایید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.setTitle("حذف کامل");
        Dialog_CustomeInst.show();
    }


}
