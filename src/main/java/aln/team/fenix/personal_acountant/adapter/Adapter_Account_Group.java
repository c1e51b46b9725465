/*
 * Lists account groups. Top-level groups (id_parent 0) get a white background with a small icon
 * margin, and child groups get a grey background with a wider margin to set them apart. What a tap
 * does depends on the mode given to setData. In "select" mode the tapped account's id, name, image
 * and colour go back as the host activity's result and the host finishes. In any other mode the
 * tap opens Act_Account_Group_Single for that account and its group.
 */
package aln.team.fenix.personal_acountant.adapter;

import aln.team.fenix.personal_acountant.Act_Account_Group_Single;
import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_Account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class Adapter_Account_Group extends RecyclerView.Adapter<Adapter_Account_Group.ItemViewHolder> {
    /**
     * Read at every tap and compared with "select", so setData must supply a non-null value.
     */
    public String mode;
    public ClsSharedPreference sharedPrefs;
    public DbAdapter dbAdapter;
    private List<Obj_Account> listinfo;
    private Context continst;

    public Adapter_Account_Group(Context context) {
        this.continst = context;
        sharedPrefs = new ClsSharedPreference(continst);
        dbAdapter = new DbAdapter(continst);

    }

    public static List<Obj_Account> getListinfo(Adapter_Account_Group inst) {
        return inst.listinfo;
    }

    public static Context getContext(Adapter_Account_Group inst) {
        return inst.continst;
    }

    public List<Obj_Account> getData() {
        return this.listinfo;
    }

    @Override
    public int getItemCount() {
        // listinfo is null until setData runs.
        return this.listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        // A parent id of 0 marks a top-level group; anything else is drawn as a child.
        if (listinfo.get(position).getId_parent() == 0) {
            holder.contentLayout.setBackgroundColor(continst.getResources().getColor(R.color.white));
            // The cast requires the icon's parent in item_account_group to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.icon.getLayoutParams();
            layoutParams.setMargins(0, 0, (int) continst.getResources().getDimension(R.dimen.padding_bit), 0);
            holder.icon.setLayoutParams(layoutParams);
        } else {
            holder.contentLayout.setBackgroundColor(continst.getResources().getColor(R.color.gray_efefef));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.icon.getLayoutParams();
            layoutParams.setMargins(0, 0, (int) continst.getResources().getDimension(R.dimen.dimen_medium), 0);
            holder.icon.setLayoutParams(layoutParams);
        }
        holder.title.setText(listinfo.get(position).getName_account() + "");
        // The background is replaced and then mutated so the per-row setColor does not tint other
        // rows' icons; parseColor throws on an unrecognised colour string.
        holder.icon.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_green_fab));
        holder.icon.setText("{" + listinfo.get(position).getImg_account() + "}");
        GradientDrawable bgShape = (GradientDrawable) holder.icon.getBackground();
        bgShape.mutate();
        bgShape.setColor(Color.parseColor(listinfo.get(position).getShape_color()));

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode.equals("select")) {
                    // Select mode returns four extras to the caller; the casts that follow need
                    // the context to be an Activity, started so that it can return a result.
                    Intent intent = new Intent();
                    intent.putExtra("id_account", getListinfo(Adapter_Account_Group.this).get(position).getId_account());
                    intent.putExtra("name", getListinfo(Adapter_Account_Group.this).get(position).getName_account());
                    intent.putExtra("image", getListinfo(Adapter_Account_Group.this).get(position).getImg_account());
                    intent.putExtra("Shape_color", getListinfo(Adapter_Account_Group.this).get(position).getShape_color());
                    ((Activity) getContext(Adapter_Account_Group.this)).setResult(Activity.RESULT_OK, intent);
                    ((Activity) getContext(Adapter_Account_Group.this)).finish();
                } else {
                    // Any mode other than "select" opens the single-group screen, passing the
                    // account id and its group id.
                    Intent intent = new Intent(getContext(Adapter_Account_Group.this), Act_Account_Group_Single.class);
                    intent.putExtra("id_account", getListinfo(Adapter_Account_Group.this).get(position).getId_account());
                    intent.putExtra("type_id_group", getListinfo(Adapter_Account_Group.this).get(position).getId_group());
                    getContext(Adapter_Account_Group.this).startActivity(intent);

                }

            }
        });

        setViewItem(holder);


    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_account_group, viewGroup, false);


        return new ItemViewHolder(view);
    }

    /**
     * Only stores the references; the caller must refresh the RecyclerView itself.
     */
    public void setData(List<Obj_Account> list, String mode) {
        this.listinfo = list;
        this.mode = mode;
    }

    /**
     * Unlike the budget adapter, these holders stay recyclable, because each bind resets the
     * background, margin, text and colour on both branches.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView list;
        public TextView title, icon;
        public RelativeLayout itemLayout;
        public LinearLayout contentLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                icon = ((TextView) itemView.findViewById(R.id.tv_icon));
                title = ((TextView) itemView.findViewById(R.id.tv_title));
                list = itemView.findViewById(R.id.rvList);
                itemLayout = itemView.findViewById(R.id.rl_item);
                contentLayout = itemView.findViewById(R.id.ll_item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //sizes the icon to a ninth of the screen size
    public void setViewItem(ItemViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.icon.getLayoutParams();

        // Integer division by 9, e.g. a screen size of 720 gives a 80 by 80 icon.
        layoutParams.width = (Global.getSizeScreen(continst) / 9);
        layoutParams.height = (Global.getSizeScreen(continst) / 9);

        holder.icon.setLayoutParams(layoutParams);
    }

}
