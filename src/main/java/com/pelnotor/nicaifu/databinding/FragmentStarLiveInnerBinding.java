/*
 * Holds the list of fragment_star_live_inner and offers inflate and bind factories for that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call inflateInternal or bind with R.layout.fragment_star_live_inner.
 * FragmentStarLiveInnerBindingImpl fills the field through the constructor.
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

/**
 * Typed access to fragment_star_live_inner: the list of ended broadcasts.
 */
public abstract class FragmentStarLiveInnerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStarLiveEndList;

  public FragmentStarLiveInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvStarLiveEndList) {
    // FragmentStarLiveInnerBindingImpl passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStarLiveEndList = rvStarLiveEndList;
  }

  @NonNull
  public static FragmentStarLiveInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false takes only layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStarLiveInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStarLiveInnerBinding>inflateInternal(inflater, R.layout.fragment_star_live_inner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStarLiveInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStarLiveInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, no parent supplies layout parameters and the caller must add the
    // view.
    return ViewDataBinding.<FragmentStarLiveInnerBinding>inflateInternal(inflater, R.layout.fragment_star_live_inner, null, false, component);
  }

  public static FragmentStarLiveInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStarLiveInnerBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding for this layout id; the cast assumes view came from
    // fragment_star_live_inner.
    return (FragmentStarLiveInnerBinding)bind(component, view, R.layout.fragment_star_live_inner);
  }
}
