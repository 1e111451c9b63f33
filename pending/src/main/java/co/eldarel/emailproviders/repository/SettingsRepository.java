package co.eldarel.emailproviders.repository;

import flow.DataFlow;

/**
 * Gives every setting as one DataFlow and takes no filter.
 */
public interface SettingsRepository {
    DataFlow getAllSettings();
}
