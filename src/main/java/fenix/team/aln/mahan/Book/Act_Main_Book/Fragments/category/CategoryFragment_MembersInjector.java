/*
 * Sets the fragment's retrofitApiInterface field from a Provider. injectMembers asks the provider
 * for a value on each call and assigns it through the static helper, which can also be called
 * directly with a ready instance.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.category;

import dagger.MembersInjector;

import fenix.team.aln.mahan.Network.RetrofitApiInterface;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public CategoryFragment_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new CategoryFragment_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // The provider is asked on every injection; whether it hands back the same object each time
    // depends on how it is bound.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(
      CategoryFragment instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
