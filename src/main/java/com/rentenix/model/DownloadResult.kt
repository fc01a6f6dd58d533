/*
 * Outcome of a download: a saved file, language and URL data, or a failure.
 */
package com.rentenix.model

import androidx.annotation.Keep
import java.io.File

@Keep
sealed class DownloadResult(val msg: String?) {
    data class FileSaved(val downloadedFile: File, val message: String) : DownloadResult(message)
    data class Success(val eCodesData: ECodesData, val message: String) : DownloadResult(message)
    /**
     * The shared msg takes exception.message, so it may be null.
     */
    data class Failed(val exception: Exception) : DownloadResult(exception.message)
}
