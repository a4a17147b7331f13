package com.dalvedor.picturesofthecamera.module.repair

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dalvedor.picturesofthecamera.module.base.MYBaseViewModel

class RepairPrepareViewModel(app: Application, savedStateHandle: SavedStateHandle) : MYBaseViewModel(app) {

    /** The image to repair, as the home page picked it. */
    @JvmField
    val selectedImageUri: MutableLiveData<Uri> = savedStateHandle.getLiveData(IMAGE)

    companion object {
        const val IMAGE = "image"
    }
}
