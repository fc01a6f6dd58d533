/*
 * Holds the views of a tabbed history screen: an action button, a container, a list, two tab items
 * and their tab layout. It also keeps the HistoryViewModel bound to them, which a subclass sets
 * through setViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import history.HistoryViewModel;

public abstract class TabsBinding extends ViewDataBinding {
  public final Button actionButton;

  public final LinearLayoutCompat container;

  public final RecyclerView list;

  public final TabItem generateTab;

  public final TabItem readTab;

  public final TabLayout tabLayout;

  /**
   * Protected so the subclass can read it during a binding pass. It stays null until setViewModel
   * is called.
   */
  protected HistoryViewModel viewModel;

  /**
   * Stores the views in the order given. Both tab items share the TabItem type, so swapping them
   * would compile without any error.
   */
  protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, LinearLayoutCompat container, RecyclerView list, TabItem generateTab,
      TabItem readTab, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
    this.list = list;
    this.generateTab = generateTab;
    this.readTab = readTab;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(HistoryViewModel viewModel);
}
