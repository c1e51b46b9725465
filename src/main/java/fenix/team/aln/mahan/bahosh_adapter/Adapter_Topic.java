/*
 * Feeds a RecyclerView with topic rows read from the list passed to setData, which must be called
 * before the list is laid out because getItemCount reads that list directly. For each row,
 * onBindViewHolder fills the texts, colours the like and dislike controls by the topic's favourite
 * status, loads a round avatar with Glide, and builds a nested horizontal list of carets. It also
 * attaches click listeners. These open the topic screen or the user screen when the
 * shared-preference login check passes, and otherwise show a login prompt dialog.
 * RtlGridLayoutManager gives the nested list a forced right-to-left layout, and setViewItem sizes
 * the avatar from the screen size.
 */
package fenix.team.aln.mahan.bahosh_adapter;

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
import fenix.team.aln.mahan.view.Adapter_Carets;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Topic extends RecyclerView.Adapter<Adapter_Topic.ItemViewHolder> {
    /**
     * Holds the caller's list reference as given to setData; this adapter does not copy it.
     */
    private List<Obj_ListTopic> listinfo;
    private Context continst;
    /**
     * Most recent login dialog; the listeners built in showdialog dismiss it through this field.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Replaced on every bind; each row gets its own new instance, and this field only points at
     * the last one created.
     */
    private Adapter_Carets adapter_carets;
    private List<Obj_Carets> carets;
    /**
     * searchType is put into the topic-screen intent as "type_search"; searchSource is only
     * stored.
     */
    public String searchSource, searchType;
    public ClsSharedPreference sharedPreference;

    public Adapter_Topic(Context con) {
        continst = con;
        sharedPreference = new ClsSharedPreference(con);
    }

    /**
     * No change notification is sent here, so the caller has to notify the adapter after swapping
     * data on a list that is already shown.
     */
    public void setData(List<Obj_ListTopic> data, String searchSource, String searchType) {
        listinfo = data;
        this.searchSource = searchSource;
        this.searchType = searchType;
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(continst);
        // Inflating against parent with attachToRoot false gives the row its layout params, while
        // RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.item_topic, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    /**
     * The click listeners capture this bind-time position and look the item up through getData()
     * when clicked.
     */
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // The nested list and its divider view are shown only when the topic has at least one
        // caret; getCarets() must not return null.
        if (listinfo.get(position).getCarets().size() > 0) {
            holder.rv_list.setVisibility(View.VISIBLE);
            holder.v_list.setVisibility(View.VISIBLE);
        } else {
            holder.rv_list.setVisibility(View.GONE);
            holder.v_list.setVisibility(View.GONE);
        }
        // A fresh adapter and list are created on every bind, so recycled rows never share caret
        // data.
        adapter_carets = new Adapter_Carets(continst, "file");
        carets = new ArrayList<>();
        holder.rv_list.setHasFixedSize(true);
        holder.rv_list.setNestedScrollingEnabled(true);
        // One span in horizontal orientation puts all carets in a single row; the RTL manager
        // starts that row from the right edge.
        holder.rv_list.setLayoutManager(new RtlGridLayoutManager(continst, 1, GridLayoutManager.HORIZONTAL, false));
        // The spacing decoration is added only once per RecyclerView, so a recycled row keeps a
        // single spacing decoration across rebinds.
        if (holder.rv_list.getItemDecorationCount() == 0) {
            holder.rv_list.addItemDecoration(new GridSpacingItemDecoration(2, 3, true));
        }
        // Carets are copied into a new list, so Adapter_Carets gets its own list rather than the
        // topic's.
        for (int i = 0; i < listinfo.get(position).getCarets().size(); i++) {
            carets.add(listinfo.get(position).getCarets().get(i));
        }
        adapter_carets.setData(carets);
        holder.rv_list.setAdapter(adapter_carets);

        // A blue_check of exactly 1 puts the account icon in the name's left drawable slot. Any
        // other value clears it, which is needed because holders are reused.
        if (listinfo.get(position).getBlue_check() == 1) {
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_register_account, 0, 0, 0);
        } else {
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Null content hides the text view; otherwise the view is made visible again, since a
        // reused row may have hidden it.
        if (listinfo.get(position).getContent() != null) {
            holder.tvContent.setText("" + listinfo.get(position).getContent());
            holder.tvContent.setVisibility(View.VISIBLE);
        } else {
            holder.tvContent.setVisibility(View.GONE);

        }


        holder.tvName.setText(listinfo.get(position).getUserAppName() + " " + listinfo.get(position).getUserAppFamily());
        // The "" + prefix turns values into text. Passing a bare int to setText would be treated
        // as a string resource id.
        holder.tvDate.setText("" + listinfo.get(position).getCreated_at3());
        holder.tvCategory.setText("" + listinfo.get(position).getNameCategory());
        holder.tvTitle.setText("" + listinfo.get(position).getTopicName());
        holder.tvTime.setText("" + listinfo.get(position).getLastReplyDate());
        holder.tv_like.setText("" + listinfo.get(position).getCountLike());
        holder.tv_dislike.setText("" + listinfo.get(position).getCountDislike());
        // The count is padded with spaces and followed by a fixed label; for example, a reply
        // count of 5 produces " 5 " plus the label and a trailing space.
        holder.tvansNum.setText(" " + listinfo.get(position).getCountReply() + " پاسخ ");
        holder.tv_view_number.setText(" " + listinfo.get(position).getViewCount() + " بار ");


        // 1 marks a like and -1 a dislike. Every branch repaints both sides, so a recycled row
        // keeps no state from its last topic.
        if (listinfo.get(position).getStatusFavorite() == 1) {
            holder.iv_like.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_like_green));
            holder.tv_like.setTextColor(continst.getResources().getColor(R.color.green_389a3c));
            holder.iv_dislike.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_unlike_gray));
            holder.tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_8f8f8f));
        } else if (listinfo.get(position).getStatusFavorite() == -1) {
            holder.iv_dislike.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_unlike_red));
            holder.tv_dislike.setTextColor(continst.getResources().getColor(R.color.red_ff0000));
            holder.iv_like.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_like_gray));
            holder.tv_like.setTextColor(continst.getResources().getColor(R.color.gray_8f8f8f));
        } else {
            holder.iv_like.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_like_gray));
            holder.tv_like.setTextColor(continst.getResources().getColor(R.color.gray_8f8f8f));
            holder.iv_dislike.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_unlike_gray));
            holder.tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_8f8f8f));
        }

        // Avatar URL is BASE_SERVER + "media/public/" + the user's image name; for an image
        // "a.jpg" the path ends in media/public/a.jpg. The placeholder shows while loading, and
        // dontAnimate skips the transition.
        Glide.with(continst)
                .load(ApiClient.BASE_SERVER + "media/public/" + listinfo.get(position).getUserAppImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)   //cache both original & resized image
                .transform(new CircleCrop())
                .placeholder(R.drawable.ic_user_small)
                .dontAnimate()
                .into(holder.ivuser);

        // rl_Count, ll_Name and ll_Content all open the same topic screen with the id_topic and
        // type_search extras; guests get the login dialog instead.
        holder.rl_Count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedPreference.isLoggedIn()) {
                    Intent intent = new Intent(continst, Act_Single_Topic.class);
                    intent.putExtra("id_topic", getData().get(position).getId());
                    intent.putExtra("type_search", searchType);
                    continst.startActivity(intent);
                } else {
                    showdialog();
                }
            }
        });

        holder.ll_Name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedPreference.isLoggedIn()) {
                    Intent intent = new Intent(continst, Act_Single_Topic.class);
                    intent.putExtra("id_topic", getData().get(position).getId());
                    intent.putExtra("type_search", searchType);
                    continst.startActivity(intent);
                } else {
                    showdialog();
                }
            }
        });

        holder.ll_Content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedPreference.isLoggedIn()) {
                    Intent intent = new Intent(continst, Act_Single_Topic.class);
                    intent.putExtra("id_topic", getData().get(position).getId());
                    intent.putExtra("type_search", searchType);
                    continst.startActivity(intent);
                } else {
                    showdialog();
                }
            }
        });

        // The avatar opens the user detail screen with the topic author's id as id_user_app, under
        // the same login check.
        holder.ivuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedPreference.isLoggedIn()) {
                    Intent intent = new Intent(continst, Act_User_Detail.class);
                    intent.putExtra("id_user_app", getData().get(position).getIdUserApp());
                    continst.startActivity(intent);
                } else {
                    showdialog();
                }

            }
        });
        // Resizing runs on every bind, so each row's avatar gets the square size set in
        // setViewItem.
        setViewItem(holder);

    }


    /**
     * Returns the same list reference passed to setData, or null before setData has run.
     */
    public List<Obj_ListTopic> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setData has not been called yet.
        return listinfo.size();
    }

    /**
     * Side length is the screen size divided by 7 in integer math; if Global.getSizeScreen returns
     * 1080, the avatar becomes 154 by 154.
     */
    public void setViewItem(ItemViewHolder view) {
        ViewGroup.LayoutParams params = view.ivuser.getLayoutParams();
        params.height = Global.getSizeScreen(continst) / 7;
        params.width = Global.getSizeScreen(continst) / 7;
        view.ivuser.setLayoutParams(params);
    }

    /**
     * Fields are public so the binding class can assign them directly.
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

        @BindView(R.id.tv_like)
        public TextView tv_like;

        @BindView(R.id.tv_dislike)
        public TextView tv_dislike;

        @BindView(R.id.iv_dislike)
        public ImageView iv_dislike;

        @BindView(R.id.iv_like)
        public ImageView iv_like;
        @BindView(R.id.tvansNum)
        public TextView tvansNum;

        @BindView(R.id.tv_view_number)
        public TextView tv_view_number;

        @BindView(R.id.rl_Count)
        public RelativeLayout rl_Count;

        @BindView(R.id.ll_Name)
        public LinearLayout ll_Name;

        @BindView(R.id.ll_Content)
        public LinearLayout ll_Content;

        @BindView(R.id.rv_list)
        public RecyclerView rv_list;

        @BindView(R.id.v_list)
        public View v_list;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Exceptions from binding are printed and swallowed; any field that was not bound
            // stays null.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Builds a new dialog on each call. The first listener dismisses it and opens Act_RegLog, and
     * the second only dismisses it. Texts are set before show().
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                Intent intent = new Intent(continst, Act_RegLog.class);
                continst.startActivity(intent);
                Dialog_CustomeInst.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Reports right-to-left layout whatever the device locale is; the reverseLayout flag still
     * applies on top of it.
     */
    public class RtlGridLayoutManager extends GridLayoutManager {
        public RtlGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        /**
         * Constructor used when the manager is declared through layout attributes.
         */
        public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        /**
         * Always true, so a horizontal layout places its first item at the right.
         */
        @Override
        public boolean isLayoutRTL() {
            return true;
        }
    }
}
