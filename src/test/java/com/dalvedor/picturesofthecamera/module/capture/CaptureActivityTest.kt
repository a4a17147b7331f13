package com.dalvedor.picturesofthecamera.module.capture

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaFormat
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pGroup
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dalvedor.picturesofthecamera.R
import com.rainy.dialog.CommonBindDialog
import com.welsalia.modulecommon.base.FragmentAttachActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.ByteBuffer

/**
 * RecordingWifiP2pManager logs the manager calls by name into calls and answers peer requests from
 * peers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWifiP2pManager::class, SurfaceMediaCodec::class])
class CaptureActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<FragmentAttachActivity>
    private val host get() = controller.get()
    /**
     * CaptureActivity is a fragment here, the host's first one.
     */
    private val page get() = host.supportFragmentManager.fragments.first() as CaptureActivity
    private val vm get() = page.viewModel
    private val jpeg = byteArrayOf(-1, -40, 1, 2, 3, -1, -39)

    @Before
    fun openPage() {
        // calls outlives each test, so it is cleared before each.
        RecordingWifiP2pManager.calls.clear()
        // Copies input to output unchanged, with 65,536-byte buffers each way; registered both
        // ways so an AVC encoder and decoder exist.
        val codec = ShadowMediaCodec.CodecConfig(65_536, 65_536) { input, output -> output.put(input) }
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, codec)
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_AVC, codec)
        // Granted before the page is created, so any check at start sees it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val intent = Intent(app, FragmentAttachActivity::class.java)
            .putExtra(FragmentAttachActivity.FRAGMENT_CLASS, CaptureActivity::class.java.name)
        controller = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup()
        idle()
    }

    @After
    fun closePage() {
        controller.pause().stop().destroy()
        // ShadowMediaCodec's registrations are static, so they are cleared after each test.
        ShadowMediaCodec.clearCodecs()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(id: Int) {
        host.findViewById<View>(id)!!.performClick()
        idle()
    }

    /**
     * The address ends in the name's length: "Phone B" has 7 letters, so 02:00:00:00:00:07.
     */
    private fun device(name: String) = WifiP2pDevice().apply { deviceName = name; deviceAddress = "02:00:00:00:00:0${name.length}" }

    private fun group(owner: Boolean, vararg clients: WifiP2pDevice) = WifiP2pGroup().apply {
        setIsGroupOwner(owner)
        setOwner(device("Owner"))
        clients.forEach { addClient(it) }
    }

    /** Waits on the main looper until done, for work on other threads. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // Allows 5 s, checking every 20 ms and running main-looper work between checks.
        val deadline = System.currentTimeMillis() + 5000
        while (!done()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            idle()
        }
    }

    /**
     * Each array is written in order on one connection to port 1224.
     */
    private fun send(vararg bytes: ByteArray) = Socket("127.0.0.1", 1224).use { s -> bytes.forEach { s.getOutputStream().write(it) } }

    @Test
    fun buttonsReachTheWifiP2pManager() {
        click(R.id.button_build)
        // The order matters: any old group is removed before the new one is created.
        assertEquals(listOf("removeGroup", "createGroup"), RecordingWifiP2pManager.calls)
        RecordingWifiP2pManager.calls.clear()
        click(R.id.button_exit)
        assertEquals(listOf("cancelConnect", "stopPeerDiscovery", "removeGroup"), RecordingWifiP2pManager.calls)
    }

    @Test
    fun peersFillTheJoinDialogAndATapConnects() {
        click(R.id.button_search)
        // Discovery starts, then any group is removed, in that order.
        assertEquals(listOf("discoverPeers", "removeGroup"), RecordingWifiP2pManager.calls)
        val dialog = page.childFragmentManager.fragments.single() as CommonBindDialog<*>

        RecordingWifiP2pManager.peers = listOf(device("Phone B"))
        // The broadcast makes the page ask for peers, which the shadow answers from peers.
        app.sendBroadcast(Intent(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION))
        idle()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.deviceList)!!
        // The list fills off the main thread, so one idle is not enough.
        waitFor("peer row") { list.adapter?.itemCount == 1 }
        // Detached from any window, the list lays out no rows until it is measured and laid out by
        // hand.
        list.measure(0, 0)
        list.layout(0, 0, 600, 600)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView as android.widget.TextView
        assertEquals("Phone B", row.text)
        row.performClick()
        idle()
        assertEquals("02:00:00:00:00:07", RecordingWifiP2pManager.connected!!.deviceAddress)
        // Picking a peer connects and closes the dialog.
        assertTrue(page.childFragmentManager.fragments.isEmpty())
    }

    @Test
    fun titleShowsTheGroupState() {
        // Owner with no clients: the waiting title.
        vm.groupInfo.value = group(owner = true)
        idle()
        assertEquals("等待连接", page.topBar!!.titleView!!.text)
        // A client's name follows the connected prefix, and the remote preview shows.
        vm.groupInfo.value = group(owner = true, device("Phone B"))
        idle()
        assertEquals("已连接Phone B", page.topBar!!.titleView!!.text)
        assertEquals(View.VISIBLE, page.binding.remotePreview.visibility)

        // No group clears the title.
        vm.groupInfo.value = null
        idle()
        assertEquals("", page.topBar!!.titleView!!.text)
        // A member needs the owner's address before its group arrives; loopback keeps traffic on
        // this machine.
        vm.connectionInfo.value = WifiP2pInfo().apply { groupOwnerAddress = InetAddress.getLoopbackAddress() }
        vm.groupInfo.value = group(owner = false)
        idle()
        assertEquals("已连接Owner", page.topBar!!.titleView!!.text)
        // the member's camera feeds the encoder
        val firstEncoder = page.binding.preview.extraSurfaces.single()
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.button_pose)!!.visibility)

        // a new group replaces the encoder, and the old one is released
        vm.groupInfo.value = group(owner = false)
        idle()
        // A group reported again, even an equal one, still builds a new encoder.
        assertTrue(page.binding.preview.extraSurfaces.single() !== firstEncoder)
        // Release happens off the main thread, so the test waits for the old surface to turn
        // invalid.
        waitFor("first encoder released") { !firstEncoder.isValid }
    }

    @Test
    fun aRecreatedPageServesTheNextPhotoAndTheOldOneLetsGo() {
        // Kept so that, after recreate, its receiver can be checked as unregistered.
        val old = page
        vm.groupInfo.value = group(owner = true)
        idle()
        waitFor("server socket") { vm.serverSocket != null }
        val oldSocket = vm.serverSocket
        controller.recreate()
        idle()
        assertFalse(shadowOf(app).registeredReceivers.any { it.broadcastReceiver === old.wifiP2p })
        // The recreated page must open a socket of its own, not keep the old one.
        waitFor("new server socket") { vm.serverSocket.let { it != null && it !== oldSocket } }
        // Type byte 0, then the photo: the new page, not the old one, shows the dialog.
        send(byteArrayOf(0), jpeg)
        waitFor("dialog") { page.childFragmentManager.fragments.isNotEmpty() }
    }

    @Test
    fun aSecondSendLoopTakesOverAndTheFirstClosesItsSocket() {
        // Loopback as the owner, so the member connects to this test's server on 1223.
        vm.connectionInfo.value = WifiP2pInfo().apply { groupOwnerAddress = InetAddress.getLoopbackAddress() }
        ServerSocket(1223, 50, InetAddress.getLoopbackAddress()).use { owner ->
            owner.soTimeout = 5000
            val encoder = VideoEncoder()
            runBlocking { page.connectGroupOwnerCoroutine(encoder) }
            val first = owner.accept().apply { soTimeout = 5000 }
            // A second loop on the same encoder must take over from the first.
            runBlocking { page.connectGroupOwnerCoroutine(encoder) }
            val second = owner.accept().apply { soTimeout = 5000 }
            // -1: end of stream, since the page closed the first socket.
            assertEquals(-1, first.getInputStream().read())
            // Three one-byte frames reach only the second connection, in order.
            repeat(3) { encoder.encodedData.put(byteArrayOf(it.toByte())) }
            val frames = ByteArray(3).also { java.io.DataInputStream(second.getInputStream()).readFully(it) }
            assertTrue(frames.contentEquals(byteArrayOf(0, 1, 2)))
            // Otherwise the encode job keeps running after the test.
            encoder.encodeJob!!.cancel()
        }
    }

    @Test
    fun groupGoneFromAndroidTearsThePageDown() {
        val p2p = shadowOf(app.getSystemService(WifiP2pManager::class.java))
        // From here the group comes from Android's own reports, read when the broadcast arrives.
        p2p.setConnectionInfo(page.wifiP2p.channel, WifiP2pInfo())
        fun report(group: WifiP2pGroup?) {
            p2p.setGroupInfo(page.wifiP2p.channel, group)
            app.sendBroadcast(Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION))
            idle()
        }
        report(group(owner = true, device("Phone B")))
        assertEquals("已连接Phone B", page.topBar!!.titleView!!.text)
        waitFor("server socket") { vm.serverSocket != null }

        // A null group tears down: the title is cleared and the server socket closed.
        report(null)
        assertEquals("", page.topBar!!.titleView!!.text)
        assertTrue(vm.serverSocket!!.isClosed)
    }

    @Test
    fun posePickerSelectsAndClears() {
        vm.connectionInfo.value = WifiP2pInfo().apply { groupOwnerAddress = InetAddress.getLoopbackAddress() }
        vm.groupInfo.value = group(owner = false)
        idle()
        // The pose list is loaded once the page is a group member.
        assertEquals(listOf("pose_1.png", "pose_2.png", "pose_3.png"), vm.poseList.value)
        click(R.id.button_pose)
        val dialog = page.childFragmentManager.fragments.single() as CommonBindDialog<*>
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        list.measure(0, 0)
        list.layout(0, 0, 900, 300)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("pose_2.png", vm.selectedPose.value)
        // Tapping the selected pose again clears the selection.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertNull(vm.selectedPose.value)
    }

    @Test
    fun signalByteOnePhotographsAndSendsBack() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        vm.groupInfo.value = group(owner = true)
        idle()
        waitFor("server socket") { vm.serverSocket != null }
        // Byte 1 with nothing after it asks for a capture.
        send(byteArrayOf(1))
        // no camera here: the capture fails, and the member page says so
        waitFor("capture") { ShadowToast.getTextOfLatestToast() == "拍照失败，请稍后再试" }
    }

    @Test
    fun receivedPhotoIsSavedOnlyWhenAsked() {
        // Saved photos are expected under DCIM, in a folder named after the app.
        val dcim = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), app.getString(R.string.app_name))
        vm.groupInfo.value = group(owner = true)
        idle()
        waitFor("server socket") { vm.serverSocket != null }
        // Cancel first, and nothing may be written; then save.
        for (save in listOf(false, true)) {
            send(byteArrayOf(0), jpeg)
            waitFor("dialog") { page.childFragmentManager.fragments.isNotEmpty() }
            val dialog = page.childFragmentManager.fragments.single() as CommonBindDialog<*>
            dialog.requireView().findViewById<View>(if (save) R.id.save else R.id.cancel)!!.performClick()
            idle()
            if (!save) {
                // Writing happens off the main thread, so the test waits a little before checking
                // that nothing appeared.
                Thread.sleep(200)
                idle()
                assertTrue(dcim.listFiles().isNullOrEmpty())
            }
        }
        waitFor("saved photo") { !dcim.listFiles().isNullOrEmpty() }
        // Saved byte for byte as received; single shows that the cancelled photo left no file.
        assertTrue(dcim.listFiles()!!.single().readBytes().contentEquals(jpeg))
        waitFor("toast") { ShadowToast.getTextOfLatestToast() == "文件已保存到$dcim" }
    }

    @Test
    fun sendersWriteWhatTheReceiverReads() {
        val received = java.util.concurrent.LinkedBlockingQueue<Pair<Int, ByteArray>>()
        // The view model's accept loop, on IO, hands each connection's type and stream to the
        // lambda.
        val loop = GlobalScope.launch(Dispatchers.IO) { vm.acceptConnections { type, input -> received.put(type to input.readBytes()) } }
        waitFor("server socket") { vm.serverSocket != null }
        val photo = File.createTempFile("shot", ".jpg").apply { writeBytes(jpeg) }

        kotlinx.coroutines.runBlocking { page.sendFile("127.0.0.1", photo) }
        // sendFile sends type 0 followed by the file's bytes.
        assertEquals(0, received.take().let { assertTrue(it.second.contentEquals(jpeg)); it.first })
        page.sendOverSocket("127.0.0.1", WriteSignalByteAction)
        // The signal sends type 1 with nothing after it.
        assertEquals(1, received.take().let { assertEquals(0, it.second.size); it.first })
        vm.connectionInfo.value = WifiP2pInfo().apply { groupOwnerAddress = InetAddress.getLoopbackAddress() }
        // The handler sends to the owner's address set just before, here loopback.
        PhotoResultHandler(page)(Result.success(null to photo))
        // poll with a 5 s bound instead of take, so a missing send fails the test instead of
        // hanging it.
        val fromHandler = received.poll(5, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals(0, fromHandler.first)
        assertTrue(fromHandler.second.contentEquals(jpeg))
        // Closing the socket ends a blocked accept; cancelling the coroutine alone would not.
        vm.serverSocket!!.close()
        loop.cancel()
    }

    @Test
    fun encodedDatagramsReachTheDecoderAndNameTheSender() {
        // A surface on a detached SurfaceTexture, for the decoder to draw on.
        val decoder = VideoDecoder(android.view.Surface(android.graphics.SurfaceTexture(false)))
        val hostName = MutableLiveData<String?>()
        val loop = GlobalScope.launch(Dispatchers.IO) { decoder.receive(hostName) }
        // One datagram to 1223 from an unbound socket.
        DatagramSocket().use { it.send(DatagramPacket(jpeg, jpeg.size, InetAddress.getLoopbackAddress(), 1223)) }
        // The decoder is expected to report the sender's address once a datagram arrives.
        waitFor("sender's address") { hostName.value == "127.0.0.1" }
        loop.cancel()
        // Closing the socket ends a blocked receive.
        decoder.socket!!.close()
    }
}
