/*
 * Declares the data-binding API for the dialog_share_order_wechat layout: final fields for its
 * fifteen named views and five bindable variables, namely an order, a list adapter, a grid item
 * decoration, a detail URL and a fallback text for missing remarks. The setters are abstract and
 * are implemented by DialogShareOrderWechatBindingImpl, where setting a variable marks it dirty
 * and schedules a rebind that pushes values into the views. The static inflate and bind methods go
 * through ViewDataBinding and DataBindingUtil, which pick the concrete class for the layout; the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalravex.common.widgets.decoration.GridItemDecoration;
import com.melranor.crm.R;
import com.melranor.crm.entity.OrdersEntity;

public abstract class DialogShareOrderWechatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivRemarkIcon;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llShareBottom;

  @NonNull
  public final RecyclerView rcvAttachmentInfo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCircleFriends;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSavePicture;

  @NonNull
  public final TextView tvServiceAddress;

  @NonNull
  public final TextView tvServiceStaff;

  @NonNull
  public final TextView tvWechatFriend;

  @NonNull
  public final View vBottom;

  @Bindable
  protected BaseQuickAdapter mAdapter;

  @Bindable
  protected String mDetailUrl;

  @Bindable
  protected GridItemDecoration mItemdecoration;

  @Bindable
  protected String mNoRemark;

  @Bindable
  protected OrdersEntity mOrder;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track for this
   * layout; the view arguments arrive already resolved from the inflated hierarchy.
   */
  protected DialogShareOrderWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clConter, ImageView ivClose, ImageView ivQrCode, ImageView ivRemarkIcon,
      LinearLayout llCenter, LinearLayout llShareBottom, RecyclerView rcvAttachmentInfo,
      TextView tvCancel, TextView tvCircleFriends, TextView tvRemarks, TextView tvSavePicture,
      TextView tvServiceAddress, TextView tvServiceStaff, TextView tvWechatFriend, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConter = clConter;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.ivRemarkIcon = ivRemarkIcon;
    this.llCenter = llCenter;
    this.llShareBottom = llShareBottom;
    this.rcvAttachmentInfo = rcvAttachmentInfo;
    this.tvCancel = tvCancel;
    this.tvCircleFriends = tvCircleFriends;
    this.tvRemarks = tvRemarks;
    this.tvSavePicture = tvSavePicture;
    this.tvServiceAddress = tvServiceAddress;
    this.tvServiceStaff = tvServiceStaff;
    this.tvWechatFriend = tvWechatFriend;
    this.vBottom = vBottom;
  }

  /**
   * Implemented in the subclass, where each setter stores its value, records a dirty bit and
   * requests a rebind, so the views change only after the bindings next run.
   */
  public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

  /**
   * Returns the stored value, which may be null, whether or not the views have been refreshed yet.
   */
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setDetailUrl(@Nullable String detailUrl);

  public String getDetailUrl() {
    return mDetailUrl;
  }

  public abstract void setItemdecoration(@Nullable GridItemDecoration itemdecoration);

  public GridItemDecoration getItemdecoration() {
    return mItemdecoration;
  }

  public abstract void setNoRemark(@Nullable String noRemark);

  public String getNoRemark() {
    return mNoRemark;
  }

  public abstract void setOrder(@Nullable OrdersEntity order);

  public OrdersEntity getOrder() {
    return mOrder;
  }

  @NonNull
  public static DialogShareOrderWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result matches the deprecated overload called
    // with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareOrderWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; inflateInternal both inflates the layout
    // and creates its binding.
    return ViewDataBinding.<DialogShareOrderWechatBinding>inflateInternal(inflater, R.layout.dialog_share_order_wechat, null, false, component);
  }

  @NonNull
  public static DialogShareOrderWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same flow as the overload above, but root supplies layout params and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareOrderWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareOrderWechatBinding>inflateInternal(inflater, R.layout.dialog_share_order_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareOrderWechatBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from dialog_share_order_wechat, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareOrderWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding is created for this layout; the cast needs the result to
    // be this binding type.
    return (DialogShareOrderWechatBinding)bind(component, view, R.layout.dialog_share_order_wechat);
  }
}
