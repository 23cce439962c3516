/*
 * Abstract data-binding base for the fragment_fund layout, exposing a PtrClassicFrameLayout
 * refresh container and a CustomRecyclerView. It looks up no views itself. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_fund
 * layout id, which select and build the concrete subclass. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.common.widget.CustomRecyclerView;
import com.pelnotor.nicaifu.refreshlib.PtrClassicFrameLayout;

public abstract class FragmentFundBinding extends ViewDataBinding {
  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * A concrete subclass passes in the views it has already mapped; _localFieldCount tells the base
   * how many observed fields to track.
   */
  public FragmentFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PtrClassicFrameLayout refreshLayout, CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached, unparented path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use androidx.databinding.DataBindingUtil class to retrieve default
   * DataBindingComponent.
   * @param bindingComponent DataBindingComponent instance
   */
  @NonNull
  @Deprecated
  public static FragmentFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the view is inflated without layout params from any
    // container.
    return ViewDataBinding.<FragmentFundBinding>inflateInternal(inflater, R.layout.fragment_fund, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards the parent and flag unchanged with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use androidx.databinding.DataBindingUtil class to retrieve default
   * DataBindingComponent.
   * @param bindingComponent DataBindingComponent instance
   */
  @NonNull
  @Deprecated
  public static FragmentFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Attaching to the parent, when requested, happens inside inflateInternal.
    return ViewDataBinding.<FragmentFundBinding>inflateInternal(inflater, R.layout.fragment_fund, parent, attachToParent, bindingComponent);
  }

  public static FragmentFundBinding bind(@NonNull View view) {
    // Fills in the default component so that callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use androidx.databinding.DataBindingUtil class to retrieve default
   * DataBindingComponent.
   * @param bindingComponent DataBindingComponent instance
   */
  @Deprecated
  public static FragmentFundBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The fragment_fund layout id selects the concrete binding to build for the view, and the
    // result is cast back to this base type.
    return (FragmentFundBinding)bind(bindingComponent, view, R.layout.fragment_fund);
  }
}
