/*
 * Builds the app's two HTTP stacks for Hilt, each as one app-wide instance: an OkHttp client, a
 * Retrofit on its base URL, an API interface, and repositories on top. Qualifier annotations keep
 * the two clients, the two Retrofits and the two APIs apart. One Gson, under the Spring qualifier,
 * serves both Retrofits. Both clients add the same headers to every request.
 */
package co.eldarel.emailproviders.di

import android.os.Build
import co.eldarel.emailproviders.Config
import co.eldarel.emailproviders.api.privateMailApi.PrivateMailApi
import co.eldarel.emailproviders.api.sqlService.SpringApiService
import co.eldarel.emailproviders.repository.SpringCreateEmailRepository
import co.eldarel.emailproviders.repository.imeiAuth.ImeiAuthRepository
import co.eldarel.emailproviders.repository.imeiAuth.ImeiAuthRepositoryImpl
import co.eldarel.emailproviders.repository.impl.SpringCreateEmailRepositoryImpl
import co.eldarel.emailproviders.repository.mailRepository.MailRepository
import co.eldarel.emailproviders.repository.mailRepository.MailRepositoryImpl
import co.eldarel.emailproviders.repository.privateMails.PrivateEmailsRepository
import co.eldarel.emailproviders.repository.privateMails.PrivateEmailsRepositoryImpl
import co.eldarel.emailproviders.repository.tokenRepository.EncryptedPreferencesManager
import co.eldarel.emailproviders.util.annotations.PrivateMailRetrofit
import co.eldarel.emailproviders.util.annotations.PrivateMailRetrofitOkHttpClient
import co.eldarel.emailproviders.util.annotations.SpringApiRetrofit
import co.eldarel.emailproviders.util.annotations.SpringApiRetrofitOkHttpClient
import co.eldarel.emailproviders.util.generateSpringString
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
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class SpringNetworkModule {

    /**
     * Base URL for the Spring Retrofit; Retrofit rejects a base URL whose path does not end in a
     * slash.
     */
    private val BASE_URL = Config.SPRING_URL

    private val PRIVATE_MAIL_URL = Config.PRIVATE_MAIL_URL

    /**
     * Default Gson settings; both Retrofits request it under this qualifier.
     */
    @Provides
    @Singleton
    @SpringApiRetrofit
    fun provideGson(): Gson {
        return GsonBuilder().create()
    }

    @Provides
    @Singleton
    @SpringApiRetrofitOkHttpClient
    fun provideOkHttpClientSpring(): OkHttpClient {
        // Each phase may wait up to 30 seconds before the call fails with a timeout.
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                // Every request carries the app's user agent and the API key
                val requestBuilder = chain.request().newBuilder()
                // addHeader appends rather than replaces, so a request that already sets
                // User-Agent would carry two values.
                requestBuilder.addHeader(
                    "User-Agent",
                    "Temp-Mail-Provide/44 - Android Version: ${Build.VERSION.RELEASE}"
                )
                // generateSpringString runs inside the interceptor, so the key is computed anew
                // for every request, not once per client.
                requestBuilder.addHeader("api_key", generateSpringString())
                chain.proceed(requestBuilder.build())
            }
            .build()
    }

    @Provides
    @Singleton
    @SpringApiRetrofit
    fun provideRetrofitSpring(
        @SpringApiRetrofitOkHttpClient client: OkHttpClient,
        @SpringApiRetrofit gson: Gson
    ): Retrofit {
        // Request and response bodies are converted with the shared Gson, over the client above.
        return Retrofit.Builder().baseUrl(BASE_URL).addConverterFactory(GsonConverterFactory.create(gson)).client(client).build()
    }

    @Provides
    @Singleton
    @SpringApiRetrofit
    fun provideSpringApiService(
        @SpringApiRetrofit retrofit: Retrofit
    ): SpringApiService {
        // Retrofit builds the interface implementation here; the singleton scope keeps that one
        // instance for the app.
        return retrofit.create(SpringApiService::class.java)
    }

    @Provides
    @Singleton
    @SpringApiRetrofit
    fun provideSpringRepository(
        @SpringApiRetrofit springApiService: SpringApiService
    ): SpringCreateEmailRepository {
        return SpringCreateEmailRepositoryImpl(springApiService)
    }

    /**
     * Unqualified binding, so every MailRepository injection gets this one, on the same Spring API
     * as the other repositories.
     */
    @Provides
    @Singleton
    fun provideMailRepository(
        @SpringApiRetrofit springApiService: SpringApiService,
        encryptedPrefs: EncryptedPreferencesManager
    ): MailRepository {
        return MailRepositoryImpl(springApiService, encryptedPrefs)
    }

    @Provides
    @Singleton
    fun provideImeiAuthRepository(
        encryptedPrefs: EncryptedPreferencesManager,
        @SpringApiRetrofit apiService: SpringApiService
    ): ImeiAuthRepository {
        return ImeiAuthRepositoryImpl(encryptedPrefs, apiService)
    }

    /**
     * Same timeouts and headers as the Spring client, but a separate client instance under its own
     * qualifier.
     */
    @Provides
    @Singleton
    @PrivateMailRetrofitOkHttpClient
    fun provideOkHttpClientPrivateMail(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                // Every request carries the app's user agent and the API key
                val requestBuilder = chain.request().newBuilder()
                requestBuilder.addHeader(
                    "User-Agent",
                    "Temp-Mail-Provide/44 - Android Version: ${Build.VERSION.RELEASE}"
                )
                // The private mail service also gets its key from generateSpringString, computed
                // per request.
                requestBuilder.addHeader("api_key", generateSpringString())
                chain.proceed(requestBuilder.build())
            }
            .build()
    }

    /**
     * Takes the Spring-qualified Gson rather than one of its own.
     */
    @Provides
    @Singleton
    @PrivateMailRetrofit
    fun provideRetrofitPrivateMail(
        @PrivateMailRetrofitOkHttpClient okHttpClient: OkHttpClient,
        @SpringApiRetrofit gson: Gson
    ): Retrofit {
        return Retrofit.Builder().baseUrl(PRIVATE_MAIL_URL).addConverterFactory(GsonConverterFactory.create(gson)).client(okHttpClient).build()
    }

    @Provides
    @Singleton
    @PrivateMailRetrofit
    fun providePrivateMailApi(
        @PrivateMailRetrofit retrofit: Retrofit
    ): PrivateMailApi {
        return retrofit.create(PrivateMailApi::class.java)
    }

    /**
     * Unqualified binding built on the private mail API and the same EncryptedPreferencesManager
     * that the Spring repositories use.
     */
    @Provides
    @Singleton
    fun providePrivateEmailsRepository(
        @PrivateMailRetrofit privateMailApi: PrivateMailApi,
        encryptedPrefs: EncryptedPreferencesManager
    ): PrivateEmailsRepository {
        return PrivateEmailsRepositoryImpl(privateMailApi, encryptedPrefs)
    }
}
