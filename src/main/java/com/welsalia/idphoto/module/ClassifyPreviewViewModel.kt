/*
 * Derives size labels from the "title" saved-state entry, looking the title up in a table of
 * millimetre dimensions.
 */
package com.welsalia.idphoto.module

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.welsalia.base.arch.BaseViewModel

class ClassifyPreviewViewModel(app: Application, savedStateHandle: SavedStateHandle) :
    BaseViewModel(app) {

    val sizeMap: Map<String, Pair<Int, Int>> = mapOf(
        "一寸" to (25 to 35),
        "二寸" to (35 to 49),
        "三寸" to (55 to 84),
        "五寸" to (89 to 127)
    )

    val titleLive = savedStateHandle.getLiveData<String>("title")

    val sizeLabel: LiveData<String> = titleLive.map {
        // A title missing from sizeMap throws here.
        val value = sizeMap[it]!!
        "${value.first}*${value.second}mm"
    }

    val pixelLabel: LiveData<String> = titleLive.map {
        // For "一寸": 25*11.8=295 and 35*11.8=413, giving "295*413px".
        val value = sizeMap[it]!!
        // 毫米换算为像素
        "${(value.first * 11.8).toInt()}*${(value.second * 11.8).toInt()}px"
    }
}
