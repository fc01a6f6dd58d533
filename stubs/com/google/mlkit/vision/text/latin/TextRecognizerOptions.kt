// Stand-in for ML Kit's com.google.mlkit.vision.text.latin.TextRecognizerOptions (not served): the
// Latin-script recognizer, read with Tesseract's English data.
package com.google.mlkit.vision.text.latin

class TextRecognizerOptions private constructor(internal val language: String) {
    companion object {
        @JvmField
        val DEFAULT_OPTIONS = TextRecognizerOptions("eng")
    }
}
