/*
 * Lists stored reminders in a RecyclerView and lets the user delete one after confirming in a
 * dialog. Each row shows a label chosen from the reminder's day code, together with its time,
 * title and content. Tapping the delete label opens a Dialog_Custom whose confirm listener deletes
 * the reminder from the database through DbAdapter and then from the in-memory list; the cancel
 * listener only dismisses. setData must be called first, as getItemCount reads the list without a
 * null check.
 */
package fenix.team.aln.mahan.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.ser.Obj_reminder;

import java.util.List;

public class Adapter_Reminder extends RecyclerView.Adapter<Adapter_Reminder.MyViewHolder> {

  private List<Obj_reminder> listinfo;
  public Context context;
  /**
   * Created once per adapter and opened and closed around each single delete, so no connection
   * stays open between deletes.
   */
  public DbAdapter dbAdapter ;
  /**
   * Holds the most recent dialog so its button listeners can dismiss it; each delete tap replaces
   * it.
   */
  private Dialog_Custom Dialog_CustomeInst;

  public Adapter_Reminder(Context context) {
    this.context = context;
    dbAdapter = new DbAdapter(context);

  }

  @Override
  public int getItemCount() {
    return listinfo.size();
  }

  @Override
  public void onBindViewHolder(final MyViewHolder holder, final int position) {

    // Codes 0 to 7 each select a fixed label; any other value leaves the TextView unchanged, so a
    // recycled holder keeps the label of the row it showed before.
    if(listinfo.get(position).getDay()==0)
      holder.tv_reminder_day.setText("شنبه");
    else if(listinfo.get(position).getDay()==1)
      holder.tv_reminder_day.setText("يك شنبه");
    else if(listinfo.get(position).getDay()==2)
      holder.tv_reminder_day.setText("دو شنبه");
    else if(listinfo.get(position).getDay()==3)
      holder.tv_reminder_day.setText("سه شنبه");
    else if(listinfo.get(position).getDay()==4)
      holder.tv_reminder_day.setText("چهار شنبه");
    else if(listinfo.get(position).getDay()==5)
      holder.tv_reminder_day.setText("پنج شنبه");
    else if(listinfo.get(position).getDay()==6)
      holder.tv_reminder_day.setText("جمعه");
    else if(listinfo.get(position).getDay()==7)
      holder.tv_reminder_day.setText("هرروز");

    holder.tv_reminder_desc.setText(listinfo.get(position).getContent());
    holder.tv_reminder_hour.setText(listinfo.get(position).getTime());
    holder.tv_reminder_title.setText(listinfo.get(position).getTitle());
    holder.tv_reminder_del.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The position is fixed when the row was bound, and the dialog deletes the entry at that
        // index.
        showdialog_delete(position);
      }
    });

  }

  private void showdialog_delete(final int position) {

    Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Dialog_CustomeInst.dismiss();
        dbAdapter.open();
        // The reminder id is read from the list entry, so the database delete must run before
        // remove_item drops that entry.
        dbAdapter.DELETE_BYID_Reminder(listinfo.get(position).getId_reminder());
        dbAdapter.close();
        remove_item(position);
        Toast.makeText(context , "یادآوری حذف شد" , Toast.LENGTH_SHORT).show();


      }

    }, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Dialog_CustomeInst.dismiss();
      }

    });
    Dialog_CustomeInst.setTitle("حذف فایل");
    Dialog_CustomeInst.setMessag("آیا مایل به حذف یادآوری هستید؟");
    Dialog_CustomeInst.setOkText("بلی ");
    Dialog_CustomeInst.setCancelText("بیخیال");


    Dialog_CustomeInst.show();
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflates with the parent's context and layout params without attaching, since the
    // RecyclerView adds the row itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reminder, parent, false);
    return new MyViewHolder(view);
  }

  public void setData(List<Obj_reminder> listinfo)
  {
    this.listinfo = listinfo;
  }

  /**
   * Removes by index, so an index outside the list throws; for example, removing index 1 from
   * three reminders moves the former third one to index 1.
   */
  public void remove_item(int i){
    listinfo.remove(i);
    notifyDataSetChanged();
    notifyItemRemoved(i);
  }

  public class MyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_reminder_day)
    public TextView tv_reminder_day;
    @BindView(R.id.tv_reminder_hour)
    public TextView tv_reminder_hour;
    @BindView(R.id.tv_reminder_title)
    public TextView tv_reminder_title;
    @BindView(R.id.tv_reminder_desc)
    public TextView tv_reminder_desc;
    @BindView(R.id.tv_reminder_del)
    public TextView tv_reminder_del;

    public MyViewHolder(View view) {
      super(view);
        // Fills the five @BindView fields from the row view; onBindViewHolder depends on all of
        // them being set.
        ButterKnife.bind(this,view);
    }
  }



}
