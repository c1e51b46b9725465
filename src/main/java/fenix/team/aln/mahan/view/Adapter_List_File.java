/*
 * Binds a RecyclerView of course files (voice, video, pdf) and decides what a tap on each row
 * does. It checks login, purchase and per-file access, and works out each row's download state
 * from the file's status code and from the encrypted file on disk. A tap then queues a download,
 * opens a player or viewer, or offers login or purchase. setData must run first, because it
 * supplies the list plus the course, training, purchase flag, price and type that the click paths
 * and database inserts read. Local pdfs can be decrypted in a background task to a fixed file name
 * and opened in Act_Pdf. Audio runs through PlayerService, which the user is asked to stop before
 * a video or pdf is shown.
 */
package fenix.team.aln.mahan.view;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import fenix.team.aln.mahan.Act_ListDownload;
import fenix.team.aln.mahan.Act_Pdf;
import fenix.team.aln.mahan.Act_PlayFile;
import fenix.team.aln.mahan.Act_Quality_Player;
import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.Act_VideoPlayer;
import fenix.team.aln.mahan.Act_VideoPlayer_Better;
import fenix.team.aln.mahan.Act_VideoPlayer_Exo;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.GridSpacingItemDecoration;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.data.Par_Course;
import fenix.team.aln.mahan.data.Par_Training;
import fenix.team.aln.mahan.dialog.Dialog_Peyment;
import fenix.team.aln.mahan.ser.Obj_Carets;
import fenix.team.aln.mahan.ser.Obj_Questions_Time;
import fenix.team.aln.mahan.ser.Ser_Files;
import fenix.team.aln.mahan.service.PlayerService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Extends the raw RecyclerView.Adapter, so every bind and click helper casts the generic holder to
 * ItemViewHolder before touching its views.
 */
public class Adapter_List_File extends RecyclerView.Adapter {

    /**
     * View type codes that getItemViewType returns and that onCreateViewHolder and the
     * ItemViewHolder constructor match to choose a layout and the views to look up.
     */
    private static final int VIEW_VOICE_ITEM = 1;
    private static final int VIEW_VIDEO_ITEM = 2;
    private static final int VIEW_PDF_ITEM = 3;
    private static final int VIEW_VR_ITEM = 4;

    /**
     * Holds the caller's list by reference from setData; clear() empties that same list, and every
     * position-based call reads from it.
     */
    private List<Ser_Files> listinfo;
    /**
     * The constructor casts this context to Activity, so the adapter must be built with an
     * Activity or construction throws ClassCastException.
     */
    private Context continst;
    private Activity act_inst;


    private Par_Course par_course;
    private Par_Training par_train;

    /**
     * Login state is read once in the constructor and used by setStatusDownload and set_click; the
     * online-play listeners instead query sharedPreference each time they run.
     */
    private boolean status_lg;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Opened and closed around each group of database calls rather than held open.
     */
    private DbAdapter dbInst;

    /**
     * 1 means the course or product is bought; together with a file's is_free flag it gates
     * downloads, playback, the online-play buttons and the lock badge.
     */
    private int status_pay_buy = 0;
    /**
     * Set by setData; showdialogBuy maps "course" to "course" and any other value to
     * "training_product" for the payment screen.
     */
    private String type_able;
    private String type_pay;
    private String price = "";

    private int course_id = 0;
    /**
     * Id of the file currently playing; a downloaded non-pdf row whose id matches shows the pause
     * icon instead of the play icon.
     */
    private int id_current_play_file = 0;
    /**
     * Recreated on every setStatusDownload call, so these hold only the carets of the row bound
     * last.
     */
    private Adapter_Carets adapter_carets;
    private List<Obj_Carets> carets;
    public ClsSharedPreference sharedPreference;


    //-- pdf
    private ProgressDialog mProgressDialog;
    /**
     * Token of the pdf chosen through show_pdffile(String); DownloadFileAsync and the
     * external-reader option both read it.
     */
    public String pdfToken;
    /**
     * Set per row in onBindViewHolder just before isAccess; true makes isAccess skip the
     * percentage views, which the pdf holder never looks up.
     */
    private boolean IS_PDF = false;
    public String pdfName = "";
    /**
     * Only the latest decrypt task is kept here; showDialogPdfReader cancels the previous one
     * before starting another, and cancel_asyntask stops it from the progress dialog.
     */
    public DownloadFileAsync downloadTask;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Records the type of the holder most recently created by onCreateViewHolder.
     */
    public int viewType;
    public int displayMode;
    /**
     * Replaced on each showVideoPlayerChooser call; its three option listeners dismiss it after
     * starting a player.
     */
    public Dialog videoChooserDialog;


    /**
     * Caches the login state, opens no database yet, and stores displayMode; the list and course
     * data arrive later through setData.
     */
    public Adapter_List_File(Context continst, int displayMode) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
        act_inst = (Activity) continst;
        dbInst = new DbAdapter(this.continst);
        status_lg = sharedPreference.isLoggedIn();
        this.displayMode = displayMode;
    }

    /**
     * Streams inputPath+inputFile to outputPath+inputFile in 1 KB chunks, creating the output
     * directory first. The paths are joined by plain concatenation, so both directory arguments
     * need a trailing separator: "/a/" with "x.pdf" gives "/a/x.pdf", while "/a" gives "/ax.pdf".
     * Failures are only logged.
     */
    private void copyFile(String inputPath, String inputFile, String outputPath) {

        InputStream in = null;
        OutputStream out = null;
        try {

            //create output directory if it doesn't exist
            File dir = new File(outputPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }


            in = new FileInputStream(inputPath + inputFile);
            out = new FileOutputStream(outputPath + inputFile);

            byte[] buffer = new byte[1024];
            int read;
            // read returns -1 at end of stream; writing only the count read keeps the last partial
            // buffer from adding stale bytes.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            in = null;

            // write the output file
            out.flush();
            out.close();
            out = null;


        } catch (FileNotFoundException fnfe1) {
            Log.e("tag", fnfe1.getMessage());
        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        }

    }

    /**
     * Decrypts the stored pdf named by pdfToken into one plain file, namePdfFile.pdf, in the same
     * pdf directory while a cancellable percentage dialog shows, then opens Act_Pdf if that file
     * exists. onPreExecute creates mProgressDialog, which onProgressUpdate and onPostExecute use,
     * so the task must be started with execute.
     */
    public class DownloadFileAsync extends AsyncTask<String, String, String> {


        @Override
        public String doInBackground(String... aurl) {


            // The encrypted source name comes from Global.namefileEncrtput, the same mapping that
            // show_pdffile and setStatusDownload use for pdf rows.
            String finalFilePath = Global.GET_DIRECTORY_FILE_pdf + "/" + Global.namefileEncrtput(pdfToken);
            String destinationPath = Global.GET_DIRECTORY_FILE_pdf;
            // Every decrypt writes to this one output name, so it holds only the pdf decrypted
            // last.
            String destinationFileName = "namePdfFile.pdf";
            File inputFile = new File(finalFilePath);
            File outputFile = new File(destinationPath + "/" + destinationFileName);
            try {
                FileInputStream fin = null;
                OutputStream outputStream = null;
                try {
                    fin = new FileInputStream(inputFile);
                    outputStream = new FileOutputStream(outputFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }


                // A fixed IV and the key from Global.key_file set up the DESede (Triple DES)
                // decryptor for the stream.
                IvParameterSpec ivSpec = new IvParameterSpec("0000000000000000".getBytes());
                SecretKeySpec skeySpec = new SecretKeySpec(Global.key_file.getBytes(), "DESede");

                // CBC without padding strips nothing on decrypt, so the plain output has the same
                // length as the encrypted input when that input is a whole number of 8-byte
                // blocks.
                final Cipher cipher = Cipher.getInstance("DESede/CBC/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
                InputStream inputStream = new CipherInputStream(fin, cipher);

                // Progress is measured against the encrypted file's length, which equals the
                // decrypted byte count because no padding is removed.
                int totalLength = (int) inputFile.length();
                // Reads in 1 MB chunks, so progress updates arrive roughly once per megabyte.
                final int BUFFER_SIZE = 1024 * 1024;
                long total = 0;
                int count;
                byte data[] = new byte[BUFFER_SIZE];
                try {
                    while ((count = inputStream.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        publishProgress("" + (int) ((total * 100) / totalLength));
                        outputStream.write(data, 0, count);
                    }
                } finally {
                    inputStream.close();
                    outputStream.close();
                }


            } catch (Exception ce) {

            }


            // The result is not used; onPostExecute checks the disk instead.
            return null;

        }

        @Override
        public void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            // The percentage travels as a string through publishProgress and is parsed back to an
            // int for the 0–100 dialog.
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));

        }

        @Override
        public void onPostExecute(String unused) {
            mProgressDialog.dismiss();


            // Success is judged by the decrypted file's presence; Act_Pdf then receives the
            // encrypted file name under pdf_token and the display name under pdf_name.
            if (new File(Global.GET_DIRECTORY_FILE_pdf + "/namePdfFile.pdf").exists()) {
                Intent in = new Intent(continst, Act_Pdf.class);
                in.putExtra("pdf_token", Global.namefileEncrtput(pdfToken));
                in.putExtra("pdf_name", pdfName);
                continst.startActivity(in);
            } else {
                Toast.makeText(continst, "اشکال در اجرای فایل", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Created on the UI thread before doInBackground starts, so it exists before the first
            // progress update; the maximum of 100 matches the published percentage.
            mProgressDialog = new ProgressDialog(continst);
            mProgressDialog.setMessage("در حال آماده سازی پخش فایل متنی ...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setMax(100);
            mProgressDialog.setCancelable(true);
            // After cancel, AsyncTask runs onCancelled instead of onPostExecute, so Act_Pdf is not
            // opened and this dismiss path is skipped.
            mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "توقف آماده سازی",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancel_asyntask();
                        }
                    });
            mProgressDialog.show();
        }

    }

    /**
     * Shows the no-access overlay only when the file has an access record whose status is not 1; a
     * missing record counts as accessible. For non-pdf rows it then shows the passed count and
     * percentage with a green bar, or hides that block when getPassed is null. Example: count 3
     * and percentage 60 show "3", " % 60" and a bar at 60.
     */
    private void isAccess(final int position, FrameLayout noatacesslayout, ProgressBar percentageBar, TextView countText, TextView percentText, LinearLayout percentageLayout) {

        if (listinfo.get(position).getAccessFile() != null && listinfo.get(position).getAccessFile().getStatus() != 1) {
            noatacesslayout.setVisibility(View.VISIBLE);

        } else {
            noatacesslayout.setVisibility(View.GONE);
        }

        // The pdf holder returns before looking up the percentage views, so they are null there;
        // this guard keeps those null views from being touched.
        if (!IS_PDF) {


            if (listinfo.get(position).getPassed() != null) {
                percentageLayout.setVisibility(View.VISIBLE);
                countText.setText(String.valueOf(listinfo.get(position).getPassed().getCount()));
                percentText.setText(" % " + listinfo.get(position).getPassed().getPercentage());

                percentageBar.setProgress(listinfo.get(position).getPassed().getPercentage());
                percentageBar.getProgressDrawable().setColorFilter(continst.getResources().getColor(R.color.green_4caf50), PorterDuff.Mode.SRC_IN);

            } else {
                percentageLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Inflates the layout for the view type and builds an ItemViewHolder with the same type, so
     * the holder looks up only the views that layout contains. A type outside 1–4 leaves the
     * holder null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        this.viewType = viewType;
        RecyclerView.ViewHolder holder = null;
        if (viewType == VIEW_VOICE_ITEM) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_voice, parent, false);
            holder = new ItemViewHolder(v, viewType);

        } else if (viewType == VIEW_VIDEO_ITEM) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_video, parent, false);
            holder = new ItemViewHolder(v, viewType);
        } else if (viewType == VIEW_PDF_ITEM) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_pdf, parent, false);
            holder = new ItemViewHolder(v, viewType);

        } else if (viewType == VIEW_VR_ITEM) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_vr, parent, false);
            holder = new ItemViewHolder(v, viewType);

        }


        return holder;
    }





    /**
     * Asks whether to stop the running audio before a video or pdf is shown. On yes it sends the
     * stopservicep action to PlayerService if it is still running, then continues: "video" or
     * "video_online" open the player chooser with videoplayType, and "pdf" opens the stored pdf
     * for the position. On no the file is not opened and the audio keeps playing.
     */
    private void play_file_whenservicerun(int position,String playType,String videoplayType) {

        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();

                // The service is checked again because it may have stopped while the dialog was
                // showing.
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent intent = new Intent(continst, PlayerService.class);
                    intent.setAction("fenix.team.aln.mahan.component.action.stopservicep");
                    continst.startService(intent);
                }

                if (playType.equals("video") || playType.equals("video_online")) {
                    showVideoPlayerChooser(position,videoplayType);
                } else if (playType.equals("pdf")) {
                    show_pdffile(position);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Bottom sheet with two ways to read the pdf named by pdfToken: an external reader through
     * Global.openWithExternalPdfReaderVesam, or local decryption with DownloadFileAsync. The local
     * route needs API 21 (Lollipop) or newer; older devices get a toast.
     */
    private void showDialogPdfReader() {

        View view = LayoutInflater.from(continst).inflate(R.layout.bottomsheet_pdfreader, null);
        view.findViewById(R.id.tvExternal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Global.openWithExternalPdfReaderVesam(pdfToken, continst);
            }
        });

        view.findViewById(R.id.tvLocal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // An earlier decrypt task is cancelled before a new one starts, so
                    // downloadTask always refers to the latest run, which is the one
                    // cancel_asyntask stops.
                    if (downloadTask != null) {
                        downloadTask.cancel(true);
                    }
                    downloadTask = new DownloadFileAsync();
                    downloadTask.execute("");
                } else {
                    Toast.makeText(continst, "این نسخه در سیستم شما پشتیبانی نمی شود. لطفا نسخه خارجی را نصب نمایید", Toast.LENGTH_SHORT).show();
                }
            }
        });

        mBottomSheetDialog = new BottomSheetDialog(continst);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();


    }

    /**
     * Opens the stored encrypted pdf for a row directly in Act_Pdf without decrypting it here;
     * only the file's presence is checked, not its size, and a missing file shows an error toast.
     */
    private void show_pdffile(int position) {
        File pdfFile = new File(Global.GET_DIRECTORY_FILE_pdf, Global.namefileEncrtput(listinfo.get(position).getToken()));
        if (pdfFile.exists()) {
            Intent in = new Intent(continst, Act_Pdf.class);
            in.putExtra("pdf_token", Global.namefileEncrtput(listinfo.get(position).getToken()));
            in.putExtra("pdf_name", listinfo.get(position).get_name());
            continst.startActivity(in);
        } else {
            Toast.makeText(continst, "اشکال در اجرای فایل", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Records the token first, because both options in the bottom sheet read pdfToken rather than
     * taking it as an argument.
     */
    private void show_pdffile(String nameFile) {
        pdfToken = nameFile;
        showDialogPdfReader();

    }


    /**
     * Login prompt. On yes it saves course_id through submitCourseId, opens Act_RegLog and
     * finishes the hosting Activity, so the list is built again when the user returns. On cancel
     * it only closes the dialog.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Dialog_CustomeInst.dismiss();
                Intent it = new Intent(continst, Act_RegLog.class);
                // course_id is stored before Act_RegLog starts, so it is already in shared
                // preferences when that screen opens.
                sharedPreference.submitCourseId(course_id);
                continst.startActivity(it);
                act_inst.finish();


            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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
     * Purchase prompt. On yes it opens Dialog_Peyment with course_id, price and a pay type derived
     * from type_able. type_able must already be non-null from setData, because equals is called on
     * it.
     */
    private void showdialogBuy() {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Dialog_CustomeInst.dismiss();
                if (type_able.equals("course")) {
                    type_pay = "course";
                } else {
                    type_pay = "training_product";
                }

                Intent intent = new Intent(continst, Dialog_Peyment.class);
                intent.putExtra("id_value", course_id);
                intent.putExtra("price", price);
                intent.putExtra("type_param", type_pay);
                continst.startActivity(intent);
                ((Activity) continst).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Dialog_CustomeInst.dismiss();

            }
        });
        Dialog_CustomeInst.setTitle("خرید");
        Dialog_CustomeInst.setMessag("برای استفاده از درس ها ابتدا باید خریداری کنید");
        Dialog_CustomeInst.setOkText("مایل به خریدم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Play-type values passed to showVideoPlayerChooser; offline opens the local player
     * activities, and any other value sends every choice to Act_Quality_Player.
     */
    public interface TYPE_VIDEO {
        String offline = "offline";
        String channel = "channel";
        String online = "online";
    }

    /**
     * Binds by view type. Each branch sets IS_PDF and calls isAccess, sizes the icon or thumbnail
     * area as a fraction of Global.getSizeScreen, fills text and badge through setStatusDownload
     * and wires the row through set_click. Example: a size of 1080 gives 1080/7 = 154 for voice
     * and pdf icons and 1080/4 = 270 for video and VR thumbnails.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {


        if (holder instanceof ItemViewHolder) {

            // IS_PDF is shared by all rows, so it is reset on every bind; otherwise a pdf row
            // bound earlier would leave it true and hide the percentage block on this row.
            IS_PDF = false;

            if (holder.getItemViewType() == VIEW_VOICE_ITEM) {

                ItemViewHolder holder1 = (ItemViewHolder) holder;

                isAccess(position, holder1.noAccessLayout, holder1.percentageBar, holder1.countText, holder1.percentText, holder1.percentageLayout);


                ViewGroup.LayoutParams params = holder1.voiceLayout.getLayoutParams();
                params.width = Global.getSizeScreen(continst) / 7;
                params.height = Global.getSizeScreen(continst) / 7;
                holder1.voiceLayout.setLayoutParams(params);
                set_click(position, holder);
                setStatusDownload(position, holder);

            } else if (holder.getItemViewType() == VIEW_VIDEO_ITEM) {


                IS_PDF = false;
                ItemViewHolder holder1 = (ItemViewHolder) holder;

                isAccess(position, holder1.noAccessLayout, holder1.percentageBar, holder1.countText, holder1.percentText, holder1.percentageLayout);


                // For bought or free video rows, when a complete copy already exists in any of the
                // four storage places but the database has no row for its token, the course,
                // training and file are registered here with status 2. The row's in-memory status
                // is set to 2 as well, so setStatusDownload shows it as playable.
                if (status_pay_buy == 1 || listinfo.get(position).getIs_free() == 1) {
                    //check exist file
                    File vFile_voice = new File(Global.GET_DIRECTORY_FILE, Global.namefileEncrtput(listinfo.get(position).getToken()));
                    File vFile_voice_download = new File(Global.GET_DIRECTORY_FILE_voice, Global.namefileEncrtput(listinfo.get(position).getToken()));
                    File vFile_video_download = new File(Global.GET_DIRECTORY_FILE_Encrypt_Video, Global.namefileEncrtput_video(listinfo.get(position).getToken()));
                    File vFile_pdf_download = new File(Global.GET_DIRECTORY_FILE_pdf, Global.namefileEncrtput(listinfo.get(position).getToken()));
                    // A copy counts as complete only when its length equals the expected size:
                    // size_old for the two voice paths and size for the video and pdf paths.
                    // Example: size "5242880" matches a 5242880-byte file, but not a partial
                    // 4000000-byte one. Integer.valueOf throws if the size string is not a number.
                    if ((vFile_voice.exists() && vFile_voice.length() == Integer.valueOf(listinfo.get(position).getSize_old()))
                            || (vFile_voice_download.exists() && vFile_voice_download.length() == Integer.valueOf(listinfo.get(position).getSize_old()))
                            || (vFile_video_download.exists() && vFile_video_download.length() == Integer.valueOf(listinfo.get(position).getSize()))
                            || (vFile_pdf_download.exists() && vFile_pdf_download.length() == Integer.valueOf(listinfo.get(position).getSize()))) {


                        dbInst.open();
                        // The code treats a returned id of 0 as no stored row for this token.
                        int idfile = dbInst.getIdFileMediaByLink(listinfo.get(position).getToken());
                        dbInst.close();
                        if (idfile == 0) {
                            // the file is on disk but not in the db: insert it
                            dbInst.open();
                            // The course and training are inserted before the file row, and only
                            // if they are missing, so repeated binds do not duplicate them.
                            if (!dbInst.getExistedCourse(par_course.get_id())) {
                                dbInst.INSERT_Course(par_course);
                            }

                            if (!dbInst.getExistedTraining(par_train.get_id())) {
                                dbInst.INSERT_Training(par_train);
                            }

                            Ser_Files files = new Ser_Files();
                            files.set_name(listinfo.get(position).get_name());
                            files.setStatus(2);
                            files.setToken(listinfo.get(position).getToken());
                            files.setCourse_name(listinfo.get(position).getCourse_name());
                            files.setTrain_name(listinfo.get(position).getTrain_name());
                            files.setId_course(listinfo.get(position).getId_course());
                            files.setIs_free(listinfo.get(position).getIs_free());
                            files.setSize(listinfo.get(position).getSize());
                            files.setTime(listinfo.get(position).getTime());
                            files.setType(listinfo.get(position).getType());
                            files.set_id(listinfo.get(position).get_id());
                            files.setSort(listinfo.get(position).getSort());
                            files.setSize_old(listinfo.get(position).getSize_old());
                            dbInst.INSERT_Files(files);
                            dbInst.close();
                            // The list entry is updated too, so the next setStatusDownload call in
                            // this bind already sees status 2.
                            listinfo.get(position).setStatus(2);
                        }

                    }


                }


                ViewGroup.LayoutParams params = holder1.imageLayout.getLayoutParams();
                params.width = Global.getSizeScreen(continst) / 4;
                params.height = Global.getSizeScreen(continst) / 4;
                holder1.imageLayout.setLayoutParams(params);
                setStatusDownload(position, holder);
                set_click(position, holder);
                // Video rows hide the time overlay on the thumbnail; duration is shown in the row
                // text instead.
                holder1.timeLayout.setVisibility(View.GONE);
                // The thumbnail URL is ApiClient.BASE_SERVER followed by "app/public/" and the
                // file's img_path. DiskCacheStrategy.ALL caches both the source and the resized
                // image, and the placeholder shows until loading ends.
                Glide.with(continst).load(ApiClient.BASE_SERVER + "app/public/" + listinfo.get(position).getImg_path())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_placeholder_large)
                        .dontAnimate()
                        .into(holder1.picImage);

                // Online play checks login from sharedPreference at click time, then purchase or
                // free status, and acts only for type "video"; if audio is playing,
                // play_file_whenservicerun asks first.
                holder1.clickPlayOnlineLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sharedPreference.isLoggedIn()) {
                            if (status_pay_buy == 1 || listinfo.get(position).getIs_free() == 1) {
                                if (listinfo.get(position).getType().equals("video")) {


                                    if (!isMyServiceRunning(PlayerService.class)) {
                                        showVideoPlayerChooser(position, TYPE_VIDEO.online);
                                    } else {
                                        play_file_whenservicerun(position, "video_online", TYPE_VIDEO.online);
                                    }

                                }
                            } else showdialogBuy();
                        } else showdialog();


                    }
                });

            } else if (holder.getItemViewType() == VIEW_PDF_ITEM) {

                // Set to true before isAccess, because the pdf holder has no percentage views.
                IS_PDF = true;
                ItemViewHolder holder1 = (ItemViewHolder) holder;
                isAccess(position, holder1.noAccessLayout, holder1.percentageBar, holder1.countText, holder1.percentText, holder1.percentageLayout);


                ViewGroup.LayoutParams params = holder1.pdfLayout.getLayoutParams();
                params.width = Global.getSizeScreen(continst) / 7;
                params.height = Global.getSizeScreen(continst) / 7;
                holder1.pdfLayout.setLayoutParams(params);
                setStatusDownload(position, holder);
                set_click(position, holder);


            }

            // A separate if rather than an else-if. VR rows are bound like video rows, but without
            // registering an already present file in the database.
            if (holder.getItemViewType() == VIEW_VR_ITEM) {


                IS_PDF = false;
                ItemViewHolder holder1 = (ItemViewHolder) holder;

                isAccess(position, holder1.noAccessLayout, holder1.percentageBar, holder1.countText, holder1.percentText, holder1.percentageLayout);


                ViewGroup.LayoutParams params = holder1.imageLayout.getLayoutParams();
                params.width = Global.getSizeScreen(continst) / 4;
                params.height = Global.getSizeScreen(continst) / 4;
                holder1.imageLayout.setLayoutParams(params);
                setStatusDownload(position, holder);
                set_click(position, holder);
                holder1.timeLayout.setVisibility(View.GONE);
                Glide.with(continst).load(ApiClient.BASE_SERVER + "app/public/" + listinfo.get(position).getImg_path())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_placeholder_large)
                        .dontAnimate()
                        .into(holder1.picImage);

                holder1.clickPlayOnlineLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sharedPreference.isLoggedIn()) {
                            if (status_pay_buy == 1 || listinfo.get(position).getIs_free() == 1) {
                                if (listinfo.get(position).getType().equals("video")) {


                                    if (!isMyServiceRunning(PlayerService.class)) {
                                        showVideoPlayerChooser(position, TYPE_VIDEO.online);
                                    } else {
                                        play_file_whenservicerun(position, "video_online", TYPE_VIDEO.online);
                                    }

                                }
                            } else showdialogBuy();
                        } else showdialog();


                    }
                });

            }

        }

    }

    /**
     * Looks up only the views present in the layout of the given type, so fields for other layouts
     * stay null. Voice holders have no picImage, time or play-online views. Pdf holders also leave
     * percentageBar, percentText, countText and percentageLayout null because of the early return.
     * An unknown type sets only the base ViewHolder.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView typeText, nameText, timeText, timeValueText;

        public LinearLayout itemLayout;
        public ImageView picImage, deleteIcon;
        public RelativeLayout timeLayout, playOnlineLayout, clickPlayOnlineLayout, voiceLayout, pdfLayout, downloadLayout
                , clickDownloadLayout, imageLayout;
        public RecyclerView listRecycler;
        public View dividerView;
        public FrameLayout noAccessLayout;
        public ProgressBar percentageBar;
        public TextView percentText;
        public TextView countText;
        public LinearLayout percentageLayout;

        public ItemViewHolder(View itemView, int type) {
            super(itemView);
            if (type == VIEW_VOICE_ITEM) {
                nameText = (TextView) itemView.findViewById(R.id.tvNameFile);
                timeText = (TextView) itemView.findViewById(R.id.tvTimeFile);
                typeText = (TextView) itemView.findViewById(R.id.tvType);
                deleteIcon = (ImageView) itemView.findViewById(R.id.iv_delete);
                itemLayout = (LinearLayout) itemView.findViewById(R.id.llItemFile);
                downloadLayout = (RelativeLayout) itemView.findViewById(R.id.rl_download);
                clickDownloadLayout = (RelativeLayout) itemView.findViewById(R.id.rl_click_download);
                voiceLayout = (RelativeLayout) itemView.findViewById(R.id.rl_voice);
                listRecycler = (RecyclerView) itemView.findViewById(R.id.rv_list);
                dividerView = itemView.findViewById(R.id.view);
                noAccessLayout = (FrameLayout) itemView.findViewById(R.id.fl_no_access);
                percentageBar = (ProgressBar) itemView.findViewById(R.id.pb_percentage);

            } else if (type == VIEW_VIDEO_ITEM) {

                nameText = (TextView) itemView.findViewById(R.id.tvNameFile);
                timeText = (TextView) itemView.findViewById(R.id.tvTimeFile);
                typeText = (TextView) itemView.findViewById(R.id.tvType);
                deleteIcon = (ImageView) itemView.findViewById(R.id.iv_delete);
                picImage = (ImageView) itemView.findViewById(R.id.ivPic);
                itemLayout = (LinearLayout) itemView.findViewById(R.id.llItemFile);
                downloadLayout = (RelativeLayout) itemView.findViewById(R.id.rl_download);
                clickDownloadLayout = (RelativeLayout) itemView.findViewById(R.id.rl_click_download);
                voiceLayout = (RelativeLayout) itemView.findViewById(R.id.rl_voice);
                listRecycler = (RecyclerView) itemView.findViewById(R.id.rv_list);
                playOnlineLayout = (RelativeLayout) itemView.findViewById(R.id.rl_playonline);
                clickPlayOnlineLayout = (RelativeLayout) itemView.findViewById(R.id.rl_click_playonline);
                timeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_time);
                timeValueText = (TextView) itemView.findViewById(R.id.tv_time);
                dividerView = itemView.findViewById(R.id.view);
                imageLayout = (RelativeLayout) itemView.findViewById(R.id.rlIv);
                noAccessLayout = (FrameLayout) itemView.findViewById(R.id.fl_no_access);
                percentageBar = (ProgressBar) itemView.findViewById(R.id.pb_percentage);

            } else if (type == VIEW_PDF_ITEM) {
                nameText = (TextView) itemView.findViewById(R.id.tvNameFile);
                timeText = (TextView) itemView.findViewById(R.id.tvTimeFile);
                typeText = (TextView) itemView.findViewById(R.id.tvType);
                deleteIcon = (ImageView) itemView.findViewById(R.id.iv_delete);
                itemLayout = (LinearLayout) itemView.findViewById(R.id.llItemFile);
                downloadLayout = (RelativeLayout) itemView.findViewById(R.id.rl_download);
                clickDownloadLayout = (RelativeLayout) itemView.findViewById(R.id.rl_click_download);
                pdfLayout = (RelativeLayout) itemView.findViewById(R.id.rl_pdf);
                listRecycler = (RecyclerView) itemView.findViewById(R.id.rv_list);
                dividerView = itemView.findViewById(R.id.view);
                noAccessLayout = (FrameLayout) itemView.findViewById(R.id.fl_no_access);
                // Returns before the shared percentage lookups below; isAccess respects this
                // through IS_PDF.
                return;

            } else if (type == VIEW_VR_ITEM) {

                nameText = (TextView) itemView.findViewById(R.id.tvNameFile);
                timeText = (TextView) itemView.findViewById(R.id.tvTimeFile);
                typeText = (TextView) itemView.findViewById(R.id.tvType);
                deleteIcon = (ImageView) itemView.findViewById(R.id.iv_delete);
                picImage = (ImageView) itemView.findViewById(R.id.ivPic);
                itemLayout = (LinearLayout) itemView.findViewById(R.id.llItemFile);
                downloadLayout = (RelativeLayout) itemView.findViewById(R.id.rl_download);
                clickDownloadLayout = (RelativeLayout) itemView.findViewById(R.id.rl_click_download);
                voiceLayout = (RelativeLayout) itemView.findViewById(R.id.rl_voice);
                listRecycler = (RecyclerView) itemView.findViewById(R.id.rv_list);
                timeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_time);
                timeValueText = (TextView) itemView.findViewById(R.id.tv_time);
                dividerView = itemView.findViewById(R.id.view);

                imageLayout = (RelativeLayout) itemView.findViewById(R.id.rlIv);
                noAccessLayout = (FrameLayout) itemView.findViewById(R.id.fl_no_access);
                percentageBar = (ProgressBar) itemView.findViewById(R.id.pb_percentage);

            } else {
                return;
            }

            // Shared lookups for the voice, video and VR layouts, which all carry the
            // passed-percentage block.
            percentText = (TextView) itemView.findViewById(R.id.tv_percent);
            countText = (TextView) itemView.findViewById(R.id.tv_count);
            percentageLayout = (LinearLayout) itemView.findViewById(R.id.ll_percentage);
        }
    }


    /**
     * Grid manager that always reports a right-to-left layout whatever the device locale;
     * setStatusDownload uses it for each row's horizontal carets strip.
     */
    public class RtlGridLayoutManager extends GridLayoutManager {

        public RtlGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public boolean isLayoutRTL() {
            return true;
        }
    }


    /**
     * Scans the running services reported by ActivityManager, where Integer.MAX_VALUE asks for no
     * limit, and matches by fully qualified class name. It is called before every playback
     * decision to choose between starting, re-initialising or stopping PlayerService.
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
     * Fills a row's name, time, carets and download badge. Rows the user may use (logged in and
     * either bought or free) get a badge chosen from the status code and the disk. Locked rows
     * show only the name, the size and the lock badge.
     */
    public void setStatusDownload(int position, RecyclerView.ViewHolder holders) {

        // && binds tighter than ||, so this reads as logged in and (bought or free).
        if (status_lg && status_pay_buy == 1 || status_lg && listinfo.get(position).getIs_free() == 1) {

            // Each type has its own storage directory; voice and pdf use namefileEncrtput and
            // video uses the Encrypt_Video directory.
            File storageFile = null;
            if (listinfo.get(position).getType().equals("voice")) {
                storageFile = new File(Global.GET_DIRECTORY_FILE_voice, Global.namefileEncrtput(listinfo.get(position).getToken()));
            } else if (listinfo.get(position).getType().equals("video")) {
                storageFile = new File(Global.GET_DIRECTORY_FILE_Encrypt_Video, Global.namefileEncrtput(listinfo.get(position).getToken()));
            } else if (listinfo.get(position).getType().equals("pdf")) {
                storageFile = new File(Global.GET_DIRECTORY_FILE_pdf, Global.namefileEncrtput(listinfo.get(position).getToken()));
            }


            ItemViewHolder holder = (ItemViewHolder) holders;
            // Selecting the name view is what lets a marquee scroll run if the layout defines one.
            holder.nameText.setSelected(true);

            holder.nameText.setText(listinfo.get(position).get_name());
            holder.timeText.setText(listinfo.get(position).getTime());

            // The carets strip and its divider show only when the file has carets.
            if (listinfo.get(position).getCarets().size() > 0) {
                holder.listRecycler.setVisibility(View.VISIBLE);
                holder.dividerView.setVisibility(View.VISIBLE);

            } else {
                holder.listRecycler.setVisibility(View.GONE);
                holder.dividerView.setVisibility(View.GONE);
            }
            adapter_carets = new Adapter_Carets(continst, "file");
            carets = new ArrayList<>();
            holder.listRecycler.setHasFixedSize(true);
            holder.listRecycler.setNestedScrollingEnabled(true);
            // A single-span horizontal grid with the RTL manager lays the carets out as one row
            // running from the right.
            holder.listRecycler.setLayoutManager(new RtlGridLayoutManager(continst, 1, RecyclerView.HORIZONTAL, false));
            holder.listRecycler.addItemDecoration(new GridSpacingItemDecoration(1, 1, true));

            // The carets are copied into a new list, so the carets adapter does not share the
            // file's own list.
            for (int i = 0; i < listinfo.get(position).getCarets().size(); i++) {
                carets.add(listinfo.get(position).getCarets().get(i));
            }
            adapter_carets.setData(carets);
            holder.listRecycler.setAdapter(adapter_carets);

            // Status 3 shows the downloading badge and the file size, and hides the delete icon.
            if (listinfo.get(position).getStatus() == 3) {

                holder.typeText.setText("در حال دانلود");
                holder.downloadLayout.setBackgroundResource(R.drawable.background_wait);
                holder.typeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_item_wait, 0);
                holder.deleteIcon.setVisibility(View.INVISIBLE);
                holder.timeText.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getSize()), false) + " : حجم فايل");

            } else if (listinfo.get(position).getStatus() == 2 ||
                    (storageFile.exists() && storageFile.length() == Integer.valueOf(listinfo.get(position).getSize()))) {

                holder.downloadLayout.setBackgroundResource(R.drawable.background_play);

                if (listinfo.get(position).getType().equals("pdf")) {
                    holder.typeText.setText("نمایش فایل");
                    // For pdf rows the time field holds the page count, shown with a pages label.
                    holder.timeText.setText("تعداد صفحه : " + listinfo.get(position).getTime() + " صفحه");
                    holder.typeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_viewpdf, 0);
                    holder.deleteIcon.setVisibility(View.VISIBLE);

                } else {

                    holder.typeText.setText("پخش فایل");
                    holder.timeText.setText("مدت : " + listinfo.get(position).getTime() + " دقیقه ");
                    holder.typeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_item_play, 0);
                    holder.deleteIcon.setVisibility(View.VISIBLE);

                    // Only the row whose id matches id_current_play_file gets the pause icon;
                    // every other downloaded row is reset to play, because recycled holders may
                    // still show an old pause icon.
                    if (id_current_play_file == listinfo.get(position).get_id()) {
                        holder.typeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_player_pause, 0);

                    } else {
                        holder.typeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_item_play, 0);
                        holder.typeText.setText("پخش فایل");

                    }
                }
            } else if (listinfo.get(position).getStatus() == 1 && !storageFile.exists()) {
                holder.timeText.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getSize()), false) + " : حجم فايل");
                holder.downloadLayout.setBackgroundResource(R.drawable.background_pause);
                holder.typeText.setText("متوقف شده");
                holder.typeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_item_play, 0);
                holder.deleteIcon.setVisibility(View.INVISIBLE);

            } else if (listinfo.get(position).getStatus() == 0 && !storageFile.exists()) {

                holder.timeText.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getSize()), false) + " : حجم فايل");
                holder.downloadLayout.setBackgroundResource(R.drawable.background_wait);
                holder.typeText.setText("صف دانلود");
                holder.typeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_item_wait, 0);
                holder.deleteIcon.setVisibility(View.INVISIBLE);
            } else {
                holder.timeText.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getSize()), false) + " : حجم فايل");
                holder.downloadLayout.setBackgroundResource(R.drawable.background_download);
                holder.typeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_download_file_new, 0);
                holder.deleteIcon.setVisibility(View.INVISIBLE);
                holder.typeText.setText("دانلود فایل ");
            }
        } else {

            ItemViewHolder holder = (ItemViewHolder) holders;
            holder.nameText.setSelected(true);

            holder.nameText.setText(listinfo.get(position).get_name());
            holder.timeText.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getSize()), false) + " : حجم فايل");
            holder.downloadLayout.setBackgroundResource(R.drawable.background_lock);
            holder.typeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_file, 0);
            holder.deleteIcon.setVisibility(View.INVISIBLE);


        }
    }

    /**
     * Cancels the decrypt task if one was ever started; it is also called from the progress
     * dialog's stop button.
     */
    public void cancel_asyntask() {

        if (downloadTask != null) {
            downloadTask.cancel(true);
        }

    }

    /**
     * Empties the list the caller passed to setData, since the adapter holds that same list; the
     * caller must notify the adapter afterwards.
     */
    public void clear() {
        listinfo.clear();
    }

    /**
     * Must be called before the adapter is attached or counted, because getItemCount and every
     * bind read listinfo; the course and training objects are needed for every database insert and
     * for offline video.
     */
    public void setData(List<Ser_Files> list_file, Par_Course par_course, Par_Training par_Training, int status_buy, int id_course, String given_price, String given_type) {
        listinfo = list_file;
        this.par_course = par_course;
        this.par_train = par_Training;
        this.status_pay_buy = status_buy;
        this.course_id = id_course;
        this.price = given_price;
        this.type_able = given_type;
    }

    /**
     * Only rows bound afterwards reflect the new id; the adapter is not notified here.
     */
    public void setId_current_play_file(int id_current_play_file) {
        this.id_current_play_file = id_current_play_file;
    }

    public List<Ser_Files> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Handles a row tap from a logged-in user. Unbought non-free files get the purchase prompt. If
     * a complete copy exists on disk, it makes sure the database holds a status 2 row and then
     * opens the file. Otherwise it queues the file for download by moving its status to 0 in the
     * database and in the list, then opens Act_ListDownload.
     */
    public void insertFile(int position) {
        if (status_pay_buy == 1 || listinfo.get(position).getIs_free() == 1) {

            File vFile_voice = new File(Global.GET_DIRECTORY_FILE, Global.namefileEncrtput(listinfo.get(position).getToken()));
            File vFile_voice_download = new File(Global.GET_DIRECTORY_FILE_voice, Global.namefileEncrtput(listinfo.get(position).getToken()));
            File vFile_video_download = new File(Global.GET_DIRECTORY_FILE_Encrypt_Video, Global.namefileEncrtput_video(listinfo.get(position).getToken()));
            File vFile_pdf_download = new File(Global.GET_DIRECTORY_FILE_pdf, Global.namefileEncrtput(listinfo.get(position).getToken()));

            // The same completeness rule as in onBindViewHolder: voice paths compare with
            // size_old, video and pdf paths with size.
            if ((vFile_voice.exists() && vFile_voice.length() == Integer.valueOf(listinfo.get(position).getSize_old()))
                    || (vFile_voice_download.exists() && vFile_voice_download.length() == Integer.valueOf(listinfo.get(position).getSize_old()))
                    || (vFile_video_download.exists() && vFile_video_download.length() == Integer.valueOf(listinfo.get(position).getSize()))
                    || (vFile_pdf_download.exists() && vFile_pdf_download.length() == Integer.valueOf(listinfo.get(position).getSize()))) {

                dbInst.open();
                int idfile = dbInst.getIdFileMediaByLink(listinfo.get(position).getToken());
                dbInst.close();
                if (idfile == 0) {
                    // the file is on disk but not in the db: insert it
                    dbInst.open();
                    if (!dbInst.getExistedCourse(par_course.get_id())) {
                        dbInst.INSERT_Course(par_course);
                    }

                    if (!dbInst.getExistedTraining(par_train.get_id())) {
                        dbInst.INSERT_Training(par_train);
                    }

                    Ser_Files files = new Ser_Files();
                    files.set_name(listinfo.get(position).get_name());
                    files.setStatus(2);
                    files.setToken(listinfo.get(position).getToken());
                    files.setCourse_name(listinfo.get(position).getCourse_name());
                    files.setTrain_name(listinfo.get(position).getTrain_name());
                    files.setId_course(listinfo.get(position).getId_course());
                    files.setIs_free(listinfo.get(position).getIs_free());
                    files.setSize(listinfo.get(position).getSize());
                    files.setTime(listinfo.get(position).getTime());
                    files.setType(listinfo.get(position).getType());
                    files.set_id(listinfo.get(position).get_id());
                    files.setSort(listinfo.get(position).getSort());
                    files.setSize_old(listinfo.get(position).getSize_old());

                    // idfile becomes the new row's id, which the voice branch below passes to
                    // PlayerService; without this it would stay 0 for a freshly registered file.
                    idfile = (int) dbInst.INSERT_Files(files);
                    dbInst.close();
                    listinfo.get(position).setStatus(2);
                    notifyDataSetChanged();
                }

                // Video and pdf open here and return early; voice goes through PlayerService
                // below.
                if (!listinfo.get(position).getType().equals("voice")) {

                    if (listinfo.get(position).getType().equals("video")) {

                        // With no audio running the player chooser opens at once; otherwise the
                        // user is asked to stop the audio first.
                        if (!isMyServiceRunning(PlayerService.class)) {
                            Bundle bundle_start = new Bundle();
                            List<Obj_Questions_Time> list_question_time = new ArrayList<>();
                            list_question_time = listinfo.get(position).getQuestion_time();
                            bundle_start.putSerializable("question", (Serializable) list_question_time);
                            showVideoPlayerChooser(position, TYPE_VIDEO.offline);
                        } else {
                            play_file_whenservicerun(position, "video", TYPE_VIDEO.offline);
                        }

                    } else if (listinfo.get(position).getType().equals("pdf")) {

                        if (!isMyServiceRunning(PlayerService.class)) {
                            show_pdffile(position);


                        } else {
                            play_file_whenservicerun(position, "pdf", TYPE_VIDEO.offline);
                        }
                    }
                    // Returning here skips the scale transition applied after the voice and
                    // download paths.
                    return;

                } else {
                    // A running service gets the init action with the new file id and course id; a
                    // stopped one is started with startservicep. Both paths record the current
                    // class id and then open Act_PlayFile with the file's image.
                    if (isMyServiceRunning(PlayerService.class)) {
                        Intent intent = new Intent(continst, PlayerService.class);
                        intent.setAction("fenix.team.aln.mahan.component.action.init");
                        intent.putExtra("idfile", idfile);
                        intent.putExtra("course_id", listinfo.get(position).getId_course());
                        sharedPreference.setIdClassCurrent(listinfo.get(position).getId_course());
                        continst.startService(intent);
                        Intent item = new Intent(continst, Act_PlayFile.class);
                        item.putExtra("img_file", listinfo.get(position).getImg_path());
                        item.putExtra("type_play_img", "all");
                        continst.startActivity(item);
                    } else {
                        Intent intent = new Intent(continst, PlayerService.class);
                        intent.setAction("fenix.team.aln.mahan.component.action.startservicep");
                        intent.putExtra("idfile", idfile);
                        intent.putExtra("course_id", listinfo.get(position).getId_course());
                        sharedPreference.setIdClassCurrent(listinfo.get(position).getId_course());
                        continst.startService(intent);
                        Intent item = new Intent(continst, Act_PlayFile.class);
                        item.putExtra("img_file", listinfo.get(position).getImg_path());
                        item.putExtra("type_play_img", "all");
                        continst.startActivity(item);
                    }
                }

            } else {

                if (listinfo.get(position).getStatus() == -1) {// file not stored yet: insert its data

                    //first insert cours and training
                    dbInst.open();
                    if (!dbInst.getExistedCourse(par_course.get_id())) {
                        dbInst.INSERT_Course(par_course);
                    }

                    if (!dbInst.getExistedTraining(par_train.get_id())) {
                        dbInst.INSERT_Training(par_train);
                    }

                    Ser_Files files = new Ser_Files();
                    files.set_name(listinfo.get(position).get_name());
                    files.setStatus(0);
                    files.setToken(listinfo.get(position).getToken());
                    files.setCourse_name(listinfo.get(position).getCourse_name());
                    files.setTrain_name(listinfo.get(position).getTrain_name());
                    files.setId_course(listinfo.get(position).getId_course());
                    files.setIs_free(listinfo.get(position).getIs_free());
                    files.setSize(listinfo.get(position).getSize());
                    files.setTime(listinfo.get(position).getTime());
                    files.set_id(listinfo.get(position).get_id());
                    files.setType(listinfo.get(position).getType());
                    files.setSort(listinfo.get(position).getSort());

                    dbInst.INSERT_Files(files);
                    dbInst.close();
                    listinfo.get(position).setStatus(0);


                } else if (listinfo.get(position).getStatus() == 1) {

                    dbInst.open();
                    dbInst.UPDATE_STATUS_DOWNLOAD(listinfo.get(position).getToken(), 0);
                    dbInst.close();
                    listinfo.get(position).setStatus(0);

                } else if (listinfo.get(position).getStatus() == 2) {

                    //first insert cours and training
                    dbInst.open();
                    if (!dbInst.getExistedCourse(par_course.get_id())) {
                        dbInst.INSERT_Course(par_course);
                    }

                    if (!dbInst.getExistedTraining(par_train.get_id())) {
                        dbInst.INSERT_Training(par_train);
                    }
                    dbInst.DELETE_BYID_File(listinfo.get(position).get_id());

                    Ser_Files files = new Ser_Files();
                    files.set_name(listinfo.get(position).get_name());
                    files.setStatus(0);
                    files.setToken(listinfo.get(position).getToken());
                    files.setCourse_name(listinfo.get(position).getCourse_name());
                    files.setTrain_name(listinfo.get(position).getTrain_name());
                    files.setId_course(listinfo.get(position).getId_course());
                    files.setIs_free(listinfo.get(position).getIs_free());
                    files.setSize(listinfo.get(position).getSize());
                    files.setTime(listinfo.get(position).getTime());
                    files.set_id(listinfo.get(position).get_id());
                    files.setType(listinfo.get(position).getType());
                    files.setSort(listinfo.get(position).getSort());
                    dbInst.INSERT_Files(files);
                    dbInst.close();
                    listinfo.get(position).setStatus(0);

                }
                // Statuses 0 and 3 fall through unchanged; the list is redrawn and the download
                // screen opens with this file's id.
                notifyDataSetChanged();

                Intent dl = new Intent(continst, Act_ListDownload.class);
                dl.putExtra("id_file", listinfo.get(position).get_id());
                continst.startActivity(dl);
            }

            ((Activity) continst).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

        } else showdialogBuy();
    }

    /**
     * Dialog with three player choices. For offline play each opens its own local player with the
     * token as file_name, the course, training and file names and ids, the play type and the
     * question times. For any other play type all three open Act_Quality_Player with file_name,
     * id_file and videoplayer_type 1, 2 or 3 naming the choice.
     */
    public void showVideoPlayerChooser(int position, String playType) {

        videoChooserDialog = new Dialog(continst);
        videoChooserDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        videoChooserDialog.setContentView(R.layout.dialog_choose_videoplayer);

        // A transparent window background lets the dialog layout draw its own shape.
        videoChooserDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        TextView exoTextView = (TextView) videoChooserDialog.findViewById(R.id.exo_player);
        TextView betterTextView = videoChooserDialog.findViewById(R.id.better_player);
        TextView mkPlayer = videoChooserDialog.findViewById(R.id.mk_player);
        exoTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if (playType.equals(TYPE_VIDEO.offline)) {
                    intent = new Intent(continst, Act_VideoPlayer_Exo.class);
                    intent.putExtra("file_name", listinfo.get(position).getToken());
                    intent.putExtra("name_course", par_course.get_name());
                    intent.putExtra("name_train", par_train.get_name());
                    intent.putExtra("name_file", listinfo.get(position).get_name());
                    intent.putExtra("id_file", listinfo.get(position).get_id());
                    intent.putExtra("id_train", par_train.get_id());
                    intent.putExtra("id_course", par_course.get_id());
                    intent.putExtra("type", playType);
                    // The cast needs getQuestion_time to return an ArrayList of Parcelable items;
                    // any other List type throws ClassCastException when the option is tapped.
                    intent.putParcelableArrayListExtra("questions",  (ArrayList<? extends Parcelable>) listinfo.get(position).getQuestion_time());
                } else {
                    intent = new Intent(continst, Act_Quality_Player.class);
                    intent.putExtra("file_name", listinfo.get(position).getToken());
                    intent.putExtra("id_file", listinfo.get(position).get_id());
                    intent.putExtra("videoplayer_type", 1);
                }
                continst.startActivity(intent);
                videoChooserDialog.dismiss();

            }
        });
        betterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if (playType.equals(TYPE_VIDEO.offline)) {
                    intent = new Intent(continst, Act_VideoPlayer_Better.class);
                    intent.putExtra("file_name", listinfo.get(position).getToken());
                    intent.putExtra("name_course", par_course.get_name());
                    intent.putExtra("name_train", par_train.get_name());
                    intent.putExtra("name_file", listinfo.get(position).get_name());
                    intent.putExtra("id_file", listinfo.get(position).get_id());
                    intent.putExtra("id_train", par_train.get_id());
                    intent.putExtra("id_course", par_course.get_id());
                    intent.putExtra("type", playType);
                    intent.putParcelableArrayListExtra("questions",  (ArrayList<? extends Parcelable>) listinfo.get(position).getQuestion_time());

                } else {
                    intent = new Intent(continst, Act_Quality_Player.class);
                    intent.putExtra("file_name", listinfo.get(position).getToken());
                    intent.putExtra("id_file", listinfo.get(position).get_id());
                    intent.putExtra("videoplayer_type", 2);
                }

                continst.startActivity(intent);
                videoChooserDialog.dismiss();

            }
        });
        mkPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if (playType == TYPE_VIDEO.offline) {
                    intent = new Intent(continst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", listinfo.get(position).getToken());
                    intent.putExtra("name_course", par_course.get_name());
                    intent.putExtra("name_train", par_train.get_name());
                    intent.putExtra("name_file", listinfo.get(position).get_name());
                    intent.putExtra("id_file", listinfo.get(position).get_id());
                    intent.putExtra("id_train", par_train.get_id());
                    intent.putExtra("id_course", par_course.get_id());
                    intent.putExtra("type", playType);
                    intent.putParcelableArrayListExtra("questions",  (ArrayList<? extends Parcelable>) listinfo.get(position).getQuestion_time());

                } else {
                    intent = new Intent(continst, Act_Quality_Player.class);
                    intent.putExtra("file_name", listinfo.get(position).getToken());
                    intent.putExtra("id_file", listinfo.get(position).get_id());
                    intent.putExtra("videoplayer_type", 3);
                }

                continst.startActivity(intent);
                videoChooserDialog.dismiss();

            }
        });
        // Back cancels the dialog, but a touch outside does not.
        videoChooserDialog.setCancelable(true);
        videoChooserDialog.setCanceledOnTouchOutside(false);
        videoChooserDialog.show();
    }

    /**
     * Wires the row's tap, download, delete and no-access listeners. Each listener captures the
     * position it was bound with, so any change to the list must be followed by a notify call to
     * rebind the rows.
     */
    public void set_click(final int position, RecyclerView.ViewHolder holder) {

        final ItemViewHolder holder1 = (ItemViewHolder) holder;

        holder1.clickDownloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // status_lg is the login state from construction; a logged-out user gets the login
                // prompt instead of insertFile.
                if (status_lg) {

                    insertFile(position);

                } else {
                    showdialog();
                }

            }
        });

        holder1.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (status_lg) {
                    insertFile(position);

                } else showdialog();
            }
        });

        holder1.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Playback stops as soon as delete is tapped, before the confirmation; choosing
                // cancel does not restart it.
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent intent = new Intent(continst, PlayerService.class);
                    intent.setAction("fenix.team.aln.mahan.component.action.stopservicep");
                    continst.startService(intent);
                }

                showdialog_delete(position, listinfo.get(position).get_id());
            }
        });

        holder1.noAccessLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The overlay is visible only when getAccessFile is non-null, so the message can
                // be read here whenever the overlay can be tapped.
                if (status_lg) {
                    Toast.makeText(continst,
                            listinfo.get(position).getAccessFile().getMessage().toString(),
                            Toast.LENGTH_SHORT).show();
                } else {
                    showdialog();
                }
            }
        });
    }

    /**
     * On confirm it deletes only the first of the four storage paths that exists, because of the
     * else-if chain. It then removes the file row by idfile and sets the status to -1, so the row
     * shows the download badge again.
     */
    private void showdialog_delete(final int position, final int idfile) {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                File vFile = new File(Global.GET_DIRECTORY_FILE, Global.namefileEncrtput(listinfo.get(position).getToken()));
                File vFile_voice_download = new File(Global.GET_DIRECTORY_FILE_voice, Global.namefileEncrtput(listinfo.get(position).getToken()));
                File vFile_video_download = new File(Global.GET_DIRECTORY_FILE_Encrypt_Video, Global.namefileEncrtput_video(listinfo.get(position).getToken()));
                File vFile_pdf_download = new File(Global.GET_DIRECTORY_FILE_pdf, Global.namefileEncrtput(listinfo.get(position).getToken()));
                if (vFile.exists()) {
                    if (vFile.delete()) {
                        Toast.makeText(continst, "فایل حذف شد", Toast.LENGTH_SHORT).show();
                    }
                } else if (vFile_voice_download.exists()) {
                    if (vFile_voice_download.delete()) {
                        Toast.makeText(continst, "فایل حذف شد", Toast.LENGTH_SHORT).show();
                    }
                } else if (vFile_video_download.exists()) {
                    if (vFile_video_download.delete()) {
                        Toast.makeText(continst, "فایل حذف شد", Toast.LENGTH_SHORT).show();
                    }
                } else if (vFile_pdf_download.exists()) {
                    if (vFile_pdf_download.delete()) {
                        Toast.makeText(continst, "فایل حذف شد", Toast.LENGTH_SHORT).show();
                    }
                }
                // The database row is removed even when no file was found or the delete failed.
                dbInst.open();
                dbInst.DELETE_BYID_File(idfile);
                dbInst.close();
                listinfo.get(position).setStatus(-1);
                notifyDataSetChanged();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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
     * Chooses the layout from the file's type string; voice, video and pdf map to their own
     * layouts, and any other type uses the voice layout.
     */
    @Override
    public int getItemViewType(int position) {

        int viewtype;
        if (listinfo.get(position).getType().equals("voice")) {
            viewtype = VIEW_VOICE_ITEM;//Voice

        } else if (listinfo.get(position).getType().equals("video")) {

            viewtype = VIEW_VIDEO_ITEM;//Video

        } else if (listinfo.get(position).getType().equals("pdf")) {

            viewtype = VIEW_PDF_ITEM;
        } else {
            viewtype = VIEW_VOICE_ITEM;
        }

        return viewtype;
    }

}
