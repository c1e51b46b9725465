/*
 * Dagger factory for RetrofitApiInterface: each get pulls a Retrofit from the supplied provider
 * and passes it to ApplicationModule.providesGitHubInterface, rejecting a null result with
 * NullPointerException. It caches nothing itself; DaggerApplicationComponent wraps it in
 * DoubleCheck so the create call runs once per component.
 */
package fenix.team.aln.mahan.Network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvidesGitHubInterfaceFactory
    implements Factory<RetrofitApiInterface> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvidesGitHubInterfaceFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitApiInterface get() {
    // The Retrofit provider is asked only here, so no Retrofit is requested when the factory is
    // created, only when get runs.
    return providesGitHubInterface(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvidesGitHubInterfaceFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvidesGitHubInterfaceFactory(module, retrofitProvider);
  }

  public static RetrofitApiInterface providesGitHubInterface(
      ApplicationModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        module.providesGitHubInterface(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
