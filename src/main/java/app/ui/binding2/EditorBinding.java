package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;

import editor.EditorViewModel;

/**
 * Base binding for the editor screen. All view fields are final and filled by the Impl. viewModel
 * is the only variable, and the layout's visibility is derived from it.
 */
public abstract class EditorBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final CardView barcodeCard;

  public final TextView discardButton;

  public final TextView logoEditButton;

  public final TextView qrEditButton;

  public final TextView saveButton;

  public final TextView textEditButton;

  public final TextView titleText;

  public final LinearLayoutCompat editorLayout;

  public final LinearLayoutCompat optionsLayout;

  public final MaterialEditText textInput;

  public final TextView logoLabel;

  public final ImageView barcodeImage;

  public final FrameLayout previewFrame;

  public final TextView qrLabel;

  public final TextView textLabel;

  public final RecyclerView typeList;

  public final RecyclerView infoList;

  public final RecyclerView sizeList;

  public final RecyclerView colorList;

  /**
   * Set through setViewModel, which also schedules a rebind. Assigning the field directly would
   * not refresh the views.
   */
  protected EditorViewModel viewModel;

  /**
   * Parameter order is fixed by the Impl's super call. Reordering here would cast mapped views
   * into the wrong fields.
   */
  protected EditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, CardView barcodeCard, TextView discardButton,
      TextView logoEditButton, TextView qrEditButton, TextView saveButton, TextView textEditButton,
      TextView titleText, LinearLayoutCompat editorLayout, LinearLayoutCompat optionsLayout,
      MaterialEditText textInput, TextView logoLabel, ImageView barcodeImage,
      FrameLayout previewFrame, TextView qrLabel, TextView textLabel, RecyclerView typeList,
      RecyclerView infoList, RecyclerView sizeList, RecyclerView colorList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.barcodeCard = barcodeCard;
    this.discardButton = discardButton;
    this.logoEditButton = logoEditButton;
    this.qrEditButton = qrEditButton;
    this.saveButton = saveButton;
    this.textEditButton = textEditButton;
    this.titleText = titleText;
    this.editorLayout = editorLayout;
    this.optionsLayout = optionsLayout;
    this.textInput = textInput;
    this.logoLabel = logoLabel;
    this.barcodeImage = barcodeImage;
    this.previewFrame = previewFrame;
    this.qrLabel = qrLabel;
    this.textLabel = textLabel;
    this.typeList = typeList;
    this.infoList = infoList;
    this.sizeList = sizeList;
    this.colorList = colorList;
  }

  public abstract void setViewModel(EditorViewModel viewModel);
}
