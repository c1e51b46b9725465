package fenix.team.aln.mahan.component;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import cat.ereza.customactivityoncrash.config.CaocConfig;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;
import fenix.team.aln.mahan.Act_Course_Single;
import fenix.team.aln.mahan.Act_Category;
import fenix.team.aln.mahan.Act_ShowPic;
import fenix.team.aln.mahan.Act_Single_Channel;
import fenix.team.aln.mahan.Act_Training_Singel;
import fenix.team.aln.mahan.Act_Webview;
import fenix.team.aln.mahan.BuildConfig;
import fenix.team.aln.mahan.Book.Act_Main_Book.MainActivity;
import fenix.team.aln.mahan.Network.AppModule;
import fenix.team.aln.mahan.Network.ApplicationComponent;
import fenix.team.aln.mahan.Network.ApplicationModule;
import fenix.team.aln.mahan.Network.DaggerApplicationComponent;
import fenix.team.aln.mahan.Network.DaggerNetComponent;
import fenix.team.aln.mahan.Network.NetModule;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.bahosh_activity.Act_Home_Bahoosh;
import fenix.team.aln.mahan.bahosh_activity.Act_Single_Topic;
import fenix.team.aln.mahan.positive_activity.Act_Positive_New;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

/**
 * The Application: app-wide context, device identity, storage folders of downloaded files, the
 * font set-up and the Dagger graph of the book section.
 */
public class Global extends Application {

    public static Context context;

    /** Sent as "type_device" / "type_os": an Android client. */
    public static final String type_device = "1";

    /** FCM token, filled by the messaging service or by the home screen. */
    public static String refreshedToken = "";

    /** Keys shared with the server for its encrypted book links and PDF files (settings, not in the code). */
    public static final String key_token = System.getProperty("mahan.key_token", "");
    public static final String key_file = System.getProperty("mahan.key_file", "");

    public static boolean isplaying = false;
    public static boolean rate_score = false;
    public static boolean add_user = false;

    /** Downloaded course files; the *_DELETE / *_Delete folders hold the ones below them. */
    public static String GET_DIRECTORY_FILE_DELETE, GET_DIRECTORY_FILE, GET_DIRECTORY_FILE_voice_Delete,
            GET_DIRECTORY_FILE_voice, GET_DIRECTORY_FILE_pdf_Delete, GET_DIRECTORY_FILE_pdf,
            GET_DIRECTORY_FILE_Encrypt_Video_DELETE, GET_DIRECTORY_FILE_Encrypt_Video, GET_DIRECTORY_FILE_channel,
            GET_DIRECTORY_FILE_POSITIVE;

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        initDirectories(getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir());

        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/isn.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()))
                .build());
        // The "{fa-...}" names of the accounting section's icon views
        Iconify.with(new FontAwesomeModule());

        // Same crash-screen set-up as the settings switch, in force only when the user turned it on.
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SHOW_CUSTOM)
                .enabled(new ClsSharedPreference(this).getCheckCrashReport())
                .showErrorDetails(true)
                .showRestartButton(true)
                .logErrorOnRestart(false)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(3000)
                .errorDrawable(R.drawable.ic_launcher)
                .apply();
    }

    private static void initDirectories(File root) {
        String base = root.getAbsolutePath();
        GET_DIRECTORY_FILE_DELETE = base + "/files";
        GET_DIRECTORY_FILE = GET_DIRECTORY_FILE_DELETE + "/.media";
        GET_DIRECTORY_FILE_voice_Delete = GET_DIRECTORY_FILE_DELETE + "/voice";
        GET_DIRECTORY_FILE_voice = GET_DIRECTORY_FILE_voice_Delete + "/.media";
        GET_DIRECTORY_FILE_pdf_Delete = GET_DIRECTORY_FILE_DELETE + "/pdf";
        GET_DIRECTORY_FILE_pdf = GET_DIRECTORY_FILE_pdf_Delete + "/.media";
        GET_DIRECTORY_FILE_Encrypt_Video_DELETE = base + "/video";
        GET_DIRECTORY_FILE_Encrypt_Video = GET_DIRECTORY_FILE_Encrypt_Video_DELETE + "/.media";
        GET_DIRECTORY_FILE_channel = base + "/channel";
        GET_DIRECTORY_FILE_POSITIVE = base + "/positive";
    }

    /** The Dagger graph of the book section (Network/). */
    public synchronized ApplicationComponent getApplicationComponent() {
        if (applicationComponent == null) {
            applicationComponent = DaggerApplicationComponent.builder()
                    .netComponent(DaggerNetComponent.builder()
                            .appModule(new AppModule(this))
                            .netModule(new NetModule())
                            .build())
                    .applicationModule(new ApplicationModule())
                    .build();
        }
        return applicationComponent;
    }

    public static Context getAppContext() {
        return context;
    }

    public static String getDeviceId_2() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String versionAndroid() {
        return BuildConfig.VERSION_NAME;
    }

    public static boolean NetworkConnection() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Screen width in pixels. */
    public static int getSizeScreen(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    public static int converDpToPixel(int dp, Context ctx) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ctx.getResources().getDisplayMetrics());
    }

    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(java.util.Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

    /** Name under which a downloaded file of this link is stored. */
    public static String namefileEncrtput(String link) {
        if (link == null) return "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(link.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(link.hashCode());
        }
    }

    /** Name under which an encrypted video of this link is stored. */
    public static String namefileEncrtput_video(String link) {
        return namefileEncrtput(link) + "_v";
    }

    /** Creates the hidden folders of downloaded files; true when they are there. */
    public static boolean checkEnvoirmentHide() {
        return makeHidden(GET_DIRECTORY_FILE) & makeHidden(GET_DIRECTORY_FILE_voice) & makeHidden(GET_DIRECTORY_FILE_pdf)
                & makeHidden(GET_DIRECTORY_FILE_channel) & makeHidden(GET_DIRECTORY_FILE_POSITIVE);
    }

    /** Creates the hidden folder of encrypted videos; true when it is there. */
    public static boolean checkEnvoirmentHide_encrypt() {
        return makeHidden(GET_DIRECTORY_FILE_Encrypt_Video);
    }

    private static boolean makeHidden(String path) {
        File dir = new File(path);
        if (!dir.isDirectory() && !dir.mkdirs()) return false;
        File noMedia = new File(dir, ".nomedia");
        try {
            if (!noMedia.exists()) noMedia.createNewFile();
        } catch (IOException ignored) {
        }
        return dir.isDirectory();
    }

    public static boolean checkPermissionReadEx(Context ctx) {
        return ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkPermissionWriteEx(Context ctx) {
        return ContextCompat.checkSelfPermission(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissionReadEx(Context ctx) {
        ActivityCompat.requestPermissions((Activity) ctx, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
    }

    public static void requestPermissionWriteEx(Context ctx) {
        ActivityCompat.requestPermissions((Activity) ctx, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
    }

    @SuppressWarnings("deprecation")
    public static boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) return true;
        }
        return false;
    }

    /** Opens a downloaded PDF of the course in another app. */
    public static void openWithExternalPdfReaderVesam(String pdfToken, Context ctx) {
        File file = new File(GET_DIRECTORY_FILE_pdf, namefileEncrtput(pdfToken));
        if (!file.exists()) {
            Toast.makeText(ctx, "فایل یافت نشد", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = FileProvider.getUriForFile(ctx, "fenix.team.aln.mahan.fileProvider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            ctx.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(ctx, "برنامه ای برای باز کردن فایل پیدا نشد", Toast.LENGTH_SHORT).show();
        }
    }

    /** Opens the questionnaire page; an optional one is offered first, a required one opens at once. */
    public static void questionnaire(final Activity activity, final String url, final String title, int is_required) {
        final Intent intent = new Intent(activity, Act_Webview.class);
        intent.putExtra("url_form", url);
        intent.putExtra("title", title);
        if (is_required == 1) {
            activity.startActivity(intent);
            return;
        }
        final Dialog_Custom[] dialog = new Dialog_Custom[1];
        dialog[0] = new Dialog_Custom(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog[0].dismiss();
                activity.startActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog[0].dismiss();
            }
        });
        dialog[0].setTitle(title);
        dialog[0].setMessag("مایل به شرکت در نظرسنجی هستید؟");
        dialog[0].setOkText("بلی");
        dialog[0].setCancelText("بعدا");
        dialog[0].show();
    }

    /** Name of a numeric action type (the numbers of the push and deep-link table). */
    public static String getTypeIntent(Integer actionType) {
        if (actionType == null) return "";
        switch (actionType) {
            case 2: return "link";
            case 3: return "video";
            case 6: return "category";
            case 7: return "training";
            case 8: return "course";
            case 9: return "channel";
            case 10: return "webview";
            case 11: return "bahosh";
            case 13: return "topic";
            case 20: return "positive";
            case 21: return "product";
            case 22: return "book";
            default: return "photo";
        }
    }

    /**
     * Opens what a slider, banner, popup or notice points to: value_type names the target and value
     * is its id or address. With no known target an image opens full screen.
     */
    public static void IntentMain(Context ctx, String type, String value, String value_type, String location, String img) {
        String target = value_type == null ? "" : value_type.trim();
        if (target.matches("\\d+")) target = getTypeIntent(Integer.valueOf(target));
        Intent intent = null;
        try {
            switch (target) {
                case "link":
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(value));
                    break;
                case "webview":
                    intent = new Intent(ctx, Act_Webview.class).putExtra("url_form", value).putExtra("title", "");
                    break;
                case "category":
                    intent = new Intent(ctx, Act_Category.class).putExtra("id_category", Integer.parseInt(value.trim()));
                    break;
                case "training":
                    intent = new Intent(ctx, Act_Training_Singel.class).putExtra("id_train", Integer.parseInt(value.trim()));
                    break;
                case "course":
                case "product":
                    intent = new Intent(ctx, Act_Course_Single.class).putExtra("id_course", Integer.parseInt(value.trim()))
                            .putExtra("type_able", target.equals("course") ? "course" : "training_product");
                    break;
                case "channel":
                    intent = new Intent(ctx, Act_Single_Channel.class).putExtra("id_channel", Integer.parseInt(value.trim()));
                    break;
                case "bahosh":
                    intent = new Intent(ctx, Act_Home_Bahoosh.class);
                    break;
                case "topic":
                    intent = new Intent(ctx, Act_Single_Topic.class).putExtra("id_topic", Integer.parseInt(value.trim()));
                    break;
                case "positive":
                    intent = new Intent(ctx, Act_Positive_New.class);
                    break;
                case "book":
                    intent = new Intent(ctx, MainActivity.class).putExtra("book_id", Integer.parseInt(value.trim()));
                    break;
                default:
                    if (img != null && img.trim().length() > 0) {
                        ArrayList<String> images = new ArrayList<>();
                        images.add(Uri.parse(img).getScheme() == null ? ApiClient.BASE_SERVER + "files/public/" + img : img);   // a bare file name is where the sliders load it from
                        intent = new Intent(ctx, Act_ShowPic.class).putExtra("img_count", 1).putExtra("img_position", 0)
                                .putStringArrayListExtra("img_url", images);
                    }
                    break;
            }
            if (intent != null) {
                if (!(ctx instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(intent);
            }
        } catch (NumberFormatException | NullPointerException | ActivityNotFoundException e) {
            Toast.makeText(ctx, "لینک معتبر نیست", Toast.LENGTH_SHORT).show();
        }
    }

    /** A grid that lays its columns out from right to left. */
    public static class RtlGridLayoutManager extends GridLayoutManager {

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
        protected boolean isLayoutRTL() {
            return true;
        }
    }
}
