/*
 * Fills HomeFragment's apiInterface from a Provider, asking the provider for an instance on each
 * injectMembers call; the static injectRetrofitApiInterface lets a caller assign the field
 * directly.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home;

import dagger.MembersInjector;

import fenix.team.aln.mahan.Network.RetrofitApiInterface;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public HomeFragment_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  /**
   * Only wraps the provider; nothing is requested from it until injection.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new HomeFragment_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(HomeFragment instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.apiInterface = retrofitApiInterface;
  }
}
