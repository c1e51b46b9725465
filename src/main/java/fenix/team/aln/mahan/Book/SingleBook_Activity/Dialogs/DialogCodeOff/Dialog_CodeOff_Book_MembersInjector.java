/*
 * Sets Dialog_CodeOff_Book's retrofitApiInterface from a Provider, taking a value from the
 * provider on each injectMembers call, while the static injectRetrofitApiInterface assigns a given
 * instance directly.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Dialogs.DialogCodeOff;

import dagger.MembersInjector;

import fenix.team.aln.mahan.Network.RetrofitApiInterface;

import javax.inject.Provider;

public final class Dialog_CodeOff_Book_MembersInjector implements MembersInjector<Dialog_CodeOff_Book> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_CodeOff_Book_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  /**
   * Only wraps the provider; nothing is requested from it until injection.
   */
  public static MembersInjector<Dialog_CodeOff_Book> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_CodeOff_Book_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_CodeOff_Book instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Dialog_CodeOff_Book instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
