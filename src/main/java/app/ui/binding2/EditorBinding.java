/*
 * Exposes typed references to the views of the barcode editor screen, together with the
 * EditorViewModel they show. The constructor stores twenty views handed in by a subclass.
 * EditorBindingImpl implements setViewModel: it stores the model and schedules a pass that reads
 * the model's editor LiveData and sets a title and visibilities on these views. The fields are
 * final, so the set of views is fixed once the binding is built.
 */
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

public abstract class EditorBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final CardView completeButton;

  public final TextView discardButton;

  public final TextView logoEditButton;

  public final TextView qrEditButton;

  public final TextView saveButton;

  public final TextView textEditButton;

  public final TextView titleText;

  public final LinearLayoutCompat editorLayout;

  public final LinearLayoutCompat optionsLayout;

  public final MaterialEditText textInput;

  public final TextView fontLabel;

  public final ImageView barcodeImage;

  public final FrameLayout textInputFrame;

  public final TextView gravityLabel;

  public final TextView logoLabel;

  public final RecyclerView colorList;

  public final RecyclerView fontList;

  public final RecyclerView gravityList;

  public final RecyclerView logoList;

  /**
   * Null until setViewModel is called. A pass that runs while it is null treats every editor type
   * check as false.
   */
  protected EditorViewModel viewModel;

  /**
   * The local field count comes from the subclass: EditorBindingImpl passes 1 because it observes
   * one LiveData. Each view is kept as given, so the subclass must pass them in this parameter
   * order.
   */
  protected EditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, CardView completeButton, TextView discardButton,
      TextView logoEditButton, TextView qrEditButton, TextView saveButton, TextView textEditButton,
      TextView titleText, LinearLayoutCompat editorLayout, LinearLayoutCompat optionsLayout,
      MaterialEditText textInput, TextView fontLabel, ImageView barcodeImage,
      FrameLayout textInputFrame, TextView gravityLabel, TextView logoLabel, RecyclerView colorList,
      RecyclerView fontList, RecyclerView gravityList, RecyclerView logoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.completeButton = completeButton;
    this.discardButton = discardButton;
    this.logoEditButton = logoEditButton;
    this.qrEditButton = qrEditButton;
    this.saveButton = saveButton;
    this.textEditButton = textEditButton;
    this.titleText = titleText;
    this.editorLayout = editorLayout;
    this.optionsLayout = optionsLayout;
    this.textInput = textInput;
    this.fontLabel = fontLabel;
    this.barcodeImage = barcodeImage;
    this.textInputFrame = textInputFrame;
    this.gravityLabel = gravityLabel;
    this.logoLabel = logoLabel;
    this.colorList = colorList;
    this.fontList = fontList;
    this.gravityList = gravityList;
    this.logoList = logoList;
  }

  /**
   * Implementations store the model and must request a rebind, so the views take on the new editor
   * state.
   */
  public abstract void setViewModel(EditorViewModel viewModel);
}
