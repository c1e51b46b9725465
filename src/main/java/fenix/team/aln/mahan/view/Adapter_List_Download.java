/*
 * Lists downloadable voice and video files. Each row shows a type icon, the name, the class and
 * train names, the size in MB and a colored download status. When the network is up, tapping a row
 * opens Dialog_Clickdl for a result, so the hosting Activity receives request code 1. setData
 * keeps the caller's list object and must run before getItemCount, because listinfo starts null.
 * The adapter is declared without a holder type, so onBindViewHolder checks and casts each holder
 * to ItemViewHolder.
 */
package fenix.team.aln.mahan.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.data.Cls_ItemMediaDownload;
import fenix.team.aln.mahan.dialog.Dialog_Clickdl;

import java.util.List;

public class Adapter_List_Download extends RecyclerView.Adapter {
    private Context continst;
    private List<Cls_ItemMediaDownload> listinfo;

    private int padding_bit;

    public Adapter_List_Download(Context continst) {
        this.continst = continst;
        // Read once here in pixels and reused as the same padding on all four sides of every type
        // icon.
        this.padding_bit = continst.getResources().getDimensionPixelSize(R.dimen.padding_bit);
    }

    public void clear() {
        listinfo.clear();
    }

    public List<Cls_ItemMediaDownload> getData() {
        return listinfo;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, not continst. Passing false leaves attaching the row
        // to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_download, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {


            // Only "voice" and "video" set an icon; any other type leaves the image the view
            // already shows.
            if (listinfo.get(position).getType().equals("voice"))
                ((ItemViewHolder) holder).imgtype.setImageResource(R.drawable.ic_item_voice);
            else if (listinfo.get(position).getType().equals("video"))
                ((ItemViewHolder) holder).imgtype.setImageResource(R.drawable.ic_item_video);

            // Statuses 0 to 3 each pick a label string and a background color: orange, gray, green
            // and blue. Any other value leaves the text and background as they were.
            switch (listinfo.get(position).getStatus()) {
                case 0:
                    ((ItemViewHolder) holder).statusDl.setText(continst.getResources().getString(R.string.safe_download_sample));
                    ((ItemViewHolder) holder).status_ll.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.btn_orange_low_radius));
                    break;
                case 1:
                    ((ItemViewHolder) holder).statusDl.setText(continst.getResources().getString(R.string.stop_do_downlaod_sample));
                    ((ItemViewHolder) holder).status_ll.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.btn_gray_low_radius));
                    break;

                case 2:
                    ((ItemViewHolder) holder).statusDl.setText(continst.getResources().getString(R.string.download_done_sample));
                    ((ItemViewHolder) holder).status_ll.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.btn_green_low_radius));
                    break;
                case 3:
                    ((ItemViewHolder) holder).statusDl.setText(continst.getResources().getString(R.string.keep_download_sample));
                    ((ItemViewHolder) holder).status_ll.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.btn_blue_low_radius));
                    break;
            }


            ((ItemViewHolder) holder).imgtype.setPadding(padding_bit, padding_bit, padding_bit, padding_bit);


            ((ItemViewHolder) holder).nameNews.setText(listinfo.get(position).getName());
            ((ItemViewHolder) holder).descNews.setText(listinfo.get(position).getClass_name() + " از " + listinfo.get(position).getTrain_name());
            // The size is divided by 1024 squared as a double and then truncated. For example,
            // 5,767,168 bytes is 5.5 and shows as 5MB, and anything under 1,048,576 bytes shows as
            // 0MB.
            int unit = (int) (listinfo.get(position).getSize() / Math.pow(1024, 2));
            ((ItemViewHolder) holder).sizeNews.setText(unit + "MB");


            //تعریف رویداد
            ((ItemViewHolder) holder).rv_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Without a connection, only a toast with a network error message appears and
                    // nothing is launched.
                    if (Global.NetworkConnection()) {
                        // ارسال اطلاعات فایل انتخاب شده به صفحه دیالوگ
                        Activity activity = (Activity) continst;
                        // continst is cast to Activity just above, so the adapter must be built
                        // with an Activity context or the tap throws ClassCastException.
                        Intent intent2 = new Intent(continst, Dialog_Clickdl.class);

                        // The dialog gets the status, the file id and a display name built as the
                        // file name, then " از ", then the class name.
                        intent2.putExtra("statu_dl", listinfo.get(position).getStatus());
                        intent2.putExtra("id_file", listinfo.get(position).getId());
                        intent2.putExtra("name_file", listinfo.get(position).getName() + " از " + listinfo.get(position).getClass_name());

                        activity.startActivityForResult(intent2, 1);
                    } else {
                        Toast.makeText(continst, "خطا در اتصال به اینترنت", Toast.LENGTH_SHORT).show();
                    }


                }
            });


        }
    }

    public void setData(List<Cls_ItemMediaDownload> listinfo) {
        this.listinfo = listinfo;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvItemDl_name)
        public TextView nameNews;
        @BindView(R.id.rv_view_media)
        public RelativeLayout rv_view;
        @BindView(R.id.tvItemDl_desc)
        public TextView descNews;
        @BindView(R.id.tvItemDl_size)
        public TextView sizeNews;
        @BindView(R.id.tvItemDl_status)
        public TextView statusDl;
        @BindView(R.id.imgItemDl_type)
        public ImageView imgtype;
        @BindView(R.id.llItemDl_status)
        public LinearLayout status_ll;


        public ItemViewHolder(View itemView) {
            super(itemView);

            // A binding failure is only printed, so the holder is still created with whatever
            // fields were bound.
            try {
                ButterKnife.bind(this, itemView);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


}
