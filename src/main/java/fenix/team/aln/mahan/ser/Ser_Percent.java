/*
 * An empty class with no fields or methods, so it maps no JSON keys.
 */
package fenix.team.aln.mahan.ser;

public class Ser_Percent {
}
