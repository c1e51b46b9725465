/*
 * Implements NetComponent by wiring NetModule and AppModule factories into a graph of
 * DoubleCheck-cached providers. The Application feeds the OkHttp cache, SharedPreferences and
 * Glide; the cache and preferences feed the OkHttpClient; Gson and the client feed Retrofit. Each
 * provider builds its object on first get and returns that same object afterwards, so retrofit(),
 * glide() and sharedPreferences() hand out one shared object each for this component. Builder
 * requires an AppModule and creates a default NetModule when none is set.
 */
package fenix.team.aln.mahan.Network;

import android.app.Application;
import android.content.SharedPreferences;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerNetComponent implements NetComponent {
  private Provider<Gson> provideGsonProvider;

  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<Application> providesApplicationProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RequestManager> glideProvider;

  private DaggerNetComponent(AppModule appModuleParam, NetModule netModuleParam) {
    initialize(appModuleParam, netModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: every provider must be assigned before a later line passes it on, since a field
   * read before assignment would still be null. providesApplicationProvider is assigned inline in
   * the cache line and then reused for preferences and Glide.
   */
  private void initialize(AppModule appModuleParam, NetModule netModuleParam) {
    this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(netModuleParam));
    this.provideOkHttpCacheProvider = DoubleCheck.provider(NetModule_ProvideOkHttpCacheFactory.create(netModuleParam, providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam))));
    this.providesSharedPreferencesProvider  = DoubleCheck.provider(NetModule_ProvidesSharedPreferencesFactory.create(netModuleParam, providesApplicationProvider));
    this.provideOkHttpClientProvider  = DoubleCheck.provider(NetModule_ProvideOkHttpClientFactory.create(netModuleParam, provideOkHttpCacheProvider, providesSharedPreferencesProvider));
    this.provideRetrofitProvider  = DoubleCheck.provider(NetModule_ProvideRetrofitFactory.create(netModuleParam, provideGsonProvider, provideOkHttpClientProvider));
     this.glideProvider = DoubleCheck.provider(NetModule_GlideFactory.create(netModuleParam, providesApplicationProvider));
  }

  @Override
  public Retrofit retrofit() {
    // The first call builds Retrofit and, through it, Gson, the OkHttpClient, the cache,
    // preferences and Application; later calls return the cached Retrofit, which
    // DaggerApplicationComponent reads through NetComponentRetrofitProvider.
    return provideRetrofitProvider.get();
  }

  @Override
  public RequestManager glide() {
    return glideProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    // Returns the same SharedPreferences object that was handed to the OkHttpClient factory, since
    // both come from one cached provider.
    return providesSharedPreferencesProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private NetModule netModule;

    private Builder() {}

    public NetComponent build() {
      // appModule has no default, so build throws IllegalStateException unless appModule(...) was
      // called first; a missing NetModule is instead replaced by a new one.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      return new DaggerNetComponent(appModule, netModule);
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
