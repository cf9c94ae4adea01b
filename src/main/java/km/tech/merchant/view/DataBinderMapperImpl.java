/*
 * Maps this module's Android layout resource ids to their generated data-binding classes, and maps
 * root-view tag strings back to those resource ids. A binding is created in two steps: layoutIdMap
 * turns a resource id into a local index from 1 to 16, then getDataBinder switches on that index,
 * checks that the root view's tag is the expected "layout/<name>_0" string, and constructs the
 * binding. getLayoutId runs the other way, from tag to resource id, through InnerLayoutIdLookup.
 * Layout ids outside the table give null or 0, and collectDependencies returns three other
 * mappers.
 */
package km.tech.merchant.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BillEarningsBindingImpl;
import app.binding.CourierDetailBindingImpl;
import app.binding.CourierEditBindingImpl;
import app.binding.CourierSearchBindingImpl;
import app.binding.CourierStatusBindingImpl;
import app.binding.DataCenterBindingImpl;
import app.binding.ContactInfoBindingImpl;
import app.binding.HomeBindingImpl;
import app.core.main.ui.binding.BillDetailBindingImpl;
import app.binding.LoginBindingImpl;
import app.binding.OrderDetailBindingImpl;
import app.binding.OrderInfoBindingImpl;
import app.binding.RecordListBindingImpl;
import app.binding.RecordListWithTitleBindingImpl;
import app.binding.ShopRegisterBindingImpl;
import app.binding.TitleLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import km.tech.life.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means "not a layout of this mapper". The
   * local indices therefore start at 1 and never collide with that default. The capacity of 16
   * matches the sixteen entries below.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(16);

  static {
    // Each index here must equal a case label in getDataBinder; for example activity_data_center
    // maps to 4, so case 4 builds DataCenterBindingImpl.
    layoutIdMap.put(R.layout.activity_add_courier, 1);
    layoutIdMap.put(R.layout.activity_bill_detail, 2);
    layoutIdMap.put(R.layout.activity_courier_info, 3);
    layoutIdMap.put(R.layout.activity_data_center, 4);
    layoutIdMap.put(R.layout.activity_enter_apply, 5);
    layoutIdMap.put(R.layout.activity_exit, 6);
    layoutIdMap.put(R.layout.activity_home, 7);
    layoutIdMap.put(R.layout.activity_login, 8);
    layoutIdMap.put(R.layout.activity_order_info, 9);
    layoutIdMap.put(R.layout.activity_person, 10);
    layoutIdMap.put(R.layout.activity_pickup, 11);
    layoutIdMap.put(R.layout.activity_remove_courier, 12);
    layoutIdMap.put(R.layout.item_bill_detail, 13);
    layoutIdMap.put(R.layout.item_courier_info, 14);
    layoutIdMap.put(R.layout.item_pickup_manager, 15);
    layoutIdMap.put(R.layout.title_layout, 16);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below; the list is built fresh on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Trace: a resource id not put in the static block yields 0, skips the whole block and reaches
    // the final return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only fetched for known layouts; the equals checks below take the literal string
      // as receiver, so a tag that is not an equal String never matches.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails here, before the switch, even when the layout id itself is known.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_add_courier_0".equals(tag)) {
            return new CourierEditBindingImpl(component, view);
          }
          // Each case either returns its one binding class or throws; none falls through to the
          // next case, and the message names the layout and the tag actually found.
          throw new IllegalArgumentException("The tag for activity_add_courier is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_bill_detail_0".equals(tag)) {
            return new RecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_detail is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_courier_info_0".equals(tag)) {
            return new RecordListWithTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_courier_info is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_data_center_0".equals(tag)) {
            return new DataCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_center is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_enter_apply_0".equals(tag)) {
            return new ShopRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_apply is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_exit_0".equals(tag)) {
            return new ContactInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exit is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_home_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_order_info_0".equals(tag)) {
            return new OrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_info is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_person_0".equals(tag)) {
            return new BillEarningsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_pickup_0".equals(tag)) {
            return new CourierSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pickup is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_remove_courier_0".equals(tag)) {
            return new CourierStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remove_courier is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_bill_detail_0".equals(tag)) {
            return new BillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill_detail is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_courier_info_0".equals(tag)) {
            return new CourierDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_courier_info is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_pickup_manager_0".equals(tag)) {
            return new OrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pickup_manager is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/title_layout_0".equals(tag)) {
            return new TitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_layout is invalid. Received: " + tag);
        }
      }
    }
    // All sixteen indices have a case that returns or throws, so only ids missing from layoutIdMap
    // get here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, a known layout with a non-null tag leaves the switch and returns
      // null; a null tag has still thrown above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout variable is looked up by name, so there is no BR name table.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once instead of being looked up.
    if (tag == null) {
      return 0;
    }
    // A tag absent from sKeys gives a null Integer, which is turned into 0 here rather than
    // auto-unboxed, so an unknown tag cannot raise a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested static holder: Java initializes it, and fills sKeys, only when sKeys is first accessed,
   * normally through getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Keys must match the tag literals in getDataBinder character for character. For example,
      // "layout/activity_home_0" gives R.layout.activity_home, and layoutIdMap maps that to case
      // 7.
      sKeys.put("layout/activity_add_courier_0", R.layout.activity_add_courier);
      sKeys.put("layout/activity_bill_detail_0", R.layout.activity_bill_detail);
      sKeys.put("layout/activity_courier_info_0", R.layout.activity_courier_info);
      sKeys.put("layout/activity_data_center_0", R.layout.activity_data_center);
      sKeys.put("layout/activity_enter_apply_0", R.layout.activity_enter_apply);
      sKeys.put("layout/activity_exit_0", R.layout.activity_exit);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_order_info_0", R.layout.activity_order_info);
      sKeys.put("layout/activity_person_0", R.layout.activity_person);
      sKeys.put("layout/activity_pickup_0", R.layout.activity_pickup);
      sKeys.put("layout/activity_remove_courier_0", R.layout.activity_remove_courier);
      sKeys.put("layout/item_bill_detail_0", R.layout.item_bill_detail);
      sKeys.put("layout/item_courier_info_0", R.layout.item_courier_info);
      sKeys.put("layout/item_pickup_manager_0", R.layout.item_pickup_manager);
      sKeys.put("layout/title_layout_0", R.layout.title_layout);
    }
  }
}
