/*
 * Wires an Act_Expert screen to its layout with ButterKnife. The constructor looks up ten required
 * views and stores them straight into the activity's fields, then attaches debounced click
 * listeners that forward taps on five rows to the activity's handler methods. The clicked views
 * are also kept in this object's own fields so that unbind can detach their listeners later.
 * Binding must happen after the activity's content view is set, and unbind may run only once,
 * since a second call throws.
 */
package fenix.team.aln.mahan.bahosh_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

public class Act_Expert_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and checked there as the marker that the binding is already released.
   */
  private Act_Expert target;

  /**
   * Each view* field holds a clickable view only so unbind can remove its listener; the activity
   * keeps no field for it.
   */
  private View viewRlActivityTitle;

  private View viewRlCategory;

  private View viewRlCity;

  private View viewRlprovince;

  private View viewRlsubmitExpert;

  @UiThread
  public Act_Expert_ViewBinding(Act_Expert target) {
    // Searches under the window's decor view, so the activity must already have called
    // setContentView or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Expert_ViewBinding(final Act_Expert target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different class; the quoted text names the member in that error.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.tvsubmie_expert = Utils.findRequiredViewAsType(source, R.id.tvsubmie_expert, "field 'tvsubmie_expert'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", AVLoadingIndicatorView.class);
    target.tvprovince = Utils.findRequiredViewAsType(source, R.id.tvprovince, "field 'tvprovince'", TextView.class);
    target.et_work = Utils.findRequiredViewAsType(source, R.id.et_work, "field 'et_work'", EditText.class);
    // Click-only views are looked up untyped, because only setOnClickListener is needed on them.
    view = Utils.findRequiredView(source, R.id.rlActivityTitle, "method 'clickBack'");
    viewRlActivityTitle = view;
    // DebouncingOnClickListener drops a further click that arrives before it re-enables itself on
    // the main thread, then calls doClick, which forwards to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCategory, "method 'rlCategoryclilck'");
    viewRlCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlCategoryclilck();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCity, "method 'rlCityclilck'");
    viewRlCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlCityclilck();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlprovince, "method 'rlProvinceclilck'");
    viewRlprovince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlProvinceclilck();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlsubmit_expert, "method 'rlsubmit_expert'");
    viewRlsubmitExpert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlsubmit_expert();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Expert target = this.target;
    // Guards against a second unbind: target was nulled the first time, so a repeat call throws
    // instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the views.
    target.rlNoWifi = null;
    target.llMain = null;
    target.rlRetry = null;
    target.rlLoading = null;
    target.tvCategory = null;
    target.tvCity = null;
    target.tvsubmie_expert = null;
    target.indicator = null;
    target.tvprovince = null;
    target.et_work = null;

    // Removing each listener drops the anonymous listener, which holds the activity through the
    // captured target.
    viewRlActivityTitle.setOnClickListener(null);
    viewRlActivityTitle = null;
    viewRlCategory.setOnClickListener(null);
    viewRlCategory = null;
    viewRlCity.setOnClickListener(null);
    viewRlCity = null;
    viewRlprovince.setOnClickListener(null);
    viewRlprovince = null;
    viewRlsubmitExpert.setOnClickListener(null);
    viewRlsubmitExpert = null;
  }
}
