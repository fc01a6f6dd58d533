/*
 * Binds the editor screen to an EditorViewModel by turning the editor type held in the model's
 * LiveData into a title and visibilities for the editor views. Three dirty bits drive rebinding:
 * 0x1 when the observed LiveData changes, 0x2 when setViewModel swaps the model, and 0x4 from
 * invalidateAll. executeBindings takes and clears the bits under the lock, registers the LiveData
 * again and asks the model which editor types the current value matches. It then applies every
 * resulting visibility in one block. The buttons, text input and barcode image are only looked up
 * by id and are never changed here.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.galtevik.generator.barcodescanner.app2023.model.Editor;

import androidx.databinding.adapters.TextViewBindingAdapter;
import editor.EditorViewModel;
import app.res.IdRes;
import app.res.StringRes;

public class EditorBindingImpl extends EditorBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids of views that have no binding expression. They take slots 14 to 21. The bound views take
   * slots 1 to 13 and the root takes slot 0, all located through their layout tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(IdRes.imgBarcode, 14);
    sViewsWithIds.put(IdRes.btnTextEdit, 15);
    sViewsWithIds.put(IdRes.btnLogoEdit, 16);
    sViewsWithIds.put(IdRes.btnQrEdit, 17);
    sViewsWithIds.put(IdRes.edtText, 18);
    sViewsWithIds.put(IdRes.editorLay, 19);
    sViewsWithIds.put(IdRes.btnSave, 20);
    sViewsWithIds.put(IdRes.btnDiscard, 21);
  }
  /**
   * Starts with all bits set. The constructor's invalidateAll replaces it with 0x4 before any pass
   * runs.
   */
  private long mDirtyFlags = -1L;
  // views
  private final ConstraintLayout mboundView0;
  /**
   * Has no id in the map above. It is kept only so its visibility can follow contentVisibility.
   */
  private final NestedScrollView mboundView3;

  public EditorBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 22 slots: root at 0, tagged bound views at 1 to 13, id-only views at 14 to 21.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private EditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because one observable, the editor LiveData, is tracked at local
    // field id 0.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.cardview.widget.CardView) bindings[13]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (com.rengwuxian.materialedittext.MaterialEditText) bindings[18]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        );
    // Clears the tags that mapBindings used to find these bound views. setRootTag below then links
    // the root view to this binding.
    this.completeButton.setTag(null);
    this.contentLayout.setTag(null);
    this.fontLabel.setTag(null);
    this.optionsLayout.setTag(null);
    this.textInputFrame.setTag(null);
    this.gravityLabel.setTag(null);
    this.logoLabel.setTag(null);
    this.titleText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
    this.mboundView3.setTag(null);
    this.colorList.setTag(null);
    this.fontList.setTag(null);
    this.gravityList.setTag(null);
    this.logoList.setTag(null);
    setRootTag(root);
    // Sets bit 0x4 and requests a pass, so the views are filled even before a view model is set.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR. Any pending 0x1 or 0x2 bit is overwritten, which
        // changes nothing, because every pass tests all three bits together with the mask 0x7.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // Only local field 0, the editor LiveData, is observed. Any other id returns false, so the
    // base class schedules no rebind for it.
    switch (localFieldId) {
      case 0 :
        return onChangeData((androidx.lifecycle.LiveData) variable, variableId);
    }
    return false;
  }

  /**
   * Field id 0 sets bit 0x1 and returns true so a pass is requested. Any other field id returns
   * false.
   */
  private boolean onChangeData(androidx.lifecycle.LiveData data, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(EditorViewModel ViewModel) {
    // The model is stored before the flag is set, so the pass that requestRebind schedules reads
    // the new model. Bit 0x2 alone is enough, since the pass checks the mask 0x7.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies the flags and zeroes them under the lock. A change that arrives during the pass
      // then sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Editor> data = null;
    boolean viewModelIsTextType = false;
    Editor dataValue = null;
    boolean viewModelIsLogoType = false;
    boolean viewModelIsBarcodeType = false;
    boolean viewModelIsQrType = false;
    EditorViewModel viewModel = this.viewModel;
    int textTypeVisibility = 0;
    int logoTypeVisibility = 0;
    int contentVisibility = 0;
    int barcodeTypeVisibility = 0;
    int qrOrTextTypeVisibility = 0;
    java.lang.String colorTitle = null;

    // Any one of the three bits recomputes every value. No path updates only some of the views.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // Read again on each pass, so after a model swap the new model's LiveData takes the
          // place of the old one.
          data = viewModel.getEditorLiveData();
        }
        // Registers data under local field 0, so its later changes come back through
        // onFieldChange.
        updateLiveDataRegistration(0, data);

        if (data != null) {
          // dataValue stays null when there is no LiveData or it holds no value yet. The type
          // checks below are still called with that null.
          dataValue = data.getValue();
        }
        // With no view model every type check stays false. The content layout and scroll view
        // show, while the complete button, options layout and all type-specific views are gone.
        if (viewModel != null) {
          // Each check is made on its own, and each later visibility uses its own flag. The code
          // does not assume that only one type is true at a time.
          viewModelIsTextType = viewModel.isTextType(dataValue);
          viewModelIsLogoType = viewModel.isLogoType(dataValue);
          viewModelIsQrType = viewModel.isQrType(dataValue);
          viewModelIsBarcodeType = viewModel.isBarcodeType(dataValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
          if(viewModelIsTextType) {
                  dirtyFlags |= 0x100L;
                  dirtyFlags |= 0x1000L;
          }
          else {
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x800L;
          }
        }
        if ((dirtyFlags & 0x7L) != 0) {
          if(viewModelIsLogoType) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }
        if ((dirtyFlags & 0x7L) != 0) {
          if(viewModelIsQrType) {
                  dirtyFlags |= 0x4000L;
          }
          else {
                  dirtyFlags |= 0x2000L;
          }
        }
        if ((dirtyFlags & 0x7L) != 0) {
          if(viewModelIsBarcodeType) {
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x400L;
          }
          else {
                  dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x200L;
          }
        }
        // A text type shows the font and gravity labels, their lists and the text input frame. For
        // any other type they are GONE, not INVISIBLE, so they take no space.
        if(viewModelIsTextType) {
                    textTypeVisibility = View.VISIBLE;
        }
        else {
                    textTypeVisibility = View.GONE;
        }
        if(viewModelIsLogoType) {
                    logoTypeVisibility = View.VISIBLE;
        }
        else {
                    logoTypeVisibility = View.GONE;
        }
        // Chosen before the text-type override below. A text editor that is not QR type is shown
        // with the solid color title even though the title is visible.
        colorTitle = titleText.getResources().getString(viewModelIsQrType ? StringRes.qr_color : StringRes.solid_color);
        // Barcode type hides the content layout and scroll view and shows the complete button and
        // options layout. Every other type does the reverse.
        if(viewModelIsBarcodeType) {
                    contentVisibility = View.GONE;
        }
        else {
                    contentVisibility = View.VISIBLE;
        }
        if(viewModelIsBarcodeType) {
                    barcodeTypeVisibility = View.VISIBLE;
        }
        else {
                    barcodeTypeVisibility = View.GONE;
        }
      }

    // Runs outside the view-model branch. With no model, both flags are false, so the title and
    // the color list are GONE.
    if ((dirtyFlags & 0x7L) != 0) {
      // the title and color list also show for the text editor
      if (viewModelIsTextType) {
        // From here on the QR flag means "show the title and the colors" and no longer means QR
        // type alone.
        viewModelIsQrType = true;
      }
      if (viewModelIsQrType) {
        dirtyFlags |= 0x10000L;
      }
      else {
        dirtyFlags |= 0x8000L;
      }
      // Example: text type true and QR type false gives VISIBLE; a logo type with neither flag
      // gives GONE.
      qrOrTextTypeVisibility = viewModelIsQrType ? View.VISIBLE : View.GONE;
    }

    // Example: a logo-type editor shows logoLabel and logoList and hides the text-type views. It
    // also hides titleText and colorList unless it is QR or text type as well.
    if ((dirtyFlags & 0x7L) != 0) {
      // All fourteen updates sit under one mask test, so the views always show a single, matching
      // set of type flags.
      this.contentLayout.setVisibility(contentVisibility);
      this.completeButton.setVisibility(barcodeTypeVisibility);
      TextViewBindingAdapter.setText(this.titleText, colorTitle);
      this.titleText.setVisibility(qrOrTextTypeVisibility);
      this.optionsLayout.setVisibility(barcodeTypeVisibility);
      this.fontLabel.setVisibility(textTypeVisibility);
      this.textInputFrame.setVisibility(textTypeVisibility);
      this.gravityLabel.setVisibility(textTypeVisibility);
      this.logoLabel.setVisibility(logoTypeVisibility);
      this.mboundView3.setVisibility(contentVisibility);
      this.colorList.setVisibility(qrOrTextTypeVisibility);
      this.fontList.setVisibility(textTypeVisibility);
      this.gravityList.setVisibility(textTypeVisibility);
      this.logoList.setVisibility(logoTypeVisibility);
    }
  }
}
