/*
 * Dagger module that holds the Application passed to its constructor and supplies it as a
 * singleton binding to the components built from it.
 */
package fenix.team.aln.mahan.Network;

import android.app.Application;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {
    public Application application;

    public AppModule(Application application){
        this.application = application;
    }

    @Provides
    @Singleton
    public Application providesApplication(){
        return application;
    }
}
