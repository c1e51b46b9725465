/*
 * Shows the comment list of the book held in SingleBook_Activity.obj_singleBook and loads it page
 * by page through a Comments_Presenter, which calls back into this fragment through Comments_View.
 * onCreateView binds the views, injects apiInterface, builds the presenter and the recycler view,
 * then starts the first request; scrolling near the end asks for further pages. Each callback
 * shows one of five panels (waiting, list, no items, no internet, server failure) and hides the
 * other four, and an empty first page then also reveals the no-items panel. The send button opens
 * the comment dialog for logged-in users and a login prompt for everyone else.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment;

import fenix.team.aln.mahan.BuildConfig;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Adapters.Adapter_Book_Comment;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.Dialogs.Dialog_SendComment.Dialog_SendSendComment;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.Models.Obj_Comment;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.Models.Ser_Comment_List;
import fenix.team.aln.mahan.Book.SingleBook_Activity.SingleBook_Activity;
import fenix.team.aln.mahan.Network.RetrofitApiInterface;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.CustomTextView;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.RtlLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommentFragment extends Fragment implements Comments_View {


    @BindView(R.id.send_comment)
    public Button senComment;
    @BindView(R.id.rv_comments)
    public RecyclerView rv_comments;
    @BindView(R.id.cl_comment)
    public ConstraintLayout clComment;
    @BindView(R.id.tv_noItem)
    public CustomTextView tvNoItem;
    @BindView(R.id.cl_noItem)
    public ConstraintLayout clNoItem;
    @BindView(R.id.btn_retry_server_fail)
    public CustomTextView btnRetryServerFail;
    @BindView(R.id.cl_server_fail)
    public ConstraintLayout clServerFail;
    @BindView(R.id.btn_retry)
    public CustomTextView btnRetry;
    @BindView(R.id.cl_noInternet)
    public ConstraintLayout clNoInternet;
    @BindView(R.id.prbLoading)
    public AVLoadingIndicatorView prbLoading;
    @BindView(R.id.cl_waiting)
    public ConstraintLayout clWaiting;
    @BindView(R.id.cl_main)
    public ConstraintLayout clMain;
    private Comments_Presenter comments_presenter;
    private Adapter_Book_Comment adapter_book_comment;
    private List<Obj_Comment> comments;
    private Context context;
    private ClsSharedPreference sharedPreference;
    private Dialog_Custom Dialog_CustomeInst;
    @Inject
    public RetrofitApiInterface apiInterface;
    private RtlLayoutManager layoutManager;
    /**
     * Number of the page last requested; getComments resets it to 1, and Response uses the value 1
     * to tell a fresh list from a further page.
     */
    private int current_paging = 1;
    /**
     * Becomes true only after a page comes back non-empty; while it is false the scroll listener
     * sends nothing, so an empty page ends paging until getComments runs again.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Kept so getComments can detach the previous listener before it adds a new one.
     */
    private EndlessRecyclerOnScrollListener scrollListener;

    /**
     * Without a connection nothing is requested and only the no-internet panel is shown.
     */
    private void getComments() {
        if (Global.NetworkConnection()) {
            // Both values are reset before the request, so page 1 is fetched again and no further
            // page is requested until its reply sets mHaveMoreDataToLoad.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            // Always asks for page 1 with device_os 0 and the app's version code, the same
            // arguments the scroll listener below uses for later pages.
            comments_presenter.getCommentList(sharedPreference.getToken(), SingleBook_Activity.obj_singleBook.getId(), current_paging, 0, BuildConfig.VERSION_CODE);
            // The listener from an earlier call is removed before a new one is added, so only one
            // is ever attached.
            if (scrollListener != null) rv_comments.removeOnScrollListener(scrollListener);
            // The listener is built on layoutManager, so setUpRecyclerView must have run first.
            rv_comments.addOnScrollListener(scrollListener = new EndlessRecyclerOnScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The page counter rises even when no request is sent; loads only happen while
                    // mHaveMoreDataToLoad is true, which a non-empty page sets.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        comments_presenter.getCommentList(sharedPreference.getToken(), SingleBook_Activity.obj_singleBook.getId(), current_paging, 0, BuildConfig.VERSION_CODE);
                    }
                }
            });
        } else {
            // Only the no-internet panel is left visible, and its retry button calls getComments
            // again.
            clNoInternet.setVisibility(View.VISIBLE);
            clNoItem.setVisibility(View.GONE);
            clWaiting.setVisibility(View.GONE);
            clMain.setVisibility(View.GONE);
            clServerFail.setVisibility(View.GONE);
        }
    }

    public CommentFragment() {
    }

    /**
     * The fragment gets an empty argument bundle, and none of the code here reads it.
     */
    public static CommentFragment newInstance() {
        Bundle args = new Bundle();
        CommentFragment fragment = new CommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.send_comment)
    public void send() {
        // Only logged-in users get the comment dialog; everyone else is offered the login screen
        // first.
        if (sharedPreference.isLoggedIn())
            sendComment();
        else
            showdialog();
    }

    private void sendComment() {
        // The dialog is built with the activity context stored in onCreateView.
        Dialog_SendSendComment dialog_send = new Dialog_SendSendComment(context);
        dialog_send.show();
    }

    private void setUpRecyclerView() {
        // The adapter starts on an empty list, and Response later hands it the loaded comments.
        comments = new ArrayList<>();
        layoutManager = new RtlLayoutManager(this.context, 1, RecyclerView.VERTICAL, false);
        rv_comments.setLayoutManager(layoutManager);
        adapter_book_comment = new Adapter_Book_Comment(this.context);
        adapter_book_comment.setData(comments);
        rv_comments.setAdapter(adapter_book_comment);
    }

    private void showdialog() {

        // The first listener closes the dialog and opens Act_RegLog; the second only closes it.
        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                Intent intent = new Intent(context, Act_RegLog.class);
                context.startActivity(intent);
                Dialog_CustomeInst.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });

        // The title, the message and both button texts are fixed strings, all set before show().
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");

        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    @Override
    public void showWait() {
        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clWaiting.setVisibility(View.VISIBLE);
        clMain.setVisibility(View.GONE);
        clServerFail.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {

        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clWaiting.setVisibility(View.GONE);
        clMain.setVisibility(View.VISIBLE);
        clServerFail.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {

        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clWaiting.setVisibility(View.GONE);
        clMain.setVisibility(View.GONE);
        clServerFail.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Comment_List response) {

        clNoInternet.setVisibility(View.GONE);
        clNoItem.setVisibility(View.GONE);
        clWaiting.setVisibility(View.GONE);
        clMain.setVisibility(View.GONE);
        clServerFail.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Comment_List response) {
        if (response.getData().size() > 0) {
            if (current_paging == 1) {
                // The list from the reply becomes the working list, and later pages extend it with
                // addAll.
                comments = response.getData();
            } else {
                comments.addAll(response.getData());
            }
            adapter_book_comment.setData(comments);
            adapter_book_comment.notifyDataSetChanged();
            mHaveMoreDataToLoad = true;
        } else {
            if (current_paging == 1) {
                // removeWait has already shown the list panel, so the no-comment text is shown
                // alongside an empty list.
                clNoItem.setVisibility(View.VISIBLE);
                tvNoItem.setText(R.string.no_comment);
            }
            mHaveMoreDataToLoad = false;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_comment_book, container, false);
        // The views must be bound before any of the steps below touch them.
        ButterKnife.bind(this, v);
        // context is set first because ClsSharedPreference and the adapter both use it.
        context = getActivity();
        sharedPreference = new ClsSharedPreference(context);
        ((Global) getActivity().getApplication()).getApplicationComponent()
                .inject_Comment_Fragment(CommentFragment.this);
        // The presenter takes apiInterface, so injection has to come before this line.
        comments_presenter = new Comments_Presenter(apiInterface, this);
        setUpRecyclerView();
        // setUpRecyclerView runs first because getComments needs layoutManager and Response needs
        // the adapter.
        getComments();

        return v;
    }

    @Override
    public void onDestroyView() {
        // Pending page requests are cancelled here, tied to the life of the view rather than the
        // fragment.
        comments_presenter.clear();
        super.onDestroyView();
    }

    @OnClick({R.id.btn_retry_server_fail, R.id.btn_retry})
    public void retry() {
        getComments();
    }
}
