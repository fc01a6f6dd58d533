// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognizer (not served): hands the image
// on to Tesseract through tess4j (Debian's tesseract-ocr + tesseract-ocr-eng), on the calling
// thread, and returns a completed play-services Task of the Text read (failed Task when Tesseract
// or its data can't be had). Tesseract's data folder is $TESSDATA_PREFIX, else the first of
// Debian's /usr/share/tesseract-ocr/*/tessdata, /usr/share/tessdata, /usr/local/share/tessdata
// holding the language; JNA is pointed at the folder of libtesseract.so* under /usr/lib when
// jna.library.path is unset.
package com.google.mlkit.vision.text

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import net.sourceforge.tess4j.Tesseract
import java.awt.image.BufferedImage
import java.io.File

class TextRecognizer internal constructor(private val options: TextRecognizerOptions) {

    fun process(image: InputImage): Task<Text> = try {
        val picture = BufferedImage(image.width, image.height, BufferedImage.TYPE_BYTE_GRAY)
        picture.raster.setDataElements(0, 0, image.width, image.height, image.luminance)
        val tesseract = Tesseract()
        tessdata(options.language)?.let { tesseract.setDatapath(it) }
        tesseract.setLanguage(options.language)
        Tasks.forResult(Text(tesseract.doOCR(picture).trim()))
    } catch (e: Throwable) {
        Tasks.forException(e as? Exception ?: RuntimeException(e))
    }

    private companion object {
        init {
            if (System.getProperty("jna.library.path") == null) {
                File("/usr/lib").walk().maxDepth(2).firstOrNull { it.name.startsWith("libtesseract.so") }
                    ?.let { System.setProperty("jna.library.path", it.parent) }
            }
        }

        fun tessdata(language: String): String? =
            (listOfNotNull(System.getenv("TESSDATA_PREFIX")) +
                    (File("/usr/share/tesseract-ocr").listFiles()?.map { "$it/tessdata" } ?: emptyList()) +
                    listOf("/usr/share/tessdata", "/usr/local/share/tessdata"))
                .firstOrNull { File(it, "$language.traineddata").isFile }
    }
}
