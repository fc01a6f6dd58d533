/*
 * Exposes the tutorial screen's frame layout, check box, dots indicator and ViewPager2 pager as
 * final fields set by a subclass, with no bound data. Its inflate methods build
 * LayoutIds.h_tutorial_activity with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.content.LayoutIds;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class TutorialActivityBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final AppCompatCheckBox checkBox;

  public final DotsIndicator dotsIndicator;

  public final ViewPager2 pager;

  protected TutorialActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, AppCompatCheckBox checkBox, DotsIndicator dotsIndicator,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.checkBox = checkBox;
    this.dotsIndicator = dotsIndicator;
    this.pager = pager;
  }

  public static TutorialActivityBinding inflate(LayoutInflater inflater) {
    // Fills in the library's default binding component for callers that have none of their own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TutorialActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // The inflated root is not attached to any parent, so it has none until the caller adds it.
    return ViewDataBinding.<TutorialActivityBinding>inflateInternal(inflater, LayoutIds.h_tutorial_activity, null, false, component);
  }
}
