/*
 * Sets the "type_voice" extra to "comment" when the caller gave none, then lets Dialog_Play_Voice
 * build itself from the intent.
 */
package fenix.team.aln.mahan.playercomment;

import android.os.Bundle;

import fenix.team.aln.mahan.dialog.Dialog_Play_Voice;

/**
 * Voice player for review comments and book demos: Dialog_Play_Voice in its "comment" mode, which
 * streams the link stored with setLinkVoiceComment and shows "name" and "training".
 */
public class Dialog_Player extends Dialog_Play_Voice {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extra is written before super.onCreate so it is already on the intent when the
        // parent's onCreate runs; a value given by the caller is kept.
        if (!getIntent().hasExtra("type_voice")) {
            getIntent().putExtra("type_voice", "comment");
        }
        super.onCreate(savedInstanceState);
    }
}
