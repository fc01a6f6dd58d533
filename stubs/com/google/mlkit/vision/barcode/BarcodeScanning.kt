// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanning (not served): makes a
// BarcodeScanner client that decodes with ZXing.
package com.google.mlkit.vision.barcode

object BarcodeScanning {
    @JvmStatic
    fun getClient(options: BarcodeScannerOptions) = BarcodeScanner(options)
}
