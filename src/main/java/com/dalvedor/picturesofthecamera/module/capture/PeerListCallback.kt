/*
 * Publishes each discovered peer list to the activity's view model as a new mutable list,
 * replacing the previous value.
 */
package com.dalvedor.picturesofthecamera.module.capture

import android.net.wifi.p2p.WifiP2pManager
import android.net.wifi.p2p.WifiP2pDeviceList

class PeerListCallback(private val activity: CaptureActivity) :
    WifiP2pManager.PeerListListener {
    override fun onPeersAvailable(peers: WifiP2pDeviceList) {
        activity.viewModel.deviceList.value = peers.deviceList.toMutableList()
    }
}
