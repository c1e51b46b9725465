/*
 * Has no layout of its own. It turns "id_category" into an int, starts Act_Category with that id
 * and the "name" extra, then finishes so it never stays in the back stack.
 */
package fenix.team.aln.mahan;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Trainings of one category. Callers pass "id_category" as an int or as a numeric String; the list
 * itself is Act_Category, which this screen opens with the id as an int.
 */
public class Act_More_Training extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("id_category");
        int id_category = 0;
        try {
            // Example: Integer 12 gives 12, and String " 7 " gives 7 after trim. A missing extra
            // becomes "null", fails to parse and leaves 0.
            id_category = id instanceof Integer ? (Integer) id : Integer.parseInt(String.valueOf(id).trim());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(this, Act_Category.class);
        intent.putExtra("id_category", id_category);
        intent.putExtra("name", getIntent().getStringExtra("name"));
        startActivity(intent);
        finish();
    }
}
