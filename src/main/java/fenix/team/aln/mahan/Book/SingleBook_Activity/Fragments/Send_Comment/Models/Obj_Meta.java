package fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.Models;

/**
 * Gson model for the "meta" object of list replies; no field of it is read.
 */
public class Obj_Meta {
}
