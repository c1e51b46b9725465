/*
 * Lists people with checkboxes for picking a group, or as plain links depending on mode. Two lists
 * track the choice and are kept in step: id_people holds the caller's chosen ids and is changed in
 * place, and selected holds the matching person objects. setData and updateList add to selected
 * any listed person whose id is in id_people and who is not already there. In "show" mode, clicks
 * toggle a person in both lists; in other modes a row click opens that person's page. getPeople
 * hands the current selection back to the caller.
 */
package aln.team.fenix.personal_acountant.adapter;

import aln.team.fenix.personal_acountant.Act_People_Single;
import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.ser.Obj_People;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class Adapter_People_Select extends RecyclerView.Adapter<Adapter_People_Select.ItemViewHolder> {

    private Context continst;
    private List<Obj_People> listinfo;
    public ClsSharedPreference sharedPreference;
    private List<Integer> id_people;
    private List<Obj_People> selected;
    /**
     * Holds whichever holder was bound most recently.
     */
    public ItemViewHolder currentHolder;
    /**
     * Must be set through setData before binding; the bind reads it with equals.
     */
    public String mode;

    public Adapter_People_Select(Context cont) {
        this.continst = cont;
        sharedPreference = new ClsSharedPreference(continst);
        selected = new ArrayList<>();


    }


    public List<Obj_People> getData() {
        return listinfo;
    }

    public void setData(List<Obj_People> listinfo, List<Integer> id_people, String mode) {
        this.mode = mode;
        this.listinfo = listinfo;
        this.id_people = id_people;

        // For each chosen id, scans the rows for a match, then scans selected by id so repeated
        // calls never add the same person twice; e.g. ids [3, 5] with 3 already selected adds only
        // 5. selected is never cleared here, so earlier picks remain.
        for (int i = 0; i < (id_people).size(); i++) {

            for (int j = 0; j < (listinfo).size(); j++) {
                if (id_people.get(i) == listinfo.get(j).getId_people()) {


                    alreadySelected = false;
                    for (int k = 0; k < selected.size(); k++) {
                        if (id_people.get(i) == selected.get(k).getId_people()) {
                            alreadySelected = true;
                        }
                    }


                    if (!alreadySelected) {
                        selected.add(listinfo.get(j));
                        alreadySelected = false;

                    }

                }
            }


        }


    }

    /**
     * Scratch flag shared by the seeding loops and reset before each inner check.
     */
    public boolean alreadySelected;

    /**
     * Same seeding as setData but keeps the current mode and redraws the list.
     */
    public void updateList(List<Obj_People> listinfo, List<Integer> id_people) {
        this.listinfo = listinfo;
        this.id_people = id_people;

        for (int i = 0; i < (id_people).size(); i++) {

            for (int j = 0; j < (this.listinfo).size(); j++) {
                if (id_people.get(i) == this.listinfo.get(j).getId_people()) {


                    alreadySelected = false;
                    for (int k = 0; k < selected.size(); k++) {
                        if (id_people.get(i) == selected.get(k).getId_people()) {
                            alreadySelected = true;
                        }
                    }


                    if (!alreadySelected) {
                        selected.add(this.listinfo.get(j));
                        alreadySelected = false;

                    }

                }
            }


        }


        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    public List<Obj_People> getPeople() {


        // An empty selection is replaced by one placeholder person with id -1; selected itself
        // stays empty.
        if (selected.size() == 0) {
            Obj_People person = new Obj_People(-1, "انتخاب اشخاص", "");
            List<Obj_People> placeholder = new ArrayList<>();
            placeholder.add(person);
            return placeholder;
        }


        // Returns the live internal list, so later toggles show up in what callers hold.
        return selected;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {


        // The checkbox appears only in "show" mode.
        if (mode.equals("show")) {
            holder.checkbox.setVisibility(View.VISIBLE);
        } else {
            holder.checkbox.setVisibility(View.GONE);
        }

        // Starts from the object's own flag, then any id present in id_people forces the box
        // checked; nothing here forces it unchecked.
        holder.checkbox.setChecked(listinfo.get(position).isChecked());

        currentHolder = holder;

        holder.tvName.setText("" + listinfo.get(position).getName_people());


        this.alreadySelected = false;
        for (int j = 0; j < (id_people).size(); j++) {

            if (id_people.get(j) == listinfo.get(position).getId_people()) {
                holder.checkbox.setChecked(true);

            }
        }


        Glide.with(continst)
                .load("file:///android_asset/img/person/" + listinfo.get(position).getImg_people())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .dontAnimate()
                .into(holder.ivImg);

        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (mode.equals("show")) {


                    // A row click has not touched the checkbox yet, so isChecked reads the old
                    // state and the code flips it by hand.
                    if (holder.checkbox.isChecked()) {
                        holder.checkbox.setChecked(false);
                        for (int j = 0; j < selected.size(); j++) {
                            if (selected.get(j).getId_people() == listinfo.get(position).getId_people()) {

                                selected.remove(j);

                            }
                        }
                        // Boxing the id selects List.remove(Object), which removes by value; a
                        // plain int would remove by index.
                        id_people.remove(Integer.valueOf(listinfo.get(position).getId_people()));

                    } else {
                        holder.checkbox.setChecked(true);
                        selected.add(listinfo.get(position));
                        id_people.add(listinfo.get(position).getId_people());
                    }


                } else {


                    // Outside "show" mode the row acts as a link to the person's page.
                    Intent ins = new Intent(continst, Act_People_Single.class);
                    ins.putExtra("id_people", listinfo.get(position).getId_people());
                    continst.startActivity(ins);


                }


            }

        });


        holder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The CheckBox has already toggled itself before onClick runs, so isChecked here
                // reads the new state, the opposite of the row handler.
                if (holder.checkbox.isChecked()) {
                    selected.add(listinfo.get(position));
                    id_people.add(listinfo.get(position).getId_people());
                } else {


                    for (int j = 0; j < selected.size(); j++) {
                        if (selected.get(j).getId_people() == listinfo.get(position).getId_people()) {

                            selected.remove(j);

                        }
                    }
                    id_people.remove(Integer.valueOf(listinfo.get(position).getId_people()));


                }


            }
        });


        // Reapplies the square image size on each bind so recycled holders match.
        setViewItem(holder);


    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_people_select, parent, false);
        return new ItemViewHolder(view);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {


        public ImageView ivImg;
        public TextView tvName;
        public CheckBox checkbox;
        public RelativeLayout rlItem;


        public ItemViewHolder(View view) {
            super(view);


            try {

                ivImg = view.findViewById(R.id.iv_img);
                tvName = view.findViewById(R.id.tv_name);
                rlItem = view.findViewById(R.id.rl_item);
                checkbox = view.findViewById(R.id.checkbox);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void setViewItem(ItemViewHolder holder) {


        ViewGroup.LayoutParams params = holder.ivImg.getLayoutParams();
        // Width and height both take one sixth of the getSizeScreen value, truncated by integer
        // division.
        params.width = Global.getSizeScreen(continst) / 6;
        params.height = Global.getSizeScreen(continst) / 6;

        holder.ivImg.setLayoutParams(params);


    }


}
