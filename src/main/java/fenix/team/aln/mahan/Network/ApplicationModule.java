/*
 * Dagger module that turns the shared Retrofit instance into a RetrofitApiInterface implementation
 * through Retrofit.create, scoped so a component builds it once.
 */
package fenix.team.aln.mahan.Network;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class ApplicationModule {

    @Provides
    @RetrofitScope
    public RetrofitApiInterface providesGitHubInterface(Retrofit retrofit) {
        return retrofit.create(RetrofitApiInterface.class);
    }

}
