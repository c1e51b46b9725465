/*
 * Shows a list of book comments in a RecyclerView, one item_book_comment row per Obj_Comment. The
 * caller passes the list in with setData, and the adapter reads that same list on every count and
 * bind without copying it, so setData must come before the RecyclerView asks for items.
 * onCreateViewHolder inflates a row and the ViewHolder binds its views; onBindViewHolder fills
 * them with the commenter's name, the comment text, the formatted date, the rating and a round
 * avatar.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.Models.Obj_Comment;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.Number_Formater_Aln;

import java.util.List;

public class Adapter_Book_Comment extends RecyclerView.Adapter<Adapter_Book_Comment.ViewHolder> {

    private List<Obj_Comment> data;
    private Context context;
    private Number_Formater_Aln number_formater_aln;

    public Adapter_Book_Comment(Context context) {
        this.context = context;
        number_formater_aln = new Number_Formater_Aln();

    }

    public List<Obj_Comment> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // data is null until setData is called, so a count before then throws a
        // NullPointerException.
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvUserName.setText(data.get(position).getUser().getName()+" "+data.get(position).getUser().getFamily());
        holder.tvComment.setText(data.get(position).getContent());
        // The creation time goes through number_formater_aln.replaceEngToArb before display, using
        // one formatter shared by all rows.
        holder.tvDate.setText(number_formater_aln.replaceEngToArb(data.get(position).getCreatedAt()));
        float rate = Float.valueOf(data.get(position).getRate());
        holder.ratingBarComment.setRating(rate);
        // The avatar URL is BASE_SERVER, then files/public/, then the user's image name. Glide
        // caches it on disk, shows ic_placeholder while it loads, crops it to a circle and skips
        // the fade-in animation.
        Glide.with(context).load(ApiClient.BASE_SERVER + "files/public/"+data.get(position).getUser().getImage()).
                diskCacheStrategy(DiskCacheStrategy.ALL).
                placeholder(R.drawable.ic_placeholder).
                circleCrop().
                dontAnimate().
                into(holder.ivUserImage);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // params and leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_book_comment,parent,false);
        return new ViewHolder(view);
    }

    public void setData(List<Obj_Comment> data) {
        this.data = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_user_image)   public ImageView ivUserImage;
        @BindView(R.id.tv_userName)     public TextView tvUserName;
        @BindView(R.id.ratingBarComment)   public RatingBar ratingBarComment;
        @BindView(R.id.tv_date)         public TextView tvDate;
        @BindView(R.id.tv_comment)      public TextView tvComment;
        @BindView(R.id.cons_book_comment)   public ConstraintLayout consBookComment;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
