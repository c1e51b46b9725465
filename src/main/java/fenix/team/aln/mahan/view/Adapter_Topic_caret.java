/*
 * Feeds a RecyclerView with topic rows. setData must supply the topic list first, because
 * getItemCount and onBindViewHolder read it without a null check. Each bind fills the poster's
 * name, category, title and content, and loads the poster's avatar as a circle. It also fills a
 * horizontal nested list with the topic's carets through a fresh Adapter_Carets. Taps on the name,
 * content or avatar open the topic or the poster's details only when the shared preference reports
 * a logged-in user; otherwise a dialog offers the login screen.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.bahosh_activity.Act_Single_Topic;
import fenix.team.aln.mahan.bahosh_activity.Act_User_Detail;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.GridSpacingItemDecoration;
import fenix.team.aln.mahan.ser.Obj_Carets;
import fenix.team.aln.mahan.ser.Obj_ListTopic;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Topic_caret extends RecyclerView.Adapter<Adapter_Topic_caret.ItemViewHolder> {

    /**
     * Context used for inflating rows, loading images, starting activities and building the login
     * dialog.
     */
    private Context continst;
    /**
     * searchType is passed on as the "type_search" extra whenever a topic screen is opened.
     */
    public String fileType, searchType;
    private List<Obj_ListTopic> listinfo;
    /**
     * carets and adapter_carets are replaced on every bind, so after binding they hold only the
     * last bound row's data.
     */
    private List<Obj_Carets> carets;
    private Adapter_Carets adapter_carets;
    public ClsSharedPreference sharedPreference;
    /**
     * Kept in a field so the dialog's own button listeners can reach it and dismiss it.
     */
    private Dialog_Custom Dialog_CustomeInst;

    public Adapter_Topic_caret(Context context) {
        this.continst = context;
        sharedPreference = new ClsSharedPreference(continst);

    }

    public List<Obj_ListTopic> getData() {
        return listinfo;
    }


    @Override
    public int getItemCount() {
        // listinfo stays null until setData runs, so the adapter must not be queried before that.
        return listinfo.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_topic, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // Time, date and the count area are hidden on every bind, whatever the topic holds.
        holder.tvTime.setVisibility(View.GONE);
        holder.tvDate.setVisibility(View.GONE);
        holder.rl_Count.setVisibility(View.GONE);
        // The nested caret list is shown only when the topic has at least one caret; an empty list
        // collapses it.
        if (listinfo.get(position).getCarets().size() > 0) {
            holder.rv_list.setVisibility(View.VISIBLE);
        } else {
            holder.rv_list.setVisibility(View.GONE);
        }
        // A new caret adapter is built for each bound row, with "file" passed as its second
        // argument.
        adapter_carets = new Adapter_Carets(continst, "file");
        carets = new ArrayList<>();
        holder.rv_list.setHasFixedSize(true);
        holder.rv_list.setNestedScrollingEnabled(true);
        // One span in horizontal orientation gives a single row of carets, and the RTL manager
        // starts it from the right edge.
        holder.rv_list.setLayoutManager(new RtlGridLayoutManager(continst, 1, GridLayoutManager.HORIZONTAL, false));
        // Recycled holders already carry the spacing decoration
        if (holder.rv_list.getItemDecorationCount() == 0) {
            // Adding the decoration again on every rebind would stack the spacing and widen the
            // gaps each time the holder is reused.
            holder.rv_list.addItemDecoration(new GridSpacingItemDecoration(2, 3, true));
        }
        // Copies the topic's carets into the fresh list, so the caret adapter gets its own list
        // rather than the topic's.
        for (int i = 0; i < listinfo.get(position).getCarets().size(); i++) {
            carets.add(listinfo.get(position).getCarets().get(i));
        }
        adapter_carets.setData(carets);
        holder.rv_list.setAdapter(adapter_carets);
        // A blue_check of exactly 1 puts the verified icon on the left of the name. Any other
        // value clears it, so a reused holder does not keep the icon from an earlier row.
        if (listinfo.get(position).getBlue_check() == 1)
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_register_account, 0, 0, 0);
        else
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        holder.tvName.setText(listinfo.get(position).getUserAppName() + " " + listinfo.get(position).getUserAppFamily());
        // Concatenating with "" turns each value into a String, so a null value is shown as the
        // text "null".
        holder.tvCategory.setText("" + listinfo.get(position).getNameCategory());
        holder.tvTitle.setText("" + listinfo.get(position).getTopicName());
        holder.tvContent.setText("" + listinfo.get(position).getContent());
        // The avatar URL is ApiClient.BASE_SERVER followed by "app/public/" and the user's image
        // path. The image is cropped to a circle, cached on disk and shown without animation, with
        // the small user icon displayed while it loads.
        Glide.with(continst)
                .load(ApiClient.BASE_SERVER + "app/public/" + listinfo.get(position).getUserAppImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop())
                .placeholder(R.drawable.ic_user_small)
                .dontAnimate()
                .into(holder.ivuser);
        // The count area, the name area and the content area all open the same topic screen,
        // passing the topic id and searchType.
        holder.rl_Count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sharedPreference.isLoggedIn()) {
                    Intent intent = new Intent(continst, Act_Single_Topic.class);
                    intent.putExtra("id_topic", listinfo.get(position).getId());
                    intent.putExtra("type_search", searchType);
                    continst.startActivity(intent);
                } else {
                    showdialog();
                }
            }
        });
        holder.ll_Name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sharedPreference.isLoggedIn()) {
                    Intent intent = new Intent(continst, Act_Single_Topic.class);
                    intent.putExtra("id_topic", listinfo.get(position).getId());
                    intent.putExtra("type_search", searchType);
                    continst.startActivity(intent);
                } else {
                    showdialog();
                }
            }
        });
        holder.ll_Content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sharedPreference.isLoggedIn()) {
                    Intent intent = new Intent(continst, Act_Single_Topic.class);
                    intent.putExtra("id_topic", listinfo.get(position).getId());
                    intent.putExtra("type_search", searchType);
                    continst.startActivity(intent);
                } else {
                    showdialog();
                }
            }
        });
        // The avatar opens the user detail screen for the poster's id_user_app instead of the
        // topic.
        holder.ivuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sharedPreference.isLoggedIn()) {
                    Intent intent = new Intent(continst, Act_User_Detail.class);
                    intent.putExtra("id_user_app", listinfo.get(position).getIdUserApp());
                    continst.startActivity(intent);
                } else {
                    showdialog();
                }
            }
        });
        // The avatar is resized on every bind, after all content has been set.
        setViewItem(holder);
    }

    /**
     * Its fields are filled in the constructor through ButterKnife.bind, which uses the matching
     * ViewBinding class.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivuser)
        public ImageView ivuser;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.tvCategory)
        public TextView tvCategory;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.iv_dislike)
        public ImageView iv_dislike;
        @BindView(R.id.iv_like)
        public ImageView iv_like;
        @BindView(R.id.rl_Count)
        public RelativeLayout rl_Count;
        @BindView(R.id.ll_Name)
        public LinearLayout ll_Name;
        @BindView(R.id.ll_Content)
        public LinearLayout ll_Content;
        @BindView(R.id.rv_list)
        public RecyclerView rv_list;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // If binding throws, the error is only printed and the fields stay null.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }

    /**
     * Stores the caller's list itself, not a copy, together with the two type strings; changes
     * appear only after a rebind.
     */
    public void setData(List<Obj_ListTopic> listinfo, String fileType, String searchType) {
        this.listinfo = listinfo;
        this.fileType = fileType;
        this.searchType = searchType;
    }

    public void setViewItem(ItemViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.ivuser.getLayoutParams();
        // The avatar becomes a square of a seventh of Global.getSizeScreen: for example, 1080 / 7
        // in integer division gives 154 for both height and width.
        layoutParams.height = Global.getSizeScreen(continst) / 7;
        layoutParams.width = Global.getSizeScreen(continst) / 7;
        holder.ivuser.setLayoutParams(layoutParams);
    }

    private void showdialog() {
        // The first listener handles the OK button, closing the dialog and opening Act_RegLog; the
        // second listener only closes it.
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                Intent intent = new Intent(continst, Act_RegLog.class);
                continst.startActivity(intent);
                Dialog_CustomeInst.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * A grid layout manager that reports right-to-left layout whatever the device's layout
     * direction is, so items are placed from the right.
     */
    public class RtlGridLayoutManager extends GridLayoutManager {

        public RtlGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        // Always lay out right-to-left
        @Override
        public boolean isLayoutRTL() {
            return true;
        }
    }
}
