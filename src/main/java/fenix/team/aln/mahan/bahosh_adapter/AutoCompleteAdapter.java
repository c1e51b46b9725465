/*
 * Supplies the rows of an auto-complete dropdown from a list of strings and filters them by
 * case-insensitive substring match. The constructor keeps the caller's list as the shown list
 * (fullList) and a copy (mOriginalValues) as the source for filtering.
 * ArrayFilter.performFiltering builds a new list from that copy on the filter's worker thread, and
 * publishResults swaps it into fullList, which getCount, getItem and getView all read. Tapping a
 * row opens Act_Search_Bahosh with that row's text as the search term.
 */
package fenix.team.aln.mahan.bahosh_adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.bahosh_activity.Act_Search_Bahosh;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteAdapter extends ArrayAdapter<String> {

    private ArrayList<String> fullList;
    private ArrayList<String> mOriginalValues;
    private AutoCompleteAdapter.ArrayFilter mFilter;
    public Context context;
    public String sourceTag;

    public AutoCompleteAdapter(Context context, int resource, List<String> items, String sourceTag) {
        super(context, resource, items);
        // The cast needs items to be an ArrayList, or it throws ClassCastException;
        // mOriginalValues is a separate copy, so later filter results never alter the source.
        fullList = (ArrayList<String>) items;
        mOriginalValues = new ArrayList<>(fullList);
        this.context = context;
        this.sourceTag = sourceTag;

    }

    @Override
    public int getCount() {
        // Counts fullList rather than the superclass storage, so after filtering the dropdown
        // sizes itself to the matches.
        return fullList.size();
    }

    @Override
    public String getItem(int position) {
        return fullList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        String item = getItem(position);


        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_auto, parent, false);
        }

        TextView tv = (TextView) convertView.findViewById(R.id.text1);
        RelativeLayout parent_item = (RelativeLayout) convertView.findViewById(R.id.rl);

        if (tv != null) {
            tv.setText(fullList.get(position));
        }


        // The listener is set again on every bind, replacing the one from a recycled view, so the
        // captured position always matches the row now shown.
        parent_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Search_Bahosh.class);
                intent.putExtra("search", (String) getFullList(AutoCompleteAdapter.this).get(position));
                intent.putExtra("type_param", "all");
                intent.putExtra("type_search", "search_recent_topic");
                intent.putExtra("cat_id",0);
                intent.putExtra("sort_type_id",1);

                context.startActivity(intent);

            }
        });

        // Colour is set on every bind because recycled views keep their old colour; positions 0
        // and 2 get white, 1 and 3 gray.
        if (position % 2 == 0) {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.gray_e2e2e2));
        }

        return convertView;

    }

    @Override
    public Filter getFilter() {
        // Created lazily once and reused for every later query.
        if (mFilter == null) {
            mFilter = new AutoCompleteAdapter.ArrayFilter();
        }
        return mFilter;
    }

    public static ArrayList getFullList(AutoCompleteAdapter adapter) {
        return adapter.fullList;
    }

    public static ArrayList setFullList(AutoCompleteAdapter adapter, ArrayList mList) {
        return adapter.fullList = mList;
    }

    public static ArrayList getOriginalValues(AutoCompleteAdapter adapter) {
        return adapter.mOriginalValues;
    }

    public static ArrayList setOriginalValues(AutoCompleteAdapter adapter, ArrayList mList) {
        return adapter.mOriginalValues = mList;
    }

    public class ArrayFilter extends Filter {

        private Object lock = new Object();

        private ArrayFilter() {}

        @Override
        public FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // The source copy is rebuilt from the currently shown list only if it has been set to
            // null.
            if (getOriginalValues(AutoCompleteAdapter.this) == null) {
                synchronized (lock) {
                    setOriginalValues(AutoCompleteAdapter.this, new ArrayList<>(fullList));
                }
            }

            // A null or empty query returns a copy of every original value.
            if (prefix == null || prefix.length() == 0) {
                synchronized (lock) {
                    ArrayList list = new ArrayList<>(getOriginalValues(AutoCompleteAdapter.this));
                    results.values = list;
                    results.count = list.size();
                }
            } else {
                String prefixString = prefix.toString().toLowerCase();

                ArrayList values = getOriginalValues(AutoCompleteAdapter.this);
                int count = values.size();

                ArrayList newValues = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    String item = (String) values.get(i);
                    // Both sides are lowercased and matched anywhere in the item, not only at its
                    // start: "ab" matches "Cab".
                    if (item.toLowerCase().contains(prefixString)) {
                        newValues.add(item);
                    }
                }

                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Null values become an empty list, so getCount never reads a null list.
            if (results.values != null) {
                setFullList(AutoCompleteAdapter.this, (ArrayList) results.values);
            } else {
                setFullList(AutoCompleteAdapter.this, new ArrayList<>());
            }
            // Zero matches call notifyDataSetInvalidated instead of notifyDataSetChanged.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
