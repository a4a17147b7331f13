package com.dalvedor.picturesofthecamera.module.capture

import android.app.Application
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pGroup
import android.net.wifi.p2p.WifiP2pInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dalvedor.picturesofthecamera.module.base.MYBaseViewModel
import logging.LogUtil
import java.net.ServerSocket
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import java.io.InputStream

class CaptureViewModel(app: Application, savedStateHandle: SavedStateHandle) :     // 管理捕获数据的视图模型
    MYBaseViewModel(app) {

    // 存储 WifiP2pDevice 对象列表，用于表示网络上的 Wi-Fi P2P 设备
    @JvmField
    val deviceList = MutableLiveData<List<WifiP2pDevice>>()

    // 存储 WifiP2pInfo 对象，用于表示连接信息 (例如，是否已组建群组、群主地址等)
    val connectionInfo = MutableLiveData<WifiP2pInfo>()

    // 存储 WifiP2pGroup 对象，用于表示 Wi-Fi P2P 群组的信息
    @JvmField
    val groupInfo = MutableLiveData<WifiP2pGroup>()

    // 存储主机名的字符串信息
    val hostName = MutableLiveData<String?>()

    // 从 SavedStateHandle 中获取 "poseList" 的 LiveData，默认值为 assets 中 pose 目录下的文件名列表
    // If the "pose" assets folder is missing, poseList falls back to an empty list.
    @JvmField
    val poseList = savedStateHandle.getLiveData("poseList", app.assets.list("pose").orEmpty().asList())

    // 从 SavedStateHandle 中获取 "selectedPose" 的 LiveData，即选择的姿势数据
    @JvmField
    val selectedPose = savedStateHandle.getLiveData<String>("selectedPose")

    // 姿势列表的点击监听
    @JvmField
    val server = ItemSelectListener(this)

    /**
     * The current accept job and server socket are kept here so a recreated screen finds and
     * replaces them. The job ends with the screen's view; the socket is also closed in onCleared.
     */
    var acceptJob: Job? = null
    var serverSocket: ServerSocket? = null

    /**
     * Serves TCP 1224 until cancelled or the server socket is closed: handle gets each
     * connection's first byte and the rest of its stream.
     */
    suspend fun acceptConnections(handle: suspend (Int, InputStream) -> Unit) = coroutineScope {
        SocketAcceptLoop(this@CaptureViewModel, handle).run(this)
    }

    override fun onCleared() {
        super.onCleared()
        // A failure to close is only logged, so clearing always finishes. A null socket is
        // skipped.
        try {
            serverSocket?.close()
        } catch (e: Exception) {
            LogUtil.d(e)
        }
    }
}
