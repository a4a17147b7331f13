package app.click

import android.os.SystemClock
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DebouncedClickListenerTest {
    @Test
    fun dropsClicksWithinTheIntervalOnTheSameView() {
        var runs = 0
        val view = View(RuntimeEnvironment.getApplication())
        view.setOnClickListener(DebouncedClickListener(500) { runs++ })
        SystemClock.setCurrentTimeMillis(0)
        // The first click comes at 1000 ms, more than the 500 ms interval after time zero.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000))

        view.performClick()
        assertEquals(1, runs)
        // The click is 200 ms after the counted one, inside 500 ms, so it is dropped.
        ShadowSystemClock.advanceBy(Duration.ofMillis(200))
        view.performClick()
        assertEquals(1, runs)
        // exactly at the interval still counts as within it
        ShadowSystemClock.advanceBy(Duration.ofMillis(300))
        view.performClick()
        assertEquals(1, runs)
        // Dropped clicks don't move the timestamp: this click is 501 ms after the counted one, so
        // it runs.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        view.performClick()
        assertEquals(2, runs)
        // another view keeps its own timestamp
        val other = View(RuntimeEnvironment.getApplication())
        other.setOnClickListener(DebouncedClickListener(500) { runs++ })
        other.performClick()
        assertEquals(3, runs)
    }
}
