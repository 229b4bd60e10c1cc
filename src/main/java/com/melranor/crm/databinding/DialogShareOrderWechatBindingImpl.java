/*
 * Implements the share-order dialog bindings by tracking which variables have changed in a bit set
 * and pushing only the affected values into the views. Each setter stores its value, sets its
 * dirty bit and requests a rebind; executeBindings later takes and clears the bits under a lock,
 * then updates the views whose masks match. The constructor resolves the layout's views into an
 * array of eighteen slots, passes them to the base class and marks everything dirty, so the first
 * pass fills every bound view. Remarks fall back to the noRemark text when the order is null or
 * its remarks are null or empty.
 */
package com.melranor.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalravex.common.widgets.decoration.GridItemDecoration;
import com.melranor.crm.R;
import com.melranor.crm.controller.ThirdPartyControllerKt;
import com.melranor.crm.entity.OrdersEntity;

public class DialogShareOrderWechatBindingImpl extends DialogShareOrderWechatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps ids of views that carry no binding expression to slots 8 to 17; slots 0 to 7 are the root
   * and the views that have expressions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_conter, 8);
    sViewsWithIds.put(R.id.ll_center, 9);
    sViewsWithIds.put(R.id.iv_remark_icon, 10);
    sViewsWithIds.put(R.id.v_bottom, 11);
    sViewsWithIds.put(R.id.ll_share_bottom, 12);
    sViewsWithIds.put(R.id.tv_wechat_friend, 13);
    sViewsWithIds.put(R.id.tv_circle_friends, 14);
    sViewsWithIds.put(R.id.tv_save_picture, 15);
    sViewsWithIds.put(R.id.tv_cancel, 16);
    sViewsWithIds.put(R.id.iv_close, 17);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * mboundView1 and mboundView2 have no id of their own and are reached only through their slots;
   * they show the service name and the service date.
   */
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public DialogShareOrderWechatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of eighteen slots with the views of root, using sViewsWithIds for
    // the ones found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private DialogShareOrderWechatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable fields, which is why onFieldChange has nothing to handle. The slot numbers pair
    // each view with its index from mapBindings, for example slot 7 is ivQrCode and slot 5 is
    // rcvAttachmentInfo.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[8]
        , (ImageView) bindings[17]
        , (ImageView) bindings[7]
        , (ImageView) bindings[10]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[12]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[16]
        , (TextView) bindings[14]
        , (TextView) bindings[6]
        , (TextView) bindings[15]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[13]
        , (View) bindings[11]
        );
    // Clears the tags on the views that have expressions once they have been located, so the tags
    // are not left on the views.
    this.ivQrCode.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.rcvAttachmentInfo.setTag(null);
    this.tvRemarks.setTag(null);
    this.tvServiceAddress.setTag(null);
    this.tvServiceStaff.setTag(null);
    // Stores the binding on the root view, so it can be looked up again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the "everything" bit; each mask tested in executeBindings includes it, so one
        // pass refreshes every bound view. The setters use 0x1 noRemark, 0x2 itemdecoration, 0x4
        // detailUrl, 0x8 adapter and 0x10 order.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from any setter call until executeBindings takes and clears the flags.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids 1 to 5 match the ones each setter passes to notifyPropertyChanged. An unknown id returns
    // false, and a value of the wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
    if (4 == variableId) {
      setNoRemark((String) variable);
    }
    else if (3 == variableId) {
      setItemdecoration((GridItemDecoration) variable);
    }
    else if (2 == variableId) {
      setDetailUrl((String) variable);
    }
    else if (1 == variableId) {
      setAdapter((BaseQuickAdapter) variable);
    }
    else if (5 == variableId) {
      setOrder((OrdersEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNoRemark(@Nullable String NoRemark) {
    this.mNoRemark = NoRemark;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The property change is announced before the views update; requestRebind only schedules
    // executeBindings.
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setItemdecoration(@Nullable GridItemDecoration Itemdecoration) {
    this.mItemdecoration = Itemdecoration;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setDetailUrl(@Nullable String DetailUrl) {
    this.mDetailUrl = DetailUrl;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable BaseQuickAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setOrder(@Nullable OrdersEntity Order) {
    this.mOrder = Order;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are registered, so there is never a field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock, so a setter running during the pass marks
    // its bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String noRemark = mNoRemark;
    GridItemDecoration itemdecoration = mItemdecoration;
    String detailUrl = mDetailUrl;
    BaseQuickAdapter adapter = mAdapter;
    OrdersEntity order = mOrder;
    String serviceAddress = null;
    String serviceName = null;
    String serviceStaff = null;
    String serviceDate = null;
    String remarks = null;
    boolean remarksIsNull = false;
    boolean remarksIsEmpty = false;
    boolean isEmptyRemark = false;
    String remarksText = null;

    // 0x31 covers noRemark, order and full invalidation. When only noRemark changed, the order's
    // remarks are still read again, because the fallback choice needs them.
    if ((dirtyFlags & 0x31L) != 0) {
        // The service fields are read only when the order itself changed; if it did not, they stay
        // null, but the block that writes them is skipped too.
        if ((dirtyFlags & 0x30L) != 0 && order != null) {
            serviceName = order.getServiceName();
            serviceAddress = order.getServiceAddress();
            serviceDate = order.getServiceDate();
            serviceStaff = order.getServiceStaff();
        }

        if (order != null) {
            remarks = order.getRemarks();
        }

        // The bits 0x80, 0x40, 0x200 and 0x100 exist only in the local copy and record which
        // branch was taken; 0x40 then gates the isEmpty check below.
        remarksIsNull = remarks == null;
        if (remarksIsNull) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
    }

    // remarks can be non-null here only if it was read in this pass, so isEmpty never runs on a
    // value left over from an earlier pass.
    if ((dirtyFlags & 0x40L) != 0 && remarks != null) {
        remarksIsEmpty = remarks.isEmpty();
    }

    if ((dirtyFlags & 0x31L) != 0) {
        // Example: remarks null or "" gives isEmptyRemark true and the noRemark text; remarks
        // "fragile" gives isEmptyRemark false and shows "fragile".
        isEmptyRemark = remarksIsNull || remarksIsEmpty;
        if (isEmptyRemark) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }
        // Missing or empty remarks fall back to the noRemark text
        remarksText = isEmptyRemark ? noRemark : remarks;
    }

    // Runs when detailUrl changed or on full invalidation, passing detailUrl even when it is null.
    if ((dirtyFlags & 0x24L) != 0) {
        ThirdPartyControllerKt.setImagerQrCode(this.ivQrCode, detailUrl);
    }
    // The unnamed views go through TextViewBindingAdapter, which skips setting text that has not
    // changed; the named ones call setText directly.
    if ((dirtyFlags & 0x30L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, serviceName);
        TextViewBindingAdapter.setText(this.mboundView2, serviceDate);
        this.tvServiceAddress.setText(serviceAddress);
        this.tvServiceStaff.setText(serviceStaff);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        this.rcvAttachmentInfo.setAdapter(adapter);
    }
    // Each time itemdecoration changes or everything is invalidated, the current value is added
    // again with addItemDecoration.
    if ((dirtyFlags & 0x22L) != 0) {
        this.rcvAttachmentInfo.addItemDecoration(itemdecoration);
    }
    // Shares the 0x31 mask with the remark fallback above, so remarksText is always computed in
    // the same pass that writes it.
    if ((dirtyFlags & 0x31L) != 0) {
        this.tvRemarks.setText(remarksText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
