/*
 * Fills RecyclerView rows from Obj_Detail_JetModel items, each with a square cover, a title and a
 * duration. Tapping the row or its play area opens Act_Webview_MasterMind on the item's file path.
 * The caller supplies a context and a screen size, then the items through setData before the
 * adapter is attached. onCreateViewHolder inflates item_video_pos_free, and onBindViewHolder
 * sizes, fills and wires each row. The static getItems and getContext helpers give the click
 * lambdas the adapter's list and context.
 */
package fenix.team.aln.mahan.positive_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import fenix.team.aln.mahan.Act_Webview_MasterMind;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.positive_ser.Obj_Detail_JetModel;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Adapter_Video_Single_Jet_free extends RecyclerView.Adapter {

    private Context continst;
    private List<Obj_Detail_JetModel> listinfo;
    private int sizeScreen;
    /**
     * Created once per adapter from the context given to the constructor.
     */
    public ClsSharedPreference sharedPreference;

    public Adapter_Video_Single_Jet_free(Context context, int size) {
        continst = context;
        sizeScreen = size;
        sharedPreference = new ClsSharedPreference(continst);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivPic)
        public ImageView ivPic;

        @BindView(R.id.tvTimeFile)
        public TextView tvTimeFile;

        @BindView(R.id.tvNameFile)
        public TextView tv_name;

        @BindView(R.id.rl_Click)
        public RelativeLayout rl_Click;

        @BindView(R.id.rl_play)
        public RelativeLayout rl_play;

        /**
         * Exceptions from binding are only printed, so a layout missing an id leaves that field
         * null, and the first use in onBindViewHolder throws.
         */
        public ItemViewHolder(View view) {
            super(view);
            try {
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the list reference as given, with no copy and no notify call.
     */
    public void setData(List<Obj_Detail_JetModel> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Obj_Detail_JetModel> getData() {
        return listinfo;
    }


    @Override
    public int getItemCount() {
        // listinfo starts as null, so this throws if called before setData.
        return listinfo.size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(continst).inflate(R.layout.item_video_pos_free, parent, false);
        return new Adapter_Video_Single_Jet_free.ItemViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        Adapter_Video_Single_Jet_free.ItemViewHolder holder = (Adapter_Video_Single_Jet_free.ItemViewHolder) viewHolder;

        //set dynamic size images
        ViewGroup.LayoutParams params = holder.ivPic.getLayoutParams();
        // Width and height both get a fifth of the size, so a size of 1000 gives a 200 by 200
        // pixel cover.
        params.height = sizeScreen / 5;
        params.width = sizeScreen / 5;
        holder.ivPic.setLayoutParams(params);

        //set text
        holder.tv_name.setText(listinfo.get(position).getTitle());
        // Prefixes a fixed label to the string returned by getTime.
        holder.tvTimeFile.setText("مدت : " +listinfo.get(position).getTime());


        // Unlike Adapter_Video_Pos, the cover path is loaded as given, with no server prefix. The
        // caching, placeholder, crop and rounded corners are the same.
        Glide.with(continst)
                .load(listinfo.get(position).getCoverPath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(new CenterCrop(), new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))
                .dontAnimate()
                .into(holder.ivPic);


        // Both tap targets build the same intent. "title" is put as the int resource id of
        // R.string.sokhte_jet, not as text, so the receiver must read it as an int.
        holder.rl_play.setOnClickListener(v -> {
            //click item video
            Intent intent = new Intent(getContext(Adapter_Video_Single_Jet_free.this), Act_Webview_MasterMind.class);
            // The position captured at bind time chooses the item whose file path becomes the
            // "url_form" extra.
            intent.putExtra("url_form", ((Obj_Detail_JetModel) getItems(Adapter_Video_Single_Jet_free.this).get(position)).getFilePath());
            intent.putExtra("title", R.string.sokhte_jet);
            getContext(Adapter_Video_Single_Jet_free.this).startActivity(intent);
        });

        // The whole-row target repeats the play target's intent exactly.
        holder.rl_Click.setOnClickListener(v -> {
            //click item video
            Intent intent = new Intent(getContext(Adapter_Video_Single_Jet_free.this), Act_Webview_MasterMind.class);
            intent.putExtra("url_form", ((Obj_Detail_JetModel) getItems(Adapter_Video_Single_Jet_free.this).get(position)).getFilePath());
            intent.putExtra("title", R.string.sokhte_jet);
            getContext(Adapter_Video_Single_Jet_free.this).startActivity(intent);
        });
    }

    /**
     * Returns the raw list, so each element must be cast, as both click handlers do.
     */
    public static List getItems(Adapter_Video_Single_Jet_free adapter) {
        return adapter.listinfo;
    }

    public static Context getContext(Adapter_Video_Single_Jet_free adapter) {
        return adapter.continst;
    }
}
