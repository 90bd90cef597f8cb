/*
 * Supplies app-wide singletons to the Dagger graph: one preferences DataStore, two OkHttpClient
 * configurations that differ only in timeouts, and four Retrofit services built on those clients
 * with Gson conversion. The two qualifier annotations decide which client each service receives:
 * the normal, wendroid and writer services get the short-timeout client, and
 * LongTimeWaitApiService gets the long-wait one. WendroidDataSource is built on top of the
 * singleton WendroidApiService, so the graph must be able to create that service first.
 */
package com.ixvirex.ai_english.global.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import com.ixvirex.ai_english.global.api.FlashWriterApiService
import com.ixvirex.ai_english.global.api.LongTimeWaitApiService
import com.ixvirex.ai_english.global.api.NormalApiService
import com.ixvirex.ai_english.global.api.WendroidApiService
import com.ixvirex.ai_english.global.api.WendroidDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object AppModule {

    /**
     * The delegate creates the DataStore on first access and then returns that same instance for
     * the "data-store" file. More than one active DataStore on the same file in one process is an
     * error in the DataStore library.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "data-store")

    /**
     * The application context ties the store to the process rather than to any one activity.
     */
    @Provides
    @Singleton
    fun provideDataStore(@ApplicationContext context: Context): DataStore<Preferences> = context.dataStore


    /**
     * Both clients have the type OkHttpClient, so without these qualifiers the graph could not
     * tell the two bindings apart.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class NormalOkHttpClient

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class LongTimeWaitOkHttpClient

    @Provides
    @Singleton
    @NormalOkHttpClient
    fun provideNormalClient(@ApplicationContext context: Context): OkHttpClient {
        // Logs each call's request line and response status, without headers or bodies. Connect,
        // read and write each time out after 5 seconds, and failed connections are retried.
        return OkHttpClient().newBuilder()
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
    }

    /**
     * Write timeout stays at 5 seconds, as in the normal client, so only connecting and waiting
     * for the response get longer.
     */
    @Provides
    @Singleton
    @LongTimeWaitOkHttpClient
    fun provideLongTimeWaitClient(@ApplicationContext context: Context): OkHttpClient {
        // Connect and read wait 50 seconds here, so a slow response does not time out.
        return OkHttpClient().newBuilder()
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
            .connectTimeout(50, TimeUnit.SECONDS)
            .readTimeout(50, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)

            .build()
    }


    //    平常使用的 ApiService
    @Provides
    @Singleton
    fun provideApiService(
        @NormalOkHttpClient okHttpClient: OkHttpClient
    ): NormalApiService {
        // Each service gets its own Retrofit instance; its base URL is a system property whose
        // default is the production host. Endpoint paths resolve against that URL.
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(System.getProperty("ai_english.content_url", "https://storage.example"))
            .build()
            .create(NormalApiService::class.java)
    }

    /**
     * Uses the short-timeout client, so a reply that takes longer than 5 seconds to read fails
     * here.
     */
    @Provides
    @Singleton
    fun providerWendroidApiService(
        @NormalOkHttpClient okHttpClient: OkHttpClient,
    ): WendroidApiService {
        // Retrofit rejects a base URL whose path does not end in a slash, so any value given for
        // this property must keep the trailing slash.
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(System.getProperty("ai_english.wendroid_url", "https://chat-service.example/sw/"))
            .build()
            .create(WendroidApiService::class.java)
    }

    /**
     * Same setup as the wendroid service, but with its own base-URL property.
     */
    @Provides
    @Singleton
    fun providerFlashWriterApiService(
        @NormalOkHttpClient okHttpClient: OkHttpClient,
    ): FlashWriterApiService {
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(System.getProperty("ai_english.writer_url", "https://writer-service.example/sw/"))
            .build()
            .create(FlashWriterApiService::class.java)
    }

    /**
     * It reads the same property as provideApiService, so setting that property moves both
     * services to the same host.
     */
    @Provides
    @Singleton
    fun provideLongTimeWaitApiService(
        @LongTimeWaitOkHttpClient okHttpClient: OkHttpClient
    ): LongTimeWaitApiService {
        // The long-wait counterpart of NormalApiService, on the same host.
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(System.getProperty("ai_english.content_url", "https://storage.example"))
            .build()
            .create(LongTimeWaitApiService::class.java)
    }

    /**
     * Because the service is a singleton, every injected data source wraps that one shared
     * service.
     */
    @Provides
    @Singleton
    fun provideWendroidDataSource(
        wendroidApiService: WendroidApiService
    ): WendroidDataSource {
        return WendroidDataSource(wendroidApiService)
    }

}
