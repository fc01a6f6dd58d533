/*
 * Binds an onboarding layout with no variables to the TutorialActivityBinding views: a pager, a
 * dots indicator, a next control and an agree checkbox. The views are found once through a
 * resource-id-to-slot table and passed up in the superclass constructor's order. Construction tags
 * the root with this binding and calls invalidateAll, which sets a single dirty bit and requests a
 * rebind. executeBindings only clears that bit, so hasPendingBindings turns false after the first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.content.ResourceIds;

public class OnboardingBindingImpl extends TutorialActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(ResourceIds.view_pager, 1);
    viewIds.put(ResourceIds.dots_indicator, 2);
    viewIds.put(ResourceIds.btnNext, 3);
    viewIds.put(ResourceIds.cbAgree, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // dirty flag
  private long dirtyFlags = -1L;

  public OnboardingBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
  }

  private OnboardingBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slots are passed in the order 3, 4, 2, 1. For example, the btnNext view in slot 3 is cast to
    // FrameLayout.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
        , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0L;
    }
    // batch finished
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
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      final int localFieldId, final Object object, final int fieldId) {
    return false;
  }
}
