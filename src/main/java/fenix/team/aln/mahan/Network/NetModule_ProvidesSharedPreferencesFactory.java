/*
 * Dagger factory for SharedPreferences: get() takes the Application from its provider and passes
 * it to NetModule.provideSharedPreferences, repeating the lookup on each call instead of keeping
 * the result.
 */
package fenix.team.aln.mahan.Network;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvidesSharedPreferencesFactory(NetModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(module, applicationProvider.get());
  }

  public static NetModule_ProvidesSharedPreferencesFactory create(NetModule module,
      Provider<Application> applicationProvider) {
    return new NetModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences providesSharedPreferences(NetModule instance,
      Application application) {
    // Calls the module's provideSharedPreferences, spelled without the extra s. A null result
    // becomes a NullPointerException with this message, so get() never returns null.
    return Preconditions.checkNotNull(instance.provideSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
