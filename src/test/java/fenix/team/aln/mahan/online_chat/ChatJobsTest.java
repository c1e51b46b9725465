/*
 * Drives the support chat screens end to end under Robolectric, with a FakeServer answering the
 * REST calls and one shared FakeChatServer carrying the live chat traffic. Each test signs in a
 * new phone number and creates chat titles through the REST API. It then opens the chat list, the
 * rooms screen, the start dialog or a conversation, and checks both the views and the records the
 * two servers hold. setUp writes the chat server's address into the server config and switches
 * chat on before any screen starts, and tearDown clears both. home() must run before newTitle(),
 * because it sets the token that newTitle() sends.
 */
package fenix.team.aln.mahan.online_chat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import fenix.team.aln.mahan.Act_Main_New;
import fenix.team.aln.mahan.AppRunner;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.TestServer;
import fenix.team.aln.mahan.store.activity.StoreJobsTest;
import fenix.team.aln.mahan.stub.FakeChatServer;
import fenix.team.aln.mahan.stub.FakeServer;

/** Jobs of the support chat, against the server stand-in and the socket.io chat stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    /**
     * Upper bound in milliseconds for every wait and follow in this class, since chat replies
     * arrive asynchronously through the chat server.
     */
    private static final long T = 15000;
    /**
     * Static, so one FakeChatServer instance is reused by every test of the class; it is built
     * from the FakeServer on first use only.
     */
    private static FakeChatServer chat;
    private FakeServer server;
    private String token;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        // The null check and creation of the static chat field sit inside one class lock, so two
        // setUp calls cannot both create a server.
        synchronized (ChatJobsTest.class) {
            if (chat == null) chat = new FakeChatServer(server);
            // The value chat.start() returns is published as chatserver, and chat_active 1 turns
            // chat on. Both must be in the config before home() starts Act_Main_New, whose home
            // reply carries them to the app.
            server.config().addProperty("chatserver", chat.start());
            server.config().addProperty("chat_active", 1);
        }
    }

    @After
    public void tearDown() {
        AppRunner.quiet();
        // Resets both entries so screens opened later, from other test classes, find chat switched
        // off with no server address.
        server.config().addProperty("chatserver", "");
        server.config().addProperty("chat_active", 0);
    }

    /**
     * Finds a view by id inside the row at adapter position pos. Several tests call it and discard
     * the result, so that the lookup at that position must succeed before they go on.
     */
    private static View row(RecyclerView rv, int pos, int id) {
        return AppRunner.row(rv, pos).findViewById(id);
    }

    /** Signs in and opens the home screen, whose reply tells the app where the chat server is. */
    private Act_Main_New home(String phone) throws Exception {
        // The token field is set here and read by newTitle(). Signing in comes before the activity
        // starts, so the home request is made as a signed-in user.
        token = StoreJobsTest.login(server, phone);
        Act_Main_New home = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Main_New.class));
        // The chat icon being shown is the sign that the home reply, with chat_active 1, has been
        // applied.
        AppRunner.waitUntil(() -> home.iv_chat.isShown(), T);
        return home;
    }

    /**
     * Creates a title straight through the REST API, fixed to train 1, course 1 and room 1, and
     * returns the server's id_title. It needs the token from home().
     */
    private int newTitle(String title) throws Exception {
        return StoreJobsTest.post("submitChatTitle", "token", token, "title", title, "train_id", "1", "course_id", "1", "chat_room_id", "1")
                .get("id_title").getAsInt();
    }

    /**
     * Opens a conversation by title id, where status 0 is an open chat and 1 a closed one. It
     * returns only after the loading overlay is gone, so the history has been loaded.
     */
    private Act_chat_history open(int title, int status) {
        Act_chat_history c = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_chat_history.class)
                .putExtra("chat_title_id", title).putExtra("status_chat", status));
        AppRunner.waitUntil(() -> c.rlLoading.getVisibility() == View.GONE, T);
        return c;
    }

    @Test
    public void myConversationsFromHome() throws Exception {
        Act_Main_New home = home("09121100001");
        // The title is created after home is shown, so the list opened from the chat icon has to
        // fetch it from the server.
        int id = newTitle("Video does not play");
        AppRunner.tap(home.iv_chat);
        Act_List_Chat list = AppRunner.follow(home, Act_List_Chat.class, T);
        assertEquals("Video does not play", ((TextView) row(list.rvList, 0, R.id.tv_title)).getText().toString());
        AppRunner.tap(row(list.rvList, 0, R.id.cl_item));
        // Under Robolectric a row tap only records the start intent, so its target class and
        // extras are checked; status_chat 0 marks an open chat.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(Act_chat_history.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getIntExtra("chat_title_id", 0));
        assertEquals(0, next.getIntExtra("status_chat", -1));
    }

    @Test
    public void startNewChat() throws Exception {
        home("09121100002");
        // Made after home(), so userByPhone finds the user that the sign-in created; training 2
        // becomes the dialog's second row.
        server.data("purchases").add(com.google.gson.JsonParser.parseString(   // a bought training beside the two free ones
                "{\"id_user_app\":" + server.userByPhone("09121100002").get("id") + ",\"type\":\"training\",\"id_value\":2}"));
        for (int k = 1; k <= 12; k++) newTitle("Question " + k);   // a long list of chats above the new-chat button
        // deepCopy leaves the seeded room untouched; only the copy is given id 2.
        JsonObject room = server.data("chat_rooms").get(0).getAsJsonObject().deepCopy();   // and two rooms above the rooms' back button
        room.addProperty("id", 2);
        server.data("chat_rooms").add(room);
        Act_List_Chat list = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_List_Chat.class));
        // Reaching row 9 shows that the twelve-title list really lays out at least ten rows.
        row(list.rvList, 9, R.id.tv_title);
        AppRunner.tap(list.findViewById(R.id.rl_online_chat_click));
        Act_Chat_Online first = AppRunner.follow(list, Act_Chat_Online.class, T);
        // The first visit only checks that row 1 (the second room) exists and that iv_back
        // finishes the screen. A second visit is then opened for the rest of the flow.
        row(first.rvList, 1, R.id.tv_title);
        AppRunner.tap(first.findViewById(R.id.iv_back));
        assertTrue(first.isFinishing());
        AppRunner.tap(list.findViewById(R.id.rl_online_chat_click));
        Act_Chat_Online rooms = AppRunner.follow(list, Act_Chat_Online.class, T);
        row(rooms.rvList, 0, R.id.tv_title);
        AppRunner.tap(rooms.rvList.findViewHolderForAdapterPosition(0).itemView);
        DialogStartChat dialog = AppRunner.follow(rooms, DialogStartChat.class, T);
        // Row 1 is the bought training. The first child of its RadioGroup is the button whose text
        // is the training name.
        View train = ((RadioGroup) row(dialog.rv_trains, 1, R.id.rb_train)).getChildAt(0);
        assertEquals(3, dialog.rv_trains.getAdapter().getItemCount());
        assertEquals("Stock market", ((TextView) train).getText().toString());
        AppRunner.assertSpansScreen(dialog.getWindow());
        AppRunner.tap(dialog.tv_start_chat);
        // Tapping start with no title and no training chosen is refused with a toast, whose exact
        // text is compared as escaped literals.
        assertEquals("\u0644\u0637\u0641\u0627 \u0639\u0646\u0648\u0627\u0646 \u0686\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", ShadowToast.getTextOfLatestToast());
        AppRunner.tap(train);
        // Choosing a training loads a month list asynchronously; the chat cannot be started until
        // month_selector has an adapter and a selected item.
        AppRunner.waitUntil(() -> dialog.month_selector.getAdapter() != null && dialog.month_selector.getSelectedItem() != null, T);
        // The short settles let layout run, so the heights checked below are measured ones.
        AppRunner.settle(300);
        dialog.et_title.setText("Question about saving");
        AppRunner.settle(100);
        // Each control must be at least 24 px tall, so none has collapsed in the dialog's layout.
        for (View v : new View[]{dialog.et_title, dialog.tv_start_chat, dialog.month_selector, dialog.findViewById(R.id.ivClose)})
            assertTrue(v.getHeight() >= 24);
        AppRunner.tap(dialog.tv_start_chat);
        Act_chat_history chatScreen = AppRunner.follow(dialog, Act_chat_history.class, T);
        // Starting the chat also finishes the rooms screen behind the dialog.
        assertTrue(rooms.isFinishing());
        // The newest title is the last in chat_titles. Train 2 and course 2 come from the bought
        // training, and room 1 from the tapped row 0.
        JsonObject t = server.data("chat_titles").get(server.data("chat_titles").size() - 1).getAsJsonObject();
        assertEquals("Question about saving", t.get("title").getAsString());
        assertEquals(2, t.get("train_id").getAsInt());
        assertEquals(2, t.get("course_id").getAsInt());
        assertEquals(1, t.get("chat_room_id").getAsInt());
        assertEquals(t.get("id").getAsInt(), chatScreen.getIntent().getIntExtra("chat_title_id", 0));
    }

    @Test
    public void chatInRealTime() throws Exception {
        home("09121100003");
        int id = newTitle("Payment question");
        Act_chat_history c = open(id, 0);
        c.et_chat.setText("Hello, is anyone there?");
        AppRunner.tap(c.iv_send_chat);
        // Waits until the sent message is listed and still unread, with seen 0.
        AppRunner.waitUntil(() -> c.MessageList.get(0).getSeen() == 0, T);
        assertEquals("Hello, is anyone there?", chat.messages(id).get(0).get("text").getAsString());
        // A reply pushed by the chat server must show up on the open screen without a reload,
        // carrying message status 1.
        chat.answer(id, "Yes, how can I help?");
        AppRunner.waitUntil(() -> c.MessageList.size() == 2, T);
        assertEquals(1, c.MessageList.get(1).getMessageStatus());
        // After the reply, the header label must hold exactly this text.
        assertEquals("در حال نوشتن...", c.tv_is_online.getText().toString());
        assertEquals("Yes, how can I help?", c.MessageList.get(1).getText());
        // Marking the chat read on the chat server must flip the first message's seen flag to 1 on
        // the open screen.
        chat.read(id);
        AppRunner.waitUntil(() -> c.MessageList.get(0).getSeen() == 1, T);
        c.finish();
        // Opened again, the conversation comes back from the chat server.
        Act_chat_history again = open(id, 0);
        // seen 1 is still there after reopening, so the reloaded history keeps the read state.
        List<Obj_Message> l = again.MessageList;
        assertEquals(2, l.size());
        assertEquals("Hello, is anyone there?", l.get(0).getText());
        assertEquals("Yes, how can I help?", l.get(1).getText());
        assertEquals(1, l.get(0).getSeen());
        // With three messages on the screen the send box still keeps its line.
        chat.answer(id, "Anything else?");
        AppRunner.waitUntil(() -> again.MessageList.size() == 3, T);
        again.et_chat.setText("No, thanks");
        AppRunner.tap(again.iv_send_chat);
        // Four messages on the chat server: two sent from this screen and two answers.
        AppRunner.waitUntil(() -> chat.messages(id).size() == 4, T);
        assertEquals("No, thanks", chat.messages(id).get(3).get("text").getAsString());
    }

    @Test
    public void emptyMessageNotSentAndClosedChatHasNoInput() throws Exception {
        home("09121100004");
        int id = newTitle("Old question");
        Act_chat_history c = open(id, 0);
        // Empty text must send nothing, so both the local list and the chat server stay empty.
        c.et_chat.setText("");
        AppRunner.tap(c.iv_send_chat);
        // Gives any send time to happen before asserting that none did.
        AppRunner.settle(500);
        assertTrue(c.MessageList.isEmpty());
        assertTrue(chat.messages(id).isEmpty());
        // Closes the title by setting status 1 directly in the server data; open(id, 1) passes the
        // same status to the screen.
        for (JsonElement e : server.data("chat_titles"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) e.getAsJsonObject().addProperty("status", 1);
        Act_chat_history closed = open(id, 1);
        // A closed chat hides the whole input bar, so neither the text box nor the send button is
        // shown.
        assertEquals(View.GONE, closed.ct_type_message.getVisibility());
        assertFalse(closed.et_chat.isShown() || closed.iv_send_chat.isShown());
    }

    @Test
    public void startChatOpenedOfflineLoadsOnRetry() throws Exception {
        home("09121100005");
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network the dialog opens on its offline panel instead of loading
        // trainings.
        shadowOf(cm).setActiveNetworkInfo(null);
        DialogStartChat dialog = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), DialogStartChat.class).putExtra("chatroom_id", 1));
        assertTrue(dialog.rlNoWifi.isShown());
        // The network is restored before the retry tap, so the retry's request can reach the
        // server.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        AppRunner.tap(dialog.findViewById(R.id.tvAll_tryconnection));   // back online, the retry lists the trainings
        AppRunner.waitUntil(() -> dialog.rv_trains.getAdapter() != null && dialog.rv_trains.getAdapter().getItemCount() > 0, T);
        // Once the trainings are listed, the offline panel is hidden again.
        assertFalse(dialog.rlNoWifi.isShown());
    }
}
