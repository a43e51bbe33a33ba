/*
 * Builds the HTTP stack in order: Gson and a disk cache feed an OkHttp client, and Retrofit joins
 * both with the base URL from the stored ConfJsonUrl row; each piece is made once.
 */
package obvino.fr.app.gr.aum.di.modules;

import com.google.gson.Gson;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.di.app.MyApplication;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetModule {

    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes, about 10 MiB of cached responses.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    @Provides
    @Singleton
    public Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    public Cache provideHttpCache() {
        // Needs MyApplication.sContext set before the first request, or this throws a
        // NullPointerException.
        return new Cache(MyApplication.sContext.getCacheDir(), CACHE_SIZE);
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkhttpClient(Cache pCache) {
        return new OkHttpClient.Builder()
                .cache(pCache)
                .build();
    }

    /**
     * Relative paths are resolved against the JSON container of the configuration.
     */
    @Provides
    @Singleton
    public Retrofit provideRetrofit(Gson pGson, OkHttpClient pOkHttpClient, ConfJsonUrl pConfJsonUrl) {
        // Retrofit's builder throws IllegalArgumentException unless the base URL ends in '/'; it
        // is read once, so a later URL change needs a new Retrofit.
        return new Retrofit.Builder()
                .baseUrl(pConfJsonUrl.getDefUrlContainer())
                .addConverterFactory(GsonConverterFactory.create(pGson))
                .client(pOkHttpClient)
                .build();
    }
}
