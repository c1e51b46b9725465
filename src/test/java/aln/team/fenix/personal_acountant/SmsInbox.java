/*
 * Serves an SMS table from a static list that tests fill through receive. Every query returns all
 * stored rows, whatever the URI, projection, selection or sort order, and the insert, update and
 * delete calls always throw. The list is static and nothing here clears it, so rows stay for later
 * queries and later tests in the same JVM until a test removes them.
 */
package aln.team.fenix.personal_acountant;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** The phone's SMS inbox (content://sms/inbox) as the host has none: the messages a test puts there. */
public class SmsInbox extends ContentProvider {
    /**
     * Each row holds six values in the order of the query's columns, and the list is shared by
     * every instance of the provider.
     */
    static final List<Object[]> messages = new ArrayList<>();

    static void receive(String body, long date) {
        // The _id is the list size plus one, so ids run 1, 2, 3 in arrival order; the date is
        // stored as its decimal string, so 42 becomes "42".
        messages.add(new Object[]{messages.size() + 1, "+98200", body, "0", String.valueOf(date), "1"});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // A MatrixCursor needs each added row to have as many values as it has columns, six here,
        // in the same order as receive builds them.
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "address", "body", "read", "date", "type"});
        for (Object[] row : messages) cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException();
    }
}
