/*
 * Shows bank SMS records in a RecyclerView, one row each, with the bank name, a solar-calendar
 * date and time, and a money amount signed by message type. Tapping the row or its action view
 * opens Act_Add_Transaction in insert mode and passes the record along. The delete view asks for
 * confirmation. It then updates the record's state in the database and stores a fresh message
 * count in shared preferences. It pings the notification service if notifications are on, and
 * drops the row. setData must supply the list before the RecyclerView asks for items.
 */
package aln.team.fenix.personal_acountant.adapter;

import aln.team.fenix.personal_acountant.Act_Add_Transaction;
import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Dialog_Custom_p;
import aln.team.fenix.personal_acountant.component.Number_Formater_Aln;
import aln.team.fenix.personal_acountant.component.ShamsiCalleder;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.notifi_person;
import aln.team.fenix.personal_acountant.ser.Obj_Sms_Bank;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Adapter_List_msg extends RecyclerView.Adapter<Adapter_List_msg.ItemViewHolder> {

    private Context continst;
    private List<Obj_Sms_Bank> listinfo;
    /**
     * Kept as a field so the button listeners built in delete_sms can dismiss the dialog they
     * belong to.
     */
    private Dialog_Custom_p Dialog_CustomeInst;
    private Number_Formater_Aln number_aln;
    /**
     * Opened and closed around each confirmed delete rather than held open for the adapter's
     * lifetime.
     */
    private DbAdapter dbInst;
    public ShamsiCalleder shamsiCalendar;
    public ClsSharedPreference sharedPreference;


    public Adapter_List_msg(Context cont) {
        this.continst = cont;
        number_aln = new Number_Formater_Aln();
        dbInst = new DbAdapter(continst);
        shamsiCalendar = new ShamsiCalleder();
        sharedPreference = new ClsSharedPreference(continst);

    }


    public List<Obj_Sms_Bank> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Sms_Bank> listinfo) {
        this.listinfo = listinfo;
    }


    @Override
    public int getItemCount() {
        // Requires setData to have run first; a null list is not handled here.
        return listinfo.size();
    }


    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {



        // getCreate_at holds epoch milliseconds as text; getDate renders them as "yyyy-MM-dd
        // HH:mm", so splitting on the single space yields the date first and the clock time
        // second, e.g. "14:05".
        String time_format = getDate(Long.parseLong(listinfo.get(position).getCreate_at()));
        String[] all = time_format.split(" ");

        String time = all[1];
        String date = all[0];

        // The date part is parsed back into a Date at midnight for ShamsiCalleder; if parsing
        // fails, date2 keeps its initial value, the current moment.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        Date date2 = new Date();
        try {
            date2 = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }



        holder.tvName.setText(listinfo.get(position).getBank_name());

        String date_solar = shamsiCalendar.solar_date(date2);

        holder.tvTime.setText("" + date_solar + "  " + time);


        // Type 2 gets a leading minus; every other type is shown unsigned.
        if (listinfo.get(position).getType_msg() == 2) {
            holder.tvPrice.setText("-" + number_aln.GetMoneyFormat("" + listinfo.get(position).getPrice()));
        } else {
            holder.tvPrice.setText("" + number_aln.GetMoneyFormat("" + listinfo.get(position).getPrice()));
        }


        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The row and the action view send the same intent; the cast to Serializable
                // throws at runtime unless Obj_Sms_Bank implements it.
                Intent inst = new Intent(continst, Act_Add_Transaction.class);
                inst.putExtra("type_click", "insert");
                inst.putExtra("type_id_group", listinfo.get(position).getType_msg());
                inst.putExtra("obj_sms_bank", (Serializable) listinfo.get(position));
                continst.startActivity(inst);


            }
        });


        holder.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent inst = new Intent(continst, Act_Add_Transaction.class);
                inst.putExtra("type_click", "insert");
                inst.putExtra("type_id_group", listinfo.get(position).getType_msg());
                inst.putExtra("obj_sms_bank", (Serializable) listinfo.get(position));
                continst.startActivity(inst);


            }
        });


        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delete_sms(position);


            }
        });


    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_sms_bank, parent, false);
        return new ItemViewHolder(view);
    }


    /**
     * format(Object) accepts the boxed long as a Number and uses the device's default time zone.
     */
    private String getDate(long milliSeconds) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatter.format(milliSeconds);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {


        public TextView tvPrice, tvName, tvTime, tvDelete, tvAction;
        public RelativeLayout rlItem;


        public ItemViewHolder(View view) {
            super(view);


            try {

                tvPrice = view.findViewById(R.id.tvPrice);
                tvName = view.findViewById(R.id.tvName);
                tvTime = view.findViewById(R.id.tv_time);
                tvDelete = view.findViewById(R.id.tv_delete);
                tvAction = view.findViewById(R.id.tv_action);
                rlItem = view.findViewById(R.id.rl_item);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Removes from the same list object handed to setData, so the caller's list shrinks too.
     */
    public void remove_item(int position) {
        listinfo.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }


    // Asks for confirmation, then marks the SMS with state 2 and refreshes the stored message count
    private void delete_sms(final int position) {

        Dialog_CustomeInst = new Dialog_Custom_p(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Dialog_CustomeInst.dismiss();
                // The re-query comes after the state update so the count saved to shared
                // preferences reflects the changed record.
                dbInst.open();
                dbInst.UPDATE_SMS(listinfo.get(position).getId_sms(), 2);


                List<Obj_Sms_Bank> sms_list = dbInst.SELECT_List_Sms_Bank(0);
                sharedPreference.set_msg_count(sms_list.size());

                dbInst.close();

                // The notification service is started only when the notification preference is on.
                if (sharedPreference.get_notifi()) {
                    Intent ins = new Intent(continst, notifi_person.class);
                    ins.setAction("GONE");
                    continst.startService(ins);
                }


                remove_item(position);
                Toast.makeText(continst, "تراکنش پیامکی حذف شد", Toast.LENGTH_SHORT).show();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });


        // Labels are set after construction and before show(); the listeners above run only once a
        // button is pressed.
        Dialog_CustomeInst.setTitle("حذف تراکنش پیامکی");
        Dialog_CustomeInst.setMessag("آیا با حذف این تراکنش پیامکی موافقید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();


    }


    /**
     * Matches running services by fully qualified class name; on newer Android versions
     * getRunningServices reports only the caller's own services.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) continst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

}
