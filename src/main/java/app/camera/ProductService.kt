/*
 * Creates a Retrofit Api client for each instance and offers two operations: a callback product
 * search, and a flow that lists e-code files, picks one by language, then downloads and stores it.
 * The flow runs on the IO dispatcher and reports its errors as a Failed item instead of throwing.
 */
package app.camera

import android.content.Context
import api.config.ImageFileStore
import api.config.OpenFoodFactsConfig
import com.rentenix.model.DownloadResult
import com.rentenix.model.ECodesData
import com.rentenix.model.ErrorType
import com.rentenix.model.ProductResult
import com.rentenix.remote.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Product lookups and the e-code file download, over [Api].
 */
class ProductService private constructor(private val context: Context) {

    private val api: Api = Retrofit.Builder()
        .baseUrl(OpenFoodFactsConfig.INSTANCE.getBaseUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(Api::class.java)

    /**
     * A 404 is a product not found, a network failure an internet error.
     */
    fun search(barcode: String?, onSuccess: (ProductResult) -> Unit, onFailure: (ErrorType) -> Unit) {
        api.getProduct(barcode).enqueue(object : Callback<ProductResult> {
            override fun onResponse(call: Call<ProductResult>, response: Response<ProductResult>) {
                when {
                    // A 2xx with no body still counts as success, with a fallback ProductResult
                    // that holds the barcode, or an empty string if the barcode was null.
                    response.isSuccessful -> onSuccess(response.body() ?: ProductResult(barcode.orEmpty(), null))
                    // Only 404 means not found; any other failing status, such as 500, is
                    // UnknownError.
                    response.code() == 404 -> onFailure(ErrorType.ProductNotFound)
                    else -> onFailure(ErrorType.UnknownError)
                }
            }

            override fun onFailure(call: Call<ProductResult>, t: Throwable) {
                // An IOException, as from a dropped connection, becomes InternetError; any other
                // throwable is UnknownError.
                onFailure(if (t is IOException) ErrorType.InternetError else ErrorType.UnknownError)
            }
        })
    }

    /**
     * Looks up the e-code file of the device language, then stores it.
     */
    fun downloadFile(): Flow<DownloadResult> = flow {
        val lang = Locale.getDefault().language
        // Hands this coroutine's continuation straight to getNumbersData, which either returns the
        // list at once or resumes here later; a thrown error goes to catch.
        val files = suspendCoroutineUninterceptedOrReturn<List<ECodesData>> { api.getNumbersData(lang, it) }
        // Prefers the entry in the device language, else the first; an empty list makes first()
        // throw, and catch turns that into Failed.
        val entry = files.firstOrNull { it.lang == lang } ?: files.first()
        // Success goes out before the download, so a collector sees the chosen entry and URL even
        // if the download then fails.
        emit(DownloadResult.Success(entry, entry.url))
        val body = suspendCoroutineUninterceptedOrReturn<ResponseBody> { api.downloadNumbers(entry.url, it) }
        val file = ImageFileStore.saveECodeFile(context, body)
        // A null from saveECodeFile becomes Failed with an IOException rather than a thrown error.
        emit(if (file != null) DownloadResult.FileSaved(file, file.name) else DownloadResult.Failed(IOException("e-code file not saved")))
    }.catch { emit(DownloadResult.Failed(it as? Exception ?: Exception(it))) }.flowOn(Dispatchers.IO)

    companion object {
        // One service per caller, so each picks up the base URL setting as it is then.
        @JvmStatic
        fun getInstance(context: Context): ProductService = ProductService(context.applicationContext)

        @JvmStatic
        fun create(context: Context): ProductService = getInstance(context)
    }
}
