/*
 * Checks that ConsentTracker keeps the personalization choice as text: "" before any choice,
 * "true" or "false" after one, and "" again once null is stored.
 */
package consent

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConsentTrackerTest {
    @Test
    fun personalizationIsStoredAsTextAndNullClearsIt() {
        val tracker = ConsentTracker.getOrCreate(RuntimeEnvironment.getApplication())!!
        assertEquals("", tracker.getPersonalization())
        tracker.setPersonalization(true)
        assertEquals("true", tracker.getPersonalization())
        tracker.setPersonalization(false)
        assertEquals("false", tracker.getPersonalization())
        tracker.setPersonalization(null)
        assertEquals("", tracker.getPersonalization())
    }
}
