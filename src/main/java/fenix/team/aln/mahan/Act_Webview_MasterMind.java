package fenix.team.aln.mahan;

/**
 * Web page of a free video item; its "title" extra is a string resource id, which Act_Webview
 * reads.
 */
public class Act_Webview_MasterMind extends Act_Webview {
}
