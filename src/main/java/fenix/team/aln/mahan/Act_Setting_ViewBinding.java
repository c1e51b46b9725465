/*
 * Looks up the settings screen's views under a given root view and stores three radio buttons and
 * a switch into the Act_Setting instance. It also attaches debounced click listeners that forward
 * taps on twelve other views to matching no-argument methods on that instance. The two-argument
 * constructor does all the work, and the one-argument form passes the activity window's decor view
 * as the root. unbind may run only once: it clears the stored fields, detaches each listener and
 * drops the view references.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Act_Setting_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses a null value to detect a second
   * call.
   */
  private Act_Setting target;

  /**
   * Each view* field keeps a clicked view only so unbind can remove its listener; the activity
   * holds no reference to these views.
   */
  private View viewTvLarge;

  private View viewTvSmall;

  private View viewTvMedium;

  private View viewTvSubmit;

  private View viewClDeleteDownloadlist;

  private View viewTvDeleteVideo;

  private View viewTvDeleteVoice;

  private View viewTvDeletePdf;

  private View viewTvDeletePositive;

  private View viewTvAllDelete;

  private View viewTvDeleteChannel;

  private View viewIvback;

  @UiThread
  public Act_Setting_ViewBinding(Act_Setting target) {
    // Searches the whole window, so the activity's layout must already be set, or the required
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Setting_ViewBinding(final Act_Setting target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the member in that error.
    target.rb_small = Utils.findRequiredViewAsType(source, R.id.rb_small, "field 'rb_small'", RadioButton.class);
    target.rb_medium = Utils.findRequiredViewAsType(source, R.id.rb_medium, "field 'rb_medium'", RadioButton.class);
    target.rb_large = Utils.findRequiredViewAsType(source, R.id.rb_large, "field 'rb_large'", RadioButton.class);
    target.scCrash = Utils.findRequiredViewAsType(source, R.id.scCrash, "field 'scCrash'", SwitchCompat.class);
    // The local view is reused for every clickable view, so each result is copied into its own
    // field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_large, "method 'tv_large'");
    viewTvLarge = view;
    // The debouncing listener ignores extra clicks that arrive in quick succession, so a rapid
    // double tap calls tv_large once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_large();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_small, "method 'tv_small'");
    viewTvSmall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_small();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_medium, "method 'tv_medium'");
    viewTvMedium = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_medium();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'tv_submit'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_submit();
      }
    });
    // Same pattern as the text views: a required lookup, a stored reference and a debounced
    // forward to the same-named method.
    view = Utils.findRequiredView(source, R.id.cl_delete_downloadlist, "method 'cl_delete_downloadlist'");
    viewClDeleteDownloadlist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_delete_downloadlist();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_video, "method 'tv_delete_video'");
    viewTvDeleteVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_delete_video();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_voice, "method 'tv_delete_voice'");
    viewTvDeleteVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_delete_voice();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_pdf, "method 'tv_delete_pdf'");
    viewTvDeletePdf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_delete_pdf();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_positive, "method 'tv_delete_positive'");
    viewTvDeletePositive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_delete_positive();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_delete, "method 'tv_all_delete'");
    viewTvAllDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_all_delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_channel, "method 'tv_delete_channel'");
    viewTvDeleteChannel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_delete_channel();
      }
    });
    // Bound last; a missing ivback id still throws and leaves the earlier listeners attached.
    view = Utils.findRequiredView(source, R.id.ivback, "method 'ivback'");
    viewIvback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Setting target = this.target;
    // A second unbind throws instead of doing nothing, because target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four injected fields are cleared; the activity's handler methods are untouched.
    target.rb_small = null;
    target.rb_medium = null;
    target.rb_large = null;
    target.scCrash = null;

    // Each listener is removed before its field is nulled, since the field is the only handle to
    // that view here.
    viewTvLarge.setOnClickListener(null);
    viewTvLarge = null;
    viewTvSmall.setOnClickListener(null);
    viewTvSmall = null;
    viewTvMedium.setOnClickListener(null);
    viewTvMedium = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewClDeleteDownloadlist.setOnClickListener(null);
    viewClDeleteDownloadlist = null;
    viewTvDeleteVideo.setOnClickListener(null);
    viewTvDeleteVideo = null;
    viewTvDeleteVoice.setOnClickListener(null);
    viewTvDeleteVoice = null;
    viewTvDeletePdf.setOnClickListener(null);
    viewTvDeletePdf = null;
    viewTvDeletePositive.setOnClickListener(null);
    viewTvDeletePositive = null;
    viewTvAllDelete.setOnClickListener(null);
    viewTvAllDelete = null;
    viewTvDeleteChannel.setOnClickListener(null);
    viewTvDeleteChannel = null;
    viewIvback.setOnClickListener(null);
    viewIvback = null;
  }
}
