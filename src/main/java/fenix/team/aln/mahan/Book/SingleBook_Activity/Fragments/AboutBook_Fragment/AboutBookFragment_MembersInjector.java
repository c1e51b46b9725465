/*
 * Dagger members injector for AboutBookFragment: injectMembers takes a RetrofitApiInterface from
 * the provider and writes it into the fragment's public retrofitApi field. Every call asks the
 * provider again, so the scope of that provider decides whether instances are shared.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.AboutBook_Fragment;

import dagger.MembersInjector;

import fenix.team.aln.mahan.Network.RetrofitApiInterface;

import javax.inject.Provider;

public final class AboutBookFragment_MembersInjector implements MembersInjector<AboutBookFragment> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public AboutBookFragment_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<AboutBookFragment> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new AboutBookFragment_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(AboutBookFragment instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Assigns the field directly, which is why retrofitApi cannot be private.
   */
  public static void injectRetrofitApiInterface(AboutBookFragment instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApi = retrofitApiInterface;
  }
}
