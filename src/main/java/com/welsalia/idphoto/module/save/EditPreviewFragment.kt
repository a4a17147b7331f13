/*
 * Shows the photo whose URI arrives in the host activity's intent, and adds a save button to the
 * top bar that copies the file behind that URI into a public DCIM subfolder named after the app.
 * The URI is read once in onViewCreated and captured by the button's click listener, so savePhoto
 * works on the same photo that is on screen. EditPreviewViewModel has no members of its own.
 */
package com.welsalia.idphoto.module.save

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.Environment
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.welsalia.base.arch.BaseVMFragment
import com.dalvedor.picturesofthecamera.R
import com.welsalia.idphoto.databinding.FragmentEditPreviewBinding
import display.DensityUtil
import java.io.File
import toast.ToastUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditPreviewFragment : BaseVMFragment<FragmentEditPreviewBinding, EditPreviewViewModel>() {

    override val viewModel: EditPreviewViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The photo LoadFragment handed over, as the data of its "imageData" intent.
        val photo = requireActivity().intent.getParcelableExtra<Intent>("imageData")?.data
        binding.imgHead.setImageURI(photo)

        // topBar is nullable, so without one neither the title nor the save button is set up.
        topBar?.let {
            it.setTitle("编辑预览")

            it.addRightTextButton("保存", R.id.save_scale_type).apply {
                setBackgroundResource(R.drawable.shape_corner_16)
                backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_primary))
                gravity = Gravity.CENTER
                // A click does nothing when the intent carried no URI or the URI has no path;
                // otherwise the URI's path is used directly as a file path.
                setOnClickListener { photo?.path?.let { path -> savePhoto(File(path)) } }
                setTextColor(Color.WHITE)
                (layoutParams as ViewGroup.MarginLayoutParams).let {
                    // Converts 16 dp to pixels, e.g. 48 px at density 3.0.
                    it.marginEnd = DensityUtil.dp2px(16, requireContext())
                    // Assigning the params back makes the view apply the changed margin.
                    layoutParams = it
                }
            }
        }
    }

    /** Copies the photo into the app's DCIM folder, as the camera saves its photos. */
    private fun savePhoto(photo: File) {
        val directory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            getString(R.string.app_name)
        )
        // The name is the current time in milliseconds, so two saves in the same millisecond share
        // a name and overwrite = true replaces the earlier copy; copyTo also creates the missing
        // DCIM subfolder.
        val file = photo.copyTo(File(directory, "${System.currentTimeMillis()}.jpg"), overwrite = true)
        // Registers the new file with the media scanner so gallery apps can list it; the two nulls
        // mean no MIME types and no completion callback.
        MediaScannerConnection.scanFile(requireContext(), arrayOf(file.toString()), null, null)
        ToastUtil.showToast(this, "照片已保存到$directory")
    }
}
