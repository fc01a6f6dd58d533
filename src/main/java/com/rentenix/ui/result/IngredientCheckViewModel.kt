/*
 * Checks an ingredient query against additive data loaded from a locally stored file, and
 * publishes the product, the matched additives, an error type and a progress state through
 * LiveData. Callers set ingredientsQuery, and optionally barcode and offlineMode, before calling
 * startSearch. startSearch sends the query either to the offline search, which matches substrings
 * of the raw query text, or to ProductService, whose result goes to processProductResult. That
 * method matches ingredient ids and texts exactly and adds an unknown placeholder for each
 * uncovered ingredient. Both paths need the additive file and report InternetError when it is
 * missing.
 */
package com.rentenix.ui.result

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import api.config.ImageFileStore
import api.config.ViewUtils.stripSeparators

import app.camera.ProductService
import app.content.AppString

import com.rentenix.model.Additives
import com.rentenix.model.ErrorType
import com.rentenix.model.Ingredients
import com.rentenix.model.Product
import com.rentenix.model.ProductResult
import com.rentenix.model.ProductStatus

class IngredientCheckViewModel(private val application: Application) : AndroidViewModel(application) {

    /**
     * Created on the first online search, so offline mode never builds the service.
     */
    private val productService by lazy { ProductService.create(application) }

    // Search result
    val additivesResult = MutableLiveData<List<Additives>>()
    val productResult = MutableLiveData<Product>()
    /**
     * The search code here posts only failure values and never posts NoError again, so a failure
     * stays visible after a later search succeeds.
     */
    val errorResult = MutableLiveData(ErrorType.NoError)

    /**
     * Comma-separated ingredient text; the offline path splits it on commas, and the online path
     * passes it unchanged to ProductService.search.
     */
    var ingredientsQuery: String? = null

    /**
     * Starts as STARTED; each search ends by posting FAILED or COMPLETED.
     */
    val progress = MutableLiveData(ProgressState.STARTED)

    /**
     * Read only by startSearch, so it must be set before that call.
     */
    var offlineMode = false

    /**
     * Used only by the offline path, which puts "-99" on the product when this is null.
     */
    var barcode: String? = null


    private fun searchAdditivesOffline() {
        // If the file is missing, or loadAdditives gives null, control falls through to the
        // InternetError at the end.
        val eCodeFile = ImageFileStore.findECodeFile(application)
        if (eCodeFile != null) {
            ImageFileStore.loadAdditives(eCodeFile)?.let { additivesData ->
                if (ingredientsQuery == null) {
                    errorResult.postValue(ErrorType.ProductNotFound)
                    setProgress(ProgressState.FAILED)
                    return
                }
                // 將 ingredientsQuery 轉換爲 List<Ingredient>
                val ingredients = ingredientsQuery!!.split(",").map { text ->
                    Ingredients().apply {
                        // Pieces are not trimmed, so "sugar, E330" yields id and text "sugar" and
                        // " E330" with a leading space.
                        id = text
                        this.text = text
                    }
                }


                // The offline path has no lookup, so the product is built from the query itself.
                val product = Product(
                    barcode = barcode ?: "-99",
                    ingredients = ingredients,
                    name = application.getString(AppString.hh_unknown),
                    ingredients_text = ingredientsQuery,
                )

                productResult.postValue(product)

                // Matching here tests containment in the whole raw query, not in the split pieces,
                // so a code such as "E33" also matches inside "E330".
                val additivesResults = mutableListOf<Additives>()
                for (additive in additivesData.additives) {
                    // Equal entries that appear twice in the additive data are added only once.
                    if (additivesResults.contains(additive)) {
                        continue
                    }
                    // Blank codes are skipped because an empty string is contained in every string
                    // and would match any query.
                    for (ingredientCode in additive.indicesIngredient) {
                        if (ingredientCode.isNotBlank() && ingredientCode in ingredientsQuery!!) {
                            additivesResults.add(additive)
                            break
                        }
                    }
                    for (indicesCode in additive.indices) {
                        if (indicesCode.isNotBlank() && indicesCode in ingredientsQuery!!) {
                            // Once only, even when the ingredient list matched it too.
                            if (additive !in additivesResults) additivesResults.add(additive)
                            break
                        }
                    }
                    // An additive already matched by an index list skips the title, code and
                    // origin test.
                    if (additivesResults.contains(additive)) {
                        continue
                    }
                    if (
                        (additive.title.isNotBlank() && additive.title in ingredientsQuery!!) ||
                        (additive.code.isNotBlank() && additive.code in ingredientsQuery!!) ||
                        (additive.origin.isNotBlank() && additive.origin in ingredientsQuery!!)
                    ) {
                        additivesResults.add(additive)
                    }
                }

                // Unlike the online path, finding no additive counts as a failure here.
                if (additivesResults.isEmpty()) {
                    errorResult.postValue(ErrorType.ProductNotFound)
                    setProgress(ProgressState.FAILED)
                } else {
                    additivesResult.postValue(additivesResults)
                    setProgress(ProgressState.COMPLETED)
                }
                // Leaves the method so the InternetError below is only reached when no additive
                // data was loaded.
                return
            }
        }
        errorResult.postValue(ErrorType.InternetError)
        setProgress(ProgressState.FAILED)
    }

    /**
     * Handles a successful online lookup, matching the returned product's ingredient list against
     * the additive data.
     */
    private fun processProductResult(result: ProductResult) {
        val eCodeFile = ImageFileStore.findECodeFile(application)
        if (eCodeFile != null) {
            ImageFileStore.loadAdditives(eCodeFile)?.let { additivesData ->
                val product = result.product
                if (product == null) {
                    errorResult.postValue(ErrorType.ProductNotFound)
                    setProgress(ProgressState.FAILED)
                    return
                }
                // Posted before the ingredient check, so on ProductMismatch observers still hold
                // this product.
                productResult.postValue(product)

                val ingredients = product.ingredients
                if (ingredients == null) {
                    errorResult.postValue(ErrorType.ProductMismatch)
                    setProgress(ProgressState.FAILED)
                    return
                }


                val additivesResults = mutableListOf<Additives>()
                for (additive in additivesData.additives) {

                    // 是否已經存在
                    if (additivesResults.firstOrNull { it.code.stripSeparators() == additive.code.stripSeparators() && additive.status != ProductStatus.HALAL.name } != null) {
                        // Skips an additive whose separator-stripped code equals one already
                        // collected, unless its status is HALAL; for example, with "E-330"
                        // collected, a non-HALAL "E330" is skipped.
                        continue
                    }

                    for (ingredientCode in additive.indicesIngredient) {
                        // Exact equality after stripping separators from the additive's code only;
                        // the ingredient's id and text are compared as they are.
                        val ingredientCodeResult = ingredients.firstOrNull {
                            android.util.Log.e("XXXX_", "ingredientCode: $ingredientCode / id : ${it.getId()} / text : ${it.getText()}")
                            it.getId() == ingredientCode.stripSeparators() ||
                                    it.getText() == ingredientCode.stripSeparators()
                        }
                        if (ingredientCodeResult != null) {
                            additivesResults.add(additive)
                            break
                        }
                    }

                    for (indicesCode in additive.indices) {
                        val indicesCodeResult = ingredients.firstOrNull {
                            it.getId() == indicesCode.stripSeparators() ||
                                    it.getText() == indicesCode.stripSeparators()
                        }
                        if (indicesCodeResult != null) {
                            // Once only, even when the ingredient list matched it too.
                            if (additive !in additivesResults) additivesResults.add(additive)
                            break
                        }
                    }

                    // Last test: any of code, number, title or origin, stripped, equals the
                    // ingredient's id or text.
                    val isMatched = ingredients.firstOrNull {
                        it.getId() == additive.code.stripSeparators() ||
                                it.getId() == additive.number.stripSeparators() ||
                                it.getId() == additive.title.stripSeparators() ||
                                it.getId() == additive.origin.stripSeparators() ||
                                it.getText() == additive.code.stripSeparators() ||
                                it.getText() == additive.number.stripSeparators() ||
                                it.getText() == additive.title.stripSeparators() ||
                                it.getText() == additive.origin.stripSeparators()
                    } != null

                    // Guards against adding an additive twice when an index list already matched
                    // it.
                    if (isMatched && !additivesResults.contains(additive)) {
                        additivesResults.add(additive)
                    }
                }

                // 是否都有被分析
                for (ingredient in ingredients) {
                    // Coverage looks only at an additive's code or title against the ingredient
                    // id, so an ingredient matched above through its text, number or an index list
                    // can still get a placeholder.
                    val existingAdditive = additivesResults.firstOrNull {
                        it.code.stripSeparators() == ingredient.getId() ||
                                it.title.stripSeparators() == ingredient.getId()
                    }
                    if (existingAdditive == null) {
                        additivesResults.add(
                            Additives(
                                code = ingredient.getText(false) ?: ingredient.getId(),
                                number = ingredient.getText(false) ?: ingredient.getId(),
                                title = application.getString(AppString.hh_unknown_ingredient), // 可以设置为未知
                                description = application.getString(AppString.hh_unknown_ingredient),
                                status = ProductStatus.UNKNOWN.name,
                                origin = "-99"// 添加到结果
                            )
                        )
                    }
                }

                // Always completes here, even when the list holds only placeholders or is empty.
                additivesResult.postValue(additivesResults)
                setProgress(ProgressState.COMPLETED)
                return
            }
        }
        errorResult.postValue(ErrorType.InternetError)
        setProgress(ProgressState.FAILED)
    }

    /**
     * A null or empty query fails at once with ProductNotFound, but a blank one such as " " goes
     * on to search. Progress is not reset to STARTED, so it keeps the last posted state until this
     * search posts a result.
     */
    fun startSearch() {
        if (ingredientsQuery.isNullOrEmpty()) {
            errorResult.postValue(ErrorType.ProductNotFound)
            setProgress(ProgressState.FAILED)
            return
        }

        if (offlineMode) {
            searchAdditivesOffline()
        } else {
            // The failure callback passes the service's ErrorType straight to errorResult.
            productService.search(
                ingredientsQuery,
                onSuccess = { processProductResult(it) },
                onFailure = {
                    errorResult.postValue(it)
                    setProgress(ProgressState.FAILED)
                }
            )
        }
    }

    /**
     * Tests the given state, not the progress field; it returns false only for FAILED and SUCCESS,
     * so STARTED and COMPLETED both give true.
     */
    fun isInProgress(progress: ProgressState): Boolean {
        return progress !in listOf(
            ProgressState.FAILED,
            ProgressState.SUCCESS
        )
    }

    fun setProgress(progress: ProgressState) {
        // postValue lets this be called from any thread, but the value reaches observers later on
        // the main thread, so reading progress.value right afterwards can still show the old
        // state.
        this.progress.postValue(progress)
    }

    /**
     * The search methods here post STARTED only as the initial value, plus FAILED and COMPLETED;
     * SUCCESS is set only by an outside call to setProgress.
     */
    enum class ProgressState {
        STARTED,    // 开始
        FAILED,     // 失败
        COMPLETED,  // 完成
        SUCCESS     // 成功
    }
}
