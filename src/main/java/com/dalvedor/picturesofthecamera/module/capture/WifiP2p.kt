/*
 * Keeps Wi-Fi P2P state in step with a lifecycle owner. While the owner lives, the receiver gets
 * P2P broadcasts. A peers change asks the manager for the peer list, which goes to
 * peerListCallback. A connection change requests connection and group info through listeners built
 * with this object. On destroy it cancels the connection, stops discovery and removes the group,
 * then unregisters.
 */
package com.dalvedor.picturesofthecamera.module.capture

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.p2p.WifiP2pGroup
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import org.koin.core.context.GlobalContext

/**
 * Lint permission checks are suppressed, so the needed P2P permissions must be granted before
 * these calls run.
 */
@SuppressLint("MissingPermission")
class WifiP2p(
    val infoLiveData: MutableLiveData<WifiP2pInfo>,
    val groupLiveData: MutableLiveData<WifiP2pGroup>,
    val peerListCallback: PeerListCallback?
) : BroadcastReceiver(), DefaultLifecycleObserver {
    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Taken from the global Koin container at construction, so Koin must be started first.
     */
    val context: Context = GlobalContext.get().get()

    val manager by lazy {
        // The !! throws if the system offers no WifiP2pManager.
        ContextCompat.getSystemService(context, WifiP2pManager::class.java)!!
    }

    /**
     * Initialized once, on first use, with the main looper; every manager call shares this
     * channel.
     */
    val channel by lazy {
        manager.initialize(
            context,
            context.mainLooper,
            null
        )
    }

    /**
     * The receiver is registered when the owner is created and unregistered when it is destroyed.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        context.apply {
            registerReceiver(this@WifiP2p, IntentFilter().apply {
                addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
                addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
                addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
                addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
            })
        }
    }

    /**
     * State and this-device actions are registered but ignored here.
     */
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION -> {
                manager.requestPeers(channel, peerListCallback)
            }

            WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION -> {
                manager.requestConnectionInfo(channel, WifiP2pConnectionListener(this))
                manager.requestGroupInfo(channel, WifiP2pGroupListener(this))
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        disconnect()
        context.unregisterReceiver(this)
    }

    fun disconnect() {
        manager.apply {
            cancelConnect(channel, null)
            stopPeerDiscovery(channel, null)
            removeGroup(channel, null)
        }
    }
}
