package logging

import android.util.Log

/**
 * The app's log, under one tag.
 */
object LogUtil {
    private const val TAG = "LogUtil"

    fun d(message: String) {
        Log.d(TAG, message)
    }

    /**
     * Passing the throwable as well logs its stack trace, not only its message.
     */
    fun d(throwable: Throwable) {
        Log.d(TAG, throwable.message, throwable)
    }

    fun e(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }
}
