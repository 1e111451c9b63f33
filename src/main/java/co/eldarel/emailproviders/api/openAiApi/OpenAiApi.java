/*
 * Posts an EmailRequest as the body of a suspend call to /email; it resumes with the whole
 * Response, so error statuses arrive as data, not exceptions.
 */
package co.eldarel.emailproviders.api.openAiApi;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import co.eldarel.emailproviders.model.ai.EmailRequest;
import co.eldarel.emailproviders.model.ai.EmailResponse;

public interface OpenAiApi {
    @POST("/email")
    Object getAiResponse(
            @Body EmailRequest emailRequest,
            Continuation<? super Response<EmailResponse>> continuation
    );
}
