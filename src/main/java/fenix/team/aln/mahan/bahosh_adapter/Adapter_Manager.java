/*
 * Renders Obj_ListTopic items as rows. Each row shows a title, content, the author's name with an
 * optional badge, a round avatar and a colored status. setData supplies the list, and
 * onBindViewHolder fills each row, sizes parts of it from the screen width through setViewItem,
 * and attaches click handlers. Every handler checks the login state from ClsSharedPreference. A
 * logged-in user opens the topic screen, the score dialog or the change dialog; anyone else gets
 * the showdialog prompt, whose confirm button starts Act_RegLog.
 */
package fenix.team.aln.mahan.bahosh_adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.bahosh_activity.Act_Single_Topic;
import fenix.team.aln.mahan.bahosh_dialog.Dialog_Change;
import fenix.team.aln.mahan.bahosh_dialog.Dialog_Score;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Obj_ListTopic;

import java.util.List;

public class Adapter_Manager extends RecyclerView.Adapter<Adapter_Manager.ItemViewHolder> {
    private Context continst;
    /**
     * Holds the most recent prompt so its own button listeners can dismiss it. Each showdialog
     * call replaces it with a new instance.
     */
    private Dialog_Custom Dialog_CustomeInst;
    private List<Obj_ListTopic> listinfo;
    /**
     * Read on every click to choose between the gated action and the login prompt.
     */
    public ClsSharedPreference sharedPref;

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivuser)
        public ImageView ivuser;
        @BindView(R.id.ll_Content)
        public LinearLayout ll_Content;
        @BindView(R.id.ll_Name)
        public LinearLayout ll_Name;
        @BindView(R.id.rl_change)
        public RelativeLayout rl_change;
        @BindView(R.id.rl_score)
        public RelativeLayout rl_score;
        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tv_change)
        public TextView tv_change;
        @BindView(R.id.tv_score)
        public TextView tv_score;
        @BindView(R.id.tv_status)
        public TextView tv_status;

        public ItemViewHolder(View view) {
            super(view);
            // Binding errors are caught and printed, leaving the fields null instead of failing
            // construction.
            try {
                ButterKnife.bind(this, view);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public Adapter_Manager(Context continst) {
        this.continst = continst;
        this.sharedPref = new ClsSharedPreference(this.continst);
    }

    /**
     * Builds a new prompt on each call. The confirm listener dismisses it and starts Act_RegLog,
     * and the cancel listener only dismisses it. The title, message and button captions are set
     * before show.
     */
    private void showdialog() {
        this.Dialog_CustomeInst = new Dialog_Custom(this.continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Adapter_Manager.this.Dialog_CustomeInst.dismiss();
                Intent i = new Intent(Adapter_Manager.this.continst, Act_RegLog.class);
                Adapter_Manager.this.continst.startActivity(i);
                Adapter_Manager.this.Dialog_CustomeInst.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Adapter_Manager.this.Dialog_CustomeInst.dismiss();
            }
        });
        this.Dialog_CustomeInst.setTitle("حساب کاربری");
        this.Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        this.Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        this.Dialog_CustomeInst.setCancelText("بیخیال");
        this.Dialog_CustomeInst.show();
    }

    public List<Obj_ListTopic> getData() {
        return this.listinfo;
    }

    public void setData(List<Obj_ListTopic> _listinfo) {
        this.listinfo = _listinfo;
    }

    public void clear() {
        // Empties the caller's list through the shared reference. No refresh of the RecyclerView
        // happens here.
        this.listinfo.clear();
    }

    @Override
    public int getItemCount() {
        return this.listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Concatenating with "" makes a null topic name or content display as the text "null"
        // rather than passing null to setText.
        holder.tvTitle.setText("" + this.listinfo.get(position).getTopicName());
        holder.tvContent.setText("" + this.listinfo.get(position).getContent());
        // The name is the first name and family name joined by one space.
        holder.tvName.setText(this.listinfo.get(position).getUserAppName() + " " + this.listinfo.get(position).getUserAppFamily());
        // A blue_check of 1 puts ic_register_account on the left of the name. Any other value
        // clears all compound drawables, so a recycled row does not keep the badge from a previous
        // item.
        if (this.listinfo.get(position).getBlue_check() == 1) {
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_register_account, 0, 0, 0);
        } else {
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // The avatar URL is ApiClient.BASE_SERVER + "app/public/" + the item's image path. Glide
        // caches both the original and the transformed image on disk, crops it to a circle, and
        // shows ic_user_small until loading finishes, with no fade-in.
        Glide.with(this.continst).load(ApiClient.BASE_SERVER + "app/public/" + this.listinfo.get(position).getUserAppImg()).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CircleCrop()).placeholder(R.drawable.ic_user_small).dontAnimate().into(holder.ivuser);
        // Status sets the label, its color and whether the score button shows. Status 0 gives
        // waiting_b in blue, 1 gives accept_b in green with rl_score visible, 2 gives fail_b in
        // red, and 3 gives manager_b in yellow. Any other value matches no case, so the row keeps
        // the text, color and score visibility from its previous binding.
        switch (this.listinfo.get(position).getStatus()) {
            case 0:
                holder.tv_status.setText(R.string.waiting_b);
                holder.rl_score.setVisibility(View.GONE);
                holder.tv_status.setTextColor(this.continst.getResources().getColor(R.color.blue_00b0ff));
                break;
            case 1:
                holder.tv_status.setText(R.string.accept_b);
                holder.rl_score.setVisibility(View.VISIBLE);
                holder.tv_status.setTextColor(this.continst.getResources().getColor(R.color.green_09a20f));
                break;
            case 2:
                holder.tv_status.setText(R.string.fail_b);
                holder.rl_score.setVisibility(View.GONE);
                holder.tv_status.setTextColor(this.continst.getResources().getColor(R.color.red_bc382a));
                break;
            case 3:
                holder.rl_score.setVisibility(View.GONE);
                holder.tv_status.setText(R.string.manager_b);
                holder.tv_status.setTextColor(this.continst.getResources().getColor(R.color.yellow_FFBE00));
                break;
        }
        holder.rl_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Adapter_Manager.this.sharedPref.isLoggedIn()) {
                    Intent intent = new Intent(Adapter_Manager.this.continst, Dialog_Score.class);
                    // The score dialog receives the reply id under "id", not the topic id.
                    intent.putExtra("id", Adapter_Manager.this.listinfo.get(position).getId_reply());
                    Adapter_Manager.this.continst.startActivity(intent);
                    return;
                }
                Adapter_Manager.this.showdialog();
            }
        });
        // The content area, avatar and name area all open Act_Single_Topic with the same extras:
        // the topic id under "id_topic" and an empty "type_search".
        holder.ll_Content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Adapter_Manager.this.sharedPref.isLoggedIn()) {
                    Intent intent = new Intent(Adapter_Manager.this.continst, Act_Single_Topic.class);
                    intent.putExtra("id_topic", Adapter_Manager.this.listinfo.get(position).getId());
                    intent.putExtra("type_search", "");
                    Adapter_Manager.this.continst.startActivity(intent);
                    return;
                }
                Adapter_Manager.this.showdialog();
            }
        });
        holder.ivuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Adapter_Manager.this.sharedPref.isLoggedIn()) {
                    Intent intent = new Intent(Adapter_Manager.this.continst, Act_Single_Topic.class);
                    intent.putExtra("id_topic", Adapter_Manager.this.listinfo.get(position).getId());
                    intent.putExtra("type_search", "");
                    Adapter_Manager.this.continst.startActivity(intent);
                    return;
                }
                Adapter_Manager.this.showdialog();
            }
        });
        // Row sizing runs on every bind, recomputing the same screen-based sizes each time a
        // holder is reused.
        setViewItem(holder);
        holder.rl_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Adapter_Manager.this.sharedPref.isLoggedIn()) {
                    Intent intent = new Intent(Adapter_Manager.this.continst, Dialog_Change.class);
                    // The change dialog gets the reply id under "id" and the item's current status
                    // under "status".
                    intent.putExtra("id", Adapter_Manager.this.listinfo.get(position).getId_reply());
                    intent.putExtra("status", Adapter_Manager.this.listinfo.get(position).getStatus());
                    Adapter_Manager.this.continst.startActivity(intent);
                    return;
                }
                Adapter_Manager.this.showdialog();
            }
        });
        holder.ll_Name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Adapter_Manager.this.sharedPref.isLoggedIn()) {
                    Intent intent = new Intent(Adapter_Manager.this.continst, Act_Single_Topic.class);
                    intent.putExtra("id_topic", Adapter_Manager.this.listinfo.get(position).getId());
                    intent.putExtra("type_search", "");
                    Adapter_Manager.this.continst.startActivity(intent);
                    return;
                }
                Adapter_Manager.this.showdialog();
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(this.continst).inflate(R.layout.item_manager, parent, false));
    }

    /**
     * Sizes are taken from Global.getSizeScreen. The avatar becomes a square one seventh of that
     * value, and the change and score buttons one quarter of it in width. For example, 1080 gives
     * an avatar of 154 by 154 (integer division drops the remainder of 1080/7) and buttons 270
     * wide.
     */
    public void setViewItem(ItemViewHolder holder) {
        // The existing LayoutParams are modified in place, so other values set by the layout are
        // kept. setLayoutParams is then called so the view applies the new size.
        ViewGroup.LayoutParams layoutParams = holder.ivuser.getLayoutParams();
        layoutParams.height = Global.getSizeScreen(this.continst) / 7;
        layoutParams.width = Global.getSizeScreen(this.continst) / 7;
        holder.ivuser.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = holder.rl_change.getLayoutParams();
        layoutParams2.width = Global.getSizeScreen(this.continst) / 4;
        holder.rl_change.setLayoutParams(layoutParams2);
        ViewGroup.LayoutParams layoutParams3 = holder.rl_score.getLayoutParams();
        layoutParams3.width = Global.getSizeScreen(this.continst) / 4;
        holder.rl_score.setLayoutParams(layoutParams3);
    }
}
