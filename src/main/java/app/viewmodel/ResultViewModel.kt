/*
 * Drives a result screen through three LiveData streams, results, isLoading and errorType, filled
 * by one BarcodeApiClient request per search call. A passed-in error or an empty barcode sets
 * errorType at once and sends no request.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoza.model.BarcodeRequest
import com.belnoza.model.ErrorType
import scanner.BarcodeApiClient

/**
 * Looks a barcode up for the result screen. The server callbacks may come on any thread, so the
 * values are posted.
 */
class ResultViewModel(app: Application) : AndroidViewModel(app) {
    private val _results = MutableLiveData<BarcodeRequest>()
    private val _isLoading = MutableLiveData(false)
    private val _errorType = MutableLiveData(ErrorType.NoError)

    val results: LiveData<BarcodeRequest> get() = _results
    val isLoading: LiveData<Boolean> get() = _isLoading
    val errorType: LiveData<ErrorType> get() = _errorType

    fun search(barcode: String?, error: ErrorType) {
        when {
            // An incoming error wins over any barcode and leaves isLoading untouched.
            error != ErrorType.NoError -> _errorType.value = error
            barcode.isNullOrEmpty() -> _errorType.value = ErrorType.BarcodeNotFound
            else -> {
                // Assigned directly, so search must be called on the main thread; only the
                // callbacks may run elsewhere.
                _isLoading.value = true
                BarcodeApiClient.getOrCreate(getApplication()).checkBarcode(barcode, {
                    _results.postValue(it)
                    _errorType.postValue(ErrorType.NoError)
                    _isLoading.postValue(false)
                }, {
                    // A null error from the client counts as UnknownError, and loading ends on
                    // either outcome.
                    _errorType.postValue(it ?: ErrorType.UnknownError)
                    _isLoading.postValue(false)
                })
            }
        }
    }
}
