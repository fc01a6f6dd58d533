/*
 * Models the editable content of each barcode kind as a sealed hierarchy in which every subclass
 * keeps nullable var strings for user input. Each subclass also passes its form layout and ML Kit
 * type code to the base. The BarcodeField list tells the form which inputs to draw, in order,
 * while typeInt ties the model to the matching Barcode.TYPE_* constant.
 */
package com.galtevik.generator.barcodescanner.app2023.model

import android.text.InputType
import androidx.annotation.Keep
import app.res.DrawableRes
import app.res.StringRes
import com.google.mlkit.vision.barcode.common.Barcode
import java.io.Serializable

/**
 * fields and typeInt are fixed for each subclass by its constructor call, and the list is a new
 * read-only listOf for each instance.
 */
@Keep
sealed class Barcodes(val fields: List<BarcodeField>, val typeInt: Int) : Serializable {


    /**
     * Has one field using text_hint, and its inputType and bg fall back to BarcodeField's
     * multi-line, large-box defaults.
     */
    class TextBarcode(
        var text: String? = null
    ) : Barcodes(
        listOf(
            BarcodeField(StringRes.text,StringRes.text_hint)
        ), Barcode.TYPE_TEXT
    )


    /**
     * Only url has a form field, and title has none in the list.
     */
    class WebsiteBarcode(
        var title : String? = null,
        var url: String? = null
    ) : Barcodes(
        listOf(
            BarcodeField(StringRes.url,StringRes.website_hint)
        ), Barcode.TYPE_URL
    )

    class WifiBarcode(
        var password : String? = null,
    ) : Barcodes(
        listOf(
            BarcodeField(StringRes.password,StringRes.wifi_hint,bg = DrawableRes.input_small)
        ), Barcode.TYPE_WIFI
    )

    class PhoneBarcode(
        var number: String? = null
    ) : Barcodes(
        listOf(
            BarcodeField(StringRes.number,StringRes.phone_hint)
        ), Barcode.TYPE_PHONE
    )

    /**
     * Has nine fields in the same order as the properties, and all use the small background except
     * note, which keeps the large multi-line default.
     */
    class ContactBarcode(
        var contactName: String? = null,
        var phone: String? = null,
        var email: String? = null,
        var birthDate: String? = null,
        var company: String? = null,
        var title: String? = null,
        var website: String? = null,
        var address: String? = null,
        var note: String? = null,
    ) : Barcodes(
        listOf(
            BarcodeField(StringRes.contactName,StringRes.contactName,bg = DrawableRes.input_small),
            BarcodeField(StringRes.phone,StringRes.phone,InputType.TYPE_CLASS_NUMBER,bg= DrawableRes.input_small),
            BarcodeField(StringRes.email,StringRes.email,InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,bg= DrawableRes.input_small),
            BarcodeField(StringRes.birthDate,StringRes.birthDate,InputType.TYPE_CLASS_DATETIME,bg= DrawableRes.input_small),
            BarcodeField(StringRes.company,StringRes.company,bg = DrawableRes.input_small),
            BarcodeField(StringRes.title,StringRes.title,InputType.TYPE_CLASS_TEXT,bg= DrawableRes.input_small),
            BarcodeField(StringRes.website,StringRes.website,bg = DrawableRes.input_small),
            BarcodeField(StringRes.address,StringRes.address,bg=DrawableRes.input_small),
            BarcodeField(StringRes.note,StringRes.note,InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        ), Barcode.TYPE_CONTACT_INFO
    )

    class SmsBarcode(
        var number: String? = null,
        var message: String? = null
    ) : Barcodes(
        listOf(
            BarcodeField(StringRes.number,StringRes.receipent,InputType.TYPE_CLASS_NUMBER,bg= DrawableRes.input_small),
            BarcodeField(StringRes.message,StringRes.fill_the_content)
        ), Barcode.TYPE_SMS
    )

    /**
     * The form has address and body fields only, and subject is private with no field, so it is
     * set only through the constructor.
     */
    class EmailBarcode(
        var address: String? = null,
        var body: String? = null,
        private val subject: String? = null,
    ) : Barcodes(
        listOf(
            BarcodeField(StringRes.address,StringRes.email,InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,bg= DrawableRes.input_small),
            BarcodeField(StringRes.body,StringRes.fill_the_content)
        ), Barcode.TYPE_EMAIL
    )

    /**
     * Shares Barcode.TYPE_URL with WebsiteBarcode, so typeInt alone cannot tell the two apart. Its
     * one field passes only the key and keeps every BarcodeField default, including the text hint.
     */
    class SocialBarcode(
        var username: String? = null,
        var url: String? = null
    ) : Barcodes(
        listOf(
            BarcodeField(
                StringRes.url
            )
        ), Barcode.TYPE_URL
    )

    /**
     * Start and end use TYPE_CLASS_DATETIME input, so the form offers a date-time keyboard while
     * the values stay plain strings.
     */
    class CalendarEventBarcode(
        var email: String? = null,
        var start : String? = null,
        var end :String? = null,
        var summary : String? = null,
        var location: String? = null

    ) : Barcodes(
        listOf(
            BarcodeField(StringRes.email,StringRes.email,InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,bg= DrawableRes.input_small),
            BarcodeField(StringRes.start,StringRes.start,InputType.TYPE_CLASS_DATETIME,bg= DrawableRes.input_small),
            BarcodeField(StringRes.end,StringRes.end,InputType.TYPE_CLASS_DATETIME,bg= DrawableRes.input_small),
            BarcodeField(StringRes.summary,StringRes.summary, bg = DrawableRes.input_large),
            BarcodeField(StringRes.location,StringRes.location, bg = DrawableRes.input_small)
        ), Barcode.TYPE_CALENDAR_EVENT
    )
}
