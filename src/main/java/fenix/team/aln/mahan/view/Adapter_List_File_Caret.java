/*
 * Shows a list of course files in a RecyclerView, picking one of four row layouts from each file's
 * type string and filling every row with its name, formatted size and a nested horizontal list of
 * carets. setData must hand over the list before the RecyclerView asks for a count, because
 * listinfo starts out null. onCreateViewHolder inflates the layout for the chosen type,
 * ItemViewHolder looks up only that layout's views, and onBindViewHolder sizes the icon or
 * thumbnail area and then calls setData_all for the shared binding. A row tap opens
 * Act_Course_Single for either a course or a training product, and the fields adapter_carets and
 * carets are overwritten on every bind.
 */
package fenix.team.aln.mahan.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import fenix.team.aln.mahan.Act_Course_Single;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.GridSpacingItemDecoration;
import fenix.team.aln.mahan.ser.Obj_Carets;
import fenix.team.aln.mahan.ser.Ser_Files;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class Adapter_List_File_Caret extends RecyclerView.Adapter {
    /**
     * Built in the constructor from the same context as continst, and public so outside code can
     * reach it.
     */
    public ClsSharedPreference sharedPreference;
    /**
     * Context used for screen sizing, Glide loads and starting the detail activity; the static
     * getContext accessor reads it for the click listener.
     */
    private Context continst;
    /**
     * The four view type codes that getItemViewType returns and that onCreateViewHolder and the
     * holder constructor branch on.
     */
    private static final int VIEW_VOICE_ITEM = 1;
    private static final int VIEW_VIDEO_ITEM = 2;
    private static final int VIEW_PDF_ITEM = 3;
    private static final int VIEW_VR_ITEM = 4;
    /**
     * Holds the view type of the most recently created holder, written in onCreateViewHolder.
     */
    public int viewType;
    /**
     * Set only through setData and kept as the caller's own list object, so clear and getData act
     * on that same list.
     */
    private List<Ser_Files> listinfo;
    /**
     * Both fields are replaced on every setData_all call, so they only hold the last bound row's
     * objects; each nested RecyclerView keeps its own reference to the adapter it was given.
     */
    private Adapter_Carets adapter_carets;
    private List<Obj_Carets> carets;

    /**
     * Only stores the context and builds the preference wrapper; no data is attached until setData
     * is called.
     */
    public Adapter_List_File_Caret(Context con) {
        this.continst = con;
        sharedPreference = new ClsSharedPreference(con);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView timeText;
        public TextView typeText;
        public ImageView deleteIcon;
        public LinearLayout itemLayout;
        public RelativeLayout downloadLayout;
        public RelativeLayout clickDownloadLayout;
        public RelativeLayout voiceLayout;
        public RecyclerView listRecycler;
        public RelativeLayout playOnlineLayout;
        public RelativeLayout clickPlayOnlineLayout;
        public RelativeLayout timeLayout;
        public TextView timeValueText;
        public LinearLayout dlLayout;
        public View dividerView;
        public RelativeLayout pdfLayout;
        public ImageView picImage;
        public RelativeLayout imageLayout;

        /**
         * The view type decides which fields get looked up. Fields a type skips stay null: type 1
         * never sets picImage, timeLayout, timeValueText, dlLayout or imageLayout; only type 2 sets
         * playOnlineLayout and clickPlayOnlineLayout; only type 3 sets pdfLayout and leaves
         * voiceLayout null. Bind code must only touch fields its type sets.
         */
        public ItemViewHolder(@NonNull View itemView, int viewtype) {
            super(itemView);
            if (viewtype == VIEW_VOICE_ITEM) {
                nameText = itemView.findViewById(R.id.tvNameFile);
                timeText = itemView.findViewById(R.id.tvTimeFile);
                typeText = itemView.findViewById(R.id.tvType);
                deleteIcon = itemView.findViewById(R.id.iv_delete);
                itemLayout = itemView.findViewById(R.id.llItemFile);
                downloadLayout = itemView.findViewById(R.id.rl_download);
                clickDownloadLayout = itemView.findViewById(R.id.rl_click_download);
                voiceLayout = itemView.findViewById(R.id.rl_voice);
                listRecycler = itemView.findViewById(R.id.rv_list);
                dividerView = itemView.findViewById(R.id.view);
            } else if (viewtype == VIEW_VR_ITEM) {
                nameText = itemView.findViewById(R.id.tvNameFile);
                timeText = itemView.findViewById(R.id.tvTimeFile);
                typeText = itemView.findViewById(R.id.tvType);
                deleteIcon = itemView.findViewById(R.id.iv_delete);
                picImage = itemView.findViewById(R.id.ivPic);
                itemLayout = itemView.findViewById(R.id.llItemFile);
                downloadLayout = itemView.findViewById(R.id.rl_download);
                clickDownloadLayout = itemView.findViewById(R.id.rl_click_download);
                voiceLayout = itemView.findViewById(R.id.rl_voice);
                listRecycler = itemView.findViewById(R.id.rv_list);
                timeLayout = itemView.findViewById(R.id.rl_time);
                timeValueText = itemView.findViewById(R.id.tv_time);
                dlLayout = itemView.findViewById(R.id.lldl);
                dividerView = itemView.findViewById(R.id.view);
                imageLayout = itemView.findViewById(R.id.rlIv);
            } else if (viewtype == VIEW_VIDEO_ITEM) {
                nameText = itemView.findViewById(R.id.tvNameFile);
                timeText = itemView.findViewById(R.id.tvTimeFile);
                typeText = itemView.findViewById(R.id.tvType);
                deleteIcon = itemView.findViewById(R.id.iv_delete);
                picImage = itemView.findViewById(R.id.ivPic);
                itemLayout = itemView.findViewById(R.id.llItemFile);
                downloadLayout = itemView.findViewById(R.id.rl_download);
                clickDownloadLayout = itemView.findViewById(R.id.rl_click_download);
                voiceLayout = itemView.findViewById(R.id.rl_voice);
                listRecycler = itemView.findViewById(R.id.rv_list);
                playOnlineLayout = itemView.findViewById(R.id.rl_playonline);
                clickPlayOnlineLayout = itemView.findViewById(R.id.rl_click_playonline);
                timeLayout = itemView.findViewById(R.id.rl_time);
                timeValueText = itemView.findViewById(R.id.tv_time);
                dlLayout = itemView.findViewById(R.id.lldl);
                dividerView = itemView.findViewById(R.id.view);
                imageLayout = itemView.findViewById(R.id.rlIv);
            } else if (viewtype == VIEW_PDF_ITEM) {
                nameText = itemView.findViewById(R.id.tvNameFile);
                timeText = itemView.findViewById(R.id.tvTimeFile);
                typeText = itemView.findViewById(R.id.tvType);
                deleteIcon = itemView.findViewById(R.id.iv_delete);
                itemLayout = itemView.findViewById(R.id.llItemFile);
                downloadLayout = itemView.findViewById(R.id.rl_download);
                clickDownloadLayout = itemView.findViewById(R.id.rl_click_download);
                pdfLayout = itemView.findViewById(R.id.rl_pdf);
                listRecycler = itemView.findViewById(R.id.rv_list);
                dividerView = itemView.findViewById(R.id.view);
            }
        }
    }

    /**
     * Grid layout manager whose isLayoutRTL override makes items start from the right edge
     * whatever the device locale.
     */
    public class RtlGridLayoutManager extends GridLayoutManager {

        // Always lays out items right-to-left.
        @Override
        public boolean isLayoutRTL() {
            return true;
        }

        public RtlGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        /**
         * The constructor setData_all uses, with span count 1 and horizontal orientation.
         */
        public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }
    }

    /**
     * Empties the list in place, which also empties the caller's list passed to setData; it does
     * not notify the RecyclerView, so the caller has to.
     */
    public void clear() {
        listinfo.clear();
    }

    /**
     * Returns the live list rather than a copy, so edits through it change what the adapter shows.
     */
    public List<Ser_Files> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Throws if setData has not been called yet, because listinfo is still null.
        return listinfo.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type matching is exact and case sensitive, so "Video" or "PDF" fall through to the voice
        // fallback below; getType must not return null.
        if (listinfo.get(position).getType().equals("voice")) {
            return VIEW_VOICE_ITEM;
        } else if (listinfo.get(position).getType().equals("video")) {
            return VIEW_VIDEO_ITEM;
        } else if (listinfo.get(position).getType().equals("pdf")) {
            return VIEW_PDF_ITEM;
        } else if (listinfo.get(position).getType().equals("vr")) {
            return VIEW_VR_ITEM;
        }

        // Any type string other than the four known ones falls back to VIEW_VOICE_ITEM, so it gets
        // the voice layout and binding.
        return VIEW_VOICE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            // The nested caret list and its divider are shown only when the file has at least one
            // caret; getCarets must not be null.
            if (listinfo.get(position).getCarets().size() > 0) {
                ((ItemViewHolder) holder).listRecycler.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).dividerView.setVisibility(View.VISIBLE);
            } else {
                ((ItemViewHolder) holder).listRecycler.setVisibility(View.GONE);
                ((ItemViewHolder) holder).dividerView.setVisibility(View.GONE);
            }
            // Voice rows get a square icon area one seventh of Global.getSizeScreen; with 1080
            // that is 1080 / 7 = 154 after integer division.
            if (holder.getItemViewType() == VIEW_VOICE_ITEM) {
                ViewGroup.LayoutParams p = ((ItemViewHolder) holder).voiceLayout.getLayoutParams();
                // Width and height both come from the same value, so the area stays square.
                p.width = Global.getSizeScreen(continst) / 7;
                p.height = Global.getSizeScreen(continst) / 7;
                ((ItemViewHolder) holder).voiceLayout.setLayoutParams(p);
                ((ItemViewHolder) holder).downloadLayout.setVisibility(View.GONE);
                ((ItemViewHolder) holder).deleteIcon.setVisibility(View.GONE);
                // setData_all runs after the download and delete views are hidden; in the video
                // and VR branches it runs before them, which makes no difference because they
                // touch different views.
                setData_all(position, holder);

            } else if (holder.getItemViewType() == VIEW_VIDEO_ITEM) {
                // Video rows use a larger square thumbnail frame of one quarter of
                // Global.getSizeScreen, for example 1080 / 4 = 270.
                ViewGroup.LayoutParams layoutParams = ((ItemViewHolder) holder).imageLayout.getLayoutParams();
                layoutParams.width = Global.getSizeScreen(continst) / 4;
                layoutParams.height = Global.getSizeScreen(continst) / 4;
                ((ItemViewHolder) holder).imageLayout.setLayoutParams(layoutParams);

                // Binding runs before the video-only views are changed, so name, size and carets
                // are set in the same way for every type.
                setData_all(position, holder);

                ((ItemViewHolder) holder).downloadLayout.setVisibility(View.GONE);
                ((ItemViewHolder) holder).deleteIcon.setVisibility(View.GONE);
                ((ItemViewHolder) holder).dlLayout.setVisibility(View.GONE);
                ((ItemViewHolder) holder).timeValueText.setText(listinfo.get(position).getTime());
                // The thumbnail URL is ApiClient.BASE_SERVER followed by "files/public/" and the
                // file's image path. Glide caches it on disk, shows the large placeholder while
                // loading and skips the fade animation.
                Glide.with(continst).load(ApiClient.BASE_SERVER + "files/public/" + listinfo.get(position).getImg_path()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder_large).dontAnimate().into(((ItemViewHolder) holder).picImage);
                // Only the height is forced to the quarter-screen value; the image width stays as
                // the layout defines it.
                ViewGroup.LayoutParams p = ((ItemViewHolder) holder).picImage.getLayoutParams();
                p.height = Global.getSizeScreen(continst) / 4;
                ((ItemViewHolder) holder).picImage.setLayoutParams(p);

            } else if (holder.getItemViewType() == VIEW_PDF_ITEM) {
                // PDF rows use the same one-seventh square as voice rows, applied to pdfLayout
                // because the PDF holder never sets voiceLayout.
                ViewGroup.LayoutParams p = ((ItemViewHolder) holder).pdfLayout.getLayoutParams();
                p.width = Global.getSizeScreen(continst) / 7;
                p.height = Global.getSizeScreen(continst) / 7;
                ((ItemViewHolder) holder).pdfLayout.setLayoutParams(p);

                setData_all(position, holder);
                ((ItemViewHolder) holder).downloadLayout.setVisibility(View.GONE);
                ((ItemViewHolder) holder).deleteIcon.setVisibility(View.GONE);
            } else if (holder.getItemViewType() == VIEW_VR_ITEM) {
                // Same steps as the video branch; VR rows differ only in the layout inflated for
                // them.
                ViewGroup.LayoutParams layoutParams = ((ItemViewHolder) holder).imageLayout.getLayoutParams();
                layoutParams.width = Global.getSizeScreen(continst) / 4;
                layoutParams.height = Global.getSizeScreen(continst) / 4;
                ((ItemViewHolder) holder).imageLayout.setLayoutParams(layoutParams);

                // Binding the shared fields happens first, then the VR-only views are hidden or
                // filled.
                setData_all(position, holder);

                ((ItemViewHolder) holder).downloadLayout.setVisibility(View.GONE);
                ((ItemViewHolder) holder).deleteIcon.setVisibility(View.GONE);
                ((ItemViewHolder) holder).dlLayout.setVisibility(View.GONE);
                ((ItemViewHolder) holder).timeValueText.setText(listinfo.get(position).getTime());
                // Same thumbnail URL and Glide options as video rows.
                Glide.with(continst).load(ApiClient.BASE_SERVER + "files/public/" + listinfo.get(position).getImg_path()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder_large).dontAnimate().into(((ItemViewHolder) holder).picImage);
                ViewGroup.LayoutParams p = ((ItemViewHolder) holder).picImage.getLayoutParams();
                p.height = Global.getSizeScreen(continst) / 4;
                ((ItemViewHolder) holder).picImage.setLayoutParams(p);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only for a type code outside 1 to 4.
        RecyclerView.ViewHolder holder = null;
        this.viewType = viewType;
        if (viewType == VIEW_VOICE_ITEM) {
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params while leaving RecyclerView to attach it.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_voice, parent, false);
            holder = new ItemViewHolder(v, viewType);

        } else if (viewType == VIEW_VIDEO_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_video, parent, false);
            holder = new ItemViewHolder(v, viewType);
        } else if (viewType == VIEW_PDF_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_pdf, parent, false);
            holder = new ItemViewHolder(v, viewType);
        } else if (viewType == VIEW_VR_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_vr, parent, false);
            holder = new ItemViewHolder(v, viewType);
        }
        // getItemViewType only returns 1 to 4, so each type it yields has a branch here and holder
        // is set.
        return holder;
    }

    /**
     * Keeps a reference rather than a copy and does not call notifyDataSetChanged, so callers must
     * refresh the view after swapping data.
     */
    public void setData(List<Ser_Files> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * Shared binding for all four types: it fills the name and size, rebuilds the nested caret
     * list and sets the row click. It needs nameText, timeText, listRecycler and itemLayout, which
     * every holder type looks up.
     */
    public void setData_all(final int position, RecyclerView.ViewHolder holder) {
        ((ItemViewHolder) holder).nameText.setText(listinfo.get(position).get_name());
        ((ItemViewHolder) holder).timeText.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(position).getSize()), false) + " : \u062d\u062c\u0645 \u0641\u0627\u064a\u0644");
        // Repeats the list visibility from onBindViewHolder, but the divider is only handled
        // there.
        if (listinfo.get(position).getCarets().size() > 0) {
            ((ItemViewHolder) holder).listRecycler.setVisibility(View.VISIBLE);
        } else {
            ((ItemViewHolder) holder).listRecycler.setVisibility(View.GONE);
        }
        // A new caret adapter in "file" mode is built on every bind, so a recycled row never keeps
        // the carets of the file it showed before.
        adapter_carets = new Adapter_Carets(continst, "file");
        // A fresh list is filled below so the nested adapter does not share the file's own caret
        // list.
        carets = new ArrayList<>();

        ((ItemViewHolder) holder).listRecycler.setHasFixedSize(true);
        ((ItemViewHolder) holder).listRecycler.setNestedScrollingEnabled(true);
        ((ItemViewHolder) holder).listRecycler.setLayoutManager(new RtlGridLayoutManager(continst, 1, RecyclerView.HORIZONTAL, false));
        // Holders are recycled, so adding the spacing decoration on every bind would stack the
        // spacing; the count check adds it only once per nested RecyclerView.
        if (((ItemViewHolder) holder).listRecycler.getItemDecorationCount() == 0) {
            ((ItemViewHolder) holder).listRecycler.addItemDecoration(new GridSpacingItemDecoration(2, 3, true));
        }

        // Copies each caret in order; with zero carets the list stays empty and the nested list is
        // already hidden above.
        for (int i = 0; i < listinfo.get(position).getCarets().size(); i++) {
            carets.add(listinfo.get(position).getCarets().get(i));
        }
        adapter_carets.setData(carets);
        ((ItemViewHolder) holder).listRecycler.setAdapter(adapter_carets);

        ((ItemViewHolder) holder).itemLayout.setOnClickListener(new View.OnClickListener() {
            // The listener uses the position captured when the row was bound, and it is set again
            // on each bind.
            @Override
            public void onClick(View v) {
                Intent intent;

                // A product id of 0 means the file belongs to a course, so the course id is sent.
                // Otherwise the product id is sent under the same "id_course" key; for example,
                // product id 12 opens Act_Course_Single with id_course 12 and type_able
                // "training_product".
                if (listinfo.get(position).getT_product_id() == 0) {
                    intent = new Intent(getContext(Adapter_List_File_Caret.this), Act_Course_Single.class);
                    intent.putExtra("id_course", listinfo.get(position).getId_course());
                    intent.putExtra("type_file", listinfo.get(position).getType());

                    intent.putExtra("type_able", "course");
                } else {
                    intent = new Intent(getContext(Adapter_List_File_Caret.this), Act_Course_Single.class);
                    intent.putExtra("id_course", listinfo.get(position).getT_product_id());
                    intent.putExtra("type_file", listinfo.get(position).getType());

                    intent.putExtra("type_able", "training_product");
                }
                // The activity is started from the context passed to the adapter's constructor.
                getContext(Adapter_List_File_Caret.this).startActivity(intent);

            }
        });
    }

    /**
     * Static accessor for the stored context, used by the click listener through
     * Adapter_List_File_Caret.this.
     */
    public static Context getContext(Adapter_List_File_Caret adapter_list_file_caret) {
        return adapter_list_file_caret.continst;
    }

    /**
     * Returns the same list as getData, but as a raw List type.
     */
    public static List getListInfo(Adapter_List_File_Caret adapter_list_file_caret) {
        return adapter_list_file_caret.listinfo;
    }
}
