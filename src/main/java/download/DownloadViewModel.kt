/*
 * Exposes additive-code data and a download status as LiveData, filled as soon as the ViewModel is
 * built. Construction compares the stored code version with the account's version and either loads
 * the local file or collects the repository's download flow. Each DownloadResult emitted by that
 * flow is mapped to a DownloadStatus value.
 */
package download

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.camera.ProductService
import api.config.ImageFileStore
import api.config.TrackerPreferences
import app.content.AppString
import com.rentenix.model.DownloadResult
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import core.Account
import com.rentenix.model.AdditivesByLang

class DownloadViewModel(private val app: Application) : AndroidViewModel(app) {
    /**
     * SUCCESS and FILE_SAVED share one message, so observers can tell them apart only by the enum
     * value.
     */
    enum class DownloadStatus (@StringRes val messageRes: Int) {
        INIT(AppString.hh_checking_file),
        DOWNLOAD_STARTED(AppString.hh_downloading_starting),
        FAILED(AppString.hh_error_no_downloaded_file),
        SUCCESS(AppString.hh_download_success),
        FILE_SAVED(AppString.hh_download_success),
    }

    private val productService by lazy { ProductService.getInstance(app) }
    private val preferences by lazy { TrackerPreferences.getOrCreate(app) }

    val fileLiveData = MutableLiveData<AdditivesByLang?>()
    /**
     * On the download branch the status stays INIT until the flow emits its first result.
     */
    val statusLiveData = MutableLiveData(DownloadStatus.INIT)

    init {
        checkExistingFile()
    }

    private fun checkExistingFile() {
        val remoteVersion = Account.getInstance(app)
            .getInt("e_code_data_version_number")
        val hasAdditiveFile = ImageFileStore.hasECodeFile(app)

        // A newer version is available and a file is present: load it and record the version,
        // otherwise fetch the data from the repository.
        if (preferences.codeVersion < remoteVersion && hasAdditiveFile) {
            ImageFileStore.findECodeFile(app)?.let {
                statusLiveData.value = DownloadStatus.FILE_SAVED
                fileLiveData.value = ImageFileStore.loadAdditives(it)
                // The version is recorded only after the file has been loaded.
                preferences.codeVersion = remoteVersion
            } ?: run {
                statusLiveData.value = DownloadStatus.DOWNLOAD_STARTED
                startDownload()
            }
        } else {
            startDownload()
        }
    }

    private fun startDownload() {
        viewModelScope.launch {
            // The flow is collected in viewModelScope, so collection stops when the ViewModel is
            // cleared.
            productService.downloadFile().collectLatest {
                when (it) {
                    is DownloadResult.Failed -> {
                        statusLiveData.value = DownloadStatus.FAILED
                    }
                    is DownloadResult.FileSaved -> {
                        // The file is set before the status here, so a status observer that reads
                        // fileLiveData sees the new data. In checkExistingFile the order is
                        // reversed.
                        fileLiveData.value = ImageFileStore.loadAdditives(it.downloadedFile)
                        statusLiveData.value = DownloadStatus.FILE_SAVED
                    }
                    is DownloadResult.Success -> {
                        statusLiveData.value = DownloadStatus.SUCCESS
                    }
                }
            }
        }
    }
}
