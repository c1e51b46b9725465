/*
 * Holds a Dagger members injector for the dialog. It keeps a provider of RetrofitApiInterface, and
 * each injectMembers call takes one instance from it and writes it into the dialog's retrofitApi
 * field.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.Dialogs.Dialog_SendComment;

import dagger.MembersInjector;

import fenix.team.aln.mahan.Network.RetrofitApiInterface;

import javax.inject.Provider;

public final class Dialog_SendSendComment_MembersInjector implements MembersInjector<Dialog_SendSendComment> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_SendSendComment_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_SendSendComment> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_SendSendComment_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_SendSendComment instance) {
    // Asks the provider once for each injection; whether the same instance comes back depends on
    // how the binding is scoped.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Dialog_SendSendComment instance,
      RetrofitApiInterface retrofitApiInterface) {
    // Assigns the field directly, which is why retrofitApi cannot be private.
    instance.retrofitApi = retrofitApiInterface;
  }
}
