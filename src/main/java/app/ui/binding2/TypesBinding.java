/*
 * Holds typed references to a create button and three lists, for types, subtypes and info. A
 * subclass passes the views to the constructor, which keeps them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TypesBinding extends ViewDataBinding {
  public final TextView createButton;

  public final RecyclerView infoList;

  public final RecyclerView subTypesList;

  public final RecyclerView typesList;

  /**
   * The three RecyclerView parameters share one type, so a swap in order compiles without error.
   */
  protected TypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createButton, RecyclerView infoList, RecyclerView subTypesList,
      RecyclerView typesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createButton = createButton;
    this.infoList = infoList;
    this.subTypesList = subTypesList;
    this.typesList = typesList;
  }
}
