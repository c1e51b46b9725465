package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Models;

/**
 * Gson model for the "training" object of a book; no field of it is read.
 */
public class Obj_Train {
}
