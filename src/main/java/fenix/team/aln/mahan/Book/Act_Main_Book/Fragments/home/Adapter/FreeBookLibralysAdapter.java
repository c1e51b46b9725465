/*
 * Fills a RecyclerView with free-book cards. setItems supplies the Obj_Book list, and
 * onCreateViewHolder inflates item_free_book_home with the constructor's context. onBindViewHolder
 * writes title, author, cover and rate, widens the card, and makes it open SingleBook_Activity for
 * that book. Unlike Adapter_BookMain, a click never closes the current screen.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Adapter;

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

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Models.Obj_Book;
import fenix.team.aln.mahan.Book.SingleBook_Activity.SingleBook_Activity;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.Number_Formater_Aln;

import java.util.List;

public class FreeBookLibralysAdapter extends RecyclerView.Adapter<FreeBookLibralysAdapter.ViewHolder> {


    public List<Obj_Book> getItems() {
        return items;
    }

    public void setItems(List<Obj_Book> items) {
        this.items = items;
    }

    /**
     * Must be set through setItems before the list is laid out, since getItemCount and
     * onBindViewHolder read it directly.
     */
    private List<Obj_Book> items;

    private final int limit = 3;

    public Context context;

    private Number_Formater_Aln number_formater_aln;

    public FreeBookLibralysAdapter(Context context) {
        this.context = context;
        number_formater_aln = new Number_Formater_Aln();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_book)
        public ImageView imgBook;


        @BindView(R.id.book_name)
        public TextView bookName;

        @BindView(R.id.book_writer)
        public TextView bookWriter;

        @BindView(R.id.img_book_star)
        public ImageView imgBookStar;

        @BindView(R.id.book_rate)
        public TextView bookRate;

        @BindView(R.id.items_free_book1)
        public ConstraintLayout itemsFreeBook1;

        @BindView(R.id.items_free_book)
        public MaterialRippleLayout itemsFreeBook;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this , itemView);
        }
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // getItems and items name the same list, so book and the image lookup below refer to the
        // same entry.
        Obj_Book book = getItems().get(position);

        holder.bookName.setText(book.getTitle());

        holder.bookWriter.setText(book.getAuthor());
        // The cover URL joins the server base, library/public/ and the book's image name; a
        // placeholder shows until it loads, and results are cached on disk.
        Glide.with(context)
                .load(ApiClient.BASE_SERVER + "library/public/" + items.get(position).getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder_book)
                .dontAnimate()
                .into(holder.imgBook);

        ViewGroup.LayoutParams param = holder.itemsFreeBook.getLayoutParams();
        // The card width is the size from Global.getSizeScreen divided by 1.2 and truncated: 1080
        // gives 900, and 1000 gives 833.
        param.width = (int) (Global.getSizeScreen(context) / 1.2);
        holder.itemsFreeBook.setLayoutParams(param);

        holder.itemsFreeBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context , SingleBook_Activity.class);
                // The listener captures book, so a click passes that book's id under the key
                // book_id.
                i.putExtra("book_id" ,book.getId());
                context.startActivity(i);
            }
        });

        // The rate becomes a string by concatenation and goes through replaceEngToArb before
        // display.
        holder.bookRate.setText(number_formater_aln.replaceEngToArb(book.getRate() + ""));
    }




    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, so the RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_free_book_home , parent , false);
        return new ViewHolder(view);
    }
}
