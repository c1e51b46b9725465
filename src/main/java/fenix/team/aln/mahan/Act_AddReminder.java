/*
 * Lets the user compose a reminder for a training item passed in by Intent (id, name, image) and
 * saves it to the local database. onCreate binds views, creates the preference and database
 * helpers, reads the extras and fills the day spinner; tapping the time field opens a 24-hour
 * picker that writes "H:MM" into tv_time. On submit, the sound flag and spinner position are read,
 * validate checks the fields in order and toasts the first problem, and only on success is an
 * Obj_reminder built, inserted between dbAdapter.open and close, and the screen finished.
 */
package fenix.team.aln.mahan;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.ser.Obj_reminder;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Calendar;

public class Act_AddReminder extends AppCompatActivity {

    @BindView(R.id.edt_title)
    public EditText edt_title;
    @BindView(R.id.et_description)
    public EditText edt_content;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.radioSound)
    public RadioGroup radioSound;
    @BindView(R.id.rbSOn)
    public RadioButton rbSOn;
    @BindView(R.id.rbSOff)
    public RadioButton rbSOff;
    @BindView(R.id.spinnerBlood)
    public Spinner spinnerBlood;

    /**
     * Set to the activity itself in onCreate; used for toasts, the time picker and the spinner
     * adapter.
     */
    public Context context;
    private ArrayList<String> list_order_spinnerOff;

    public ClsSharedPreference sharedPreference;

    public DbAdapter dbAdapter;
    private String img_train, name_train;
    private int before_time, before_alarm;
    /**
     * day holds the spinner position and sound is 1 for on, 0 for off; both are filled in
     * ll_submit just before validation.
     */
    private int id_train, day, sound;


    /**
     * The picker opens at the current hour and minute; the final true selects 24-hour mode.
     */
    private void Choose_time() {
        final Calendar c = Calendar.getInstance();
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(context,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {
                        String m;
                        m = String.valueOf(minute);
                        // Minutes are padded to two digits while hours are not: 9:05 shows "9:05",
                        // 14:30 shows "14:30". This exact text becomes the reminder time.
                        if (minute < 10)
                            m = "0" + minute;
                        tv_time.setText(hourOfDay + ":" + m);
                    }
                }, mHour, mMinute, true);
        timePickerDialog.show();
    }

    /**
     * Returns the screen width in pixels. The context must be an Activity, or the cast throws.
     */
    public static int getSizeScreen(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        return width;
    }

    /**
     * Binding failures are caught and printed rather than thrown, so constructing a holder does
     * not fail on binding.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Spinner adapter over a list of strings: the closed view is inflated from spinner_orders on
     * each call, while dropdown rows use item_spinner_orders and reuse recycled views through a
     * tagged ViewHolder.
     */
    public class CustomSpinnerAdapterOff extends BaseAdapter {
        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapterOff(Context context, ArrayList<String> asr) {
            items = asr;
            activity = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, since the strings carry none of their own.
            return position;
        }

        @Override
        public View getDropDownView(final int position, View view, ViewGroup parent) {
            ViewHolder holder;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // New rows get a holder stored as the tag and recycled rows read it back, so the cast
            // holds only because every row is created in this branch.
            if (view == null) {
                holder = new ViewHolder();
                view = inflater
                        .inflate(R.layout.item_spinner_orders, parent, false);
                holder.textView = (TextView) view
                        .findViewById(R.id.tvItemSpineer_txt);
                holder.rootLayout = (RelativeLayout) view.findViewById(R.id.rlItemSpineer);
                view.setTag(holder);

            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Alternate row background colours
            Resources resources = getResources();
            // Set on every call because a recycled row keeps its previous colour; position 0 gets
            // gray, 1 white, 2 gray and so on.
            if (position % 2 == 1) {
                holder.rootLayout.setBackgroundColor(resources.getColor(R.color.white));
            } else {
                holder.rootLayout.setBackgroundColor(resources.getColor(R.color.gray_eeeeee));
            }

            for (int i = 0; i <= items.size(); i++) {
                holder.textView.setText(items.get(position));
            }
            return view;
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // No convertView reuse here: a new row is inflated each time the closed spinner
            // redraws.
            View row = inflater.inflate(R.layout.spinner_orders, parent, false);
            final TextView textView = (TextView) row
                    .findViewById(R.id.tvItemSpineer_txt_selected);
            final LinearLayout llView = (LinearLayout) row.findViewById(R.id.llItemSpineer_txt_selected);
            final String value = items.get(position);
            textView.setText(value);
            return row;
        }

        public class ViewHolder {
            public TextView textView;
            public RelativeLayout rootLayout;
        }
    }

    /**
     * Fills eight entries at fixed positions 0 to 7; ll_submit stores the position, not the text,
     * and position 7 alone selects the daily repeat.
     */
    private void initCustomSpinnerOff() {
        list_order_spinnerOff = new ArrayList<String>() {
            {
                add(0, "\u0634\u0646\u0628\u0647");
                add(1, "\u06cc\u06a9 \u0634\u0646\u0628\u0647");
                add(2, "\u062f\u0648 \u0634\u0646\u0628\u0647");
                add(3, "\u0633\u0647 \u0634\u0646\u0628\u0647");
                add(4, "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647");
                add(5, "\u067e\u0646\u062c \u0634\u0646\u0628\u0647");
                add(6, "\u062c\u0645\u0639\u0647");
                add(7, "\u0647\u0631\u0631\u0648\u0632");
            }
        };

        CustomSpinnerAdapterOff customSpinnerAdapterOff = new CustomSpinnerAdapterOff(context, list_order_spinnerOff);
        spinnerBlood.setAdapter(customSpinnerAdapterOff);
        // The default is the last entry, position 7, so an untouched spinner yields repeat "day".
        spinnerBlood.setSelection(7);
    }


    @OnClick(R.id.ivback)
    public void clickBack() {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @OnClick(R.id.ll_submit)
    public void ll_submit() {
        // With neither button checked, sound keeps its earlier value (0 at first), but validate
        // then rejects the submit because the group reports no checked id.
        if (rbSOn.isChecked())
            sound = 1;
        else if (rbSOff.isChecked())
            sound = 0;

        day = spinnerBlood.getSelectedItemPosition();

        if (validate()) {
            Obj_reminder reminder = new Obj_reminder();
            reminder.setTitle(edt_title.getText().toString());
            reminder.setContent(edt_content.getText().toString());
            // Position 7 maps to repeat "day" and positions 0 to 6 to "week", with the position
            // itself kept in day.
            reminder.setRepeat(day == 7 ? "day" : "week");
            reminder.setTime(tv_time.getText().toString());
            reminder.setDay(day);
            // The token from shared preferences is stored as the reminder's user id.
            reminder.setId_user(sharedPreference.getToken());
            reminder.setSound(sound);
            reminder.setId_train(id_train);
            reminder.setImg_train(img_train);
            reminder.setName_train(name_train);
            // Every new reminder starts with status and day_push at 0.
            reminder.setStatus(0);
            reminder.setDay_push(0);
            // The database is opened just for this insert and closed afterwards; finish follows
            // the toast, which stays visible after the activity closes.
            dbAdapter.open();
            dbAdapter.INSERT_Reminder(reminder);
            Toast.makeText(context, "\u062a\u0645\u0631\u064a\u0646 \u0634\u0645\u0627 \u062b\u0628\u062a \u0634\u062f.", Toast.LENGTH_SHORT).show();
            dbAdapter.close();
            finish();
        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one toast: title,
     * content, time, then sound choice. Returns true only when all four pass.
     */
    private boolean validate() {
        boolean containVoid = false;
        // Text shorter than three characters fails: "ab" is rejected, "abc" passes. The content
        // check below uses the same rule.
        if (edt_title.getText().toString().isEmpty() || edt_title.getText().toString().length() < 3) {
            Toast.makeText(context, "\u0641\u064a\u0644\u062f \u0639\u0646\u0648\u0627\u0646 \u0631\u0627 \u0686\u0643 \u0643\u0646\u064a\u062f", Toast.LENGTH_SHORT).show();
        } else if (edt_content.getText().toString().isEmpty() || edt_content.getText().toString().length() < 3) {
            Toast.makeText(context, "\u0641\u064a\u0644\u062f \u0645\u062a\u0646 \u06cc\u0627\u062f\u0622\u0648\u0631\u06cc \u0631\u0627 \u0686\u0643 \u0643\u0646\u064a\u062f", Toast.LENGTH_SHORT).show();
        } else if (tv_time.getText().toString().equals(getString(R.string.chooze_time))) {
            Toast.makeText(context, "\u0641\u064a\u0644\u062f \u0632\u0645\u0627\u0646 \u06cc\u0627\u062f\u0622\u0648\u0631\u06cc \u0631\u0627 \u0686\u0643 \u0643\u0646\u064a\u062f", Toast.LENGTH_SHORT).show();
        } else if (radioSound.getCheckedRadioButtonId() == -1) {
            Toast.makeText(context, "\u0641\u064a\u0644\u062f \u0635\u062f\u0627 \u062f\u0627\u0631 \u0628\u0648\u062f\u0646 \u064a\u0627 \u0646\u0628\u0648\u062f\u0646 \u0631\u0627 \u0645\u0634\u062e\u0635 \u0643\u0646\u064a\u062f", Toast.LENGTH_SHORT).show();
        } else {
            containVoid = true;
        }
        return containVoid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_add_reminder);
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(this);
        dbAdapter = new DbAdapter(context);
        // A missing id_train extra defaults to 0; missing name or image extras yield null.
        id_train = getIntent().getIntExtra("id_train", 0);
        name_train = getIntent().getStringExtra("name_train");
        img_train = getIntent().getStringExtra("img_train");
        // Must follow ButterKnife.bind, since it sets the adapter on the bound spinnerBlood.
        initCustomSpinnerOff();
    }

    @OnClick(R.id.tv_time)
    public void tv_time() {
        Choose_time();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping with ViewPump lets view inflation in this activity pass through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
