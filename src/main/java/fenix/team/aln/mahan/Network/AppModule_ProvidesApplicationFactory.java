/*
 * Dagger factory that supplies the Application by calling providesApplication on the module given
 * to create. It throws NullPointerException if the module returns null. DaggerNetComponent wraps
 * it in DoubleCheck, so the value is fetched once per component.
 */
package fenix.team.aln.mahan.Network;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvidesApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return providesApplication(module);
  }

  public static AppModule_ProvidesApplicationFactory create(AppModule module) {
    return new AppModule_ProvidesApplicationFactory(module);
  }

  /**
   * Static entry point shared by get; any caller, with or without a factory instance, gets the
   * same null check.
   */
  public static Application providesApplication(AppModule module) {
    return Preconditions.checkNotNull(
        module.providesApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
