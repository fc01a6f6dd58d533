/*
 * Checks the two walkers that ViewWalkerFactory hands out. Its root walker visits the root view
 * behind each shown view that has a session in SessionRegistry's shared instance, and its
 * view-group walker visits a group's children in order of z. The recording visitor also asserts
 * that every visit passes along the factory's own viewGroupWalker, and a root snapshot must report
 * a positive device width.
 */
package ui.viewtree

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import registry.SessionRegistry
import session.ViewSession

@RunWith(RobolectricTestRunner::class)
class ViewWalkerTest {
    @Test
    fun rootsOfShownSessionsAndChildrenAreVisitedByZ() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val a = View(activity).apply { z = 5f }
        val b = View(activity)
        val c = View(activity).apply { z = 5f }
        val hidden = View(activity).apply { visibility = View.GONE }
        val content = FrameLayout(activity).apply { addView(a); addView(b); addView(c); addView(hidden) }
        activity.setContentView(content)
        listOf(a, c, hidden).forEach { SessionRegistry.getInstance()!!.add(ViewSession(it)) }

        val factory = ViewWalkerFactory()
        val visited = ArrayList<View>()
        val visitor = ViewNodeWalker.ChildVisitor { view, walker, _, _ ->
            visited.add(view)
            assertSame(factory.viewGroupWalker, walker)
        }

        // a and c share one root; the hidden view's session adds nothing.
        factory.rootViewWalker.traverse(null, JSONObject(), visitor, true, true)
        assertEquals(listOf(content.rootView), visited)
        assertTrue(factory.rootViewWalker.snapshot(content).getJSONObject("device").getInt("width") > 0)

        visited.clear()
        factory.viewGroupWalker.traverse(content, JSONObject(), visitor, true, true)
        // Ascending z, with ties kept in child order: b and the GONE view (z 0) come before a and
        // c (z 5), and GONE children are still visited.
        assertEquals(listOf(b, hidden, a, c), visited)
    }
}
