/*
 * Renders an error panel from two variables. The error type supplies the title, description and
 * icon resource ids, and the message string fills a separate value view. No id table is used, so
 * all five views are found through their layout tags. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock and
 * refreshes only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import api.config.ViewUtils;

import app.content.BR;

public class ErrorInfoBindingImpl extends ErrorInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewIds = null;
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
  @NonNull
  private final android.widget.TextView valueView;
  // dirty flag
  private long dirtyFlags = -1L;

  public ErrorInfoBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
  }

  private ErrorInfoBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slots 1 to 3 hold the icon, title and description. They are passed as description, title,
    // icon to match the superclass constructor.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 4 holds the message view, which only this class references.
    this.valueView = (android.widget.TextView) bindings[4];
    this.valueView.setTag(null);
    this.titleView.setTag(null);
    this.descView.setTag(null);
    this.iconView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    java.lang.String message = this.message;
    com.rentenix.model.ErrorType errorType = this.errorType;

    // Bits: 0x1 is the message, 0x2 the error type and 0x4 invalidateAll, and each mask adds 0x4.
    // For example, setMessage alone gives 0x1, which passes 0x5 but not 0x6, so the title,
    // description and icon are left untouched.
    long messageDirty = dirtyFlags & 0x5L;
    long errorTypeDirty = dirtyFlags & 0x6L;
    int errorTypeGetTopIcon = 0, errorTypeGetDesc = 0, errorTypeGetTitle = 0;
    // A null errorType gives 0 for the description, title and icon: the texts are then left empty
    // and the icon gets resource id 0.
    if (errorTypeDirty != 0) {
          // read errorType != null ? errorType.getDesc() : 0
          errorTypeGetDesc = (errorType != null) ? errorType.getDesc() : 0;
          // read errorType != null ? errorType.getTopIcon() : 0
          errorTypeGetTopIcon = (errorType != null) ? errorType.getTopIcon() : 0;
          // read errorType != null ? errorType.getTitle() : 0
          errorTypeGetTitle = (errorType != null) ? errorType.getTitle() : 0;
    }
    // batch finished
    if (messageDirty != 0) {
        // The library adapter leaves the view alone when the text is unchanged.
        TextViewBindingAdapter.setText(this.valueView, message);
    }
    if (errorTypeDirty != 0) {
        // A resource id of 0 sets null text rather than looking up a resource.
        this.descView.setText(errorTypeGetDesc != 0 ? this.descView.getResources().getText(errorTypeGetDesc) : null);
        this.titleView.setText(errorTypeGetTitle != 0 ? this.titleView.getResources().getText(errorTypeGetTitle) : null);
        ViewUtils.loadImageRes(this.iconView, errorTypeGetTopIcon);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies in both masks, so the next pass redraws every view.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      final int localFieldId, final Object object, final int fieldId) {
    // There are no observable variables, so no field change is ever handled.
    return false;
  }
  // setters
  @Override
  public void setErrorType(@Nullable final com.rentenix.model.ErrorType errorType) {
    this.errorType = errorType;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.errorType);
    super.requestRebind();
  }

  @Override
  public void setMessage(@Nullable final java.lang.String message) {
    this.message = message;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.message);
    super.requestRebind();
  }
}
