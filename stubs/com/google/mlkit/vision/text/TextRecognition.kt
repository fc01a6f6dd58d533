// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognition (not served): makes a
// TextRecognizer client that reads text with Tesseract (tess4j).
package com.google.mlkit.vision.text

import com.google.mlkit.vision.text.latin.TextRecognizerOptions

object TextRecognition {
    @JvmStatic
    fun getClient(options: TextRecognizerOptions) = TextRecognizer(options)
}
