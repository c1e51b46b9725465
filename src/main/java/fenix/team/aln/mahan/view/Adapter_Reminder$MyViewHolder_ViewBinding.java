/*
 * Wires the five text fields of an Adapter_Reminder row holder to the views with matching ids
 * inside the reminder row layout, and clears them on unbind. The constructor finds each view by id
 * and checks its type, throwing if one is missing. unbind can run once: it nulls the stored holder
 * first and then every bound field.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Reminder$MyViewHolder_ViewBinding implements Unbinder {
  private Adapter_Reminder.MyViewHolder target;

  @UiThread
  public Adapter_Reminder$MyViewHolder_ViewBinding(Adapter_Reminder.MyViewHolder target,
      View source) {
    this.target = target;

    target.tv_reminder_day = Utils.findRequiredViewAsType(source, R.id.tv_reminder_day, "field 'tv_reminder_day'", TextView.class);
    target.tv_reminder_hour = Utils.findRequiredViewAsType(source, R.id.tv_reminder_hour, "field 'tv_reminder_hour'", TextView.class);
    target.tv_reminder_title = Utils.findRequiredViewAsType(source, R.id.tv_reminder_title, "field 'tv_reminder_title'", TextView.class);
    target.tv_reminder_desc = Utils.findRequiredViewAsType(source, R.id.tv_reminder_desc, "field 'tv_reminder_desc'", TextView.class);
    target.tv_reminder_del = Utils.findRequiredViewAsType(source, R.id.tv_reminder_del, "field 'tv_reminder_del'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Reminder.MyViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a second unbind call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any repeated call stop at the check above.
    this.target = null;

    target.tv_reminder_day = null;
    target.tv_reminder_hour = null;
    target.tv_reminder_title = null;
    target.tv_reminder_desc = null;
    target.tv_reminder_del = null;
  }
}
