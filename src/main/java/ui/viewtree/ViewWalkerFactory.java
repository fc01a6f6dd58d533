/*
 * Holds one ViewGroupWalker and one RootViewWalker that delegates to it, so both getters return
 * these same shared instances on every call.
 */
package ui.viewtree;

public class ViewWalkerFactory {

    private final ViewGroupWalker viewGroupWalker = new ViewGroupWalker();

    private final RootViewWalker rootViewWalker = new RootViewWalker(viewGroupWalker);

    public ViewNodeWalker getRootViewWalker() {
        return rootViewWalker;
    }

    public ViewNodeWalker getViewGroupWalker() {
        return viewGroupWalker;
    }
}
