/*
 * Shows downloaded media files as RecyclerView rows and lets the user open or delete them. setData
 * must supply the list before the adapter is used, because getItemCount and binding read it
 * directly. onBindViewHolder sets each row's text and icons and wires two listeners. Tapping the
 * card checks the file on disk against its recorded size, then opens a video-player chooser or the
 * pdf viewer, or sends the user back to the download list. The delete icon confirms, removes the
 * file and its database row, and updates the list. The DbAdapter is opened and closed around each
 * use, and one Dialog_Custom field serves both dialogs.
 */
package fenix.team.aln.mahan.view;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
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
import fenix.team.aln.mahan.Act_Pdf;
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
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class Adapter_ListFile_Offline extends RecyclerView.Adapter<Adapter_ListFile_Offline.ItemViewHolder> {

    /**
     * Rows to show. It is null until setData runs and is the caller's own list object, not a copy,
     * so clear and the delete path also change the list the caller holds.
     */
    private List<Cls_ItemMediaDownload> listinfo;
    /**
     * The same object as continst, cast to Activity, so the adapter must be built with an Activity
     * context or the constructor throws ClassCastException. It is used to finish that Activity
     * after the login choice.
     */
    private Activity act_inst;
    private Context continst;
    private String type_file;
    private DbAdapter dbInst;

    /**
     * When false, every tap on a row shows the login dialog instead of checking or opening the
     * file.
     */
    private boolean status_lg;
    /**
     * Shared by showdialog and showdialogDelete. Each call replaces the previous dialog, and the
     * button listeners dismiss whatever this field holds at the moment of the click.
     */
    private Dialog_Custom Dialog_CustomeInst;

    public Adapter_ListFile_Offline(Context ctx, boolean status_lg, String type_file) {
        continst=ctx;
        act_inst=(Activity) ctx;
        // Created once here. Every use below opens it before its queries and closes it right
        // after.
        dbInst=new DbAdapter(continst);
        this.status_lg=status_lg;
        this.type_file=type_file;
    }




    /**
     * Copies inputPath+inputFile to outputPath+inputFile, creating the output directory first. The
     * paths are joined by plain concatenation, so inputPath and outputPath must end with a
     * separator. Any failure is only logged, and nothing is returned.
     */
    private void copyFile(String inputPath, String inputFile, String outputPath) {

        InputStream in = null;
        OutputStream out = null;

        try {

            //create output directory if it doesn't exist
            File dir = new File (outputPath);
            if (!dir.exists())
            {
                dir.mkdirs();
            }


            in = new FileInputStream(inputPath+inputFile);
            out = new FileOutputStream(outputPath+inputFile);

            byte[] buffer = new byte[1024];
            int read;
            // read returns -1 at end of stream. Only the bytes read in each pass are written, so a
            // final partial chunk of, say, 300 bytes writes 300 bytes, not the full 1024-byte
            // buffer.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();

            // write the output file
            out.flush();
            out.close();
        }
        catch (FileNotFoundException fnfe1) {
            Log.e("tag", fnfe1.getMessage());
        }
        catch (Exception e) {
            Log.e("tag", e.getMessage());
        }

    }




    /**
     * Opens Act_Pdf only when the pdf directory holds the file under its encoded name. It passes
     * that encoded name as pdf_token and the item's display name as pdf_name. Otherwise it shows a
     * short error toast and starts nothing.
     */
    private void show_pdffile(int position)
    {
        String fileToken=Global.namefileEncrtput(String.valueOf(listinfo.get(position).getLink()));
        File object = new File(Global.GET_DIRECTORY_FILE_pdf, fileToken );
        if (object.exists()) {
            Intent inte = new Intent(continst,Act_Pdf.class);
            inte.putExtra("pdf_token",Global.namefileEncrtput(String.valueOf(listinfo.get(position).getLink())));
            inte.putExtra("pdf_name", listinfo.get(position).getName());

            continst.startActivity(inte);
        } else {
            Toast.makeText(continst, "اشکال در اجرای فایل", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Login prompt. The confirm button dismisses the dialog, starts Act_RegLog and finishes the
     * hosting Activity, so that Activity is no longer on the back stack. The cancel button only
     * dismisses.
     */
    private void showdialog() {

        Dialog_CustomeInst=new Dialog_Custom(continst,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog_CustomeInst.dismiss();
                        Intent int_login=new Intent(continst, Act_RegLog.class);
                        continst.startActivity(int_login);
                        act_inst.finish();
                    }
                },
                new View.OnClickListener() {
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

    /**
     * Deletes the row's file after confirmation. Only the first existing candidate is removed,
     * checked in this order: general, voice, encrypted video, pdf, positive video.
     */
    private void showdialogDelete(int pos) {

        Dialog_CustomeInst=new Dialog_Custom(continst,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog_CustomeInst.dismiss();

                        // The encrypted-video and positive-video names use namefileEncrtput_video,
                        // while the other directories use namefileEncrtput.
                        File file_sourceDownloader = new File(Global.GET_DIRECTORY_FILE, Global.namefileEncrtput(listinfo.get(pos).getLink()));
                        File file_sourceDownloader_voice = new File(Global.GET_DIRECTORY_FILE_voice,  Global.namefileEncrtput(listinfo.get(pos).getLink()));
                        File file_sourceDownloader_pdf = new File(Global.GET_DIRECTORY_FILE_pdf,  Global.namefileEncrtput(listinfo.get(pos).getLink()));
                        File file_sourceDownloader_encrypt_video = new File(Global.GET_DIRECTORY_FILE_Encrypt_Video,  Global.namefileEncrtput_video(listinfo.get(pos).getLink()));
                        File file_sourceDownloader_video = new File(Global.GET_DIRECTORY_FILE_POSITIVE,  Global.namefileEncrtput_video(listinfo.get(pos).getLink()));

                        // Stays false when no candidate exists or the delete returns false. In
                        // that case no toast is shown, but the database row and the list entry are
                        // still removed below.
                        boolean is_deleted=false;
                        if (file_sourceDownloader.exists()) {
                            is_deleted = file_sourceDownloader.delete();

                        } else {
                            if (file_sourceDownloader_voice.exists()) is_deleted = file_sourceDownloader_voice.delete();
                            else
                            {

                                if (file_sourceDownloader_encrypt_video.exists()) {
                                    is_deleted = file_sourceDownloader_encrypt_video.delete();
                                }else {
                                    if (file_sourceDownloader_pdf.exists()) is_deleted = file_sourceDownloader_pdf.delete();
                                    else if (file_sourceDownloader_video.exists()) is_deleted = file_sourceDownloader_video.delete();
                                }
                            }
                        }


                        if (is_deleted)
                        {
                            Toast.makeText(continst, "فایل حذف شد", Toast.LENGTH_SHORT).show();
                        }


                        dbInst.open();
                        // The id is read before the delete because both the player service message
                        // and DELETE_BYID_DOWNLOAD use it.
                        int id_download=dbInst.getIdFileMediaByLink(listinfo.get(pos).getLink());
                        // Only a PlayerService that is already running is sent the checkplay
                        // action with this file's id. The service is not started when it is not
                        // running.
                        if (isMyServiceRunning(PlayerService.class)) {
                            Intent intent_service = new Intent(continst, PlayerService.class);
                            intent_service.setAction("fenix.team.aln.mahan.component.action.checkplay");
                            intent_service.putExtra("idfile", id_download);
                            continst.startService(intent_service);
                        }

                        dbInst.DELETE_BYID_DOWNLOAD(id_download);
                        dbInst.close();
                        // The list entry is removed after the database delete, and
                        // notifyItemRemoved keeps the other rows' animations. The rows below are
                        // bound again so their listeners take their new positions.
                        listinfo.remove(pos);
                        notifyItemRemoved(pos);
                        notifyItemRangeChanged(pos, listinfo.size() - pos);

                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog_CustomeInst.dismiss();

                    }
                });

        Dialog_CustomeInst.setMessag("آیا مایلید فایل را به صورت کامل حذف نمایید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.setTitle("حذف کامل");
        Dialog_CustomeInst.show();
    }


    /**
     * Inflates without attaching to parent, since RecyclerView adds the row view itself.
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst)
                .inflate(R.layout.item_list_file_download, parent, false);

        return new ItemViewHolder(view);
    }

    /**
     * Empties the shared list but sends no notify call, so the visible rows change only after the
     * caller notifies the adapter.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Cls_ItemMediaDownload> getData() {
        return this.listinfo;
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setData was never called.
        return listinfo.size();
    }

    /**
     * Chooser dialog from the most recent showVideoPlayerChooser call. Each call replaces it.
     */
    public Dialog playerDialog;

    /**
     * Builds a title-less chooser with three options, and each option starts a different player
     * activity. All three pass the same extras: the link as file_name, the class and train names,
     * the file name and id, the two ids given here, and Typemode as type. Each option then
     * dismisses the dialog. Back cancels the dialog, but a touch outside it does not.
     */
    public void showVideoPlayerChooser(int position, String Typemode, final int id_train, final int id_course) {

        playerDialog = new Dialog(continst);
        playerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        playerDialog.setContentView(R.layout.dialog_choose_videoplayer);
        playerDialog.getWindow()
                .setBackgroundDrawableResource(R.color.transparent);

        TextView txt_exo_player = playerDialog.findViewById(R.id.exo_player);
        TextView txt_better_player = playerDialog.findViewById(R.id.better_player);
        TextView txt_mk_player = playerDialog.findViewById(R.id.mk_player);


        txt_exo_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_VideoPlayer_Exo.class);
                intent.putExtra("file_name", listinfo.get(position).getLink());
                intent.putExtra("name_course", listinfo.get(position).getClass_name());
                intent.putExtra("name_train", listinfo.get(position).getTrain_name());
                intent.putExtra("name_file", listinfo.get(position).getName());
                intent.putExtra("id_file", listinfo.get(position).getId_file());
                intent.putExtra("id_train", id_train);
                intent.putExtra("id_course", id_course);
                intent.putExtra("type", Typemode);
                continst.startActivity(intent);
                playerDialog.dismiss();
            }
        });
        txt_better_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_VideoPlayer_Better.class);
                intent.putExtra("file_name", listinfo.get(position).getLink());
                intent.putExtra("name_course", listinfo.get(position).getClass_name());
                intent.putExtra("name_train", listinfo.get(position).getTrain_name());
                intent.putExtra("name_file", listinfo.get(position).getName());
                intent.putExtra("id_file", listinfo.get(position).getId_file());
                intent.putExtra("id_train", id_train);
                intent.putExtra("id_course", id_course);
                intent.putExtra("type", Typemode);
                continst.startActivity(intent);
                playerDialog.dismiss();
            }
        });
        txt_mk_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_VideoPlayer.class);
                intent.putExtra("file_name", listinfo.get(position).getLink());
                intent.putExtra("name_course", listinfo.get(position).getClass_name());
                intent.putExtra("name_train", listinfo.get(position).getTrain_name());
                intent.putExtra("name_file", listinfo.get(position).getName());
                intent.putExtra("id_file", listinfo.get(position).getId_file());
                intent.putExtra("id_train", id_train);
                intent.putExtra("id_course", id_course);
                intent.putExtra("type", Typemode);
                continst.startActivity(intent);
                playerDialog.dismiss();
            }
        });


        playerDialog.setCancelable(true);
        playerDialog.setCanceledOnTouchOutside(false);
        playerDialog.show();


    }

    /**
     * Position is captured as final in the click listeners; a removal binds the rows below it
     * again, so each listener keeps its row's current position.
     */
    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        holder.tvNameFile.setText(listinfo.get(position).getName());
        // Only status 2 rows get the subtitle that joins the class name and train name. For other
        // statuses this method leaves tvTimeFile unchanged.
        if ((listinfo.get(position).getStatus()==2))
            holder.tvTimeFile.setText(listinfo.get(position).getClass_name()+ " از " + listinfo.get(position).getTrain_name());

        // video, vr and video_pos share the video icons, and pdf gets the pdf icons. For any other
        // type this method leaves both icons as they already are on the view.
        if (listinfo.get(position).getType().equals("video") || listinfo.get(position).getType().equals("vr")
                ||listinfo.get(position).getType().equals("video_pos") )
        {
            holder.ivTypeFile.setImageResource(R.drawable.ic_video);
            holder.ivLockOrDl.setImageResource(R.drawable.ic_play);
        }else if (listinfo.get(position).getType().equals("pdf") )
        {
            holder.ivTypeFile.setImageResource(R.drawable.ic_pdf);
            holder.ivLockOrDl.setImageResource(R.drawable.ic_play_pdf);
        }

        holder.rlItemFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(status_lg) {
                    // The same five candidate paths as in the delete dialog, using the same name
                    // encoders.
                    File file_sourceDownloader = new File(Global.GET_DIRECTORY_FILE, Global.namefileEncrtput(listinfo.get(position).getLink()));
                    File file_sourceDownloader_voice = new File(Global.GET_DIRECTORY_FILE_voice,  Global.namefileEncrtput(listinfo.get(position).getLink()));
                    File file_sourceDownloader_pdf = new File(Global.GET_DIRECTORY_FILE_pdf,  Global.namefileEncrtput(listinfo.get(position).getLink()));
                    File file_sourceDownloader_encrypt_video = new File(Global.GET_DIRECTORY_FILE_Encrypt_Video,  Global.namefileEncrtput_video(listinfo.get(position).getLink()));
                    File file_sourceDownloader_video = new File(Global.GET_DIRECTORY_FILE_POSITIVE,  Global.namefileEncrtput_video(listinfo.get(position).getLink()));


                    // The file counts as complete when any candidate exists with a length equal to
                    // the item's recorded size. For example, with a recorded size of 5,000,000
                    // bytes, a 4,200,000-byte file fails this check and falls to the else branch.
                    if ((file_sourceDownloader.exists()&&(file_sourceDownloader.length()==listinfo.get(position).getSize()))
                    ||(file_sourceDownloader_voice.exists()&&(file_sourceDownloader_voice.length()==listinfo.get(position).getSize()))
                            ||(file_sourceDownloader_pdf.exists()&&(file_sourceDownloader_pdf.length()==listinfo.get(position).getSize())
                            ||(file_sourceDownloader_encrypt_video.exists()&&(file_sourceDownloader_encrypt_video.length()==listinfo.get(position).getSize()))
                            ||(file_sourceDownloader_video.exists()&&(file_sourceDownloader_video.length()==listinfo.get(position).getSize()))
                ))
                    {
                        // vr passes the size check but only gets a not-supported toast. Any type
                        // outside the four checked here does nothing.
                        if (listinfo.get(position).getType().equals("video")
                                ||listinfo.get(position).getType().equals("video_pos")
                        ) {

                            dbInst.open();
                            // The course id comes from the item's id, and the train id comes from
                            // that course id. The two queries must therefore run in this order
                            // while the adapter is open.
                            int idCourse = dbInst.Select_Id_Course(listinfo.get(position).getId());
                            int idTrain = dbInst.Select_Id_Train(idCourse);
                            dbInst.close();

                            // Opens the chooser in offline mode, so each player receives type
                            // "offline" along with the looked-up ids.
                            showVideoPlayerChooser(position,"offline",idTrain,idCourse);

                        }else if (listinfo.get(position).getType().equals("pdf") )
                        {
                            show_pdffile(position);

                        }else if (listinfo.get(position).getType().equals("vr") )
                        {
                            Toast.makeText(continst, "این قابلیت برای دستگاه شما قابل اجرا نیست", Toast.LENGTH_SHORT).show();
                        }
                    }else {


                        // A missing or size-mismatched file resets the download status to 0 in
                        // both the database and the item. The adapter then refreshes every row and
                        // opens Act_ListDownload.
                        dbInst.open();
                        dbInst.UPDATE_STATUS_DOWNLOAD(listinfo.get(position).getLink(),0);
                        dbInst.close();
                        listinfo.get(position).setStatus(0);
                        notifyDataSetChanged();
                        Intent int_listdownload  = new Intent(continst, Act_ListDownload.class);
                        continst.startActivity(int_listdownload);

                    }


                }else {
                    showdialog();
                }
            }
        });

        // The delete icon only opens the confirmation dialog. All deletion work happens in that
        // dialog's confirm listener.
        holder.ivdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showdialogDelete(position);
            }
        });





    }

    /**
     * Stores the given list by reference without calling notify. Call it before the adapter is
     * attached, or notify afterwards.
     */
    public void setData(List<Cls_ItemMediaDownload> data) {
        this.listinfo = data;
    }

    /**
     * These fields are not private because Adapter_ListFile_Offline$ItemViewHolder_ViewBinding
     * assigns them directly through ButterKnife.bind.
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

        public ItemViewHolder(View v) {
            super(v);
            // If binding throws, the exception is only printed, and this holder's fields stay
            // null.
            try {
                ButterKnife.bind(this, v);


            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }



    /**
     * Compares the fully qualified class name with each running service and stops at the first
     * match. Since Android 8, getRunningServices lists only the calling app's own services.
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
}
