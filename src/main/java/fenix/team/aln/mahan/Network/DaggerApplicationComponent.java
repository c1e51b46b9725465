/*
 * Implements ApplicationComponent by building one provider chain at construction. A
 * NetComponentRetrofitProvider reads Retrofit from the NetComponent, ApplicationModule's factory
 * turns it into a RetrofitApiInterface, and DoubleCheck caches that result. Every inject method
 * hands the cached interface to its target's members injector, so all screens injected through the
 * same component share one API instance. Instances come only from Builder, which requires a
 * NetComponent and creates a default ApplicationModule when none is set. Nothing reaches Retrofit
 * until the first inject call pulls on the chain.
 */
package fenix.team.aln.mahan.Network;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.category.CategoryFragment;
import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.category.CategoryFragment_MembersInjector;
import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.HomeFragment;
import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.HomeFragment_MembersInjector;
import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.search.SearchFragment;
import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.search.SearchFragment_MembersInjector;
import fenix.team.aln.mahan.Book.ShowAll_Activity.ShowAll_Activity;
import fenix.team.aln.mahan.Book.ShowAll_Activity.ShowAll_Activity_MembersInjector;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Dialogs.DialogCodeOff.Dialog_CodeOff_Book;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Dialogs.DialogCodeOff.Dialog_CodeOff_Book_MembersInjector;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.AboutBook_Fragment.AboutBookFragment;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.AboutBook_Fragment.AboutBookFragment_MembersInjector;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.CommentFragment;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.CommentFragment_MembersInjector;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.Dialogs.Dialog_SendComment.Dialog_SendSendComment;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.Dialogs.Dialog_SendComment.Dialog_SendSendComment_MembersInjector;
import fenix.team.aln.mahan.Book.SingleBook_Activity.SingleBook_Activity;
import fenix.team.aln.mahan.Book.SingleBook_Activity.SingleBook_Activity_MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * A DoubleCheck provider: the first get calls Retrofit.create under a lock, and later gets, from
   * any thread, return that same object.
   */
  private Provider<RetrofitApiInterface> providesGitHubInterfaceProvider;

  /**
   * Assigned in initialize and handed to the factory; no inject method reads it directly.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Private, so instances come only through builder(); Builder has already guaranteed that both
   * arguments are non-null.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam, NetComponent netComponentParam) {
    initialize(applicationModuleParam, netComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(ApplicationModule applicationModuleParam, NetComponent netComponentParam) {
    // The assignment inside the argument list sets retrofitProvider and passes the same object to
    // the factory in one step; no Retrofit is fetched here because each provider defers its work
    // until get.
    this.providesGitHubInterfaceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesGitHubInterfaceFactory.create(
                applicationModuleParam,
                retrofitProvider = new NetComponentRetrofitProvider(netComponentParam)));
  }


  @Override
  public void inject_single_book(SingleBook_Activity activity) {
    injectSingleBook_Activity(activity);
  }

  @CanIgnoreReturnValue
  private SingleBook_Activity injectSingleBook_Activity(SingleBook_Activity instance) {
    SingleBook_Activity_MembersInjector.injectRetrofitApiInterface(
        instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @Override
  public void inject_category(CategoryFragment fragment) {
    injectCategoryFragment(fragment);
  }

  @CanIgnoreReturnValue
  private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
    // Same cached instance as every other target of this component, so the fragment and the
    // activity share one API object.
    CategoryFragment_MembersInjector.injectRetrofitApiInterface(
        instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @Override
  public void inject_first_page(HomeFragment fragment) {
    injectHomeFragment(fragment);

  }

  @CanIgnoreReturnValue
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // The HomeFragment target receives the field through its own members injector, the same way as
    // every other screen here.
    HomeFragment_MembersInjector.injectRetrofitApiInterface(
        instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @Override
  public void inject_search(SearchFragment fragment) {
    injectSearchFragment(fragment);
  }

  @CanIgnoreReturnValue
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    // A SearchFragment injected through another component would receive a different API instance,
    // because the cache lives per component.
    SearchFragment_MembersInjector.injectRetrofitApiInterface(
        instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @Override
  public void inject_AboutBook_Fragment(AboutBookFragment fragment) {
    injectAboutBookFragment(fragment);
  }

  @CanIgnoreReturnValue
  private AboutBookFragment injectAboutBookFragment(AboutBookFragment instance) {
    // The provider call after the first returns immediately, since DoubleCheck stores the created
    // interface.
    AboutBookFragment_MembersInjector.injectRetrofitApiInterface(
        instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @Override
  public void inject_Dialog_code_off(Dialog_CodeOff_Book dialogCodeOff_book) {
    injectDialog_CodeOff_Book(dialogCodeOff_book);
  }

  @CanIgnoreReturnValue
  private Dialog_CodeOff_Book injectDialog_CodeOff_Book(Dialog_CodeOff_Book instance) {
    // Dialogs use the same path as activities and fragments, so the dialog needs no access to the
    // host screen's field.
    Dialog_CodeOff_Book_MembersInjector.injectRetrofitApiInterface(
        instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @Override
  public void inject_Comment_Dialog(Dialog_SendSendComment dialog_sendSendComment) {
    injectDialog_SendSendComment(dialog_sendSendComment);
  }

  @CanIgnoreReturnValue
  private Dialog_SendSendComment injectDialog_SendSendComment(Dialog_SendSendComment instance) {
    // The send-comment dialog and the comment fragment below share one instance when both are
    // injected through this component.
    Dialog_SendSendComment_MembersInjector.injectRetrofitApiInterface(
        instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @Override
  public void inject_Comment_Fragment(CommentFragment fragment) {
    injectCommentFragment(fragment);
  }

  @CanIgnoreReturnValue
  private CommentFragment injectCommentFragment(CommentFragment instance) {
    // Any exception from Retrofit.create surfaces on the first inject call that reaches the
    // provider, whichever screen that is.
    CommentFragment_MembersInjector.injectRetrofitApiInterface(
        instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @Override
  public void inject_show_all_activity(ShowAll_Activity activity) {
    injectShowAll_Activity(activity);
  }

  @CanIgnoreReturnValue
  private ShowAll_Activity injectShowAll_Activity(ShowAll_Activity instance) {
    // Last of the injectors; a new screen type needs a matching interface method, an override here
    // and a call to its own members injector.
    ShowAll_Activity_MembersInjector.injectRetrofitApiInterface(
        instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Adapts NetComponent.retrofit() into a Provider so it can feed the factory. It caches nothing
   * itself and throws NullPointerException if the NetComponent returns null. Repeated calls still
   * yield one Retrofit, because the NetComponent's own provider is cached.
   */
  public static class NetComponentRetrofitProvider implements Provider<Retrofit> {
    private final NetComponent netComponent;

    public NetComponentRetrofitProvider(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          netComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two inputs before construction; build may be called more than once, and each call
   * yields an independent component.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetComponent netComponent;

    private Builder() {}

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects null at once with NullPointerException, so leaving the module out is the only way
      // to get the default in build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    public ApplicationComponent build() {
      // A missing ApplicationModule is replaced by a new one since it holds no state; NetComponent
      // has no default, and checkBuilderRequirement throws IllegalStateException when it was never
      // set.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      // Each build creates its own cache, so screens injected through two built components get two
      // API instances.
      return new DaggerApplicationComponent(applicationModule, netComponent);
    }
  }
}
