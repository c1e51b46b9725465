package fenix.team.aln.mahan.fragment;

/**
 * The course questions ordered by votes: Frg_ListQuestion_All with the type "vote", loaded when
 * its tab is first opened.
 */
public class Frg_ListQuestion_Vote extends Frg_ListQuestion_All {
}
