/*
 * Connects Frg_Profile's fields to views found by id in the source view and wires debounced clicks
 * to its handlers. Several views share a handler: rlRetry and tvAll_tryconnection both call
 * onClickTvAll_tryconnection, rl_img and rlclick_upload both call photo_profile, and tvCode and
 * tv_copyCode both call onClickCopyCode. Every clickable view is kept in its own field so unbind
 * can detach its listener. unbind also clears all target fields and throws if it runs twice.
 */
package fenix.team.aln.mahan.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

/**
 * Binds Frg_Profile's views and routes its clicks; unbind() clears them again.
 */
public class Frg_Profile_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, which treats null as already unbound.
     */
    private Frg_Profile target;

    /**
     * One reference per view that was given a listener, used only by unbind; views that also have
     * a field are held both here and on target.
     */
    private View viewTvSubmit;
    private View viewIvDel;
    private View viewRlclickUpload;
    private View viewRlImg;
    private View viewIvCancelUpload;
    private View viewTvUplaodDocument;
    private View viewTvAllTryconnection;
    private View viewRlRetry;
    private View viewTvCode;
    private View viewTvCopyCode;

    @UiThread
    public Frg_Profile_ViewBinding(final Frg_Profile target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view is not of the named type,
        // naming the field, so a mismatched layout fails at bind time rather than later.
        target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
        // The field ivUser is bound to the id ivImg, so renaming either one means changing this
        // line.
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivUser'", ImageView.class);
        // iv_del serves both as a field and as a click source; it is found once and cast for the
        // field.
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'delete_photo'");
        target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
        viewIvDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, unlike the retry and copy handlers, which take no
                // argument.
                target.delete_photo(p0);
            }
        });
        target.iv_register = Utils.findRequiredViewAsType(source, R.id.iv_register, "field 'iv_register'", ImageView.class);
        // Both this view and tvAll_tryconnection below call the same onClickTvAll_tryconnection,
        // so either one retries.
        view = Utils.findRequiredView(source, R.id.rlRetry, "field 'rlRetry' and method 'onClickTvAll_tryconnection'");
        target.rlRetry = Utils.castView(view, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        viewRlRetry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTvAll_tryconnection();
            }
        });
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        // rl_img and rlclick_upload both call photo_profile, each passing itself as the clicked
        // view.
        view = Utils.findRequiredView(source, R.id.rl_img, "field 'rl_img' and method 'photo_profile'");
        target.rl_img = Utils.castView(view, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
        viewRlImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.photo_profile(p0);
            }
        });
        target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
        target.rlBgUpload = Utils.findRequiredViewAsType(source, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rlclick_upload, "field 'rlclick_upload' and method 'photo_profile'");
        target.rlclick_upload = Utils.castView(view, R.id.rlclick_upload, "field 'rlclick_upload'", RelativeLayout.class);
        viewRlclickUpload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.photo_profile(p0);
            }
        });
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        target.ll_document = Utils.findRequiredViewAsType(source, R.id.ll_document, "field 'll_document'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'onClickTvAll_tryconnection'");
        target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
        viewTvAllTryconnection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTvAll_tryconnection();
            }
        });
        // tvCode is both shown and tappable, and tapping it does the same as tv_copyCode below.
        view = Utils.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onClickCopyCode'");
        target.tvCode = Utils.castView(view, R.id.tvCode, "field 'tvCode'", TextView.class);
        viewTvCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCopyCode();
            }
        });
        target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_uplaod_document, "field 'tv_uplaod_document' and method 'tv_uplaod_document'");
        target.tv_uplaod_document = Utils.castView(view, R.id.tv_uplaod_document, "field 'tv_uplaod_document'", TextView.class);
        viewTvUplaodDocument = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_uplaod_document();
            }
        });
        // The submit view passes itself to onclicksubmitComplitRegister.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onclicksubmitComplitRegister'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        viewTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicksubmitComplitRegister(p0);
            }
        });
        // pv_uploadImage is a ProgressView from com.rey.material, a different indicator type from
        // AVLoading.
        target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
        target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
        target.edt_lastName = Utils.findRequiredViewAsType(source, R.id.edt_lastName, "field 'edt_lastName'", EditText.class);
        target.edt_mobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edt_mobile'", EditText.class);
        // The cancel and copy views have handlers only; no field on target is set for them.
        view = Utils.findRequiredView(source, R.id.iv_cancel_upload, "method 'onClickIvCancel_upload'");
        viewIvCancelUpload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickIvCancel_upload(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copyCode, "method 'onClickCopyCode'");
        viewTvCopyCode = view;
        // Debounced like the others, so a quick double tap copies once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCopyCode();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Frg_Profile target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field stops the fragment from holding views of a layout it no longer
        // shows.
        target.AVLoading = null;
        target.ivUser = null;
        target.iv_del = null;
        target.iv_register = null;
        target.rlRetry = null;
        target.rlLoading = null;
        target.rl_img = null;
        target.rl_upload = null;
        target.rlBgUpload = null;
        target.rlNoWifi = null;
        target.rlclick_upload = null;
        target.llMain = null;
        target.ll_document = null;
        target.tvAll_tryconnection = null;
        target.tvCode = null;
        target.tv_progress_percentage = null;
        target.tv_uplaod_document = null;
        target.tv_submit = null;
        target.pv_uploadImage = null;
        target.edt_name = null;
        target.edt_lastName = null;
        target.edt_mobile = null;

        // Each listener is removed because it captures target; the matching field here is nulled
        // right after, so this object no longer holds the views either.
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
        viewIvDel.setOnClickListener(null);
        viewIvDel = null;
        viewRlclickUpload.setOnClickListener(null);
        viewRlclickUpload = null;
        viewRlImg.setOnClickListener(null);
        viewRlImg = null;
        viewIvCancelUpload.setOnClickListener(null);
        viewIvCancelUpload = null;
        viewTvUplaodDocument.setOnClickListener(null);
        viewTvUplaodDocument = null;
        viewTvAllTryconnection.setOnClickListener(null);
        viewTvAllTryconnection = null;
        viewRlRetry.setOnClickListener(null);
        viewRlRetry = null;
        viewTvCode.setOnClickListener(null);
        viewTvCode = null;
        viewTvCopyCode.setOnClickListener(null);
        viewTvCopyCode = null;
    }
}
