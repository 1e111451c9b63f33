/*
 * Wires the HTTP stack for the Config.FIREBASE_URL backend. A Gson instance and an OkHttpClient
 * feed one Retrofit, which creates FirebaseApiService, and that service is passed to the settings
 * and ads repositories. Every binding carries @FirebaseRetrofit or @FirebaseRetrofitOkHttpClient,
 * so consumers must request the qualified type, and these instances stay apart from those in the
 * other network modules. None is scoped, so Dagger calls these functions again for each injection.
 */
package co.eldarel.emailproviders.di

import android.os.Build
import co.eldarel.emailproviders.Config
import co.eldarel.emailproviders.api.firebaseApi.FirebaseApiService
import co.eldarel.emailproviders.repository.AdsRepository
import co.eldarel.emailproviders.repository.SettingsRepository
import co.eldarel.emailproviders.repository.impl.AdsRepositoryImpl
import co.eldarel.emailproviders.repository.impl.SettingsRepositoryImpl
import co.eldarel.emailproviders.util.adsString
import co.eldarel.emailproviders.util.annotations.FirebaseRetrofit
import co.eldarel.emailproviders.util.annotations.FirebaseRetrofitOkHttpClient
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

@Module
@InstallIn(SingletonComponent::class)
class FirebaseNetworkModule {

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so this value must end with
     * one.
     */
    private val BASE_URL = Config.FIREBASE_URL

    @Provides
    @FirebaseRetrofit
    fun provideGson(): Gson {
        return GsonBuilder().create()
    }

    @FirebaseRetrofitOkHttpClient
    @Provides
    fun provideOkHttpClientFirebase(): OkHttpClient {
        // Tighter limits than the other clients: a connection must open within 10 seconds, and a
        // read or write may stall for at most 15 before the call fails with a timeout.
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                // Every request carries the app's user agent and the API key
                val requestBuilder = chain.request().newBuilder()
                // addHeader appends rather than replaces, so a request that already carries either
                // header sends both values.
                requestBuilder.addHeader(
                    "User-Agent",
                    "Temp-Mail-Provide/44 - Android Version: ${Build.VERSION.RELEASE}"
                )
                requestBuilder.addHeader("api_key", adsString)
                chain.proceed(requestBuilder.build())
            }
            .build()
    }

    @Provides
    @FirebaseRetrofit
    fun provideRetrofitFirebase(
        @FirebaseRetrofitOkHttpClient client: OkHttpClient,
        @FirebaseRetrofit gson: Gson
    ): Retrofit {
        // The Gson used here is the @FirebaseRetrofit one above, so any parsing settings for this
        // backend belong in provideGson.
        return Retrofit.Builder().baseUrl(BASE_URL).addConverterFactory(GsonConverterFactory.create(gson)).client(client).build()
    }

    @Provides
    @FirebaseRetrofit
    fun provideFirebaseApiService(
        @FirebaseRetrofit retrofit: Retrofit
    ): FirebaseApiService {
        return retrofit.create(FirebaseApiService::class.java)
    }

    @Provides
    @FirebaseRetrofit
    fun provideSettingsRepository(
        @FirebaseRetrofit firebaseApiService: FirebaseApiService
    ): SettingsRepository {
        return SettingsRepositoryImpl(firebaseApiService)
    }

    @Provides
    @FirebaseRetrofit
    fun provideAdsRepository(
        @FirebaseRetrofit firebaseApiService: FirebaseApiService
    ): AdsRepository {
        return AdsRepositoryImpl(firebaseApiService)
    }
}
