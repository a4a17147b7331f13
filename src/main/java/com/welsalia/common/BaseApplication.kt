package com.welsalia.common

import android.app.Application
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logging.LogUtil
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The start template: prepare, configure, initialize (Koin with this Application), then the ad
 * options, which an application may refuse to load yet.
 */
abstract class BaseApplication : Application(), IAhzyParamsProvider {

    override fun onCreate() {
        super.onCreate()
        // Overrides of prepare and configure run before startKoin, so they cannot resolve anything
        // from Koin yet.
        prepare()
        configure()
        initialize()
        // A failure in loadAdOption is only logged, so the app still starts.
        try {
            loadAdOption {}
        } catch (e: Throwable) {
            LogUtil.d(e)
        }
    }

    open fun prepare() {}

    open fun configure() {}

    open fun initialize() {
        // A new Application in the same process (as under test) replaces the previous Koin.
        stopKoin()
        startKoin { androidContext(this@BaseApplication) }
    }

    /** Runs the callback once the ad options are loaded. */
    open fun loadAdOption(adOptionLoadedCallback: suspend () -> Unit) {
        // MainScope uses the main dispatcher, so the callback runs on the main thread after this
        // call returns.
        MainScope().launch { adOptionLoadedCallback() }
    }
}
