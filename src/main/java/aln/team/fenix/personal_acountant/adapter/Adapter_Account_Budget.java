/*
 * Lists accounts on a budget-entry screen, with each row showing the account name, a coloured
 * round icon and the budget amount held in the account's tag. setData must run first, because
 * every other member reads listinfo. In "edit" mode it reads the wallet's budgets for the date
 * range from the database and copies each formatted price into the tag of the matching account.
 * Row taps go to the host activity through CallbackInterface. The delete button clears a tag and
 * pushes the new sum_price total to the host, which must be an Act_Add_Budget.
 */
package aln.team.fenix.personal_acountant.adapter;

import aln.team.fenix.personal_acountant.Act_Add_Budget;
import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.component.Number_Formater_Aln;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_Account;
import aln.team.fenix.personal_acountant.ser.Obj_Budget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class Adapter_Account_Budget extends RecyclerView.Adapter<Adapter_Account_Budget.ItemViewHolder> {
    /**
     * Row index of the last tap; the click handlers write it, and so can callers through set_pos.
     */
    public int selectedPosition;

    public String mode, startDate, endDate;
    public List<Obj_Budget> budgets;
    public boolean selectable = false;
    public ClsSharedPreference sharedPrefs;
    public DbAdapter dbAdapter;
    private List<Obj_Account> listinfo;
    private Context continst;
    private Number_Formater_Aln number_aln;
    /**
     * Null when the context does not implement CallbackInterface; every click handler checks for
     * null, so taps then do nothing.
     */
    private CallbackInterface mCallback;

    public Adapter_Account_Budget(Context context) {
        this.continst = context;
        sharedPrefs = new ClsSharedPreference(continst);
        dbAdapter = new DbAdapter(continst);
        number_aln = new Number_Formater_Aln();

        try {
            // A failed cast is only logged, leaving mCallback null rather than stopping
            // construction.
            mCallback = ((CallbackInterface) context);
        } catch (ClassCastException e) {
            Log.e("MyAdapter", "Must implement the CallbackInterface in the Activity", e);
        }

    }

    /**
     * Static accessors read by the anonymous listeners in onBindViewHolder.
     */
    public static CallbackInterface getCallback(Adapter_Account_Budget inst) {
        return inst.mCallback;
    }

    public static List getListinfo(Adapter_Account_Budget inst) {
        return inst.listinfo;
    }

    public static Context getContext(Adapter_Account_Budget inst) {
        return inst.continst;
    }

    public List<Obj_Account> getData() {
        return this.listinfo;
    }

    @Override
    public int getItemCount() {
        // listinfo stays null until setData assigns it, so this throws if the RecyclerView asks
        // for a count first.
        return this.listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // The tag branch below has no else branch, so a recycled holder would keep a previous
        // row's amount and visible delete button; turning recycling off gives each row its own
        // holder.
        holder.setIsRecyclable(false);
        // A null or empty tag leaves the layout's default prompt and delete-button state as
        // inflated.
        if (listinfo.get(position).getTag() != null && !listinfo.get(position).getTag().equals("")) {
            holder.addBudgetText.setText(listinfo.get(position).getTag());
            holder.deleteButton.setVisibility(View.VISIBLE);
        }

        holder.itemLayout.setBackgroundColor(continst.getResources().getColor(R.color.white));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.icon.getLayoutParams();
        layoutParams.setMargins(0, 0, (int) continst.getResources().getDimension(R.dimen.padding_bit), 0);
        holder.icon.setLayoutParams(layoutParams);
        holder.title.setText(listinfo.get(position).getName_account() + "");
        // The background is replaced and then mutated, so setColor changes only this row's
        // drawable and not others loaded from bg_green_fab.
        holder.icon.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_green_fab));
        holder.icon.setText("{" + listinfo.get(position).getImg_account() + "}");
        GradientDrawable bgShape = (GradientDrawable) holder.icon.getBackground();
        bgShape.mutate();
        // parseColor accepts strings such as "#4CAF50" and throws IllegalArgumentException for an
        // unrecognised colour string.
        bgShape.setColor(Color.parseColor(listinfo.get(position).getShape_color()));

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCallback(Adapter_Account_Budget.this) != null) {
                    selectedPosition = position;
                    getCallback(Adapter_Account_Budget.this).onHandleSelection(position, listinfo.get(position));
                }

            }
        });
        // Tapping the amount text reports the same selection as tapping the row.
        holder.addBudgetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (getCallback(Adapter_Account_Budget.this) != null) {
                    selectedPosition = position;
                    getCallback(Adapter_Account_Budget.this).onHandleSelection(position, listinfo.get(position));
                }

            }
        });
        // Clears the tag to "", which sum_price skips, then sends the recalculated total to the
        // host; the cast fails unless the context is an Act_Add_Budget.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.addBudgetText.setText("مبلغ بودجه این گروه حساب را وارد کنید");
                holder.deleteButton.setVisibility(View.GONE);
                listinfo.get(position).setTag("");
                ((Act_Add_Budget) getContext(Adapter_Account_Budget.this)).set_sumbudget(sum_price());
            }
        });
        setViewItem(holder);


    }


    @Override

    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_account_group_budget, viewGroup, false);


        return new ItemViewHolder(view);
    }


    public List<Obj_Account> return_list() {
        return this.listinfo;
    }

    /**
     * Stores the references without notifying the RecyclerView. mode must be non-null because it
     * is compared with "edit".
     */
    public void setData(List<Obj_Account> list, String mode, String startdate, String enddate) {

        this.listinfo = list;
        this.mode = mode;
        this.startDate = startdate;
        this.endDate = enddate;
        if (mode.equals("edit")) {
            // The database is opened only for this one query and closed straight after.
            dbAdapter.open();
            this.budgets = dbAdapter.SELECT_List_budget_groupbydate_betweendate(sharedPrefs.get_id_Wallet(), startDate, endDate);
            dbAdapter.close();
            // Matches every budget against every account by id_account. If several budgets share
            // an account, the last one in the list sets the tag. The formatted price must contain
            // only digits, spaces and commas, or sum_price will fail to parse it later.
            for (int i = 0; i < budgets.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    if (budgets.get(i).getId_account() == list.get(j).getId_account()) {
                        list.get(j).setTag(number_aln.GetMoneyFormat(budgets.get(i).getPrice()) + "");
                    }

                }
            }
        }
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView list;
        public TextView title, icon, addBudgetText;
        public LinearLayout itemLayout;
        public ImageView deleteButton;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Recycling is also switched off here, so even holders that are never bound stay out
            // of the recycle pool.
            this.setIsRecyclable(false);

            try {
                icon = ((TextView) itemView.findViewById(R.id.tv_icon));
                title = ((TextView) itemView.findViewById(R.id.tv_title));
                list = itemView.findViewById(R.id.rvList);
                deleteButton = itemView.findViewById(R.id.iv_del);
                itemLayout = itemView.findViewById(R.id.ll_item);
                addBudgetText = itemView.findViewById(R.id.tv_add_buddget);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //sizes the icon to a ninth of the screen size
    public void setViewItem(ItemViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.icon.getLayoutParams();

        // Integer division by 9, e.g. a getSizeScreen of 1080 gives a 120 by 120 icon.
        layoutParams.width = (Global.getSizeScreen(continst) / 9);
        layoutParams.height = (Global.getSizeScreen(continst) / 9);

        holder.icon.setLayoutParams(layoutParams);
    }

    public void set_pos(int position) {
        selectedPosition = position;
    }


    /**
     * Adds all tagged amounts after removing spaces and commas, e.g. "1,250,000" becomes 1250000.
     * Any other character makes parseLong throw; the sum is a long, so totals past about 2.1
     * billion are kept.
     */
    public long sum_price() {
        long sum = 0;
        for (int i = 0; i < listinfo.size(); i++) {
            if (listinfo.get(i).getTag() != null && !listinfo.get(i).getTag().equals("")) {
                String price = listinfo.get(i).getTag().replaceAll(" ", "").replaceAll(",", "");
                sum = sum + Long.parseLong(price);
            }

        }
        return sum;
    }

    /**
     * The hosting activity implements this to receive the tapped row's index and its account
     * object.
     */
    public interface CallbackInterface {

        /**
         * Callback invoked when clicked
         *
         * @param position - the position
         */
        void onHandleSelection(int position, Obj_Account obj_account);
    }

}
