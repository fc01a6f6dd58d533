/*
 * Holds a View weakly; this reference alone does not keep it alive.
 */
package app.weakref;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewWeakReference extends WeakReference {
    public ViewWeakReference(View referent) {
        super(referent);
    }
}
