package com.dalvedor.picturesofthecamera.module.capture

import android.net.wifi.p2p.WifiP2pManager

/** For Wi-Fi P2P calls whose outcome the page does not follow. */
class EmptyWifiP2pActionListener : WifiP2pManager.ActionListener {
    override fun onSuccess() {}

    /**
     * The reason code is dropped, like the success.
     */
    override fun onFailure(reason: Int) {}
}
