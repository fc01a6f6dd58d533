/*
 * Lets the user restyle a barcode image, loaded from the file path in the navigation arguments,
 * and write the result back to that path. Four option lists store choices in fields: font, text
 * color, code color, alignment and logo. Each choice, and each edit of the text input, calls
 * renderPreview, which builds previewBitmap from currentBitmap. Save makes the preview the new
 * currentBitmap, discard shows currentBitmap again, and completed writes currentBitmap to a file
 * and updates history. editorViewModel holds the editor mode, which the buttons switch and the
 * color list reads.
 */
package com.galtevik.generator.barcodescanner.app2023.ui.barcode.decorate

import app.fields.StyleOptionAdapter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galtevik.generator.barcodescanner.app2023.activities.MainActivity
import com.galtevik.generator.barcodescanner.app2023.model.Editor
import com.galtevik.generator.barcodescanner.app2023.ui.BaseFragment
import app.ui.binding2.EditorBinding
import editor.DecorateFragmentArgs
import editor.EditorViewModel
import history.HistoryViewModel
import resources.R
import app.core.BarcodeHelper

/**
 * A fragment for decorating a barcode image with text, colors, fonts, gravity and a logo.
 */
class DecorateFragment : BaseFragment<EditorBinding>(R.layout.fragment_decorator), View.OnClickListener {

    // Argument properties
    private val args by navArgs<DecorateFragmentArgs>()

    // ViewModel properties
    private val historyViewModel by viewModels<HistoryViewModel>()
    private val editorViewModel by viewModels<EditorViewModel>()

    // Class properties.
    private var originalBitmap: Bitmap? = null
    /**
     * Base image for every preview. Only btnSave replaces it, so successive choices restyle the
     * last saved image rather than layering on one another.
     */
    private var currentBitmap: Bitmap? = null
    /**
     * Latest unsaved render. It equals currentBitmap until an option or text change calls
     * renderPreview.
     */
    private var previewBitmap: Bitmap? = null
    /**
     * All start at 0, which createStyledBarcode reads as its default.
     */
    private var font: Int = 0
    private var textColor: Int = 0
    /**
     * barcodeColor is written by colorAdapter only while the QR editor is active; otherwise it
     * writes textColor.
     */
    private var barcodeColor: Int = 0
    private var textAlignment: Int = 0
    private var logo: Int = 0


    // Adapters
    private val colorAdapter = StyleOptionAdapter(Editor.TYPE_COLORS) {
        // In the QR editor the chosen color goes to the code, otherwise to the text
        if (editorViewModel.state.editorType == Editor.Qr) {
            updateBarcodeColor(it)
        } else {
            updateTextColor(it)
        }
        // Runs for either branch, so the preview picks up the new color no matter which field
        // received it.
        renderPreview()
    }
    private val fontAdapter = StyleOptionAdapter(Editor.TYPE_FONTS) { font ->
        updateFont(font)
        renderPreview()
    }

    private val logoAdapter = StyleOptionAdapter(Editor.TYPE_LOGO) { logo ->
        updateLogo(logo)
        renderPreview()
    }

    private val gravityAdapter = StyleOptionAdapter(Editor.TYPE_GRAVITY) { gravity ->
        updateTextAlignment(gravity)
        renderPreview()
    }


    // Option updaters
    private fun updateTextColor(color: Int) {
        this.textColor = color
    }

    private fun updateBarcodeColor(color: Int) {
        this.barcodeColor = color
    }

    private fun updateFont(font: Int) {
        this.font = font
    }

    private fun updateTextAlignment(gravity: Int) {
        this.textAlignment = gravity
    }

    private fun updateLogo(logo: Int) {
        this.logo = logo
    }

    // Renderers
    private fun renderPreview() {
        // Rebuilds the preview from currentBitmap, the text input's current contents and all five
        // option fields. Changing the font twice therefore replaces the first choice in the
        // preview instead of adding to it.
        previewBitmap = BarcodeHelper.createStyledBarcode(
            view?.context,
            currentBitmap,
            binding.textInput.text.toString(),
            font,
            textAlignment,
            textColor,
            barcodeColor,
            logo,
            args.barcodeType,
            args.text
        )
        binding.barcodeImage.setImageBitmap(previewBitmap)
    }

    // State switchers
    private fun switchToTextEditor() {
        editorViewModel.setState(Editor.Text)
    }

    private fun switchToQrEditor() {
        editorViewModel.setState(Editor.Qr)
    }

    private fun switchToLogoEditor() {
        editorViewModel.setState(Editor.Logo)
    }

    private fun switchToDecorateMode() {
        editorViewModel.setState(Editor.Default)
    }

    // Misc Helper Methods
    private fun setUpView(state: Editor.Default) {
        // Items come from the Editor.Default state passed in by onViewCreated, and each adapter is
        // filled before it is attached to its list.
        logoAdapter.setItems(state.logo)
        colorAdapter.setItems(state.colors)
        fontAdapter.setItems(state.fonts)
        gravityAdapter.setItems(state.gravity)

        binding.logoList.adapter = logoAdapter
        binding.colorList.adapter = colorAdapter
        binding.fontList.adapter = fontAdapter
        binding.gravityList.adapter = gravityAdapter
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnTextEdit -> {
                (activity as MainActivity).showRateThenRun {
                    switchToTextEditor()
                }
            }

            R.id.btnQrEdit -> {
                (activity as MainActivity).showRateThenRun {
                    switchToQrEditor()
                }
            }

            R.id.btnLogoEdit -> {
                (activity as MainActivity).showRateThenRun {
                    switchToLogoEditor()
                }
            }

            R.id.btnSave -> {
                // Commits the preview as the new base. If nothing was rendered since the last
                // save, previewBitmap still equals currentBitmap and this changes nothing.
                currentBitmap = previewBitmap
                binding.barcodeImage.setImageBitmap(currentBitmap)
                (activity as MainActivity).showRateThenRun {
                    switchToDecorateMode()
                }
            }

            // Returns to Default directly, without going through showRateThenRun. The option
            // fields keep their values, so the next render applies them again.
            R.id.btnDiscard -> {
                editorViewModel.setState(Editor.Default)
                previewBitmap = currentBitmap
                binding.barcodeImage.setImageBitmap(currentBitmap)
            }

            R.id.btnCompleted -> {
                // Writes currentBitmap, not previewBitmap, so styling that was never saved is left
                // out of the file.
                val file = BarcodeHelper.saveBitmapToFile(view?.context, currentBitmap, args.imagePath)
                // Runs even when file is null, in which case the new path passed is null.
                historyViewModel.updateImagePath(-1, file?.absolutePath, args.imagePath)
                // The fragment leaves only when a file was produced. Otherwise the user stays in
                // the editor.
                file?.let {
                    findNavController().navigateUp()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val state = Editor.Default
        binding.apply {
            // Binds the layout to editorViewModel with this fragment as lifecycle owner, so the
            // layout follows the mode set by setState.
            setViewModel(editorViewModel)
            lifecycleOwner = this@DecorateFragment
        }

        // BitmapFactory.decodeFile returns null when the file can't be decoded. All three bitmap
        // fields then start as null.
        originalBitmap = BitmapFactory.decodeFile(args.imagePath)
        currentBitmap = originalBitmap
        previewBitmap = originalBitmap
        binding.barcodeImage.setImageBitmap(originalBitmap)
        // The state is set to Default before setUpView fills the lists with that same state's
        // items.
        editorViewModel.setState(state)
        setUpView(state)
        binding.apply {
            textEditButton.setOnClickListener(this@DecorateFragment)
            logoEditButton.setOnClickListener(this@DecorateFragment)
            qrEditButton.setOnClickListener(this@DecorateFragment)
            saveButton.setOnClickListener(this@DecorateFragment)
            discardButton.setOnClickListener(this@DecorateFragment)
            completeButton.setOnClickListener(this@DecorateFragment)
            textInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Every change to the text input re-renders the preview with the current option
                // fields.
                override fun afterTextChanged(s: Editable?) {
                    renderPreview()
                }
            })
        }
    }
}
