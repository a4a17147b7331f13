/*
 * Main screen that sends each tap on its home buttons to a feature: capture, ID photo, AI repair,
 * album, profile, or the side drawer. onClick looks up the tapped view's id and starts the
 * matching page. Capture first needs fine location; without it, a dialog is shown whose allow
 * button hands the permission request to PermissionRequestClickListener. The shared binding
 * carries the view model, the preview and the drawer, and onStart re-applies the preview's photo
 * ratio.
 */
package com.dalvedor.picturesofthecamera.module.main

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.topon.TopOnHelper
import com.welsalia.idphoto.module.IdPhotoActivity
import com.dalvedor.picturesofthecamera.R
import com.dalvedor.picturesofthecamera.databinding.ActivityMainBinding
import com.dalvedor.picturesofthecamera.databinding.DialogUseClassBinding
import com.dalvedor.picturesofthecamera.module.capture.CaptureActivity
import com.dalvedor.picturesofthecamera.module.mine.MineFragment
import com.dalvedor.picturesofthecamera.module.repair.RepairHomeActivity
import com.dalvedor.picturesofthecamera.util.CaptureResultHandler
import com.rainy.dialog.bindDialog
import com.ralveza.camera.widget.Preview
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.PermissionChecker
import permissions.PermissionLists

/**
 * 主页面
 */
class MainActivity :
    AhzyMainActivity<ActivityMainBinding>(),
    View.OnClickListener {

    /**
     * Resolved lazily through Koin on first access, so it must not be read before the activity is
     * attached.
     */
    private val mainViewModel by viewModel<MainViewModel>()

    /**
     * Returning the same instance lets the base activity work with the view model that the layout
     * is bound to.
     */
    override fun getViewModel(): BaseViewModel = mainViewModel

    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = Color.BLACK
        // Without a lifecycle owner, LiveData read by the bound layout would not update the views.
        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = mainViewModel
        // Exposes the activity to the layout as `page`; the activity also implements
        // View.OnClickListener.
        mViewBinding.page = this
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_capture -> {
                // Only ACCESS_FINE_LOCATION is checked; if it is granted, capture opens with no
                // dialog.
                if (PermissionChecker.isGranted(
                        this,
                        PermissionLists.asList(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                            ),
                        ),
                    )
                ) {
                    CaptureActivity.launch(this)
                } else {
                    // ask for the location permission before opening the capture page
                    bindDialog<DialogUseClassBinding> {
                        layoutId = R.layout.dialog_use_class
                        // `this` is the dialog being built, so the listener can both request the
                        // permission and dismiss the dialog.
                        setCallBack { viewBinding, _ ->
                            viewBinding.allow.setOnClickListener(
                                PermissionRequestClickListener(
                                    this
                                )
                            )
                        }
                    }.show(this)
                }
            }

            R.id.iv_menu -> {
                // Opening the drawer is passed as the callback of the ad call instead of being run
                // directly.
                TopOnHelper.showAd(this, "show_ad_open_drawer") {
                    mViewBinding.drawerLayout.openDrawer(GravityCompat.START)
                }
            }

            R.id.iv_id_photo -> {
                IdPhotoActivity.launch(this)
            }

            R.id.iv_ai_repair -> {
                RepairHomeActivity.launch(this)
            }

            R.id.iv_album -> {
                val preview = mViewBinding.preview
                // The handler wraps the same preview that makes the request, so results come back
                // to that view.
                preview.requestPermission(CaptureResultHandler(preview))
            }

            R.id.iv_mine -> {
                MineFragment.launch(this)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the ratio is set again each time the screen returns to the
        // foreground.
        mViewBinding.preview.applyPhotoRatio()
    }

    companion object
}
