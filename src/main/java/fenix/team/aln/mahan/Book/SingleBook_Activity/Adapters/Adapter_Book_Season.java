/*
 * Lists a book's files in a RecyclerView. Each row either plays a file already on the device or
 * queues it for download, and a stored file can be deleted after a confirmation. Each file's
 * encrypted link is decrypted by decrypte_link into a token. That token names the local file
 * through Global's name helpers and keys the file rows kept through DbAdapter. setData must run
 * before the list is shown: it supplies the list, price, course and training, and creates the
 * preference, formatter and database helpers the other methods use. Voice files go to
 * PlayerService and Act_PlayFile, video files go to a player chosen in a dialog, and missing files
 * go to Act_ListDownload; each path updates the item's status and redraws the whole list.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Adapters;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import fenix.team.aln.mahan.Act_ListDownload;
import fenix.team.aln.mahan.Act_PlayFile;
import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.Act_VideoPlayer;
import fenix.team.aln.mahan.Act_VideoPlayer_Better;
import fenix.team.aln.mahan.Act_VideoPlayer_Exo;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Models.Obj_Book_File;
import fenix.team.aln.mahan.Book.SingleBook_Activity.SingleBook_Activity;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.CustomTextView;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.Number_Formater_Aln;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.data.Par_Course;
import fenix.team.aln.mahan.data.Par_Training;
import fenix.team.aln.mahan.ser.Ser_Files;
import fenix.team.aln.mahan.service.PlayerService;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Row state lives in each item's file status, which the adapter changes in place. 2 is treated as
 * stored on the device, -1 as having no download row yet, and 0 is what the download branches set.
 * Every change redraws the whole list with notifyDataSetChanged.
 */
public class Adapter_Book_Season extends RecyclerView.Adapter<Adapter_Book_Season.ViewHolder> {


    /**
     * The list given to setData. getData hands back this same reference, and status changes are
     * written straight into its items.
     */
    private List<Obj_Book_File> listinfo;
    private Context context;
    /**
     * Only "-2" and "0" unlock play and download in insertFile; any other value shows the
     * buy-first toast.
     */
    private String price;
    private ClsSharedPreference sharedPreference;
    /**
     * Holds the latest video player chooser. Each chooser call replaces it, and the chooser
     * buttons dismiss whichever instance is stored here.
     */
    public Dialog dialog;
    /**
     * Opened and closed around each group of queries rather than kept open between calls.
     */
    private DbAdapter dbInst;
    /**
     * Its id and name are copied into every new file row, and it is inserted as a course row first
     * when absent.
     */
    private Par_Course par_course;
    /**
     * Its name is copied into file rows and sent to the players, and it is inserted as a training
     * row first when absent.
     */
    private Par_Training par_train;
    /**
     * Decrypted link of the last file acted on. It is shared by insertFile, the delete dialog and
     * play_file_whenservicerun, so every play or delete tap overwrites it.
     */
    private String token_File;

    private Number_Formater_Aln number_formater_aln;
    /**
     * The one confirmation dialog instance. The login, stop-playback and delete prompts each
     * replace it, and their buttons dismiss through this field.
     */
    private Dialog_Custom Dialog_CustomeInst;

    /**
     * Its view fields are filled by ButterKnife through
     * Adapter_Book_Season_ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_season)
        public ImageView ivSeason;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_file_size)
        public TextView tvFileSize;
        @BindView(R.id.tv_play_download)
        public TextView tv_play_download;

        @BindView(R.id.tv_delete_book)
        public CustomTextView tv_delete_book;
        @BindView(R.id.cl_main)
        public ConstraintLayout cl_main;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields; they stay null until this runs.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only keeps the context. setData must follow before the adapter is attached, because
     * getItemCount and binding read the fields it creates.
     */
    public Adapter_Book_Season(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, so the row gets the parent's layout params
        // and RecyclerView adds the row itself.
        View itemview = LayoutInflater.from(context).inflate(R.layout.item_book_season, parent, false);
        return new ViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listed size is converted with Integer.valueOf, made readable by
        // Global.humanReadableByteCount, then passed through replaceEngToArb before display.
        holder.tvFileSize.setText(number_formater_aln.replaceEngToArb(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getFile().getSize()), false)));
        holder.tvTitle.setText(listinfo.get(position).getTitle());

        // The cover image comes from the server's files/public path. DiskCacheStrategy.ALL keeps
        // it in the disk cache, the placeholder shows until it loads, and dontAnimate skips the
        // fade-in.
        Glide
                .with(context)
                .load(ApiClient.BASE_SERVER + "files/public/" + listinfo.get(position).getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder_book)
                .dontAnimate()
                .into(holder.ivSeason);

        holder.tv_play_download.setText(context.getResources().getString(R.string.download));
        /* 2 >> has in mobile */
        if (listinfo.get(position).getFile().getStatus() == 2) {

            // A stored file shows the play label and the delete button; every other status shows
            // the download label and hides delete.
            holder.tv_play_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_button, 0);
            holder.tv_play_download.setText(context.getResources().getString(R.string.play));
            holder.tv_delete_book.setVisibility(View.VISIBLE);

        } else {

            holder.tv_play_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_download_book, 0);
            holder.tv_play_download.setText(context.getResources().getString(R.string.download_book));
            holder.tv_delete_book.setVisibility(View.GONE);
        }

        // The click captures the position at bind time. Each data change redraws the whole list,
        // which rebinds the listeners with current positions.
        holder.tv_play_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-in users go to insertFile, which chooses between playing and downloading;
                // everyone else gets the login prompt.
                if (sharedPreference.isLoggedIn()) {
                    insertFile(position);
                } else {
                    showdialog();
                }

            }
        });

        holder.tv_delete_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the file's uuid, which showdialog_delete uses as the database id to
                // remove.
                showdialog_delete(position, listinfo.get(position).getUuid());
            }
        });

    }

    /**
     * Handles a play or download tap. If a complete copy of the file is on disk, it is registered
     * in the database if needed and played. Otherwise a download row is created or reset and the
     * download list opens. Voice and download paths end with the scale animation.
     */
    public void insertFile(final int position) {
        // Items are locked unless the price is "-2" or "0".
        if (price.equals("-2") || price.equals("0")) {

            token_File = null;
            try {

                // Type 1 (video) keeps its encrypted link in getVideo and all other types keep it
                // in getPath; both go through decrypte_link.
                if (listinfo.get(position).getFile().getType() == 1) {
                    token_File = decrypte_link(listinfo.get(position).getFile().getVideo());
                } else {
                    token_File = decrypte_link(listinfo.get(position).getFile().getPath());
                }

            } catch (UnsupportedEncodingException e) {
                // Each crypto failure is only printed, so token_File stays null and the null check
                // below ends the tap silently.
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            }
            // a link that does not decrypt names no file
            if (token_File == null)
                return;

            // The code treats 0 as having no row. It stays 0 until a row for this link is found or
            // inserted, and then it carries that row's id to PlayerService.
            int id_file_play = 0;
            /*NAME FILE*/
            final File file_voice = new File(Global.GET_DIRECTORY_FILE_voice, Global.namefileEncrtput(token_File));
            /*NAME FILE*/
            final File file_video = new File(Global.GET_DIRECTORY_FILE_Encrypt_Video, Global.namefileEncrtput_video(token_File));
            long size_file_video = file_video.length();

            /*اینجا مربوط به پخش فایل صوتی و تصویری است*/
            if ((file_voice.exists() && file_voice.length() == Integer.valueOf(listinfo.get(position).getFile().getSize()))
                    || (file_video.exists() && file_video.length() == Integer.valueOf(listinfo.get(position).getFile().getSize()))
            ) {

                // This branch needs a voice or video copy whose length equals the listed size
                // exactly, so a partial copy counts as missing. For example, a listed size of
                // 1048576 with 524288 bytes on disk goes to the download branch instead.
                dbInst.open();
                id_file_play = dbInst.getIdFileMediaByLink(token_File);
                dbInst.close();

                // With no row yet for this link, a complete row with status 2 is written here, and
                // its insert id becomes the id used for playback.
                if (id_file_play == 0) {

                    dbInst.open();
                    // Course and training rows are inserted only when absent, so repeated plays
                    // don't add duplicates.
                    if (!dbInst.getExistedCourse(par_course.get_id()))
                        dbInst.INSERT_Course(par_course);
                    if (!dbInst.getExistedTraining(par_train.get_id()))
                        dbInst.INSERT_Training(par_train);
                    Ser_Files filesclass = new Ser_Files();
                    filesclass.set_name(listinfo.get(position).getTitle());
                    filesclass.setStatus(2);
                    filesclass.setToken(token_File);
                    filesclass.setCourse_name(par_course.get_name());
                    filesclass.setTrain_name(par_train.get_name());
                    filesclass.setId_course(par_course.get_id());
                    filesclass.setSize(listinfo.get(position).getFile().getSize());
                    filesclass.setTime(listinfo.get(position).getFile().getTime());
                    filesclass.setType(getFileType(listinfo.get(position).getFile().getType()));
                    filesclass.set_id(listinfo.get(position).getUuid());
                    filesclass.setSort(listinfo.get(position).getSort());

                    long insertid = dbInst.INSERT_Files(filesclass);
                    // The long row id is narrowed to int for the idfile extra.
                    id_file_play = (int) insertid;
                    dbInst.close();
                    // Setting 2 on the item switches its row to the play label and shows delete on
                    // the next bind.
                    listinfo.get(position).getFile().setStatus(2);
                    notifyDataSetChanged();
                }


                // getFileType turns the numeric type into a name: voice plays through
                // PlayerService, video through one of the player activities.
                if (getFileType(listinfo.get(position).getFile().getType()).equals("voice")) {
                    // A running service gets the init action with the new file id, while a stopped
                    // one is started with startservicep. Both paths record the course as current
                    // and open Act_PlayFile with the cover image.
                    if (isMyServiceRunning(PlayerService.class)) {
                        /*Start Init Service*/
                        Intent startIntent = new Intent(context, PlayerService.class);
                        startIntent.setAction("fenix.team.aln.mahan.component.action.init");
                        startIntent.putExtra("idfile", id_file_play);
                        startIntent.putExtra("course_id", par_course.get_id());

                        sharedPreference.setIdClassCurrent(par_course.get_id());
                        context.startService(startIntent);

                        Intent intent = new Intent(context, Act_PlayFile.class);
                        intent.putExtra("img_file", listinfo.get(position).getImage());
                        intent.putExtra("type_play_img", "all");
                        context.startActivity(intent);

                    } else {

                        /*Start service Play*/
                        Intent startIntent = new Intent(context, PlayerService.class);
                        startIntent.setAction("fenix.team.aln.mahan.component.action.startservicep");
                        startIntent.putExtra("idfile", id_file_play);
                        startIntent.putExtra("course_id", par_course.get_id());

                        sharedPreference.setIdClassCurrent(par_course.get_id());

                        context.startService(startIntent);
                        /*پخش فایل صوتی*/
                        Intent intent = new Intent(context, Act_PlayFile.class);
                        intent.putExtra("img_file", listinfo.get(position).getImage());
                        intent.putExtra("type_play_img", "all");
                        context.startActivity(intent);

                    }
                } else {
                    if (getFileType(listinfo.get(position).getFile().getType()).equals("video")) {
                        // While PlayerService runs, the user is first asked to stop audio before a
                        // video player is chosen.
                        if (isMyServiceRunning(PlayerService.class)) {
                            play_file_whenservicerun(position, "video");

                        } else {
                            // Passes the decrypted link, which the player activities receive as
                            // file_name.
                            showVideoPlayerChooser(position, token_File);
                        }
                    }
                    /*No screen transition for non-voice files*/
                    return;
                }

            } else {
                /*File Not Found*/
                if (listinfo.get(position).getFile().getStatus() == -1) {
                    /*Insert First Row For Use Status Download*/
                    dbInst.open();
                    // Status -1: the first row for this file is inserted with status 0, and the
                    // item is set to 0 to match.
                    if (!dbInst.getExistedCourse(par_course.get_id()))
                        dbInst.INSERT_Course(par_course);
                    if (!dbInst.getExistedTraining(par_train.get_id()))
                        dbInst.INSERT_Training(par_train);

                    Ser_Files files = new Ser_Files();
                    files.set_name(listinfo.get(position).getTitle());
                    files.setStatus(0);
                    files.setToken(token_File);
                    files.setCourse_name(par_course.get_name());
                    files.setTrain_name(par_train.get_name());
                    files.setId_course(par_course.get_id());
                    files.setSize(listinfo.get(position).getFile().getSize());
                    files.setTime(listinfo.get(position).getFile().getTime());
                    files.set_id(listinfo.get(position).getUuid());
                    files.setType(getFileType(listinfo.get(position).getFile().getType()));
                    files.setSort(listinfo.get(position).getSort());

                    dbInst.INSERT_Files(files);

                    dbInst.close();
                    listinfo.get(position).getFile().setStatus(0);

                    notifyDataSetChanged();

                } else if (listinfo.get(position).getFile().getStatus() == 1) {
                    // Status 1: only the stored download status for this link is reset to 0; no
                    // new row is written.
                    dbInst.open();
                    dbInst.UPDATE_STATUS_DOWNLOAD(token_File, 0);
                    dbInst.close();
                    listinfo.get(position).getFile().setStatus(0);
                    notifyDataSetChanged();

                } else {
                    /*File Exists Has delete*/
                    if (listinfo.get(position).getFile().getStatus() == 2) {

                        /*Insert First Row For Use Status Download*/
                        dbInst.open();
                        // Status 2 without a complete copy on disk: the old row is deleted by uuid
                        // and rebuilt with status 0 rather than kept.
                        if (!dbInst.getExistedCourse(par_course.get_id()))
                            dbInst.INSERT_Course(par_course);
                        if (!dbInst.getExistedTraining(par_train.get_id()))
                            dbInst.INSERT_Training(par_train);
                        dbInst.DELETE_BYID_File(listinfo.get(position).getUuid());


                        Ser_Files files = new Ser_Files();
                        files.set_name(listinfo.get(position).getTitle());
                        files.setStatus(0);
                        files.setToken(token_File);
                        files.setCourse_name(par_course.get_name());
                        files.setTrain_name(par_train.get_name());
                        files.setId_course(par_course.get_id());
                        files.setSize(listinfo.get(position).getFile().getSize());
                        files.setTime(listinfo.get(position).getFile().getTime());
                        files.set_id(listinfo.get(position).getUuid());
                        files.setType(getFileType(listinfo.get(position).getFile().getType()));
                        files.setSort(listinfo.get(position).getSort());

                        dbInst.INSERT_Files(files);

                        dbInst.close();
                        listinfo.get(position).getFile().setStatus(0);
                        notifyDataSetChanged();


                    } else {
                        // Any other status leaves the data untouched and only redraws.
                        notifyDataSetChanged();
                    }


                }
                // Every missing-file case, whatever its status, ends on the download list, opened
                // with the file's uuid.
                Intent intent = new Intent(context, Act_ListDownload.class);
                intent.putExtra("id_file", listinfo.get(position).getUuid());
                context.startActivity(intent);
            }
            ((Activity) context).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

        } else {
            // Shown instead of any play or download action when the price check fails.
            Toast.makeText(context, context.getResources().getString(R.string.first_buy_book), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Shows the three-player dialog. Each button opens a different player activity with the same
     * extras (link, course and training names and ids, file title and uuid) and then dismisses the
     * dialog.
     */
    public void showVideoPlayerChooser(int position, String filePath) {

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_videoplayer);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        TextView exo_player = dialog.findViewById(R.id.exo_player);
        TextView better_player = dialog.findViewById(R.id.better_player);
        TextView mk_player = dialog.findViewById(R.id.mk_player);

        exo_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent exo_intent = new Intent(context, Act_VideoPlayer_Exo.class);
                exo_intent.putExtra("file_name", filePath);
                exo_intent.putExtra("name_course", par_course.get_name());
                exo_intent.putExtra("name_train", par_train.get_name());
                exo_intent.putExtra("name_file", listinfo.get(position).getTitle());
                exo_intent.putExtra("id_file", listinfo.get(position).getUuid());
                exo_intent.putExtra("id_train", par_train.get_id());
                exo_intent.putExtra("id_course", par_course.get_id());
                context.startActivity(exo_intent);
                dialog.dismiss();

            }
        });

        better_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent exo_intent = new Intent(context, Act_VideoPlayer_Better.class);
                exo_intent.putExtra("file_name", filePath);
                exo_intent.putExtra("name_course", par_course.get_name());
                exo_intent.putExtra("name_train", par_train.get_name());
                exo_intent.putExtra("name_file", listinfo.get(position).getTitle());
                exo_intent.putExtra("id_file", listinfo.get(position).getUuid());
                exo_intent.putExtra("id_train", par_train.get_id());
                exo_intent.putExtra("id_course", par_course.get_id());
                context.startActivity(exo_intent);
                dialog.dismiss();
            }
        });

        mk_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent exo_intent = new Intent(context, Act_VideoPlayer.class);
                exo_intent.putExtra("file_name", filePath);
                exo_intent.putExtra("name_course", par_course.get_name());
                exo_intent.putExtra("name_train", par_train.get_name());
                exo_intent.putExtra("name_file", listinfo.get(position).getTitle());
                exo_intent.putExtra("id_file", listinfo.get(position).getUuid());
                exo_intent.putExtra("id_train", par_train.get_id());
                exo_intent.putExtra("id_course", par_course.get_id());
                context.startActivity(exo_intent);
                dialog.dismiss();
            }
        });

        // The back button closes the dialog, but a tap outside it does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * The same chooser, fed with explicit values instead of the row and the par_ fields. It sends
     * no training name or id, and its caller passes the book's title and id as the course name and
     * id.
     */
    public void showVideoPlayerChooserForFile(String fileLink, String courseName, String fileTitle, int fileId, int courseId) {

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_videoplayer);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        TextView exo_player = dialog.findViewById(R.id.exo_player);
        TextView better_player = dialog.findViewById(R.id.better_player);
        TextView mk_player = dialog.findViewById(R.id.mk_player);

        exo_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent exo_intent = new Intent(context, Act_VideoPlayer_Exo.class);
                exo_intent.putExtra("file_name", fileLink);
                exo_intent.putExtra("name_course", courseName);
                exo_intent.putExtra("name_file", fileTitle);
                exo_intent.putExtra("id_file", fileId);
                exo_intent.putExtra("id_course", courseId);
                context.startActivity(exo_intent);
                dialog.dismiss();

            }
        });

        better_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent exo_intent = new Intent(context, Act_VideoPlayer_Better.class);
                exo_intent.putExtra("file_name", fileLink);
                exo_intent.putExtra("name_course", courseName);
                exo_intent.putExtra("name_file", fileTitle);
                exo_intent.putExtra("id_file", fileId);
                exo_intent.putExtra("id_course", courseId);
                context.startActivity(exo_intent);
                dialog.dismiss();
            }
        });

        mk_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent exo_intent = new Intent(context, Act_VideoPlayer.class);
                exo_intent.putExtra("file_name", fileLink);
                exo_intent.putExtra("name_course", courseName);
                exo_intent.putExtra("name_file", fileTitle);
                exo_intent.putExtra("id_file", fileId);
                exo_intent.putExtra("id_course", courseId);
                context.startActivity(exo_intent);
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Login prompt: confirming opens Act_RegLog, and cancelling only closes the dialog.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                Intent intent = new Intent(context, Act_RegLog.class);
                context.startActivity(intent);
                Dialog_CustomeInst.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");

        Dialog_CustomeInst.show();
    }

    /**
     * Asks whether to stop audio playback. On confirm, stopservicep is sent if the service still
     * runs, and for video the chooser opens with the book's title and id from
     * SingleBook_Activity.obj_singleBook. Cancelling leaves playback running and opens nothing.
     */
    private void play_file_whenservicerun(int position, String filetype) {
        // Copied now because another tap may overwrite token_File before the user answers.
        final String fileLink = token_File;
        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                // Checked again because the service may have stopped while the dialog was open.
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent stopIntent = new Intent(context, PlayerService.class);
                    stopIntent.setAction("fenix.team.aln.mahan.component.action.stopservicep");
                    context.startService(stopIntent);
                }
                if (filetype.equals("video"))
                    showVideoPlayerChooserForFile(fileLink, SingleBook_Activity.obj_singleBook.getTitle(), listinfo.get(position).getTitle(), listinfo.get(position).getUuid(), SingleBook_Activity.obj_singleBook.getId());

            }
        }, new View.OnClickListener() {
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

    /*Check whether the given service is running*/
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        // Compares class names against ActivityManager's running service list. It asks for up to
        // Integer.MAX_VALUE entries so the list is not cut short.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Confirm, then delete. The link is decrypted again to rebuild the local file names, the first
     * existing copy is deleted, the row is removed by id, and the item goes back to -1.
     */
    private void showdialog_delete(final int position, final int id) {
        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();

                /*Delete last file*/
                token_File = null;
                try {
                    if (listinfo.get(position).getFile().getType() == 1) {
                        token_File = decrypte_link(listinfo.get(position).getFile().getVideo());
                    } else {
                        token_File = decrypte_link(listinfo.get(position).getFile().getPath());
                    }

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (NoSuchPaddingException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (BadPaddingException j) {
                    j.printStackTrace();
                } catch (IllegalBlockSizeException ey) {
                    ey.printStackTrace();
                }
                // Without a token no file name can be built, so neither the file nor the row is
                // removed.
                if (token_File == null)
                    return;

                File file_image = new File(Global.GET_DIRECTORY_FILE, Global.namefileEncrtput(token_File));
                File file_voice = new File(Global.GET_DIRECTORY_FILE_voice, Global.namefileEncrtput(token_File));
                File file_video = new File(Global.GET_DIRECTORY_FILE_Encrypt_Video, Global.namefileEncrtput_video(token_File));
                File file_pdf = new File(Global.GET_DIRECTORY_FILE_pdf, Global.namefileEncrtput(token_File));
                // In the else-if chain only the first existing path among image, voice, video and
                // pdf is deleted. The toast appears only when delete() returns true.
                if (file_image.exists()) {
                    if (file_image.delete())
                        Toast.makeText(context, "فایل حذف شد", Toast.LENGTH_SHORT).show();
                } else if (file_voice.exists()) {
                    if (file_voice.delete())
                        Toast.makeText(context, "فایل حذف شد", Toast.LENGTH_SHORT).show();
                } else if (file_video.exists()) {
                    if (file_video.delete())
                        Toast.makeText(context, "فایل حذف شد", Toast.LENGTH_SHORT).show();
                } else if (file_pdf.exists()) {
                    if (file_pdf.delete())
                        Toast.makeText(context, "فایل حذف شد", Toast.LENGTH_SHORT).show();
                }

                /*End Delete Last file*/
                dbInst.open();
                // The row is removed even when no file was found or the deletion failed.
                dbInst.DELETE_BYID_File(id);
                dbInst.close();

                // Setting -1 brings back the download label, and the next tap in insertFile
                // inserts a fresh row.
                listinfo.get(position).getFile().setStatus(-1);
                Adapter_Book_Season.this.notifyDataSetChanged();


            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حذف فایل");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید؟");
        Dialog_CustomeInst.setOkText("بلی ");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Base64-decodes the link and decrypts it with AES in CBC mode, using Global.key_token as the
     * key and a fixed IV. It then trims zero bytes and reads the rest as UTF-8. Any failure is
     * thrown as one of the declared exceptions.
     */
    public String decrypte_link(String path)
            throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        int g;
        // The Base64 text is plain ASCII, so these bytes match its characters.
        byte[] dataBytes = path.getBytes();
        byte[] keyBytes = Global.key_token.getBytes();

        String IV = "0000000000000000";
        IvParameterSpec ivSpec = new IvParameterSpec(IV.getBytes());
        SecretKeySpec newKey = new SecretKeySpec(keyBytes, "AES");
        // PKCS5Padding strips standard padding. A wrong key or damaged text usually fails in
        // doFinal with BadPaddingException.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

        cipher.init(Cipher.DECRYPT_MODE, newKey, ivSpec);

        byte[] chiper = cipher.doFinal(Base64.decode(dataBytes, Base64.DEFAULT));

        // counter counts every zero byte in the result, and that many bytes are cut from the end.
        // For example, 20 decrypted bytes ending in 3 zeros leave 17 bytes.
        int counter = 0;
        if (chiper.length > 0) {
            for (g = chiper.length - 1; g >= 0; g--) {
                if (chiper[g] == 0)
                    counter++;
            }
            if (counter > 0) {
                byte[] newChiper = new byte[chiper.length - counter];
                System.arraycopy(chiper, 0, newChiper, 0, chiper.length - counter);
                chiper = newChiper;
            }
        }
        // UTF-8 is named explicitly, which is why UnsupportedEncodingException is declared.
        return new String(chiper, "UTF-8");
    }

    @Override
    public int getItemCount() {
        // Reads the list set by setData, so setData must come first.
        return listinfo.size();
    }

    /**
     * Returns the adapter's own list, not a copy; edits to it show after the next notify.
     */
    public List<Obj_Book_File> getData() {
        return listinfo;
    }

    /**
     * Replaces the list, price, course and training, and creates fresh preference, formatter and
     * database helpers on every call. It does not notify, so the caller has to refresh the view.
     */
    public void setData(List<Obj_Book_File> datumList, String price, Par_Course obj_course, Par_Training par_train) {
        this.listinfo = datumList;
        this.price = price;
        this.par_course = obj_course;
        this.par_train = par_train;
        sharedPreference = new ClsSharedPreference(context);
        number_formater_aln = new Number_Formater_Aln();
        dbInst = new DbAdapter(context);
    }

    /**
     * Maps the numeric type to the names stored in file rows: 0 voice, 1 video, 2 image, 3 pdf.
     * Any other value gives null.
     */
    private String getFileType(int type) {
        switch (type) {
            case 0:
                return "voice";
            case 1:
                return "video";

            case 2:
                return "image";

            case 3:
                return "pdf";
        }
        return null;
    }
}
