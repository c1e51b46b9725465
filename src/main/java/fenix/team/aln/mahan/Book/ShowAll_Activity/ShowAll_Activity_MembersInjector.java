/*
 * Sets the activity's retrofitApiInterface field from a Provider when injectMembers is called, as
 * when the activity asks its application component to inject it.
 */
package fenix.team.aln.mahan.Book.ShowAll_Activity;

import dagger.MembersInjector;

import fenix.team.aln.mahan.Network.RetrofitApiInterface;

import javax.inject.Provider;

public final class ShowAll_Activity_MembersInjector implements MembersInjector<ShowAll_Activity> {

    private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;


    public ShowAll_Activity_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {

        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;

    }


    /**
     * Builds an injector around the given provider.
     */
    public static MembersInjector<ShowAll_Activity> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new ShowAll_Activity_MembersInjector(retrofitApiInterfaceProvider);
    }


    @Override
    public void injectMembers(ShowAll_Activity instance) {
        // Takes a value from the provider on every injection; whether that value is shared depends
        // on the provider.
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }


    /**
     * Assigns the field directly, so the field must stay non-private in ShowAll_Activity.
     */
    public static void injectRetrofitApiInterface(ShowAll_Activity instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }


}
