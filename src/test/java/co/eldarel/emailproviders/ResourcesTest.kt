package co.eldarel.emailproviders

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    @org.junit.After
    fun resetApp() = co.eldarel.emailproviders.AppRun.reset()

    @Test
    fun appResourcesKeepTheIdsOfRJava() {
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals(0x7f14014c, R.string.error_unknown)
        assertEquals("error_unknown", res.getResourceEntryName(R.string.error_unknown))
        assertEquals("Something went wrong. Please try again.", res.getString(R.string.error_unknown))
    }
}
