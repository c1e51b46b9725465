/*
 * Shows one row per budget with how much has been spent against it. Each bind opens the database,
 * loads the budget's account, and loads the transactions for the stored token and wallet between
 * firstMonth and lastMonth. Transactions on child accounts of type 2 are credited to their parent
 * account, and only those matching the budget's account are summed. The sum drives the spent
 * amount, the transaction count, a percentage with a face icon, and an animated progress bar in
 * the account's colour. Clicking a row opens Act_budget_single for that account and month range.
 * setData must be called before binding.
 */
package aln.team.fenix.personal_acountant.adapter;

import aln.team.fenix.personal_acountant.Act_budget_single;
import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.component.Number_Formater_Aln;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_Account;
import aln.team.fenix.personal_acountant.ser.Obj_Budget;
import aln.team.fenix.personal_acountant.ser.Obj_Transaction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Adapter_Budget extends RecyclerView.Adapter<Adapter_Budget.ItemViewHolder> {
    public DbAdapter database;
    private List<Obj_Budget> listinfo;
    private Context continst;
    public ClsSharedPreference preferences;
    public String firstMonth, lastMonth;
    private Number_Formater_Aln number_aln;
    private List<Obj_Transaction> list_temp;
    public float totalSpent;
    public Obj_Account account;



    public Adapter_Budget(Context ctx) {
        continst = ctx;
        preferences = new ClsSharedPreference(ctx);
        database = new DbAdapter(continst);
        number_aln = new Number_Formater_Aln();
    }

    public static Context getContext(Adapter_Budget budget) {
        return budget.continst;
    }

    public static List<Obj_Budget> getListinfo(Adapter_Budget budget) {
        return budget.listinfo;
    }

    public List<Obj_Budget> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Budget> listinfo, String firstMonth, String lastMonth) {
        this.listinfo = listinfo;
        this.firstMonth = firstMonth;
        this.lastMonth = lastMonth;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView countView, nameView, priceView, priceAllView, iconView, presentView;
        public ProgressBar progressBar;
        public RelativeLayout rowLayout;
        public ImageView shapeView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {

                nameView = (TextView) itemView.findViewById(R.id.tv_name);
                countView = (TextView) itemView.findViewById(R.id.tv_count_transaction);
                priceView = (TextView) itemView.findViewById(R.id.tv_price);
                priceAllView = (TextView) itemView.findViewById(R.id.tv_price_all);
                progressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
                presentView = (TextView) itemView.findViewById(R.id.tv_present);
                iconView = (TextView) itemView.findViewById(R.id.tv_icon);
                rowLayout = (RelativeLayout) itemView.findViewById(R.id.rl_item);
                shapeView = (ImageView) itemView.findViewById(R.id.iv_shape);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Adapter_Budget.ItemViewHolder onCreateViewHolder(ViewGroup parent, int p) {
        // create a new view
        View v = LayoutInflater.from(continst)
                .inflate(R.layout.item_budget, parent, false);
        Adapter_Budget.ItemViewHolder vh = new Adapter_Budget.ItemViewHolder(v);

        return vh;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

// totalSpent and account are shared fields that are overwritten on every bind, so after binding
// they hold only the values of the last row bound.
totalSpent=0;
        database.open();
        account=new Obj_Account();

        account = database.SELECT_ACCOUNT_Single(listinfo.get(position).getId_account());



        list_temp = new ArrayList<>();

        // The whole wallet's transaction list for the period is reloaded on every bind and then
        // filtered per row. This also means the changes made to these items below do not carry
        // over to other rows.
        list_temp = database.SELECT_List_transaction_budget(preferences.getToken_p(), preferences.get_id_Wallet(),
                firstMonth, lastMonth);


        List<Obj_Transaction> list = new ArrayList<>();
        for(int i=0;i<list_temp.size();i++) {

            // For type 2 transactions whose account has a parent (id_parent not 0), the
            // transaction's id and name are replaced by the parent's. Spending on a child category
            // then matches the parent budget in the filter below.
            if(list_temp.get(i).getType_account()==2){

                Obj_Account obj_account_temp=new Obj_Account();

                Obj_Transaction obj_transaction_temp=new Obj_Transaction();
                obj_account_temp = database.SELECT_ACCOUNT_Single(list_temp.get(i).getId_account());
                if(obj_account_temp.getId_parent()==0){
                    obj_transaction_temp.setId_account(list_temp.get(i).getId_account());
                    obj_transaction_temp.setName_account(list_temp.get(i).getName_account());
                }else{
                    list_temp.get(i).setId_account(obj_account_temp.getId_parent());
                    Obj_Account obj_account_upper=new Obj_Account();
                    obj_account_upper = database.SELECT_ACCOUNT_Single(obj_account_temp.getId_parent());
                    list_temp.get(i).setName_account(obj_account_upper.getName_account());
                }

            }

            // The comparison runs after the parent rewrite, so a budget on a parent account
            // collects transactions from its direct children as well.
            if(list_temp.get(i).getId_account()==listinfo.get(position).getId_account()){
                list.add(list_temp.get(i));
            }

        }

        // The connection is closed only after every account lookup in the loop, because each of
        // them needs it open.
        database.close();

        // Spent starts at zero and subtracts each price, so amounts stored as negatives add up to
        // a positive total. For example, "-200" and "-300" give 0 + 200 + 300 = 500. trim() is
        // needed because BigDecimal(String) throws NumberFormatException on surrounding spaces.
        BigDecimal spent = BigDecimal.ZERO;
        for (int i=0;i<list.size();i++){
            spent = spent.subtract(new BigDecimal(list.get(i).getPrice().trim()));
        }
        totalSpent = spent.floatValue();

        // Color.parseColor throws IllegalArgumentException on a malformed colour string. The same
        // account colour is used for the percent text, the progress bar and the icon background.
        holder.presentView.setTextColor(Color.parseColor(account.getShape_color()));
        holder.priceAllView.setText("" + number_aln.GetMoneyFormat

                (listinfo.get(position).getPrice()));

        holder.nameView.setText(listinfo.get(position).getName_account() + "");

        holder.priceView.setText(number_aln.GetMoneyFormat(
                spent.toPlainString()));

        // Float division gives the share of the budget spent; for example, 500 of a 2000 budget
        // gives 25. A budget of "0" gives Infinity, or NaN when nothing was spent, rather than an
        // exception.
        float percent=(totalSpent*100)/Float.parseFloat(
                listinfo.get(position).getPrice());

        // Up to 50 percent shows the happy icon, above 50 and up to 75 the poker icon, and
        // anything else the angry icon, including NaN, since NaN fails both comparisons.
        if(percent<=50){
            holder.shapeView.setImageResource(R.drawable.ic_happy);
        }else if(percent>50 && percent<=75){

            holder.shapeView.setImageResource(R.drawable.ic_poker);
        }else{
            holder.shapeView.setImageResource(R.drawable.ic_angry);
        }
        // The raw float is shown, so 25 percent appears as "25.0%".
        holder.presentView.setText(percent+"%");


        holder.countView.setText(list.size()+" تراکنش");


        LayerDrawable shape =
                (LayerDrawable)holder.progressBar.getProgressDrawable();
        // Only the layer with id progress is recoloured, and mutate() gives this bar its own
        // drawable state so the tint does not spread to other bars that share the resource.
        Drawable progressDrawable = shape.findDrawableByLayerId(R.id.progress);
        progressDrawable.mutate()
                .setColorFilter(Color.parseColor(account.getShape_color()), PorterDuff.Mode.OVERLAY);


        // The bar fills from 0 to the percent over 1.5 seconds. Values above the bar's maximum are
        // clamped by ProgressBar.setProgress.
        ProgressBarAnimation anim = new ProgressBarAnimation(holder.progressBar, 0, percent);
        anim.setDuration(1500);
        holder.progressBar.startAnimation(anim);

        // Rotating the bar 180 degrees makes it fill from the opposite side.
        holder.progressBar.setRotation(180);


        // A fresh copy of the background is set on each bind. The cast below requires bg_green_fab
        // to inflate as a GradientDrawable.
        holder.iconView.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_green_fab));
        holder.iconView.setText("{" + listinfo.get(position).getImg_account() + "}");
        GradientDrawable shapeDrawable = (GradientDrawable)holder.iconView.getBackground();

        shapeDrawable.mutate();// recolor only this item's background, not the shared drawable
        shapeDrawable.setColor(Color.parseColor(account.getShape_color()));
        setViewItem(holder);


        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new screen receives the budget's account id and name and the same month
                // range, so it can show the transactions for that period.
                Intent intent = new Intent(getContext(Adapter_Budget.this), Act_budget_single.class);
                intent.putExtra("id_account", getListinfo(Adapter_Budget.this).get(position).getId_account());
                intent.putExtra("first_month", firstMonth);
                intent.putExtra("last_month", lastMonth);
                intent.putExtra("name_account", getListinfo(Adapter_Budget.this).get(position).getName_account());
                getContext(Adapter_Budget.this).startActivity(intent);
            }
        });


    }

    /**
     * Icons are squares one ninth of Global.getSizeScreen, for example 120 for a value of 1080.
     */
    public void setViewItem(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.iconView.getLayoutParams();
        params.width= Global.getSizeScreen(continst)/9;
        params.height= Global.getSizeScreen(continst)/9;
        holder.iconView.setLayoutParams(params);
    }

    /**
     * Sets the bar's progress to a linear step between from and to. For example, from 0 to 80 at
     * interpolatedTime 0.5 gives 40. The value is cast to int, so fractions are dropped.
     */
    public class ProgressBarAnimation extends Animation {
        private ProgressBar progressBar;
        private float from;
        private float to;

        public ProgressBarAnimation(ProgressBar progressBar, float from, float to) {
            super();
            this.progressBar = progressBar;
            this.from = from;
            this.to = to;
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            float value = from + (to - from) * interpolatedTime;
            progressBar.setProgress((int) value);
        }
    }


}
