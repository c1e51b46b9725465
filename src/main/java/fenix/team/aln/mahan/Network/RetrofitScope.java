/*
 * Custom javax.inject scope annotation for binding objects to one component's lifetime.
 */
package fenix.team.aln.mahan.Network;

import javax.inject.Scope;

@Scope
public @interface RetrofitScope {
}
