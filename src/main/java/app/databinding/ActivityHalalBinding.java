/*
 * Holds typed references to the halal screen's toolbar, back and home buttons, the two scan
 * buttons in the bottom bar, and the binding of the included content layout. A subclass sets all
 * of them once through the protected constructor, passing views it has already located. The static
 * inflate methods inflate LayoutIds.h_activity_halal with no parent and return the resulting
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.content.LayoutIds;

public abstract class ActivityHalalBinding extends ViewDataBinding {
  public final ConstraintLayout bottomBar;

  public final AppCompatImageView btnBack;

  public final AppCompatImageView btnHome;

  public final AppCompatTextView btnScanBarcode;

  public final AppCompatTextView btnScanIngredients;

  /**
   * This is a nested binding for the included content layout rather than a plain view, so callers
   * reach that layout's views through this object.
   */
  public final ContentHalalBinding contentHalal;

  public final LinearLayoutCompat toolbarLayout;

  public final TextView toolbarTitle;

  protected ActivityHalalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomBar, AppCompatImageView btnBack, AppCompatImageView btnHome,
      AppCompatTextView btnScanBarcode, AppCompatTextView btnScanIngredients,
      ContentHalalBinding contentHalal, LinearLayoutCompat toolbarLayout, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.btnBack = btnBack;
    this.btnHome = btnHome;
    this.btnScanBarcode = btnScanBarcode;
    this.btnScanIngredients = btnScanIngredients;
    this.contentHalal = contentHalal;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
  }

  public static ActivityHalalBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ActivityHalalBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and without attaching, so the returned root has no parent until
    // the caller adds it. component is handed straight to inflateInternal.
    return ViewDataBinding.<ActivityHalalBinding>inflateInternal(inflater, LayoutIds.h_activity_halal, null, false, component);
  }
}
