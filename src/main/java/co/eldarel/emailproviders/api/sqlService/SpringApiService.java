/*
 * Declares the suspend calls for email addresses, domains, sending, premium checks and device
 * sign-in. Every method resumes with a full Response, so callers read the status code and body
 * themselves instead of catching HTTP exceptions. Most calls carry a session token in a header
 * named token, but createEmail, checkEmails, createEmailV2, sendEmail and authImei send none.
 * authImei's reply also uses a different wrapper type, ResponseApi, instead of ResponseData.
 */
package co.eldarel.emailproviders.api.sqlService;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import co.eldarel.emailproviders.model.EmailApiException;
import co.eldarel.emailproviders.model.auth.ImeiRequest;
import co.eldarel.emailproviders.model.auth.ImeiResponse;
import co.eldarel.emailproviders.model.auth.PremiumCheckResponse;
import co.eldarel.emailproviders.model.defaultEmail.DefaultEmailResponse;
import co.eldarel.emailproviders.model.dnsMxResponse.DnsMxData;
import co.eldarel.emailproviders.model.mail.AppEmail;
import co.eldarel.emailproviders.model.mail.AppEmailRequest;
import co.eldarel.emailproviders.model.mail.AppEmailResponse;
import co.eldarel.emailproviders.model.mail.DomainsResponse;
import co.eldarel.emailproviders.model.privateDomain.AddPrivateDomainRequest;
import co.eldarel.emailproviders.model.privateDomain.AddPrivateDomainResponse;
import co.eldarel.emailproviders.model.response.ResponseApi;
import co.eldarel.emailproviders.model.response.ResponseData;

import java.util.List;

public interface SpringApiService {

    /**
     * Sends no body; the address travels only as a URL-encoded path segment, and the reply is
     * decoded as an EmailApiException object.
     */
    @Headers("Content-Type: application/json")
    @POST("/v1/emails/createEmail/{email}")
    Object createEmail(@Path("email") String email,
                       Continuation<? super Response<EmailApiException>> cnt);

    /**
     * The token header is nullable; Retrofit leaves a header out when its value is null, so the
     * call is then made without one.
     */
    @GET("/v2/emails/getAllEmailFromDb")
    Object getAllEmails(
            @Header("token") @Nullable String token,
            @NotNull Continuation<? super Response<ResponseData<List<AppEmail>>>> continuation);

    @GET("/v2/domains/getAllDomains/byTokenFromDb")
    Object getAllDomainsByToken(@Header("token") @Nullable String token,
                                @NotNull Continuation<? super Response<ResponseData<DomainsResponse>>> continuation);

    @Headers("Content-Type: application/json")
    @POST("/v1/emails/email/check")
    Object checkEmails(
            @Body @Nullable List<String> emails,
            @NotNull Continuation<? super Response<List<String>>> continuation);

    @POST("/v2/emails/createEmailAndroid")
    Object createEmailV2(
            @Body AppEmailRequest appEmailRequest,
            @NotNull Continuation<? super Response<ResponseData<AppEmailResponse>>> continuation);

    /**
     * Multipart upload in which the part named request carries the caller's RequestBody as is.
     * Each attachment part is sent as given, so it must already carry its own name and headers.
     * The Void body type means no reply content is decoded.
     */
    @Multipart
    @POST("/v1/emails/sendEmail")
    Object sendEmail(
            @Part("request") @Nullable RequestBody request,
            @Part @Nullable List<MultipartBody.Part> attachments,
            @NotNull Continuation<? super Response<Void>> continuation
    );

    /**
     * Sends the addresses as the body and the token in a header; the reply type matches
     * createEmailV2.
     */
    @POST("/v2/emails/migrateEmails")
    Object migrateEmails(
            @Header("token") String token,
            @Body List<String> emails,
            @NotNull Continuation<? super Response<ResponseData<AppEmailResponse>>> continuation);

    @DELETE("/v2/emails/deleteByToken")
    Object deleteEmailByToken(
            @Header("token") String token,
            @Query("email") String email,
            @NotNull Continuation<? super Response<ResponseData<Object>>> continuation);

    /**
     * Sends two headers, token and country_code, and passes productId and purchaseToken as query
     * parameters.
     */
    @GET("/v2/isPremium/check/android")
    Object checkPremium(
            @Header("token") String token,
            @Header("country_code") String countryCode,
            @Query("productId") String productId,
            @Query("purchaseToken") String purchaseToken,
            @NotNull Continuation<? super Response<ResponseData<PremiumCheckResponse>>> continuation);

    /**
     * A POST with no body: the domain goes only in the query string.
     */
    @POST("/v1/mx/verify")
    Object getDnsMxRecords(
            @Header("token") String token,
            @Query("domain") String domain,
            @NotNull Continuation<? super Response<ResponseData<DnsMxData>>> continuation);

    @GET("/v2/default-emails")
    Object getDefaultEmails(@Header("token") String token,
                            @NotNull Continuation<? super Response<ResponseData<List<DefaultEmailResponse>>>> continuation);

    @POST("/v1/private-domains/add")
    Object addPrivateDomain(
            @Header("token") String token,
            @Body AddPrivateDomainRequest addPrivateDomainRequest,
            @NotNull Continuation<? super Response<AddPrivateDomainResponse>> continuation
    );

    /**
     * Needs no token header; the ImeiRequest body is the only input.
     */
    @POST("/v1/imei/auth")
    Object authImei(
            @Body ImeiRequest imeiRequest,
            @NotNull Continuation<? super Response<ResponseApi<ImeiResponse>>> continuation);
}
