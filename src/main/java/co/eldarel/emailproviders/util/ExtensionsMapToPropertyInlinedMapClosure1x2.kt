/*
 * Wraps a collector of R as a collector of T, sending each emitted value's property reading
 * downstream.
 */
package co.eldarel.emailproviders.util

import kotlin.reflect.KProperty1

import kotlinx.coroutines.flow.FlowCollector

class ExtensionsMapToPropertyInlinedMapClosure1x2<T, R>(
    private val collector: FlowCollector<R>,
    private val property: KProperty1<T, R>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(property.get(value))
    }
}
