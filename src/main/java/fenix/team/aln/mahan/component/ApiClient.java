/*
 * Builds and caches Retrofit clients for one server. Each client gets its own OkHttp timeouts, a
 * lenient Gson, and callbacks delivered on the Android main thread. The lazily created getters are
 * synchronized, so concurrent first calls still share one instance each. Every base URL derives
 * from BASE_SERVER.
 */
package fenix.team.aln.mahan.component;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit factories of the app's server. The server address is the one setting BASE_SERVER
 * (system property "mahan.server", ending in "/"); every other address of the app's server is
 * built from it.
 */
public class ApiClient {

    /**
     * This is read once when the class loads. The system property must therefore be set before
     * ApiClient is first touched, and it must end in "/" because Retrofit rejects a base URL
     * without a trailing slash.
     */
    public static final String BASE_SERVER = System.getProperty("mahan.server", "http://app.example/");

    /** Base of the main API (ApiInterface and Network.RetrofitApiInterface). */
    public static final String BASE_URL = BASE_SERVER + "application/api/";

    /** Base of the second API of the positive section, which is called with a Bearer token. */
    public static final String BASE_URL_JET = BASE_SERVER + "jet/api/";

    /**
     * Each field starts null and is filled on the first call of its getter. getClientNew and
     * getClientApplication hold separate instances even though both have the same URL and timeout.
     */
    private static Retrofit retrofit, retrofitNew, retrofitCustom, retrofitApplication, retrofitJet;

    /**
     * The timeout applies separately to connecting, reading and writing, not to the whole call.
     * With 120, for example, a read may idle up to 120 seconds.
     */
    private static Retrofit build(String baseUrl, int timeoutSeconds) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();
        // The lenient Gson accepts JSON that strict parsing would reject, such as unquoted names.
        Gson gson = new GsonBuilder().setLenient().create();
        // Retrofit tries converters in the order added. Scalars therefore handles String and
        // primitive bodies as plain text, and every other type falls through to Gson.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /** Main API; uploads go through it too, hence the long timeout. */
    public static synchronized Retrofit getClient() {
        if (retrofit == null) retrofit = build(BASE_URL, 120);
        return retrofit;
    }

    /** Main API for the short "v1" calls (sign-in, push clicks). */
    public static synchronized Retrofit getClientNew() {
        if (retrofitNew == null) retrofitNew = build(BASE_URL, 30);
        return retrofitNew;
    }

    /** Main API for the large training and course lists. */
    public static synchronized Retrofit getClientCustom() {
        if (retrofitCustom == null) retrofitCustom = build(BASE_URL, 60);
        return retrofitCustom;
    }

    /** Main API for background reports (watch progress). */
    public static synchronized Retrofit getClientApplication() {
        if (retrofitApplication == null) retrofitApplication = build(BASE_URL, 30);
        return retrofitApplication;
    }

    /** A fresh client each time, for the home request and settings. */
    public static Retrofit createRetrofit_new() {
        // This method is not cached or synchronized. Every call builds a new OkHttpClient with its
        // own connection pool and threads.
        return build(BASE_URL, 40);
    }

    /** The positive section's second API. */
    public static synchronized Retrofit createMyRetrofitInstance() {
        // This client uses the jet base URL, so its interface paths are relative to "jet/api/"
        // rather than "application/api/".
        if (retrofitJet == null) retrofitJet = build(BASE_URL_JET, 30);
        return retrofitJet;
    }
}
