/*
 * Supplies Dagger 1 providers for a Context, storage objects, a 10 MiB HTTP cache, an event Bus,
 * and a Retrofit builder and service client. Storage objects built from the module's Context feed
 * providesMelmetoRetrofitBuilder. That method reads stored user credentials and builds an OkHttp
 * client whose interceptors sign requests, save and replay cookies through SharedPreferences, and
 * add client headers. providesMelmetoRetrofitService then builds that builder into a
 * MelmeToRetrofitClient2 implementation. Credentials are read once per builder, so a client sees
 * credential changes only when a new builder is provided.
 */
package com.melmeto.inject;

import android.content.Context;
import android.content.SharedPreferences;

import com.melmeto.adapter.RxErrorHandlingCallAdapterFactory;
import com.melmeto.legacy.trust.TLSSocketFactory;
import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.lib.service.MelmetoOAuthConsumer2;
import com.melmeto.model.UserCredential;
import com.melmeto.util.CookieUtils;
import com.melmeto.util.DataStore;
import com.melmeto.util.DataStoreSqlHelper;
import com.melmeto.util.FileWrapper;
import com.melmeto.util.MetroCache;
import com.melmeto.util.MetroCacheUtil;
import com.melmeto.util.MetroGson;
import com.squareup.otto.Bus;

import dagger.Provides;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import oauth.signpost.exception.OAuthException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.joda.time.DateTimeZone;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * Dagger module for API dependencies
 */
@dagger.Module(
        complete = false,
        library = true
)
public class LibV1Module {

    private static final String SET_COOKIE = "Set-Cookie";
    private static final String COOKIE = "Cookie";
    private static final String MELMETO = "autoinsurer.example";
    /**
     * This is the Context given at construction; providesContext returns it as it is, and every
     * Context-taking provider receives it.
     */
    private final Context context;

    public LibV1Module(Context context) {
        this.context = context;
    }

    @Provides
    @DefaultContext
    public Context providesContext() {
        return context;
    }

    @Provides
    public FileWrapper providesFileWrapper() {
        return new FileWrapper();
    }

    @Provides
    @Singleton
    public DataStoreSqlHelper providesDataStoreSqlHelper(@DefaultContext Context context) {
        return new DataStoreSqlHelper(context);
    }

    @Provides
    @Singleton
    public DataStore providesDataStore(@DefaultContext Context context, FileWrapper fileWrapper,
            DataStoreSqlHelper dataStoreSqlHelper) {
        DataStore dataStore = new DataStore(context, fileWrapper, dataStoreSqlHelper);
        return dataStore;
    }

    @Provides
    @Singleton
    public MetroCache providesCache(@DefaultContext Context context) {
        // 10 * 1024 * 1024 = 10485760 bytes, about 10 MiB, stored under the Context's cache
        // directory.
        MetroCache metroCache = new MetroCache(context.getCacheDir(), 10 * 1024 * 1024);
        // metroCache.getCache() is passed to MetroCacheUtil, the same call the OkHttp builder
        // below uses for its cache.
        MetroCacheUtil.setMetroCache(metroCache.getCache());
        return metroCache;
    }

    @Provides
    @Named("retrofit2")
    public Retrofit.Builder providesMelmetoRetrofitBuilder(SharedPreferences sharedPreferences,
            MetroCache metroCache, DataStore dataStore) {

        // Credentials are read only here, when the builder is provided, and the consumer below
        // captures them. Later changes reach requests only through a newly provided builder.
        UserCredential userCredential = dataStore.getUserCredentials();
        String callKey = "";
        String callValue = "";

        // With no stored credentials, the consumer is still built, from the initial values above.
        if (userCredential != null) {
            callKey = userCredential.sessionId;
            callValue = userCredential.authSecret;
        }

        // The order is callValue (the auth secret) first, then callKey (the session id).
        final MelmetoOAuthConsumer2 oAuthConsumer = new MelmetoOAuthConsumer2(callValue, callKey);

        // OkHttp runs these application interceptors in the order they are added, each reaching
        // the next through chain.proceed: signing, cookie saving, cookie adding, then client
        // headers. Reads time out after 40 seconds.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .readTimeout(40, TimeUnit.SECONDS)
                .cache(metroCache.getCache())
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    try {
                        // sign returns a wrapper, and unwrap gives back the signed OkHttp Request,
                        // which replaces the original for the rest of the chain.
                        request = (Request) oAuthConsumer.sign(request).unwrap();
                    } catch (OAuthException e) {
                        // Interceptors may only throw IOException, so the signing failure is
                        // wrapped and surfaces as a failed call.
                        throw new IOException("Could not sign request", e);
                    }
                    return chain.proceed(request);
                })
                .addInterceptor(chain -> {
                    // Cookies are saved only from responses whose URL contains MELMETO. Other
                    // hosts pass through unchanged.
                    if (chain.request().url().toString().contains(MELMETO)) {
                        // proceed runs the later interceptors, so this response belongs to the
                        // request after cookies and client headers were added.
                        Response response = chain.proceed(chain.request());
                        if (!response.headers(SET_COOKIE).isEmpty()) {
                            HashSet<String> cookiesToStore = new HashSet<>();
                            for (String header : response.headers(SET_COOKIE)) {
                                // Newlines are stripped from each header value, and the HashSet
                                // merges Set-Cookie values that are identical after stripping.
                                cookiesToStore.add(header.replaceAll("\\n", ""));
                                String url = chain.request().url().toString();
                                Timber.tag("COOKIE-TRACE")
                                        .v("Added cookie to be saved for url [%s]", url);
                            }
                            // Cookies are saved only when the response carried at least one
                            // Set-Cookie header; otherwise this interceptor does not call
                            // saveCookies.
                            CookieUtils.saveCookies(cookiesToStore, sharedPreferences);
                            Timber.tag("COOKIE-TRACE").v("Saved cookies");
                        }
                        return response;
                    }
                    return chain.proceed(chain.request());
                })
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    // Every stored cookie is sent as its own Cookie header, whatever the host,
                    // because this interceptor has no MELMETO check. An empty list adds no header.
                    List<String> cookies = CookieUtils.getCookies(sharedPreferences);
                    for (String cookie : cookies) {
                        builder.addHeader(COOKIE, cookie);
                        String url = chain.request().url().toString();
                        Timber.tag("COOKIE-TRACE")
                                .v("Added cookie to request for url [%s]", url);
                    }
                    return chain.proceed(builder.build());
                })
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    builder.addHeader("X-Melmeto-Version",
                            String.format("%s/%s", "Android", ""));
                    // Joda's default zone is read on each request, so its ID, for example
                    // "Europe/Berlin", follows any change to that default.
                    DateTimeZone timeZone = DateTimeZone.getDefault();
                    builder.addHeader("mm-client-timezone", timeZone.getID());
                    return chain.proceed(builder.build());
                });

        // A missing TLS algorithm cannot be recovered from here, so the provider fails with an
        // AssertionError instead of returning a client.
        // TLS 1.2 is on by default from Lollipop; OkHttp refuses this call outside Android's own VM.
        try {
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) okHttpClientBuilder.sslSocketFactory(new TLSSocketFactory());
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            Timber.e(e, "");
            throw new AssertionError();
        }

        // Building here fixes the interceptors and cache. The returned Retrofit builder is left
        // unbuilt, so providesMelmetoRetrofitService decides when to build it.
        OkHttpClient okHttpClient = okHttpClientBuilder.build();
        // The base URL can be overridden with the melmeto.api.url system property. Call adaptation
        // goes through RxErrorHandlingCallAdapterFactory, and JSON conversion uses
        // MetroGson.getGson().
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("melmeto.api.url", "https://www.autoinsurer.example/"))
                .client(okHttpClient)
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(MetroGson.getGson()));
    }

    // Unused HTTP logging callback
    private static void logHttpMessage(String message) {
        Timber.tag("OkHttp").d(message);
    }

    // Unused interceptor that adds an auth header to each request
    private static Response addAuthHeader(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().addHeader("X-MM-Auth", "YOUR_AUTH_TOKEN").build());
    }

    @Provides
    public MelmeToRetrofitClient2 providesMelmetoRetrofitService(
            @Named("retrofit2") Retrofit.Builder builder) {
        // Each call builds a new Retrofit from the given builder and asks it for a generated
        // implementation of the MelmeToRetrofitClient2 interface.
        return builder.build()
                .create(MelmeToRetrofitClient2.class);
    }

    @Provides
    @Singleton
    public Bus providesBus() {
        // This is a singleton, so every injection point registers on and posts to one Bus
        // instance.
        return new Bus();
    }

}
