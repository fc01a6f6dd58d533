/*
 * Shows stored history records for either the read or the generate mode and passes inserts,
 * deletes and image-path changes on to a repository. Setting `mode` drives `history`: each new
 * mode value makes it observe the repository query for that type, so observers only see records of
 * the selected kind. The repository is created on first use.
 */
package history

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import app.core.HistoryRepository
import com.galtevik.generator.barcodescanner.app2023.model.HistoryItem
import kotlinx.coroutines.flow.MutableStateFlow

class HistoryViewModel(app: Application) : AndroidViewModel(app) {

    private val repository: HistoryRepository by lazy {
        HistoryRepository.getInstance(app)
    }

    val mode = MutableStateFlow( HistoryItem.QrMode.READ)

    val history : LiveData<List<HistoryItem>> = mode.asLiveData().switchMap {
           return@switchMap repository.getHistoryByType(it)
    }

    fun addHistory(historyItem: HistoryItem){
        repository.insert(historyItem)
    }

    /**
     * Position 0 maps to READ; any other position, including negative ones, maps to GENERATE.
     */
    fun setMode(position: Int ){
        mode.value = if(position == 0) HistoryItem.QrMode.READ else HistoryItem.QrMode.GENERATE
    }

    fun deleteHistory(item: HistoryItem?){
        item?.let {
            repository.delete(item)
        }
    }

    fun loadHistory(id: Int): LiveData<HistoryItem?>?{
       return repository.getLiveById(id)
    }

    fun updateImagePath(id: Int, newPath: String?, oldPath: String?) {
        repository.updateImagePath(id, newPath, oldPath)
    }
}
