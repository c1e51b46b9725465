// Stand-in for PersianMaterialDateTimePicker (not served by any registry): only the members this app calls.
package com.mohamadamin.persianmaterialdatetimepicker.time;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TimePicker;

/** The time picking view of TimePickerDialog, handed to its listener. */
public class RadialPickerLayout extends FrameLayout {
    final TimePicker timePicker;

    /**
     * Hosts the platform TimePicker instead of drawing the library's radial clock face.
     */
    public RadialPickerLayout(Context context) {
        super(context);
        timePicker = new TimePicker(context);
        addView(timePicker);
    }
}
