package co.eldarel.emailproviders.repository.imeiAuth;

import co.eldarel.emailproviders.model.auth.ImeiRequest;

import n7.i_2;

public interface ImeiAuthRepository {
    i_2 imeiAuth(ImeiRequest imeiRequest);
    i_2 checkPremium(String imei, String productId, String purchaseToken);
}
