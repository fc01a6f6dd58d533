/*
 * Drives the input rows for building a barcode: setFields loads the fields, helper texts, barcode
 * type and sub-type, and each row's layout follows that type, or the sub-type for WhatsApp. Every
 * view holder attaches a TextWatcher that writes the row's current value into the shared
 * inputValues map, keyed by adapter position, and calls enableCreateButton(true). Date rows open
 * DatePickerDialog, and the picked date comes back through setText, so the same watcher records
 * it.
 */
package app.fields

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galtevik.generator.barcodescanner.app2023.model.BarcodeField
import com.galtevik.generator.barcodescanner.app2023.model.BarcodeType
import com.galtevik.generator.barcodescanner.app2023.model.SubTypes
import com.galtevik.generator.barcodescanner.app2023.ui.dialog.DatePickerDialog
import app.ui.binding2.BarcodeTextBinding
import app.ui.binding2.PhoneInputBindingBase
import app.ui.binding2.WifiBarcodeBinding
import app.res.StringRes

class BarcodeFieldAdapter(
    private val fragment: Fragment,
    private val enableCreateButton: (Boolean) -> Unit
) : BaseFieldAdapter<Any>() {

    /**
     * Picks the layout in onCreateViewHolder and the hints, warning and date rows while binding;
     * it is TYPE_TEXT until setFields runs.
     */
    private var barcodeType = BarcodeType.TYPE_TEXT
    /**
     * Kept only for TYPE_SOCIAL by setFields, though setSubTypes sets it without that check; when
     * present, its id becomes the view type.
     */
    private var subTypes: SubTypes? = null
    /**
     * Values keyed by adapter position; getInputValues hands out this same map, so readers see
     * later edits and the clear in setFields.
     */
    private val inputValues = HashMap<Int, String>()
    /**
     * Copied in setFields and loaded into each list row's nested adapter.
     */
    private val helperTexts = ArrayList<String>()

    /**
     * The layout follows barcodeType and subTypes rather than the viewType argument, but
     * getItemViewType returns the same ids, so after a type change holders of the old layout are
     * not reused.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        val inflater = LayoutInflater.from(parent.context)
        return when (barcodeType.id) {
            // Calendar events use the Wi-Fi binding with TextFieldViewHolder, whose rows 1 and 2
            // act as date pickers.
            BarcodeType.TYPE_CALENDAR_EVENT.id -> {
                val binding = WifiBarcodeBinding.inflate(inflater, parent, false)
                TextFieldViewHolder(binding)
            }

            BarcodeType.TYPE_PHONE.id -> {
                phoneTypeField(inflater, parent)
            }

            BarcodeType.TYPE_SOCIAL.id -> {
                // The WhatsApp sub-type takes a phone number input
                if (subTypes?.id == SubTypes.ID_WHATSAPP) {
                    phoneTypeField(inflater, parent)
                } else {
                    val binding = BarcodeTextBinding.inflate(inflater, parent, false)
                    ListFieldViewHolder(binding)
                }

            }

            BarcodeType.TYPE_WIFI.id -> {
                val binding = WifiBarcodeBinding.inflate(inflater, parent, false)
                BasicFieldViewHolder(binding)
            }

            else -> {
                // Every other type, TYPE_TEXT included, gets the list row with helper texts.
                val binding = BarcodeTextBinding.inflate(inflater, parent, false)
                ListFieldViewHolder(binding)
            }
        }
    }


    private fun phoneTypeField(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): PhoneFieldViewHolder {
        val binding = PhoneInputBindingBase.inflate(inflater, parent, false)
        return PhoneFieldViewHolder(binding)
    }

    /**
     * Resets for a new field set: old position-keyed values are dropped and the create button
     * stays disabled until the first edit. For example, passing TYPE_WIFI with a sub-type stores
     * null, so getItemViewType falls back to the TYPE_WIFI id. The items are set last, so the
     * rebind sees the new state.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setFields(
        data: List<BarcodeField>,
        helperTexts: List<String>,
        barcodeType: BarcodeType,
        subTypes: SubTypes?
    ) {
        inputValues.clear()
        this.helperTexts.clear()
        this.helperTexts.addAll(helperTexts)
        enableCreateButton(false)
        this.barcodeType = barcodeType
        this.subTypes = if (barcodeType == BarcodeType.TYPE_SOCIAL) subTypes else null
        setItems(data)
    }

    /**
     * Because getItemViewType returns the sub-type id, the full redraw re-creates rows through
     * onCreateViewHolder, so WhatsApp switches to the phone layout; stored input values are kept.
     */
    fun setSubTypes(subTypes: SubTypes) {
        this.subTypes = subTypes
        notifyDataSetChanged() // Update the UI
    }

    override fun getItemViewType(position: Int): Int {
        return this.subTypes?.id ?: barcodeType.id
    }

    /**
     * Returns the live map, not a copy.
     */
    fun getInputValues(): HashMap<Int, String> {
        return inputValues
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        bindField(holder, position)
    }

    /**
     * getItem yields null only for an empty list, and then nothing is bound.
     */
    fun bindField(holder: BaseViewHolder<Any>, position: Int) {
        val item = getItem(position) as BarcodeField?
        if (item != null) {
            holder.bind(item)
        }
    }

    /**
     * Calendar event rows: positions 1 and 2 only open the date dialog, and the others take
     * typing.
     */
    inner class TextFieldViewHolder(private val binding: WifiBarcodeBinding) :
        BaseViewHolder<Any>(binding), DatePickerDialog.OnDateSelectedListener {

        override fun bind(item: Any) {
            bindTextField(item as BarcodeField)
        }

        fun bindTextField(item: BarcodeField) {
            binding.setField(item)
            binding.edtText.setInputType(item.inputType)
            binding.bgInput.setBackgroundResource(item.bg)
            // The fields at positions 1 and 2 are dates picked from a dialog
            if (adapterPosition == 1 || adapterPosition == 2) {
                // Without focus, a tap runs the click listener and does not start typing.
                binding.edtText.isFocusable = false
                binding.edtText.setOnClickListener {
                    DatePickerDialog.show(fragment.activity, this)
                }
            } else {
                // A row reused from a date position takes typing again.
                binding.edtText.isFocusableInTouchMode = true
                binding.edtText.setOnClickListener(null)
            }
            binding.edtText.addTextChangedListener(TextFieldWatcher(this@BarcodeFieldAdapter, this))

            binding.executePendingBindings()
        }

        /**
         * setText fires TextFieldWatcher, so the date is stored and the create button enabled just
         * as for typed text.
         */
        override fun onDateSelected(date: String) {
            binding.edtText.setText(date)
        }

        private inner class TextFieldWatcher(
            private val adapter: BarcodeFieldAdapter,
            private val holder: TextFieldViewHolder
        ) : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

            /**
             * Every change, including one that empties the field, overwrites this position's value
             * and enables the button; nothing here disables it.
             */
            override fun afterTextChanged(editable: Editable?) {
                adapter.getInputValues()[holder.adapterPosition] = editable.toString()
                adapter.enableCreateButton(true)
            }
        }
    }

    inner class BasicFieldViewHolder(private val binding: WifiBarcodeBinding) :
        BaseViewHolder<Any>(binding) {

        override fun bind(item: Any) {
            bindBasicField(item as BarcodeField)
        }

        fun bindBasicField(item: BarcodeField) {
            binding.setField(item)
            binding.edtText.setInputType(item.inputType)
            binding.bgInput.setBackgroundResource(item.bg)
            binding.edtText.addTextChangedListener(BasicFieldWatcher(this@BarcodeFieldAdapter, this))

            binding.executePendingBindings()
        }

        private inner class BasicFieldWatcher(
            private val adapter: BarcodeFieldAdapter,
            private val holder: BasicFieldViewHolder
        ) : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                adapter.getInputValues()[holder.adapterPosition] = editable.toString()
                adapter.enableCreateButton(true)
            }
        }
    }

    /**
     * Phone number rows backed by a country code picker, for TYPE_PHONE and the WhatsApp sub-type.
     */
    inner class PhoneFieldViewHolder(private val binding: PhoneInputBindingBase) :
        BaseViewHolder<Any>(binding) {

        override fun bind(item: Any) {
            bindPhoneField(item as BarcodeField)
        }

        fun bindPhoneField(item: BarcodeField) {
            // Social rows take the sub-type's hint, or fill_the_content when no sub-type is set;
            // other types use the field's own hint.
            binding.phoneEditText.setHint(
                if (this@BarcodeFieldAdapter.barcodeType == BarcodeType.TYPE_SOCIAL) {
                    this.itemView.context.getString(subTypes?.hint ?: StringRes.fill_the_content)
                } else {
                    this.itemView.context.getString(item.hint)
                }
            )
            binding.phoneEditText.addTextChangedListener(
                PhoneFieldWatcher(
                    this@BarcodeFieldAdapter,
                    this,
                    binding
                )
            )
            // Registers the edit text with the picker, which the watcher later asks for the full
            // number.
            binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneEditText)

            binding.executePendingBindings()
        }

        private inner class PhoneFieldWatcher(
            private val adapter: BarcodeFieldAdapter,
            private val holder: PhoneFieldViewHolder,
            private val binding: PhoneInputBindingBase
        ) : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Stores the picker's full number instead of the raw edit text.
                adapter.getInputValues()[holder.adapterPosition] =
                    binding.countryCodePicker.getFullNumber()
                adapter.enableCreateButton(true)
            }
        }
    }

    /**
     * General text rows; the holder serves as the nested helper adapter's ValueAppender and as the
     * date listener for the contact date row.
     */
    inner class ListFieldViewHolder(private val binding: BarcodeTextBinding) :
        BaseViewHolder<Any>(binding), ValueAppender<Any>,
        DatePickerDialog.OnDateSelectedListener {

        private val nestedAdapter = TextAdapter(this)

        override fun bind(item: Any) {
            bindListField(item as BarcodeField)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun bindListField(item: BarcodeField) {
            binding.edtText.setHint(
                if (barcodeType == BarcodeType.TYPE_SOCIAL) {
                    this.itemView.context.getString(subTypes?.hint ?: StringRes.fill_the_content)
                } else {
                    this.itemView.context.getString(item.hint)
                }
            )

            // The contact field at position 3 is a date picked from a dialog
            if (barcodeType == BarcodeType.TYPE_CONTACT && adapterPosition == 3) {
                // Contact row 3 becomes a dialog-only date field, the same pattern as the calendar
                // rows.
                binding.edtText.isFocusable = false
                binding.edtText.setOnClickListener {
                    DatePickerDialog.show(fragment.activity, this)
                }
            } else {
                // A row reused from the date position takes typing again.
                binding.edtText.isFocusableInTouchMode = true
                binding.edtText.setOnClickListener(null)
            }

            // The warning appears only for plain text barcodes.
            binding.txtWarning.visibility =
                if (barcodeType == BarcodeType.TYPE_TEXT) View.VISIBLE else View.GONE
            binding.edtText.setInputType(item.inputType)
            binding.bgInput.setBackgroundResource(item.bg)
            // Each bind reloads the helper texts and reattaches the nested adapter.
            binding.rvHelpers.adapter = nestedAdapter.apply {
                setItems(helperTexts)
            }
            binding.edtText.addTextChangedListener(ListFieldWatcher(this@BarcodeFieldAdapter, this))

            binding.executePendingBindings()
        }

        override fun append(value: Any) {
            appendValue(value as String)
        }

        /**
         * Appends at the end, not at the cursor: "ab" plus "@" gives "ab@" with the cursor at 3.
         * setText fires the watcher, so the result is stored.
         */
        fun appendValue(item: String) {
            binding.edtText.setText("${binding.edtText.text}$item")
            binding.edtText.setSelection(binding.edtText.text.toString().length)
        }

        override fun onDateSelected(date: String) {
            binding.edtText.setText(date)
        }

        private inner class ListFieldWatcher(
            private val adapter: BarcodeFieldAdapter,
            private val holder: ListFieldViewHolder
        ) : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                adapter.getInputValues()[holder.adapterPosition] = editable.toString()
                adapter.enableCreateButton(true)
            }
        }
    }
}
