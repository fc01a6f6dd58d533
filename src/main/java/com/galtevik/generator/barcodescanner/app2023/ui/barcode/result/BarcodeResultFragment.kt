/*
 * Shows the outcome of a barcode scan or generation passed in through navigation arguments, and
 * routes the result screen's buttons to sharing, saving, decorating or leaving. onViewCreated
 * fills the views from those arguments once, then registers the fragment as the one click listener
 * for five buttons, and onClick dispatches on the clicked view's id. An empty barcodeInfo selects
 * the error layout, while canDecorate chooses between loading the image at barcodePath and a fixed
 * success or not-found drawable.
 */
package com.galtevik.generator.barcodescanner.app2023.ui.barcode.result

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.util.loadImage
import app.util.setDateText
import com.galtevik.generator.barcodescanner.app2023.activities.MainActivity
import com.galtevik.generator.barcodescanner.app2023.ui.BaseFragment
import java.io.File
import app.res.DrawableRes
import app.res.IdRes
import app.res.LayoutRes
import app.res.StringRes
import app.share.ShareHelper
import app.ui.binding2.ResultBinding
import app.core.BarcodeHelper
import app.barcoderesult.BarcodeResultFragmentArgs
import history.HistoryViewModel

class BarcodeResultFragment : BaseFragment<ResultBinding>(LayoutRes.fragment_barcode_result), View.OnClickListener {
    private val viewModel by viewModels<HistoryViewModel>()

    private fun navigateToHome() {
        val action = BarcodeResultDirections.toHomeFragment()
        navigateIfCurrent(IdRes.barcodeResultFragment, action)
    }

    private val args by navArgs<BarcodeResultFragmentArgs>()
    private fun updateUi() = with(binding) {
        // errorLay and contentLay use the same emptiness test, so exactly one of them is visible.
        errorLay.isVisible = args.barcodeInfo.isEmpty()
        contentLay.isVisible = args.barcodeInfo.isNotEmpty()
        resultLayout.txtResult.text = args.barcodeInfo
        resultLayout.icon.setImageResource(args.barcodeType.icon)
        resultLayout.btnDecorate.isVisible = args.canDecorate
        resultLayout.txtType.setText(args.barcodeType.title)
        resultLayout.txtDate.setDateText(System.currentTimeMillis())
        // The same canDecorate flag picks the button label and the image source; for example, true
        // shows generate_again and loads the file at barcodePath.
        btnScanAgain.setText(if (args.canDecorate) StringRes.generate_again else StringRes.scan_again)
        if (args.canDecorate) resultIcon.loadImage(args.barcodePath)
        else resultIcon.setImageResource(if (args.barcodeInfo.isEmpty()) DrawableRes.img_notfound else DrawableRes.img_sucsess)
    }

    override fun onClick(v: View?) {
        // Clicks that arrive after the view is gone are ignored, since sharing and saving need the
        // view's context.
        val context = view?.context ?: return
        when (v?.id) {
            IdRes.btnHome -> {
                (activity as MainActivity).showRateThenRun { navigateToHome() }
            }
            IdRes.btnShare -> {
                val path = args.barcodePath
                // Falls back to sharing the plain text when no file exists at barcodePath, whether
                // the path is null or the file is absent.
                if (path != null && File(path).exists()) ShareHelper.shareImage(context, path)
                else ShareHelper.shareText(context, args.barcodeInfo)
            }
            IdRes.btnDownload -> {
                // Uses the existing image file, otherwise generates the barcode image from its content
                val path = args.barcodePath
                if (path != null && File(path).exists()) BarcodeHelper.exportToGallery(context, path)
                else BarcodeHelper.saveBitmapForSharing(context, BarcodeHelper.generateBarcodeBitmap(context, args.barcodeType, text = args.barcodeInfo))
                (activity as MainActivity).onBarcodeSaved()
            }
            IdRes.btnScanAgain -> findNavController().popBackStack()
            IdRes.btnDecorate -> {
                // The decorate button is visible only when canDecorate is true, and this branch
                // requires barcodePath to be non-null then.
                val action = BarcodeResultDirections.toDecoratorFragment(args.barcodePath!!, args.barcodeInfo, args.barcodeType)
                navigateIfCurrent(IdRes.barcodeResultFragment, action)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUi()
        // One listener serves all five buttons, so a new button needs both a registration here and
        // an id branch in onClick.
        binding.resultLayout.btnShare.setOnClickListener(this)
        binding.btnHome.setOnClickListener(this)
        binding.resultLayout.btnDownload.setOnClickListener(this)
        binding.btnScanAgain.setOnClickListener(this)
        binding.resultLayout.btnDecorate.setOnClickListener(this)
    }
}
