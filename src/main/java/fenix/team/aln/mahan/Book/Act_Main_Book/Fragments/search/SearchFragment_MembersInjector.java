/*
 * Sets SearchFragment's retrofitApiInterface from a Provider: injectMembers takes one value from
 * the provider per call and hands it to injectRetrofitApiInterface, which writes the field.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.search;

import dagger.MembersInjector;

import fenix.team.aln.mahan.Network.RetrofitApiInterface;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public SearchFragment_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new SearchFragment_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Writes the field directly from the same package, which is why that field in SearchFragment
   * cannot be private.
   */
  public static void injectRetrofitApiInterface(SearchFragment instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
