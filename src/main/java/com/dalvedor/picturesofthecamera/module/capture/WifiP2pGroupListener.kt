/*
 * Stores each group-info callback, including a null group, in WifiP2p.groupLiveData. Because it
 * uses setValue, it must run on the main thread.
 */
package com.dalvedor.picturesofthecamera.module.capture

import android.net.wifi.p2p.WifiP2pGroup
import android.net.wifi.p2p.WifiP2pManager

class WifiP2pGroupListener(private val wifiP2p: WifiP2p) : WifiP2pManager.GroupInfoListener {
    override fun onGroupInfoAvailable(group: WifiP2pGroup?) {
        wifiP2p.groupLiveData.value = group
    }
}
