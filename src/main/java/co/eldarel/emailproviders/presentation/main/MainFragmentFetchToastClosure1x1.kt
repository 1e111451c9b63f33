/*
 * Shows each emitted string as a short toast, and requireContext throws if the fragment is not
 * attached.
 */
package co.eldarel.emailproviders.presentation.main

import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector

internal class MainFragmentFetchToastClosure1x1(private val mainFragment: MainFragment) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        Toast.makeText(mainFragment.requireContext(), value, Toast.LENGTH_SHORT).show()
    }
}
