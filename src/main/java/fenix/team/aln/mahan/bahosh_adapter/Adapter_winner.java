/*
 * Lists ranked users in a RecyclerView. Each row shows a round profile picture, the full name with
 * an optional drawable, a score and a rank label, on alternating backgrounds. setData supplies the
 * list and a type string that decides where rank numbering starts, and it must run before binding.
 * Tapping a row opens Act_User_Detail for that user when the shared preferences report a login;
 * otherwise a custom dialog offers to start Act_RegLog. setViewItems resizes the picture frames
 * from the screen size on every bind.
 */
package fenix.team.aln.mahan.bahosh_adapter;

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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.bahosh_activity.Act_User_Detail;
import fenix.team.aln.mahan.bahosh_ser.Obj_Winner;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;

import java.util.List;

public class Adapter_winner extends RecyclerView.Adapter<Adapter_winner.ItemViewHolder> {

    private Context continst;
    private List<Obj_Winner> listinfo;
    public ClsSharedPreference sharedPreference;

    public Adapter_winner(Context context) {
        this.continst = context;
        sharedPreference = new ClsSharedPreference(this.continst);
    }
    /**
     * Set by setData. "all" numbers ranks from 1, any other value numbers them from 4, and null
     * throws when a row is bound.
     */
    private String type;
    public List<Obj_Winner> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Reads listinfo directly, so setData must have been called first.
        return listinfo.size();
    }


    /**
     * The dialog's handlers read this field when clicked, so they act on the most recently created
     * dialog.
     */
    private Dialog_Custom Dialog_CustomeInst;
    private void showdialog() {
        // The first listener closes the dialog and starts Act_RegLog. The second listener only
        // closes it.
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                Intent service = new Intent(continst, Act_RegLog.class);
                continst.startActivity(service);
                Dialog_CustomeInst.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });

        // The title, message and button labels are fixed strings, and all of them are set before
        // show.
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();

    }




    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder itemViewHolder, final int position) {

        // A blue_check of exactly 1 puts a drawable to the left of the name, and any other value
        // clears it. Setting both cases matters because recycled holders could otherwise keep the
        // drawable from an earlier row.
        if(listinfo.get(position).getBlue_check()==1){itemViewHolder.tvName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_register_account,0,0,0);}
        else{itemViewHolder.tvName.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);}

        // Odd positions get pink and even positions white, so rows alternate. Because positions
        // are never negative, one of the two branches always runs and a recycled row never keeps
        // its old colour.
        if(position%2==1){itemViewHolder.rlContent.setBackgroundColor(continst.getResources().getColor(R.color.pink_fff4f4));}
        else if(position%2==0){itemViewHolder.rlContent.setBackgroundColor(continst.getResources().getColor(R.color.white));}

        // Glide is given Global.context here rather than the adapter's context. The image path is
        // appended to the server base plus the public folder, and the image is cropped to a circle
        // with a placeholder shown while it loads.
        Glide.with(Global.context)
                .load(ApiClient.BASE_SERVER + "app/public/" + listinfo.get(position).getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_user_talar)
                .transform(new CircleCrop())
                .dontAnimate()
                .into(itemViewHolder.ivImage);
        setViewItems(itemViewHolder);

        itemViewHolder.tvName.setText(listinfo.get(position).getName() + " " + listinfo.get(position).getFamily());
        itemViewHolder.tvpointnum.setText(listinfo.get(position).getScore()+"");
        // With type "all", position 0 shows rank 1. Any other type adds 4, so position 0 shows
        // rank 4 and position 2 shows rank 6.
        if(type.equals("all")){
            itemViewHolder.tvRate.setText("رتبه " + (position+1));}
        else {
            itemViewHolder.tvRate.setText("رتبه " + (position+4));
        }
        itemViewHolder.rlClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is checked at click time rather than bind time, so a login made after the
                // list appeared takes effect without rebinding.
                if (sharedPreference.isLoggedIn()) {
                    Intent intent = new Intent(continst, Act_User_Detail.class);
                    // The bound user's id is passed under the key "id_user_app".
                    intent.putExtra("id_user_app", listinfo.get(position).getIdUserApp());
                    continst.startActivity(intent);

                } else {
                    showdialog();
                }
            }
        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_rate, viewGroup, false);
        return new ItemViewHolder(view);
    }

    public void setData(List<Obj_Winner> data, String type) {
        this.listinfo = data;
        this.type=type;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvpointnum)
        public TextView tvpointnum;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvRate)
        public TextView tvRate;
        @BindView(R.id.ivImage)
        public ImageView ivImage;
        @BindView(R.id.rlPic)
        public RelativeLayout rlPic;
        @BindView(R.id.rlIMG)
        public RelativeLayout rlIMG;
@BindView(R.id.rlContent)
public RelativeLayout rlContent;
        @BindView(R.id.rlClick)
        public RelativeLayout rlClick;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setViewItems(ItemViewHolder holder) {

        // Three nested squares are derived from one fifth of the screen size. With a size of 1080,
        // rlIMG is 216 + 10 = 226, rlPic is 216 and the image is 216 - 10 = 206, a step of 10
        // between each layer.
        ViewGroup.LayoutParams layoutParamsIMG = holder.rlIMG.getLayoutParams();
        layoutParamsIMG.width = (Global.getSizeScreen(continst) / 5)+10;
        layoutParamsIMG.height = (Global.getSizeScreen(continst) / 5)+10;
        holder.rlIMG.setLayoutParams(layoutParamsIMG);


        ViewGroup.LayoutParams layoutParamspic = holder.rlPic.getLayoutParams();
        layoutParamspic.width = Global.getSizeScreen(continst) / 5;
        layoutParamspic.height = Global.getSizeScreen(continst) / 5;
        holder.rlPic.setLayoutParams(layoutParamspic);

        final ViewGroup.LayoutParams layoutParams = holder.ivImage.getLayoutParams();
        layoutParams.width = ((Global.getSizeScreen(continst) / 5)-10);
        layoutParams.height = ((Global.getSizeScreen(continst) / 5)-10);
        holder.ivImage.setLayoutParams(layoutParams);




    }
}
