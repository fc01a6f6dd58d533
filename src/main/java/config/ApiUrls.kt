/*
 * Both API base URLs are built from one root, which is normalised to end in a slash so the
 * appended paths join cleanly.
 */
package config

/**
 * Base URLs of the barcode-lookup API (trial and paid). The server root comes from a setting,
 * the system property "belnoza.api.url" (or the BELNOZA_API_URL environment variable), read on
 * each access; the default is this machine at the lookup server's default port.
 */
object ApiUrls {
    /**
     * A root given without a trailing slash gets one, so a root "x" gives a paid URL of
     * "x/prod/v1/".
     */
    private val root: String
        get() = (System.getProperty("belnoza.api.url") ?: System.getenv("BELNOZA_API_URL")
            ?: "http://localhost:8077/").let { if (it.endsWith("/")) it else "$it/" }

    val BARCODE_API_BASE_URL: String get() = root + "prod/trial/"
    val BARCODE_API_PAID_URL: String get() = root + "prod/v1/"
}
