/*
 * Hosts the live camera picture inside a ConstraintLayout and owns the CameraX state behind it:
 * camera selector, current use-case array, aspect ratio and flash mode. Setting frontCamera or
 * photoRatio rebuilds the use cases and layout and then calls bindCameraProvider, which unbinds
 * everything and binds the current use cases plus one preview per output surface. Photo or video
 * mode is never stored; it is read from whether useCases holds a VideoCapture. Permission overlays
 * are swapped in by updatePermissionViews on resume and after each rebuild. The setters run in
 * init depend on useCases already being filled.
 */
package com.ralveza.camera.widget

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCapture.FLASH_MODE_OFF
import androidx.camera.core.Preview as CameraPreview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.welsalia.common.widget.CommonClickListener
import com.welsalia.permission.PermissionHelper
import com.dalvedor.picturesofthecamera.module.repair.ActionClickListener
import com.ralveza.camera.R
import kotlinx.coroutines.delay
import java.io.File
import java.util.concurrent.Executor

/**
 * 相机预览控件
 */
@SuppressLint("RestrictedApi", "UnsafeOptInUsageError")
class Preview @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /** 前置或者后置摄像头. */
    var frontCamera = false
        set(value) {
            field = value
            // The selector changes before any rebinding below, so the new binding opens the chosen
            // camera.
            cameraSelector =
                if (value) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA

            // Video mode stays video. The ratio is forced to 16:9 before useCaseProvider runs, so
            // its ImageCapture is built at 16:9 too. Photo mode rebuilds through applyPhotoRatio
            // instead.
            if (hasVideoCapture()) {
                aspectRatio = AspectRatio.RATIO_16_9
                useCases =
                    useCaseProvider()
                (previewView.layoutParams as LayoutParams).apply {
                    dimensionRatio = "9:16"
                    previewView.layoutParams = this
                }
                bindCameraProvider()
                // The torch is switched off after the rebuild, on the new VideoCapture's camera.
                flashMode = FLASH_MODE_OFF
                updatePermissionViews()
                stateListeners.forEach {
                    it.inverseCamera()
                }
            } else {
                applyPhotoRatio()
            }
        }

    /** 预览view. */
    fun getPreview() = previewView

    /** 拍摄倒计时效果. */
    var captureDelay: CountdownViewPool? = null

    /** 闪光灯模式. */
    var flashMode = FLASH_MODE_OFF
        set(value) {
            field = value
            // Each branch needs the matching use case in useCases, because first throws
            // NoSuchElementException otherwise. In video mode any value other than FLASH_MODE_OFF
            // lights the torch; for example FLASH_MODE_AUTO turns it on.
            if (hasVideoCapture()) {
                val videoCapture: VideoCapture<Recorder> =
                    useCases.first { it is VideoCapture<*> } as VideoCapture<Recorder>
                videoCapture.camera?.cameraControl?.enableTorch(value != FLASH_MODE_OFF)
            } else {
                val imageCapture: ImageCapture =
                    useCases.first { it is ImageCapture } as ImageCapture
                // 3 为手电筒常亮模式，不设置给 ImageCapture
                imageCapture.camera?.cameraControl?.enableTorch(value == 3)

                if (value != 3) {
                    imageCapture.setFlashMode(value)
                }
            }
        }

    /** 照片比例. */
    var aspectRatio = AspectRatio.RATIO_4_3
        set(value) {
            field = value
            // The layout change is posted and so lands later. Listeners are notified right away,
            // before it is applied.
            post {
                // 按比例刷新预览布局
                (previewView.layoutParams as LayoutParams).apply {
                    // The ratio is width:height. With a 1080 px width, "3:4" gives a height of
                    // 1440 and "9:16" a height of 1920.
                    dimensionRatio = if (value == AspectRatio.RATIO_4_3) "3:4" else "9:16"
                    previewView.layoutParams = this
                }
            }
            stateListeners.forEach {
                it.aspectRatioChanged()
            }
        }

    /** 拍照像素比例,0-3:4,其他9:16. */
    var photoRatio = AspectRatio.RATIO_4_3
        set(value) {
            // Every assignment, even of the same value, goes through applyPhotoRatio. That leaves
            // video mode, rebuilds the photo use case and rebinds the camera.
            field = value
            applyPhotoRatio()
        }

    /** 顶部导航栏. */
    var toolbar: Toolbar? = null

    /** 前置闪光灯. */
    var enableFlashOnFront = true

    /** 照片没有获取到权限时显示的view. */
    var photoPermissionView: View

    /** 视频没有获取到相机权限时显示的view. */
    var videoPermissionView: View

    /** 视频没有获取到录音权限时显示的view. */
    var videoAudioPermissionView: View

    private val toolbarController: CameraMenuPopup = CameraMenuPopup(this)

    /**
     * Video-mode set: a new ImageCapture at the current aspectRatio plus a VideoCapture recording
     * at HD. Each call builds fresh instances.
     */
    val useCaseProvider: () -> Array<UseCase> = {
        arrayOf(
            photoUseCaseProvider().get(0), VideoCapture.withOutput(
                Recorder.Builder()
                    .setQualitySelector(QualitySelector.from(Quality.HD)).build()
            )
        )
    }
    /**
     * Reads aspectRatio at call time, so the ratio must be set before this is invoked.
     */
    val photoUseCaseProvider: () -> Array<UseCase> = {
        arrayOf(
            ImageCapture.Builder().setTargetAspectRatio(this.aspectRatio).build()
        )
    }

    /** 主线程执行器. */
    private val mainExecutor: Executor = ContextCompat.getMainExecutor(context)

    /** 显示相机实时画面的view (PreviewView 或 TextureView). */
    private val previewView: View

    /**
     * Selector showing which camera is selected (front or back)
     *
     * See CameraSelector for details.
     */
    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    /** 当前使用的用例. */
    internal var useCases: Array<UseCase> = photoUseCaseProvider()

    /** Surfaces that also get the camera's frames, such as a video encoder's input. */
    val extraSurfaces = arrayListOf<Surface>()

    /** 照片界面状态监听. */
    private val stateListeners = arrayListOf<PreviewStateListener>()

    /**
     * Properties declared above are initialised before this block. useCases therefore already
     * holds an ImageCapture when the setters below use it.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.Preview, defStyleAttr, defStyleRes)

        // A TextureView has no surface provider, so in that mode camera frames reach only
        // extraSurfaces.
        previewView = if (array.getBoolean(R.styleable.Preview_use_texture_preview, false)) {
            TextureView(context, attrs)
        } else {
            PreviewView(context, attrs)
        }
        // A height of 0 means match-constraint, so the dimensionRatio set later derives the height
        // from the full width.
        addView(previewView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0).apply {
            topToTop = LayoutParams.PARENT_ID
        })

        // The overlays are inflated without a parent and attached only by updatePermissionViews.
        photoPermissionView =
            LayoutInflater.from(context).inflate(array.getResourceId(R.styleable.Preview_photoPermissionView, R.layout.camera_view_photo_permission), null)
        videoPermissionView =
            LayoutInflater.from(context).inflate(array.getResourceId(R.styleable.Preview_videoPermissionView, R.layout.camera_view_video_permission), null)
        videoAudioPermissionView =
            LayoutInflater.from(context).inflate(array.getResourceId(R.styleable.Preview_videoAudioPermissionView, R.layout.camera_view_video_audio_permission), null)


        // flashMode is applied to the photo use cases built at field init; photoRatio applies it
        // again to the ones that replace them.
        flashMode = array.getInt(R.styleable.Preview_flashMode, flashMode)
        // Triggers applyPhotoRatio, which rebinds the camera and refreshes the overlays.
        photoRatio = array.getInt(R.styleable.Preview_photoRatio, photoRatio)
        // The setter runs even for the default false. In photo mode it calls applyPhotoRatio again
        // and rebinds a second time.
        frontCamera = array.getBoolean(R.styleable.Preview_isFrontCamera, frontCamera)
        // None of the setters above read this; it only matters when a capture starts.
        enableFlashOnFront =
            array.getBoolean(R.styleable.Preview_isEnableFlashOnFront, enableFlashOnFront)

        array.recycle()

        // Only a LifecycleOwner context gets this observer, which rechecks the overlays on every
        // resume.
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)

                    updatePermissionViews()
                }
            })
        }

    }

    fun setSupportToolbar(toolbar: Toolbar) {
        this.toolbar = toolbar
        toolbar.apply {
            setOnMenuItemClickListener(
                ToolbarMenuClickListener(
                    toolbarController,
                    this
                )
            )
            // Item views can be absent at this point, and a missing one is skipped.
            for (i in 0 until menu.size()) {
                findViewById<View>(menu.getItem(i).itemId)?.setBackgroundResource(android.R.color.transparent)
            }

            // getNavButtonView is not public API, so it is called through reflection to clear the
            // navigation button's background.
            val getNavButtonView = Toolbar::class.java.getDeclaredMethod("getNavButtonView").apply {
                isAccessible = true
            }
            (getNavButtonView(this) as View).setBackgroundResource(0)
        }
    }

    /**
     * 重置屏幕亮度.
     */
    fun dismissBrightnessOverlay(brightnessView: Pair<Int, View>?) {
        // The first value is a 0–255 brightness, or -1 to leave the window brightness alone; for
        // example 128 becomes 128/255 ≈ 0.50. The overlay view is removed every time, so each pair
        // should come here once.
        if (brightnessView != null) {
            if (brightnessView.first != -1) {
                val brightness = brightnessView.first
                findActivity<Activity>()?.window?.apply {
                    attributes = attributes.apply {
                        screenBrightness = brightness / 255f
                    }
                }
            }

            val windowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.removeView(brightnessView.second)
        }
    }

    /**
     * Asks for one permission per call: camera first, and only once that is held, storage.
     * Granting camera just refreshes the overlays. Granting storage runs a CaptureLaunchAction
     * built from this view and the result. Without a FragmentActivity it returns without asking.
     */
    fun requestPermission(result: CaptureResult) {
        val activity: FragmentActivity
        val permissionName: String
        val permissionDescription: String
        val permissionDeniedToast: String
        val onGranted: () -> Unit

        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.CAMERA) != PermissionChecker.PERMISSION_GRANTED) {
            activity = findActivity<FragmentActivity>() ?: return
            permissionName = Manifest.permission.CAMERA
            permissionDescription = context.getString(R.string.permission_desc_camera)
            permissionDeniedToast = context.getString(R.string.permission_denied_camera_toast)
            onGranted = PermissionRefreshCallbackF(this)
        } else {
            activity = findActivity<FragmentActivity>() ?: return
            permissionName = Manifest.permission.WRITE_EXTERNAL_STORAGE
            permissionDescription = context.getString(R.string.permission_desc_photo_storage)
            permissionDeniedToast = context.getString(R.string.permission_denied_storage_toast)
            onGranted = CaptureLaunchAction(this, result, null)
        }

        PermissionHelper.requestPermissionFromActivity(
            activity,
            permissionName,
            permissionDescription,
            permissionDeniedToast,
            onGranted
        )
    }

    private companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Walks the ContextWrapper chain and returns its first Activity, or null. The cast to T is
     * unchecked, so an Activity of another type is not filtered out here.
     */
    fun <T : Activity> findActivity(): T? {
        var context = context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context as T?
            }
            context = context.baseContext
        }
        return null
    }

    /**
     * 权限布局更新.
     */
    fun updatePermissionViews() {
        // All three overlays are removed first, so at most one is shown after the refresh.
        removeView(videoPermissionView)
        removeView(videoAudioPermissionView)
        removeView(photoPermissionView)
        videoPermissionView.setOnClickListener(ActionClickListener(
            this,
            1
        ))
        videoAudioPermissionView.setOnClickListener(CommonClickListener(
            this,
            1
        ))
        photoPermissionView.setOnClickListener(PermissionClickListener(this))
        val layoutParams: LayoutParams =
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.startToStart = LayoutParams.PARENT_ID
        layoutParams.topToTop = LayoutParams.PARENT_ID
        layoutParams.bottomToBottom = LayoutParams.PARENT_ID
        layoutParams.endToEnd = LayoutParams.PARENT_ID
        // In the layout editor the photo overlay is always shown, without any permission check.
        if (isInEditMode) {
            addView(photoPermissionView, layoutParams)
            return
        }
        val targetView: View?
        if (hasVideoCapture()) {
            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.CAMERA) == PermissionChecker.PERMISSION_DENIED) {
                // Every overlay was just removed from this layout, so a non-null parent means
                // another container holds it. In that case nothing is added.
                if (videoPermissionView.parent == null) {
                    targetView = videoPermissionView
                } else {
                    return
                }
            } else if (PermissionChecker.checkSelfPermission(
                    context,
                    Manifest.permission.RECORD_AUDIO
                ) == PermissionChecker.PERMISSION_DENIED
            ) {
                if (videoAudioPermissionView.parent == null) {
                    targetView = videoAudioPermissionView
                } else {
                    return
                }
            } else {
                targetView = null
            }
        } else {
            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.CAMERA) == PermissionChecker.PERMISSION_DENIED) {
                if (photoPermissionView.parent == null) {
                    targetView = photoPermissionView
                } else {
                    return
                }
            } else {
                targetView = null
            }
        }
        targetView?.run {
            addView(this, layoutParams)
        }
    }

    /**
     * The mode is derived from the use cases rather than stored.
     */
    fun hasVideoCapture(): Boolean = useCases.any { it is VideoCapture<*> }

    /**
     * BindCameraProvider.
     *
     * 把相机的生命周期和app的生命周期管理起来.
     */
    fun bindCameraProvider() {
        // preview rendering is disabled in edit mode
        if (isInEditMode) {
            return
        }

        // getInstance returns a future, and binding happens in its listener on the main executor.
        val cameraProviderFuture =
            ProcessCameraProvider.getInstance(context)
        // Listener is executed in main thread
        cameraProviderFuture.addListener({
            try {
                // get does not block here because the listener runs once the future is done; it
                // throws when CameraX could not start, which is logged like a binding failure.
                val cameraProvider = cameraProviderFuture.get()

                // cameraProvider 解绑所有use case
                cameraProvider.unbindAll()

                // bind use case with lifecycle: tied with lifecycle of the app
                val lifecycleOwner = context as? LifecycleOwner ?: context as FragmentActivity
                // The preview view and every extra surface each get a preview output.
                val outputs = listOfNotNull((previewView as? PreviewView)?.surfaceProvider) +
                    extraSurfaces.map { surface ->
                        CameraPreview.SurfaceProvider { it.provideSurface(surface, mainExecutor) {} }
                    }
                // Builds one CameraPreview per output, each at the current aspectRatio. A
                // PreviewView with two extra surfaces gives three previews; a TextureView with
                // none gives zero. extraSurfaces is read only here, so changes take effect on the
                // next bind.
                val previews = outputs.map { CameraPreview.Builder().setTargetAspectRatio(aspectRatio).build().apply { setSurfaceProvider(it) } }
                // A context that is neither LifecycleOwner nor FragmentActivity makes the owner
                // cast throw. That, like any exception from bindToLifecycle, ends in the catch
                // below.
                cameraProvider.bindToLifecycle(
                    lifecycleOwner,
                    cameraSelector,
                    *useCases,
                    *previews.toTypedArray()
                )
            } catch (exc: Exception) {
                // Failures are only logged. If unbindAll already ran, the camera is left with no
                // bound use cases.
                Log.e("Preview", "Use case binding failed", exc)
            }
        }, mainExecutor)
    }

    /**
     * 倒计时.
     */
    suspend fun playCountdown() {
        val captureDelay = this.captureDelay
        // No countdown runs without a pool, with an empty one, or in video mode.
        if (captureDelay == null || captureDelay.size() == ZERO_VALUE || hasVideoCapture()) {
            return
        }
        // The tag marks a running countdown. A second call returns here, and captureCoroutine
        // reads the same tag to skip its capture.
        if (getTag(R.id.key_tag_on_count_down) != null) {
            return
        }
        setTag(R.id.key_tag_on_count_down, Any())

        // The mark is cleared however the countdown ends, cancelled included.
        try {
            // Counts down from size to 1. With size 3, the views for 3, 2 and 1 appear one second
            // apart, about three seconds in all.
            repeat(captureDelay.size()) {
                val view: View = captureDelay.createView(captureDelay.size() - it, context).apply {
                    addView(
                        this, LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            startToStart = LayoutParams.PARENT_ID
                            topToTop = LayoutParams.PARENT_ID
                            bottomToBottom = LayoutParams.PARENT_ID
                            endToEnd = LayoutParams.PARENT_ID
                        }
                    )
                }
                val animationSet = AnimationSet(true).apply {
                    addAnimation(
                        ScaleAnimation(
                            1f, 1.5f, 1f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f
                        )
                    )
                    addAnimation(AlphaAnimation(1f, 0.2f))

                    // The 900 ms animation ends before the 1000 ms step, so each number is removed
                    // before the next one is added. fillAfter holds the faded frame until then.
                    duration = 900
                    fillAfter = true
                    setAnimationListener(RemoveViewOnAnimationEnd(this@Preview, view))
                }
                view.startAnimation(animationSet)

                // The delay is cancellable, and cancellation still passes through the finally
                // below.
                delay(1000)
            }
        } finally {
            setTag(R.id.key_tag_on_count_down, null)
        }
    }

    /**
     * 应用拍照比例.
     */
    fun applyPhotoRatio() {
        // The ratio is set first because photoUseCaseProvider reads it when it builds the new
        // ImageCapture.
        aspectRatio = photoRatio
        useCases = photoUseCaseProvider()
        // The new ImageCapture takes the chosen flash mode.
        flashMode = flashMode

        (previewView.layoutParams as LayoutParams).apply {
            // The layout is applied here at once, and the aspectRatio setter has already posted
            // the same ratio again.
            dimensionRatio = if (photoRatio == AspectRatio.RATIO_4_3) {
                "3:4"
            } else {
                "9:16"
            }
            previewView.layoutParams = this
        }
        bindCameraProvider()
        updatePermissionViews()
        // Listeners get inverseCamera after every photo-ratio change, not only after a camera
        // switch.
        stateListeners.forEach {
            it.inverseCamera()
        }
    }

}
