// Stand-in for the GroMore SDK's internal stack trace helper, which no registry here serves.
package com.bytedance.msdk.la

object ox {
    /** The stack trace, a frame a line. */
    fun yp(stackTrace: Array<StackTraceElement>): String = stackTrace.joinToString("\n")
}
