/*
 * Configures the app's base application: the server endpoint is set before the base initialization
 * runs, and Koin modules are loaded after it. Hooks then show ads when chosen screens are created.
 * The ad plugin is set up in loadAdOption, which refuses to run until the stored agreement flag is
 * true. It then hands the base class a callback that fetches the ad options before calling the
 * caller's own callback.
 */
package com.dalvedor.picturesofthecamera

import android.app.Application
import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.welsalia.advertising.StoreAdvertisingPlugin
import com.welsalia.common.BaseApplication
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.LibManager
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.module.mine.shortcut.ShortcutOption
import com.welsalia.common.topon.AhzyNativeAdHelper
import com.welsalia.common.topon.TopOnHelper
import com.welsalia.common.util.ServerConfig
import com.welsalia.idphoto.module.IdPhotoActivity
import com.welsalia.modulecommon.util.ActivityUtil
import com.welsalia.modulecommon.util.registerOnCreated
import app.koin.KoinInitializer
import com.anythink.nativead.api.ATNativeAdView
import com.dalvedor.picturesofthecamera.module.main.MainActivity
import com.dalvedor.picturesofthecamera.module.mine.MineFragment
import com.dalvedor.picturesofthecamera.module.repair.RepairHomeActivity
import modules.AppModules
import option.AdOptionParams
import org.koin.core.context.loadKoinModules
import org.koin.java.KoinJavaComponent

class MyApplication : BaseApplication() {

    /**
     * The flag is read from preferences named after the package; if it is false or missing, the
     * method throws before the plugin is stored in LibManager.
     */
    override fun loadAdOption(adOptionLoadedCallback: suspend () -> Unit) {
        val plugin = StoreAdvertisingPlugin()
        // The Application comes from Koin, so a Koin context must already be running when this is
        // called.
        val application = KoinJavaComponent.get<Application>(Application::class.java, null, null)
        val sharedPreferences = application.getSharedPreferences(application.packageName, Context.MODE_PRIVATE)
        // the store advertising plugin may only be registered once the privacy policy has been agreed
        if (!sharedPreferences.getBoolean("sp_is_agreement", false)) {
            throw Throwable("please register storeAdvertisingPlugin after privacy policy agreed")
        }
        LibManager.storeAdvertisingPlugin = plugin
        (application as IAhzyParamsProvider).isDebug()
        LibManager.storeAdvertisingPlugin?.initialize(application, "https://app-api.example")
        LibManager.storeAdvertisingPlugin?.setLoadTimeout(5000L)
        // The caller's callback only runs after fetchAdOption has returned, inside whatever moment
        // the base class chooses to invoke this block.
        super.loadAdOption {
            LibManager.fetchAdOption(AdOptionParams(), false)
            adOptionLoadedCallback()
        }
    }

    /**
     * The ServerConfig fields are assigned before super.initialize(), so anything it reads from
     * them already sees https on port 443.
     */
    override fun initialize() {
        ServerConfig.scheme = "https"
        ServerConfig.host = "app-api.example"
        ServerConfig.port = 443
        super.initialize()
        // loadKoinModules needs a started Koin context, so it must stay after the base
        // initialization.
        loadKoinModules(listOf(AppModules.appModule, AppModules.dataModule))
        // The ID-photo view models come in through app.koin.
        KoinInitializer.invoke()
        // Each registerOnCreated call pairs screen classes with an ad placement name; the lambda
        // receives the created screen.
        registerOnCreated(this, arrayOf<Class<*>>(MainActivity::class.java)) {
            TopOnHelper.showAd(ActivityUtil.getActivity(it), "show_ad_on_main") {}
        }
        // The ID-photo and repair screens share a single placement.
        registerOnCreated(this, arrayOf<Class<*>>(IdPhotoActivity::class.java, RepairHomeActivity::class.java)) {
            TopOnHelper.showAd(ActivityUtil.getActivity(it), "show_ad_on_drawer_function") {}
        }
        registerOnCreated(this, arrayOf<Class<*>>(MineFragment::class.java)) {
            // launchWhenStarted suspends the block until the fragment reaches STARTED, so
            // requireView() is called after its view has been created.
            it.lifecycleScope.launchWhenStarted {
                val adHelper = AhzyNativeAdHelper(ActivityUtil.getActivity(it))
                // The cast relies on this hook being registered only for MineFragment.
                val atNativeAdView = (it as MineFragment).requireView()
                    .findViewById<ATNativeAdView>(R.id.aTNativeAdView)
                adHelper.atNativeAdView = atNativeAdView
                adHelper.logoView = null
                adHelper.loadCache()
            }
        }
    }

    override fun shortcutOption(): ShortcutOption {
        return ShortcutOption("YOUR_TOPON_PLACEMENT_ID", null, null)
    }

    /**
     * These overrides do nothing, so the base class's hooks run with no extra work.
     */
    override fun prepare() {}

    override fun storeType(): StoreType {
        return StoreType.ERMA
    }

    override fun getVersionCode(): Int {
        return packageManager.getPackageInfo(packageName, 0).versionCode
    }

    override fun configure() {}

    override fun isDebug() {}
}
