/*
 * Wires the HTTP stack for the Config.EMAIL_URL backend. An OkHttpClient that adds a user agent
 * feeds a Retrofit with a lenient Gson converter. Retrofit creates ApiService, which goes to four
 * repositories: messages, single messages, domains and custom email creation. Each binding is
 * qualified with @EmailRetrofit or @EmailRetrofitOkHttpClient, so it does not clash with the other
 * Retrofit and OkHttpClient bindings in the singleton component. Injection sites must carry the
 * same qualifier.
 */
package co.eldarel.emailproviders.di

import android.os.Build
import co.eldarel.emailproviders.Config
import co.eldarel.emailproviders.api.ApiService
import co.eldarel.emailproviders.repository.CreateCustomEmailRepository
import co.eldarel.emailproviders.repository.DomainRepository
import co.eldarel.emailproviders.repository.MessageRepository
import co.eldarel.emailproviders.repository.SingleMessageRepository
import co.eldarel.emailproviders.repository.impl.CreateCustomEmailRepositoryImpl
import co.eldarel.emailproviders.repository.impl.DomainRepositoryImpl
import co.eldarel.emailproviders.repository.impl.MessageRepositoryImpl
import co.eldarel.emailproviders.repository.impl.SingleMessageRepositoryImpl
import co.eldarel.emailproviders.util.annotations.EmailRetrofit
import co.eldarel.emailproviders.util.annotations.EmailRetrofitOkHttpClient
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
class NetworkModule {

    /**
     * Retrofit requires this base URL to end in a slash, or it throws when provideRetrofitEmail
     * builds.
     */
    private val BASE_URL = Config.EMAIL_URL

    @Provides
    @EmailRetrofitOkHttpClient
    fun provideOkHttpClientEmail(): OkHttpClient {
        // All three timeouts are 40 seconds, longer than the Firebase and OpenAI clients. A slow
        // mail server call can therefore wait up to 40 seconds to connect, and again on each
        // stalled read or write.
        return OkHttpClient.Builder()
            .connectTimeout(40, TimeUnit.SECONDS)
            .readTimeout(40, TimeUnit.SECONDS)
            .writeTimeout(40, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                // Every request carries the app's user agent
                val requestBuilder = chain.request().newBuilder()
                // addHeader appends, so a User-Agent already set on the request stays alongside
                // this one.
                requestBuilder.addHeader(
                    "User-Agent",
                    "Temp-Mail-Provide/44 - Android Version: ${Build.VERSION.RELEASE}"
                )
                chain.proceed(requestBuilder.build())
            }
            .build()
    }

    @Provides
    @EmailRetrofit
    fun provideRetrofitEmail(
        @EmailRetrofitOkHttpClient client: OkHttpClient
    ): Retrofit {
        // Unlike the other modules, this Gson is built inline rather than injected. setLenient
        // lets it accept loosely formed JSON, such as unquoted names or single-quoted strings,
        // instead of failing the call.
        val gsonBuilder = GsonBuilder()
        gsonBuilder.setLenient()
        val gson = gsonBuilder.create()
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
    }

    @Provides
    @EmailRetrofit
    fun provideApiService(
        @EmailRetrofit retrofit: Retrofit
    ): ApiService {
        // Retrofit builds the ApiService implementation from the interface's annotations, and
        // every call goes through the client above.
        return retrofit.create(ApiService::class.java)
    }

    @Provides
    @EmailRetrofit
    fun provideMessageRepository(@EmailRetrofit apiService: ApiService): MessageRepository {
        return MessageRepositoryImpl(apiService)
    }

    @Provides
    @EmailRetrofit
    fun provideSingleMessageRepository(
        @EmailRetrofit apiService: ApiService
    ): SingleMessageRepository {
        return SingleMessageRepositoryImpl(apiService)
    }

    /**
     * Like the other repositories here, it wraps the same qualified ApiService and does not call
     * the network on creation.
     */
    @Provides
    @EmailRetrofit
    fun provideDomainRepository(@EmailRetrofit apiService: ApiService): DomainRepository {
        return DomainRepositoryImpl(apiService)
    }

    @Provides
    @EmailRetrofit
    fun provideCreateCustomEmailRepository(
        @EmailRetrofit apiService: ApiService
    ): CreateCustomEmailRepository {
        return CreateCustomEmailRepositoryImpl(apiService)
    }
}
