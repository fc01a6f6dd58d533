/*
 * Runs ML Kit barcode detection on one image and reports progress through onStateUpdate. Each call
 * first reports Idle. It then returns null when there is no usable context, or when CreditTracker
 * reports no credit, in which case it reports CreditError first. Otherwise it starts detection and
 * returns the task, whose listeners report Detected for an accepted barcode or an Error state, and
 * the caller can attach its own completion listener to it. Credit is checked here but not
 * consumed.
 */
package scanner

import android.content.Context
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.belnoza.model.BarcodeDetectionState
import com.belnoza.model.ErrorType
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import zaltetor.util.AppUtils
import zaltetor.util.Logger

object BarcodeScanner {
    fun scanBarcode(
        context: Context?,
        image: InputImage,
        reportErrors: Boolean = false,
        onStateUpdate: (BarcodeDetectionState) -> Unit
    ): Task<List<Barcode>>? {
        onStateUpdate(com.belnoza.model.BarcodeDetectionState.Idle)

        // With no context, the caller gets null and only the Idle update.
        if (!AppUtils.hasContext(context)) return null

        val creditTracker: CreditTracker =
            CreditTracker.getOrCreate(context!!)
        if (!creditTracker.hasCredit()) {
            onStateUpdate(
                com.belnoza.model.BarcodeDetectionState.Error(ErrorType.CreditError)
            )

            Logger.logError(
                "there is no remaining credit",
                "BelnoZa"
            )
            return null
        }

        // enableAllPotentialBarcodes lets detection return barcodes whose content could not be
        // decoded, which is why rawValue is checked for null or empty below.
        val options: BarcodeScannerOptions =
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
                .enableAllPotentialBarcodes()
                .build()

        // A new scanner client is created on every call.
        return BarcodeScanning.getClient(options).process(image)
            .addOnSuccessListener { resultList ->
                when {
                    // An empty result reports BarcodeNotFound only when reportErrors is true. With
                    // it false, neither branch matches and nothing is reported.
                    resultList.isEmpty() && reportErrors -> {
                        onStateUpdate(
                            com.belnoza.model.BarcodeDetectionState.Error(
                                ErrorType.BarcodeNotFound
                            )
                        )
                    }

                    // The context is checked again because results arrive later. Only the first
                    // detected barcode is examined and any others are ignored.
                    AppUtils.hasContext(context) && resultList.isNotEmpty() -> {
                        val firstBarcode: Barcode = resultList.first()

                        val barcodeValue: String? = firstBarcode.rawValue
                        val barcodeType: Int = firstBarcode.format

                        // Rejects QR code (256), PDF417 (2048), Data Matrix (16) and Aztec (4096)
                        val isValidFormat: Boolean =
                            firstBarcode.format != Barcode.FORMAT_QR_CODE &&
                                    firstBarcode.format != Barcode.FORMAT_PDF417 &&
                                    firstBarcode.format != Barcode.FORMAT_DATA_MATRIX &&
                                    firstBarcode.format != Barcode.FORMAT_AZTEC

                        // Detected needs both an allowed format and a non-empty raw value.
                        if (isValidFormat && !barcodeValue.isNullOrEmpty()) {
                            onStateUpdate(
                                com.belnoza.model.BarcodeDetectionState.Detected(
                                    resultList.first()
                                )
                            )
                        } else {
                            if (reportErrors) {
                                onStateUpdate(
                                    com.belnoza.model.BarcodeDetectionState.Error(
                                        when {
                                            // A rejected format is reported as ProductMismatch
                                            // even when its value is also empty. Without
                                            // reportErrors, a rejection is only logged below.
                                            !isValidFormat -> ErrorType.ProductMismatch
                                            barcodeValue.isNullOrEmpty() ->
                                                ErrorType.BarcodeNotFound
                                            else -> ErrorType.UnknownError
                                        }
                                    )
                                )
                            }

                            Logger.logDebug(
                                "barcode info : " +
                                        barcodeValue +
                                        " / barcode type : " +
                                        barcodeType +
                                        " / barcode is valid : " +
                                        isValidFormat
                            )
                        }
                    }
                }
            }
            .addOnFailureListener { exception ->
                reportScanFailure(onStateUpdate, exception)
            }
    }

    /**
     * Detection failures report UnknownError whatever reportErrors is set to.
     */
    private fun reportScanFailure(
        onStateUpdate: (BarcodeDetectionState) -> Unit,
        exception: Exception
    ) {
        Logger.logError(
            "barcodes : " + exception.message,
            "BelnoZa"
        )

        onStateUpdate(
            com.belnoza.model.BarcodeDetectionState.Error(ErrorType.UnknownError)
        )
    }
}
