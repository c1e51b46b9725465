// Stand-in for PersianMaterialDateTimePicker (not served by any registry): only the members this app calls.
package com.mohamadamin.persianmaterialdatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

/** Picks a Persian date with day / month / year wheels; months are 0-based. */
public class DatePickerDialog extends DialogFragment {
    public interface OnDateSetListener {
        /** {@code weekDay} is the Persian name of the picked date's weekday. */
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth, String weekDay);
    }

    private OnDateSetListener listener;
    private int year;
    private int month;
    private int day;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = monthOfYear;
        dialog.day = dayOfMonth;
        return dialog;
    }

    /**
     * Three number wheels stand in here for the library's month calendar view, and the years are
     * fixed at 1350 to 1470.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PersianCalendar names = new PersianCalendar();
        String[] months = new String[12];
        for (int m = 0; m < 12; m++) {
            names.setPersianDate(1400, m, 1);
            months[m] = names.getPersianMonthName();
        }
        NumberPicker dayPicker = picker(1, 31, day);
        NumberPicker monthPicker = picker(0, 11, month);
        monthPicker.setDisplayedValues(months);
        NumberPicker yearPicker = picker(1350, 1470, year);
        NumberPicker.OnValueChangeListener lengthOfMonth = (p, oldValue, newValue) -> dayPicker.setMaxValue(
                monthPicker.getValue() < 6 ? 31 : monthPicker.getValue() < 11 || PersianCalendar.isPersianLeapYear(yearPicker.getValue()) ? 30 : 29);
        monthPicker.setOnValueChangedListener(lengthOfMonth);
        yearPicker.setOnValueChangedListener(lengthOfMonth);
        lengthOfMonth.onValueChange(monthPicker, month, month);
        dayPicker.setValue(Math.min(day, dayPicker.getMaxValue()));

        LinearLayout row = new LinearLayout(getActivity());
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (NumberPicker p : new NumberPicker[]{dayPicker, monthPicker, yearPicker}) {
            row.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        return new AlertDialog.Builder(getActivity())
                .setView(row)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    year = yearPicker.getValue();
                    month = monthPicker.getValue();
                    day = dayPicker.getValue();
                    PersianCalendar picked = new PersianCalendar();
                    picked.setPersianDate(year, month, day);
                    if (listener != null) {
                        listener.onDateSet(this, year, month, day, picked.getPersianWeekDayName());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private NumberPicker picker(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        return picker;
    }
}
