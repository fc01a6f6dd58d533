/*
 * OkHttp interceptor that, when hasAuth is true, adds user_key and key_type headers to each
 * request, taken from the first two entries of authInfo.
 */
package com.belnoza.remote

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
    private val hasAuth: Boolean,
    private val authInfo: List<String>
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // With hasAuth true, authInfo must have at least two entries, or the indexing throws.
        val requestUrl = if (hasAuth) chain.request().newBuilder()
            .header("user_key", authInfo[0])
            .header("key_type", authInfo[1])
        else
            chain.request().newBuilder()

        return chain.proceed(requestUrl.build())
    }
}
