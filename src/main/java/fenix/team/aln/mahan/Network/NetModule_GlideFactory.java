/*
 * Dagger factory that yields the Glide RequestManager by passing an Application from its provider
 * to NetModule.glide on every get(). The static glide method makes that call and throws a
 * NullPointerException if the module returns null.
 */
package fenix.team.aln.mahan.Network;

import android.app.Application;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_GlideFactory implements Factory<RequestManager> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  public NetModule_GlideFactory(NetModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RequestManager get() {
    return glide(module, applicationProvider.get());
  }

  public static NetModule_GlideFactory create(NetModule module,
      Provider<Application> applicationProvider) {
    return new NetModule_GlideFactory(module, applicationProvider);
  }

  public static RequestManager glide(NetModule instance, Application application) {
    return Preconditions.checkNotNull(instance.glide(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
