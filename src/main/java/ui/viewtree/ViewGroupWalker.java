/*
 * Snapshots a view as screen bounds and walks a view group's children for a ChildVisitor, passing
 * itself as the walker for each child. snapshot gives zero bounds for null and otherwise the
 * on-screen position with the width and height. traverse skips views that are not groups; a root
 * group visits children by ascending z, and any other group visits them in index order. One
 * location buffer is reused by every snapshot call on an instance, so calls on the same instance
 * must not overlap.
 */
package ui.viewtree;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import viewutil.JsonUtil;

public class ViewGroupWalker implements ViewNodeWalker {

    @Override
    public JSONObject snapshot(final View view) {
        if (view == null)
            return JsonUtil.createBounds(0, 0, 0, 0);

        int width = view.getWidth();
        int height = view.getHeight();
        // Fills the shared buffer with the view's x and y on screen, which are read right away
        // into the bounds.
        view.getLocationOnScreen(locationBuffer);
        return JsonUtil.createBounds(locationBuffer[0], locationBuffer[1], width, height);
    }

    @Override
    public void traverse(View view, JSONObject childrenSnapshot, ChildVisitor visitor, boolean isRoot, boolean includeChildren) {

        if (!(view instanceof ViewGroup)) return;

        ViewGroup viewGroup = (ViewGroup) view;
        if (isRoot)
            traverseChildrenByZ(viewGroup, childrenSnapshot, visitor, includeChildren);
        else
            traverseChildren(viewGroup, childrenSnapshot, visitor, includeChildren);

    }

    private void traverseChildren(ViewGroup viewGroup, JSONObject childrenSnapshot, ChildVisitor visitor, boolean includeChildren) {

        for (int i = 0; i < viewGroup.getChildCount(); ++i) {
            View child = viewGroup.getChildAt(i);
            visitor.visit(child, this, childrenSnapshot, includeChildren);
        }
    }

    // Visits children grouped by ascending z, keeping child order within a group.
    private void traverseChildrenByZ(ViewGroup viewGroup, JSONObject childrenSnapshot, ChildVisitor visitor, boolean includeChildren) {

        // Keys compare with Float.equals, so 0.0 and -0.0 form separate groups, and sorting puts
        // -0.0 first.
        Map<Float, ArrayList<View>> viewsByZ = new HashMap<>();

        for (int i = 0; i < viewGroup.getChildCount(); ++i) {
            View child = viewGroup.getChildAt(i);
            float z = child.getZ();
            ArrayList<View> children = viewsByZ.get(z);
            if (children == null) {
                children = new ArrayList<>();
                viewsByZ.put(z, children);
            }
            children.add(child);
        }

        ArrayList<Float> zList = new ArrayList<>(viewsByZ.keySet());
        // Children are grouped first and the groups are then visited in ascending z order;
        // children A at z 0, B at z 4 and C at z 0 are visited as A, C, B.
        Collections.sort(zList);
        for (float z : zList) {
            ArrayList<View> children = viewsByZ.get(z);
            for (View child : children)
                visitor.visit(child, this, childrenSnapshot, includeChildren);
        }
    }

    private final int[] locationBuffer = new int[2];
}
