/*
 * Lists style options of one kind and reports the tapped value through onClick: fonts, colors,
 * logos, or gravities for any other editor string. The editor string fixed at construction picks
 * the holder for every row, and each item is an Int resource, color or gravity flag set. A tap
 * records that row's position as selected, calls onClick with the value, then redraws all rows so
 * only that row is marked.
 */
package app.fields

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import app.ui.binding2.ColorItemBinding
import app.ui.binding2.ItemFontBinding
import app.ui.binding2.ItemIconBinding
import app.res.StringRes
import com.galtevik.generator.barcodescanner.app2023.model.Editor

class StyleOptionAdapter(
    private val editor: String,
    private val onClick: (Int) -> Unit
) : BaseFieldAdapter<Any>() {

    /**
     * Selected positions per kind, all starting at 0, so the first row shows as selected before
     * any tap; only the one matching editor is used.
     */
    private var selectedFont = 0
    private var selectedGravity = 0
    private var selectedColor = 0
    private var selectedLogo = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        val inflater = LayoutInflater.from(parent.context)

        // Chosen by editor, ignoring viewType; unknown editor strings fall through to gravity rows
        // on the font layout.
        return when (editor) {
            Editor.TYPE_FONTS -> {
                val binding = ItemFontBinding.inflate(inflater, parent, false)
                FontViewHolder(binding)
            }

            Editor.TYPE_COLORS -> {
                val binding = ColorItemBinding.inflate(inflater, parent, false)
                ColorViewHolder(binding)
            }

            Editor.TYPE_LOGO -> {
                val binding = ItemIconBinding.inflate(inflater, parent, false)
                LogoViewHolder(binding)
            }

            else -> {
                val binding = ItemFontBinding.inflate(inflater, parent, false)
                GravityViewHolder(binding)
            }
        }
    }

    inner class ColorViewHolder(private val binding: ColorItemBinding) :
        BaseViewHolder<Any>(binding) {

        override fun bind(item: Any) {
            bindColor((item as Int))
        }

        /**
         * Color rows mark the selection with a tick view rather than the selected state.
         */
        fun bindColor(color: Int) {
            binding.colorLay.setBackgroundColor(color)
            binding.tick.visibility =
                if (selectedColor == adapterPosition) View.VISIBLE else View.GONE
            itemView.setOnClickListener { selectColor(this, color, it) }

            binding.executePendingBindings()
        }
    }

    inner class FontViewHolder(private val binding: ItemFontBinding) :
        BaseViewHolder<Any>(binding) {

        override fun bind(item: Any) {
            bindFont(item as Int)
        }

        fun bindFont(font: Int) {
            // If the resource cannot be loaded as a font, the exception is printed and the sample
            // text gets a null typeface, which means the default.
            val typeface = try {
                ResourcesCompat.getFont(itemView.context, font)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            binding.sampleText.typeface = typeface
            itemView.isSelected = adapterPosition == selectedFont
            itemView.setOnClickListener { selectFont(this, font, it) }

            binding.executePendingBindings()
        }
    }

    inner class GravityViewHolder(private val binding: ItemFontBinding) :
        BaseViewHolder<Any>(binding) {

        /**
         * Maps each of the six combined vertical and horizontal flag sets to a label; any other
         * value, such as Gravity.CENTER, shows StringRes.start.
         */
        private val gravityLabels = hashMapOf(
            Gravity.TOP or Gravity.START to StringRes.top_start,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL to StringRes.top_center,
            Gravity.TOP or Gravity.END to StringRes.end_top,
            Gravity.BOTTOM or Gravity.START to StringRes.start_bottom,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL to StringRes.center_bottom,
            Gravity.BOTTOM or Gravity.END to StringRes.end_bottom
        )

        override fun bind(item: Any) {
            bindGravity((item as Int))
        }

        fun bindGravity(gravity: Int) {
            binding.sampleText.setText(gravityLabels[gravity] ?: StringRes.start)
            itemView.isSelected = adapterPosition == selectedGravity
            itemView.setOnClickListener { selectGravity(this, gravity, it) }

            binding.executePendingBindings()
        }
    }

    inner class LogoViewHolder(private val binding: ItemIconBinding) :
        BaseViewHolder<Any>(binding) {

        override fun bind(item: Any) {
            bindLogo((item as Int))
        }

        fun bindLogo(logo: Int) {
            // Marked through the row's selected state, as the font and gravity rows are.
            itemView.isSelected = adapterPosition == selectedLogo
            binding.previewImage.setImageResource(logo)
            itemView.setOnClickListener { selectLogo(this, logo, it) }

            binding.executePendingBindings()
        }
    }

    /**
     * The position is read at tap time; a full redraw is needed so the previously selected row
     * loses its mark.
     */
    private fun selectFont(holder: FontViewHolder, font: Int, view: View) {
        selectedFont = holder.adapterPosition
        onClick(font)
        notifyDataSetChanged()
    }

    private fun selectColor(holder: ColorViewHolder, color: Int, view: View) {
        selectedColor = holder.adapterPosition
        onClick(color)
        notifyDataSetChanged()
    }

    private fun selectGravity(holder: GravityViewHolder, gravity: Int, view: View) {
        selectedGravity = holder.adapterPosition
        onClick(gravity)
        notifyDataSetChanged()
    }

    private fun selectLogo(holder: LogoViewHolder, logo: Int, view: View) {
        selectedLogo = holder.adapterPosition
        onClick(logo)
        notifyDataSetChanged()
    }

    /**
     * Each item is cast to Int; an empty list yields null and nothing is bound.
     */
    fun bindItem(holder: BaseViewHolder<Any>, position: Int) {
        val item = getItem(position) as Int?
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        bindItem(holder, position)
    }
}
