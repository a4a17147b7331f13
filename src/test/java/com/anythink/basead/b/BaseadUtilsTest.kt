package com.anythink.basead.b

import android.util.SparseArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseadUtilsTest {

    @Test
    fun aNamesTheNullParameter() {
        assertEquals(3, a("abc", "sequence", { _: Any? -> }, "block"))
        // runCatching keeps the test going, and the !! fails it if nothing was thrown.
        val nullSequence = runCatching { a(null, "sequence", { _: Any? -> }, "block") }.exceptionOrNull()!!
        assertTrue(nullSequence is NullPointerException && nullSequence.message!!.contains("sequence"))
        val nullBlock = runCatching { a("abc", "sequence", null, "block") }.exceptionOrNull()!!
        assertTrue(nullBlock.message!!.contains("block"))
    }

    @Test
    fun cReplacesEachMatchWithTheWholeBuilder() {
        val builder = StringBuilder("#")
        assertEquals("a#7b#7c", c(builder, 7, "a-b-c", "-"))
        assertEquals("#7", builder.toString())
        // "\\d" in Kotlin source is the regex \d, one digit.
        assertEquals("x#78y", c(builder, 8, "x1y", "\\d"))
    }

    @Test
    fun dSnapshotsASparseArray() {
        // The keys are put out of order; the expected lists are in key order, 2 then 5.
        val array = SparseArray<String>().apply { put(5, "five"); put(2, "two") }
        val snapshot = d(array)
        // This key is put after the snapshot, and the expected lists leave it out.
        array.put(9, "nine")
        assertEquals(listOf(2, 5), snapshot.keys)
        assertEquals(listOf("two", "five"), snapshot.values)
        assertEquals(0, d(null).keys.size)
    }
}
