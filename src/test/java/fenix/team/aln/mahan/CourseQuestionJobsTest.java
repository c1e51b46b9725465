/*
 * Robolectric tests that drive the course Q&A screen through the app's own views against the
 * FakeServer from TestServer, then check the server's data arrays. Each test first logs in through
 * ChannelJobsTest.login, which returns the user id used to match the server records. questions()
 * then reaches the Q&A screen the way a user does. The first test votes on an existing question,
 * asks a new one and checks the vote tab's order. The second checks that a blank question is
 * refused on the phone and nothing reaches the server.
 */
package fenix.team.aln.mahan;

import static fenix.team.aln.mahan.ChannelJobsTest.home;
import static fenix.team.aln.mahan.ChannelJobsTest.login;
import static fenix.team.aln.mahan.ChannelJobsTest.rowWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import fenix.team.aln.mahan.stub.FakeServer;

/** The course Q&A, from the course screen: read, vote and ask. */
@RunWith(RobolectricTestRunner.class)
public class CourseQuestionJobsTest {
    /**
     * Fetched afresh in setUp; tests read its named arrays ("votes", "discuss") to see what the
     * screens sent.
     */
    FakeServer server;

    @After
    public void quiet() {
        AppRunner.quiet();
    }

    @Before
    public void setUp() throws Exception { server = TestServer.get(); }

    /** The course screen as the home's course button opens it, then its Q&A button. */
    static Activity questions() {
        home();
        // Course 1 with type "course" are the extras the course screen reads. Its Q&A panel
        // rl_Discuss is shown only once the course data has arrived, so the tap waits up to 10
        // seconds for it.
        Activity course = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Course_Single.class)
                .putExtra("id_course", 1).putExtra("type_able", "course"));
        AppRunner.waitUntil(() -> course.findViewById(R.id.rl_Discuss).getVisibility() == View.VISIBLE, 10000);
        AppRunner.tap(course.findViewById(R.id.rl_Discuss_click));
        // The Q&A activity is the one started from the course screen by that tap.
        return AppRunner.follow(course, Act_UserQuestion.class, 5000);
    }

    @Test
    public void readVoteAndAskCourseQuestion() throws Exception {
        // The returned id must appear as id_user_app in both the vote and the new question.
        int me = login(server, "09120006201");
        Activity qa = questions();
        View all = ((Act_UserQuestion) qa).allFragment.getView();
        AppRunner.tap(rowWith(all, R.id.rvList, "Is there a workbook?").findViewById(R.id.ivlike));
        // The vote is matched as a substring of the array's JSON text, so this relies on the
        // fields being stored in the order kind, id_value, id_user_app; id_value 1 is the voted
        // question.
        AppRunner.waitUntil(() -> server.data("votes").toString().contains("\"kind\":\"discuss\",\"id_value\":1,\"id_user_app\":" + me), 10000);
        AppRunner.settle(500); // the screen takes the vote's answer before the next step reloads the list

        ((EditText) all.findViewById(R.id.edtQuestion)).setText("Are there subtitles?");
        AppRunner.tap(all.findViewById(R.id.tvSend));
        rowWith(all, R.id.rvList, "Are there subtitles?");
        // rowWith has already waited for the new row to show, so the question's record is the last
        // element of "discuss".
        JsonArray d = server.data("discuss");
        JsonObject q = d.get(d.size() - 1).getAsJsonObject();
        assertEquals(1, q.get("id_course").getAsInt());
        assertEquals(me, q.get("id_user_app").getAsInt());

        AppRunner.tap(qa.findViewById(R.id.tv_vote));             // the vote tab: the voted question leads
        AppRunner.slide(qa.findViewById(R.id.view_pager));
        View vote = ((Act_UserQuestion) qa).voteFragment.getView();
        // Row 0 of the vote tab must be the same view as the voted question's row, so the vote tab
        // orders questions by votes.
        assertEquals(AppRunner.row(vote.findViewById(R.id.rvList), 0), rowWith(vote, R.id.rvList, "Is there a workbook?"));
        AppRunner.tap(qa.findViewById(R.id.tv_all));
        AppRunner.slide(qa.findViewById(R.id.view_pager));
        // Back on the all tab, the ask box must still be on screen after the two page slides.
        assertTrue(all.findViewById(R.id.edtQuestion).isShown());
    }

    @Test
    public void emptyQuestionIsRefused() throws Exception {
        login(server, "09120006202");
        // The count before the tap proves that no question was added.
        int before = server.data("discuss").size();
        View all = ((Act_UserQuestion) questions()).allFragment.getView();
        ((EditText) all.findViewById(R.id.edtQuestion)).setText("   ");
        AppRunner.tap(all.findViewById(R.id.tvSend));
        // Three spaces count as empty, and the toast is raised at once on the tap.
        assertEquals("سوال خود را بنویسید", ShadowToast.getTextOfLatestToast());
        // The pause leaves time for any request to land before the count is compared.
        AppRunner.settle(500);
        assertEquals(before, server.data("discuss").size());
    }
}
