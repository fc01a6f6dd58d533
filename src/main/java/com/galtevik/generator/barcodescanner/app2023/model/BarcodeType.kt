/*
 * Lists the barcode kinds the generator offers, pairing each with an icon, a title, a Barcodes
 * form model and optional sub-types or helper texts. Ids run from 0 to 8 in declaration order, so
 * each id equals the entry's ordinal.
 */
package com.galtevik.generator.barcodescanner.app2023.model

import androidx.annotation.Keep
import app.res.DrawableRes
import app.res.StringRes

@Keep
enum class BarcodeType(
    val id: Int,
    val icon: Int,
    val title: Int,
    val type: Barcodes,
    val subTypes: MutableList<SubTypes> = mutableListOf(),
    val helperTexts: List<String> = mutableListOf()
) {

    /**
     * Each entry builds its Barcodes instance once, when the enum is initialised, so that object
     * and its mutable properties are shared by every use of the entry.
     */
    TYPE_TEXT(0, DrawableRes.ic_text, StringRes.text, Barcodes.TextBarcode()),
    /**
     * Only the website entry supplies helper texts, and every other entry keeps an empty list.
     */
    TYPE_WEBSITE(1, DrawableRes.ic_website, StringRes.url, Barcodes.WebsiteBarcode(), helperTexts = mutableListOf("http://", "https://", "www.", ".com")),
    TYPE_WIFI(2, DrawableRes.ic_wifi, StringRes.wifi, Barcodes.WifiBarcode()),
    TYPE_PHONE(3, DrawableRes.ic_phone, StringRes.phone, Barcodes.PhoneBarcode()),
    TYPE_CONTACT(4, DrawableRes.ic_contact, StringRes.contact_info, Barcodes.ContactBarcode()),
    TYPE_SMS(5, DrawableRes.ic_sms, StringRes.sms, Barcodes.SmsBarcode()),
    TYPE_EMAIL(6, DrawableRes.ic_mail, StringRes.email, Barcodes.EmailBarcode()),
    /**
     * Only the social entry carries sub-types, six of them, and its subTypes list is mutable and
     * shared, like the Barcodes object.
     */
    TYPE_SOCIAL(
        7,
        DrawableRes.ic_socail,
        StringRes.social_media,
        Barcodes.SocialBarcode(),
        subTypes = mutableListOf(
            SubTypes(
                SubTypes.ID_FACEBOOK,
                DrawableRes.ic_facebook,
                StringRes.facebook,
                StringRes.facebook_hint
            ),
            SubTypes(
                SubTypes.ID_LINKEDIN,
                DrawableRes.ic_linkedin,
                StringRes.linkedin,
                StringRes.linkedin_hint
            ),
            SubTypes(
                SubTypes.ID_YOUTUBE,
                DrawableRes.ic_youtube,
                StringRes.youtube,
                StringRes.youtube_hint
            ),
            SubTypes(
                SubTypes.ID_INSTAGRAM,
                DrawableRes.ic_instagram,
                StringRes.instagram,
                StringRes.instagram_hint
            ),
            SubTypes(
                SubTypes.ID_TWITTER,
                DrawableRes.ic_twitter,
                StringRes.twitter,
                StringRes.twitter_hint
            ),

            SubTypes(
                SubTypes.ID_WHATSAPP,
                DrawableRes.ic_whatsapp,
                StringRes.whatsapp,
                StringRes.whatsapp_hint,
                4
            ),
        )
    ),
    /**
     * This is the last entry, so a new one would take id 9 to keep ids equal to ordinals.
     */
    TYPE_CALENDAR_EVENT(8,DrawableRes.ic_event, StringRes.calendar_event, Barcodes.CalendarEventBarcode())

}
