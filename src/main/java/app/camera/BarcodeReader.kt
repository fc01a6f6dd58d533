/*
 * Scans camera frames for barcodes with ML Kit and reads printed text from bitmaps, reporting each
 * outcome through a callback that receives BarcodeDetectionState values. scanImage first emits
 * Idle, then Detected with the first barcode's raw value, or an Error when asked for one. It
 * returns the scan task so a caller can chain cleanup, such as closing the frame. scanBitmap emits
 * Idle, then Detected with the recognized text, or an Error.
 */
package app.camera

import android.content.Context
import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.rentenix.model.BarcodeDetectionState
import com.rentenix.model.ErrorType
import zaltetor.util.AppUtils
import zaltetor.util.Logger

object BarcodeReader {

    /**
     * The reportEmpty flag decides whether empty or rejected results produce an Error. With the
     * default false, as in continuous frame analysis, such frames emit nothing after Idle. A
     * failed task reports UnknownError whatever the flag.
     */
    fun scanImage(
        context: Context?, image: InputImage, reportEmpty: Boolean = false,
        onStateUpdate: (Any) -> Unit
    ): Task<List<Barcode>> {
        onStateUpdate(BarcodeDetectionState.Idle)

        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
            .enableAllPotentialBarcodes()
            .build()

        // A new scanner client is created on every call and closed once its scan completes.
        val scanner = BarcodeScanning.getClient(options)
        return scanner.process(image).addOnCompleteListener { scanner.close() }.addOnSuccessListener { barcodes ->
            if (barcodes.isEmpty() && reportEmpty) {
                onStateUpdate(BarcodeDetectionState.Error(ErrorType.BarcodeNotFound))
            } else if (AppUtils.hasContext(context) && barcodes.isNotEmpty()) {
                val barcode = barcodes.first() // Get the first scanned barcode
                val rawValue = barcode.rawValue

                // Only formats outside QR, PDF417, Data Matrix and Aztec are accepted. For
                // example, a QR code with a non-empty value gives false here, and with reportEmpty
                // that leads to ProductMismatch.
                val validBarcodeType = barcode.format != Barcode.FORMAT_QR_CODE
                        && barcode.format != Barcode.FORMAT_PDF417 && barcode.format != Barcode.FORMAT_DATA_MATRIX
                        && barcode.format != Barcode.FORMAT_AZTEC && barcode.format != Barcode.FORMAT_AZTEC

                if (validBarcodeType && rawValue!= null && !rawValue.isEmpty()) {
                    onStateUpdate(BarcodeDetectionState.Detected(barcode.rawValue))
                } else {
                    if (reportEmpty) {

                        // Report Empty Result
                        val reportType = when {
                            // The format check comes first, so a rejected format with an empty
                            // value still reports ProductMismatch, not BarcodeNotFound.
                            !validBarcodeType -> ErrorType.ProductMismatch
                            rawValue == null || rawValue.isEmpty()-> ErrorType.BarcodeNotFound
                            else -> ErrorType.UnknownError
                        }

                        onStateUpdate(BarcodeDetectionState.Error(reportType))
                    }

                    // The log runs for every rejected barcode, whether or not an Error was
                    // emitted.
                    Logger.logDebug("barcode info : $rawValue / barcode type : ${barcode.format} / barcode is valid : $validBarcodeType")
                }
            }
        }.addOnFailureListener { e: Exception ->
            Logger.logError("barcodes : " + e.message, "RenteNix_")
            onStateUpdate(BarcodeDetectionState.Error(ErrorType.UnknownError))
        }
    }

    /**
     * Text recognition runs on the bitmap at rotation 0, so the bitmap must already be upright.
     * All recognized text becomes the detected value; empty text gives ProductMismatch, and a
     * failed task gives ProductNotFound.
     */
    fun scanBitmap(bitmap: Bitmap, onStateUpdate: (Any) -> Unit) {
        onStateUpdate(BarcodeDetectionState.Idle)
        val image = InputImage.fromBitmap(bitmap, 0)
        val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

        recognizer.process(image)
            .addOnSuccessListener { result ->
                val code = result.text

                if (code.isEmpty()) {
                    onStateUpdate(BarcodeDetectionState.Error(ErrorType.ProductMismatch))
                    return@addOnSuccessListener
                }

                onStateUpdate(BarcodeDetectionState.Detected(result.text))
            }
            .addOnFailureListener { e ->
                onStateUpdate(BarcodeDetectionState.Error(ErrorType.ProductNotFound))
            }
    }

}
