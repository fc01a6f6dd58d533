/*
 * Base type for the included halal content layout; it exposes no views and takes only the base
 * constructor arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentHalalBinding extends ViewDataBinding {
  protected ContentHalalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
