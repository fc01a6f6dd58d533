// Stand-in for the AndroidX view binding runtime (androidx.viewbinding, not served by a registry).
package androidx.viewbinding;

import android.view.View;

/** A binding object that holds the root view of a layout and the views under it. */
public interface ViewBinding {
    View getRoot();
}
