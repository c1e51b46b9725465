/*
 * Shows posts in a RecyclerView, choosing one of four row layouts from each post's type string and
 * filling in title and description. Photo and video posts also get a square thumbnail loaded from
 * the server's public media path. Every row holds a nested horizontal list that is given its own
 * Adapter_Carets, filled with that post's carets. setData must run before the adapter is attached,
 * since the post list starts out null and getItemCount reads it. Tapping a row opens
 * Act_Single_post_Hashtag with the post id.
 */
package fenix.team.aln.mahan.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import fenix.team.aln.mahan.Act_Single_post_Hashtag;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.GridSpacingItemDecoration;
import fenix.team.aln.mahan.ser.Obj_Carets;
import fenix.team.aln.mahan.ser.Obj_list_post;
import fenix.team.aln.mahan.ser.Ser_Submit_Vote_Post_Channel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class Adapter_chat_Caret extends RecyclerView.Adapter {
    /**
     * Row kinds returned by getItemViewType and matched in onCreateViewHolder, onBindViewHolder
     * and ItemViewHolder; the four values must stay distinct.
     */
    private static final int VIEW_TEXT_ITEM = 1;
    private static final int VIEW_PICTURE_ITEM = 2;
    private static final int VIEW_VIDEO_ITEM = 3;
    private static final int VIEW_VOICE_ITEM = 4;
    public final static int DIALOG_DOWNLOAD_PROGRESS = 0;

    private Context continst;
    public String label;
    private List<Obj_list_post> listinfo;
    public int viewType;
    /**
     * Width in pixels from setData; photo and video thumbnails are sized from a quarter of it.
     */
    public int screenWidth;
    private ClsSharedPreference sharedPreference;
    private Call<Ser_Submit_Vote_Post_Channel> call_vote;
    private boolean vote_up = false;
    private boolean vote_down = false;
    /**
     * Reassigned on each bind, so it only carries one post's carets into that row's adapter.
     */
    private List<Obj_Carets> carets;
    private Dialog_Custom Dialog_CustomeInst;
    private ProgressDialog mProgressDialog;
    private int max_upload;
    /**
     * Holds only the adapter of the most recently bound row; each row keeps its own through
     * setAdapter.
     */
    private Adapter_Carets adapter_carets;
    private int id_post;
    private Animation pulse;

    public Adapter_chat_Caret(Context ctx) {
        continst = ctx;
        sharedPreference = new ClsSharedPreference(continst);
        // Each bind creates a new Adapter_Carets, so every row's nested list keeps its own data.
        adapter_carets = new Adapter_Carets(continst, "file");

    }

    /**
     * Empties in place the same list object that was passed to setData, and sends no change
     * notification.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_list_post> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Unknown types are shown as text items
        int result = VIEW_TEXT_ITEM;
        // Matching is exact and case-sensitive, so photo yields VIEW_PICTURE_ITEM but Photo falls
        // through to text; a null type throws here.
        if (listinfo.get(position).getType().equals("text")) {
            result = VIEW_TEXT_ITEM;
        } else if (listinfo.get(position).getType().equals("photo")) {
            result = VIEW_PICTURE_ITEM;
        } else if (listinfo.get(position).getType().equals("video")) {
            result = VIEW_VIDEO_ITEM;
        } else if (listinfo.get(position).getType().equals("audio")) {
            result = VIEW_VOICE_ITEM;
        }
        return result;
    }
    /**
     * Get last position of views
     */
    public int lastPosition() {
        // Returns -1 when the list is empty.
        return listinfo.size() - 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewholder, final int position) {

        // getItemViewType only returns the four row constants and onCreateViewHolder builds an
        // ItemViewHolder for each, so this check passes for every row.
        if (viewholder instanceof Adapter_chat_Caret.ItemViewHolder) {

            // A fresh list is built on each bind so the row's caret adapter gets its own copy of
            // this post's carets.
            carets = new ArrayList<>();
            ((Adapter_chat_Caret.ItemViewHolder) viewholder).listView.setHasFixedSize(true);
            ((Adapter_chat_Caret.ItemViewHolder) viewholder).listView.setNestedScrollingEnabled(true);
            ((Adapter_chat_Caret.ItemViewHolder) viewholder).listView.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, RecyclerView.HORIZONTAL, false));
            // Holders are reused across binds, so the spacing decoration is added only when none
            // is present; otherwise each rebind would stack another gap.
            if (((Adapter_chat_Caret.ItemViewHolder) viewholder).listView.getItemDecorationCount() == 0) {
                ((Adapter_chat_Caret.ItemViewHolder) viewholder).listView.addItemDecoration(new GridSpacingItemDecoration(2, 3, true));
            }

            // Copies the post's carets one by one; getCaret is called on every pass, so it must
            // not return null.
            for (int i = 0; i < listinfo.get(position).getCaret().size(); i++) {
                carets.add(listinfo.get(position).getCaret().get(i));
            }
            adapter_carets = new Adapter_Carets(continst, "file");
            adapter_carets.setData(carets);
            ((Adapter_chat_Caret.ItemViewHolder) viewholder).listView.setAdapter(adapter_carets);


            // The holder's view type was set from getItemViewType for this position when it was
            // created, so it selects the right views.
            if (viewholder.getItemViewType() == VIEW_TEXT_ITEM) {
                Adapter_chat_Caret.ItemViewHolder holder = (Adapter_chat_Caret.ItemViewHolder) viewholder;
                holder.titleView.setText("" + listinfo.get(position).getText());
                holder.descriptionView.setText("" + listinfo.get(position).getDescription());
            } else if (viewholder.getItemViewType() == VIEW_PICTURE_ITEM) {
                Adapter_chat_Caret.ItemViewHolder holder = (Adapter_chat_Caret.ItemViewHolder) viewholder;

                ViewGroup.LayoutParams params = holder.videoImage.getLayoutParams();
                // Thumbnails are squares of screenWidth / 4 - 20 pixels, so a width of 1080 gives
                // 250; a width of 80 or less makes them zero or negative.
                params.height = (screenWidth / 4) - 20;
                params.width = (screenWidth / 4) - 20;
                holder.videoImage.setLayoutParams(params);
                holder.titleView.setText("" + listinfo.get(position).getText());
                holder.descriptionView.setText(listinfo.get(position).getDescription());
                // Photo rows load the post's file name from the public media path, with no
                // animation and with Glide's disk cache.
                Glide
                        .with(continst)
                        .load(ApiClient.BASE_SERVER + "media/public/" + listinfo.get(position).getFile())
                        .placeholder(R.drawable.ic_placeholder)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.videoImage);

            } else if (viewholder.getItemViewType() == VIEW_VIDEO_ITEM) {
                Adapter_chat_Caret.ItemViewHolder holder = (Adapter_chat_Caret.ItemViewHolder) viewholder;
                ViewGroup.LayoutParams params = holder.videoImage.getLayoutParams();
                params.height = (screenWidth / 4) - 20;
                params.width = (screenWidth / 4) - 20;
                holder.videoImage.setLayoutParams(params);
                holder.titleView.setText("" + listinfo.get(position).getText());
                holder.descriptionView.setText(listinfo.get(position).getDescription());
                // Video rows load from getExtra instead of getFile, appended to the same public
                // media path.
                Glide
                        .with(continst)
                        .load(ApiClient.BASE_SERVER + "media/public/" + listinfo.get(position).getExtra())
                        .placeholder(R.drawable.ic_placeholder)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.videoImage);
            }

            // Voice rows are handled after the chain and get text only, because their holder has
            // no image view.
            if (viewholder.getItemViewType() == VIEW_VOICE_ITEM) {
                Adapter_chat_Caret.ItemViewHolder holder = (Adapter_chat_Caret.ItemViewHolder) viewholder;
                holder.titleView.setText(listinfo.get(position).getText());
                holder.descriptionView.setText(listinfo.get(position).getDescription());
            }

            ((ItemViewHolder) viewholder).itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The listener keeps the position passed to this bind and sends that post's id
                    // as the id extra.
                    Intent intent = new Intent(getContext(Adapter_chat_Caret.this), Act_Single_post_Hashtag.class);
                    intent.putExtra("id" , listinfo.get(position).getId());
                    getContext(Adapter_chat_Caret.this).startActivity(intent);


                }
            });



        }
    }

    public static Context getContext(Adapter_chat_Caret adapter_chat_caret) {
        return adapter_chat_caret.continst;
    }

    public static List getListInfo(Adapter_chat_Caret adapter_chat_caret) {
        return adapter_chat_caret.listinfo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v1;

        // Records the type of the most recently created holder; nothing in this adapter reads it
        // back.
        this.viewType = viewType;

        RecyclerView.ViewHolder holder = null;
        // Each type inflates its own layout with the parent's context; since getItemViewType only
        // returns these four values, holder is never null on return.
        if (viewType == VIEW_TEXT_ITEM) {
            v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_hashtag, parent, false);
            holder = new Adapter_chat_Caret.ItemViewHolder(v1, viewType);
        } else if (viewType == VIEW_PICTURE_ITEM) {
            v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture_hashtag, parent, false);
            holder = new Adapter_chat_Caret.ItemViewHolder(v1, viewType);
        } else if (viewType == VIEW_VIDEO_ITEM) {
            v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_hashtag, parent, false);
            holder = new Adapter_chat_Caret.ItemViewHolder(v1, viewType);
        } else if (viewType == VIEW_VOICE_ITEM) {
            v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voice_hashtag, parent, false);
            holder = new Adapter_chat_Caret.ItemViewHolder(v1, viewType);
        }

        return holder;
    }

    /**
     * Removes from the list passed to setData, then notifies the RecyclerView.
     */
    public void removeItem(int position) {
        listinfo.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }

    /**
     * Sets the list data, the screen width used for image sizes and a label.
     */

    public void setData(List<Obj_list_post> listinfo, int screenWidth, String label) {
        this.listinfo = listinfo;
        this.screenWidth = screenWidth;
        this.label = label;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descriptionView;
        public ImageView videoImage;
        public ConstraintLayout itemLayout;
        public RecyclerView listView;

        /**
         * Looks up the same three views for every type, plus iv_video for photo and video rows; an
         * unknown type returns early and leaves every field, listView included, null.
         */
        public ItemViewHolder(View v1, int type) {
            super(v1);
            switch (type) {
                case VIEW_TEXT_ITEM:
                    itemLayout = v1.findViewById(R.id.rlItem);
                    titleView = v1.findViewById(R.id.tv_title);
                    descriptionView = v1.findViewById(R.id.tv_description);
                    break;
                case VIEW_PICTURE_ITEM:
                    itemLayout = v1.findViewById(R.id.rlItem);
                    descriptionView = v1.findViewById(R.id.tv_description);
                    videoImage = v1.findViewById(R.id.iv_video);
                    titleView = v1.findViewById(R.id.tv_title);
                    break;
                case VIEW_VIDEO_ITEM:
                    titleView = v1.findViewById(R.id.tv_title);
                    itemLayout = v1.findViewById(R.id.rlItem);
                    descriptionView = v1.findViewById(R.id.tv_description);
                    videoImage = v1.findViewById(R.id.iv_video);
                    break;
                case VIEW_VOICE_ITEM:
                    itemLayout = v1.findViewById(R.id.rlItem);
                    titleView = v1.findViewById(R.id.tv_title);
                    descriptionView = v1.findViewById(R.id.tv_description);
                    break;
                default:
                    return;
            }
            // Every row layout must contain rv_list, because onBindViewHolder sets up this nested
            // list for all rows without a null check.
            listView = v1.findViewById(R.id.rv_list);
        }
    }


}
