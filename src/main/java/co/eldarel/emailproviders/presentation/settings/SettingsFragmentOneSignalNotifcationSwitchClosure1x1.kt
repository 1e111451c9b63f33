/*
 * Collects Boolean values from a flow and mirrors each one onto the settings screen's notification
 * switch by setting its checked state.
 */
package co.eldarel.emailproviders.presentation.settings

import co.eldarel.emailproviders.databinding.ActivitySettingsBinding
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsFragmentOneSignalNotifcationSwitchClosure1x1(private val fragment: SettingsFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        (fragment.viewBinding as ActivitySettingsBinding).switchButtonNotification.setChecked(value)
    }
}
