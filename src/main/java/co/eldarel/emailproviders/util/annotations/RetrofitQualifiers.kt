/*
 * Ten Dagger qualifiers in pairs, one for a Retrofit and one for the OkHttpClient it uses, so that
 * bindings of the same type can be injected side by side. A binding and its injection point must
 * carry the same qualifier.
 */
package co.eldarel.emailproviders.util.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EmailRetrofit

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EmailRetrofitOkHttpClient

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FirebaseRetrofit

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FirebaseRetrofitOkHttpClient

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OpenAiRetrofit

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OpenAiRetrofitOkHttpClient

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PrivateMailRetrofit

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PrivateMailRetrofitOkHttpClient

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SpringApiRetrofit

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SpringApiRetrofitOkHttpClient
