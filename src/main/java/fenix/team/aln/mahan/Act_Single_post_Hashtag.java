/*
 * Shows a single channel post fetched from the server by id and lays out its title, description
 * and media according to the post's type: text, photo, video or audio. onCreate reads the post id
 * from the launching intent, and getListData requests the post and switches between four state
 * panels (no network, loading, retry, main). On success it attaches click handlers that hold on to
 * that response. For video and audio posts, a local file of exactly the expected size decides
 * whether download or play controls appear. Before playback, if PlayerService is running and
 * Global.isplaying is set, a confirmation dialog pauses the service first, and dialog_stopservice
 * then carries out the chosen action; video always goes through a player-choice dialog.
 */
package fenix.team.aln.mahan;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.dialog.Dialog_Downloading;
import fenix.team.aln.mahan.dialog.Dialog_Play_Voice;
import fenix.team.aln.mahan.ser.SerSingle_Post_Hashtag;
import fenix.team.aln.mahan.service.PlayerService;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds every view and all the request state for the single-post screen. onCreate and onResume
 * both call initiList, so a first launch sends two requests, and the screen refetches each time it
 * comes back to the foreground.
 */
public class Act_Single_post_Hashtag extends AppCompatActivity {

    /**
     * rlNoWifi, rlRetry, rlLoading and rlMain are switched together; each branch of getListData
     * makes exactly one of them visible and hides the other three.
     */
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlMain)
    public LinearLayout rlMain;



    @BindView(R.id.tv_title)
    public TextView tv_title ;

    @BindView(R.id.tv_description)
    public TextView tv_description ;



    /**
     * current_paging and per_param are sent to the API as page and per-page; in the code shown
     * they stay at 1 and 10.
     */
    private int current_paging = 1;
    private boolean mHaveMoreDataToLoad = false;

 /**
  * Holds the most recent request; each getListData call replaces it with a new one.
  */
 private Call<SerSingle_Post_Hashtag> call;

 private int per_param = 10;

 private boolean first_loading=true;


   @BindView(R.id.iv_video)
    public ImageView iv_video ;

   @BindView(R.id.llVoice)
    public LinearLayout llVoice ;

    @BindView(R.id.llDl_video)
    public LinearLayout llDl_video ;

    @BindView(R.id.llDl_voice)
    public LinearLayout llDl_voice ;

    @BindView(R.id.rlImage)
    public RelativeLayout rlImage ;



    /**
     * Post id taken from the intent extra "id", or 0 when absent. It is sent with the request and
     * passed as the file id when offline video resumes after the stop-playback dialog.
     */
    public int postId ;

    public ClsSharedPreference sharedPreference ;

    /**
     * Set by dialog_stopservice so its OK listener knows which action to resume: "voice",
     * "video_online" or "video".
     */
    public String playType ;

    @BindView(R.id.rl_download)
    public RelativeLayout rl_download ;

    @BindView(R.id.rl_click_download)
    public RelativeLayout rl_click_download ;


    @BindView(R.id.rl_download_voice)
    public RelativeLayout rl_download_voice ;

    @BindView(R.id.rl_click_download_voice)
    public RelativeLayout rl_click_download_voice ;



    @BindView(R.id.rl_play)
    public RelativeLayout rl_play ;

    @BindView(R.id.rl_click_play)
    public RelativeLayout rl_click_play ;



    @BindView(R.id.rl_playonline)
    public RelativeLayout rl_playonline ;

    @BindView(R.id.rl_click_playonline)
    public RelativeLayout rl_click_playonline ;



    @BindView(R.id.rl_play_voice)
    public RelativeLayout rl_play_voice ;

    @BindView(R.id.rl_click_play_voice)
    public RelativeLayout rl_click_play_voice ;

    public Context context ;

    /**
     * Keeps the size string of a video post; the second assignment in the video branch overwrites
     * the first.
     */
    public String fileSize ;

    /**
     * Current stop-playback confirmation dialog. A new one is built each time dialog_stopservice
     * runs, and getDialogCustom exposes it.
     */
    private Dialog_Custom Dialog_CustomeInst ;


    /**
     * Wraps the base context with ViewPump so that views inflated by this activity pass through
     * ViewPump's interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.btnExit)
    public void onClickBack(View v)
    {
        // Calling overridePendingTransition right after finish makes the scale animations apply to
        // this exit.
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_post);
        // Must run after setContentView, because ButterKnife looks up the @BindView ids in the
        // inflated layout; if it ran earlier, the bound fields would stay null.
        ButterKnife.bind(this);

        // Must be set before initiList, because the request callbacks, the click listeners and
        // isMyServiceRunning all read context.
        context =this ;

        sharedPreference =new ClsSharedPreference(this);

        postId =getIntent().getIntExtra("id",0);

        initiList();


    }


    /**
     * Starts the fetch with the current paging values, page 1 with 10 per page as initialised.
     */
    public void initiList()
    {


        getListData(per_param, current_paging);
    }

    /**
     * Shows the loading panel, sends the post request and fills the screen from the response;
     * every failure path ends on the retry panel.
     */
    public void getListData(int perPage, int page) {
        // When Global.NetworkConnection reports no connection, no request is sent and only the
        // no-network panel is shown.
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
            rlMain.setVisibility(View.GONE);

            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);
            // The request carries the stored token, device type, page, per-page, post id, device
            // id and Android version.
            call = apiService.Single_Post_Caret(sharedPreference.getToken(), Global.type_device,
                    page, perPage, postId  ,Global.getDeviceId_2(),Global.versionAndroid());
            // enqueue runs the request in the background. Retrofit on Android delivers these
            // callbacks on the main thread, so they change views directly.
            call.enqueue(new Callback<SerSingle_Post_Hashtag>() {
                @Override
                public void onFailure(Call<SerSingle_Post_Hashtag> call, Throwable t) {
                    rlNoWifi.setVisibility(View.GONE);
                    rlMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(context, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onResponse(Call<SerSingle_Post_Hashtag> call, final Response<SerSingle_Post_Hashtag> response) {
                    // Drops the result if the activity is already finishing, since the response
                    // can arrive after the user has left the screen.
                    if (((Activity) context).isFinishing()) {
                        return;
                    }

                    // A null response, a null body and success other than 1 each end on the retry
                    // panel; only the last case also shows the server's msg in a toast.
                    if (response != null) {
                        if (response.body() != null) {
                            if (response.body().getSuccess() == 1) {
                                rlMain.setVisibility(View.VISIBLE);
                                rlLoading.setVisibility(View.GONE);
                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.GONE);

                                // Media height is the value from Global.getSizeScreen divided by
                                // three with integer division; for example 1080 gives 360 and 1000
                                // gives 333. Only the height is changed.
                                int widthimage =Global.getSizeScreen(context)/3;
                                ViewGroup.LayoutParams params =iv_video.getLayoutParams();
                                params.height =widthimage;
                                iv_video.setLayoutParams(params);
                                // Dispatches on exact type strings. A type outside the four still
                                // shows the main panel, but no title or description is set and the
                                // media sections keep their layout defaults.
                                if(response.body().getSinglePost().getType().equals("text"))
                                {
                                    // Text posts hide the image and every download and voice
                                    // section.
                                    rlImage.setVisibility(View.GONE);
                                    llDl_voice.setVisibility(View.GONE);
                                    llDl_video.setVisibility(View.GONE);
                                    llVoice.setVisibility(View.GONE);
                                    tv_title.setText(response.body().getSinglePost().getText());
                                    tv_description.setText(response.body().getSinglePost().getDescription());
                                }
                                else if(response.body().getSinglePost().getType().equals("photo"))
                                {
                                    llDl_voice.setVisibility(View.GONE);
                                    llVoice.setVisibility(View.GONE);
                                    llDl_video.setVisibility(View.GONE);
                                    tv_title.setText(response.body().getSinglePost().getText());
                                    tv_description.setText(response.body().getSinglePost().getDescription());
                                    // Media URLs are built as BASE_SERVER + "public/" + the post's
                                    // path; the video thumbnail and the online video link use the
                                    // same prefix.
                                    Glide.with(context).load(ApiClient.BASE_SERVER + "public/"+response.body().getSinglePost().getFile())
                                            .placeholder(R.drawable.ic_placeholder)

                                            .dontAnimate()

                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .into(iv_video);
                                    // The listener captures this response, so a tap opens
                                    // Act_ShowPic with a one-item URL list, count 1 and position
                                    // 1, for the post loaded by this fetch.
                                    iv_video.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            List<String> mFilePath = new ArrayList<String>();
                                            mFilePath.add( ApiClient.BASE_SERVER + "public/"+response.body().getSinglePost().getFile());

                                            Intent intent = new Intent(context, Act_ShowPic.class);
                                            intent.putExtra("img_count", 1);
                                            intent.putExtra("img_position", 1);
                                            intent.putStringArrayListExtra("img_url", (ArrayList<String>) mFilePath);
                                            context.startActivity(intent);
                                        }
                                    });

                                }
                                else if(response.body().getSinglePost().getType().equals("video"))
                                {
                                    llDl_voice.setVisibility(View.GONE);
                                    llVoice.setVisibility(View.GONE);
                                    llDl_video.setVisibility(View.VISIBLE);

                                    fileSize = response.body().getSinglePost().getFilename();
                                    // The local copy is looked up as GET_DIRECTORY_FILE_channel +
                                    // "/" + the post's filename; the audio branch uses the same
                                    // location.
                                    String file_name = response.body().getSinglePost().getFilename();
                                    fileSize = response.body().getSinglePost().getSize_file();
                                    File outFile = new File(Global.GET_DIRECTORY_FILE_channel + "/" + file_name);
                                    // A local file counts only if it exists and its byte length
                                    // equals size_file parsed as an integer. For example,
                                    // size_file "5242880" with a 5242880-byte file shows only
                                    // play, while a partial 3000000-byte file shows download and
                                    // online play again.
                                    if (outFile.exists() && (outFile.length() == Integer.valueOf(response.body().getSinglePost().getSize_file()))) {
                                        rl_playonline.setVisibility(View.GONE);
                                        rl_download.setVisibility(View.GONE);
                                        rl_play.setVisibility(View.VISIBLE);
                                    } else {
                                        rl_playonline.setVisibility(View.VISIBLE);
                                        rl_download.setVisibility(View.VISIBLE);
                                        rl_play.setVisibility(View.GONE);
                                    }

                                    tv_title.setText(response.body().getSinglePost().getText());
                                    tv_description.setText(response.body().getSinglePost().getDescription());
                                    // The video thumbnail comes from the post's extra path, not
                                    // from its file path.
                                    Glide.with(context).load(ApiClient.BASE_SERVER + "public/"+response.body().getSinglePost().getExtra())
                                            .placeholder(R.drawable.ic_placeholder)

                                            .dontAnimate()

                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .into(iv_video);
                                    // Online playback: if the player service is running and
                                    // Global.isplaying is set, the dialog is opened with the raw
                                    // file path and adds the server prefix itself. Otherwise
                                    // Act_Videopalyer_Online receives the full URL, type 1 and the
                                    // post id.
                                    rl_click_playonline.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (isServiceRunning(Act_Single_post_Hashtag.this, PlayerService.class) && Global.isplaying) {
                                                openStopServiceDialog(Act_Single_post_Hashtag.this, "video_online",response.body().getSinglePost().getFile());
                                            } else {
                                                Intent intent = new Intent(context, Act_Videopalyer_Online.class);
                                                intent.putExtra("file_name",  ApiClient.BASE_SERVER + "public/"+response.body().getSinglePost().getFile());
                                                intent.putExtra("type",  1);
                                                intent.putExtra("id_file", response.body().getSinglePost().getId());
                                                context.startActivity(intent);
                                            }
                                        }
                                    });
                                    rl_click_play.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Filename and file link are stored in shared
                                            // preferences before either branch, so they are saved
                                            // even when the stop-playback dialog appears first.
                                            sharedPreference.setLinkName(response.body().getSinglePost().getFilename());
                                            sharedPreference.setLinkVoiceComment(response.body().getSinglePost().getFile());

                                            if (isServiceRunning(Act_Single_post_Hashtag.this, PlayerService.class) && Global.isplaying) {
                                                openStopServiceDialog(Act_Single_post_Hashtag.this, "video",response.body().getSinglePost().getFilename());
                                            } else {
                                                // Goes to the player chooser with the local
                                                // filename, "offline" and this post's id.
                                                showVideoPlayerChooser(context, response.body().getSinglePost().getFilename(), "offline",response.body().getSinglePost().getId() );
                                            }

                                        }
                                    });
                                    rl_click_download.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            {
                                                // Stores the name and link in shared preferences,
                                                // then opens the Dialog_Downloading activity with
                                                // link, file name, post text and channel name.
                                                sharedPreference.setLinkName(response.body().getSinglePost().getFilename());
                                                sharedPreference.setLinkFile(response.body().getSinglePost().getFile());

                                                Intent intent = new Intent(context, Dialog_Downloading.class);
                                                intent.putExtra("link", response.body().getSinglePost().getFile());
                                                intent.putExtra("name_file", response.body().getSinglePost().getFilename());
                                                intent.putExtra("text", response.body().getSinglePost().getText());
                                                intent.putExtra("channel_name", response.body().getSinglePost().getChannel_name());

                                                context.startActivity(intent);
                                            }

                                        }
                                    });
                                }
                                else if(response.body().getSinglePost().getType().equals("audio"))
                                {
                                    llDl_voice.setVisibility(View.VISIBLE);
                                    llDl_video.setVisibility(View.GONE);
                                    // Audio posts hide the image area, while photo and video posts
                                    // leave it as the layout sets it.
                                    rlImage.setVisibility(View.GONE);
                                    String file_name = response.body().getSinglePost().getFilename();
                                    File outFile = new File(Global.GET_DIRECTORY_FILE_channel + "/" + file_name);
                                    if (outFile.exists()&& (outFile.length() == Integer.valueOf(response.body().getSinglePost().getSize_file()))) {
                                        rl_download_voice.setVisibility(View.GONE);
                                        rl_play_voice.setVisibility(View.VISIBLE);
                                    } else {
                                        rl_download_voice.setVisibility(View.VISIBLE);
                                        rl_play_voice.setVisibility(View.GONE);
                                    }

                                    tv_title.setText(response.body().getSinglePost().getText());
                                    tv_description.setText(response.body().getSinglePost().getDescription());
                                    rl_click_download_voice.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Audio download: same preferences and intent extras
                                            // as the video download handler.
                                            sharedPreference.setLinkName(response.body().getSinglePost().getFilename());
                                            sharedPreference.setLinkFile(response.body().getSinglePost().getFile());

                                            Intent intent = new Intent(context, Dialog_Downloading.class);
                                            intent.putExtra("link", response.body().getSinglePost().getFile());
                                            intent.putExtra("name_file", response.body().getSinglePost().getFilename());
                                            intent.putExtra("text", response.body().getSinglePost().getText());
                                            intent.putExtra("channel_name", response.body().getSinglePost().getChannel_name());

                                            context.startActivity(intent);
                                        }
                                    });
                                    rl_click_play_voice.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The intent below carries only type_voice "chat", so
                                            // the file reaches the voice screen only through the
                                            // name and link stored here.
                                            sharedPreference.setLinkName(response.body().getSinglePost().getFilename());
                                            sharedPreference.setLinkVoiceComment(response.body().getSinglePost().getFile());

                                            // Voice passes an empty link, since the voice branch
                                            // of dialog_stopservice does not use it.
                                            if (isServiceRunning(Act_Single_post_Hashtag.this, PlayerService.class) && Global.isplaying) {
                                                openStopServiceDialog(Act_Single_post_Hashtag.this, "voice","");
                                            } else {
                                                Intent intent = new Intent(context, Dialog_Play_Voice.class);
                                                intent.putExtra("type_voice", "chat");
                                                context.startActivity(intent);
                                            }
                                        }
                                    });
                                }




                            } else {

                                // The server answered but reported failure; its message is shown
                                // and the retry panel replaces the main content.
                                Toast.makeText(context, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                rlMain.setVisibility(View.GONE);
                                rlLoading.setVisibility(View.GONE);
                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);

                            }
                        } else {
                            rlNoWifi.setVisibility(View.GONE);
                            rlMain.setVisibility(View.GONE);
                            rlLoading.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);

                        }
                    } else {
                        rlNoWifi.setVisibility(View.GONE);
                        rlMain.setVisibility(View.GONE);
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                    }

                }
            });
        } else {

            // No connection: only the no-network panel is shown and no request is made.
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }

    }


    /**
     * Builds and shows the stop-playback confirmation. OK pauses PlayerService and then resumes
     * the action recorded in playType; cancel only dismisses. type must be "voice", "video_online"
     * or "video", since any other value pauses the service and then does nothing.
     */
    private  void dialog_stopservice(String type ,String link) {
        playType =type ;
        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();

                // Checks again on confirm, because the service may have stopped between the
                // original tap and this click.
                if (isServiceRunning(Act_Single_post_Hashtag.this,PlayerService.class)){
                    Intent intent = new Intent(context, PlayerService.class);
                    // Sends the pause action through startService; PlayerService must handle this
                    // exact action string.
                    intent.setAction("fenix.team.aln.mahan.component.action.pause_channel");
                    context.startService(intent);
                }


                if (playType.equals("voice")) {

                    Intent intent = new Intent(context, Dialog_Play_Voice.class);
                    intent.putExtra("type_voice", "chat");
                    context.startActivity(intent);
                }
                else if (playType.equals("video_online")) {

                    // Online video: the server prefix is added here and 0 is passed as the post
                    // id; the chooser's online path does not forward an id.
                    showVideoPlayerChooser(context,ApiClient.BASE_SERVER + "public/"+link,"online",0);

                }
                else if (playType.equals("video"))
                {
                    // Offline video uses the postId field, the id this screen loaded.
                    showVideoPlayerChooser(context,link,"offline",postId);
                }

            }
        },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog_CustomeInst.dismiss();
                    }
                });

        // Title, message and both button labels must be set before show so the dialog opens with
        // them.
        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();
    }

    private String getDeviceId_2() {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
    /**
     * Static bridge so the anonymous listeners can query the service state through the activity
     * instance.
     */
    public static boolean isServiceRunning(Act_Single_post_Hashtag instance, Class type) {
        return instance.isMyServiceRunning(type);
    }
    /**
     * Static bridge to the private dialog_stopservice for the same listeners.
     */
    public static void openStopServiceDialog(Act_Single_post_Hashtag instance,String type,String link) {
        instance.dialog_stopservice(type,link);
    }
    /**
     * Compares class names against getRunningServices with no count limit. On recent Android
     * versions this call returns only the app's own services, which still covers PlayerService.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the current confirmation dialog, or null before dialog_stopservice has first run.
     */
    public static Dialog_Custom getDialogCustom(Act_Single_post_Hashtag instance) {
        return instance.Dialog_CustomeInst;
    }

    /**
     * Player-choice dialog; it is replaced each time showVideoPlayerChooser runs.
     */
    public Dialog videoPlayerDialog;

    /**
     * Offers three player options. For "offline", each opens its own player activity with
     * file_name, id_file and type. Otherwise each opens Act_Quality_Player with file_name and
     * videoplayer_type 1, 2 or 3. The playType and postId parameters shadow the fields of the same
     * names.
     */
    public void showVideoPlayerChooser(Context ctx,String  fileName,String  playType,int postId ) {
        videoPlayerDialog = new Dialog(ctx);
        videoPlayerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        videoPlayerDialog.setContentView(R.layout.dialog_choose_videoplayer);
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        videoPlayerDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        TextView exoPlayerView = (TextView) videoPlayerDialog.findViewById(R.id.exo_player);
        TextView betterPlayerView = (TextView) videoPlayerDialog.findViewById(R.id.better_player);
        TextView mkPlayerView = (TextView) videoPlayerDialog.findViewById(R.id.mk_player);

        exoPlayerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                if(playType.equals("offline")) {
                    intent = new Intent(ctx, Act_VideoPlayer_Exo.class);
                    intent.putExtra("file_name", fileName );
                    intent.putExtra("id_file", postId);
                    intent.putExtra("type", playType );
                }
                else {
                    intent = new Intent(ctx, Act_Quality_Player.class);
                    intent.putExtra("file_name", fileName);
                    intent.putExtra("videoplayer_type", 1);
                }
                ctx.startActivity(intent);
                // The chooser is dismissed after the player starts, so returning from the player
                // does not show it again.
                videoPlayerDialog.dismiss();
            }
        });

        betterPlayerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                if(playType.equals("offline")) {
                    intent = new Intent(ctx, Act_VideoPlayer_Better.class);
                    intent.putExtra("file_name", fileName );
                    intent.putExtra("id_file", postId);
                    intent.putExtra("type", playType );
                }
                else {
                    intent = new Intent(ctx, Act_Quality_Player.class);
                    intent.putExtra("file_name", fileName);
                    intent.putExtra("videoplayer_type", 2);
                }
                ctx.startActivity(intent);
                videoPlayerDialog.dismiss();
            }
        });

        mkPlayerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                if(playType  == "offline") {
                    intent = new Intent(ctx, Act_VideoPlayer.class);
                    intent.putExtra("file_name", fileName );
                    intent.putExtra("id_file",postId );
                    intent.putExtra("type", playType );
                }
                else {
                    intent = new Intent(ctx, Act_Quality_Player.class);
                    intent.putExtra("file_name", fileName);
                    intent.putExtra("videoplayer_type", 3);
                }

                ctx.startActivity(intent);
                videoPlayerDialog.dismiss();
            }
        });

        // Back cancels the chooser, but a touch outside it does not.
        videoPlayerDialog.setCancelable(true);
        videoPlayerDialog.setCanceledOnTouchOutside(false);
        videoPlayerDialog.show();
    }

    /**
     * Refetches every time the screen resumes, so returning from the download screen checks the
     * local file again and updates the download and play controls.
     */
    @Override
    public void onResume() {
        super.onResume();

        initiList();

    }




}
