/*
 * Shows each config key with an EditText holding its value and writes every edit straight back
 * into the map it was given, which getSelected returns.
 */
package remoteconfig

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import res.R

/**
 * Editable list of remote-config values, one row per key in key order. An edited value keeps the
 * type of the value it replaces when its text reads as that type; getSelected gives all values.
 */
class RcAdapter(private val values: HashMap<String, Any?>) : RecyclerView.Adapter<RcAdapter.Holder>() {
    /**
     * Snapshot of the starting values, so parsing always uses the original type even after an edit
     * has stored a String.
     */
    private val original = HashMap(values)
    private val keys = values.keys.sorted()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val key: TextView = view.findViewById(R.id.rcKey)
        val value: EditText = view.findViewById(R.id.rcValue)
        var watcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.o_rc_item, parent, false))

    override fun getItemCount() = keys.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val key = keys[position]
        holder.key.text = key
        // A recycled holder still carries the previous row's watcher; removing it first keeps
        // setText from writing into that old key.
        holder.watcher?.let { holder.value.removeTextChangedListener(it) }
        holder.value.setText(values[key]?.toString() ?: "")
        holder.watcher = holder.value.doAfterTextChanged { values[key] = parse(it.toString(), original[key]) }
    }

    fun getSelected(): Map<String, Any?> = values

    /**
     * Text that does not read as the old type is stored as a String: with an old Int 5, "12" gives
     * 12 and "12a" gives "12a". Booleans accept only true or false.
     */
    private fun parse(text: String, old: Any?): Any = when (old) {
        is Boolean -> text.toBooleanStrictOrNull() ?: text
        is Int -> text.toIntOrNull() ?: text
        is Long -> text.toLongOrNull() ?: text
        is Double -> text.toDoubleOrNull() ?: text
        else -> text
    }
}
