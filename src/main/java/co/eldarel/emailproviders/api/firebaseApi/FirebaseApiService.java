/*
 * Fetches the ad list and the settings object through two parameterless suspend GET calls; each
 * resumes with the bare decoded body, so a failed status throws.
 */
package co.eldarel.emailproviders.api.firebaseApi;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

import co.eldarel.emailproviders.model.CustomAdsApi;
import co.eldarel.emailproviders.model.SettingsApi;

import java.util.List;

public interface FirebaseApiService {
    @GET("/v1/ads/getAllAds")
    Object getAllAds(Continuation<? super List<CustomAdsApi>> continuation);

    @GET("/v1/settings/getAllSettings")
    Object getAllSettings(Continuation<? super SettingsApi> continuation);
}
