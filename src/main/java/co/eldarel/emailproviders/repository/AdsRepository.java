package co.eldarel.emailproviders.repository;

import java.util.List;

import co.eldarel.emailproviders.model.CustomAdsApi;

import kotlinx.coroutines.flow.Flow;

/**
 * Gives all ads as one Flow and takes no filter.
 */
public interface AdsRepository {
    Flow<List<CustomAdsApi>> getAllAds();
}
