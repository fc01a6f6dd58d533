// Stand-in for ML Kit's com.google.mlkit.vision.text.Text (not served): the text recognised in an
// image, lines joined by newlines.
package com.google.mlkit.vision.text

class Text internal constructor(val text: String)
