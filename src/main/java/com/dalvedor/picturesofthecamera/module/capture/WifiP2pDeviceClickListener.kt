/*
 * Handles a tap on a listed Wi-Fi Direct peer. It builds a config for that device's address with
 * push-button WPS and asks the activity's P2P manager to connect. It then dismisses the dialog
 * without waiting for the connect result.
 */
package com.dalvedor.picturesofthecamera.module.capture

import android.net.wifi.WpsInfo
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import android.view.View
import com.rainy.dialog.CommonBindDialog
import listener.OnItemClickListener

class WifiP2pDeviceClickListener(
    private val activity: CaptureActivity,
    private val dialog: CommonBindDialog<*>
) : OnItemClickListener<Any?> {

    override fun onItemClick(itemView: View, view: View, item: Any?) {
        val device = item as WifiP2pDevice
        activity.wifiP2p.run {
            val config = WifiP2pConfig()
            config.deviceAddress = device.deviceAddress
            config.wps.setup = WpsInfo.PBC
            this.manager.connect(this.channel, config, EmptyWifiP2pActionListener())
            dialog.dismiss()
        }
    }
}
