/*
 * Prints a flow error's message on the main dispatcher and emits nothing to the given collector.
 */
package co.eldarel.emailproviders.presentation.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CreateCustomEmailHandler : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        withContext(Dispatchers.Main) {
            println("Error occurred: ${e.message}")
        }
    }
}
