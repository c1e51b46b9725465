/*
 * Sets CommentFragment.apiInterface from a Dagger Provider; the fragment triggers this itself
 * through the application component in onCreateView.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment;

import dagger.MembersInjector;

import fenix.team.aln.mahan.Network.RetrofitApiInterface;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public CommentFragment_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new CommentFragment_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    // A value is taken from the provider on each call, so whether fragments share one instance
    // depends on how the provider is scoped.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(CommentFragment instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.apiInterface = retrofitApiInterface;
  }
}
