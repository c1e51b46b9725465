/*
 * Supplies the app-wide networking singletons for Dagger. These are a 10 MB OkHttp disk cache in
 * the app cache directory, an OkHttpClient that uses it, a Gson tuned for snake_case JSON, and a
 * Retrofit that joins the client and Gson against ApiClient.BASE_URL. Dagger builds them in
 * dependency order: the cache before the client, then the client and Gson before Retrofit. The
 * module also provides the default SharedPreferences and a Glide RequestManager tied to the
 * Application.
 */
package fenix.team.aln.mahan.Network;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.Module;
import dagger.Provides;

import fenix.team.aln.mahan.component.Global;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@Module
public class NetModule
{
    public static final int CONNECT_TIMEOUT_IN_MS = 30_000;

    @Singleton
    @Provides
    public Cache provideCache(Application application)
    {
        // 10 * 1024 * 1024 = 10,485,760 bytes; OkHttp evicts the least recently used entries once
        // the directory grows past this.
        int cacheSize = 10 * 1024 * 1024; // 10 MB
        return new Cache(application.getCacheDir(), cacheSize);
    }

    @Singleton
    @Provides
    public OkHttpClient provideOkHttpClient(Cache cache, SharedPreferences sharedPreferences)
    {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Connects and writes give up after 20 seconds and reads after 30. Every exchange passes
        // through ChuckInterceptor, which records requests and responses for on-device inspection
        // using Global.context.
        return new OkHttpClient.Builder()
                .connectTimeout(20,  TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .cache(cache)
                .addInterceptor(new ChuckInterceptor(Global.context))
                .build();
    }

    @Singleton
    @Provides
    public Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient)
    {
        // Retrofit asks converter factories in the order they are added, so the Gson converter
        // gets the first chance at every request and response body type.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(fenix.team.aln.mahan.component.ApiClient.BASE_URL)
                .client(okHttpClient)
                .build();
    }

    @Singleton
    @Provides
    public SharedPreferences provideSharedPreferences(Application application)
    {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    @Singleton
    @Provides
    public RequestManager glide(Application application)
    {
        // Binding Glide to the Application ties its requests to the app's lifetime rather than to
        // any one screen.
        return Glide.with(application);
    }

    @Singleton
    @Provides
    public Gson provideGson()
    {
        // Java fields such as bookId map to JSON keys like book_id, and only fields marked @Expose
        // are read or written, so model classes without @Expose parse as empty objects.
        GsonBuilder builder = new GsonBuilder();
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        builder.excludeFieldsWithoutExposeAnnotation();
        return builder.create();
    }
}
