package com.dalvedor.picturesofthecamera.module.capture

import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pManager
import android.view.Surface
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowWifiP2pManager

/** The device's Wi-Fi P2P service: records what the page asks of it and answers with [peers]. */
@Implements(WifiP2pManager::class)
class RecordingWifiP2pManager : ShadowWifiP2pManager() {
    /**
     * These lists and fields live on the companion, so every shadow instance and every test shares
     * them, and nothing in this file clears them.
     */
    companion object {
        val calls = mutableListOf<String>()
        var peers = listOf<WifiP2pDevice>()
        var connected: WifiP2pConfig? = null
    }

    @Implementation
    override fun createGroup(c: WifiP2pManager.Channel, l: WifiP2pManager.ActionListener?) {
        // The listener is never called, so the caller hears neither success nor failure.
        calls += "createGroup"
    }

    @Implementation
    override fun removeGroup(c: WifiP2pManager.Channel, l: WifiP2pManager.ActionListener?) {
        calls += "removeGroup"
        // Unlike createGroup, this answers success at once.
        l?.onSuccess()
    }

    @Implementation
    override fun connect(c: WifiP2pManager.Channel, config: WifiP2pConfig, l: WifiP2pManager.ActionListener?) {
        // Only the last config is kept; a second connect overwrites the first.
        connected = config
        l?.onSuccess()
    }

    @Implementation
    protected fun discoverPeers(c: WifiP2pManager.Channel, l: WifiP2pManager.ActionListener?) {
        // Recorded only; the listener stays silent, as for the stop and cancel calls below.
        calls += "discoverPeers"
    }

    @Implementation
    protected fun stopPeerDiscovery(c: WifiP2pManager.Channel, l: WifiP2pManager.ActionListener?) {
        calls += "stopPeerDiscovery"
    }

    @Implementation
    protected fun cancelConnect(c: WifiP2pManager.Channel, l: WifiP2pManager.ActionListener?) {
        calls += "cancelConnect"
    }

    @Implementation
    protected fun requestPeers(c: WifiP2pManager.Channel, l: WifiP2pManager.PeerListListener?) {
        l?.onPeersAvailable(WifiP2pDeviceList().apply {
            // WifiP2pDeviceList has no public way to add devices, so its declared update method is
            // reached by reflection; a renamed method throws NoSuchMethodException here.
            val add = WifiP2pDeviceList::class.java.getDeclaredMethod("update", WifiP2pDevice::class.java)
            peers.forEach { add.invoke(this, it) }
        })
    }
}

/** A codec whose encoder gives an input surface, as a device's does. */
@Implements(MediaCodec::class)
class SurfaceMediaCodec : ShadowMediaCodec() {
    /**
     * Each call wraps a new SurfaceTexture, so no two encoders share a surface.
     */
    @Implementation
    protected fun createInputSurface(): Surface = Surface(SurfaceTexture(false))
}
