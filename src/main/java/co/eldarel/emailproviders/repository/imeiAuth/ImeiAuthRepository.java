/*
 * Declares the remote authentication calls: an IMEI request and a premium check by imei, product
 * id and purchase token, each answering with a Flow of Kotlin Result values.
 */
package co.eldarel.emailproviders.repository.imeiAuth;

import co.eldarel.emailproviders.model.auth.ImeiRequest;

import co.eldarel.emailproviders.model.auth.ImeiDto;
import co.eldarel.emailproviders.model.auth.PremiumCheckDto;

import kotlin.Result;

import kotlinx.coroutines.flow.Flow;

public interface ImeiAuthRepository {
    Flow<Result<ImeiDto>> imeiAuth(ImeiRequest imeiRequest);
    Flow<Result<PremiumCheckDto>> checkPremium(String imei, String productId, String purchaseToken);
}
