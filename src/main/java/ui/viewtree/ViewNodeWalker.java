/*
 * Contract for walkers that describe a node as JSON and pass its children to a ChildVisitor, which
 * is given the walker to use on each child.
 */
package ui.viewtree;

import android.view.View;

import org.json.JSONObject;

public interface ViewNodeWalker  {

    interface ChildVisitor {
        void visit(View view, ViewNodeWalker walker, JSONObject snapshot, boolean includeChildren);
    }

    JSONObject snapshot(final View view);

    void traverse(View view, JSONObject childrenSnapshot, ChildVisitor visitor, boolean isRoot, boolean includeChildren);
}
