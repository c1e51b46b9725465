/*
 * Tests the hub's own-content tabs against the shared TestServer, driving the real activity
 * through Robolectric. Each test signs in with the login helpers imported from BahoshJobsTest and
 * seeds questions or answers with ask and post. It then opens the hub through hub(), switches tabs
 * and waits for text on screen or for server rows to change. confirm() presses OK on the most
 * recent dialog, so it must come right after a click that opens one.
 */
package fenix.team.aln.mahan.bahosh_frg;

import static fenix.team.aln.mahan.AppRunner.row;
import static fenix.team.aln.mahan.bahosh_activity.BahoshJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import fenix.team.aln.mahan.AppRunner;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.TestServer;
import fenix.team.aln.mahan.bahosh_activity.Act_Activity;
import fenix.team.aln.mahan.bahosh_activity.Act_Home_Bahoosh;
import fenix.team.aln.mahan.bahosh_dialog.Dialog_Sms;
import fenix.team.aln.mahan.component.ClsSharedPreference;

/** The hub's "my" tabs: my questions and answers, my profile and points. */
@RunWith(RobolectricTestRunner.class)
public class BahoshMineJobsTest {
    @After
    public void quiet() {
        AppRunner.quiet();
    }

    @Before
    public void setUp() {
        // Makes sure the shared server instance exists before any test sends a request.
        TestServer.get();
    }

    static Act_Home_Bahoosh hub() {
        // The flag is stored before the activity starts, so it is already in place when the hub is
        // created.
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).setIsActive_bahosh(1);
        return AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Home_Bahoosh.class));
    }

    static void confirm() {
        // Takes whichever dialog was shown last; if no dialog has been shown, d is null and the
        // next line throws.
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.tvDialogCustom_ok));
    }

    // My questions and my answers, each deleted from its tab
    @Test
    public void manageMine() {
        // The other account's question is the target of the answer, so the answer belongs to the
        // signed-in user and shows under My answers.
        String other = login("09121110016");
        int theirs = ask(other, "Their question A6", 3);
        String token = login("09121110006");
        int mine = ask(token, "My question A6", 3);
        // id_reply=0 posts the answer directly on the topic, not as a reply to another reply.
        post("bahooshosubmittopicreplayv2", "token=" + token + "&content=My+answer+A6&id_topic=" + theirs + "&id_reply=0");
        Act_Home_Bahoosh hub = hub();
        tab(hub, hub.ll_MyQuestion);
        waitText(hub, "My question A6");
        click(row(hub.myQuestionFragment.rvList, 0).findViewById(R.id.ll_Content));
        // Tapping the row's content starts a screen whose id_topic extra must be the id returned
        // for this user's own question.
        assertEquals(mine, shadowOf(hub).getNextStartedActivity().getIntExtra("id_topic", 0));
        click(row(hub.myQuestionFragment.rvList, 0).findViewById(R.id.rl_delete));
        confirm();
        // A result of 0 from id() is read as the topic no longer being on the server, so the
        // delete reached the server.
        AppRunner.waitUntil(() -> id("topics", "topicName", "My question A6") == 0, 5000);
        tab(hub, hub.ll_MyAnswer);
        waitText(hub, "My answer A6");
        click(row(hub.myAnswerFragment.rvList, 0).findViewById(R.id.rl_delete));
        confirm();
        AppRunner.waitUntil(() -> id("replies", "replyContent", "My answer A6") == 0, 5000);
    }

    // Two pages of my questions shown; back on the hub after an answer was sent, the list reloads while the user
    // scrolls the old rows: every page still loads
    @Test
    public void myQuestionsReloadLoadsEveryPage() {
        String token = login("09121110046");
        // 25 questions give pages of 10, 10 and 5; the wait below stops at 20, so the third page
        // is still unloaded when the reload starts.
        for (int i = 1; i <= 25; i++) ask(token, "Mine A46 " + i, 3);
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).setIsActive_bahosh(1);
        // Built through an ActivityController rather than hub() so the test can pause and resume
        // the same instance later.
        org.robolectric.android.controller.ActivityController<Act_Home_Bahoosh> c = org.robolectric.Robolectric.buildActivity(
                Act_Home_Bahoosh.class, new Intent(RuntimeEnvironment.getApplication(), Act_Home_Bahoosh.class)).setup();
        tab(c.get(), c.get().ll_MyQuestion);
        androidx.recyclerview.widget.RecyclerView rv = c.get().myQuestionFragment.rvList;
        AppRunner.waitUntil(() -> {   // the user scrolls to the list's end until two pages show
            // Scrolling to the last row is what asks for the next page; it keeps scrolling until
            // the adapter holds 20 rows.
            if (rv.getAdapter() != null && rv.getAdapter().getItemCount() < 20) rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() == 20;
        }, 10000);
        // This preference is the condition that makes the list reload when the hub resumes.
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).Set_like_dislike_answer_my(true);
        // Holding the server's lock keeps the reloaded page from arriving, so binding rows 0 and
        // 19 works on the rows already in the adapter.
        synchronized (TestServer.get()) {   // page 1 is on its way while the user scrolls the rows still shown
            c.pause().resume();
            row(rv, 0);
            row(rv, 19);
        }
        // Reaching 25 shows the third page also loaded after the reload: 10 + 10 + 5.
        AppRunner.waitUntil(() -> { rv.scrollToPosition(rv.getAdapter().getItemCount() - 1); return rv.getAdapter().getItemCount() == 25; }, 10000);
    }

    // My points, points to wallet, activity log, invite by SMS
    @Test
    public void profilePointsWalletInvite() {
        String token = login("09121110007");
        ask(token, "Question for points A7", 3);
        // The user's server id links the points row added below to this account.
        int uid = TestServer.get().userByPhone("09121110007").get("id").getAsInt();
        TestServer.get().data("points").add(com.google.gson.JsonParser.parseString(
                "{\"id\":9007,\"id_user_app\":" + uid + ",\"value\":30,\"type_point\":\"reply\",\"type_point_id\":1,\"text_type\":\"Accepted answer\"}"));
        Act_Home_Bahoosh hub = hub();
        tab(hub, hub.ll_Profile);
        // The profile shows the total of this user's points rows, here the single row worth 30.
        waitText(hub, "30 امتیاز");
        waitText(hub, "Accepted answer");
        click(hub.profileFragment.tv_change);
        confirm();
        // After conversion the server's wallet holds 3000 for the 30 points, and the next wait
        // expects the points text to fall to 0.
        AppRunner.waitUntil(() -> "3000".equals(TestServer.get().userByPhone("09121110007").get("wallet").getAsString()), 5000);
        android.view.View activity = hub.profileFragment.getView().findViewById(R.id.rl_activity);
        AppRunner.waitUntil(() -> "0 امتیاز".equals(hub.profileFragment.tv_point.getText().toString()) && activity.isShown(), 5000);
        click(activity);
        Act_Activity log = AppRunner.follow(hub, Act_Activity.class, 5000);
        waitText(log, "Question for points A7");
        click(hub.findViewById(R.id.rl_invite));
        Dialog_Sms sms = AppRunner.follow(hub, Dialog_Sms.class, 5000);
        sms.edt_name.setText("Ali");
        sms.edt_number.setText("0912");
        click(sms.findViewById(R.id.tv_sendsms));
        // A four-digit number is rejected, so no SMS screen is started.
        assertNull(shadowOf(sms).getNextStartedActivity());
        sms.edt_number.setText("09127654321");
        AppRunner.settle(100);
        // The dialog window must span the screen, and the send button must be at least 24 pixels
        // high.
        AppRunner.assertSpansScreen(sms.getWindow());
        assertTrue(sms.findViewById(R.id.tv_sendsms).getHeight() >= 24);
        click(sms.findViewById(R.id.tv_sendsms));
        Intent send = shadowOf(sms).getNextStartedActivity();
        assertEquals(Uri.parse("sms:09127654321"), send.getData());
        String code = TestServer.get().userByPhone("09121110007").get("code_reagents").getAsString();
        // The SMS body must include the user's code_reagents value taken from the server.
        assertTrue(send.getStringExtra("sms_body").contains(code));
    }
}
