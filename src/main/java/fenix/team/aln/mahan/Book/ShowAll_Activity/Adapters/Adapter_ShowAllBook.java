/*
 * Shows a list of books in a RecyclerView, either all as grid cells or all as linear rows, chosen
 * once by the type string passed to the constructor. getItemViewType turns that string into a view
 * type, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills it
 * from the Obj_Book at that position. It fills in the title, author, price (shown as free or as a
 * formatted toman amount), rating and cover image, and a tap opens SingleBook_Activity with the
 * book's id. The list comes from setData and must be set before the RecyclerView asks for the item
 * count.
 */
package fenix.team.aln.mahan.Book.ShowAll_Activity.Adapters;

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

public class Adapter_ShowAllBook extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The two view type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int VIEW_TYPE_GRID = 0;
    private final int VIEW_TYPE_LINEAR = 1;
    private Context context;
    /**
     * Only the exact string "grid" selects grid cells; any other non-null value gives linear rows.
     */
    private String type;
    private List<Obj_Book> data;
    private Number_Formater_Aln number_formater_aln;

    public Adapter_ShowAllBook(Context context, String type) {
        this.context = context;
        this.type = type;
        number_formater_aln = new Number_Formater_Aln();
    }

    /**
     * Returns the same list the adapter reads, so any change the caller makes to it is seen on the
     * next bind.
     */
    public List<Obj_Book> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // Reads data directly, so setData must have been called with a list before the adapter is
        // asked for its count.
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The result ignores position, so every row has the same type; equals is called on type,
        // so type must not be null.
        if (type.equals("grid"))
            return VIEW_TYPE_GRID;
        else
            return VIEW_TYPE_LINEAR;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderGrid) {
            ViewHolderGrid holderGrid = (ViewHolderGrid) holder;
            holderGrid.tvTitle.setText(data.get(position).getTitle());
            holderGrid.tvDescription.setText(data.get(position).getAuthor());
            // The price is matched as a string: only exactly "0" shows the free label, while
            // values like "0.0" or "00" go to the money branch.
            switch (data.get(position).getPrice()){
                case "0":
                    holderGrid.tvPrice.setText(context.getResources().getString(R.string.free));
                    break;
                default:
                    // The price is first put into money format and then has its digits replaced,
                    // followed by a space and the toman label.
                    holderGrid.tvPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(data.get(position).getPrice())) + " " + context.getResources().getString(R.string.toman));
                    break;
            }
            // The cover URL is BASE_SERVER, then "files/public/", then the book's image name.
            String url = ApiClient.BASE_SERVER + "files/public/" + data.get(position).getImage();

            // Glide caches the image on disk, shows the book placeholder until it loads and skips
            // the fade-in animation.
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder_book).dontAnimate()
                    .into(holderGrid.ivBook);

            //set width and height
            android.view.ViewGroup.LayoutParams params = holderGrid.ivBook.getLayoutParams();
            // Both sizes come from the same value minus 48dp in pixels: for example, if
            // getSizeScreen gives 1080 and 48dp converts to 144, then 936 remains, so the height
            // is 468 and the width is 312.
            params.height = (Global.getSizeScreen(context) - (Global.converDpToPixel(48,context))) / 2;
            params.width = (Global.getSizeScreen(context) - (Global.converDpToPixel(48,context))) / 3;
            holderGrid.ivBook.setLayoutParams(params);
            // The listener keeps the position it was bound with, so a tap opens the book that was
            // at that position when the row was bound.
            holderGrid.cl_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SingleBook_Activity.class);
                    intent.putExtra("book_id", data.get(position).getId());
                    context.startActivity(intent);
                }
            });
            // Concatenating with "" turns the rate into text before its digits are replaced.
            holderGrid.rate.setText(number_formater_aln.replaceEngToArb("" + data.get(position).getRate()));
        } else {
            // Any holder that is not a grid holder is cast to the linear one, which works because
            // onCreateViewHolder only ever creates these two kinds.
            ViewHolderLinear holderLinear = (ViewHolderLinear) holder;
            holderLinear.tvNameBook.setText(data.get(position).getTitle());
            holderLinear.tvAuthorName.setText(data.get(position).getAuthor());
            switch (data.get(position).getPrice()){
                case "0":
                    holderLinear.tvPrice.setText(context.getResources().getString(R.string.free));
                    break;
                default:
                    holderLinear.tvPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(data.get(position).getPrice())) + " " + context.getResources().getString(R.string.toman));
                    break;
            }
            String url = ApiClient.BASE_SERVER + "files/public/" + data.get(position).getImage();

            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder_book).dontAnimate()
                    .into(holderLinear.ivBook);
            holderLinear.tvRate.setText(number_formater_aln.replaceEngToArb("" + data.get(position).getRate()));
            // The tap target here is the cl_main2 view held in parent, not clMain.
            holderLinear.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SingleBook_Activity.class);
                    intent.putExtra("book_id", data.get(position).getId());
                    context.startActivity(intent);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the value getItemViewType returned, so the choice follows the type string.
        if (viewType == VIEW_TYPE_GRID) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_book_grid, parent, false);
            return new ViewHolderGrid(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_book_linear, parent, false);
            return new ViewHolderLinear(view);
        }
    }

    /**
     * Only stores the reference and does not refresh the list, so the caller has to notify the
     * adapter after changing the data.
     */
    public void setData(List<Obj_Book> data) {
        this.data = data;
    }


    /**
     * Its fields are filled by ButterKnife.bind in the constructor, using the matching view
     * binding class.
     */
    public class ViewHolderGrid extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_book)
        public ImageView ivBook;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_description)
        public TextView tvDescription;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.rate)
        public TextView rate;
        @BindView(R.id.img_star)
        public ImageView imgStar;
        @BindView(R.id.cl_main)
        public ConstraintLayout cl_main;

        public ViewHolderGrid(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * It binds more views than onBindViewHolder uses; imgStar, layoutRipple and clMain are bound
     * but never set there.
     */
    public class ViewHolderLinear extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_book)
        public ImageView ivBook;
        @BindView(R.id.tv_name_book)
        public TextView tvNameBook;
        @BindView(R.id.tv_author_name)
        public TextView tvAuthorName;
        @BindView(R.id.tv_rate)
        public TextView tvRate;
        @BindView(R.id.img_star)
        public ImageView imgStar;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.cl_main2)
        public ConstraintLayout parent;
        @BindView(R.id.layout_ripple)
        public MaterialRippleLayout layoutRipple;
        @BindView(R.id.cl_main)
        public ConstraintLayout clMain;
        public ViewHolderLinear(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
