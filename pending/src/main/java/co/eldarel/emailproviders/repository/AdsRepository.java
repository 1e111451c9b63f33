package co.eldarel.emailproviders.repository;

import flow.DataFlow;

/**
 * Gives all ads as one DataFlow and takes no filter.
 */
public interface AdsRepository {
    DataFlow getAllAds();
}
