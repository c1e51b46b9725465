/*
 * Shows a list of Obj_ListTopic topics in a RecyclerView. Each row shows the topic name, category,
 * reply and view counts, last reply date, and the author's name with a badge when blue_check is 1.
 * The author's image is loaded through Glide and cropped to a circle. A topic's carets appear in a
 * nested horizontal list that gets a fresh Adapter_Carets on every bind. Tapping the row or the
 * name opens the topic, and tapping the image opens the author's details. Every tap first checks
 * the login flag in ClsSharedPreference; if the user is not logged in, a dialog offers to go to
 * Act_RegLog.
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

public class Adapter_Question_Answer extends RecyclerView.Adapter<Adapter_Question_Answer.ItemViewHolder> {


    private Context continst;
    /**
     * Set by setData and returned as is by getData. getItemCount dereferences it, so it must be
     * set before the RecyclerView asks for items.
     */
    private List<Obj_ListTopic> listinfo;
    /**
     * Replaced on every bind, so afterwards it refers only to the adapter of the most recently
     * bound row.
     */
    private Adapter_Carets adapter_carets;
    /**
     * Rebuilt on every bind, giving one new list per row adapter.
     */
    private List<Obj_Carets> carets;
    /**
     * Holds the current login dialog so its button listeners can dismiss it; each showdialog call
     * replaces it.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Read on every tap to choose between opening a screen and showing the login dialog.
     */
    public ClsSharedPreference sharedPreference;

    public Adapter_Question_Answer(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }

    public List<Obj_ListTopic> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        // The nested list and v_list are shown only when the topic has at least one caret. Both
        // views are set in either case because holders are recycled.
        if (listinfo.get(position).getCarets().size() > 0) {
            holder.rv_list.setVisibility(View.VISIBLE);
            holder.v_list.setVisibility(View.VISIBLE);
        } else {
            holder.rv_list.setVisibility(View.GONE);
            holder.v_list.setVisibility(View.GONE);
        }
        // A new Adapter_Carets and a new list are made for each bind, so a recycled holder never
        // shows the previous topic's carets.
        adapter_carets = new Adapter_Carets(continst, "file");

        carets = new ArrayList<>();
        // setHasFixedSize tells the nested list that its own size does not change when its adapter
        // contents change.
        holder.rv_list.setHasFixedSize(true);
        holder.rv_list.setNestedScrollingEnabled(true);
        // One span in horizontal orientation places the carets in a single row.
        // RtlGridLayoutManager makes that row run from right to left.
        RtlGridLayoutManager gridLayoutManager = new RtlGridLayoutManager(continst, 1, GridLayoutManager.HORIZONTAL, false);
        holder.rv_list.setLayoutManager(gridLayoutManager);
        // The spacing decoration is added only once per holder, so rebinding a recycled holder
        // does not stack more of them.
        if (holder.rv_list.getItemDecorationCount() == 0) {
            holder.rv_list.addItemDecoration(new GridSpacingItemDecoration(2, 3, true));
        }

        // Copies the topic's carets one by one, so the row adapter holds a separate list rather
        // than the topic's own list.
        for (int i = 0; i < listinfo.get(position).getCarets().size(); i++) {
            carets.add(listinfo.get(position).getCarets().get(i));
        }
        adapter_carets.setData(carets);
        holder.rv_list.setAdapter(adapter_carets);
        // Only a blue_check of exactly 1 puts the badge at the start of the name. Any other value
        // clears all compound drawables, which also removes a badge left on a recycled holder.
        if (listinfo.get(position).getBlue_check() == 1) {
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_register_account, 0, 0, 0);
        } else {
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        holder.tvTopic.setText(listinfo.get(position).getTopicName());
        holder.tv_name_category.setText(listinfo.get(position).getNameCategory());
        holder.tv_count_answer.setText(listinfo.get(position).getCountReply() + " پاسخ");
        holder.tv_count_view.setText(listinfo.get(position).getViewCount() + " بار");
        holder.tvDate.setText("" + listinfo.get(position).getLastReplyDate());
        holder.tvName.setText(listinfo.get(position).getUserAppName() + " " + listinfo.get(position).getUserAppFamily());
        // The image URL is ApiClient.BASE_SERVER, then app/public/, then the topic's image name.
        // The placeholder shows until the image loads, DiskCacheStrategy.ALL caches it on disk,
        // and dontAnimate turns off the transition.
        Glide.with(continst)
                .load(ApiClient.BASE_SERVER + "app/public/" + listinfo.get(position).getUserAppImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop())
                .placeholder(R.drawable.ic_user_small).dontAnimate()
                .into(holder.iv_user_img);
        // The row and the name area open the same topic screen and pass the topic id as id_topic.
        // Each listener reads listinfo at tap time, using the position captured at bind.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sharedPreference.isLoggedIn()) {
                    Intent intent = new Intent(continst, Act_Single_Topic.class);
                    intent.putExtra("id_topic", listinfo.get(position).getId());
                    continst.startActivity(intent);
                } else {
                    showdialog();
                }
            }
        });
        holder.rl_Name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sharedPreference.isLoggedIn()) {
                    Intent intent = new Intent(continst, Act_Single_Topic.class);
                    intent.putExtra("id_topic", listinfo.get(position).getId());
                    continst.startActivity(intent);
                } else {
                    showdialog();
                }
            }
        });
        // The image opens the author's profile and passes the author id as id_user_app, not the
        // topic id.
        holder.iv_user_img.setOnClickListener(new View.OnClickListener() {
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
        // The image size is set again on every bind; see setViewItem.
        setViewItem(holder);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_question_answer, parent, false);
        return new ItemViewHolder(itemView);
    }

    public void setData(List<Obj_ListTopic> data) {
        listinfo = data;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user_img)
        public ImageView iv_user_img;
        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvTopic)
        public TextView tvTopic;
        @BindView(R.id.tv_name_category)
        public TextView tv_name_category;
        @BindView(R.id.tv_count_answer)
        public TextView tv_count_answer;
        @BindView(R.id.tv_count_view)
        public TextView tv_count_view;
        @BindView(R.id.ll_item)
        public LinearLayout ll_item;
        @BindView(R.id.rl_Name)
        public RelativeLayout rl_Name;
        @BindView(R.id.rv_list)
        public RecyclerView rv_list;
        @BindView(R.id.v_list)
        public View v_list;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Makes the author image a square whose side is one seventh of Global.getSizeScreen. If that
     * returns 1080, the side is 154, because integer division drops the remainder.
     */
    public void setViewItem(ItemViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.iv_user_img.getLayoutParams();
        layoutParams.height = Global.getSizeScreen(continst) / 7;
        layoutParams.width = Global.getSizeScreen(continst) / 7;
        // setLayoutParams is called so the view applies the changed size and requests a new
        // layout.
        holder.iv_user_img.setLayoutParams(layoutParams);

    }

    /**
     * Builds a new Dialog_Custom on every call. The first listener dismisses the dialog and opens
     * Act_RegLog; the second only dismisses it. The title, message and button texts are fixed
     * strings set before show.
     */
    private void showdialog() {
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
     * GridLayoutManager whose overridden isLayoutRTL() always returns true.
     */
    public class RtlGridLayoutManager extends GridLayoutManager {


        public RtlGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        /**
         * This is the form onBindViewHolder uses, with one span, horizontal orientation and no
         * reversal.
         */
        public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        /**
         * Forcing RTL makes the horizontal layout start from the right edge, whatever layout
         * direction the RecyclerView itself has.
         */
        @Override
        public boolean isLayoutRTL() {
            return true;
        }
    }


}
