/*
 * Dagger factory for the OkHttpClient that resolves the Cache and SharedPreferences from their
 * providers and passes both to NetModule.provideOkHttpClient. Construction goes through the static
 * helper, which rejects a null client with a NullPointerException.
 */
package fenix.team.aln.mahan.Network;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<SharedPreferences> providesSharedPreferencesProvider;

  public NetModule_ProvideOkHttpClientFactory(NetModule module, Provider<Cache> cacheProvider,
      Provider<SharedPreferences> providesSharedPreferencesProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.providesSharedPreferencesProvider = providesSharedPreferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both dependencies are fetched before the module method runs, so a get() always triggers
    // cache and preferences resolution, even though the module only configures the client with the
    // cache.
    return provideOkHttpClient(module, cacheProvider.get(), providesSharedPreferencesProvider.get());
  }

  public static NetModule_ProvideOkHttpClientFactory create(NetModule module,
      Provider<Cache> cacheProvider, Provider<SharedPreferences> providesSharedPreferencesProvider) {
    return new NetModule_ProvideOkHttpClientFactory(module, cacheProvider, providesSharedPreferencesProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetModule instance, Cache cache,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(cache, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
