/*
 * Holds process-wide settings, where configure logs the dataset, URL and a masked key, then stores
 * the credentials and a new empty event list, so it must run before transformedEvents is read,
 * which is lateinit.
 */
package jalrinia

import collections.SetFactory
import com.google.android.material.datepicker.c_2
import sdk.LogCategory

object JalriNiaConfig {
    @JvmField
    var credentials: JalriNiaCredentials? = null
    lateinit var transformedEvents: MutableList<Any?>
    @JvmField
    var attemptCount: Int = 0
    @JvmField
    val acceptedStatusCodes: HashSet<Int> = SetFactory.newHashSet(arrayOf(200, 202))
    @JvmField
    val retryStatusCodes: HashSet<Int> = SetFactory.newHashSet(arrayOf(503, 504, 429))

    @JvmStatic
    fun configure(datasetID: String, url: String, accessKey: String) {
        c_2.A(LogCategory.APP_EVENTS, "CAPITransformerWebRequests", " \n\nJalrinia Configured: " +
                "\n================\ndatasetID: %s\nurl: %s\naccessKey: %s\n\n", datasetID, url, "***")
        credentials = JalriNiaCredentials(datasetID, url, accessKey)
        transformedEvents = ArrayList()
    }
}
