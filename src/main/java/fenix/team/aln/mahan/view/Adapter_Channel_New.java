package fenix.team.aln.mahan.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import fenix.team.aln.mahan.Act_Single_Channel;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.ser.Obj_channel;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Adapter for a channel grid whose clicks are gated on login and on per-channel access.
 */
public class Adapter_Channel_New extends RecyclerView.Adapter<Adapter_Channel_New.ItemViewHolder> {
    private List<Obj_channel> listinfo;
    private Context continst;
    private int sizeScreen;
    public ClsSharedPreference sharedPreference;

    public Adapter_Channel_New(Context context, int sizeScreen) {
        continst = context;
        this.sizeScreen = sizeScreen;
        // Preferences are built once here and read on each click to check the login state.
        sharedPreference = new ClsSharedPreference(continst);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_chat_number)
        public TextView tv_chat_number;
        @BindView(R.id.rlClick)
        public RelativeLayout rlClick;
        @BindView(R.id.root)
        public RelativeLayout root;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    @Override
    public Adapter_Channel_New.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_channel_new, parent, false);
        Adapter_Channel_New.ItemViewHolder holder = new Adapter_Channel_New.ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final Adapter_Channel_New.ItemViewHolder holder, final int position) {

        holder.tv_name.setText(listinfo.get(position).getName());
        // Unlike the other channel adapters, access status is ignored here; any positive unread
        // count shows the badge, and GONE frees its space.
        if (listinfo.get(position).getCount_not_read() > 0) {
            holder.tv_chat_number.setVisibility(View.VISIBLE);
        } else {
            holder.tv_chat_number.setVisibility(View.GONE);
        }

        // The text is set even when hidden, so a recycled view never keeps a stale count.
        holder.tv_chat_number.setText(listinfo.get(position).getCount_not_read() + "");

        holder.rlClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Login is checked before access, so a logged-out user sees the login message
                // whatever the channel status.
                if (sharedPreference.isLoggedIn()) {
                    if (listinfo.get(position).getStatus_access() == 1) {
                        Intent intent = new Intent(continst, Act_Single_Channel.class);
                        intent.putExtra("id_channel", listinfo.get(position).getId());
                        continst.startActivity(intent);
                        // Resets the unread count in the model only; the badge stays until the
                        // item is rebound.
                        listinfo.get(position).setCount_not_read(0);
                    } else {

                        Toast.makeText(continst, listinfo.get(position).getStatus_access_msg(), Toast.LENGTH_SHORT).show();

                    }

                } else {
                    Toast.makeText(continst, "ابتدا با یستی وارد حساب کاربری شوید ", Toast.LENGTH_SHORT).show();

                }

            }
        });


        // Bound to the adapter context, so loads follow that screen's lifecycle.
        Glide.with(continst).load(ApiClient.BASE_SERVER + "public/" + listinfo.get(position).getPhoto())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder_large)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(new CenterCrop(), new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))
                .dontAnimate()
                .into(holder.image);
        // Applied on every bind so recycled rows always get the same size.
        setViewItems(holder);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public List<Obj_channel> getData() {
        return listinfo;
    }

    public void setData(List<Obj_channel> data) {
        listinfo = data;
    }

    public void setViewItems(Adapter_Channel_New.ItemViewHolder holder) {

        ViewGroup.LayoutParams params_image = holder.image.getLayoutParams();
        // Image height is a fifth of sizeScreen, e.g. 1080 gives 216.
        params_image.height = sizeScreen / 5;
        holder.image.setLayoutParams(params_image);

        ViewGroup.LayoutParams params_root = holder.root.getLayoutParams();
        // Cell width is a third plus 40 pixels, e.g. 1080 gives 400.
        params_root.width = sizeScreen / 3 + 40;
        holder.root.setLayoutParams(params_root);

    }


}
