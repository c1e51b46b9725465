package fenix.team.aln.mahan;

/**
 * Picture pager opened from the dream board; the same screen and extras ("img_url",
 * "img_position", "img_count") as Act_ShowPic.
 */
public class Act_Show_Pic extends Act_ShowPic {
}
