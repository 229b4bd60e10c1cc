/*
 * Connects data binding's numeric ids to this module's one data-bound layout,
 * dialog_share_order_wechat. getDataBinder turns a layout resource id into a local constant,
 * checks the root view's tag, and then builds a DialogShareOrderWechatBindingImpl. getLayoutId
 * works the other way, from tag string to resource id. convertBrIdToString maps the ids declared
 * in BR back to their names, and collectDependencies returns two further mappers from other
 * packages.
 */
package com.melranor.crm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melranor.crm.databinding.DialogShareOrderWechatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGSHAREORDERWECHAT = 1;

  /**
   * SparseIntArray.get yields 0 for an unknown key, so local ids start at 1 and callers treat a
   * value above 0 as a layout of this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_order_wechat, LAYOUT_DIALOGSHAREORDERWECHAT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGSHAREORDERWECHAT: {
          // A non-null tag other than this exact string throws instead of falling through to the
          // null return.
          if ("layout/dialog_share_order_wechat_0".equals(tag)) {
            return new DialogShareOrderWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_order_wechat is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null. For a known layout only views[0] is tag-checked, and the
    // method still returns null because no case here builds a binding from several roots.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same not-found value the layout lookup uses.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalravex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Inverse of the BR constants, so id 4 becomes "noRemark". Ids outside 0 to 5 make
   * convertBrIdToString return null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "detailUrl");
      sKeys.put(3, "itemdecoration");
      sKeys.put(4, "noRemark");
      sKeys.put(5, "order");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/dialog_share_order_wechat_0", com.melranor.crm.R.layout.dialog_share_order_wechat);
    }
  }
}
