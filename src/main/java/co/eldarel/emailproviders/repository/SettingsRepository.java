package co.eldarel.emailproviders.repository;

import co.eldarel.emailproviders.model.SettingsApi;

import kotlinx.coroutines.flow.Flow;

/**
 * Gives every setting as one Flow and takes no filter.
 */
public interface SettingsRepository {
    Flow<SettingsApi> getAllSettings();
}
