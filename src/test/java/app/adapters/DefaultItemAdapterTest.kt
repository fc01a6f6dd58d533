/*
 * Wraps a DefaultItemAdapter in a FastAdapter and replaces its list with two items. It then checks
 * that the FastAdapter sees both in order and that each item got its own identifier, none left at
 * -1.
 */
package app.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultItemAdapterTest {
    /**
     * A minimal item is enough here: the test only counts and reads items and never binds a view,
     * so layoutRes 0 is never inflated.
     */
    class Named(val name: String) : AbstractItem<Named.Holder>() {
        override val type = 1
        override val layoutRes = 0
        override fun getViewHolder(v: View) = Holder(v)
        class Holder(v: View) : RecyclerView.ViewHolder(v)
    }

    @Test
    fun modelsBecomeItemsWithIdsInTheFastAdapter() {
        val adapter = DefaultItemAdapter()
        val fastAdapter = FastAdapter.with(adapter)
        adapter.setNewList(mutableListOf(Named("apple"), Named("banana")))

        assertEquals(2, fastAdapter.itemCount)
        assertEquals(listOf("apple", "banana"), adapter.items.map { (it as Named).name })
        assertEquals("banana", (fastAdapter.getItem(1) as Named).name)
        val ids = adapter.items.map { it.identifier }
        // Every identifier must differ from -1, and the set size of 2 shows that the two
        // identifiers are distinct.
        assertTrue(ids.all { it != -1L } && ids.toSet().size == 2)
    }
}
