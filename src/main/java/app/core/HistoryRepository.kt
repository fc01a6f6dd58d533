/*
 * Keeps one shared repository over the history DAO. Reads return the DAO's LiveData directly,
 * while each write runs in its own coroutine on the IO dispatcher, so callers return before the
 * work finishes. Deleting removes each item's image file before its row, and path updates look a
 * record up by id or, when the id is -1, by its old path.
 */
package app.core

import android.content.Context
import androidx.lifecycle.LiveData
import dao.HistoryDao
import com.galtevik.generator.barcodescanner.app2023.db.HistoryDatabase
import com.galtevik.generator.barcodescanner.app2023.model.HistoryItem
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryRepository(context: Context) {

    companion object {
        private var instance: HistoryRepository? = null

        /**
         * Synchronized so that concurrent first calls build only one repository; every later call
         * ignores its context argument.
         */
        @Synchronized
        fun getInstance(context: Context): HistoryRepository {
            if (instance == null) {
                instance = HistoryRepository(context)
            }
            return instance!!
        }
    }

    private val dao: HistoryDao = HistoryDatabase.getDatabase(context).getHistoryDao()

    fun getHistoryByType(qrType: HistoryItem.QrMode): LiveData<List<HistoryItem>> {
        return dao.getHistoryByType(qrType)
    }

    fun getLiveById(id: Int): LiveData<HistoryItem?>? {
        return dao.getLiveById(id)
    }

    fun insert(vararg history: HistoryItem?) {
        // Each write starts a fresh scope, so back-to-back calls may run concurrently in any order
        // and are not tied to any lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            dao.insert(*history)
        }
    }

    fun delete(vararg history: HistoryItem?) {
        CoroutineScope(Dispatchers.IO).launch {
            // Delete QR image files associated with the history items
            for (item in history) {
                if (!item!!.qrImagePath.isNullOrEmpty()) {
                    File(item.qrImagePath).delete() // Delete the file
                }
            }
            dao.delete(*history)
        }
    }

    fun updateImagePath(id: Int, newPath: String?, path: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            val history: HistoryItem? = if (id != -1) {
                dao.getHistoryById(id)
            } else {
                dao.getHistoryByPath(path)
            }
            if (history != null) {
                // A null or empty newPath leaves the record unchanged.
                if (!newPath.isNullOrEmpty()) {
                    history.qrImagePath = newPath
                    dao.update(history)
                }
            }
        }
    }
}
