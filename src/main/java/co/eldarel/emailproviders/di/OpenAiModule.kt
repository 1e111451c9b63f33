/*
 * Builds the client for Config.OPENAI_URL. A qualified Gson and OkHttpClient go into one Retrofit,
 * which creates OpenAiApi, and OpenAiRepositoryImpl wraps that API. The HTTP pieces carry
 * @OpenAiRetrofit or @OpenAiRetrofitOkHttpClient to stay apart from the other network modules. The
 * repository is bound without a qualifier, so consumers inject OpenAiRepository plainly.
 */
package co.eldarel.emailproviders.di

import co.eldarel.emailproviders.Config
import co.eldarel.emailproviders.api.openAiApi.OpenAiApi
import co.eldarel.emailproviders.repository.openAi.OpenAiRepository
import co.eldarel.emailproviders.repository.openAi.OpenAiRepositoryImpl
import co.eldarel.emailproviders.util.openString
import co.eldarel.emailproviders.util.annotations.OpenAiRetrofit
import co.eldarel.emailproviders.util.annotations.OpenAiRetrofitOkHttpClient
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
object OpenAiModule {

    private val BASE_URL = Config.OPENAI_URL

    @Provides
    @OpenAiRetrofit
    fun provideGson(): Gson {
        return GsonBuilder().create()
    }

    @OpenAiRetrofitOkHttpClient
    @Provides
    fun provideOkHttpClientOpenAi(): OkHttpClient {
        // Connect, read and write are each limited to 30 seconds. A response that stalls longer
        // than that between reads fails with a timeout.
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                // Every request carries the user agent and the authorization value
                val requestBuilder = chain.request().newBuilder()
                requestBuilder.addHeader(
                    "User-Agent",
                    "Temp-Mail-Provide/"
                )
                // The Authorization header is sent exactly as openString holds it, so any scheme
                // prefix must already be part of that value.
                requestBuilder.addHeader(
                    "Authorization",
                    openString
                )
                chain.proceed(requestBuilder.build())
            }
            .build()
    }

    @Provides
    @OpenAiRetrofit
    fun provideRetrofitOpenAi(
        @OpenAiRetrofitOkHttpClient client: OkHttpClient,
        @OpenAiRetrofit gson: Gson
    ): Retrofit {
        // Retrofit throws here if BASE_URL does not end in a slash.
        return Retrofit.Builder().baseUrl(BASE_URL).addConverterFactory(GsonConverterFactory.create(gson)).client(client).build()
    }

    @Provides
    @OpenAiRetrofit
    fun provideOpenAiApi(
        @OpenAiRetrofit retrofit: Retrofit
    ): OpenAiApi {
        return retrofit.create(OpenAiApi::class.java)
    }

    @Provides
    fun provideOpenAiRepository(
        @OpenAiRetrofit openAiApi: OpenAiApi
    ): OpenAiRepository {
        return OpenAiRepositoryImpl(openAiApi)
    }
}
