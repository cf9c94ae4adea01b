/*
 * Abstract binding for a courier search screen whose title bar comes from an included layout. It
 * keeps the list, refresh, tab and empty-state views, registers the included TitleLayoutBinding as
 * a contained child, and forwards title-bar click handling to that child.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import km.tech.merchant.bean.TitleLayout;

public abstract class CourierSearchBinding extends ViewDataBinding {
  public TitleLayout titleLayout;

  public final RelativeLayout defaultBgLayout;

  public final RecyclerView rv;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TabLayout tabLayout;

  public final TitleLayoutBinding titleBinding;

  public CourierSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchCourier, ImageView ivEmpty, RelativeLayout rlDefaultBg, RecyclerView rv,
      SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout, TitleLayoutBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultBgLayout = rlDefaultBg;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.titleBinding = titleBinding;
    // Registers the title binding as contained in this one, so the child's rebinds are driven
    // through this binding.
    setContainedBinding(this.titleBinding);
  }

  /**
   * Stores the title data; CourierSearchBindingImpl passes it to titleBinding on the next pass.
   */
  public abstract void setTitleLayout(TitleLayout titleLayout);

  /**
   * The handler receives the clicks on the title bar's icons.
   */
  public void setHandler(View.OnClickListener handler) {
    // titleBinding is final and assigned in the constructor, so it is already set when this runs.
    titleBinding.setListener(handler);
  }
}
