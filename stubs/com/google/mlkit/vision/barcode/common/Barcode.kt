// Stand-in for ML Kit's com.google.mlkit.vision.barcode.common.Barcode (not served): one code that
// ZXing decoded, with ML Kit's format and value-type numbers, its raw and display values, and the
// typed value that ZXing's result parser reads from it. The typed values keep one String per
// field (the first one where the code holds several).
package com.google.mlkit.vision.barcode.common

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.client.result.AddressBookParsedResult
import com.google.zxing.client.result.CalendarParsedResult
import com.google.zxing.client.result.EmailAddressParsedResult
import com.google.zxing.client.result.ParsedResultType
import com.google.zxing.client.result.ResultParser
import com.google.zxing.client.result.SMSParsedResult
import com.google.zxing.client.result.TelParsedResult
import com.google.zxing.client.result.URIParsedResult
import com.google.zxing.client.result.WifiParsedResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Barcode internal constructor(result: Result) {
    private val parsed = ResultParser.parseResult(result)

    val format: Int = FORMATS[result.barcodeFormat] ?: FORMAT_UNKNOWN
    val rawValue: String? = result.text
    val displayValue: String? = parsed.displayResult
    /**
     * Every ZXing result type missing from TYPES, such as plain text or VIN, becomes TYPE_TEXT, so
     * this stub never reports ML Kit's TYPE_UNKNOWN or its driver-licence type.
     */
    val valueType: Int = TYPES[parsed.type] ?: TYPE_TEXT

    val calendarEvent = (parsed as? CalendarParsedResult)?.let { CalendarEvent(it) }
    val contactInfo = (parsed as? AddressBookParsedResult)?.let { ContactInfo(it) }
    val email = (parsed as? EmailAddressParsedResult)?.let { Email(it) }
    val phone = (parsed as? TelParsedResult)?.let { Phone(it) }
    val sms = (parsed as? SMSParsedResult)?.let { Sms(it) }
    val url = (parsed as? URIParsedResult)?.let { UrlBookmark(it) }
    /**
     * A GEO code still gets TYPE_GEO, but this stub has no geo-point value like ML Kit's.
     */
    val wifi = (parsed as? WifiParsedResult)?.let { WiFi(it) }

    class CalendarEvent internal constructor(r: CalendarParsedResult) {
        val summary: String? = r.summary
        val location: String? = r.location
        val organizer: String? = r.organizer
        val start: String? = stamp(r.startTimestamp, r.isStartAllDay)
        val end: String? = stamp(r.endTimestamp, r.isEndAllDay)

        /**
         * These are plain strings formatted in the device's default time zone. For example, a
         * timed start reads like 20240101T093000. ML Kit gives CalendarDateTime objects with
         * separate fields instead.
         */
        private fun stamp(time: Long, allDay: Boolean) = if (time < 0) null else
            SimpleDateFormat(if (allDay) "yyyyMMdd" else "yyyyMMdd'T'HHmmss", Locale.US).format(Date(time))
    }

    class ContactInfo internal constructor(r: AddressBookParsedResult) {
        val name: String? = r.names?.firstOrNull()
        val organization: String? = r.org
        val title: String? = r.title
        val phone: String? = r.phoneNumbers?.firstOrNull()
        val email: String? = r.emails?.firstOrNull()
        val url: String? = r.getURLs()?.firstOrNull()
        val address: String? = r.addresses?.firstOrNull()
    }

    class Email internal constructor(r: EmailAddressParsedResult) {
        val address: String? = r.tos?.firstOrNull()
        /**
         * There is no subject or type here, though ML Kit's Email has both.
         */
        val body: String? = r.body
    }

    class Phone internal constructor(r: TelParsedResult) {
        val number: String? = r.number
    }

    class Sms internal constructor(r: SMSParsedResult) {
        val message: String? = r.body
        val phoneNumber: String? = r.numbers?.firstOrNull()
    }

    class UrlBookmark internal constructor(r: URIParsedResult) {
        /**
         * There is no title here, though ML Kit's UrlBookmark has one.
         */
        val url: String? = r.getURI()
    }

    class WiFi internal constructor(r: WifiParsedResult) {
        /**
         * Only the password is kept. ML Kit's WiFi also gives the network name and the encryption
         * type.
         */
        val password: String? = r.password
    }

    companion object {
        const val FORMAT_UNKNOWN = -1
        const val FORMAT_ALL_FORMATS = 0
        const val FORMAT_CODE_128 = 1
        const val FORMAT_CODE_39 = 2
        const val FORMAT_CODE_93 = 4
        const val FORMAT_CODABAR = 8
        const val FORMAT_DATA_MATRIX = 16
        const val FORMAT_EAN_13 = 32
        const val FORMAT_EAN_8 = 64
        const val FORMAT_ITF = 128
        const val FORMAT_QR_CODE = 256
        const val FORMAT_UPC_A = 512
        const val FORMAT_UPC_E = 1024
        const val FORMAT_PDF417 = 2048
        const val FORMAT_AZTEC = 4096

        const val TYPE_CONTACT_INFO = 1
        const val TYPE_EMAIL = 2
        const val TYPE_ISBN = 3
        const val TYPE_PHONE = 4
        const val TYPE_PRODUCT = 5
        const val TYPE_SMS = 6
        const val TYPE_TEXT = 7
        const val TYPE_URL = 8
        const val TYPE_WIFI = 9
        const val TYPE_GEO = 10
        const val TYPE_CALENDAR_EVENT = 11

        internal val FORMATS = mapOf(
            BarcodeFormat.CODE_128 to FORMAT_CODE_128, BarcodeFormat.CODE_39 to FORMAT_CODE_39,
            BarcodeFormat.CODE_93 to FORMAT_CODE_93, BarcodeFormat.CODABAR to FORMAT_CODABAR,
            BarcodeFormat.DATA_MATRIX to FORMAT_DATA_MATRIX, BarcodeFormat.EAN_13 to FORMAT_EAN_13,
            BarcodeFormat.EAN_8 to FORMAT_EAN_8, BarcodeFormat.ITF to FORMAT_ITF,
            BarcodeFormat.QR_CODE to FORMAT_QR_CODE, BarcodeFormat.UPC_A to FORMAT_UPC_A,
            BarcodeFormat.UPC_E to FORMAT_UPC_E, BarcodeFormat.PDF_417 to FORMAT_PDF417,
            BarcodeFormat.AZTEC to FORMAT_AZTEC
        )

        private val TYPES = mapOf(
            ParsedResultType.ADDRESSBOOK to TYPE_CONTACT_INFO, ParsedResultType.EMAIL_ADDRESS to TYPE_EMAIL,
            ParsedResultType.ISBN to TYPE_ISBN, ParsedResultType.TEL to TYPE_PHONE,
            ParsedResultType.PRODUCT to TYPE_PRODUCT, ParsedResultType.SMS to TYPE_SMS,
            ParsedResultType.URI to TYPE_URL, ParsedResultType.WIFI to TYPE_WIFI,
            ParsedResultType.GEO to TYPE_GEO, ParsedResultType.CALENDAR to TYPE_CALENDAR_EVENT
        )
    }
}
