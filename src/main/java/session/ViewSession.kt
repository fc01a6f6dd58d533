/*
 * Wraps a view in a ViewWeakReference and hands it back through getView, cast to View.
 */
package session

import android.view.View
import app.weakref.ViewWeakReference

/**
 * A tracked view, held weakly: getView() is null once the view has been collected.
 */
class ViewSession(view: View) {
    private val reference = ViewWeakReference(view)

    fun getView(): View? = reference.get() as View?
}
