/*
 * Reads the decorate screen's three required arguments from a navigation bundle into an immutable
 * data class. fromBundle fails with IllegalArgumentException naming the first missing key.
 */
package editor

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galtevik.generator.barcodescanner.app2023.model.BarcodeType

/**
 * Arguments of decoratorFragment, read from the keys its directions write: barcodePath (the image
 * to decorate), barcodeInfo (the code's text) and barcodeType. All three are required.
 */
data class DecorateFragmentArgs(
    val imagePath: String,
    val text: String,
    val barcodeType: BarcodeType
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DecorateFragmentArgs {
            // Set before getSerializable, so that unparcelling can resolve BarcodeType with this
            // app's class loader.
            bundle.classLoader = DecorateFragmentArgs::class.java.classLoader
            // A value under barcodeType that is not a BarcodeType throws ClassCastException
            // instead of the missing-argument message.
            return DecorateFragmentArgs(
                requireNotNull(bundle.getString("barcodePath")) { "Required argument \"barcodePath\" is missing" },
                requireNotNull(bundle.getString("barcodeInfo")) { "Required argument \"barcodeInfo\" is missing" },
                requireNotNull(bundle.getSerializable("barcodeType") as BarcodeType?) { "Required argument \"barcodeType\" is missing" }
            )
        }
    }
}
