// Stand-in for PersianMaterialDateTimePicker (not served by any registry): only the members this app calls.
package com.mohamadamin.persianmaterialdatetimepicker.time;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/** Picks a time of day and hands it to the listener. */
public class TimePickerDialog extends DialogFragment {
    public interface OnTimeSetListener {
        void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute);
    }

    private OnTimeSetListener listener;
    private int hour;
    private int minute;
    private boolean is24Hour;

    public static TimePickerDialog newInstance(OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.listener = listener;
        dialog.hour = hourOfDay;
        dialog.minute = minute;
        dialog.is24Hour = is24HourMode;
        return dialog;
    }

    /**
     * The platform TimePicker shown here stands in for the library's radial clock face.
     */
    @Override
    @SuppressWarnings("deprecation")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RadialPickerLayout layout = new RadialPickerLayout(getActivity());
        layout.timePicker.setIs24HourView(is24Hour);
        layout.timePicker.setCurrentHour(hour);
        layout.timePicker.setCurrentMinute(minute);
        return new AlertDialog.Builder(getActivity())
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    hour = layout.timePicker.getCurrentHour();
                    minute = layout.timePicker.getCurrentMinute();
                    if (listener != null) {
                        listener.onTimeSet(layout, hour, minute);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
