/*
 * Walks from a virtual top node over every visible root view known to the session registry.
 * snapshot gives that top node zero bounds plus the device info. traverse ignores its own view
 * argument and hands each collected root to the visitor together with the delegate walker, which
 * then walks that root's own children. collectRootViews gathers one root per window, sorted by
 * ascending z.
 */
package ui.viewtree;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;

import org.json.JSONObject;

import registry.SessionRegistry;

import session.ViewSession;

import viewutil.DeviceInfo;
import viewutil.JsonUtil;
import viewutil.ViewUtil;

public class RootViewWalker implements ViewNodeWalker {

    public RootViewWalker(ViewNodeWalker delegate) {
        this.delegate = delegate;
    }

    private final ViewNodeWalker delegate;

    @Override
    public JSONObject snapshot(final View view) {
        final JSONObject snapshot = JsonUtil.createBounds(0, 0, 0, 0);
        JsonUtil.putDeviceInfo(snapshot, DeviceInfo.get());
        return snapshot;
    }

    @Override
    public void traverse(View view, JSONObject childrenSnapshot, ChildVisitor visitor, boolean isRoot, boolean includeChildren) {

        for (View rootView : collectRootViews()) {
            visitor.visit(rootView, delegate, childrenSnapshot, includeChildren);
        }
    }

    // Distinct root views of the visible tracked views, ordered by ascending z.
    ArrayList<View> collectRootViews() {

        ArrayList<View> rootViews = new ArrayList<>();
        SessionRegistry registry = SessionRegistry.getInstance();

        // A missing registry yields an empty list, so no roots are visited.
        if (registry != null) {
            Collection<ViewSession> sessions = registry.getSessions();
            // Keys compare by reference, so two sessions in the same window add its root once.
            Map<View, View> uniqueRoots = new IdentityHashMap<>(sessions.size() * 2 + 3);
            for (ViewSession session : sessions) {
                View view = session.getView();
                if (view == null || !ViewUtil.isVisible(view)) continue;
                View rootView = view.getRootView();
                if (rootView == null || uniqueRoots.containsKey(rootView)) continue;
                uniqueRoots.put(rootView, rootView);
                float z = ViewUtil.getZ(rootView);
                int index = rootViews.size();
                // Insertion sort that moves left only past strictly higher z, so equal z keeps
                // arrival order; with z values [0, 2], a new root at z 1 goes between them and one
                // at z 2 goes after the existing 2.
                while (index > 0 && ViewUtil.getZ(rootViews.get(index - 1)) > z) {
                    --index;
                }
                rootViews.add(index, rootView);
            }
        }

        return rootViews;
    }
}
