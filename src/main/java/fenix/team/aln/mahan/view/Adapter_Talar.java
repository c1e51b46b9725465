/*
 * Shows a list of `Obj_ListTopic` items in a RecyclerView, one card per topic. `setData` must run
 * before the list is drawn, because `getItemCount` reads `listinfo` and `onBindViewHolder` reads
 * `listMode`. For each row, `onBindViewHolder` fills author, dates, category, text and counts. It
 * colours the like and dislike icons, and shows a status badge only in "my" mode. Tapping a card
 * opens the topic screen when the shared preference reports a login. Otherwise `showdialog` offers
 * a login dialog.
 */
package fenix.team.aln.mahan.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.Act_single_talar;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.ser.Obj_ListTopic;

import java.util.List;

public  class Adapter_Talar extends RecyclerView.Adapter<Adapter_Talar.ItemViewHolder> {

    /**
     * Holds the list reference handed to `setData`. `getData` returns that same reference.
     */
    private List<Obj_ListTopic> listinfo;
    private Context continst;
    /**
     * Checked when a card is tapped, not at bind time, so a login made after binding still counts.
     */
    public ClsSharedPreference sharedPreference;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Only the value "my" shows the status badge. Any other non-null value hides it.
     */
    public String listMode;

    /**
     * Leaves `listinfo` and `listMode` null until `setData` is called.
     */
    public Adapter_Talar(Context conti){
        continst=conti;
        sharedPreference=new ClsSharedPreference(continst);
    }
    
    /**
     * The view fields are public so the generated binding class can assign them directly.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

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

        @BindView(R.id.tvAdmin)
        public TextView tvAdmin;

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

        @BindView(R.id.cv_item)
        public CardView cv_item;

        @BindView(R.id.rl_status)
        public RelativeLayout rl_status;

        @BindView(R.id.tv_status)
        public TextView tv_status;

        @BindView(R.id.ll_item)
        public LinearLayout ll_item;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // A binding failure is only printed. The holder is still returned, with the fields
            // assigned before the failure set and the rest null.
            try{
                ButterKnife.bind(this, itemView);
            }catch(Exception ex){
                ex.printStackTrace();

            }
        }

    }



    public List<Obj_ListTopic> getData(){
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Throws a NullPointerException if `setData` has not supplied a list yet.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder DataObjectHolder, final int position) {

        // Two values joined by a space. Because of string concatenation, a null part shows up as
        // the text "null".
        DataObjectHolder.tvName.setText(listinfo.get(position).getUserAppName()+" "+
                listinfo.get(position).getUserAppFamily());
        // Appending "" turns any value into text. A null value displays as "null" rather than an
        // empty field.
        DataObjectHolder.tvDate.setText(listinfo.get(position).getCreated_at3()+"");
        DataObjectHolder.tvCategory.setText(listinfo.get(position).getNameCategory()+"");
        DataObjectHolder.tvTitle.setText(listinfo.get(position).getTopicName()+"");
        DataObjectHolder.tvContent.setText(listinfo.get(position).getContent()+"");
        DataObjectHolder.tvTime.setText(listinfo.get(position).getLastReplyDate()+"");
        DataObjectHolder.tvAdmin.setText(listinfo.get(position).getLastReplierName()+" "+
                listinfo.get(position).getLastReplierFamily());
        DataObjectHolder.tv_like.setText(listinfo.get(position).getCountLike()+"");
        DataObjectHolder.tv_dislike.setText(listinfo.get(position).getCountDislike()+"");
        // The reply count sits between spaces with a fixed word after it, so a count of 3 shows as
        // " 3 پاسخ ".
        DataObjectHolder.tvansNum.setText(" "+listinfo.get(position).getCountReply() +" پاسخ ");
        
        // 1 highlights like and -1 highlights dislike; any other value greys both. The 1 and -1
        // branches grey the other icon, so a recycled holder keeps nothing it last showed.
        if (listinfo.get(position).getStatusFavorite() == 1) {
            DataObjectHolder.iv_like.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_like_green));
            DataObjectHolder.tv_like.setTextColor(continst.getResources().getColor(R.color.green_389a3c));
            DataObjectHolder.iv_dislike.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_unlike_gray));
            DataObjectHolder.tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_8f8f8f));

        }else if (listinfo.get(position).getStatusFavorite() == -1) {
            DataObjectHolder.iv_dislike.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_unlike_red));
            DataObjectHolder.tv_dislike.setTextColor(continst.getResources().getColor(R.color.red_ff0000));
            DataObjectHolder.iv_like.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_like_gray));
            DataObjectHolder.tv_like.setTextColor(continst.getResources().getColor(R.color.gray_8f8f8f));

        }else{
            DataObjectHolder.iv_like.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_like_gray));
            DataObjectHolder.tv_like.setTextColor(continst.getResources().getColor(R.color.gray_8f8f8f));
            DataObjectHolder.iv_dislike.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_unlike_gray));
            DataObjectHolder.tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_8f8f8f));
        }

        // Throws if `listMode` is null. In "my" mode, status 0, 1 and 2 each choose a label and a
        // background. Any other status leaves whatever the recycled holder last showed.
        if(listMode.equals("my")){

            switch (listinfo.get(position).getTopic_status()){
                case 0:
                    DataObjectHolder.tv_status.setText("در حال بررسی");

                    // Below API 16 (Jelly Bean), `setBackground` does not exist, so the older
                    // `setBackgroundDrawable` is used there.
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN){
                        DataObjectHolder.rl_status.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_yellow_ffbe00));
                    }else{
                        DataObjectHolder.rl_status.setBackground(continst.getResources().getDrawable(R.drawable.bg_yellow_ffbe00));
                    }
                    break;
                case 1:
                    DataObjectHolder.tv_status.setText("تایید شده");
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN){
                        DataObjectHolder.rl_status.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_green_4caf50));
                    }else{
                        DataObjectHolder.rl_status.setBackground(continst.getResources().getDrawable(R.drawable.bg_green_4caf50));
                    }
                    break;
                case 2:
                    DataObjectHolder.tv_status.setText("رد شده");
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN){
                        DataObjectHolder.rl_status.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_gray_7c7c7c));
                    }else{
                        DataObjectHolder.rl_status.setBackground(continst.getResources().getDrawable(R.drawable.bg_gray_7c7c7c));
                    }
                    break;
            }
        }else{
            DataObjectHolder.rl_status.setVisibility(View.GONE);
        }
        // A new listener replaces the old one on every bind. It keeps the `position` captured at
        // that bind to pick the topic id.
        DataObjectHolder.cv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When logged in, the topic's id travels under the extra key "id_topic" to
                // `Act_single_talar`.
                if (sharedPreference.isLoggedIn()) {
                    Intent intent = new Intent(continst, Act_single_talar.class);
                    intent.putExtra("id_topic", listinfo.get(position).getId());
                    continst.startActivity(intent);
                }else{
                    showdialog();
                }
            }
        });
    }

    /**
     * Creates a fresh dialog on each call and keeps it in a field so both button listeners can
     * dismiss it.
     */
    private void showdialog() {
        // The first listener acts as the OK button: it dismisses the dialog and starts
        // `Act_RegLog`. The second only dismisses it.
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
        // The title, message and button labels are set before `show`, so the dialog appears with
        // its final text.
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against `parent` for its layout params but not attached (`false`),
        // because the RecyclerView attaches it itself.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_talar, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Stores both values without notifying the adapter. A caller replacing data on a visible list
     * has to trigger the refresh itself.
     */
    public void setData(List<Obj_ListTopic> listinfo, String listMode) {
        this.listinfo=listinfo;
        this.listMode=listMode;
    }

}
