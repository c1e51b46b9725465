/*
 * Shows one chat conversation over a Socket.IO connection and lets the user send messages into it.
 * onCreate reads the chat id and a read-only flag from the intent, opens the socket with the
 * stored token, requests the first page of history and registers listeners whose event names all
 * end in that token. History pages are merged into MessageList, which is handed to the adapter
 * after every change. Sent messages are added locally first and later updated in place by the
 * server's acknowledgement and seen events. Socket callbacks arrive off the main thread, so each
 * listener posts its work to the UI thread before touching views or the list.
 */
package fenix.team.aln.mahan.online_chat;

import aln.team.fenix.personal_acountant.component.ShamsiCalleder;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Act_chat_history extends AppCompatActivity {
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.et_chat)
    public EditText et_chat;
    @BindView(R.id.tv_sales_expert)
    public TextView tv_sales_expert;
    @BindView(R.id.tv_is_online)
    public TextView tv_is_online;
    @BindView(R.id.iv_send_chat)
    public ImageView iv_send_chat;
    @BindView(R.id.ct_type_message)
    public ConstraintLayout ct_type_message;
    /**
     * Messages in display order, oldest first; it is created in create_adapter and passed to the
     * adapter through setData after every change.
     */
    public List<Obj_Message> MessageList;
    private Adapter_Chat adapter_chat;
    /**
     * Both handlers are built with the no-argument constructor while the activity is created on
     * the main thread, so their runnables run on the UI thread; handler moves typing events there
     * and handler_thread schedules the delayed reset of the status label.
     */
    private Handler handler = new Handler();
    private Handler handler_thread = new Handler();
    public LinearLayoutManager layoutManager;
    private Context contInst;

    /**
     * Page number last requested; it starts at 1 for the request sent from onCreate and is
     * advanced by onLoadMore before each later request.
     */
    private int current_paging = 1;
    /**
     * Written only by recive_allmessage, where it becomes true when the last page came back full;
     * it stays false until the first page arrives, so onLoadMore sends nothing before then.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Page size reported by the server as limit; each history response replaces it before the
     * fullness check, so this starting value is not used for that check.
     */
    private int per_param = 100;
    private ClsSharedPreference sharedPreference;
    private Socket socket;
    /**
     * Chat whose history is requested and to which sends are addressed; onCreate replaces it from
     * the intent, using 0 when the extra is absent.
     */
    private int chat_title_id = 1;
    /**
     * A value of 1 marks a chat that can only be read, and onCreate hides the message input for
     * it.
     */
    private int status_chat = 0;

    /**
     * Builds the adapter, the empty message list and a vertical layout manager; the adapter is
     * attached to rv_list only when the first sent, received or loaded message arrives.
     */
    private void create_adapter() {
        adapter_chat = new Adapter_Chat(contInst);
        MessageList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getApplicationContext());
        rv_list.setNestedScrollingEnabled(false);
        rv_list.setHasFixedSize(false);
        rv_list.setLayoutManager(layoutManager);


    }

    @OnClick(R.id.iv_send_chat)
    public void button() {
        String chat_text = et_chat.getText().toString();
        // Empty input is ignored; text made only of spaces still passes this check and is sent.
        if (chat_text.length() == 0) return;
        send_message(chat_text);


    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        // Disconnecting before finish stops the token-suffixed listeners from getting further
        // events; onDestroy disconnects again.
        socket.disconnect();

        this.finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_chat_online);
        // Binding has to come after setContentView and before any use of the @BindView fields
        // below.
        ButterKnife.bind(this);
        contInst = this;

        sharedPreference = new ClsSharedPreference(this);

        chat_title_id = getIntent().getIntExtra("chat_title_id", 0);
        status_chat = getIntent().getIntExtra("status_chat", 0);
        rlLoading.setVisibility(View.VISIBLE);
        if (status_chat == 1) {
            ct_type_message.setVisibility(View.GONE);
        } else {
            ct_type_message.setVisibility(View.VISIBLE);

        }
        tv_is_online.setVisibility(View.GONE);

        try {
            // The token goes both into the connection URL as a query parameter and onto the end of
            // every event name emitted or listened for below.
            socket = IO.socket(sharedPreference.get_chatserver() + "?token=" + sharedPreference.getToken());
            socket.connect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", current_paging);
            jsonObject.put("chat_title_id", chat_title_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        socket.emit("getAllMessage-" + sharedPreference.getToken(), jsonObject);
        socket.on("sendAllMessage-" + sharedPreference.getToken(), recive_allmessage);
        socket.on("getMessage-" + sharedPreference.getToken(), recive_message);
        socket.on("received-" + sharedPreference.getToken(), respons_server);
        socket.on("receivedadmin-" + sharedPreference.getToken(), respons_reciveadmin);
        socket.on("typing-" + sharedPreference.getToken(), show_typing);
        // create_adapter runs after the listeners are registered; this holds because callbacks
        // from the socket thread are posted to the UI thread and run only after onCreate has
        // returned.
        create_adapter();


        et_chat.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // Every edit, including the clearing of the field after a send, emits a typing
                // event with no payload.
                socket.emit("typing-" + sharedPreference.getToken());

            }
        });


        // The listener calls onLoadMore when more items are wanted; the page counter is advanced
        // first, and a request goes out only if the previous response was a full page. The spinner
        // shown here is hidden again when recive_allmessage handles the reply.
        rv_list.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                incrementCurrentPaging(Act_chat_history.this);
                if (isHaveMoreDataToLoad(Act_chat_history.this)) {
                    pv_loadingbt.setVisibility(View.VISIBLE);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("page", getCurrentPaging(Act_chat_history.this));
                        jsonObject.put("chat_title_id", getChatTitleId(Act_chat_history.this));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    socket.emit("getAllMessage-" + sharedPreference.getToken(), jsonObject);
                }

            }
        });

    }

    /**
     * Adds the message to the list at once and only then emits it; the id made from the current
     * seconds is sent as id_msg, which respons_server uses to find this entry when the server
     * acknowledges it.
     */
    private void send_message(String meg) {


        Obj_Message obj_message = new Obj_Message();
        obj_message.setDate(getCurrentdate_shamsi());
        obj_message.setCreateAt(getCurrentTime());
        obj_message.setId(getCurrentTimeStamp());
        obj_message.setText(meg);
        // Local messages start with messageStatus 0, type 0 and seen -1; respons_server later sets
        // seen to 0, and respons_reciveadmin sets it to 1.
        obj_message.setMessageStatus(0);
        obj_message.setType(0);
        obj_message.setSeen(-1);

        MessageList.add(obj_message);
        adapter_chat.setData(MessageList);
        adapter_chat.notifyDataSetChanged();
        // setAdapter runs here because create_adapter leaves rv_list without an adapter.
        rv_list.setAdapter(adapter_chat);
        et_chat.setText("");
        // The list holds at least the message just added, so the index is 0 or more and the new
        // message is scrolled into view.
        rv_list.scrollToPosition(MessageList.size() - 1);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("text", meg);
            jsonObject.put("id_msg", obj_message.getId());
            jsonObject.put("chat_title_id", chat_title_id);
            jsonObject.put("type", 0);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        socket.emit("sendMessage-" + sharedPreference.getToken(), jsonObject);


    }

    /**
     * Formats the current time as 12-hour hours and minutes in the default locale with no AM/PM
     * marker, so 14:05 and 02:05 both give 02:05.
     */
    public String getCurrentTime() {
        final Date date = new Date();
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm");
        String output = null;

        output = simpleDateFormat.format(date);

        return output;
    }

    /**
     * Returns whole seconds since the epoch as a decimal string; 1234567890999 ms gives
     * 1234567890, so two sends in the same second get equal ids.
     */
    public String getCurrentTimeStamp() {
        try {

            Long tsLong = System.currentTimeMillis() / 1000;
            String ts = tsLong.toString();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Date date = new Date();
            return ts;

        } catch (Exception e) {
            e.printStackTrace();

            return null;
        }
    }

    /**
     * Returns the date string that ShamsiCalleder.getCurrentShamsidate_chat gives, stored on
     * locally sent messages.
     */
    public String getCurrentdate_shamsi() {
        ShamsiCalleder shamsiCalleder = new ShamsiCalleder();
        return shamsiCalleder.getCurrentShamsidate_chat();
    }

    /**
     * Each typing event sets the status label to the typing text and makes it visible, then 2000
     * ms later sets it to the online text; the label is never hidden again afterwards. Earlier
     * delayed resets are not cancelled, so every event schedules its own.
     */
    public Emitter.Listener show_typing = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            handler.post(new Runnable() {
                @Override
                public void run() {

                    handler_thread.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tv_is_online.setText("آنلاین");
                        }
                    }, 2000);
                    tv_is_online.setText("در حال نوشتن...");
                    tv_is_online.setVisibility(View.VISIBLE);
                }
            });
        }
    };

    /**
     * Appends a message pushed from the other side with messageStatus 1; args[0] is cast to
     * JSONObject. If a field is missing, the JSONException is printed and the partly filled
     * message is still added and shown.
     */
    public Emitter.Listener recive_message = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            Act_chat_history.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObject = (JSONObject) args[0];
                    Obj_Message obj_message = new Obj_Message();
                    try {
                        obj_message.setText(jsonObject.getString("text"));
                        obj_message.setMessageStatus(1);
                        obj_message.setId(jsonObject.getString("id"));
                        obj_message.setType(jsonObject.getInt("type"));
                        obj_message.setCreateAt(jsonObject.getString("createdAt"));
                        obj_message.setDate(jsonObject.getString("date"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    MessageList.add(obj_message);
                    adapter_chat.setData(MessageList);
                    adapter_chat.notifyDataSetChanged();
                    rv_list.setAdapter(adapter_chat);
                    rv_list.scrollToPosition(MessageList.size() - 1);
                }
            });
        }
    };


    /**
     * Server acknowledgement of a sent message: when status is true, every list entry whose id
     * equals id_msg gets seen 0. Because local ids are send-time seconds, two messages sent in the
     * same second are both matched. A false status leaves the list untouched.
     */
    public Emitter.Listener respons_server = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            Act_chat_history.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObject = (JSONObject) args[0];
                    ArrayList<Obj_Message> arrayList = new ArrayList<>();
                    try {
                        if (jsonObject.getBoolean("status")) {

                            String id_msg = jsonObject.getString("id_msg");

                            List<Obj_Message> ld = adapter_chat.getData();
                            for (int i = 0; i < ld.size(); i++) {

                                if (ld.get(i).getId().equals(id_msg)) {
                                    ld.get(i).setSeen(0);

                                }
                            }
                            adapter_chat.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    };


    /**
     * When status is true, sets seen to 1 on every message in the adapter's list rather than on
     * one id, then refreshes the view.
     */
    public Emitter.Listener respons_reciveadmin = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            Act_chat_history.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObject = (JSONObject) args[0];
                    ArrayList<Obj_Message> arrayList = new ArrayList<>();
                    try {
                        if (jsonObject.getBoolean("status")) {

                            String id_msg = jsonObject.getString("id_msg");
                            List<Obj_Message> ld = adapter_chat.getData();
                            for (int i = 0; i < ld.size(); i++) {

                                ld.get(i).setSeen(1);

                            }
                            adapter_chat.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    };


    /**
     * Handles one page of history: reads limit into per_param, parses docs, a JSON array sent as a
     * string, places the messages before the current list, reattaches and refreshes the adapter,
     * and decides whether another page may be requested. A JSONException anywhere skips the merge,
     * so the list and both loading views stay as they were.
     */
    public Emitter.Listener recive_allmessage = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            Act_chat_history.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObject = (JSONObject) args[0];

                    try {


                        int per = jsonObject.getInt("limit");
                        setPerParam(Act_chat_history.this, per);
                        JSONArray jsonArray = new JSONArray(jsonObject.getString("docs"));
                        List<Obj_Message> m = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            Obj_Message obj_message = new Obj_Message();
                            obj_message.setSeen(obj.getInt("seen"));
                            obj_message.setText(obj.getString("text"));
                            obj_message.setMessageStatus(obj.getInt("messageStatus"));
                            obj_message.setId(obj.getString("id"));
                            obj_message.setType(obj.getInt("type"));
                            obj_message.setCreateAt(obj.getString("createdAt"));
                            obj_message.setDate(obj.getString("date"));

                            m.add(obj_message);

                        }

                        // older pages are prepended to the existing list
                        Collections.reverse(m);
                        // Reversing m, reversing the list, appending and reversing again puts the
                        // page before the old items in its server order: with list [a, b] and page
                        // [x, y], m becomes [y, x], the list [b, a], then [b, a, y, x], and
                        // finally [x, y, a, b].
                        Collections.reverse(MessageList);
                        MessageList.addAll(m);
                        Collections.reverse(MessageList);


                        pv_loadingbt.setVisibility(View.GONE);
                        rlLoading.setVisibility(View.GONE);
                        adapter_chat.setData(MessageList);
                        rv_list.setAdapter(adapter_chat);

                        adapter_chat.notifyDataSetChanged();
                        // Scrolls to the newest message after every page, including older pages
                        // loaded while scrolling up.
                        rv_list.scrollToPosition(MessageList.size() - 1);
                        // A full page means more may follow: with limit 20, twenty docs let
                        // onLoadMore send its next request, while seven, or an empty page, stop
                        // further paging.
                        if (m.size() == getPerParam(Act_chat_history.this)) {
                            setHaveMoreDataToLoad(Act_chat_history.this, true);
                        } else {
                            setHaveMoreDataToLoad(Act_chat_history.this, false);
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    };

    /**
     * These static accessors read or write the given instance's fields; the scroll listener and
     * the history listener call several of them.
     */
    public static ClsSharedPreference getSharedPreference(Act_chat_history act_chat_history) {
        return act_chat_history.sharedPreference;
    }

    public static Socket getSocket(Act_chat_history act_chat_history) {
        return act_chat_history.socket;
    }

    public static int getCurrentPaging(Act_chat_history act_chat_history) {
        return act_chat_history.current_paging;
    }

    /**
     * Post-increment returns the page number before the increase, 1 when current_paging becomes 2;
     * onLoadMore ignores the result and reads the new value with getCurrentPaging.
     */
    public static int incrementCurrentPaging(Act_chat_history act_chat_history) {
        return act_chat_history.current_paging++;
    }

    public static boolean isHaveMoreDataToLoad(Act_chat_history act_chat_history) {
        return act_chat_history.mHaveMoreDataToLoad;
    }

    /**
     * Stores the flag and returns the same value.
     */
    public static boolean setHaveMoreDataToLoad(Act_chat_history act_chat_history, boolean haveMoreDataToLoad) {
        act_chat_history.mHaveMoreDataToLoad = haveMoreDataToLoad;
        return haveMoreDataToLoad;
    }

    public static int getChatTitleId(Act_chat_history act_chat_history) {
        return act_chat_history.chat_title_id;
    }

    public static Handler getHandlerThread(Act_chat_history act_chat_history) {
        return act_chat_history.handler_thread;
    }

    public static Handler getHandler(Act_chat_history act_chat_history) {
        return act_chat_history.handler;
    }

    public static Adapter_Chat getAdapterChat(Act_chat_history act_chat_history) {
        return act_chat_history.adapter_chat;
    }

    public static int getPerParam(Act_chat_history act_chat_history) {
        return act_chat_history.per_param;
    }

    /**
     * Stores the page size and returns the same value.
     */
    public static int setPerParam(Act_chat_history act_chat_history, int per_param) {
        act_chat_history.per_param = per_param;
        return per_param;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disconnecting here also covers leaving by the system back button or by the system
        // destroying the activity, where onClickBack is not called.
        socket.disconnect();
    }
}
