/*
 * Runs the camera page as a fragment that links two devices over Wi-Fi P2P: one device creates a
 * group, the other joins, and a member registers a VideoEncoder's input surface on the preview and
 * sends to the group owner's address, while a VideoDecoder draws what it receives onto
 * remotePreview. The groupInfo observer drives the state: a null value tears down the encoder,
 * extra surfaces and server socket, a member value replaces the encoder, and any group starts the
 * view model's accept loop feeding capturePreviewCoroutine. onClick dispatches the buttons, gating
 * Wi-Fi actions behind location permission, and saveReceivedPhoto waits on a dialog before copying
 * into DCIM.
 */
package com.dalvedor.picturesofthecamera.module.capture

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.net.wifi.p2p.WifiP2pManager
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.CheckedTextView
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.util.IntentStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.permission.PermissionHelper
import com.dalvedor.picturesofthecamera.R
import com.dalvedor.picturesofthecamera.databinding.ActivityCaptureBinding
import com.dalvedor.picturesofthecamera.module.base.MYBaseFragment
import com.dalvedor.picturesofthecamera.util.CaptureResultHandler
import com.qmuiteam.qmui.R as QMUIR
import com.rainy.dialog.bindDialog
import com.rainy.dialog.buttom.bottomDialog
import display.DensityUtil
import statusbar.StatusBarUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LogUtil
import toast.ToastUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import java.io.OutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.Socket
import kotlin.coroutines.suspendCoroutine

/**
 * The pose toggle built in onViewCreated registers this as its click listener, and the page is
 * also handed to the layout through the page binding variable.
 */
class CaptureActivity : MYBaseFragment<ActivityCaptureBinding, CaptureViewModel>(),
    View.OnClickListener {

    companion object Launcher {
        fun launch(fragmentOrActivity: LifecycleOwner) {
            // The page opens inside FragmentAttachActivity, addressed by this class's name rather
            // than as an activity of its own.
            IntentStarter(fragmentOrActivity).start(
                CaptureActivity::class.java.name,
                FragmentAttachActivity::class.java,
                null
            )
        }
    }

    /** The page's functions, one a button. */
    enum class Function { CREATE_GROUP, JOIN_GROUP, DISCONNECT, CAPTURE }

    /**
     * Created each time remotePreview's texture becomes available.
     */
    private var videoDecoder: VideoDecoder? = null
    /**
     * Replaced on every member groupInfo value, and its input surface is taken off the preview
     * before the replacement.
     */
    private var videoEncoder: VideoEncoder? = null
    override val viewModel: CaptureViewModel by viewModel()

    /**
     * Lazy, so it is built on first use (at the latest by addObserver in onViewCreated) and then
     * survives view recreation while sharing the view model's connection and group holders.
     */
    val wifiP2p by lazy {
        WifiP2p(viewModel.connectionInfo, viewModel.groupInfo, PeerListCallback(this))
    }

    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {

        override fun onSurfaceTextureAvailable(
            surface: SurfaceTexture, width: Int, height: Int
        ) {
            // Wraps the same texture the callback received, giving the decoder a Surface to render
            // into.
            val outputSurface = Surface(binding.remotePreview.surfaceTexture)
            videoDecoder = VideoDecoder(outputSurface).apply {
                decodeJob?.cancel()
                // The job lives in the fragment's lifecycleScope, not the view's, which is why
                // onDestroyView closes the decoder's socket.
                decodeJob = lifecycleScope.launch(Dispatchers.IO) {
                    receive(viewModel.hostName)
                }
            }
        }

        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture, width: Int, height: Int
        ) {
        }

        // Returning true lets TextureView release the SurfaceTexture itself.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit

    }

    // 统一请求定位权限的包装函数
    fun requestLocationThen(onGranted: () -> Unit) {
        
        // Fine location is the permission Android requires for Wi-Fi P2P peer discovery, so each
        // P2P button goes through here.
        PermissionHelper.requestPermissionFromFragment(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION,
            "为了使用帮拍功能，查找附近的其它手机来作为你的摄影师，请允许使用位置权限",
            "您拒绝了授予位置权限，帮拍功能不可用",
            onGranted
        )
    }

    // 连接对方 1224 端口并写入数据，异常只记录日志
    fun sendOverSocket(host: String?, write: (OutputStream) -> Unit) {
        // use closes the buffered stream before the socket, flushing buffered bytes first; write
        // must finish its writing inside the lambda, and the connect blocks, so callers stay off
        // the main thread.
        try {
            Socket(host, 1224).use {
                it.getOutputStream().buffered().use { stream -> write(stream) }
            }
        } catch (e: Exception) {
            LogUtil.e(e)
        }
    }

    // 接收的照片先写入缓存文件，对话框确认后复制到相册目录
    suspend fun saveReceivedPhoto(input: InputStream) {
        // Falls back to internal cache when external storage is unavailable; the fixed name means
        // each received photo replaces the previous cached one.
        val file = File(
            requireContext().externalCacheDir ?: requireContext().cacheDir,
            "cacheReceive.jpg"
        )
        // The whole input is copied before the dialog appears; the input stream is not closed
        // here.
        FileOutputStream(file).buffered().use { input.copyTo(it) }
        // Suspends until the dialog resumes the continuation. Every cancel path is turned off so
        // the dialog cannot be dismissed without resuming it. The dialog shows on the main thread.
        val save = withContext(Dispatchers.Main) {
            suspendCoroutine<Boolean> { continuation ->
                bindDialog(ReceiveCaptureDialogBinder(this@CaptureActivity, file, continuation)).apply {
                    isCancelable = false
                    setOutsideCancelable(false)
                    setBackCancelable(false)
                }.show(this@CaptureActivity)
            }
        }
        // When declined, the cache file just stays until the next reception overwrites it.
        if (save) {
            val dir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                requireContext().getString(R.string.app_name)
            )
            // A millisecond timestamp keeps saves apart; copyTo creates the missing app folder but
            // throws if the target already exists.
            val target = File(dir, "${System.currentTimeMillis()}.jpg")
            file.copyTo(target)
            // Scanning makes the new file visible to gallery apps.
            MediaScannerConnection.scanFile(requireContext(), arrayOf(target.toString()), null, null)
            // Toasts need the main thread, while this function may run on IO.
            withContext(Dispatchers.Main) { ToastUtil.showToast(this@CaptureActivity, "文件已保存到$dir") }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Opens the join dialog, starts peer discovery and leaves any group this device is in;
            // listeners are null, so outcomes are not checked.
            R.id.button_search -> requestLocationThen {
                bindDialog(JoinGroupDialogBinder(this@CaptureActivity)).show(this@CaptureActivity)

                wifiP2p.manager.discoverPeers(wifiP2p.channel, null)
                wifiP2p.manager.removeGroup(wifiP2p.channel, null)
            }

            R.id.button_exit -> requestLocationThen { wifiP2p.disconnect() }

            R.id.button_build -> requestLocationThen {
                // An existing group is removed before a new one is created, so this device becomes
                // the owner of the new group; the group is created once the removal has answered.
                wifiP2p.manager.removeGroup(wifiP2p.channel, object : WifiP2pManager.ActionListener {
                    // createGroup's listener is null, so success of the creation itself is not
                    // observed.
                    override fun onSuccess() = wifiP2p.manager.createGroup(wifiP2p.channel, null)
                    // Failure, for example when there was no group to remove, still goes on to
                    // create the group.
                    override fun onFailure(reason: Int) = onSuccess()
                })
            }

            // The toggle is checked while the dialog shows and ViewUncheckAction unchecks it on
            // dismiss; the cast holds because only the top-bar CheckedTextView carries this id.
            R.id.button_pose -> {
                bottomDialog {
                    layoutId = R.layout.dialog_capture_pose
                    setAction(CapturePoseDialogAction(this@bottomDialog, this@CaptureActivity))
                }.apply {
                    onDismiss(ViewUncheckAction(v))
                }.show(this)
                (v as CheckedTextView).isChecked = true
            }

            // The group owner counts down and sends the signal byte 1 to the connected device to
            // trigger a remote shot; a member shoots locally. With no group at all, the photo is handled
            // locally.
            R.id.button_camera -> viewModel.groupInfo.value?.run {
                if (isGroupOwner) {
                    val hostName = viewModel.hostName.value
                    // No client address known yet; the toast is shown and return leaves onClick
                    // without shooting.
                    if (hostName.isNullOrEmpty()) {
                        ToastUtil.showToast(
                            this@CaptureActivity, "暂未与摄影师设备连接，请重新邀请摄影师加入"
                        ); return
                    }
                    // IO because the signal goes over a socket.
                    lifecycleScope.launch(Dispatchers.IO) {
                        sendCaptureSignalCoroutine(hostName, v)
                    }
                } else binding.preview.requestPermission(PhotoResultHandler(this@CaptureActivity))
            } ?: binding.preview.requestPermission(CaptureResultHandler(binding.preview))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The decode job outlives the view in the fragment scope, so its socket is closed when the
        // view goes away.
        videoDecoder?.socket?.close()
        // Likewise the accept loop of this view; the next view starts a new one.
        viewModel.serverSocket?.close()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置状态栏颜色为黑色
        StatusBarUtil.setup(requireActivity())
        // Set after StatusBarUtil.setup so black is the colour that remains.
        requireActivity().window.statusBarColor = Color.BLACK

        binding.run {
            page = this@CaptureActivity
            vm = viewModel
            // Ties the layout's LiveData bindings to the view, not the fragment.
            lifecycleOwner = viewLifecycleOwner
        }

        topBar?.run {
            setBackgroundColor(Color.BLACK)
            setTitle("")
            titleView?.setTextColor(Color.WHITE)

            val button = findViewById<ImageButton>(QMUIR.id.qmui_topbar_item_left_back)
            button?.setImageResource(R.drawable.arrow_white)
            setBottomDividerAlpha(0)
            (CheckedTextView(requireContext()).apply {
                layoutParams =
                    RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                        addRule(RelativeLayout.CENTER_VERTICAL)
                        // 10 dp converted with the application Context from Koin.
                        rightMargin = DensityUtil.dp2px(10, GlobalContext.get().get<Context>())
                    }
                setBackgroundResource(R.drawable.checktext_orientation)
                setOnClickListener(this@CaptureActivity)
                visibility = View.GONE
            }).run {
                // Giving it R.id.button_pose is what lets onClick and the observer find it.
                addRightView(
                    this,
                    R.id.button_pose,
                    layoutParams as? RelativeLayout.LayoutParams ?: RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                )
            }
        }

        viewModel.groupInfo.observe(viewLifecycleOwner) {
            // Only a group member sees the pose toggle; owners and ungrouped devices hide it.
            view?.findViewById<View>(R.id.button_pose)?.visibility =
                if (it != null && !it.isGroupOwner) View.VISIBLE
                else View.GONE
            // Leaving a group: stop encoding, stop drawing into encoder surfaces, restore the
            // photo aspect ratio and close the server socket, logging any close error.
            if (it == null) {
                topBar?.setTitle("")
                videoEncoder?.encodeJob?.cancel()
                binding.remotePreview.visibility = View.GONE
                binding.preview.run {
                    extraSurfaces.clear()
                    applyPhotoRatio()
                }
                try {
                    viewModel.serverSocket?.close()
                } catch (e: Exception) {
                    LogUtil.e(e)
                }
            } else {
                if (it.isGroupOwner) {
                    // Only the first client is shown; until one arrives the title reads waiting
                    // and remotePreview stays hidden.
                    it.clientList.firstOrNull()?.apply {
                        topBar?.setTitle("已连接$deviceName")
                        binding.remotePreview.visibility = View.VISIBLE
                    } ?: run {
                        topBar?.setTitle("等待连接")
                    }
                } else {
                    topBar?.setTitle("已连接${it.owner.deviceName}")

                    binding.preview.run {
                        // The old encoder's surface is removed first so the preview stops feeding
                        // an encoder about to be replaced.
                        val previousSurface: Surface? = videoEncoder?.inputSurface
                        if (previousSurface != null) {
                            extraSurfaces.remove(previousSurface)
                        }

                        // The new surface is added at most once before bindCameraProvider runs.
                        val encoder = VideoEncoder().apply {
                            inputSurface.also { surface ->
                                if (!extraSurfaces.contains(surface)) {
                                    extraSurfaces.add(surface)
                                }
                                bindCameraProvider()
                            }
                        }

                        // The previous encoder's send job stops, which releases its codec and socket.
                        videoEncoder?.encodeJob?.cancel()
                        encoder.encodeJob = lifecycleScope.launch(Dispatchers.IO) {
                            // Sends to the group owner's address, which is null while
                            // connectionInfo has no value.
                            encoder.send(viewModel.connectionInfo.value?.groupOwnerAddress)
                        }
                        // Stored only after its job starts, so the next replacement can cancel it.
                        videoEncoder = encoder
                    }

                }
                viewModel.run {
                    // A new accept loop starts only when none is running. The old server socket is
                    // closed first so the new one can bind. The loop belongs to this view, so a
                    // recreated page starts its own.
                    if (acceptJob == null || !acceptJob!!.isActive) {
                        acceptJob?.cancel()
                        try {
                            serverSocket?.close()
                        } catch (e: Exception) {
                            LogUtil.e(e)
                        }
                        acceptJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            // Each accepted item arrives as a type and an input stream and is
                            // handed to capturePreviewCoroutine.
                            acceptConnections { type, input -> capturePreviewCoroutine(type, input) }
                        }
                    }
                }
            }

        }

        // Observes the fragment lifecycle; re-adding the same observer on a later view is ignored
        // by LifecycleRegistry.
        lifecycle.addObserver(wifiP2p)
        binding.remotePreview.surfaceTextureListener = surfaceTextureListener
    }
}
