/*
 * Reads an inbox with one suspend GET that puts the token in a header named token and the address
 * in the email query parameter; callers must check the returned Response's status.
 */
package co.eldarel.emailproviders.api.privateMailApi;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import co.eldarel.emailproviders.model.privateEmail.PrivateEmailResponse;
import co.eldarel.emailproviders.model.response.ResponseData;

import java.util.List;

public interface PrivateMailApi {

    @GET("/v2/messages/inbox")
    Object getInbox(@Header("token") String token, @Query("email") String email, Continuation<? super Response<ResponseData<List<PrivateEmailResponse>>>> continuation);
}
