/*
 * Exercises the history DAO on an in-memory Room database. It inserts rows of both modes, queries
 * them by mode, path and id, then updates a path and deletes a row, checking that the LiveData
 * queries follow each change. Queries run inline on the calling thread, and now() observes a
 * LiveData and idles the main looper so that its value gets filled in.
 */
package com.galtevik.generator.barcodescanner.app2023

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.galtevik.generator.barcodescanner.app2023.db.HistoryDatabase
import com.galtevik.generator.barcodescanner.app2023.model.HistoryItem
import com.galtevik.generator.barcodescanner.app2023.model.HistoryItem.QrMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HistoryDaoTest {

    /**
     * Allowing main-thread queries and using an inline query executor keep every query on the test
     * thread, so no waiting is needed.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), HistoryDatabase::class.java)
        .allowMainThreadQueries().setQueryExecutor { it.run() }.build()
    private val dao = db.getHistoryDao()

    @After
    fun close() = db.close()

    /**
     * A LiveData query computes only while it is observed. The empty observer is never removed, so
     * the LiveData keeps following later changes.
     */
    private fun <T> LiveData<T>.now(): T? {
        observeForever {}
        shadowOf(Looper.getMainLooper()).idle()
        return value
    }

    @Test
    fun queriesByModeIdAndPathAndUpdate() {
        dao.insert(
            HistoryItem("TYPE_TEXT", "read one", QrMode.READ, "/r.png", date = 1),
            HistoryItem("TYPE_WIFI", "old", QrMode.GENERATE, "/g1.png", date = 2),
            HistoryItem("TYPE_TEXT", "new", QrMode.GENERATE, null, date = 3)
        )
        // Generated rows come back newest first: date 3, then date 2.
        val generated = dao.getHistoryByType(QrMode.GENERATE).now()!!
        assertEquals(listOf("new", "old"), generated.map { it.content })
        assertEquals(listOf("read one"), dao.getHistoryByType(QrMode.READ).now()!!.map { it.content })

        val old = dao.getHistoryByPath("/g1.png")!!
        assertEquals(QrMode.GENERATE, old.qrType)
        // The plain lookup by id and the live lookup by id must both return a row equal to the one
        // found by path.
        assertEquals(old, dao.getHistoryById(old.historyId))
        assertEquals(old, dao.getLiveById(old.historyId).now())

        old.qrImagePath = "/decorated.png"
        dao.update(old)
        // After the update the old path finds nothing, which shows that the row was changed in
        // place and not copied.
        assertNull(dao.getHistoryByPath("/g1.png"))
        assertEquals("old", dao.getHistoryByPath("/decorated.png")!!.content)

        val live = dao.getLiveById(old.historyId)
        // Observed before the delete, so the live query reruns and its value becomes null.
        live.now()
        dao.delete(old)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(live.value)
        assertNull(dao.getHistoryById(old.historyId))
    }
}
