/*
 * Shows the detail tab for one book: a rich-text description that can expand and collapse, lists
 * of the book's details and files, a demo audio button, and a row of other books by the same
 * author. All book data comes from the static SingleBook_Activity.obj_singleBook, which must
 * already be loaded when the view is created. onCreateView binds views and builds the lists
 * through init, then injects the Retrofit interface and creates the presenter. The presenter
 * requests the author's books and delivers them to Response. On each resume, for a logged-in user
 * with network, download statuses saved in the local database are matched to the book's files by
 * decrypting each file link and looking for a stored token, and the file list is then redrawn.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.AboutBook_Fragment;

import fenix.team.aln.mahan.BuildConfig;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Adapter.Adapter_BookMain;
import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Models.Obj_Book;
import fenix.team.aln.mahan.Book.ShowAll_Activity.Models.Ser_All_Book;
import fenix.team.aln.mahan.Book.ShowAll_Activity.ShowAll_Activity;
import fenix.team.aln.mahan.Book.ShowAll_Activity.ShowAll_Presenter;
import fenix.team.aln.mahan.Book.ShowAll_Activity.ShowAll_View;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Adapters.Adapter_Book_Detail;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Adapters.Adapter_Book_Season;
import fenix.team.aln.mahan.Book.SingleBook_Activity.SingleBook_Activity;
import fenix.team.aln.mahan.Network.RetrofitApiInterface;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.RichText;
import fenix.team.aln.mahan.component.RtlLayoutManager;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.data.Par_Course;
import fenix.team.aln.mahan.data.Par_Training;
import fenix.team.aln.mahan.playercomment.Dialog_Player;
import fenix.team.aln.mahan.ser.Ser_Files;
import fenix.team.aln.mahan.service.PlayerService;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

public class AboutBookFragment extends Fragment implements ShowAll_View {
    @BindView(R.id.rt_desc)
    public RichText tv_Description;
    @BindView(R.id.tv_more_desc)
    public TextView tvMoreDesc;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout llbuttonToggle;
    @BindView(R.id.rv_book_description)
    public RecyclerView rvBookDescription;
    @BindView(R.id.rv_book_season)
    public RecyclerView rv_book_season;
    @BindView(R.id.tv_title_moreBook)
    public TextView tvTitleMoreBook;
    @BindView(R.id.rv_moreBook)
    public RecyclerView rvMoreBook;
    @BindView(R.id.rl_another_book_from_this_writer)
    public RelativeLayout rlAnotherBookFromThisWriter;
    @BindView(R.id.ll_desc)
    public LinearLayout llDesc;
    @BindView(R.id.tvDemo)
    public TextView tvDemo;
    private LinearLayoutManager layoutManager;
    private RtlLayoutManager layoutManagerBookSeason;
    private LinearLayoutManager moreBookLayoutManager;
    /**
     * Number of laid-out lines in the description, measured after layout and used to decide
     * whether the more/less toggle is shown.
     */
    private int lineCount = 0;
    private Context context;
    private Adapter_Book_Detail adapter_book_detail;
    private Adapter_Book_Season adapter_book_season;
    private Adapter_BookMain adapter_bookMain;
    private ClsSharedPreference sharedPreference;
    private DbAdapter dbInst;
    private Par_Course par_course;
    private Par_Training par_train;
    private ShowAll_Presenter showAll_presenter;
    private Dialog_Custom Dialog_CustomeInst;
    private List<Ser_Files> lst_media_mob_by_status;
    /**
     * Holds the decrypted link of the file being checked in onResume; it is reset to null on every
     * inner iteration.
     */
    private String link;

    @Inject
    public RetrofitApiInterface retrofitApi;
    /**
     * Books by the same author; starts empty and is replaced by Response.
     */
    private List<Obj_Book> books;

    /**
     * With no network no request is sent, so the author row keeps its empty list and is not
     * hidden. Needs sharedPreference and showAll_presenter, which is why onCreateView calls it
     * only after both are set.
     */
    private void getAuthorBook() {
        if (Global.NetworkConnection()) {
            showAll_presenter.getData(sharedPreference.getToken(),
                    0,
                    0,
                    0,
                    0,
                    SingleBook_Activity.obj_singleBook.getAuthorId(),
                    5,
                    1,
                    0
                    , BuildConfig.VERSION_CODE);
        }
    }

    private void init() {
        tv_Description.setRichText(SingleBook_Activity.obj_singleBook.getDescription());


        // The line count is read in a posted runnable because the text has no layout until the
        // view has been measured. The toggle stays visible at five or more lines and also when the
        // layout reports zero lines. For example, three lines hides it.
        tv_Description.post(new Runnable() {
            @Override
            public void run() {

                lineCount = tv_Description.getLayout().getLineCount();


                if (lineCount >= 5 || lineCount <= 0) {

                    tvMoreDesc.setVisibility(View.VISIBLE);

                } else {

                    tvMoreDesc.setVisibility(View.GONE);


                }
            }
        });
        // Flips the description between expanded and collapsed, and swaps the toggle's label and
        // arrow icon to match the new state.
        tvMoreDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (tv_Description.isExpanded()) {
                    tv_Description.collapse();
                    tvMoreDesc.setText(R.string.loadmoretext);
                    tvMoreDesc.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_outline_arrow_drop_down_24), null, null, null);
                } else {
                    tv_Description.expand();
                    tvMoreDesc.setText(R.string.cloaseloadmoretext);
                    tvMoreDesc.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_baseline_arrow_drop_up_24), null, null, null);
                }
            }
        });
        setUpRecyclerView();
    }

    /**
     * The arguments bundle is empty; all data is read from SingleBook_Activity.obj_singleBook
     * instead.
     */
    public static AboutBookFragment newInstance() {
        Bundle args = new Bundle();
        AboutBookFragment fragment = new AboutBookFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * If the player service is already running, the user is asked to stop it first; otherwise the
     * demo opens straight away.
     */
    @OnClick({R.id.tvDemo})
    public void tvDemo() {
        if (Global.isMyServiceRunning(PlayerService.class)) {
            showdialog();
        } else {
            openDialogPlay();
        }
    }

    /**
     * The name and book title go to Dialog_Player as extras, while the demo URL is built from the
     * server base plus "app/public/" and the book's demo path, and is stored in shared preferences
     * before the activity starts.
     */
    private void openDialogPlay() {
        Intent intent = new Intent(context, Dialog_Player.class);
        intent.putExtra("name", tvDemo.getText().toString());
        intent.putExtra("training", SingleBook_Activity.obj_singleBook.getTitle());
        sharedPreference.setLinkVoiceComment(fenix.team.aln.mahan.component.ApiClient.BASE_SERVER + "app/public/" + SingleBook_Activity.obj_singleBook.getDemoLink());
        context.startActivity(intent);
    }

    /**
     * Both horizontal lists use reverseLayout=true, so the first item sits at the right edge. The
     * author list starts on an empty list that Response later replaces. The file adapter also
     * receives the book's price and the course and training records built here.
     */
    private void setUpRecyclerView() {

        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true);
        rvBookDescription.setLayoutManager(layoutManager);
        adapter_book_detail = new Adapter_Book_Detail(context);
        adapter_book_detail.setData(SingleBook_Activity.obj_singleBook.getDetails());
        rvBookDescription.setAdapter(adapter_book_detail);
        books = new ArrayList<>();
        moreBookLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true);
        rvMoreBook.setLayoutManager(moreBookLayoutManager);
        adapter_bookMain = new Adapter_BookMain(context, "single");
        adapter_bookMain.setData(books);
        rvMoreBook.setAdapter(adapter_bookMain);
        par_course = new Par_Course();
        par_train = new Par_Training();
        par_course.set_name(SingleBook_Activity.obj_singleBook.getTitle());
        par_course.set_id(SingleBook_Activity.obj_singleBook.getId());
        par_course.setId_training(6691);
        par_train.set_id(6691);
        par_train.set_name("زود بوک");


        layoutManagerBookSeason = new RtlLayoutManager(context, 1, RecyclerView.VERTICAL, false);
        rv_book_season.setLayoutManager(layoutManagerBookSeason);
        adapter_book_season = new Adapter_Book_Season(context);


        // The same setData call is repeated in onResume once file statuses have been refreshed.
        adapter_book_season.setData(SingleBook_Activity.obj_singleBook.getFiles(), SingleBook_Activity.obj_singleBook.getPrice(), par_course, par_train);
        rv_book_season.setAdapter(adapter_book_season);


    }

    /**
     * The confirm button dismisses the dialog, sends the stop action to PlayerService if it is
     * still running, and then opens the demo player. The cancel button only dismisses the dialog.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(context, view1 -> {
            Dialog_CustomeInst.dismiss();
            if (Global.isMyServiceRunning(PlayerService.class)) {
                Intent player_intent = new Intent(context, PlayerService.class);
                player_intent.setAction("fenix.team.aln.mahan.component.action.stopservicep");
                context.startService(player_intent);


            }
            openDialogPlay();

        }, view12 -> {

            Dialog_CustomeInst.dismiss();

        });
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }


    /**
     * The failure, wait and server-failure callbacks do nothing, so on error the author row keeps
     * its empty list.
     */
    @Override
    public void onServerFailure(Ser_All_Book webservice) {

    }

    @Override
    public void onFailure(String ErrorMessage) {


    }

    @Override
    public void showWait() {

    }

    @Override
    public void removeWait() {

    }

    /**
     * A non-empty result replaces the list and redraws the row. An empty result hides the whole
     * "other books from this author" section.
     */
    @Override
    public void Response(Ser_All_Book webservice) {

        if (webservice.getData().size() > 0) {
            books = webservice.getData();
            adapter_bookMain.setData(books);
            adapter_bookMain.notifyDataSetChanged();


        } else {

            rlAnotherBookFromThisWriter.setVisibility(View.GONE);
        }
    }


    /**
     * The link is Base64-decoded, then decrypted with AES/CBC/PKCS5Padding. The key is the raw
     * bytes of Global.key_token, so that string must be 16, 24 or 32 bytes long or init throws
     * InvalidKeyException. The trimmed bytes are then read as UTF-8.
     */
    public String decrypte_link(String link) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        byte[] plainTextbytes = link.getBytes();
        byte[] key_encode = Global.key_token.getBytes();

        byte[] keyBytes = key_encode;
        IvParameterSpec iv = new IvParameterSpec("0000000000000000".getBytes());

        SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        byte[] decrypted = cipher.doFinal(Base64.decode(plainTextbytes, Base64.DEFAULT));

        // cut as many bytes off the end as there are zero bytes in the buffer
        if (decrypted.length > 0) {
            int counter = 0;
            for (int i = decrypted.length - 1; i >= 0; i--) {
                if (decrypted[i] == 0x00)
                    counter++;
            }
            if (counter > 0) {
                byte[] trimmed = new byte[decrypted.length - counter];
                System.arraycopy(decrypted, 0, trimmed, 0,
                        decrypted.length - counter);

                decrypted = trimmed;
            }

        }
        String text_response = new String(decrypted, "UTF-8");
        return text_response;
    }

    /**
     * Opens the full list for this author, passing type "author" together with the author's name
     * and id.
     */
    @OnClick({R.id.more_book})
    public void more_book() {
        Intent intent = new Intent(getActivity(), ShowAll_Activity.class);
        intent.putExtra("type", "author");
        intent.putExtra("author_name", SingleBook_Activity.obj_singleBook.getAuthor());
        intent.putExtra("author_id", SingleBook_Activity.obj_singleBook.getAuthorId());
        startActivity(intent);
    }

    /**
     * The order matters: init runs before sharedPreference, dbInst and the presenter exist, so it
     * must not use them. getAuthorBook runs only after injection has set retrofitApi and the
     * presenter has been built from it. The demo button is shown only when the book has a
     * non-empty demo link.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book_detail, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        init();

        sharedPreference = new ClsSharedPreference(context);
        dbInst = new DbAdapter(context);
        lst_media_mob_by_status = new ArrayList<>();

        Typeface tf1 = Typeface.createFromAsset(getActivity().getResources().getAssets(), "fonts/isn.ttf");

        tv_Description.setTypeface(tf1);

        ((Global) getActivity().getApplication())
                .getApplicationComponent()
                .inject_AboutBook_Fragment(AboutBookFragment.this);

        showAll_presenter = new ShowAll_Presenter(retrofitApi, AboutBookFragment.this);
        getAuthorBook();
        if (SingleBook_Activity.obj_singleBook.getDemoLink() != null && SingleBook_Activity.obj_singleBook.getDemoLink().length() > 0) {
            tvDemo.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * The presenter is cleared before the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        showAll_presenter.clear();
        super.onDestroyView();
    }

    /**
     * Depends on dbInst, sharedPreference and adapter_book_season, all of which are created in
     * onCreateView, which runs before this.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (sharedPreference.isLoggedIn()) {
            if (SingleBook_Activity.obj_singleBook.getFiles().size() > 0) {

                if (Global.NetworkConnection()) {


                    // The database is opened only around the one query, and the result is kept in
                    // lst_media_mob_by_status.
                    dbInst.open();
                    lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA();
                    dbInst.close();
                    // Every file is first reset to status -1, so a file with no saved row ends up
                    // as -1 rather than keeping an old status.
                    for (int k = 0; k < SingleBook_Activity.obj_singleBook.getFiles().size(); k++) {
                        SingleBook_Activity.obj_singleBook.getFiles().get(k).getFile().setStatus(-1);
                    }
                    // For each saved media row, the files are scanned in order and the first one
                    // whose decrypted link contains the row's token takes the row's status. For
                    // example, with two saved rows and three files, at most six links are
                    // decrypted and each row updates at most one file.
                    for (int j = 0; j < lst_media_mob_by_status.size(); j++) {
                        for (int k = 0; k < SingleBook_Activity.obj_singleBook.getFiles().size(); k++) {


                            link = null;
                            try {
                                // Type 1 files decrypt the video field; every other type decrypts
                                // the path field.
                                link = SingleBook_Activity.obj_singleBook.getFiles().get(k).getFile().getType() == 1 ?
                                        decrypte_link(SingleBook_Activity.obj_singleBook.getFiles().get(k).getFile().getVideo()) :
                                        decrypte_link(SingleBook_Activity.obj_singleBook.getFiles().get(k).getFile().getPath());

                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            } catch (NoSuchPaddingException e) {
                                e.printStackTrace();
                            } catch (NoSuchAlgorithmException e) {
                                e.printStackTrace();
                            } catch (InvalidAlgorithmParameterException e) {
                                e.printStackTrace();
                            } catch (InvalidKeyException e) {
                                e.printStackTrace();
                            } catch (BadPaddingException e) {
                                e.printStackTrace();
                            } catch (IllegalBlockSizeException e) {
                                e.printStackTrace();
                            }
                            // When decryption throws, link stays null, so that file cannot match
                            // this row and keeps its earlier status.
                            if (link != null && link.contains(lst_media_mob_by_status.get(j).getToken())) {
                                SingleBook_Activity.obj_singleBook.getFiles().get(k).getFile().setStatus(lst_media_mob_by_status.get(j).getStatus());
                                break;
                            }
                        }
                    }
                    // The adapter is given the updated files again and redrawn, so the new
                    // statuses show.
                    adapter_book_season.setData(SingleBook_Activity.obj_singleBook.getFiles(), SingleBook_Activity.obj_singleBook.getPrice(), par_course, par_train);
                    adapter_book_season.notifyDataSetChanged();
                }

            }

        }
    }
}
