/*
 * Robolectric tests of the history screen, driven through MainScreens on a fresh MainActivity.
 * Each test generates codes or inserts history rows, then reads what the list and the empty state
 * show. The private helpers flatten a view tree into its TextView strings in child order, so a row
 * compares as a list of texts and the empty state as its first text. Rows are written off the main
 * thread, so every check after a write polls with waitUntil rather than relying on one idle.
 */
package com.galtevik.generator.barcodescanner.app2023.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.HistoryRepository
import app.res.IdRes
import app.ui.binding2.ItemHistoryBinding
import com.galtevik.generator.barcodescanner.app2023.model.HistoryItem
import com.galtevik.generator.barcodescanner.app2023.model.HistoryItem.QrMode
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
class HistoryScreenTest {

    /**
     * Depth-first walk: a TextView gives its text, a ViewGroup gives its children's texts in child
     * order, and any other view gives nothing; a bound read row gives ["Text", "Text : read"], as
     * checked below.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Each row's type title and content. */
    private fun MainScreens.rows(): List<List<String>> = view<RecyclerView>(IdRes.rvHistory).let { list ->
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)?.itemView?.let(::texts).orEmpty() }
    }

    /** The empty state's title, or null while it is hidden. */
    private fun MainScreens.emptyTitle(): String? =
        (view<View>(IdRes.btnScanBarcode).parent as View).takeIf { it.visibility == View.VISIBLE }?.let { texts(it).first() }

    /**
     * Selecting a tab only posts the switch, so idle runs it before the next check; the tests use
     * position 0 for read codes and 1 for generated ones.
     */
    private fun MainScreens.tab(position: Int) {
        view<TabLayout>(IdRes.tabs).getTabAt(position)!!.select()
        idle()
    }

    /**
     * Checks that each tab lists only its own mode and follows database changes without a reload.
     */
    @Test
    fun tabsListGeneratedAndReadCodesLive() {
        val s = MainScreens()
        s.generate(2, "secret")
        s.click(IdRes.btnHome)
        s.click(IdRes.btnHistory)
        // The screen opens on the read tab, which is still empty because generate stores only a
        // GENERATE row.
        s.waitUntil { s.emptyTitle() == "No scanned codes yet" }

        // What the scanner records for a code it read.
        HistoryRepository.getInstance(s.activity).insert(HistoryItem("TYPE_TEXT", "Text : read", QrMode.READ))
        // The insert lands off the main thread, so the row shows only once waitUntil has let it
        // through.
        s.waitUntil { s.rows() == listOf(listOf("Text", "Text : read")) }
        // emptyTitle returns null once the empty state is hidden.
        assertEquals(null, s.emptyTitle())

        s.tab(1)
        // Position 2 of the generator's type list made a Wi-Fi code, so the generated tab shows
        // that title with the typed value.
        s.waitUntil { s.rows() == listOf(listOf("Wi-Fi", "secret")) }
        // The row is found by the saved image's path; deleting it in the dao must empty the list
        // on its own.
        s.dao.delete(s.dao.getHistoryByPath(s.saved.single().path))
        s.waitUntil { s.emptyTitle() == "No generated codes yet" }
    }

    @Test
    fun rowMadeBeforeItsItemSurvivesTheBindingPass() {
        val s = MainScreens()
        // A row made but not yet bound, as the list's prefetch can leave one: its binding pass runs first.
        val row = ItemHistoryBinding.inflate(LayoutInflater.from(s.activity), null, false)
        // Running the looper here lets the binding's first pass happen while no item is set.
        s.idle()
        row.setItem(HistoryItem("TYPE_WIFI", "secret", QrMode.GENERATE))
        // executePendingBindings applies setItem at once, so both texts can be read without a
        // layout pass.
        row.executePendingBindings()
        assertEquals(listOf("Wi-Fi", "secret"), texts(row.root))
    }

    /**
     * Walks one generated code through the history result screen: open it, share its image, then
     * delete it.
     */
    @Test
    fun itemOpensSharesAndDeletes() {
        val s = MainScreens()
        s.generate(0, "keep me")
        // generate leaves exactly one PNG in the Saved folder, kept here to check sharing and
        // deletion.
        val png = s.saved.single()
        s.click(IdRes.btnHome)
        s.click(IdRes.btnHistory)
        s.tab(1)
        s.waitUntil { s.rows().size == 1 }
        // row idles first so the holder exists; clicking it opens that item's result.
        s.row(s.view(IdRes.rvHistory), 0).performClick()
        s.waitUntil { s.view<TextView>(IdRes.txtResult).text.toString() == "keep me" }
        assertEquals(IdRes.historyResultFragment, s.nav.currentDestination?.id)

        s.click(IdRes.btnShare)
        assertEquals(png.name, s.sharedFile())

        s.click(IdRes.btnDelete)
        assertEquals(IdRes.historyFragment, s.nav.currentDestination?.id)
        // Deletion must reach the file on disk, the database row found by its path and the list;
        // all three are polled together because the work finishes off the main thread.
        s.waitUntil { !png.exists() && s.dao.getHistoryByPath(png.path) == null && s.rows().isEmpty() }
    }
}
