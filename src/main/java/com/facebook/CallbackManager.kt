package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

/**
 * CallbackManager handles the callbacks for authentication requests
 */
interface CallbackManager {

    /**
     * Groups the three values passed to onActivityResult so they can be handled as one value.
     */
    data class ActivityResultParameters(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?,
    )

    /**
     * Passes the activity result to the registered callback.
     *
     * @param requestCode The request code.
     * @param resultCode The result code.
     * @param data The result data.
     * @return true if the result was successfully handled.
     */
    public fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ): Boolean


    /**
     * Factory to build default implementation of [com.facebook.CallbackManager]
     */
    object Factory {
        /**
         * Creates a default implementation of [com.facebook.CallbackManager]
         *
         * @return default implementation of [com.facebook.internal.CallbackManagerImpl]
         */
        @JvmStatic
        fun create(): CallbackManager {
            // Every call builds a new CallbackManagerImpl, so callers that need the same manager
            // must keep and reuse the returned instance.
            return CallbackManagerImpl()
        }
    }
}
