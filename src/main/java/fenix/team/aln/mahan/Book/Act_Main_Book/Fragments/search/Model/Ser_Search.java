package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.search.Model;

/**
 * Reply type of Search_View; the search screen itself reads Ser_All_Book.
 */
public class Ser_Search {
}
