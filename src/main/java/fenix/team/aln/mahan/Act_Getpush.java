/*
 * Turns a tapped push notification into navigation. onCreate reads action_type, link and id_push
 * from the launch extras, reports the click to the server, and then show_push2 maps the action
 * type to a target screen or external link. The report is asynchronous and only logs its outcome,
 * so navigation never waits for it. show_push2 either starts an activity itself or builds an
 * Intent i that is started after the switch, and the activity then finishes itself.
 */
package fenix.team.aln.mahan;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import fenix.team.aln.mahan.bahosh_activity.Act_Campain;
import fenix.team.aln.mahan.bahosh_activity.Act_Home_Bahoosh;
import fenix.team.aln.mahan.bahosh_activity.Act_Single_Topic;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.positive_activity.Act_Positive_New;
import fenix.team.aln.mahan.ser.Ser_Success_Introduce;

import java.net.MalformedURLException;
import java.net.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Getpush extends AppCompatActivity {

    private Context contInst;
    private ClsSharedPreference sharedPreference;

    /**
     * action_type picks the destination. link carries a URL, a handle or, for the id-based cases,
     * a decimal id read with Integer.parseInt, which throws NumberFormatException on any other
     * text.
     */
    private void show_push2(int action_type, String link) {

        Log.i("TAGNEW", "show_push2: " + action_type);

        Log.i("TAGNEW", "show_push3: " + link);


        Intent i = null;

        switch (action_type) {

            case 1:

                finish();

                break;


            case 2://opem link

                String html = link;

                if (!html.contains("http://") && !html.contains("https://")) {

                    html = "http://" + html;
                }
                URL url1 = null;
                try {
                    url1 = new URL(html);
                } catch (MalformedURLException e) {
                    Log.v("myApp", "bad url entered");
                }

                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url1.toString()));

                startActivity(intent1);


                break;

            case 3: //home page

                // Any running Splash is finished before a fresh one is started, so the old Splash
                // is closed before the new one opens.
                if (Splash.getInstance() != null) {
                    Splash.getInstance().finish();
                }
                i = new Intent(contInst, Splash.class);

                break;

            case 4: //telegram

                String telegram = "http://telegram.me/" + link;

                if (link.contains("https://")) {

                    telegram = link;
                }

                i = new Intent(Intent.ACTION_VIEW, Uri.parse(telegram));

                break;

            case 5: //instagram


                Uri uri = Uri.parse("http://instagram.com/_u/" + link);

                Intent insta = new Intent(Intent.ACTION_VIEW, uri);

                // Restricting the intent to the Instagram app package opens the profile there. If
                // that app is absent, startActivity throws ActivityNotFoundException, and the web
                // profile URL is opened through i instead.
                insta.setPackage("com.instagram.android");

                try {

                    startActivity(insta);

                } catch (ActivityNotFoundException e) {

                    i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + link));
                }

                break;

            case 6: //opem category

                i = new Intent(contInst, Act_Category.class);

                i.putExtra("id_category", Integer.parseInt(link));

                break;

            case 7: //opem single training

                i = new Intent(contInst, Act_Training_Singel.class);

                i.putExtra("id_train", Integer.parseInt(link));


                break;

            case 8: //opem single training course

                i = new Intent(contInst, Act_Course_Single.class);

                i.putExtra("id_course", Integer.parseInt(link));
                // type_able tells Act_Course_Single what kind of item id_course is; case 17 opens
                // the same screen with training_product.
                i.putExtra("type_able", "course");

                break;

            case 9: //opem single channel

                i = new Intent(contInst, Act_Single_Channel.class);

                i.putExtra("id_channel", Integer.parseInt(link));

                break;

            case 10: //opem from

                // Logged-in users get the form in Act_Webview. Others are sent to Act_RegLog, with
                // set_urlform(true) stored in preferences first.
                if (sharedPreference.isLoggedIn()) {

                    i = new Intent(contInst, Act_Webview.class);
                    i.putExtra("url_form", link);
                    i.putExtra("title", "فرم ارزیابی");

                } else {

                    sharedPreference.set_urlform(true);

                    i = new Intent(contInst, Act_RegLog.class);

                    Toast.makeText(contInst, "ابتدا بایستی وارد حساب کاربری شوید", Toast.LENGTH_SHORT).show();

                }

                break;

            case 11: //چالش

                i = new Intent(contInst, Act_Home_Bahoosh.class);


                break;


            case 12: // چالش های من

                i = new Intent(contInst, Act_Home_Bahoosh.class);
                i.putExtra("type_frg", "activity");


                break;


            case 13: //opem Challenge Page

                i = new Intent(contInst, Act_Single_Topic.class);

                i.putExtra("id_topic", Integer.parseInt(link));

                break;

            case 14: //opem Challenge

                i = new Intent(contInst, Act_Home_Bahoosh.class);


                break;

            case 15: //opem Campain

                i = new Intent(contInst, Act_Campain.class);

                i.putExtra("source", "push");

                break;

            case 16: //opem for pelas


                // A stored buy status of 1 sends the user to Splash; any other value opens the
                // campaign screen marked as coming from a push.
                if (sharedPreference.get_status_buy_pelas() == 1) {

                    i = new Intent(contInst, Splash.class);

                } else {

                    i = new Intent(contInst, Act_Campain.class);

                    i.putExtra("source", "push");
                }


                break;
            case 17: //opem single training product

                i = new Intent(contInst, Act_Course_Single.class);

                i.putExtra("id_course", Integer.parseInt(link));
                i.putExtra("type_able", "training_product");

                break;

            case 18:

                i = new Intent(contInst, Act_Positive_New.class);

                break;


            // Unknown types, including 0 when the action_type extra is absent, fall back to a
            // fresh Splash in the same way as case 3.
            default: //go to splash

                if (Splash.getInstance() != null) {
                    Splash.getInstance().finish();
                }

                i = new Intent(contInst, Splash.class);

                break;
        }

        // cases that already started their own activity (or just finished) leave no intent
        if (i != null) {
            startActivity(i);
        }


        // Finishing here removes this activity whichever case ran.
        finish();

    }

    /**
     * Reports the click for id_push along with the user token and device type. It is skipped
     * entirely when Global.NetworkConnection() is false, and both callbacks only log, so a failed
     * report is neither retried nor shown.
     */
    public void onClickPushToServer(int id_push) {

        if (Global.NetworkConnection()) {


            final ApiInterface mApiService = ApiClient.getClientNew().create(ApiInterface.class);

            // The app's version code, sent as the version field beside Global.type_device.
            int version = BuildConfig.VERSION_CODE;

            mApiService.clickOnPush(sharedPreference.getToken(), id_push, Global.type_device, version).enqueue(new Callback<Ser_Success_Introduce>() {
                @Override
                public void onResponse(Call<Ser_Success_Introduce> call,
                                       Response<Ser_Success_Introduce> response) {
                    Log.i("onClickPushToServer", "onResponse click-on-push-notification");

                }

                @Override
                public void onFailure(Call<Ser_Success_Introduce> call, Throwable t) {
                    Log.i("onClickPushToServer", "onFailure click-on-push-notification");

                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getpush);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);

        // Without extras nothing is reported or opened, and the activity just finishes.
        if (getIntent().getExtras() != null) {

            Bundle extras = getIntent().getExtras();
            int action_type = extras.getInt("action_type");
            String link = extras.getString("link");
            // A missing id_push defaults to -1, which is still sent to the server.
            int id_push = extras.getInt("id_push",-1);
            onClickPushToServer(id_push);
            show_push2(action_type, link);

        }


        finish();

    }
}
