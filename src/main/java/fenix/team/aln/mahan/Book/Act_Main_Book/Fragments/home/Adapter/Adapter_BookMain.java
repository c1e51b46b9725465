/*
 * Feeds a RecyclerView with book cards. setData supplies the Obj_Book list, onCreateViewHolder
 * inflates item_book_main, and onBindViewHolder fills cover, title and rate, sizes the cover, and
 * makes the card open SingleBook_Activity for that book. The type string given to the constructor
 * decides whether the current screen is closed after that click.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Adapter;

import android.app.Activity;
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

import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Models.Obj_Book;
import fenix.team.aln.mahan.Book.SingleBook_Activity.SingleBook_Activity;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.Number_Formater_Aln;

import java.util.List;

public class Adapter_BookMain extends RecyclerView.Adapter<Adapter_BookMain.ViewHolder> {

    /**
     * Set only through setData, and it must be non-null before the list is laid out, since
     * getItemCount reads its size.
     */
    private List<Obj_Book> data;

    private Context context;

    /**
     * Compared with "main" on each click; any other value makes the click finish the hosting
     * screen, so context must then be an Activity.
     */
    private String type;

    private Number_Formater_Aln number_formater_aln;

    public Adapter_BookMain(Context context, String type) {

        this.context = context;
        this.type = type;

        number_formater_aln = new Number_Formater_Aln();
    }

    public List<Obj_Book> getData() {

        return data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_book)
        public ConstraintLayout itemBook;

        @BindView(R.id.iv_book)
        public ImageView iv_book;

        @BindView(R.id.tv_title)
        public TextView tv_title;

        @BindView(R.id.rate)
        public TextView rate;

        @BindView(R.id.img_star)
        public ImageView imgStar;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Loads the cover from the server's library/public/ path plus the book's image name,
        // showing a placeholder until it arrives and caching the result on disk.
        Glide.with(context)
                .load(ApiClient.BASE_SERVER + "library/public/" + data.get(position).getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder_book)
                .dontAnimate()
                .into(holder.iv_book);
        holder.tv_title.setText(data.get(position).getTitle());

        ViewGroup.LayoutParams params = holder.iv_book.getLayoutParams();
        // Both sizes come from Global.getSizeScreen using integer division: for a result of 1080
        // and 24 dp converting to 72 px, the cover is 540 high and (1080 - 72) / 3 = 336 wide.
        params.height = Global.getSizeScreen(context) / 2 ;
        params.width = (Global.getSizeScreen(context) - (Global.converDpToPixel(24 , context))) / 3 ;

        holder.iv_book.setLayoutParams(params);

        holder.itemBook.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, SingleBook_Activity.class);
                // SingleBook_Activity receives the book's id under the key book_id.
                i.putExtra("book_id", data.get(position).getId());
                context.startActivity(i);
                if (!type.equals("main"))
                    ((Activity) context).finish();
            }
        });
        // The rate is turned into a string by concatenation, then passed through replaceEngToArb
        // before display.
        holder.rate.setText(number_formater_aln.replaceEngToArb(data.get(position).getRate()+ ""));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_main , parent , false);
        return new ViewHolder(view);
    }

    public void setData(List<Obj_Book> data) {
        this.data = data;
    }
}
