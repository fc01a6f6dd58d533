/*
 * Shows one saved history entry and acts on it. args.id picks the entry through loadHistory, and
 * each item that is emitted is stored in barcodeItem and bound to the views. One click handler
 * sends share, decorate, download and delete to different code by view id. All buttons do nothing
 * until the first item arrives, because onClick returns early while barcodeItem is null.
 */
package com.galtevik.generator.barcodescanner.app2023.ui.history.result

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.BarcodeHelper
import app.navargs.HistoryResultFragmentArgs
import app.res.IdRes
import app.res.LayoutRes
import app.share.ShareHelper
import app.ui.binding2.BarcodeItemBinding
import app.util.loadImage
import app.util.setDateText
import history.HistoryViewModel
import com.galtevik.generator.barcodescanner.app2023.activities.MainActivity
import com.galtevik.generator.barcodescanner.app2023.model.BarcodeType
import com.galtevik.generator.barcodescanner.app2023.model.HistoryItem
import com.galtevik.generator.barcodescanner.app2023.ui.BaseFragment
import java.io.File

class HistoryResultFragment : BaseFragment<BarcodeItemBinding>(
    layoutId = LayoutRes.fragment_history_result
), View.OnClickListener {

    /**
     * Holds the most recent item from loadHistory, and every button action reads from it; it stays
     * null until the first emission.
     */
    private var barcodeItem: HistoryItem? = null

    private val viewModel: HistoryViewModel by viewModels()

    private val args: HistoryResultFragmentArgs by navArgs()

    override fun onClick(v: View?) {
        val context = view?.context ?: return
        val item = barcodeItem ?: return
        when (v?.id) {

            IdRes.btnShare -> {
                // With a null or empty image path, the text content is shared; otherwise the image
                // file at that path is shared.
                if (item.qrImagePath.isNullOrEmpty()) {
                    ShareHelper.shareText(context, item.content)
                } else {
                    ShareHelper.shareImage(context, item.qrImagePath!!)
                }
            }

            IdRes.btnDecorate -> {
                // Without an image path there is nothing to decorate, so the click is ignored.
                // BarcodeType.valueOf throws if the stored type string matches no enum name.
                val path = item.qrImagePath ?: return
                val action = HistoryResultFragmentDirections.actionToDecoratorFragment(
                    path,
                    item.content,
                    BarcodeType.valueOf(item.barcodeType)
                )
                navigateIfCurrent(IdRes.historyResultFragment, action)
            }

            IdRes.btnDownload -> {

                val path = item.qrImagePath
                // A path whose file no longer exists is handled like a missing path: the barcode
                // is rebuilt from its type and content and saved. Either branch then shows the
                // activity's interstitial.
                if (path != null && File(path).exists()) {
                    BarcodeHelper.exportToGallery(context, path)
                } else {
                    val bitmap = BarcodeHelper.generateBarcodeBitmap(
                        context,
                        barcodeType = BarcodeType.valueOf(item.barcodeType),
                        text = item.content
                    )
                    BarcodeHelper.saveBitmapForSharing(context, bitmap = bitmap)
                }
                (activity as MainActivity).showInterstitial()
            }

            IdRes.btnDelete -> {
                // Deletes the entry, then leaves the screen right away.
                viewModel.deleteHistory(barcodeItem)
                findNavController().navigateUp()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().apply {
            // If loadHistory returns null, nothing is observed and barcodeItem stays null, so
            // every button stays inert.
            viewModel.loadHistory(args.id)?.observe(viewLifecycleOwner) { historyItem ->
                // The row is gone after a delete; the screen is already leaving.
                historyItem ?: return@observe
                barcodeItem = historyItem
                val isGenerate = historyItem.qrType == HistoryItem.QrMode.GENERATE
                val type = BarcodeType.valueOf(historyItem.barcodeType)
                resultLayout.txtResult.text = historyItem.content
                resultLayout.icon.setImageResource(type.icon)
                // Decorate is shown only for entries in GENERATE mode; entries in any other mode
                // hide it.
                resultLayout.btnDecorate.visibility = if (isGenerate) View.VISIBLE else View.GONE
                resultLayout.txtType.setText(type.title)
                resultLayout.txtDate.setDateText(historyItem.date)
                barcodeImage.loadImage(historyItem.qrImagePath)
            }

            // The listeners are attached before any item is loaded; the null check in onClick
            // handles taps that arrive before the first emission.
            resultLayout.btnDecorate.setOnClickListener(this@HistoryResultFragment)
            resultLayout.btnShare.setOnClickListener(this@HistoryResultFragment)
            resultLayout.btnDownload.setOnClickListener(this@HistoryResultFragment)
            deleteButton.setOnClickListener(this@HistoryResultFragment)
        }
    }
}
