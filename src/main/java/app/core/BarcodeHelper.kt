/*
 * Builds, decorates, scans and stores barcode images for the app. Generation runs from
 * buildBarcodeText, which turns a Barcodes model or a scanned ML Kit Barcode into labelled lines,
 * into generateBarcodeBitmap, which encodes that text as a 700-pixel QR bitmap.
 * createStyledBarcode then applies optional re-encoding, a text caption and a semi-transparent
 * centred logo to a copy of a base bitmap. scanBarcodes runs ML Kit on an image and reports to a
 * DetectionListener. Saving goes through saveBitmapToFile, and exportToGallery copies that file
 * under a fresh timestamp name and hands it to ShareHelper in a background task;
 * saveBitmapForSharing chains the two.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color.BLACK
import android.graphics.Color.WHITE
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.util.Log
import android.view.Gravity
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.galtevik.generator.barcodescanner.app2023.model.BarcodeType
import com.galtevik.generator.barcodescanner.app2023.model.Barcodes
import zaltetor.util.AppUtils
import encoder.BitmapSaver
import encoder.QrEncoder
import java.io.File
import app.util.getDirectory
import app.res.StringRes
import permissions.BackgroundTasks
import app.res.FontRes
import app.share.ShareHelper

object BarcodeHelper {

    /**
     * Returns a new 700x700 bitmap with the barcode stretched to fill it and the logo stretched to
     * one sixth of each side, drawn centred at alpha 180 of 255. Returns null if either input is
     * null. The input barcode bitmap is recycled here, so callers must not draw or reuse it
     * afterwards.
     */
    private fun overlayLogo(barcodeBitmap: Bitmap?, logoBitmap: Bitmap?): Bitmap? {

        if (logoBitmap != null && barcodeBitmap != null) {

            // Fixed output side; it equals the 700 requested from QrEncoder in
            // generateBarcodeBitmap, so a generated code is drawn at scale 1.
            val size = 700

            // Uses the barcode's own config for the canvas, so the result carries whatever pixel
            // format the caller's bitmap had.
            val bitmap = Bitmap.createBitmap(size, size, barcodeBitmap.config)

            // Integer division gives 700/6 = 116, so the logo becomes 116x116 whatever its aspect
            // ratio.
            val smallBitmap = scaleBitmap(
                logoBitmap,
                bitmap.width/6,
                bitmap.height/6
            ) ?: logoBitmap // this is scaled overlay

            val largeBitmap = scaleBitmap(
                barcodeBitmap,
                bitmap.width,
                bitmap.height
            ) ?: barcodeBitmap // this is scaled base

            val canvas = Canvas(bitmap)


            val centerX = bitmap.width/2
            val centerY = bitmap.height/2

            // Example: a 116-pixel logo gives left = 350 - 58 = 292, so it spans 292 to 408 on
            // both axes.
            val left = centerX - (smallBitmap.width/2)
            val top = centerY - (smallBitmap.height/2)

            // The base is drawn first so the logo paints over the code's centre.
            canvas.drawBitmap(largeBitmap, 0f, 0f, null)

            val paint = Paint()
            // Alpha 180 of 255 keeps the code modules under the logo partly visible.
            paint.alpha = 180

            canvas.drawBitmap(smallBitmap, left.toFloat(), top.toFloat(), paint)

            // Recycling frees pixel memory now rather than waiting for garbage collection.
            smallBitmap.recycle()
            barcodeBitmap.recycle()

            return bitmap
        }

        return null
    }

    /**
     * Draws one line of text on a mutable ARGB_8888 copy, leaving the input untouched, and returns
     * the copy. Returns null when the context check fails or the bitmap is null. Text size is
     * fixed at 60 pixels and the typeface is loaded from the given font resource.
     */
    private fun drawTextOnBitmap(context: Context?, bitmap: Bitmap?, text: String, color: Int,
                                 typefaceRes: Int, alignment: Int): Bitmap? {

        if (AppUtils.hasContext(context) && bitmap != null) {

            val copyBitmap: Bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)

            val paint = Paint()

            paint.color = color
            paint.typeface = ResourcesCompat.getFont(context!!, typefaceRes)
            paint.textSize = 60f

            val canvas = Canvas(copyBitmap)

            val textBounds = Rect()
            // The measured bounds set the offsets below. drawText treats y as the baseline, so the
            // top positions add the text height to move the glyphs down into view.
            paint.getTextBounds(text, 0, text.length, textBounds)
            val textWidth = textBounds.width()
            val textHeight = textBounds.height()

            val padding = 15

            val defaultLeftX = padding
            // Example: with a text height of 44, the baseline sits at 59, leaving about 15 pixels
            // above the tallest glyph.
            val defaultTopY = padding + textHeight

            // Right-aligned x puts the measured width flush with the right edge, and bottom y puts
            // the baseline one text height above the bottom; neither uses the padding.
            val defaultRightX = bitmap.width - textWidth
            val defaultBottomY = bitmap.height - textHeight

            // Example: a 700-wide bitmap and 300-wide text give x = 200, centring the text.
            val centerX = (bitmap.width - textWidth) / 2
            val centerY = defaultTopY

            val centerBottomX = (bitmap.width - textWidth) / 2
            val centerBottomY = defaultBottomY

            var x: Int; var y: Int

            // Text position follows the requested gravity, top start otherwise
            when (alignment) {
                // Each branch matches the exact OR of two Gravity flags, so a value with any extra
                // or different flag set falls through to the else case.
                Gravity.START or Gravity.TOP -> { x = defaultLeftX; y = defaultTopY }
                Gravity.END or Gravity.TOP -> { x = defaultRightX; y = defaultTopY }
                Gravity.START or Gravity.BOTTOM -> { x = defaultLeftX; y = defaultBottomY }
                Gravity.END or Gravity.BOTTOM -> { x = defaultRightX; y = defaultBottomY }
                Gravity.TOP or Gravity.CENTER_HORIZONTAL -> { x = centerX; y = centerY }
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL -> { x = centerBottomX; y = centerBottomY }
                else -> { x = defaultLeftX; y = defaultTopY }
            }

            canvas.drawText(text, x.toFloat(), y.toFloat(), paint)

            return copyBitmap

        }
        return null
    }

    /**
     * Scales to exactly maxWidth by maxHeight with separate x and y factors, so the aspect ratio
     * is not kept. Example: 350x200 to 116x116 uses factors 0.331 and 0.58. Filtering is off,
     * which keeps module edges hard rather than blended.
     */
    private fun scaleBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap? {

        val width = bitmap.width
        val height = bitmap.height

        val matrix = Matrix()
        matrix.postScale(maxWidth.toFloat() / width, maxHeight.toFloat() / height)

        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false)
    }

    /**
     * Builds one "label : value" line per field, each ending in a newline, preferring values read
     * from savedBarcode and falling back to the model's own. The model defaults to the BarcodeType
     * found from the scanned barcode's valueType, or from typeInt when no barcode is given.
     * Returns null when context is not a Context or no model is found. A model of a type not
     * handled below yields an empty string.
     */
    fun buildBarcodeText(context: Context?, typeInt: Int, savedBarcode: Barcode? = null,
                         barcodes: Barcodes? = findBarcodeType(savedBarcode?.valueType ?: typeInt)?.type): String? {

        if (context is Context) {

            val barcodeBuilder = StringBuilder()

            barcodes?.let { type ->

                if (type is Barcodes.CalendarEventBarcode) {

                    // Labels come from fields by position, so each model's fields list must keep
                    // the order used here. A list shorter than the highest index read throws
                    // IndexOutOfBoundsException.
                    context.getString(type.fields[0].key).let {
                        barcodeBuilder.append("$it : " + (savedBarcode?.calendarEvent?.organizer ?: type.email) + "\n")
                    }

                    context.getString(type.fields[1].key).let {
                        barcodeBuilder.append("$it : " + (savedBarcode?.calendarEvent?.start ?: type.start) + "\n")
                    }

                    context.getString(type.fields[2].key).let {
                        barcodeBuilder.append("$it : " + (savedBarcode?.calendarEvent?.end ?: type.end) + "\n")
                    }

                    context.getString(type.fields[3].key).let {
                        barcodeBuilder.append("$it : " + (savedBarcode?.calendarEvent?.summary ?: type.summary) + "\n")
                    }

                    context.getString(type.fields[4].key).let {
                        barcodeBuilder.append("$it : " + (savedBarcode?.calendarEvent?.location ?: type.location) + "\n")
                    }

                }

                else if (type is Barcodes.ContactBarcode) {

                    context.getString(type.fields[0].key).let {
                        barcodeBuilder.append("$it : " + (savedBarcode?.contactInfo?.name ?: type.contactName) + "\n")
                    }

                    context.getString(type.fields[1].key).let {
                        barcodeBuilder.append("$it : " + (savedBarcode?.contactInfo?.phone ?: type.phone) + "\n")
                    }

                    context.getString(type.fields[2].key).let {
                        barcodeBuilder.append("$it : " + (savedBarcode?.contactInfo?.email ?: type.email) + "\n")
                    }

                    context.getString(type.fields[3].key).let {
                        // Birth date, and the note below, always come from the model, even when a
                        // scanned contact is supplied.
                        barcodeBuilder.append("$it : " + type.birthDate + "\n")
                    }

                    context.getString(type.fields[4].key).let {
                        barcodeBuilder.append("$it : " + (savedBarcode?.contactInfo?.organization ?: type.company) + "\n")
                    }

                    context.getString(type.fields[5].key).let {
                        barcodeBuilder.append("$it : " + (savedBarcode?.contactInfo?.title ?: type.title) + "\n")
                    }
                    context.getString(type.fields[6].key).let {
                        barcodeBuilder.append("$it : " + (savedBarcode?.contactInfo?.url ?: type.website) + "\n")
                    }
                    context.getString(type.fields[7].key).let {
                        barcodeBuilder.append("$it : " + (savedBarcode?.contactInfo?.address ?: type.address) + "\n")
                    }
                    context.getString(type.fields[8].key).let {
                        barcodeBuilder.append("$it : " + type.note + "\n")
                    }

                }

                else if (type is Barcodes.EmailBarcode) {

                    context.getString(type.fields[0].key).let {
                        barcodeBuilder.append("$it : " + (savedBarcode?.email?.address ?: type.address) + "\n")
                    }

                    context.getString(type.fields[1].key).let {
                        barcodeBuilder.append("$it : " + (savedBarcode?.email?.body ?: type.body) + "\n")
                    }

                }

                else if (type is Barcodes.PhoneBarcode) {

                    context.getString(type.fields[0].key).let {
                        barcodeBuilder.append("$it : " + (savedBarcode?.phone?.number ?: type.number) + "\n")
                    }

                }

                else if (type is Barcodes.SmsBarcode) {

                    context.getString(type.fields[0].key).let {
                        barcodeBuilder.append("$it : " + (savedBarcode?.sms?.phoneNumber ?: type.number) + "\n")
                    }

                    context.getString(type.fields[1].key).let {
                        barcodeBuilder.append("$it : " + (savedBarcode?.sms?.message ?: type.message) + "\n")
                    }

                }

                else if (type is Barcodes.TextBarcode) {

                    context.getString(type.fields[0].key).let {
                        // Every literal "Text :" is stripped from the raw value before it is
                        // appended.
                        barcodeBuilder.append("$it : " + (savedBarcode?.rawValue?.replace("Text :", "") ?: type.text) + "\n")
                    }

                }

                else if (type is Barcodes.WebsiteBarcode) {

                    context.getString(type.fields[0].key).let {
                        // Website and social models both read the url field of a scanned barcode.
                        barcodeBuilder.append("$it : " + (savedBarcode?.url?.url ?: type.url) + "\n")
                    }

                }

                else if (type is Barcodes.SocialBarcode) {

                    context.getString(type.fields[0].key).let {
                        barcodeBuilder.append("$it : " + (savedBarcode?.url?.url ?: type.url) + "\n")
                    }

                }

                else if (type is Barcodes.WifiBarcode) {

                    context.getString(type.fields[0].key).let {
                        // Only the password is written for Wi-Fi.
                        barcodeBuilder.append("$it : " + (savedBarcode?.wifi?.password ?: type.password) + "\n")
                    }

                }

                // Reached for any non-null model, so an unmatched subtype returns the empty
                // builder's text.
                return barcodeBuilder.toString()

            }

        }
        return null
    }

    /**
     * Encodes text, or the model's built text when text is null, as a QR bitmap of size 700 in the
     * given foreground and background colours. Any exception from generation is logged and turned
     * into null. The content type passed to the encoder is always TEXT_TYPE, whatever barcodeType
     * is.
     */
    fun generateBarcodeBitmap(context: Context?, barcodeType: BarcodeType, codeColor: Int = BLACK,
                              backColor: Int = WHITE, text: String? = null): Bitmap? {

        if (AppUtils.hasContext(context)) {

            // When buildBarcodeText returns null, the encoder receives null as content.
            val content = text ?: buildBarcodeText(context, barcodeType.type.typeInt, barcodes = barcodeType.type)

            val barcodeEncoder = QrEncoder(content, null, "TEXT_TYPE", 700)

            barcodeEncoder.setFrontColor(codeColor)
            barcodeEncoder.setBackColor(backColor)

            try {
                return barcodeEncoder.generate(6)
            } catch (e: Exception) {
                Log.v("QRCODE_", e.toString())
                return null
            }

        }

        return null

    }

    /**
     * Scans for every barcode format and reports through detectionListener. The first detected
     * barcode goes to onCodeDetected, and a failed task goes to onFailed. An empty result calls
     * onFailed only when readAll is true. The returned Task is the one carrying the success and
     * failure listeners.
     */
    fun scanBarcodes(image: InputImage, detectionListener: CameraController.DetectionListener, readAll: Boolean = false): Task<*> {

        // enableAllPotentialBarcodes asks ML Kit to also return barcodes it detects but cannot
        // decode.
        val options = BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS).enableAllPotentialBarcodes()

        val barcodeScanner = BarcodeScanning.getClient(options.build())

        // The client is closed once processing finishes, whether it succeeded or failed, so each
        // call creates and releases its own scanner.
        val result = barcodeScanner.process(image).addOnCompleteListener { barcodeScanner.close() }

        return result.addOnSuccessListener { barcodes ->
            // Task completed successfully

            if (barcodes.isEmpty()) {

                if (readAll) {
                    detectionListener.onFailed()
                }

            }else {

                // The break after the first pass means only the first barcode in the list is
                // reported, even when several are found.
                for (barcode in barcodes) {
                    detectionListener.let {
                        it.onCodeDetected(barcode)
                    }
                    break
                }
            }

        }
        .addOnFailureListener { e ->
            Log.e("SelfieCamera", "barcodes : ${e.message}")
            detectionListener.onFailed()
        }

    }

    /**
     * Produces a decorated copy of baseBitmap in three optional steps, each fed by the one before:
     * re-encode value as a new code in barcodeColor, draw text, then overlay the logo resource.
     * Zero means not set for font, textColor, textAlignment, barcodeColor and logo, so a fully
     * transparent text colour of 0 falls back to black. Returns null when the context check fails
     * or baseBitmap is null.
     */
    fun createStyledBarcode(
        context: Context?,
        baseBitmap: Bitmap?,
        text: String,
        font: Int,
        textAlignment: Int,
        textColor: Int,
        barcodeColor: Int,
        logo: Int,
        encodeType: BarcodeType?,
        value: String?
    ): Bitmap? {

        if (AppUtils.hasContext(context) && baseBitmap != null) {

            // Working on a copy keeps the caller's base bitmap intact, since the logo step
            // recycles the bitmap it receives.
            var bitmap: Bitmap? = baseBitmap.copy(Bitmap.Config.ARGB_8888, true)

            val fontRes = if (font != 0) font else FontRes.inter_medium

            val color = if (textColor != 0) textColor else BLACK

            val alignment = if(textAlignment != 0) textAlignment else Gravity.START or Gravity.TOP

            if (encodeType != null && value != null && barcodeColor != 0) {
                // Re-encoding replaces the copy entirely on a white background, dropping the base
                // bitmap's pixels. If encoding fails, bitmap becomes null and each later step also
                // returns null.
                bitmap = generateBarcodeBitmap(context, encodeType, barcodeColor, WHITE, value)
            }

            if (text.isNotEmpty()) {
                bitmap = drawTextOnBitmap(context, bitmap, text, color, fontRes, alignment)
            }

            if (logo != 0) {
                val logoBitmap = BitmapFactory.decodeResource(context!!.resources, logo)
                // overlayLogo returns a fresh 700x700 bitmap and recycles the one passed in.
                bitmap = overlayLogo(bitmap, logoBitmap)
            }

            return bitmap
        }

        return null
    }

    /**
     * Returns the first enum entry whose model has this typeInt, or null when none matches.
     */
    fun findBarcodeType(typeInt: Int): BarcodeType? {
        return BarcodeType.values().find { type ->
            type.type.typeInt == typeInt
        }
    }

    /**
     * Writes the bitmap through saveBitmapToFile, then exportToGallery copies that file to a
     * second timestamp-named file and starts sharing it. The copy is returned. Null comes back
     * when the bitmap is null or saving fails.
     */
    fun saveBitmapForSharing(context: Context, bitmap: Bitmap?): File? {

        bitmap ?: return null

        val savedFile = saveBitmapToFile(context, bitmap) ?: return null

        return exportToGallery(context, savedFile.absolutePath)

    }

    /**
     * Saves the bitmap through BitmapSaver under a folder and base name, and returns a File for
     * that path. Returns null when the context check fails, the bitmap is null or the saver
     * reports failure. The returned File is built from the inputs, not read back from the saver.
     */
    fun saveBitmapToFile(context: Context?, bitmap: Bitmap?, targetPath: String? = null): File? {

        if (AppUtils.hasContext(context) && bitmap != null) {

            val path: File; val file: File; val photoName: String

            // With a target path, its parent folder is used, or the app directory when it has
            // none, and every ".png" in the file name is removed to form the base name. Example:
            // "codes/a.png" gives folder "codes" and name "a".
            if (targetPath != null && targetPath.isNotEmpty()) {

                photoName = File(targetPath).let {
                    path = it.parentFile ?: context!!.getDirectory()
                    it.name.replace(".png", "")
                }

                file = File(targetPath)

                // Any existing file at the path is deleted before saving, so it is gone even when
                // the save then fails.
                if (file.exists()) file.delete()

                if (!BitmapSaver().save(path.absolutePath, photoName, bitmap)) return null

            }else {

                // Without a target, the current time in milliseconds names the file, so two saves
                // within the same millisecond share a name and the later one deletes the earlier.
                photoName = System.currentTimeMillis().toString()

                path = context!!.getDirectory()

                file = File("${path.absolutePath}/$photoName.png")

                if (file.exists()) file.delete()

                if (!BitmapSaver().save(path.absolutePath, photoName, bitmap)) return null

            }

            return file

        }

        return null

    }

    /**
     * Copies the file at filePath to a new millisecond-named PNG in the app directory, overwriting
     * any file of that name. It then passes a share of the copy to BackgroundTasks and returns the
     * copy. A missing context or empty path shows the error_saving toast and returns null. copyTo
     * throws if the source file does not exist.
     */
    fun exportToGallery(context: Context?, filePath: String?): File? {

        if (AppUtils.hasContext(context) && filePath != null && filePath.isNotEmpty()) {

            val destinationFile = File(context!!.getDirectory(), "${System.currentTimeMillis()}.png")

            File(filePath).copyTo(destinationFile, true)

            BackgroundTasks.execute(context, {
                ShareHelper.share(context, destinationFile.absolutePath, value = destinationFile.name)
            }, "image", true)

            return destinationFile
        }

        Toast.makeText(context, StringRes.error_saving, Toast.LENGTH_SHORT).show()

        return null
    }

}
