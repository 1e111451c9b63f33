/*
 * Collects SettingsApi values from a flow and hands each non-empty socialMedia value to the
 * fragment to open.
 */
package co.eldarel.emailproviders.presentation.settings

import co.eldarel.emailproviders.model.SettingsApi
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsFragmentOpenSocialMediasClosure1x1(private val fragment: SettingsFragment) : FlowCollector<SettingsApi> {
    override suspend fun emit(value: SettingsApi) {
        // Empty strings are skipped, so no open is attempted for them.
        if (value.socialMedia.length > 0) {
            fragment.openSocialMedia(value.socialMedia)
        }
    }
}
