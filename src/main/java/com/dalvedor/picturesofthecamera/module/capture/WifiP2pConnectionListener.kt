/*
 * Stores each connection-info callback in the shared WifiP2p's infoLiveData. Because it uses
 * setValue, it must run on the main thread.
 */
package com.dalvedor.picturesofthecamera.module.capture

import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager

class WifiP2pConnectionListener(private val wifiP2p: WifiP2p) : WifiP2pManager.ConnectionInfoListener {
    override fun onConnectionInfoAvailable(info: WifiP2pInfo) {
        wifiP2p.infoLiveData.value = info
    }
}
