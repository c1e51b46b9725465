/*
 * Shows categories in a RecyclerView, each row being a round image and a title that opens
 * ShowAll_Activity filtered to that category. onCreateViewHolder inflates a row, and its
 * ViewHolder binds the views through ButterKnife. onBindViewHolder then fills those views from the
 * Obj_Category at that position and sets the click handler. The list must be given through setData
 * before the RecyclerView asks for the item count.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.category.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.category.Models.Obj_Category;
import fenix.team.aln.mahan.Book.ShowAll_Activity.ShowAll_Activity;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;

import java.util.List;

public class Adapter_Category extends RecyclerView.Adapter<Adapter_Category.ViewHolder> {


    private List<Obj_Category> data;

    private Context context;

    private ClsSharedPreference sharedPreference;

    public Adapter_Category(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public List<Obj_Category> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setData was never called; an empty list shows no rows.
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The URL joins the server base, files/public/ and the item's image value, so an image of
        // a.png loads BASE_SERVER + files/public/a.png; the placeholder shows until it loads, and
        // circleCrop makes the icon round.
        Glide.with(context)
                .load(ApiClient.BASE_SERVER + "files/public/" + data.get(position).getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder_large)
                .circleCrop()
                .dontAnimate()
                .into(holder.icCategory);

        holder.tvTitle.setText(data.get(position).getTitle());

        holder.cl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends type category with the category's uuid and title, read from data at click
                // time at the position captured when the row was bound.
                Intent intent = new Intent(context, ShowAll_Activity.class);
                intent.putExtra("type", "category");
                intent.putExtra("category_id", data.get(position).getUuid());
                intent.putExtra("category_name", data.get(position).getTitle());
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ctaegory, parent, false);
        return new ViewHolder(view);
    }

    public void setData(List<Obj_Category> data) {
        this.data = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ic_category)
        public ImageView icCategory;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.category_item_id)
        public ConstraintLayout categoryItemId;
        @BindView(R.id.cl_click)
        public ConstraintLayout cl_click;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView, failing if any of those ids is
            // missing from the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
