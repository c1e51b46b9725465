/*
 * Lists support conversation titles and opens the chat history screen for the row that is tapped.
 * Rows come from item_list_support. Each bind fills in the supporter type, training name and
 * title, shows the course name only when it is non-empty, and sets a label and color for status 0
 * or 1. It also sets a click listener that starts Act_chat_history with the title id and status as
 * extras. The list comes from setData and is the caller's own object, so clear empties the
 * caller's list as well.
 */
package fenix.team.aln.mahan.online_chat;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.ser.Obj_Get_Chat_Titles;

import java.util.List;

public class Adapter_Support_list extends RecyclerView.Adapter<Adapter_Support_list.ItemViewHolder> {
    private ClsSharedPreference sharedPreference ;

    private Context continst ;
    private List<Obj_Get_Chat_Titles> listinfo;

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        public ImageView iv_avatar;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_supporter)
        public TextView tv_supporter;
        @BindView(R.id.tv_train)
        public TextView tv_train;
        @BindView(R.id.tv_course)
        public TextView tv_course;
        @BindView(R.id.tv_status)
        public TextView tv_status;
        @BindView(R.id.rb_rate)
        public RatingBar rb_rate;
        @BindView(R.id.cl_item)
        public ConstraintLayout cl_item;
        public ItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public Adapter_Support_list(Context continst) {
        this.continst = continst;
        sharedPreference=new ClsSharedPreference(continst);
    }



    /**
     * Empties the list object given to setData; this throws if setData never ran, and it does not
     * refresh the view.
     */
    public void clear(){
        listinfo.clear();
    }

    public void setData(List<Obj_Get_Chat_Titles> listinfo) {
        this.listinfo = listinfo;
    }
    public List<Obj_Get_Chat_Titles> getData() {
        return listinfo;
    }
    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Hidden on every bind, and no branch below shows it again, so the rating bar never
        // appears.
        holder.rb_rate.setVisibility(View.GONE);

        holder.tv_supporter.setText(listinfo.get(position).getSupporterType());
        holder.tv_train.setText(listinfo.get(position).getTrainingName());
        holder.tv_title.setText(listinfo.get(position).getTitle());
        // A null course name skips this block; an empty one hides the view, and any other value
        // shows it with the name.
        if(listinfo.get(position).getCourseName()!=null)
        {
            if(listinfo.get(position).getCourseName().equals("")) {
                holder.tv_course.setVisibility(View.GONE);
            }
            else
            {
                holder.tv_course.setVisibility(View.VISIBLE);
                holder.tv_course.setText(listinfo.get(position).getCourseName());
            }

        }
        // Status is a boxed number, so it is checked for null before the comparisons unbox it;
        // values other than 0 and 1 leave the label untouched.
        if(listinfo.get(position).getStatus()!=null)
        {
            // Status 0 gets the first label in green, and status 1 gets the second label in red.
            if (listinfo.get(position).getStatus()==0)
            {
                holder.rb_rate.setVisibility(View.GONE);
                holder.tv_status.setText("باز");
                holder.tv_status.setTextColor(continst.getResources().getColor(R.color.green_20d464));
            }
            else if (listinfo.get(position).getStatus()==1)
            {
                holder.tv_status.setText("بسته");
                holder.tv_status.setTextColor(continst.getResources().getColor(R.color.red_a41320));
            }
        }


        // Each bind sets a new listener, which replaces the one from the row's previous bind.
        holder.cl_item.setOnClickListener(view -> {
            Intent intent=new Intent(continst,Act_chat_history.class);
            // The history screen reads these extras under the keys "chat_title_id" and
            // "status_chat".
            intent.putExtra("chat_title_id",listinfo.get(position).getId());
            intent.putExtra("status_chat",listinfo.get(position).getStatus());
            continst.startActivity(intent);
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to parent here because RecyclerView attaches the row; parent supplies the
        // layout params.
        View v = LayoutInflater.from(continst).inflate(
                R.layout.item_list_support, parent, false);
        return new ItemViewHolder(v);
    }

}
