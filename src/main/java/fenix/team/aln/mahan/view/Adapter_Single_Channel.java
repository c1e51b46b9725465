/*
 * Lists the posts of one channel in a RecyclerView and binds each one by its type string: text,
 * photo, video, audio or date. Every row gets a horizontal caret strip, a comment link and
 * like/dislike controls. The controls call submit_vote, which sends a Retrofit request and then
 * updates both the Obj_list_post model and the row's views. Video and audio rows look for a
 * complete local copy in the channel directory to choose between download controls and play
 * controls. When PlayerService is already playing, playback first goes through a confirmation
 * dialog that pauses the service. setData must be called before the RecyclerView asks for counts
 * or views, because the post list stays null until then.
 */
package fenix.team.aln.mahan.view;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.Act_Quality_Player;
import fenix.team.aln.mahan.Act_ShowPic;
import fenix.team.aln.mahan.Act_Show_Comment;
import fenix.team.aln.mahan.Act_VideoPlayer;
import fenix.team.aln.mahan.Act_VideoPlayer_Better;
import fenix.team.aln.mahan.Act_VideoPlayer_Exo;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.GridSpacingItemDecoration;
import fenix.team.aln.mahan.dialog.Dialog_Downloading;
import fenix.team.aln.mahan.dialog.Dialog_Play_Voice_New;
import fenix.team.aln.mahan.ser.Obj_Carets;
import fenix.team.aln.mahan.ser.Obj_list_post;
import fenix.team.aln.mahan.ser.Ser_Submit_Vote_Post_Channel;
import fenix.team.aln.mahan.service.PlayerService;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One adapter class serves every post type. It uses a single ItemViewHolder class whose fields are
 * filled differently for each layout, and its helper dialogs and the download task share state
 * with the adapter through instance fields.
 */
public class Adapter_Single_Channel extends RecyclerView.Adapter {

    /**
     * getItemViewType returns these codes, and onCreateViewHolder, the ItemViewHolder constructor
     * and onBindViewHolder all switch on them. They must stay distinct, or two layouts would share
     * a holder that binds the wrong views.
     */
    private static final int VIEW_TEXT_ITEM = 1;
    private static final int VIEW_PICTURE_ITEM = 2;
    private static final int VIEW_VIDEO_ITEM = 3;
    private static final int VIEW_VOICE_ITEM = 4;
    private static final int VIEW_DATE_ITEM = 5;
    /**
     * Written by dialog_stopservice and read by its confirm listener when the user taps. If a
     * second stop dialog opens before the first is answered, the confirm action follows the newest
     * value ("voice", "video_online" or "video").
     */
    public String actionType;
    public String channelName;
    /**
     * Overwritten with the item position each time dialog_stopservice opens. The listener inside
     * that method reads its own final parameter rather than this field.
     */
    public int position;
    /**
     * Replaced by a new Dialog on every showPlayerChooser call. The three option listeners dismiss
     * whichever dialog this field holds at the time of the click.
     */
    public Dialog dialogChooser;
    /**
     * The caller's list, stored by reference in setData. getData, clear and removeItem all work on
     * that same object, so changes show up on both sides. It is null until setData runs.
     */
    private List<Obj_list_post> listinfo;
    private int max_upload;
    private Context continst;
    private int id_post;
    private Call<Ser_Submit_Vote_Post_Channel> call_vote;
    private ClsSharedPreference sharedPreference;
    private Animation pulse;
    /**
     * Both carets and adapter_carets are rebuilt on every bind, so these fields only ever hold the
     * strip of the row bound most recently.
     */
    private List<Obj_Carets> carets;
    private Adapter_Carets adapter_carets;
    /**
     * Records the view type of the last holder created. getItemViewType declares a local with the
     * same name and does not read this field.
     */
    public int viewType;
    private boolean vote_up = false;
    private boolean vote_down = false;
    /**
     * Set through setData and used as the base for every row size. With 1080, text rows are
     * (1080/10)*9 = 972 wide, picture and video rows are (1080/3)*2 = 720 wide with 540-high
     * media, and voice rows are (1080/4)*3 = 810 wide with a 120x120 download button.
     */
    public int screenWidth;
    /**
     * Kept as a field so the anonymous click listeners passed to its own constructor can dismiss
     * it. Each call to dialog_stopservice replaces it.
     */
    private Dialog_Custom Dialog_CustomeInst;


    /**
     * Only stores the context and opens the preference wrapper. The list and screen width come
     * later from setData. The context must be an Activity, because submit_vote casts it to one
     * when a response arrives.
     */
    public Adapter_Single_Channel(Context continst) {
        this.continst = continst;
        this.sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * Asks whether to stop the audio that is playing before starting the new media. Confirm
     * dismisses the dialog, pauses PlayerService, and then continues with the action selected by
     * type for the given position. Cancel only dismisses the dialog, so nothing new starts
     * playing.
     */
    private void dialog_stopservice(final int position, final String type, String file) {
        this.position = position;
        actionType = type;
        Dialog_CustomeInst = new Dialog_Custom(continst,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog_CustomeInst.dismiss();
                        // The running check is repeated at confirm time. startService would create
                        // PlayerService if it were not running, so sending the pause action is
                        // skipped when no service exists.
                        if (isMyServiceRunning(PlayerService.class)) {
                            Intent intent = new Intent(continst, PlayerService.class);
                            intent.setAction("fenix.team.aln.mahan.component.action.pause_channel");
                            continst.startService(intent);
                        }
                        // Continues the action the user first tapped. A voice item opens the voice
                        // dialog in "chat" mode. video_online and video open the player chooser in
                        // online or offline mode. Any other type only pauses the service.
                        if (actionType.equals("voice")) {
                            Intent it = new Intent(continst, Dialog_Play_Voice_New.class);
                            it.putExtra("type_voice", "chat");
                            it.putExtra("name", listinfo.get(position).getText());
                            continst.startActivity(it);
                        } else if (actionType.equals("video_online")) {
                            showPlayerChooser(position, "online");

                        } else if (actionType.equals("video")) {
                            Intent it = new Intent(continst, Act_VideoPlayer.class);
                            showPlayerChooser(position, "offline");

                        }
                    }
                }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });

        // The title, message and button texts are set after construction and before show, so the
        // dialog appears already filled in.
        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();


    }

    /**
     * Scans the running-service list, up to Integer.MAX_VALUE entries, and compares fully
     * qualified class names. It returns true at the first match and false when nothing matches.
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
     * Reads the list given to setData directly. Calling it before setData dereferences a null list
     * and throws NullPointerException.
     */
    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Maps each post's type string to a layout code: text 1, photo 2, video 3, audio 4, date 5.
     * Every comparison calls equals on getType(), so a post with a null type throws instead of
     * using the date fallback.
     */
    @Override
    public int getItemViewType(int position) {

        // unknown types fall back to the date layout
        int viewType = VIEW_DATE_ITEM;
        if (listinfo.get(position).getType().equals("text")) {
            viewType = VIEW_TEXT_ITEM;
        } else if (listinfo.get(position).getType().equals("photo")) {
            viewType = VIEW_PICTURE_ITEM;
        } else if (listinfo.get(position).getType().equals("video")) {
            viewType = VIEW_VIDEO_ITEM;

        } else if (listinfo.get(position).getType().equals("audio")) {
            viewType = VIEW_VOICE_ITEM;

        } else if (listinfo.get(position).getType().equals("date")) {
            viewType = VIEW_DATE_ITEM;
        }
        return viewType;
    }

    /**
     * Returns size minus one, so an empty list gives -1 and a three-post list gives 2.
     */
    public int lastPosition() {
        return listinfo.size() - 1;
    }

    /**
     * Every holder this adapter creates is an ItemViewHolder, so the instanceof check passes for
     * all rows. The caret strip is set up first for all types, date rows included. Then one branch
     * binds the type-specific views. Each branch resets every view it touches, because recycled
     * holders keep whatever state the previous post left on them.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            // A fresh caret adapter and list are made on each bind. That way a recycled row never
            // shows the carets of the post it displayed before.
            adapter_carets = new Adapter_Carets(continst, "file");
            carets = new ArrayList<>();
            ItemViewHolder h = (ItemViewHolder) holder;
            h.rvList.setHasFixedSize(true);
            h.rvList.setNestedScrollingEnabled(true);
            // A grid with span 1 and horizontal orientation lays out as a single row. The RTL
            // subclass starts that row at the right edge.
            h.rvList.setLayoutManager(new RtlGridLayoutManager(continst, 1, GridLayoutManager.HORIZONTAL, false));
            // Recycled holders keep their decorations, so adding one on every bind would stack the
            // spacing again each time. The count check adds it only once per RecyclerView.
            if (h.rvList.getItemDecorationCount() == 0) h.rvList.addItemDecoration(new GridSpacingItemDecoration(2, 3, true));

            // Copies the post's carets one by one into the new list. If the caret list is null,
            // the list stays empty and the checks below hide both the strip and its divider.
            if (listinfo.get(position).getCaret() != null) {
                for (int i = 0; i < listinfo.get(position).getCaret().size(); i++) {
                    carets.add(listinfo.get(position).getCaret().get(i));
                }

            }
            adapter_carets.setData(carets);
            h.rvList.setAdapter(adapter_carets);
            // Both outcomes set visibility explicitly. Without the VISIBLE branch, a recycled
            // holder that once showed an empty post would keep its strip hidden.
            if (carets.size() == 0) {
                h.rvList.setVisibility(View.GONE);
                h.divider.setVisibility(View.GONE);
            } else {
                h.rvList.setVisibility(View.VISIBLE);
                h.divider.setVisibility(View.VISIBLE);
            }
            // Text rows take nine tenths of the screen width. Integer division runs first, so 1080
            // gives 108*9 = 972, and a width of 1085 still gives 972.
            if (holder.getItemViewType() == VIEW_TEXT_ITEM) {
                ItemViewHolder h1 = (ItemViewHolder) holder;
                ViewGroup.LayoutParams layoutParams = h1.itemLayout.getLayoutParams();
                layoutParams.width = (screenWidth / 10) * 9;
                h1.itemLayout.setLayoutParams(layoutParams);
                h1.title.setText("" + listinfo.get(position).getText());
                h1.content.setText("" + listinfo.get(position).getDescription());
                h1.time.setText("" + listinfo.get(position).getTime());
                h1.viewCount.setVisibility(View.INVISIBLE);
                // Shows the comment area only when status_comment is 1. The click handler checks
                // the same flag again when tapped, so a changed model is respected even if the row
                // has not been rebound.
                if (listinfo.get(position).getStatus_comment() == 1) {
                    h1.rlComment.setVisibility(View.VISIBLE);
                } else {
                    h1.rlComment.setVisibility(View.GONE);
                }
                h1.llVote.setVisibility(View.VISIBLE);
                // type_like picks the vote UI. "like_dislike" shows both buttons, "vote" shows
                // only the like button, and any other value hides the whole vote bar.
                // status_vote_user 1 shows the green like and -1 shows the red dislike. Any other
                // value shows both in their neutral gray form.
                if (listinfo.get(position).getType_like().equals("like_dislike")) {
                    h1.tvLike.setText(listinfo.get(position).getCount_like() + "");
                    h1.tvDislike.setText(listinfo.get(position).getCount_dislike() + "");
                    h1.rlDislike.setVisibility(View.VISIBLE);
                    h1.rlLike.setVisibility(View.VISIBLE);


                    if (listinfo.get(position).getStatus_vote_user() == 1) {
                        h1.ivLike.setVisibility(View.INVISIBLE);
                        h1.ivLikeGreen.setVisibility(View.VISIBLE);
                        h1.tvLike.setTextColor(continst.getResources().getColor(R.color.green_389a3c));
                        h1.ivDislikeRed.setVisibility(View.INVISIBLE);
                        h1.ivDislike.setVisibility(View.VISIBLE);
                        h1.tvDislike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                    } else if (listinfo.get(position).getStatus_vote_user() == -1) {
                        h1.ivDislikeRed.setVisibility(View.VISIBLE);
                        h1.tvDislike.setTextColor(continst.getResources().getColor(R.color.red_961406));
                        h1.ivDislike.setVisibility(View.INVISIBLE);
                        h1.ivLike.setVisibility(View.VISIBLE);
                        h1.ivLikeGreen.setVisibility(View.INVISIBLE);
                        h1.tvLike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                    } else {
                        h1.ivLike.setVisibility(View.VISIBLE);
                        h1.ivLikeGreen.setVisibility(View.INVISIBLE);
                        h1.ivDislikeRed.setVisibility(View.INVISIBLE);
                        h1.ivDislike.setVisibility(View.VISIBLE);
                        h1.tvLike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                        h1.tvDislike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                    }
                } else if (listinfo.get(position).getType_like().equals("vote")) {
                    h1.tvLike.setText(listinfo.get(position).getCount_like() + "");
                    h1.tvDislike.setText(listinfo.get(position).getCount_dislike() + "");
                    h1.rlDislike.setVisibility(View.GONE);
                    h1.rlLike.setVisibility(View.VISIBLE);
                    if (listinfo.get(position).getStatus_vote_user() == 1) {
                        h1.ivLike.setVisibility(View.INVISIBLE);
                        h1.ivLikeGreen.setVisibility(View.VISIBLE);
                        h1.tvLike.setTextColor(continst.getResources().getColor(R.color.green_389a3c));
                    } else {
                        h1.ivLike.setVisibility(View.VISIBLE);
                        h1.ivLikeGreen.setVisibility(View.INVISIBLE);
                        h1.tvLike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                    }
                } else {
                    h1.llVote.setVisibility(View.GONE);
                }
                // The listener keeps the position from bind time but reads the list at click time.
                // If items are removed without a rebind, it can open comments for whichever post
                // now sits at that index.
                h1.rlShowComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listinfo.get(position).getStatus_comment() == 1) {
                            Intent it = new Intent(continst, Act_Show_Comment.class);
                            it.putExtra("id_post", listinfo.get(position).getId());
                            continst.startActivity(it);
                        } else {
                            Toast.makeText(continst, "لیست نظرات برای این پست غیر فعال می باشد.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // A like tap sends vote 1 and a dislike tap sends -1. The holder is passed along
                // so that submit_vote can switch this row to its spinner and update its icons
                // without waiting for a rebind.
                h1.rlLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submit_vote(listinfo.get(position).getId(), holder, 1, position);
                    }
                });
                h1.rlDislike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submit_vote(listinfo.get(position).getId(), holder, -1, position);
                    }
                });
            } else if (holder.getItemViewType() == VIEW_PICTURE_ITEM) {
                // Picture rows are two thirds of the screen wide, and their image is half the
                // screen width tall. With 1080 that gives a 720-wide row with a 540-high image.
                final ItemViewHolder h1 = (ItemViewHolder) holder;
                ViewGroup.LayoutParams layoutParams = h1.itemLayout.getLayoutParams();
                layoutParams.width = (screenWidth / 3) * 2;
                h1.itemLayout.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams layoutParams3 = h1.ivImg.getLayoutParams();
                layoutParams3.height = screenWidth / 2;
                h1.ivImg.setLayoutParams(layoutParams3);
                h1.llVote.setVisibility(View.VISIBLE);
                if (listinfo.get(position).getStatus_comment() == 1) {
                    h1.rlComment.setVisibility(View.VISIBLE);
                } else {
                    h1.rlComment.setVisibility(View.GONE);
                }

                if (listinfo.get(position).getType_like().equals("like_dislike")) {
                    h1.tvLike.setText(listinfo.get(position).getCount_like() + "");
                    h1.tvDislike.setText(listinfo.get(position).getCount_dislike() + "");
                    h1.rlDislike.setVisibility(View.VISIBLE);
                    h1.rlLike.setVisibility(View.VISIBLE);


                    if (listinfo.get(position).getStatus_vote_user() == 1) {
                        h1.ivLike.setVisibility(View.INVISIBLE);
                        h1.ivLikeGreen.setVisibility(View.VISIBLE);
                        h1.tvLike.setTextColor(continst.getResources().getColor(R.color.green_389a3c));
                        h1.ivDislikeRed.setVisibility(View.INVISIBLE);
                        h1.ivDislike.setVisibility(View.VISIBLE);
                        h1.tvDislike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                    } else if (listinfo.get(position).getStatus_vote_user() == -1) {
                        h1.ivDislikeRed.setVisibility(View.VISIBLE);
                        h1.tvDislike.setTextColor(continst.getResources().getColor(R.color.red_961406));
                        h1.ivDislike.setVisibility(View.INVISIBLE);
                        h1.ivLike.setVisibility(View.VISIBLE);
                        h1.ivLikeGreen.setVisibility(View.INVISIBLE);
                        h1.tvLike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                    } else {
                        h1.ivLike.setVisibility(View.VISIBLE);
                        h1.ivLikeGreen.setVisibility(View.INVISIBLE);
                        h1.ivDislikeRed.setVisibility(View.INVISIBLE);
                        h1.ivDislike.setVisibility(View.VISIBLE);
                        h1.tvLike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                        h1.tvDislike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                    }
                } else if (listinfo.get(position).getType_like().equals("vote")) {
                    h1.tvLike.setText(listinfo.get(position).getCount_like() + "");
                    h1.tvDislike.setText(listinfo.get(position).getCount_dislike() + "");
                    h1.rlDislike.setVisibility(View.GONE);
                    h1.rlLike.setVisibility(View.VISIBLE);
                    if (listinfo.get(position).getStatus_vote_user() == 1) {
                        h1.ivLike.setVisibility(View.INVISIBLE);
                        h1.ivLikeGreen.setVisibility(View.VISIBLE);
                        h1.tvLike.setTextColor(continst.getResources().getColor(R.color.green_389a3c));
                    } else {
                        h1.ivLike.setVisibility(View.VISIBLE);
                        h1.ivLikeGreen.setVisibility(View.INVISIBLE);
                        h1.tvLike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                    }
                } else {
                    h1.llVote.setVisibility(View.GONE);
                }
                h1.rlShowComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listinfo.get(position).getStatus_comment() == 1) {
                            Intent it = new Intent(continst, Act_Show_Comment.class);
                            it.putExtra("id_post", listinfo.get(position).getId());
                            continst.startActivity(it);
                        } else {
                            Toast.makeText(continst, "لیست نظرات برای این پست غیر فعال می باشد.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                h1.rlLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submit_vote(listinfo.get(position).getId(), holder, 1, position);
                    }
                });
                h1.rlDislike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submit_vote(listinfo.get(position).getId(), holder, -1, position);
                    }
                });
                h1.title.setText("" + listinfo.get(position).getText());
                h1.content.setText(listinfo.get(position).getDescription());
                h1.time.setText(listinfo.get(position).getTime());
                h1.viewCount.setVisibility(View.INVISIBLE);
                // The image URL is the server base, plus the "mahant/public/" segment, plus the
                // post's file path. The placeholder shows until the load finishes. dontAnimate
                // skips Glide's crossfade, and DiskCacheStrategy.ALL caches both the source and
                // the resized result.
                Glide.with(continst)
                        .load(ApiClient.BASE_SERVER + "mahant/public/" + listinfo.get(position).getFile())
                        .placeholder(R.drawable.ic_placeholder)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(h1.ivImg);

                // Opens the full-screen viewer with a one-element URL list. img_count is 1 and
                // img_position is 1 for that single image.
                h1.rlImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<String> ar = new ArrayList<>();
                        ar.add(ApiClient.BASE_SERVER + "mahant/public/" + listinfo.get(position).getFile());
                        Intent it = new Intent(continst, Act_ShowPic.class);
                        it.putExtra("img_count", 1);

                        it.putExtra("img_position", 1);
                        it.putStringArrayListExtra("img_url", ar);
                        continst.startActivity(it);
                    }
                });
            } else if (holder.getItemViewType() == VIEW_VIDEO_ITEM) {
                // Video rows use the picture row's two-thirds width, but the half-width height is
                // applied to the thumbnail container rlImg instead of the image view.
                final ItemViewHolder h1 = (ItemViewHolder) holder;
                ViewGroup.LayoutParams layoutParams = h1.itemLayout.getLayoutParams();
                layoutParams.width = (screenWidth / 3) * 2;
                h1.itemLayout.setLayoutParams(layoutParams);

                ViewGroup.LayoutParams layoutParams2 = h1.rlImg.getLayoutParams();
                layoutParams2.height = screenWidth / 2;
                h1.rlImg.setLayoutParams(layoutParams2);
                h1.llVote.setVisibility(View.VISIBLE);

                // A video counts as downloaded only if a file with this post's filename exists in
                // the channel directory and its length equals size_file. For example, a size_file
                // of "5242880" with a 5000000-byte file on disk still shows the download and
                // online-play buttons. size_file must be plain integer text, or Integer.valueOf
                // throws NumberFormatException during the bind.
                String nameFile = listinfo.get(position).getFilename();
                File file = new File(Global.GET_DIRECTORY_FILE_channel + "/" + nameFile);
                String filelength = listinfo.get(position).getSize_file();
                if (file.exists() && file.length() == Integer.valueOf(filelength)) {
                    h1.rlPlayOnline.setVisibility(View.GONE);
                    h1.rlDownload.setVisibility(View.GONE);
                    h1.rlPlayFile.setVisibility(View.VISIBLE);
                } else {
                    h1.rlPlayOnline.setVisibility(View.VISIBLE);
                    h1.rlDownload.setVisibility(View.VISIBLE);
                    h1.rlPlayFile.setVisibility(View.GONE);
                }
                h1.title.setText("" + listinfo.get(position).getText());
                h1.content.setText(listinfo.get(position).getDescription());
                h1.time.setText(listinfo.get(position).getTime());
                h1.viewCount.setVisibility(View.INVISIBLE);
                // The size is parsed from the same size_file string that the completeness check
                // uses, so both throw on the same malformed value.
                h1.tvSize.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getSize_file()), false));
                h1.tvTimeFile.setText(listinfo.get(position).getTime_file() + " , ");
                // The thumbnail comes from the separate photovideo path, not from the video file
                // path, with the same placeholder and caching as picture posts.
                Glide
                        .with(continst)
                        .load(ApiClient.BASE_SERVER + "mahant/public/" + listinfo.get(position).getPhotovideo())
                        .placeholder(R.drawable.ic_placeholder)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(h1.ivImg);

                if (listinfo.get(position).getStatus_comment() == 1) {
                    h1.rlComment.setVisibility(View.VISIBLE);
                } else {
                    h1.rlComment.setVisibility(View.GONE);
                }

                if (listinfo.get(position).getType_like().equals("like_dislike")) {
                    h1.tvLike.setText(listinfo.get(position).getCount_like() + "");
                    h1.tvDislike.setText(listinfo.get(position).getCount_dislike() + "");
                    h1.rlDislike.setVisibility(View.VISIBLE);
                    h1.rlLike.setVisibility(View.VISIBLE);


                    if (listinfo.get(position).getStatus_vote_user() == 1) {
                        h1.ivLike.setVisibility(View.INVISIBLE);
                        h1.ivLikeGreen.setVisibility(View.VISIBLE);
                        h1.tvLike.setTextColor(continst.getResources().getColor(R.color.green_389a3c));
                        h1.ivDislikeRed.setVisibility(View.INVISIBLE);
                        h1.ivDislike.setVisibility(View.VISIBLE);
                        h1.tvDislike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                    } else if (listinfo.get(position).getStatus_vote_user() == -1) {
                        h1.ivDislikeRed.setVisibility(View.VISIBLE);
                        h1.tvDislike.setTextColor(continst.getResources().getColor(R.color.red_961406));
                        h1.ivDislike.setVisibility(View.INVISIBLE);
                        h1.ivLike.setVisibility(View.VISIBLE);
                        h1.ivLikeGreen.setVisibility(View.INVISIBLE);
                        h1.tvLike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                    } else {
                        h1.ivLike.setVisibility(View.VISIBLE);
                        h1.ivLikeGreen.setVisibility(View.INVISIBLE);
                        h1.ivDislikeRed.setVisibility(View.INVISIBLE);
                        h1.ivDislike.setVisibility(View.VISIBLE);
                        h1.tvLike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                        h1.tvDislike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                    }
                } else if (listinfo.get(position).getType_like().equals("vote")) {
                    h1.tvLike.setText(listinfo.get(position).getCount_like() + "");
                    h1.tvDislike.setText(listinfo.get(position).getCount_dislike() + "");
                    h1.rlDislike.setVisibility(View.GONE);
                    h1.rlLike.setVisibility(View.VISIBLE);
                    if (listinfo.get(position).getStatus_vote_user() == 1) {
                        h1.ivLike.setVisibility(View.INVISIBLE);
                        h1.ivLikeGreen.setVisibility(View.VISIBLE);
                        h1.tvLike.setTextColor(continst.getResources().getColor(R.color.green_389a3c));
                    } else {
                        h1.ivLike.setVisibility(View.VISIBLE);
                        h1.ivLikeGreen.setVisibility(View.INVISIBLE);
                        h1.tvLike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                    }
                } else {
                    h1.llVote.setVisibility(View.GONE);
                }
                h1.rlShowComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listinfo.get(position).getStatus_comment() == 1) {
                            Intent it = new Intent(continst, Act_Show_Comment.class);
                            it.putExtra("id_post", listinfo.get(position).getId());
                            continst.startActivity(it);
                        } else {
                            Toast.makeText(continst, "لیست نظرات برای این پست غیر فعال می باشد.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                h1.rlLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submit_vote(listinfo.get(position).getId(), holder, 1, position);
                    }
                });
                h1.rlDislike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submit_vote(listinfo.get(position).getId(), holder, -1, position);
                    }
                });
                // Stores the filename and link in shared preferences before opening the download
                // dialog with the same values as extras. The stored filename is the key
                // DownloadFileFromURL reads to name its output file.
                h1.tvDownloadClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sharedPreference.setLinkName(listinfo.get(position).getFilename());
                        sharedPreference.setLinkFile(listinfo.get(position).getFile());
                        Intent it = new Intent(continst, Dialog_Downloading.class);
                        it.putExtra("link", listinfo.get(position).getFile());
                        it.putExtra("name_file", listinfo.get(position).getFilename());
                        it.putExtra("text", listinfo.get(position).getText());
                        it.putExtra("channel_name", channelName);
                        continst.startActivity(it);
                    }
                });
                // Online playback asks first when PlayerService is running and Global.isplaying is
                // set. Otherwise the player chooser opens straight away in online mode.
                h1.tvPlayOnline.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isMyServiceRunning(PlayerService.class) && Global.isplaying) {
                            dialog_stopservice(position, "video_online", listinfo.get(position).getFile());
                        } else {
                            showPlayerChooser(position, "online");

                        }
                    }
                });
                // Stores the filename and link under the link-name and voice-comment preference
                // keys. Playback then goes through the same stop-confirmation check as online
                // play, but it opens the chooser in offline mode, which passes only the bare
                // filename.
                h1.tvPlayDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sharedPreference.setLinkName(listinfo.get(position).getFilename());
                        sharedPreference.setLinkVoiceComment(listinfo.get(position).getFile());
                        if (isMyServiceRunning(PlayerService.class) && Global.isplaying) {
                            dialog_stopservice(position, "video", listinfo.get(position).getFilename());
                        } else {
                            showPlayerChooser(position, "offline");

                        }
                    }
                });
            } else if (holder.getItemViewType() == VIEW_VOICE_ITEM) {
                // Voice rows are three quarters of the screen wide and carry a square download
                // button one ninth of the width. With 1080 that gives an 810-wide row and a
                // 120x120 button.
                final ItemViewHolder h1 = (ItemViewHolder) holder;
                ViewGroup.LayoutParams layoutParams = h1.itemLayout.getLayoutParams();
                layoutParams.width = (screenWidth / 4) * 3;
                h1.itemLayout.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams layoutParamsss = h1.rlDownload.getLayoutParams();
                layoutParamsss.width = screenWidth / 9;
                layoutParamsss.height = screenWidth / 9;
                h1.rlDownload.setLayoutParams(layoutParamsss);
                h1.llVote.setVisibility(View.VISIBLE);
                String nameFile = listinfo.get(position).getFilename();
                File file = new File(Global.GET_DIRECTORY_FILE_channel + "/" + nameFile);
                String filelength = listinfo.get(position).getSize_file();
                // The same filename and size test as for video decides whether the download icon
                // or the play icon shows. The click handler on llClickDownload reads which icon is
                // visible, so this bind step also decides what a tap does.
                if (file.exists() && file.length() == Integer.valueOf(filelength)) {
                    h1.ivDownload.setVisibility(View.GONE);
                    h1.ivPlay.setVisibility(View.VISIBLE);
                } else {

                    h1.ivDownload.setVisibility(View.VISIBLE);
                    h1.ivPlay.setVisibility(View.GONE);
                }
                h1.title.setText(listinfo.get(position).getText());
                h1.content.setText(listinfo.get(position).getDescription());
                h1.time.setText(listinfo.get(position).getTime());
                h1.viewCount.setVisibility(View.INVISIBLE);


                // The size text ends with " /" and is followed by the duration, while video rows
                // put " , " after the duration instead.
                h1.tvSize.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getSize_file()), false) + " /");

                h1.tvTimeFile.setText(listinfo.get(position).getTime_file() + "");
                if (listinfo.get(position).getStatus_comment() == 1) {
                    h1.rlComment.setVisibility(View.VISIBLE);
                } else {
                    h1.rlComment.setVisibility(View.GONE);
                }
                if (listinfo.get(position).getType_like().equals("like_dislike")) {
                    h1.tvLike.setText(listinfo.get(position).getCount_like() + "");
                    h1.tvDislike.setText(listinfo.get(position).getCount_dislike() + "");
                    h1.rlDislike.setVisibility(View.VISIBLE);
                    h1.rlLike.setVisibility(View.VISIBLE);


                    if (listinfo.get(position).getStatus_vote_user() == 1) {
                        h1.ivLike.setVisibility(View.INVISIBLE);
                        h1.ivLikeGreen.setVisibility(View.VISIBLE);
                        h1.tvLike.setTextColor(continst.getResources().getColor(R.color.green_389a3c));
                        h1.ivDislikeRed.setVisibility(View.INVISIBLE);
                        h1.ivDislike.setVisibility(View.VISIBLE);
                        h1.tvDislike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                    } else if (listinfo.get(position).getStatus_vote_user() == -1) {
                        h1.ivDislikeRed.setVisibility(View.VISIBLE);
                        h1.tvDislike.setTextColor(continst.getResources().getColor(R.color.red_961406));
                        h1.ivDislike.setVisibility(View.INVISIBLE);
                        h1.ivLike.setVisibility(View.VISIBLE);
                        h1.ivLikeGreen.setVisibility(View.INVISIBLE);
                        h1.tvLike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                    } else {
                        h1.ivLike.setVisibility(View.VISIBLE);
                        h1.ivLikeGreen.setVisibility(View.INVISIBLE);
                        h1.ivDislikeRed.setVisibility(View.INVISIBLE);
                        h1.ivDislike.setVisibility(View.VISIBLE);
                        h1.tvLike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                        h1.tvDislike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                    }
                } else if (listinfo.get(position).getType_like().equals("vote")) {
                    h1.tvLike.setText(listinfo.get(position).getCount_like() + "");
                    h1.tvDislike.setText(listinfo.get(position).getCount_dislike() + "");
                    h1.rlDislike.setVisibility(View.GONE);
                    h1.rlLike.setVisibility(View.VISIBLE);
                    if (listinfo.get(position).getStatus_vote_user() == 1) {
                        h1.ivLike.setVisibility(View.INVISIBLE);
                        h1.ivLikeGreen.setVisibility(View.VISIBLE);
                        h1.tvLike.setTextColor(continst.getResources().getColor(R.color.green_389a3c));
                    } else {
                        h1.ivLike.setVisibility(View.VISIBLE);
                        h1.ivLikeGreen.setVisibility(View.INVISIBLE);
                        h1.tvLike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                    }
                } else {
                    h1.llVote.setVisibility(View.GONE);
                }
                h1.rlShowComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listinfo.get(position).getStatus_comment() == 1) {
                            Intent it = new Intent(continst, Act_Show_Comment.class);
                            it.putExtra("id_post", listinfo.get(position).getId());
                            continst.startActivity(it);
                        } else {
                            Toast.makeText(continst, "لیست نظرات برای این پست غیر فعال می باشد.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                h1.rlLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submit_vote(listinfo.get(position).getId(), holder, 1, position);
                    }
                });
                h1.rlDislike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submit_vote(listinfo.get(position).getId(), holder, -1, position);
                    }
                });
                // The tap action follows the icon set at bind time. With the download icon
                // visible, it opens the download dialog. With the play icon visible, it stores the
                // link and plays the voice, asking first if PlayerService is playing. If neither
                // icon is visible, nothing happens.
                h1.llClickDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (((ItemViewHolder) holder).ivDownload.getVisibility() == View.VISIBLE) {
                            sharedPreference.setLinkName(listinfo.get(position).getFilename());
                            sharedPreference.setLinkFile(listinfo.get(position).getFile());
                            Intent it = new Intent(continst, Dialog_Downloading.class);
                            it.putExtra("link", listinfo.get(position).getFile());
                            it.putExtra("name_file", listinfo.get(position).getFilename());
                            it.putExtra("text", listinfo.get(position).getText());
                            it.putExtra("channel_name", channelName);
                            continst.startActivity(it);
                        } else {
                            if (((ItemViewHolder) holder).ivPlay.getVisibility() == View.VISIBLE) {
                                sharedPreference.setLinkName(listinfo.get(position).getFilename());
                                sharedPreference.setLinkVoiceComment(listinfo.get(position).getFile());
                                if (isMyServiceRunning(PlayerService.class) && Global.isplaying) {
                                    dialog_stopservice(position, "voice", "");
                                } else {
                                    Intent it2 = new Intent(continst, Dialog_Play_Voice_New.class);
                                    it2.putExtra("type_voice", "chat");
                                    it2.putExtra("name", listinfo.get(position).getText());
                                    continst.startActivity(it2);
                                }
                            }
                        }


                    }
                });
            } else if (holder.getItemViewType() == VIEW_DATE_ITEM) {
                // Date rows only set their title text. Their caret strip and divider were already
                // handled by the shared code at the top of this method.
                final ItemViewHolder h1 = (ItemViewHolder) holder;
                h1.title.setText(listinfo.get(position).getText());
            }
        }
    }


    /**
     * Inflates the layout for the requested code and builds an ItemViewHolder for the same code.
     * The holder looks up only the views that exist in that layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder vh = null;
        View v;
        this.viewType = viewType;
        // getItemViewType never returns any value but these VIEW_* constants, so vh is never null
        // in practice.
        if (viewType == VIEW_TEXT_ITEM) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_text, viewGroup, false);
            vh = new ItemViewHolder(v, viewType);
        } else if (viewType == VIEW_PICTURE_ITEM) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_picture, viewGroup, false);
            vh = new ItemViewHolder(v, viewType);
        } else if (viewType == VIEW_VIDEO_ITEM) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video, viewGroup, false);
            vh = new ItemViewHolder(v, viewType);
        } else if (viewType == VIEW_VOICE_ITEM) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_voice, viewGroup, false);
            vh = new ItemViewHolder(v, viewType);
        } else if (viewType == VIEW_DATE_ITEM) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_date, viewGroup, false);
            vh = new ItemViewHolder(v, viewType);
        }
        return vh;
    }


    /**
     * Removes the item from the list shared with the caller, so the caller's list shrinks as well.
     * Then it asks the RecyclerView to refresh.
     */
    public void removeItem(int position) {
        listinfo.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }

    /**
     * Stores the caller's list by reference, not as a copy, along with the screen width and
     * channel name. It does not notify the RecyclerView, so the caller must trigger a refresh
     * after replacing data.
     */
    public void setData(List<Obj_list_post> listinfo, int srnWidth, String channelName) {
        this.listinfo = listinfo;
        this.screenWidth = srnWidth;
        this.channelName = channelName;

    }

    /**
     * Sends a like (1) or dislike (-1) for one post. Without a network it only shows a toast and
     * leaves the model alone. Otherwise the tapped side's icons and count are hidden behind its
     * spinner. Then the request goes out with the token, device type, post id, vote, device id and
     * Android version. Results are applied in the callback, which Retrofit runs on the main thread
     * on Android.
     */
    public void submit_vote(final int id_post, final RecyclerView.ViewHolder holder, final int vote, final int position) {
        if (Global.NetworkConnection()) {
            if (vote == -1) {
                ((ItemViewHolder) holder).progressDislike.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).ivDislike.setVisibility(View.INVISIBLE);
                ((ItemViewHolder) holder).ivDislikeRed.setVisibility(View.INVISIBLE);
                ((ItemViewHolder) holder).tvDislike.setVisibility(View.INVISIBLE);
            } else {
                ((ItemViewHolder) holder).progressLike.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).ivLikeGreen.setVisibility(View.INVISIBLE);
                ((ItemViewHolder) holder).ivLike.setVisibility(View.INVISIBLE);
                ((ItemViewHolder) holder).tvLike.setVisibility(View.INVISIBLE);

            }
            // A fresh service proxy is built for each vote. call_vote only keeps a reference to
            // the most recent request.
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            call_vote = apiService.submitvote(
                    sharedPreference.getToken(),
                    Global.type_device,
                    id_post,
                    vote,
                    Global.getDeviceId_2(),
                    Global.versionAndroid()

            );
            call_vote.enqueue(new Callback<Ser_Submit_Vote_Post_Channel>() {
                @Override
                public void onResponse(Call<Ser_Submit_Vote_Post_Channel> call, Response<Ser_Submit_Vote_Post_Channel> response) {
                    // Skips all UI work when the hosting activity is already finishing. This cast
                    // requires the adapter's context to be an Activity, or it throws
                    // ClassCastException.
                    if (((Activity) continst).isFinishing())
                        return;

                    if (response != null & response.body() != null) {
                        // In "vote" mode, status 1 from the server means the vote was recorded and
                        // any other status means it was withdrawn. For example, a like count of 10
                        // becomes 11 with status_vote_user 1, or 9 with status 0.
                        if (response.body().getSuccess() == 1) {
                            if (listinfo.get(position).getType_like().equals("vote")) {
                                if (response.body().getStatus() == 1) {
                                    Toast.makeText(continst, "نظر شما ثبت شد", Toast.LENGTH_SHORT).show();
                                    listinfo.get(position).setStatus_vote_user(1);
                                    listinfo.get(position).setCount_like(listinfo.get(position).getCount_like() + 1);
                                    ((ItemViewHolder) holder).ivLike.setVisibility(View.INVISIBLE);
                                    ((ItemViewHolder) holder).ivLikeGreen.setVisibility(View.VISIBLE);
                                    ((ItemViewHolder) holder).tvLike.setTextColor(continst.getResources().getColor(R.color.green_389a3c));
                                    // The pulse animation is reloaded for every result and started
                                    // on whichever like icon is now visible, to mark the change on
                                    // screen.
                                    pulse = AnimationUtils.loadAnimation(continst, R.anim.pulse);
                                    ((ItemViewHolder) holder).tvLike.setVisibility(View.VISIBLE);
                                    ((ItemViewHolder) holder).ivLikeGreen.startAnimation(pulse);

                                } else {
                                    listinfo.get(position).setStatus_vote_user(0);
                                    listinfo.get(position).setCount_like(listinfo.get(position).getCount_like() - 1);
                                    ((ItemViewHolder) holder).ivLike.setVisibility(View.VISIBLE);
                                    ((ItemViewHolder) holder).ivLikeGreen.setVisibility(View.INVISIBLE);
                                    ((ItemViewHolder) holder).tvLike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                                    pulse = AnimationUtils.loadAnimation(continst, R.anim.pulse);
                                    ((ItemViewHolder) holder).tvLike.setVisibility(View.VISIBLE);
                                    ((ItemViewHolder) holder).ivLike.startAnimation(pulse);
                                }

                            } else {
                                // like_dislike mode has four outcomes. When the vote is -1 and
                                // status is 1, a previous like is taken back and the dislike count
                                // rises. For example, like 5 and dislike 2 with a previous like
                                // become like 4, dislike 3 and status -1. When the vote is -1 and
                                // status is anything else, the dislike is removed: dislike count
                                // -1 and status 0.
                                if (vote == -1 && response.body().getStatus() == 1) {
                                    Toast.makeText(continst, "نظر شما ثبت شد", Toast.LENGTH_SHORT).show();
                                    if (listinfo.get(position).getStatus_vote_user() == 1) {
                                        listinfo.get(position).setCount_like(listinfo.get(position).getCount_like() - 1);
                                    }
                                    listinfo.get(position).setStatus_vote_user(-1);
                                    listinfo.get(position).setCount_dislike(listinfo.get(position).getCount_dislike() + 1);
                                    vote_down = true;
                                    ((ItemViewHolder) holder).ivDislikeRed.setVisibility(View.VISIBLE);
                                    ((ItemViewHolder) holder).ivDislike.setVisibility(View.INVISIBLE);
                                    ((ItemViewHolder) holder).tvDislike.setVisibility(View.VISIBLE);
                                    ((ItemViewHolder) holder).tvDislike.setTextColor(continst.getResources().getColor(R.color.red_ff0000));

                                    pulse = AnimationUtils.loadAnimation(continst, R.anim.pulse);
                                    ((ItemViewHolder) holder).ivDislikeRed.startAnimation(pulse);

                                } else if (vote == -1) {
                                    listinfo.get(position).setStatus_vote_user(0);
                                    listinfo.get(position).setCount_dislike(listinfo.get(position).getCount_dislike() - 1);
                                    vote_down = true;
                                    ((ItemViewHolder) holder).ivDislikeRed.setVisibility(View.INVISIBLE);
                                    ((ItemViewHolder) holder).ivDislike.setVisibility(View.VISIBLE);
                                    ((ItemViewHolder) holder).tvDislike.setVisibility(View.VISIBLE);
                                    ((ItemViewHolder) holder).tvDislike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));

                                    pulse = AnimationUtils.loadAnimation(continst, R.anim.pulse);
                                    ((ItemViewHolder) holder).ivDislike.startAnimation(pulse);

                                } else if (response.body().getStatus() == 1) {
                                    Toast.makeText(continst, "نظر شما ثبت شد", Toast.LENGTH_SHORT).show();
                                    if (listinfo.get(position).getStatus_vote_user() == -1){
                                        listinfo.get(position).setCount_dislike(listinfo.get(position).getCount_dislike() - 1);

                                    }
                                    listinfo.get(position).setStatus_vote_user(1);
                                    listinfo.get(position).setCount_like(listinfo.get(position).getCount_like() + 1);
                                    vote_up = true;
                                    ((ItemViewHolder) holder).ivLike.setVisibility(View.INVISIBLE);
                                    ((ItemViewHolder) holder).ivLikeGreen.setVisibility(View.VISIBLE);
                                    ((ItemViewHolder) holder).tvLike.setTextColor(continst.getResources().getColor(R.color.green_389a3c));
                                    ((ItemViewHolder) holder).tvLike.setVisibility(View.VISIBLE);
                                    pulse = AnimationUtils.loadAnimation(continst, R.anim.pulse);
                                    ((ItemViewHolder) holder).ivLikeGreen.startAnimation(pulse);
                                } else {
                                    listinfo.get(position).setStatus_vote_user(0);
                                    listinfo.get(position).setCount_like(listinfo.get(position).getCount_like() - 1);
                                    ((ItemViewHolder) holder).ivLike.setVisibility(View.VISIBLE);
                                    ((ItemViewHolder) holder).ivLikeGreen.setVisibility(View.INVISIBLE);
                                    ((ItemViewHolder) holder).tvLike.setTextColor(continst.getResources().getColor(R.color.gray_a2a2a2));
                                    ((ItemViewHolder) holder).tvLike.setVisibility(View.VISIBLE);
                                    pulse = AnimationUtils.loadAnimation(continst, R.anim.pulse);
                                    ((ItemViewHolder) holder).ivLike.startAnimation(pulse);
                                }
                            }

                            // The rebind redraws every row from the updated counts and
                            // status_vote_user, through the same rules onBindViewHolder uses. The
                            // direct view edits above give the immediate change and the animation,
                            // and the rebind makes the row consistent afterwards.
                            notifyDataSetChanged();

                        } else if (response.body().getErrorCode() == 2) {
                            // Error code 2 shows the server's message and turns the tapped side to
                            // its active form, red for a dislike or green for a like. The model is
                            // left unchanged.
                            Toast.makeText(continst, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            if (vote == -1) {
                                ((ItemViewHolder) holder).progressDislike.setVisibility(View.INVISIBLE);
                                ((ItemViewHolder) holder).ivDislike.setVisibility(View.INVISIBLE);
                                ((ItemViewHolder) holder).ivDislikeRed.setVisibility(View.VISIBLE);
                                ((ItemViewHolder) holder).tvDislike.setTextColor(continst.getResources().getColor(R.color.red_ff0000));

                                ((ItemViewHolder) holder).tvDislike.setVisibility(View.VISIBLE);

                            } else {
                                ((ItemViewHolder) holder).progressLike.setVisibility(View.INVISIBLE);
                                ((ItemViewHolder) holder).ivLike.setVisibility(View.INVISIBLE);
                                ((ItemViewHolder) holder).ivLikeGreen.setVisibility(View.VISIBLE);
                                ((ItemViewHolder) holder).tvLike.setTextColor(continst.getResources().getColor(R.color.green_389a3c));

                                ((ItemViewHolder) holder).tvLike.setVisibility(View.VISIBLE);

                            }


                        }

                    } else {
                        // A missing body shows the generic server error and puts the tapped side
                        // back into its neutral icon with its count visible.
                        Toast.makeText(continst, continst.getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        if (vote == -1) {
                            ((ItemViewHolder) holder).progressDislike.setVisibility(View.INVISIBLE);
                            ((ItemViewHolder) holder).ivDislike.setVisibility(View.VISIBLE);
                            ((ItemViewHolder) holder).ivDislikeRed.setVisibility(View.INVISIBLE);

                            ((ItemViewHolder) holder).tvDislike.setVisibility(View.VISIBLE);

                        } else {
                            ((ItemViewHolder) holder).progressLike.setVisibility(View.INVISIBLE);
                            ((ItemViewHolder) holder).ivLike.setVisibility(View.VISIBLE);
                            ((ItemViewHolder) holder).ivLikeGreen.setVisibility(View.INVISIBLE);

                            ((ItemViewHolder) holder).tvLike.setVisibility(View.VISIBLE);

                        }
                    }
                    // Every onResponse path that gets past the finishing check ends here, so the
                    // spinner of the tapped side is hidden whatever the outcome was.
                    if (vote == -1) {
                        ((ItemViewHolder) holder).progressDislike.setVisibility(View.INVISIBLE);

                    } else {
                        ((ItemViewHolder) holder).progressLike.setVisibility(View.INVISIBLE);

                    }
                }

                @Override
                public void onFailure(Call<Ser_Submit_Vote_Post_Channel> call, Throwable t) {
                    // On a network or parse failure the model is not touched. Hiding the spinner
                    // and then rebinding restores the icons from the unchanged vote state.
                    Toast.makeText(continst, continst.getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    if (vote == -1) {
                        ((ItemViewHolder) holder).progressDislike.setVisibility(View.INVISIBLE);
                        ((ItemViewHolder) holder).tvDislike.setVisibility(View.VISIBLE);
                    } else {
                        ((ItemViewHolder) holder).progressLike.setVisibility(View.INVISIBLE);
                        ((ItemViewHolder) holder).tvLike.setVisibility(View.VISIBLE);
                    }
                    notifyDataSetChanged();

                }
            });
        } else {
            Toast.makeText(continst, "لطفا وضعیت اینترنت خود را بررسی کنید.", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Empties the shared list in place without notifying the RecyclerView, so the caller has to
     * refresh afterwards.
     */
    public void clear() {
        listinfo.clear();
    }

    /**
     * Returns the very list the adapter displays, so edits made through it change what the adapter
     * shows.
     */
    public List<Obj_list_post> getData() {
        return listinfo;
    }

    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    /**
     * Shared by every DownloadFileFromURL instance. It is created in onPreExecute, so starting a
     * second task replaces the dialog the first one updates.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved before the check.
     * The trailing separator stops a sibling such as "/x/mahan2/f" from matching the directory
     * "/x/mahan". If canonicalisation fails, the result is false, so callers treat the file as
     * outside the directory.
     */
    private static boolean isInsideDirectory(File dir, File target) {
        try {
            String dirPath = dir.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
            return targetPath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Downloads one URL with a progress dialog. onPreExecute shows the dialog on the UI thread.
     * doInBackground streams f_url[0] into the channel directory and publishes percent strings.
     * onPostExecute reports success or failure based on whether the result is "ok" or "not".
     */
    public class DownloadFileFromURL extends AsyncTask<String, String, String> {

        private volatile boolean running = true;

        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            System.out.println("Starting download");
            mProgressDialog = new ProgressDialog(continst);
            mProgressDialog.setMessage("در حال دانلود ...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setMax(100);
            mProgressDialog.setCancelable(false);
            // The stop button cancels the task with interruption. It then deletes the file named
            // by the stored link name under external storage's "mahan" folder, but only if that
            // name resolves inside the folder. Finally it calls onCancelled directly to close the
            // dialog.
            mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "توقف دانلود", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DownloadFileFromURL.this.cancel(true);
                    final File dir = new File(Environment.getExternalStorageDirectory().toString() + "/mahan");
                    final File file = new File(dir, sharedPreference.getLinkName());
                    if (isInsideDirectory(dir, file) && file.exists()) {
                        file.delete();
                    }
                    onCancelled();

                }
            });
            mProgressDialog.show();
        }

        /**
         * Downloading file in background thread
         */
        @Override
        public String doInBackground(String... f_url) {
            int count;
            String result = "not";
            try {
                // Content length comes from the first connection, and the bytes are read through a
                // second stream opened by url.openStream. The length is the denominator of every
                // progress percentage.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // this will be useful so that you can show a tipical 0-100%
                // progress bar
                int lenghtOfFile = connection.getContentLength();

                // download the file
                InputStream input = new BufferedInputStream(url.openStream(),
                        8192);
                // The channel directory is created on first use, so the output stream below can
                // open a file inside it.
                File file = new File(Global.GET_DIRECTORY_FILE_channel);
                if (!file.exists()) {
                    file.mkdirs();
                    file.createNewFile();
                }
                // Output stream
                File dir = file;
                // The output name comes from the link name that a click handler stored in
                // preferences. A name that resolves outside the directory ends the task with "not"
                // before any output file is opened.
                file = new File(dir, sharedPreference.getLinkName());
                if (!isInsideDirectory(dir, file)) {
                    input.close();
                    return result;
                }
                OutputStream output = new FileOutputStream(file);

                byte data[] = new byte[1024];

                long total = 0;

                // Reads up to 1024 bytes per pass and checks for cancellation after each read. A
                // cancelled task closes its input and returns "not", leaving the partly written
                // file in place.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    if (isCancelled()) {
                        input.close();
                        return result;
                    }
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    String s = String.valueOf((int) ((total * 100) / lenghtOfFile));
                    publishProgress(s);

                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();
                // closing streams
                output.close();
                input.close();
                result = "ok";
                return result;

            } catch (Exception e) {
                // Any exception, including a failed connection or a write error, is logged, and
                // the result stays "not", so onPostExecute shows the failure toast.
                Log.e("Error: ", String.valueOf(e.getMessage()));
            }

            return result;
        }

        /**
         * Updating progress bar
         */
        @Override
        public void onProgressUpdate(String... progress) {
            // setting progress percentage
            Log.d("ANDRO_ASYNC", progress[0]);
            // Progress travels as strings, so each value is parsed back into the 0-100 range the
            // dialog was given with setMax.
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * Runs both when the framework reports cancellation and when the stop button calls it
         * directly. Either way it ends by dismissing the shared progress dialog.
         */
        @Override
        public void onCancelled() {
            cancel(true);
            super.onCancelled();
            mProgressDialog.dismiss();
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         **/
        @Override
        public void onPostExecute(String fileUrl) {
            // dismiss the dialog after the file was downloaded
            System.out.println("Downloaded");
            cancel(false);
            mProgressDialog.dismiss();
            // After a successful download, the rebind makes video and voice rows check the file
            // length again, so they can switch to their play controls.
            if (fileUrl.equals("ok")) {
                notifyDataSetChanged();
                Toast.makeText(continst, "دانلود فایل انجام شد", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(continst, "دانلود فایل با مشکل مواجه شد", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * One holder type for all layouts. The constructor fills only the fields whose views exist in
     * the given layout, and the rest stay null. Date rows, for example, get only title, rvList and
     * divider, and picture rows have no tvTimeFile. Bind code for a type must touch only the
     * fields that type looks up.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView content;
        public TextView time;
        public TextView viewCount;
        public ImageView ivImg;
        public ImageView ivDownload;
        public RelativeLayout rlImg;
        public RelativeLayout itemLayout;
        public TextView tvTimeFile;
        public TextView tvSize;
        public RelativeLayout rlDownload;
        public TextView tvDownloadClick;
        public RelativeLayout rlPlayFile;
        public LinearLayout llClickDownload;
        public ImageView ivLike;
        public ImageView ivLikeGreen;
        public ImageView ivDislikeRed;
        public ImageView ivDislike;
        public TextView tvLike;
        public TextView tvDislike;
        public RelativeLayout rlShowComment;
        public RelativeLayout rlLike;
        public RelativeLayout rlDislike;
        public RelativeLayout rlComment;
        public AVLoadingIndicatorView progressDislike;
        public AVLoadingIndicatorView progressLike;
        public LinearLayout llVote;
        public ImageView ivPlay;
        public TextView tvPlayOnline;
        public TextView tvPlayDownload;
        public RelativeLayout rlPlayOnline;
        public RecyclerView rvList;
        public View divider;

        public ItemViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == VIEW_TEXT_ITEM) {

                itemLayout = itemView.findViewById(R.id.rlItem);
                title = itemView.findViewById(R.id.tvTitle);
                content = itemView.findViewById(R.id.tvContent);
                time = itemView.findViewById(R.id.tvTime);
                viewCount = itemView.findViewById(R.id.tvView);
                ivLike = itemView.findViewById(R.id.iv_like);
                ivLikeGreen = itemView.findViewById(R.id.iv_like_green);
                ivDislikeRed = itemView.findViewById(R.id.iv_dislike_red);
                ivDislike = itemView.findViewById(R.id.iv_dislike);
                tvLike = itemView.findViewById(R.id.tv_like);
                tvDislike = itemView.findViewById(R.id.tv_dislike);
                rlShowComment = itemView.findViewById(R.id.rl_show_comment);
                rlComment = itemView.findViewById(R.id.rl_comment);
                rlLike = itemView.findViewById(R.id.rl_like);
                rlDislike = itemView.findViewById(R.id.rl_dislike);
                progressDislike = itemView.findViewById(R.id.progress_dislike);
                progressLike = itemView.findViewById(R.id.progress_like);
                llVote = itemView.findViewById(R.id.llvote);
                rvList = itemView.findViewById(R.id.rv_list);
                divider = itemView.findViewById(R.id.view);
            } else if (viewType == VIEW_PICTURE_ITEM) {
                itemLayout = itemView.findViewById(R.id.rlItem);
                content = itemView.findViewById(R.id.tvContent);
                time = itemView.findViewById(R.id.tvTime);
                viewCount = itemView.findViewById(R.id.tvView);
                ivImg = itemView.findViewById(R.id.ivImg);
                ivDownload = itemView.findViewById(R.id.ivDownload);
                rlDownload = itemView.findViewById(R.id.rlDl);
                rlImg = itemView.findViewById(R.id.rlImg);
                title = itemView.findViewById(R.id.tvTitle);
                ivLike = itemView.findViewById(R.id.iv_like);
                ivLikeGreen = itemView.findViewById(R.id.iv_like_green);
                ivDislikeRed = itemView.findViewById(R.id.iv_dislike_red);
                ivDislike = itemView.findViewById(R.id.iv_dislike);
                tvLike = itemView.findViewById(R.id.tv_like);
                tvDislike = itemView.findViewById(R.id.tv_dislike);
                rlShowComment = itemView.findViewById(R.id.rl_show_comment);
                rlComment = itemView.findViewById(R.id.rl_comment);
                rlLike = itemView.findViewById(R.id.rl_like);
                rlDislike = itemView.findViewById(R.id.rl_dislike);
                progressDislike = itemView.findViewById(R.id.progress_dislike);
                progressLike = itemView.findViewById(R.id.progress_like);
                llVote = itemView.findViewById(R.id.llvote);
                rvList = itemView.findViewById(R.id.rv_list);
                divider = itemView.findViewById(R.id.view);

            } else if (viewType == VIEW_VIDEO_ITEM) {
                title = itemView.findViewById(R.id.tvTitle);
                itemLayout = itemView.findViewById(R.id.rlItem);
                content = itemView.findViewById(R.id.tvContent);
                time = itemView.findViewById(R.id.tvTime);
                viewCount = itemView.findViewById(R.id.tvView);
                tvTimeFile = itemView.findViewById(R.id.tvTime_File);
                tvSize = itemView.findViewById(R.id.tvSize);
                ivImg = itemView.findViewById(R.id.ivImg);
                rlDownload = itemView.findViewById(R.id.rlDl);
                rlPlayFile = itemView.findViewById(R.id.rlplayfile);
                rlPlayOnline = itemView.findViewById(R.id.rlplay_online);
                tvDownloadClick = itemView.findViewById(R.id.tv_donwload);
                tvPlayOnline = itemView.findViewById(R.id.tv_play_online);
                tvPlayDownload = itemView.findViewById(R.id.tv_Play_download);
                ivLike = itemView.findViewById(R.id.iv_like);
                ivDislike = itemView.findViewById(R.id.iv_dislike);
                ivLikeGreen = itemView.findViewById(R.id.iv_like_green);
                ivDislikeRed = itemView.findViewById(R.id.iv_dislike_red);
                tvLike = itemView.findViewById(R.id.tv_like);
                tvDislike = itemView.findViewById(R.id.tv_dislike);
                rlShowComment = itemView.findViewById(R.id.rl_show_comment);
                rlComment = itemView.findViewById(R.id.rl_comment);
                rlLike = itemView.findViewById(R.id.rl_like);
                rlDislike = itemView.findViewById(R.id.rl_dislike);
                progressDislike = itemView.findViewById(R.id.progress_dislike);
                progressLike = itemView.findViewById(R.id.progress_like);
                llVote = itemView.findViewById(R.id.llvote);
                rlImg = itemView.findViewById(R.id.rlImg);
                rvList = itemView.findViewById(R.id.rv_list);
                divider = itemView.findViewById(R.id.view);

            } else if (viewType == VIEW_VOICE_ITEM) {
                itemLayout = itemView.findViewById(R.id.rlItem);
                title = itemView.findViewById(R.id.tvTitle);
                content = itemView.findViewById(R.id.tvContent);
                time = itemView.findViewById(R.id.tvTime);
                viewCount = itemView.findViewById(R.id.tvView);
                tvTimeFile = itemView.findViewById(R.id.tvTime_File);
                tvSize = itemView.findViewById(R.id.tvSize);
                ivDownload = itemView.findViewById(R.id.ivDownload);
                ivPlay = itemView.findViewById(R.id.ivPlay);
                rlDownload = itemView.findViewById(R.id.rlDl);
                llClickDownload = itemView.findViewById(R.id.llClickDownload);
                ivLike = itemView.findViewById(R.id.iv_like);
                ivDislike = itemView.findViewById(R.id.iv_dislike);
                ivLikeGreen = itemView.findViewById(R.id.iv_like_green);
                ivDislikeRed = itemView.findViewById(R.id.iv_dislike_red);
                tvLike = itemView.findViewById(R.id.tv_like);
                tvDislike = itemView.findViewById(R.id.tv_dislike);
                rlShowComment = itemView.findViewById(R.id.rl_show_comment);
                rlComment = itemView.findViewById(R.id.rl_comment);
                rlLike = itemView.findViewById(R.id.rl_like);
                rlDislike = itemView.findViewById(R.id.rl_dislike);
                progressDislike = itemView.findViewById(R.id.progress_dislike);
                progressLike = itemView.findViewById(R.id.progress_like);
                llVote = itemView.findViewById(R.id.llvote);
                rvList = itemView.findViewById(R.id.rv_list);
                divider = itemView.findViewById(R.id.view);
            } else if (viewType == VIEW_DATE_ITEM) {
                title = itemView.findViewById(R.id.tvTitle);
                rvList = itemView.findViewById(R.id.rv_list);
                divider = itemView.findViewById(R.id.view);

            }
        }
    }

    /**
     * Forces right-to-left layout whatever the device locale is. The caret strip then always
     * begins at the right edge of the row.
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
     * Opens a dialog with three player options, and each option starts a different activity. In
     * offline mode, the local player gets the bare filename, the post id and type "channel". In
     * online mode, Act_Quality_Player gets the full server URL, rout "notFile" and
     * videoplayer_type 1, 2 or 3, depending on which option was tapped.
     */
    public void showPlayerChooser(final int position,final String type) {
        dialogChooser = new Dialog(continst);
        dialogChooser.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogChooser.setContentView(R.layout.dialog_choose_videoplayer);
        // The transparent window background lets the rounded or custom background of the inflated
        // layout show without the default dialog frame.
        dialogChooser.getWindow().setBackgroundDrawableResource(R.color.transparent);
        TextView exo_player = (TextView) dialogChooser.findViewById(R.id.exo_player);
        TextView better_player = (TextView) dialogChooser.findViewById(R.id.better_player);
        TextView mk_player = (TextView) dialogChooser.findViewById(R.id.mk_player);

        exo_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;

                // The offline branch opens the player matching this option and passes only the
                // filename. The player activity is expected to resolve the filename itself.
                if(type.equals("offline")){
                     intent = new Intent(continst, Act_VideoPlayer_Exo.class);
                    intent.putExtra("file_name", listinfo.get(position).getFilename());
                    intent.putExtra("id_file", listinfo.get(position).getId());
                    intent.putExtra("type", "channel");
                }else{
                     intent = new Intent(continst, Act_Quality_Player.class);
                    intent.putExtra("file_name", ApiClient.BASE_SERVER + "mahant/public/" + listinfo.get(position).getFile());
                    intent.putExtra("type", "channel");
                    intent.putExtra("id_file", listinfo.get(position).getId());
                    intent.putExtra("rout", "notFile");
                    intent.putExtra("videoplayer_type",1);
                }
                continst.startActivity(intent);
                dialogChooser.dismiss();
            }
        });

        better_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;

                if(type.equals("offline")){
                    intent = new Intent(continst, Act_VideoPlayer_Better.class);
                    intent.putExtra("file_name", listinfo.get(position).getFilename());
                    intent.putExtra("id_file", listinfo.get(position).getId());
                    intent.putExtra("type", "channel");
                }else{
                    intent = new Intent(continst, Act_Quality_Player.class);
                    intent.putExtra("file_name", ApiClient.BASE_SERVER + "mahant/public/" + listinfo.get(position).getFile());
                    intent.putExtra("type", "channel");
                    intent.putExtra("id_file", listinfo.get(position).getId());
                    intent.putExtra("rout", "notFile");
                    intent.putExtra("videoplayer_type",2);
                }
                continst.startActivity(intent);
                dialogChooser.dismiss();
            }
        });

        mk_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;

                if(type == "offline"){
                    intent = new Intent(continst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", listinfo.get(position).getFilename());
                    intent.putExtra("type", "channel");
                    intent.putExtra("id_file", listinfo.get(position).getId());
                }else{
                    intent = new Intent(continst, Act_Quality_Player.class);
                    intent.putExtra("file_name", ApiClient.BASE_SERVER + "mahant/public/" + listinfo.get(position).getFile());
                    intent.putExtra("type", "channel");
                    intent.putExtra("rout", "notFile");
                    intent.putExtra("id_file", listinfo.get(position).getId());
                    intent.putExtra("videoplayer_type",3);
                }
                continst.startActivity(intent);
                dialogChooser.dismiss();

            }
        });

        dialogChooser.setCancelable(true);
        // The back button closes the chooser, but a tap outside it does not. Dismissal otherwise
        // happens only after an option has started its activity.
        dialogChooser.setCanceledOnTouchOutside(false);
        dialogChooser.show();
    }


}
