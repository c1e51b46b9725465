/*
 * Spinner adapter that shows the name of each course entry in one TextView, for both the closed
 * spinner and its drop-down. The list given to the constructor is passed to ArrayAdapter and also
 * kept here, and each row reads getName from the entry at its position.
 */
package fenix.team.aln.mahan.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.ser.Ser_Trains_Dialog;

import java.util.List;

public class AdapterMonthDialog extends ArrayAdapter<String> {

    private final LayoutInflater mInflater;
    private final Context mContext;
    private final int mResource;
    private final List<Ser_Trains_Dialog.list_course> items;

    /**
     * items is a raw List; its elements are read as Ser_Trains_Dialog.list_course when rows are
     * built.
     */
    public AdapterMonthDialog(@NonNull Context context, 
                              int resource, @NonNull List items) {
        super(context, resource, items);
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.items = items;
        mResource = resource;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView,
                                @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView,
                        @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    private View createItemView(int position, View convertView,
                                ViewGroup parent) {
        // Inflates a new row on every call and ignores convertView, so no row view is reused.
        final View view = mInflater.inflate(mResource, parent, false);

        TextView offTextView = view.findViewById(R.id.txtMonthDialog);

        Ser_Trains_Dialog.list_course list_course =
                items.get(position);

        // The row's txtMonthDialog view gets the name; a position past the end of the list makes
        // List.get throw IndexOutOfBoundsException.
        offTextView.setText(items.get(position).getName());
        return view;

    }


}
