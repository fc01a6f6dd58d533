/*
 * Turns user-entered fields into a saved barcode image and a history entry. The fragment is handed
 * to the type adapter as its value appender, and its append reloads the sub-type row, the field
 * adapter and the grid layout for the chosen type, while the field adapter's callback enables or
 * disables the create button. On create, the field values are joined into a text summary, then a
 * bitmap is generated and saved on the IO dispatcher, a history item is stored, and navigation to
 * the result screen runs back on the main thread. isFirstLoad keeps the first append from showing
 * an interstitial.
 */
package com.galtevik.generator.barcodescanner.app2023.ui.generator

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.core.BarcodeHelper
import app.fields.BarcodeFieldAdapter
import app.fields.BarcodeTypeAdapter
import app.fields.BaseFieldAdapter
import app.fields.SubTypesAdapter
import history.HistoryViewModel
import res.R
import app.ui.binding2.TypesBinding
import com.galtevik.generator.barcodescanner.app2023.activities.MainActivity
import com.galtevik.generator.barcodescanner.app2023.model.BarcodeType
import com.galtevik.generator.barcodescanner.app2023.model.Barcodes
import com.galtevik.generator.barcodescanner.app2023.model.HistoryItem
import com.galtevik.generator.barcodescanner.app2023.model.SubTypes
import com.galtevik.generator.barcodescanner.app2023.ui.BaseFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GeneratorFragment : BaseFragment<TypesBinding>(R.layout.fragment_generator),
    BaseFieldAdapter.ValueAppender<BarcodeType> {

    /**
     * Set true again in onViewCreated, because the fragment instance and this field outlive a
     * destroyed and recreated view.
     */
    private var isFirstLoad = true

    /**
     * The callback body reads fieldsAdapter, which is declared later; this works because the body
     * runs only when a sub-type is picked, after construction has finished.
     */
    private val subTypesAdapter = SubTypesAdapter(object : BaseFieldAdapter.ValueAppender<SubTypes> {
        override fun append(value: SubTypes) {
            fieldsAdapter.setSubTypes(value)
            (activity as MainActivity).showInterstitial()
        }
    })

    private val typeAdapter = BarcodeTypeAdapter(this)
    /**
     * The lambda receives whether the current inputs allow creation and mirrors it onto the create
     * button.
     */
    private val fieldsAdapter = BarcodeFieldAdapter(this) { enabled ->
        requireBinding().createButton.isEnabled = enabled
    }

    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment, not its view.
     */
    private val viewModel: HistoryViewModel by viewModels()

    /**
     * Each branch copies entry n of the field values into the barcode object, replacing a null
     * entry with the no_information string, then joins the fields with newlines. For example, an
     * email with address "a" and a null body yields "a", a newline, then that string.
     */
    private fun collectBarcodeText(callback: (String) -> Unit) {
        val fieldData = fieldsAdapter.getInputValues()
        // Types not matched below give an empty string.
        val result = when (val barcode = typeAdapter.getSelectedType().type) {
            is Barcodes.CalendarEventBarcode -> {
                barcode.email = fieldData[0] ?: getString(R.string.no_information)
                barcode.start = fieldData[1] ?: getString(R.string.no_information)
                barcode.end = fieldData[2] ?: getString(R.string.no_information)
                barcode.summary = fieldData[3] ?: getString(R.string.no_information)
                barcode.location = fieldData[4] ?: getString(R.string.no_information)
                buildString {
                    append(barcode.email)
                    append("\n")
                    append(barcode.start)
                    append("\n")
                    append(barcode.end)
                    append("\n")
                    append(barcode.summary)
                    append("\n")
                    append(barcode.location)
                }
            }

            is Barcodes.ContactBarcode -> {
                barcode.contactName = fieldData[0] ?: getString(R.string.no_information)
                barcode.phone = fieldData[1] ?: getString(R.string.no_information)
                barcode.email = fieldData[2] ?: getString(R.string.no_information)
                barcode.birthDate = fieldData[3] ?: getString(R.string.no_information)
                barcode.company = fieldData[4] ?: getString(R.string.no_information)
                barcode.title = fieldData[5] ?: getString(R.string.no_information)
                barcode.website = fieldData[6] ?: getString(R.string.no_information)
                barcode.address = fieldData[7] ?: getString(R.string.no_information)
                barcode.note = fieldData[8] ?: getString(R.string.no_information)
                buildString {
                    append(barcode.contactName)
                    append("\n")
                    append(barcode.phone)
                    append("\n")
                    append(barcode.email)
                    append("\n")
                    append(barcode.birthDate)
                    append("\n")
                    append(barcode.company)
                    append("\n")
                    append(barcode.title)
                    append("\n")
                    append(barcode.website)
                    append("\n")
                    append(barcode.address)
                    append("\n")
                    append(barcode.note)
                }
            }

            is Barcodes.EmailBarcode -> {
                barcode.address = fieldData[0] ?: getString(R.string.no_information)
                barcode.body = fieldData[1] ?: getString(R.string.no_information)
                buildString {
                    append(barcode.address)
                    append("\n")
                    append(barcode.body)
                }
            }

            is Barcodes.PhoneBarcode -> {
                barcode.number = fieldData[0] ?: getString(R.string.no_information)
                // Phone, text, website, social and wifi each use only entry 0, so the summary is
                // that single value.
                barcode.number.toString()
            }

            is Barcodes.SmsBarcode -> {
                barcode.number = fieldData[0] ?: getString(R.string.no_information)
                barcode.message = fieldData[1] ?: getString(R.string.no_information)
                buildString {
                    append(barcode.number)
                    append("\n")
                    append(barcode.message)
                }
            }

            is Barcodes.TextBarcode -> {
                barcode.text = fieldData[0] ?: getString(R.string.no_information)
                barcode.text.toString()
            }

            is Barcodes.WebsiteBarcode -> {
                barcode.url = fieldData[0] ?: getString(R.string.no_information)
                barcode.url.toString()
            }

            is Barcodes.SocialBarcode -> {
                barcode.url = fieldData[0] ?: getString(R.string.no_information)
                barcode.url.toString()
            }

            is Barcodes.WifiBarcode -> {
                // For wifi only the password is taken from entry 0 and it alone becomes the
                // summary.
                barcode.password = fieldData[0] ?: getString(R.string.no_information)
                barcode.password.toString()
            }

            else -> ""
        }

        // Called on the caller's thread as soon as the text is built.
        callback(result)
    }

    /**
     * Order matters: history is written only after the file is saved, and navigation waits until
     * history has been queued.
     */
    private fun onGenerateClicked(view: View, button: View) {
        collectBarcodeText { info ->
            lifecycleScope.launch(Dispatchers.IO) {
                val selectedType = typeAdapter.getSelectedType()
                val bitmap = BarcodeHelper.generateBarcodeBitmap(view.context, selectedType)
                // If saving yields null, the launch ends here with no history item and no
                // navigation.
                val savedFile = BarcodeHelper.saveBitmapToFile(view.context, bitmap) ?: return@launch
                // Stored with GENERATE mode and the absolute path of the saved image.
                viewModel.addHistory(
                    HistoryItem(
                        selectedType.name,
                        info,
                        HistoryItem.QrMode.GENERATE,
                        savedFile.absolutePath
                    )
                )
                // View and navigation calls must run on the main thread, so this hops back from
                // the IO coroutine.
                lifecycleScope.launch(Dispatchers.Main) {
                    (activity as MainActivity).showRateThenRun {
                        navigateToResult(info, selectedType, savedFile)
                    }
                }
            }
        }
    }

    /**
     * Uses a two-span grid for contact and calendar event fields, and a single column for every
     * other type.
     */
    private fun setupLayoutManager(type: BarcodeType) {
        val layoutManager = GridLayoutManager(view?.context, 2)
        if (type == BarcodeType.TYPE_CONTACT || type == BarcodeType.TYPE_CALENDAR_EVENT) {
            // The listed positions take half a row, so two of them sit side by side
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = when (type) {
                    BarcodeType.TYPE_CONTACT -> {
                        // Contact positions 4 and 5 get one span each, so they share a row; every
                        // other position fills both spans.
                        if (position == 4 || position == 5) 1 else 2
                    }

                    BarcodeType.TYPE_CALENDAR_EVENT -> {
                        // Calendar event positions 1 and 2 share a row in the same way.
                        if (position == 1 || position == 2) 1 else 2
                    }

                    else -> 2
                }
            }
        } else {
            // With one span every item takes the full width, so each field gets its own row.
            layoutManager.spanCount = 1
        }
        requireBinding().infoList.layoutManager = layoutManager
    }

    override fun append(value: BarcodeType) {
        // The sub-type list is shown only when the type has sub-types; otherwise it is removed
        // from layout with GONE.
        if (value.subTypes.isNotEmpty()) {
            requireBinding().subTypesList.visibility = View.VISIBLE
            subTypesAdapter.setItems(value.subTypes)
        } else {
            requireBinding().subTypesList.visibility = View.GONE
        }

        // The currently selected sub-type is passed along, so the fields match it as well as the
        // type.
        fieldsAdapter.setFields(value.type.fields, value.helperTexts, value, subTypesAdapter.getSelectedItem())
        setupLayoutManager(value)
        // The first call comes from onViewCreated with the selected type, so no interstitial is
        // shown when the screen opens. Only later type changes show one.
        if (!isFirstLoad) (activity as MainActivity).showInterstitial()
        isFirstLoad = false
    }

    /**
     * Adapters are attached before append runs, so the first load fills lists that are already
     * bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().typesList.adapter = typeAdapter
        requireBinding().subTypesList.adapter = subTypesAdapter
        requireBinding().infoList.adapter = fieldsAdapter
        isFirstLoad = true
        // Loads the fields for whatever type the type adapter already holds as selected.
        append(typeAdapter.getSelectedType())
        requireBinding().createButton.setOnClickListener { onGenerateClicked(view, it) }
    }

    /**
     * Passes the summary text, the type and the image path to the result screen, with
     * setCanDecorate set to true.
     */
    private fun navigateToResult(result: String, type: BarcodeType, file: File) {
        navigateIfCurrent(
            R.id.generatorFragment,
            GeneratorFragmentDirections.toBarcodeResult(
                result,
                type,
                file.absolutePath
            ).setCanDecorate(true)
        )
    }
}
