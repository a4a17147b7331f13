/*
 * Adapts a lambda to a LiveData Observer, passing each new value straight through.
 */
package com.welsalia.idphoto.module

import androidx.lifecycle.Observer

class CallbackObserver<T>(val callback: (T?) -> Unit) : Observer<T> {

    override fun onChanged(t: T) {
        callback(t)
    }
}
