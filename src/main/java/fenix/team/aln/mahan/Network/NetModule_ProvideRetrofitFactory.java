/*
 * Dagger factory that builds the Retrofit instance. On every call, get() asks the Gson and
 * OkHttpClient providers for their values and passes them through the static helper to
 * NetModule.provideRetrofit, so this class keeps no Retrofit of its own.
 */
package fenix.team.aln.mahan.Network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideRetrofitFactory(NetModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_ProvideRetrofitFactory create(NetModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(NetModule instance, Gson gson, OkHttpClient okHttpClient) {
    // A null from the module becomes a NullPointerException with this message, so get() never
    // hands null to the graph.
    return Preconditions.checkNotNull(instance.provideRetrofit(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
