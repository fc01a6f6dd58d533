/*
 * Lets a fragment pick an image with the system content picker, copy it into a temporary JPEG and
 * hand that file's path to the subclass. In onCreate it reads the fromIngredients argument and
 * registers a GetContent launcher; each picked URI is decoded by onImagePicked and passed on to
 * onImageSelected. Permission requests go through PermissionDialog with a gallery flag, and the
 * dialog reports back through onResult to the subclass's handlePermission.
 */
package com.rentenix.ui.source

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import com.rentenix.ui.BaseFragment
import com.rentenix.ui.dialogs.PermissionDialog
import api.config.ImageFileStore

abstract class GalleryBaseFragment<T : ViewDataBinding>(layoutId: Int) : BaseFragment<T>(layoutId),
    PermissionDialog.PermissionListener {

    /**
     * Read once from the "fromIngredients" argument in onCreate; it stays false when there are no
     * arguments or the key is missing.
     */
    protected var fromIngredients: Boolean = false
        private set

    /**
     * Null until onCreate registers it; the Activity Result API requires registration before the
     * fragment starts, so this must stay in onCreate.
     */
    protected var resultLauncher: ActivityResultLauncher<String>? = null
        private set

    protected abstract fun needsCameraPermission(): Boolean

    protected open fun onImageSelected(imagePath: String?) {}

    /**
     * A cancelled pick gives a null URI and is ignored; the saved file path passed on may still be
     * null if saving fails.
     */
    private fun onImagePicked(uri: Uri?) {
        if (uri == null) return
        val inputStream = view?.context?.contentResolver?.openInputStream(uri)
        // use closes the stream after decoding, and an undecodable image ends the pick here
        // without calling onImageSelected.
        val bitmap = inputStream.use { BitmapFactory.decodeStream(it) } ?: return
        val imageFile = ImageFileStore.saveTempJpeg(view?.context, bitmap)
        onImageSelected(imageFile?.absolutePath)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromIngredients = arguments?.getBoolean("fromIngredients", false) ?: false
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri: Uri? -> onImagePicked(uri) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses that need the camera ask as soon as the view exists, passing false for the
        // camera.
        if (needsCameraPermission()) {
            PermissionDialog.show(activity, false, this)
        }
    }

    protected fun requestMediaPermission() {
        PermissionDialog.show(activity, true, this)
    }

    // Receives the flag that was passed to PermissionDialog: true for the gallery, false for the camera
    protected abstract fun handlePermission(forGallery: Boolean)

    override fun onResult(forGallery: Boolean) {
        handlePermission(forGallery)
    }
}
