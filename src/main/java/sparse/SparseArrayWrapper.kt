package sparse

import android.util.SparseArray

/**
 * Reads a SparseArray that may be null.
 */
class SparseArrayWrapper(private val array: SparseArray<*>?) {

    /** The array's keys and values as they are now, in key order; empty for a null array. */
    fun snapshot(): Snapshot {
        val size = array?.size() ?: 0
        // Size is 0 for a null array, so the !! never runs then. The lists are filled now, so
        // later puts don't show.
        return Snapshot(List(size) { array!!.keyAt(it) }, List(size) { array!!.valueAt(it) })
    }

    data class Snapshot(val keys: List<Int>, val values: List<Any?>)
}
