/*
 * Dagger factory that builds the Gson on each get() through NetModule.provideGson, failing with a
 * NullPointerException if the module returns null.
 */
package fenix.team.aln.mahan.Network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetModule module;

  public NetModule_ProvideGsonFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static NetModule_ProvideGsonFactory create(NetModule module) {
    return new NetModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(NetModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
