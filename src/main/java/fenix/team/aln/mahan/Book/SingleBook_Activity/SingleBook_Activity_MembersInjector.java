/*
 * Assigns the activity's retrofitApiInterface from a Provider. The constructor, or create, stores
 * the provider, and each injectMembers call takes one instance from it and sets the field through
 * injectRetrofitApiInterface. That static method also lets callers assign a given instance
 * directly without a provider.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity;

import dagger.MembersInjector;

import fenix.team.aln.mahan.Network.RetrofitApiInterface;

import javax.inject.Provider;

public final class SingleBook_Activity_MembersInjector implements MembersInjector<SingleBook_Activity> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public SingleBook_Activity_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<SingleBook_Activity> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new SingleBook_Activity_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(SingleBook_Activity instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(SingleBook_Activity instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
