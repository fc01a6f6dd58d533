// Stand-in for skydoves' com.skydoves.expandablelayout.ExpandableLayout (not served): a vertical
// LinearLayout whose first child is the parent layout (always shown) and whose second child is
// the second layout, shown only while expanded; it starts collapsed.
package com.skydoves.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ExpandableLayout extends LinearLayout {
    private boolean expanded;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getSecondLayout().setVisibility(GONE);
    }

    public View getParentLayout() {
        return getChildAt(0);
    }

    public View getSecondLayout() {
        return getChildAt(1);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        getSecondLayout().setVisibility(VISIBLE);
    }

    public void collapse() {
        expanded = false;
        getSecondLayout().setVisibility(GONE);
    }
}
