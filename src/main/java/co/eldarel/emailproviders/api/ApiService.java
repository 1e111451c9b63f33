/*
 * Declares five Retrofit GET calls for a mail service, each written as a Kotlin suspend function.
 * The trailing Continuation receives the decoded body, and the Object return is either that result
 * or the coroutine-suspended marker. No method returns a Response wrapper, so a failed HTTP status
 * surfaces as an exception.
 */
package co.eldarel.emailproviders.api;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

import co.eldarel.emailproviders.model.MyDataModel;

import java.util.List;

public interface ApiService {
    @GET("/api/messages/{email}/{apiKey}")
    Object getMessages(@Path("email") String email,
                          @Path("apiKey") String apiKey, Continuation<? super List<MyDataModel>> continuation);

    /**
     * Shares its path template with getEmail; the two differ only in what the caller puts in the
     * first segment.
     */
    @GET("/api/email/{email}/{apiKey}")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Object createCustomEmail(@Path("email") String email,
                             @Path("apiKey") String apiKey, Continuation<? super String> continuation);

    @GET("/api/email/{domain}/{apiKey}")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Object getEmail(@Path("domain") String domain, @Path("apiKey") String apiKey, Continuation<? super String> continuation);

    @GET("/api/message/{id}/{apiKey}")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Object getSingleMessage(@Path("id") int messageId, @Path("apiKey") String apiKey, Continuation<? super MyDataModel> continuation);

    @GET("/api/domains/{apiKey}")
    Object getDomains(@Path("apiKey") String apiKey, Continuation<? super List<String>> continuation);

}
