/*
 * Feeds a list of Obj_Item_main menu entries into RecyclerView rows, each with a title, a square
 * icon fetched through Glide and an optional badge label. Binding a row first works out the badge
 * text. It then attaches a click handler that picks a destination activity from the item's type,
 * checking the login state in ClsSharedPreference for several types and showing a sign-in prompt
 * instead when the user is not logged in. The screen size passed to the constructor fixes the icon
 * size, and setData must be called before items are counted.
 */
package fenix.team.aln.mahan.view;

import aln.team.fenix.personal_acountant.Act_Select_Name_Wallet;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import fenix.team.aln.mahan.Act_Course_Single;
import fenix.team.aln.mahan.Act_Dakhl_Kharj;
import fenix.team.aln.mahan.Act_ListChannel;
import fenix.team.aln.mahan.Act_More_Training;
import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.Act_Soon;
import fenix.team.aln.mahan.Act_Training_Singel;
import fenix.team.aln.mahan.Act_Trains;
import fenix.team.aln.mahan.Act_foot_kooze;
import fenix.team.aln.mahan.Book.Act_Main_Book.MainActivity;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.WebActivityFile;
import fenix.team.aln.mahan.bahosh_activity.Act_Home_Bahoosh;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.positive_activity.Act_Positive_New;
import fenix.team.aln.mahan.ser.Obj_Item_main;
import fenix.team.aln.mahan.store.activity.Act_Category_Store;

import java.util.List;

public class Adapter_item_main extends RecyclerView.Adapter<Adapter_item_main.ItemViewHolder> {

    private List<Obj_Item_main> listinfo;
    private Context continst;
    /**
     * Screen size from the caller, used only by setViewItem to size the icon.
     */
    private int sizeScreen;
    /**
     * Shared by every bind; each row with a positive count loads a fresh scale animation into it.
     */
    private Animation anim;
    /**
     * Kept as a field so that the dialog's own button listeners can dismiss it.
     */
    private Dialog_Custom Dialog_CustomeInst;
    public ClsSharedPreference sharedPreference;

    public Adapter_item_main(Context continst, int sizeScreen) {
        this.continst = continst;
        this.sizeScreen = sizeScreen;
        sharedPreference = new ClsSharedPreference(continst);
    }


    public List<Obj_Item_main> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // listinfo is null until setData runs, so the list has to be set first.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        holder.tv_title.setText(listinfo.get(position).getTitle());
        String url = ApiClient.BASE_SERVER + "files/public/" + listinfo.get(position).getImg();
        Glide.with(continst).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).
                placeholder(R.drawable.ic_placeholder).dontAnimate().into(holder.iv_image);
        // The count display applies only to positive counts; zero or less hides the label in the
        // else branch.
        if (listinfo.get(position).getCount() > 0) {
            // The scale animation plays on tv_count each time a row with a positive count is
            // bound.
            anim = AnimationUtils.loadAnimation(continst, R.anim.anim_scale);
            holder.tv_count.startAnimation(anim);
            int count;
            count = listinfo.get(position).getCount();
            // For type 4 the value of get_count_question from preferences is subtracted first; a
            // count of 40 with 15 stored shows "25".
            if (listinfo.get(position).gettype() == 4) {
                count = count - sharedPreference.get_count_question();
            }
            // Counts above 999 are shown rounded down to thousands
            if (count < 0) {
                holder.tv_count.setVisibility(View.INVISIBLE);
            } else if (count <= 999) {
                holder.tv_count.setText(count + "");
            } else if (count > 9999) {
                holder.tv_count.setText("+10" + "k");
            } else if (count > 8999) {
                holder.tv_count.setText("+9" + "k");
            } else if (count > 7999) {
                holder.tv_count.setText("+8" + "k");
            } else if (count > 6999) {
                holder.tv_count.setText("+7" + "k");
            } else if (count > 5999) {
                holder.tv_count.setText("+6" + "k");
            } else if (count > 4999) {
                holder.tv_count.setText("+5" + "k");
            } else if (count > 3999) {
                holder.tv_count.setText("+4" + "k");
            } else if (count > 2999) {
                holder.tv_count.setText("+3" + "k");
            } else if (count > 1999) {
                holder.tv_count.setText("+2" + "k");
            } else if (count > 999) {
                holder.tv_count.setText("+1" + "k");
            }
            holder.tv_count.setVisibility(View.VISIBLE);
        } else {
            holder.tv_count.setVisibility(View.INVISIBLE);
        }
        // The badge string decides the final state. When it is null or empty the label is set to
        // GONE, overriding the count display above; otherwise its text replaces the count.
        if (listinfo.get(position).getBadge_string() == null || listinfo.get(position).getBadge_string().equals("")) {
            holder.tv_count.setVisibility(View.GONE);
        } else {
            holder.tv_count.setVisibility(View.VISIBLE);
            holder.tv_count.setText(listinfo.get(position).getBadge_string());
        }

        holder.cv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent;
                // The item's type selects the target screen; every branch either builds an intent
                // or leaves it null, and only a non-null intent is started.
                switch (listinfo.get(position).gettype()) {
                    case 0:
                        // An empty uuid opens the general Act_Trains screen; any other uuid is
                        // passed as the category id to Act_More_Training, together with a fixed
                        // name.
                        if (listinfo.get(position).getUuid().equals(""))
                            intent = new Intent(continst, Act_Trains.class);
                        else {
                            intent = new Intent(continst, Act_More_Training.class);
                            intent.putExtra("id_category", listinfo.get(position).getUuid());
                            intent.putExtra("name", "دوره جامع");
                        }
                        break;
                    case 1:
                        intent = new Intent(continst, Act_Training_Singel.class);
                        // For types 1 and 2 the uuid must be numeric, otherwise Integer.parseInt
                        // throws NumberFormatException on click.
                        intent.putExtra("id_train", Integer.parseInt(listinfo.get(position).getUuid()));
                        break;
                    case 2:
                        intent = new Intent(continst, Act_Course_Single.class);
                        intent.putExtra("id_course", Integer.parseInt(listinfo.get(position).getUuid()));
                        intent.putExtra("type_able", "course");
                        break;
                    case 3:
                        // Types 3 to 9 share one pattern: open the screen when logged in,
                        // otherwise show the sign-in prompt and go nowhere.
                        if (sharedPreference.isLoggedIn())
                            intent = new Intent(continst, Act_ListChannel.class);
                        else {
                            showdialogin();
                            intent = null;
                        }
                        break;
                    case 4:
                        if (sharedPreference.isLoggedIn())
                            intent = new Intent(continst, Act_Home_Bahoosh.class);
                        else {
                            showdialogin();
                            intent = null;
                        }
                        break;
                    case 5:
                        if (sharedPreference.isLoggedIn()) {
                            intent = new Intent(continst, Act_Positive_New.class);
                            intent.putExtra("type", "all");
                        } else {
                            showdialogin();
                            intent = null;
                        }
                        break;
                    case 6:
                        if (sharedPreference.isLoggedIn()) {
                            intent = new Intent(continst, Act_Select_Name_Wallet.class);
                            // The session token from preferences is handed to the wallet screen as
                            // the token extra.
                            intent.putExtra("token", sharedPreference.getToken());
                        } else {
                            showdialogin();
                            intent = null;
                        }
                        break;
                    case 7:
                        if (sharedPreference.isLoggedIn()) {
                            intent = new Intent(continst, Act_Dakhl_Kharj.class);
                        } else {
                            showdialogin();
                            intent = null;
                        }
                        break;
                    case 8:
                        if (sharedPreference.isLoggedIn()) {
                            intent = new Intent(continst, Act_foot_kooze.class);
                        } else {
                            showdialogin();
                            intent = null;
                        }
                        break;
                    case 9:
                        if (sharedPreference.isLoggedIn()) {
                            intent = new Intent(continst, WebActivityFile.class);
                            // For type 9 the uuid value is passed as url_form, along with the
                            // item's title and its has_token flag.
                            intent.putExtra("url_form", listinfo.get(position).getUuid());
                            intent.putExtra("title", listinfo.get(position).getTitle());
                            intent.putExtra("has_token", listinfo.get(position).isHas_token());

                        } else {
                            showdialogin();
                            intent = null;
                        }
                        break;
                    case 10:
                        // When get_shop equals 1 the store requires login; any other value opens
                        // Act_Soon without checking login.
                        if (sharedPreference.get_shop() == 1) {
                            if (sharedPreference.isLoggedIn())
                                intent = new Intent(continst, Act_Category_Store.class);
                            else {
                                showdialogin();
                                intent = null;
                            }
                        } else {
                            intent = new Intent(continst, Act_Soon.class);
                        }
                        break;
                    case 11:
                        intent = new Intent(continst, MainActivity.class);
                        break;
                    // Unknown types do nothing on click.
                    default:
                        intent = null;
                        break;
                }
                if (intent != null)
                    continst.startActivity(intent);
            }
        });
        // The icon size is reset on every bind, after the content and the listener are set.
        setViewItem(holder);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_main, parent, false);
        return new ItemViewHolder(view);
    }

    public void setData(List<Obj_Item_main> listinfo) {
        this.listinfo = listinfo;

    }

    /**
     * Shows a Dialog_Custom asking the user to sign in: the first listener closes it and opens
     * Act_RegLog, and the second only closes it. A new dialog is created on each call.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                Intent intent = new Intent(continst, Act_RegLog.class);
                continst.startActivity(intent);

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    public void setViewItem(ItemViewHolder holder) {
        // Makes the icon a square with side sizeScreen / 8 in integer division; a size of 1080
        // gives 135.
        ViewGroup.LayoutParams layoutParams = holder.iv_image.getLayoutParams();
        layoutParams.height = sizeScreen / 8;
        layoutParams.width = sizeScreen / 8;
        holder.iv_image.setLayoutParams(layoutParams);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.cv_item)
        public RelativeLayout cv_item;
        @BindView(R.id.tv_count)
        public TextView tv_count;


        public ItemViewHolder(View v) {
            super(v);
            try {
                // A failed bind is only printed, leaving the view fields null.
                ButterKnife.bind(this, v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
