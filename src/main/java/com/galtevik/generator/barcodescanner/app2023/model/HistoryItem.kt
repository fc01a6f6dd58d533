/*
 * Represents one history entry for a read or generated code, with value equality over all six
 * fields. The companion's DiffUtil callback treats two list rows as the same entry when their
 * historyId matches, and as unchanged only when every field is equal. An extension converts the
 * stored type string into a BarcodeType constant.
 */
package com.galtevik.generator.barcodescanner.app2023.model

import androidx.recyclerview.widget.DiffUtil

class HistoryItem(
    val barcodeType: String,
    val content: String,
    val qrType: QrMode,
    var qrImagePath: String? = null,
    val date: Long = System.currentTimeMillis(),
    val historyId: Int = 0
) {

    enum class QrMode {
        READ, GENERATE
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryItem) return false

        if (barcodeType != other.barcodeType) return false
        if (content != other.content) return false
        if (qrType != other.qrType) return false
        if (qrImagePath != other.qrImagePath) return false
        if (date != other.date) return false
        return historyId == other.historyId
    }

    override fun hashCode(): Int {
        var result = barcodeType.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + qrType.hashCode()
        // A null image path contributes 0, so two items that both lack an image still hash alike,
        // as equals requires.
        result = 31 * result + (qrImagePath?.hashCode() ?: 0)
        result = 31 * result + date.hashCode()
        result = 31 * result + historyId
        return result
    }


    override fun toString(): String {
        return "History(barcodeType=$barcodeType, content=$content, qrType=$qrType, qrImagePath=$qrImagePath, date=$date, id=$historyId)"
    }

    companion object {

        /**
         * BarcodeType.valueOf matches the constant name exactly, including case, and throws
         * IllegalArgumentException when no constant has that name.
         */
        fun HistoryItem.toBarcodeType(): BarcodeType {
            return BarcodeType.valueOf(barcodeType)
        }

        private val DIFF_CALLBACK: DiffUtil.ItemCallback<HistoryItem> =
            object : DiffUtil.ItemCallback<HistoryItem>() {
                override fun areItemsTheSame(
                    oldItem: HistoryItem,
                    newItem: HistoryItem
                ): Boolean {
                    // Items left at the default historyId of 0 all count as the same entry here.
                    return oldItem.historyId == newItem.historyId
                }

                override fun areContentsTheSame(
                    oldItem: HistoryItem,
                    newItem: HistoryItem
                ): Boolean {
                    // This uses the equals override, so a change in any field, including date or
                    // qrImagePath, makes the row rebind.
                    return oldItem == newItem
                }
            }

        fun getDiffCallback(): DiffUtil.ItemCallback<HistoryItem> {
            return DIFF_CALLBACK
        }
    }
}
