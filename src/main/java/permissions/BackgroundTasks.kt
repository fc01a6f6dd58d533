/*
 * Checks permissions with ContextCompat and, when any is missing, asks for them through an
 * ActivityResultRegistry found by unwrapping the context. The many public entry points all end in
 * requestPermissions and differ only in which permission they pass. A request that is already
 * granted runs the action at once, synchronously on the caller's thread.
 */
package permissions

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's one runtime-permission gate. The request goes through the activity behind the
 * context, so it outlives a dialog that dismisses itself right after asking; the action runs only
 * once every permission is granted. Media access is READ_MEDIA_IMAGES from API 33,
 * READ_EXTERNAL_STORAGE before.
 */
object BackgroundTasks {
    /**
     * Numbers each registry key so that simultaneous requests get distinct keys; the first is
     * BackgroundTasks#1.
     */
    private val nextRequest = AtomicInteger()

    fun requestPermissions(context: Context?, action: Runnable?, vararg permissions: String) {
        // A null context drops the action silently.
        context ?: return
        // An empty permission list passes too, since all() on nothing is true.
        if (permissions.all { isGranted(context, it) }) {
            action?.run()
            return
        }
        // When no activity is behind the context (an application context, for example), no request
        // is made and the action does not run.
        val activity = context.findActivity() ?: return
        // Declared first so the result callback can unregister its own launcher.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // Registering through the registry, unlike registerForActivityResult, works in any
        // lifecycle state but is not cleaned up automatically, hence the unregister in the
        // callback.
        launcher = activity.activityResultRegistry.register(
            "BackgroundTasks#${nextRequest.incrementAndGet()}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // A cancelled request returns an empty map, which all() would accept, so an empty
            // result counts as denial; any denial drops the action.
            if (result.isNotEmpty() && result.values.all { it }) action?.run()
        }
        launcher.launch(arrayOf(*permissions))
    }

    /** Images are the only media the callers ask for, so [mediaType] and [force] change nothing. */
    fun requestMediaPermission(context: Context?, action: Runnable?, mediaType: String, force: Boolean) =
        requestPermissions(context, action, mediaPermission())

    fun execute(context: Context?, action: () -> Unit, mediaType: String, force: Boolean) =
        requestMediaPermission(context, Runnable(action), mediaType, force)

    fun openGallery(context: Context?, action: () -> Unit, mediaType: String, force: Boolean) =
        execute(context, action, mediaType, force)

    fun runForGallery(context: Context?, action: () -> Unit, mimeType: String) =
        execute(context, action, mimeType, false)

    fun runWithPermission(context: Context?, action: () -> Unit, mediaType: String) =
        execute(context, action, mediaType, false)

    fun openCamera(context: Context?, action: () -> Unit) =
        requestPermissions(context, Runnable(action), Manifest.permission.CAMERA)

    fun runForCamera(context: Context?, action: () -> Unit) = openCamera(context, action)

    fun isGalleryAllowed(context: Context?, mediaType: String): Boolean =
        context != null && isGranted(context, mediaPermission())

    private fun mediaPermission(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE

    private fun isGranted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Walks ContextWrapper base contexts, so a dialog's themed context still reaches its activity.
     */
    private tailrec fun Context.findActivity(): ComponentActivity? = when (this) {
        is ComponentActivity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
