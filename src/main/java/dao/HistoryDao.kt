/*
 * The LiveData reads rerun whenever qr_history changes. The plain reads run once on the calling
 * thread. Inserts, updates and deletes each go through an entity adapter.
 */
package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.galtevik.generator.barcodescanner.app2023.model.HistoryItem

/**
 * The history table's queries; HistoryDao_Impl runs them over qr_history.
 */
@Dao
interface HistoryDao {

    /**
     * Newest first by date. The mode is matched by its stored enum name.
     */
    @Query("SELECT * FROM qr_history WHERE qrType = :qrType ORDER BY date DESC")
    fun getHistoryByType(qrType: HistoryItem.QrMode): LiveData<List<HistoryItem>>

    @Query("SELECT * FROM qr_history WHERE id = :id")
    fun getLiveById(id: Int): LiveData<HistoryItem?>

    @Query("SELECT * FROM qr_history WHERE id = :id")
    fun getHistoryById(id: Int): HistoryItem?

    @Query("SELECT * FROM qr_history WHERE qrImagePath = :path")
    fun getHistoryByPath(path: String?): HistoryItem?

    @Insert
    fun insert(vararg history: HistoryItem?)

    /**
     * The row is matched by id. An item whose id has no row changes nothing.
     */
    @Update
    fun update(history: HistoryItem)

    @Delete
    fun delete(vararg history: HistoryItem?)
}
