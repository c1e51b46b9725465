/*
 * Displays a grid of document slots that a user uploads files into. Each tile shows the slot's
 * title, size limit, description, required marker, status and an image of the uploaded file.
 * onBindViewHolder builds the image URL from ApiClient.BASE_SERVER, sizes the tile from the width
 * given at construction, and picks the status text, colour and add or delete controls from the
 * item's status and path. Tapping a tile hands the slot's field id, types and sizes to the hosting
 * Act_Send_document, so the context must be that activity. Tapping delete asks for confirmation,
 * then clears the item's path, flags it changed and redraws the whole list.
 */
package fenix.team.aln.mahan.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import fenix.team.aln.mahan.Act_Send_document;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.ser.Obj_User_Document;

import java.util.List;

public class Adapter_Img_Document extends RecyclerView.Adapter<Adapter_Img_Document.ItemViewHolder> {
    private Context continst;
    private Dialog_Custom Dialog_CustomeInst;
    private List<Obj_User_Document> listinfo;
    public ClsSharedPreference sharedPreference;
    /**
     * Width passed to the constructor; tiles are sized from it on every bind.
     */
    public int gridWidth = 0;
    public Adapter_Img_Document(Context context, int demention) {
        this.continst = context;
        this.gridWidth = demention;
        sharedPreference = new ClsSharedPreference(context);
    }

    public List<Obj_User_Document> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // setData must be called before the list is shown, because the list is read without a null
        // check.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        // An empty path means no file. A non-empty path is appended to the server base plus
        // "app/public/" and loaded with Glide's ALL disk cache strategy, and the tile background
        // is removed so only the image shows.
        if (!listinfo.get(position).getUser_document_path().equals("")) {
            Glide.with(continst).load(ApiClient.BASE_SERVER + "app/public/" + listinfo.get(position).getUser_document_path()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate().into(holder.iv_img);
            holder.rl_add.setBackground(null);
        } else {
            // The empty model is still handed to Glide for this ImageView, so it replaces the load
            // a recycled row issued for its earlier item.
            Glide.with(continst).load("").diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate().into(holder.iv_img);

        }

        ViewGroup.LayoutParams lp = holder.rl_add.getLayoutParams();
        // Example: with gridWidth 1080 the tile is 1080 / 3 - 50 = 310 pixels square; integer
        // division drops any remainder.
        lp.height = gridWidth / 3 - 50;
        lp.width = gridWidth / 3 - 50;
        holder.rl_add.setLayoutParams(lp);
        // Appending "" turns a null title or description into the text "null" rather than
        // throwing.
        holder.tv_title.setText(listinfo.get(position).getTitle()+"");
        // Shows the slot's display size inside a Persian maximum-size label.
        holder.tv_size.setText("(حداکثر "+listinfo.get(position).getSize_toshow()+")");
        holder.tv_description.setText(listinfo.get(position).getDescription()+"");
        // Only the value 1 marks a slot as required; any other value hides the marker.
        if (listinfo.get(position).getIs_required() == 1) {
            holder.tv_required.setVisibility(View.VISIBLE);
        } else {
            holder.tv_required.setVisibility(View.GONE);
        }
        // Status -1 (nothing uploaded), 1 (approved) and 2 (rejected) show add when the path is
        // empty and delete otherwise. Status 0 (under review) never offers delete and shows add
        // only when there is no file. Any other value leaves the status text and controls as a
        // recycled row last had them.
        switch (listinfo.get(position).getUser_document_status()) {
            case -1:
                holder.tv_status.setText("کاربر فایل بارگذاری نکرده");
                holder.tv_status.setTextColor(continst.getResources().getColor(R.color.gray_4f4f4f));
                if (listinfo.get(position).getUser_document_path().equals("")) {
                    holder.tv_add.setVisibility(View.VISIBLE);
                    holder.iv_del.setVisibility(View.GONE);
                } else {
                    holder.tv_add.setVisibility(View.GONE);
                    holder.iv_del.setVisibility(View.VISIBLE);
                }
                break;
            case 0:
                holder.tv_status.setText("در حال بررسی");
                holder.tv_status.setTextColor(continst.getResources().getColor(R.color.orange_fe9700));
                if (!listinfo.get(position).getUser_document_path().equals("")) {
                    holder.tv_add.setVisibility(View.GONE);
                } else {
                    holder.tv_add.setVisibility(View.VISIBLE);
                }
                holder.iv_del.setVisibility(View.GONE);
                break;
            case 1:
                holder.tv_status.setText("تایید شده");
                holder.tv_status.setTextColor(continst.getResources().getColor(R.color.green_4caf50));
                if (listinfo.get(position).getUser_document_path().equals("")) {
                    holder.tv_add.setVisibility(View.VISIBLE);
                    holder.iv_del.setVisibility(View.GONE);
                } else {
                    holder.tv_add.setVisibility(View.GONE);
                    holder.iv_del.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                holder.tv_status.setText("رد شده");
                holder.tv_status.setTextColor(continst.getResources().getColor(R.color.colorPrimary));
                if (listinfo.get(position).getUser_document_path().equals("")) {
                    holder.tv_add.setVisibility(View.VISIBLE);
                    holder.iv_del.setVisibility(View.GONE);
                } else {
                    holder.tv_add.setVisibility(View.GONE);
                    holder.iv_del.setVisibility(View.VISIBLE);
                }
                break;
        }
        // The activity first gets rl_add(), then setContent with this position and the slot's
        // field id, allowed types, size and display size. The cast throws if the context is any
        // other class.
        holder.rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              ((Act_Send_document) continst).rl_add();
              ((Act_Send_document) continst).setContent(position, listinfo.get(position).getField_id(), listinfo.get(position).getTypes(), listinfo.get(position).getSize(),listinfo.get(position).getSize_toshow());
            }
        });
        holder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestDelete(Adapter_Img_Document.this, holder, position);
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_upload_document, parent, false);
        return new ItemViewHolder(itemView);
    }

    /**
     * Static entry used by the delete listener; it only forwards to showdialog_delete.
     */
    public static void requestDelete(Adapter_Img_Document adapter_img_document, ItemViewHolder holder, int position) {
        adapter_img_document.showdialog_delete(holder, position);
    }

    private void showdialog_delete(final ItemViewHolder holder, final int position) {
        // The dialog is kept in a field so its two listeners can dismiss it; each delete tap
        // creates a new one that replaces the last.
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                // Confirming changes only the in-memory item. The path becomes empty, which the
                // next bind reads as no file, and status_change is set to 1.
                listinfo.get(position).setUser_document_path("");
                listinfo.get(position).setStatus_change(1);
                // The holder's background and status row are reset directly. notifyDataSetChanged
                // then rebinds every row, so a cleared slot with one of the listed statuses shows
                // its add control.
                holder.rl_add.setBackground(getContinst(Adapter_Img_Document.this).getResources().getDrawable(R.drawable.bg_item_img));
                holder.rlstatus.setVisibility(View.VISIBLE);
                notifyDataSetChanged();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حذف فایل");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید؟");
        Dialog_CustomeInst.setOkText("بلی ");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Returns the dialog created most recently, or null before any delete tap.
     */
    public static Dialog_Custom getDialogCustomeInst(Adapter_Img_Document adapter_img_document) {
        return adapter_img_document.Dialog_CustomeInst;
    }


///////////// setter
    public void setData(List<Obj_User_Document> listinfo) {
        this.listinfo = listinfo;
    }
    /////////////////////////////getter

    public static Context getContinst(Adapter_Img_Document adapter_img_document) {
        return adapter_img_document.continst;
    }

    /////////////////////////////getter

    public static List getListinfo(Adapter_Img_Document adapter_img_document) {
        return adapter_img_document.listinfo;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_status)
        public TextView tv_status;
        @BindView(R.id.tv_size)
        public TextView tv_size;
        @BindView(R.id.tv_required)
        public TextView tv_required;
        @BindView(R.id.tv_add)
        public TextView tv_add;
        @BindView(R.id.tv_description)
        public TextView tv_description;
        @BindView(R.id.iv_img)
        public ImageView iv_img;
        @BindView(R.id.iv_del)
        public ImageView iv_del;
        @BindView(R.id.rl_add)
        public RelativeLayout rl_add;
        @BindView(R.id.rlstatus)
        public RelativeLayout rlstatus;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // A binding failure here is not caught, so it propagates out of onCreateViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }
}
