/*
 * Lists the answer options of one question. Each row is either a checkbox or a radio button beside
 * rich text, and the type string given at construction decides which. Choices are written back
 * into the option objects through setChecked, so the caller reads the answers from getData. Radio
 * rows share checkedRadio and lastCheckedRB so that only one option stays checked. Checkbox rows
 * keep their state per position in checkedBoxes, so recycled rows show the right state. Tapping
 * media in the rich text opens either an image viewer or a dialog to choose among three video
 * players.
 */
package fenix.team.aln.mahan.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fenix.team.aln.mahan.Act_Quality_Player;
import fenix.team.aln.mahan.Act_ShowPic;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.RichText;
import fenix.team.aln.mahan.ser.Obj_Get_File_Question;

import java.util.ArrayList;
import java.util.List;

public class Adapter_List_Question extends RecyclerView.Adapter{
    private static final int VIEW_CHECKBOX = 1;
    private static final int VIEW_RADIOBUTTON = 2;
    /**
     * Set to the last view type passed to onCreateViewHolder.
     */
    public int viewType;
    public Dialog dialog;
    private List<Obj_Get_File_Question.options> listinfo;
    /**
     * The radio button currently shown checked, so a new check can uncheck it directly. It is null
     * once that row's holder has been rebound to another position.
     */
    private RadioButton lastCheckedRB = null;
    /**
     * Position of the checked radio option. It starts at 0, so the first option is preselected,
     * and becomes -1 when the user unchecks the current one.
     */
    private int checkedRadio = 0;
    /**
     * Checkbox state per position; a position that was never touched reads as false.
     */
    private final SparseBooleanArray checkedBoxes = new SparseBooleanArray();
    private Context continst;
    private String type;

    public Adapter_List_Question(Context context, String type) {
        this.continst = context;
        this.type = type;
    }

    public List<Obj_Get_File_Question.options> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    /**
     * The type depends only on the type string, so every row gets the same one. "check" and
     * "text_check" give checkbox rows; "radio" and "text_radio" give radio rows. Anything else
     * gives 0, a type onCreateViewHolder does not inflate.
     */
    @Override
    public int getItemViewType(int position) {
        if (type.equals("check") || type.equals("text_check")) {
            return VIEW_CHECKBOX;
        } else if (type.equals("radio") || type.equals("text_radio")){
            return VIEW_RADIOBUTTON;
        }else
            return 0;
    }




    /**
     * Each of the three choices opens Act_Quality_Player with the file name, a player type of 1, 2
     * or 3, and rout "notFile", then dismisses the dialog. The dialog is kept in a public field,
     * which always points to the most recent one.
     */
    public void showVideoPlayerDialog(Context context, String fileName) {

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_videoplayer);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        TextView txtExoPlayer = dialog.findViewById(R.id.exo_player);
        TextView txtBetterPlayer = dialog.findViewById(R.id.better_player);
        TextView txtMkPlayer = dialog.findViewById(R.id.mk_player);


        txtExoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", fileName);
                intent.putExtra("videoplayer_type", 1 );
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                dialog.dismiss();
            }
        });


        txtBetterPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", fileName);
                intent.putExtra("videoplayer_type", 2 );
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                dialog.dismiss();
            }
        });


        txtMkPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", fileName);
                intent.putExtra("videoplayer_type", 3 );
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                dialog.dismiss();
            }
        });


        dialog.setCancelable(true);
        // The back button closes the dialog, but a touch outside it does not.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();


    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {


        // The listener is removed before the bind calls setChecked, so restoring the state does
        // not run the change handler and rewrite checkedRadio.
        if (holder.getItemViewType() == VIEW_RADIOBUTTON) {
            // The first option is checked by default until the user picks another; each row shows
            // the option recorded in checkedRadio.
            ((ItemViewHolder) holder).radioButton.setOnCheckedChangeListener(null);
            ((ItemViewHolder) holder).radioButton.setChecked(position == checkedRadio);
            // The row at checkedRadio becomes lastCheckedRB, and its option is marked checked. If
            // this holder used to show the checked row but now shows another position, the
            // reference is dropped, so a later check cannot uncheck an unrelated row.
            if (position == checkedRadio) {
                lastCheckedRB = ((ItemViewHolder) holder).radioButton;
                listinfo.get(position).setChecked(true);
            } else if (lastCheckedRB == ((ItemViewHolder) holder).radioButton) {
                lastCheckedRB = null;
            }


            ((ItemViewHolder) holder).richText.setRichText("" + listinfo.get(position).getValue());
            ((ItemViewHolder) holder).richText.setOnRichTextImageClickListener(new RichText.OnRichTextImageClickListener() {
                @Override
                public void imageClicked(List<String> imagePositions, int clickedImageIndex) {
                    // Copies every media entry of the tapped text into the list passed to the
                    // image viewer.
                    ArrayList<String> imageUrl = new ArrayList<>();
                    for (int j = 0; j < imagePositions.size(); j++) {
                        imageUrl.add(imagePositions.get(j));
                    }
                    // Entries carrying the ThisIsVideo marker are videos: the marker is removed to
                    // get the file name, and the player-choice dialog opens. Any other entry opens
                    // Act_ShowPic at the tapped index.
                    if (imagePositions.get(clickedImageIndex).contains("ThisIsVideo")) {
                        String fileName = imagePositions.get(clickedImageIndex).replace("ThisIsVideo", "");
                        showVideoPlayerDialog(continst, fileName);
                    } else {
                        Intent intent = new Intent(continst, Act_ShowPic.class);
                        intent.putExtra("img_count", imagePositions.size());
                        intent.putExtra("img_position", clickedImageIndex);
                        intent.putStringArrayListExtra("img_url", imageUrl);
                        continst.startActivity(intent);
                    }
                }
            });

            ((ItemViewHolder) holder).richText.setOnClickListener((View v) ->{
                // Tapping the text toggles the radio button, which runs the change listener below.
                boolean isChecked = ((ItemViewHolder) holder).radioButton.isChecked();
                ((ItemViewHolder) holder).radioButton.setChecked(!isChecked);
            });

            ((ItemViewHolder) holder).radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    RadioButton rb = (RadioButton) compoundButton.findViewById(R.id.radiobuttom);
                    // Unchecking the previous button runs its own listener with false, which sets
                    // checkedRadio to -1 when it held that row. Example: checkedRadio is 0 with
                    // row 0 on screen, and the user taps row 2. Option 0 becomes false and
                    // checkedRadio -1, then option 2 becomes true and checkedRadio 2.
                    if (lastCheckedRB != null) {
                        lastCheckedRB.setChecked(false);
                    }
                    // When the previously checked row is not on screen, its option is cleared in
                    // the model here instead.
                    if (isChecked && checkedRadio >= 0 && checkedRadio != position) {
                        listinfo.get(checkedRadio).setChecked(false);
                    }
                    listinfo.get(position).setChecked(isChecked);
                    if (isChecked) {
                        checkedRadio = position;
                    } else if (checkedRadio == position) {
                        checkedRadio = -1;
                    }
                    // findViewById on a view returns the view itself when its id matches, so rb is
                    // this row's button.
                    lastCheckedRB = rb;

                }
            });

        } else if (holder.getItemViewType() == VIEW_CHECKBOX) {

            ((ItemViewHolder) holder).richText.setRichText("" + listinfo.get(position).getValue());

            ((ItemViewHolder) holder).richText.setOnRichTextImageClickListener(new RichText.OnRichTextImageClickListener() {
                @Override
                public void imageClicked(List<String> imagePositions, int clickedImageIndex) {
                    ArrayList<String> imageUrl = new ArrayList<>();
                    for (int j = 0; j < imagePositions.size(); j++) {
                        imageUrl.add(imagePositions.get(j));
                    }
                    if (imagePositions.get(clickedImageIndex).contains("ThisIsVideo")) {
                        String fileName = imagePositions.get(clickedImageIndex).replace("ThisIsVideo", "");
                        showVideoPlayerDialog(continst, fileName);
                    } else {
                        Intent intent = new Intent(continst, Act_ShowPic.class);
                        intent.putExtra("img_count", imagePositions.size());
                        intent.putExtra("img_position", clickedImageIndex);
                        intent.putStringArrayListExtra("img_url", imageUrl);
                        continst.startActivity(intent);
                    }
                }
            });

            ((ItemViewHolder) holder).richText.setOnClickListener((View v) ->{
                // Tapping the text toggles the checkbox, which runs its change listener.
                boolean isChecked = ((ItemViewHolder) holder).checkBox.isChecked();
                ((ItemViewHolder) holder).checkBox.setChecked(!isChecked);
            });

            ((ItemViewHolder) holder).checkBox.setOnCheckedChangeListener(null);
            ((ItemViewHolder) holder).checkBox.setChecked(checkedBoxes.get(position));
            ((ItemViewHolder) holder).checkBox.setOnCheckedChangeListener((CompoundButton compoundButton, boolean isChecked) -> {
                    // Both the per-position map and the option object are updated, which keeps the
                    // display and the answers in step.
                    checkedBoxes.put(position, isChecked);
                    listinfo.get(position).setChecked(isChecked);
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        this.viewType = viewType;
        // For any view type other than checkbox or radio, null is returned.
        ItemViewHolder viewHolder = null;

        if (viewType == VIEW_CHECKBOX) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_checkbox, parent, false);
            viewHolder = new ItemViewHolder(view, viewType);
            return viewHolder;

        } else if (viewType == VIEW_RADIOBUTTON) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_radio, parent, false);
            viewHolder = new ItemViewHolder(view, viewType);
            return viewHolder;

        }
        return viewHolder;

    }


    public void setData(List<Obj_Get_File_Question.options> list) {
        listinfo = list;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public RichText richText;
        public RadioButton radioButton;
        public CheckBox checkBox;
        /**
         * Only the control that matches the view type is looked up. For any other type the
         * constructor returns before richText is set, so every field stays null.
         */
        public ItemViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);

            if (viewType == VIEW_RADIOBUTTON) {
                radioButton = itemView.findViewById(R.id.radiobuttom);
            }else  if (viewType == VIEW_CHECKBOX) {
                checkBox = itemView.findViewById(R.id.checkbox);
            }else {
                return;
            }

            richText = itemView.findViewById(R.id.tvName);
        }
    }


}
