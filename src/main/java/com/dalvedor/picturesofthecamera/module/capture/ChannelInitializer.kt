/*
 * Creates a Wi-Fi P2P channel each time it is invoked. It passes the stored context and the main
 * looper, so the channel's callbacks run on the main thread.
 */
package com.dalvedor.picturesofthecamera.module.capture

import android.net.wifi.p2p.WifiP2pManager
import android.os.Looper

class ChannelInitializer(private val wifiP2p: WifiP2p) :
    () -> WifiP2pManager.Channel? {
    override fun invoke(): WifiP2pManager.Channel? {
        return wifiP2p.manager.initialize(
            wifiP2p.context,
            Looper.getMainLooper(),
            null
        )
    }
}
