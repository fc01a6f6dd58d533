/*
 * Builds the Retrofit instance for the barcode lookup service. Whether stored auth info exists
 * decides between the paid and the free base URL. The stored string is split into header values
 * for AuthInterceptor. Logging is added first, so it records bodies before the auth headers are
 * attached.
 */
package com.belnoza.remote

import android.content.Context

import config.ApiUrls

import com.belnoza.model.BarcodeRequest

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import core.Account

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

object RetrofitClient {
    fun createRetrofit(context: Context): Retrofit {
        val authInfo = Account.getInstance(context).getString("belnoza_api_paid_version_auth_info")
        // Any non-empty stored string switches to paid mode. For example, "abc_key" splits into
        // [abc, key].
        val hasAuth = authInfo.isNotEmpty()

        val logging = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }

        // Stored auth info has the form "<user key>_<key type>"
        val authInterceptor = authInfo.split("_")
        // When the string has extra underscores, only the first two parts are sent. For example,
        // "a_b_c" sends a and b.
        val authInterceptorProvideFun = AuthInterceptor(
            hasAuth,
            authInterceptor
        )

        val client = OkHttpClient.Builder()
            .addInterceptor(logging)
            .addInterceptor(authInterceptorProvideFun)
            .build()

        val baseUrl = if (hasAuth) ApiUrls.BARCODE_API_PAID_URL else ApiUrls.BARCODE_API_BASE_URL
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

    /**
     * Service definition that issues GET lookup?upc=<barcode> relative to the chosen base URL.
     */
    interface Api {
        @GET("lookup")
        fun checkBarcode(@Query("upc") barcode: String): Call<BarcodeRequest>
    }
}
