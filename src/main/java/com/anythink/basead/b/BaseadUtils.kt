/*
 * Top-level helpers that Java sees as class l_2: one null-checks and measures a sequence, one
 * passes the current thread's stack trace to ox.yp, one does a regex substitution, and one
 * snapshots a sparse array.
 */
@file:JvmName("l_2")

package com.anythink.basead.b

import android.util.SparseArray
import com.bytedance.msdk.la.ox
import kotlin.jvm.internal.Intrinsics
import sparse.SparseArrayWrapper

/**
 * Checks both arguments for null, reporting the given parameter names, and returns the sequence length.
 */
fun a(sequence: CharSequence?, sequenceName: String, function: Function1<*, *>?, functionName: String): Int {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return sequence!!.length
}

fun b(): String {
    return ox.yp(Thread.currentThread().stackTrace)
}

/**
 * The value is appended after any text already in builder, so builder "x" and value 7 turn "a1b1"
 * with regex "1" into "ax7bx7"; "$" or "\" in the builder are read as replacement syntax.
 */
fun c(builder: StringBuilder, value: Int, text: String, regex: String): String {
    builder.append(value)
    return text.replace(Regex(regex), builder.toString())
}

fun d(array: SparseArray<*>?): SparseArrayWrapper.Snapshot {
    return SparseArrayWrapper(array).snapshot()
}
