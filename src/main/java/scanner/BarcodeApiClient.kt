/*
 * Sends a barcode to a remote service through a Retrofit interface and passes the outcome to
 * callbacks supplied by the caller. checkBarcode enqueues the call with a BarcodeCallback that
 * holds those callbacks and the client. That callback logs failures and records error events in
 * Firebase Analytics. After every HTTP response it also takes one credit from the shared
 * CreditTracker. getOrCreate keeps a single client for the process.
 */
package scanner

import android.content.Context
import androidx.core.os.bundleOf
import com.belnoza.model.BarcodeRequest
import com.belnoza.model.ErrorType
import com.belnoza.remote.RetrofitClient
import com.google.firebase.Firebase
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import zaltetor.util.Logger
import com.google.firebase.analytics.analytics

class BarcodeApiClient(context: Context) {
    private val api: RetrofitClient.Api =
        RetrofitClient.createRetrofit(context).create(RetrofitClient.Api::class.java)

    /**
     * The tracker is built on first use, which is the first consumeCredit call after a response.
     */
    private val creditTracker: CreditTracker by lazy {
        CreditTracker.getOrCreate(context)
    }

    public fun checkBarcode(
        barcode: String,
        onSuccess: (BarcodeRequest) -> Unit,
        onError: (ErrorType?) -> Unit
    ) {
        // enqueue returns at once, and the result arrives later in one of the BarcodeCallback
        // methods.
        api.checkBarcode(barcode).enqueue(BarcodeCallback(onSuccess, onError, this))
    }

    companion object {
        private var instance: BarcodeApiClient? = null

        /**
         * Only one thread at a time runs this check, so concurrent first calls create a single
         * client. The context from the first call is kept and later ones are ignored.
         */
        @Synchronized
        fun getOrCreate(context: Context): BarcodeApiClient {
            if (instance == null) {
                instance = BarcodeApiClient(context)
            }

            return instance!!
        }
    }

    public class BarcodeCallback(
        private val onSuccess: (BarcodeRequest) -> Unit,
        private val onError: (ErrorType?) -> Unit,
        private val client: BarcodeApiClient
    ) : Callback<BarcodeRequest> {

        /**
         * A transport failure, with no HTTP response, reaches the caller as UnknownError and does
         * not consume a credit. The analytics event carries the exception message and is skipped
         * when there is no message.
         */
        override fun onFailure(
            call: Call<BarcodeRequest>,
            t: Throwable
        ) {
            Logger.logError(
                "barcode scan error : " + t.message,
                "BelnoZa"
            )

            t.message?.let {
                reportError(-1, it)
            }

            onError(ErrorType.UnknownError)
        }

        override fun onResponse(
            call: Call<BarcodeRequest>,
            response: Response<BarcodeRequest>
        ) {
            val body: BarcodeRequest? = response.body()
            val barcodeResult: List<*>? = body?.barcodeResult

            // Success needs a 2xx status, a body and a non-empty barcodeResult. A 2xx body with an
            // empty or null list is reported as an error mapped from its status code, for example
            // 200.
            if (response.isSuccessful && body != null) {
                when {
                    !barcodeResult.isNullOrEmpty() -> {
                        onSuccess(body)
                    }

                    else -> {
                        val error: ErrorType = ErrorType.fromHttpCode(response.code())
                        onError(error)
                        reportError(response.code(), null)
                    }
                }
            } else {
                val error: ErrorType = ErrorType.fromHttpCode(response.code())
                onError(error)
                reportError(response.code(), null)
            }

            // This runs after both branches, so every response, successful or not, uses one
            // credit.
            client.creditTracker.consumeCredit()
        }

        /**
         * A given customMessage is sent as it is. Otherwise the value is the code, an underscore
         * and the ErrorType mapped from that code, so 404 gives "404_" followed by that type.
         */
        private fun reportError(code: Int = -1, customMessage: String? = null) {
            val errorType: String =
                customMessage ?: code.toString() + "_" + ErrorType.fromHttpCode(code)

            Firebase.analytics.logEvent(
                "barcode_request_error",
                bundleOf("errorType" to errorType)
            )
        }
    }
}
