/*
 * Shows the items of an order basket in a RecyclerView, lets the user change each item's quantity
 * or delete it, and keeps the host screen's total price current. The list comes through setData
 * and must be set before the RecyclerView asks for the count. Each bind fills a row from one
 * Obj_Order_List and wires click handlers that write changes back into that object. Those handlers
 * then call CalculatPrice, which sums all items and passes the total to the host activity. A
 * delete goes through a confirm dialog and a server call, and removes the item only on a success
 * reply.
 */
package fenix.team.aln.mahan.store.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.Number_Formater_Aln;
import fenix.team.aln.mahan.store.activity.Act_Orders_List;
import fenix.team.aln.mahan.store.activity.Act_Single_Product;
import fenix.team.aln.mahan.store.ser.Obj_Order_List;
import fenix.team.aln.mahan.store.ser.Ser_Delete_Product;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Adapter_Request_List extends RecyclerView.Adapter<Adapter_Request_List.ItemViewHolder> {


    /**
     * Used for inflating, resources, toasts, Glide and starting activities. CalculatPrice casts it
     * to Act_Orders_List, so the adapter must be created with that activity.
     */
    private Context continst;

    private View view;

    /**
     * Holds the dialog most recently opened by a delete tap; both of its button handlers dismiss
     * it through this field.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Created in onCreateViewHolder, so it exists before any delete button can be tapped; it
     * supplies the token for the delete request.
     */
    private ClsSharedPreference sharedPreference;
    private Call<Ser_Delete_Product> call;
    private Number_Formater_Aln number_aln = new Number_Formater_Aln();
    /**
     * One value shared by all rows. Each click handler first re-reads its own row's shown number
     * into it before changing it.
     */
    private int count;
    private List<Obj_Order_List> listinfo;


    public Adapter_Request_List(Context continst) {
        this.continst = continst;
    }

    public List<Obj_Order_List> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Order_List> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public int getItemCount() {
        // Throws if setData has not been called yet.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {


        // An availability status of 0 greys the row, disables the increase button and shows the
        // status label; the decrease button stays active.
        if (listinfo.get(position).getAvailable_status() == 0) {
            holder.rlItem.setBackgroundColor(continst.getResources().getColor(R.color.gray_bcbcbc));
            holder.iv_increase.setEnabled(false);
            holder.tv_status.setVisibility(View.VISIBLE);


        } else {
            // Every other status restores the normal background, the button and the hidden label,
            // so a recycled holder does not keep the grey look of an earlier row.
            holder.rlItem.setBackground(continst.getResources().getDrawable(R.drawable.border_shadow_test));

            holder.iv_increase.setEnabled(true);
            holder.tv_status.setVisibility(View.GONE);

        }

        // Show Size
        if (listinfo.get(position).getStatus_size() == 1) {
            // When the item has sizes, codes "0" through "4" map to the labels S, M, L, XL and
            // XXL. Any other code leaves tv_size with the text it already had.
            holder.cl_size.setVisibility(View.VISIBLE);

            if (listinfo.get(position).getSize().equals("0")) {
                holder.tv_size.setText("سایز S");
            } else if (listinfo.get(position).getSize().equals("1")) {
                holder.tv_size.setText("سایز M");

            } else if (listinfo.get(position).getSize().equals("2")) {
                holder.tv_size.setText("سایز L");

            } else if (listinfo.get(position).getSize().equals("3")) {
                holder.tv_size.setText("سایز XL");

            } else if (listinfo.get(position).getSize().equals("4")) {
                holder.tv_size.setText("سایز XXL");

            }
        } else {
            // Rows without sizing hide the whole size block.
            holder.cl_size.setVisibility(View.GONE);
        }


        holder.tvName.setText(listinfo.get(position).getTitle());
        // A positive discount price replaces the list price. For example, price 50000 with
        // discount 42000 shows 42000 as money plus the toman unit, while a discount of 0 shows
        // 50000.
        if (listinfo.get(position).getPrice_discount() > 0) {
            holder.tv_price_show.setText(number_aln.GetMoneyFormat(listinfo.get(position).getPrice_discount() + "") + " تومان");

        } else {
            holder.tv_price_show.setText(number_aln.GetMoneyFormat(listinfo.get(position).getPrice() + "") + " تومان");

        }

        holder.tv_number.setText(listinfo.get(position).getCount() + "");
        count = Integer.parseInt(holder.tv_number.getText().toString());

        ViewGroup.LayoutParams params0 = holder.iv_pic.getLayoutParams();
        // Image height is a third of the value Global.getSizeScreen returns; a value of 1080 gives
        // 360.
        params0.height = Global.getSizeScreen(continst) / 3;
        holder.iv_pic.setLayoutParams(params0);
        // Recomputes the basket total on every bind, so the host's total follows the current list
        // contents.
        CalculatPrice();


        // The image path is the server base plus "shop/public/" plus the item's image name. The
        // image is cached on disk, center-cropped, then given rounded corners of radius 20 on all
        // sides.
        Glide.with(continst).load(ApiClient.BASE_SERVER + "shop/public/" + listinfo.get(position).getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(new CenterCrop(), new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL)).dontAnimate().into(holder.iv_pic);

        // Reads the shown count rather than the item's count, then adds one. At 999, the top of
        // the allowed range, it shows a toast and keeps 999.
        holder.iv_increase.setOnClickListener(view -> {
            count = Integer.parseInt(holder.tv_number.getText().toString());
            if (count >= 999)
                Toast.makeText(continst, "درخواست بیشتر از حد مجاز است", Toast.LENGTH_SHORT).show();
            else
                count++;
            holder.tv_number.setText(count + "");
            // Storing the new count in the item is what lets CalculatPrice and later binds see it.
            listinfo.get(position).setCount(count);
            CalculatPrice();
        });
        // Subtracts one but never goes below 1; at 1 it shows a toast and the count stays 1.
        holder.iv_decrease.setOnClickListener(view -> {
            count = Integer.parseInt(holder.tv_number.getText().toString());
            if (count <= 1)
                Toast.makeText(continst, "درخواست کمتر از حد مجاز است", Toast.LENGTH_SHORT).show();
            else
                count--;
            holder.tv_number.setText(count + "");
            listinfo.get(position).setCount(count);
            CalculatPrice();
        });
        // Asks for confirmation first; only the OK button sends the delete request.
        holder.cl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's item is taken when its delete icon is tapped, and the reply removes
                // that item, so an earlier removal cannot make it name a different row.
                final Obj_Order_List item = listinfo.get(position);
                Dialog_CustomeInst = new Dialog_Custom(continst, (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Swaps the delete icon for a spinner while the request runs; the success,
                        // error and failure paths all swap them back.
                        holder.ivdelete.setVisibility(View.INVISIBLE);
                        holder.pb_delete.setVisibility(View.VISIBLE);
                        Dialog_CustomeInst.dismiss();
                        ApiInterface apiclient = ApiClient.getClient().create(ApiInterface.class);
                        // Sends the user token, device type, item id, device id and Android
                        // version, then queues the call so the reply arrives through the callback
                        // below.
                        call = apiclient.deleteProduct(sharedPreference.getToken(),Global.type_device, item.getId(), Global.getDeviceId_2(), Global.versionAndroid());
                        call.enqueue(new Callback<Ser_Delete_Product>() {
                            @Override
                            public void onResponse(Call<Ser_Delete_Product> call,
                                                   Response<Ser_Delete_Product> response) {
                                // Only a body whose success flag is 1 counts as a delete. A null
                                // body or any other flag shows the server error toast and keeps
                                // the item.
                                if (response.body() != null && response.body().getSuccess() == 1) {
                                    Toast.makeText(continst, "محصول با موفقیت حذف شد", Toast.LENGTH_SHORT).show();
                                    // Removes the item by object rather than by index, then
                                    // redraws all rows and recomputes the total without it.
                                    listinfo.remove(item);
                                    notifyDataSetChanged();
                                    CalculatPrice();
                                } else {
                                    Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                                }
                                holder.pb_delete.setVisibility(View.INVISIBLE);
                                holder.ivdelete.setVisibility(View.VISIBLE);

                            }

                            @Override
                            public void onFailure(Call<Ser_Delete_Product> call, Throwable t) {
                                // A network failure leaves the list unchanged and only restores
                                // the delete icon.
                                Toast.makeText(continst, R.string.errorServerFailure, Toast.LENGTH_SHORT).show();
                                holder.pb_delete.setVisibility(View.INVISIBLE);
                                holder.ivdelete.setVisibility(View.VISIBLE);

                            }
                        });

                    }
                }), (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel only closes the dialog.
                        Dialog_CustomeInst.dismiss();

                    }
                }
                ));
                Dialog_CustomeInst.setTitle("حذف محصول");
                Dialog_CustomeInst.setMessag(continst.getResources().getString(R.string.del_basket));
                Dialog_CustomeInst.setOkText("بلی");
                Dialog_CustomeInst.setCancelText("خیر");
                Dialog_CustomeInst.show();
            }


        });
        // Tapping a row closes any open Act_Orders_List and Act_Single_Product, then opens the
        // product screen with the item's product id under the "id_category" extra.
        holder.rlItem.setOnClickListener(v -> {
            if (Act_Orders_List.getInstance() != null)
                Act_Orders_List.getInstance().finish();
            if (Act_Single_Product.getInstance() != null)
                Act_Single_Product.getInstance().finish();
            Intent intent = new Intent(continst, Act_Single_Product.class);
            intent.putExtra("id_category", listinfo.get(position).getId_product());
            continst.startActivity(intent);
        });

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        view = LayoutInflater.from(continst).inflate(R.layout.item_orders_list, viewGroup,
                false);
        // Rebuilt for every new holder, each time replacing the previous instance.
        sharedPreference = new ClsSharedPreference(continst);
        return new ItemViewHolder(view);

    }

    /**
     * Row views that ButterKnife.bind fills through
     * Adapter_Request_List$ItemViewHolder_ViewBinding. The fields must not be private, so that
     * class can assign them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.iv_pic)
        public ImageView iv_pic;
        @BindView(R.id.tv_price_show)
        public TextView tv_price_show;
        @BindView(R.id.iv_increase)
        public ConstraintLayout iv_increase;
        @BindView(R.id.tv_number)
        public TextView tv_number;
        @BindView(R.id.iv_decrease)
        public ConstraintLayout iv_decrease;
        @BindView(R.id.rlItem)
        public ConstraintLayout rlItem;
        @BindView(R.id.pb_delete)
        public AVLoadingIndicatorView pb_delete;
        @BindView(R.id.ivdelete)
        public ImageView ivdelete;
        @BindView(R.id.cl_delete)
        public ConstraintLayout cl_delete;
        @BindView(R.id.tv_status)
        public TextView tv_status;
        @BindView(R.id.cl_size)
        public ConstraintLayout cl_size;
        @BindView(R.id.tv_size)
        public TextView tv_size;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sums count times unit price over every item, using the discount price when it is positive.
     * For example, 2 × 30000 (discount) plus 1 × 45000 (no discount) gives 105000, which goes to
     * the host's change_price. An empty list sends 0.
     */
    private void CalculatPrice() {
        int price = 0;

        for (int i = 0; i < listinfo.size(); i++) {
            if (listinfo.get(i).getPrice_discount() > 0)
                price = price + (listinfo.get(i).getCount() * listinfo.get(i).getPrice_discount());
            else
                price = price + (listinfo.get(i).getCount() * listinfo.get(i).getPrice());

        }
        ((Act_Orders_List) continst).change_price(price);
    }
}
