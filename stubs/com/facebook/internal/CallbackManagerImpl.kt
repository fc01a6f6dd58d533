// Stand-in for the Facebook SDK's com.facebook.internal.CallbackManagerImpl (the project carries
// its own copy of com.facebook.CallbackManager, so the SDK itself would clash; there is no
// sign-in): nothing registers a callback with it, so it handles no activity result.
package com.facebook.internal

import android.content.Intent
import com.facebook.CallbackManager

class CallbackManagerImpl : CallbackManager {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = false
}
