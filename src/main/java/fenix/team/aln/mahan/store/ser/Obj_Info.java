/*
 * Declares an empty type with no fields or behaviour.
 */
package fenix.team.aln.mahan.store.ser;

public class Obj_Info {
}
