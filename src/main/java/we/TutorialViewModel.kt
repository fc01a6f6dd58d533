/*
 * Each load call reads and parses the whole events array from assets on the calling thread. It
 * then sets the entry that matches today's month and day on eventModel, which observers read.
 */
package we

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jalmeria.model.HistoricEventModel
import java.util.Calendar

/**
 * Today's historic events from the events file the app ships (assets/history_events.json, one
 * entry per month and day). A day with no entry gives a model with no events.
 */
class TutorialViewModel(application: Application) : AndroidViewModel(application) {
    private val _eventModel = MutableLiveData<HistoricEventModel>()
    val eventModel: LiveData<HistoricEventModel> = _eventModel

    fun load() {
        val today = Calendar.getInstance()
        // Calendar months start at 0, so adding 1 gives 1 to 12. For example, January is MONTH 0
        // and is matched as month 1.
        val month = today.get(Calendar.MONTH) + 1
        val day = today.get(Calendar.DAY_OF_MONTH)
        // use closes the reader even if Gson throws while parsing.
        val all = getApplication<Application>().assets.open("history_events.json").reader().use {
            Gson().fromJson(it, Array<HistoricEventModel>::class.java)
        }
        // setValue requires the main thread, so load must be called from it.
        _eventModel.value = all.firstOrNull { it.month == month && it.day == day } ?: HistoricEventModel(month, day)
    }
}
