/*
 * Lets the user choose between scanning with the camera and importing a gallery image. The left
 * card goes straight to the camera screen. The right card asks for media permission, then opens
 * the picker, and a saved image path leads to the crop screen; both routes carry fromIngredients.
 */
package com.rentenix.ui.source

import android.os.Bundle
import android.view.View
import app.databinding.CardPairBinding
import res.R

class SourceFragment : GalleryBaseFragment<CardPairBinding>(R.layout.h_fragment_source) {

    override fun needsCameraPermission(): Boolean = false

    override fun handlePermission(forGallery: Boolean) {
        resultLauncher?.launch("image/*")
    }

    override fun onImageSelected(imagePath: String?) {
        if (imagePath != null) {
            navigateIfCurrent(
                R.id.sourceFragment, SourceFragmentDirections
                    .actionSourceFragmentToCropFragment(imagePath, fromIngredients)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().cardLeft.setOnClickListener { v: View -> this.onCameraClicked(v) }
        requireBinding().cardRight.setOnClickListener { v: View -> this.onGalleryClicked(v) }
    }

    private fun onCameraClicked(v: View) {
        navigateIfCurrent(
            R.id.sourceFragment, SourceFragmentDirections
                .actionSourceFragmentToCameraFragment(fromIngredients)
        )
    }

    private fun onGalleryClicked(v: View) {
        requestMediaPermission()
    }
}
