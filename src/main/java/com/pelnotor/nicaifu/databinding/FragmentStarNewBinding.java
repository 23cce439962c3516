/*
 * Inflates or binds fragment_star_new; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal or bind
 * with R.layout.fragment_star_new.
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
 * Binding for fragment_star_new, which exposes no views.
 */
public abstract class FragmentStarNewBinding extends ViewDataBinding {
  public FragmentStarNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // FragmentStarNewBindingImpl passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentStarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false takes only layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_star_new and returns the binding made for it, typed as
    // this class.
    return ViewDataBinding.<FragmentStarNewBinding>inflateInternal(inflater, R.layout.fragment_star_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false leave the view unattached, for the caller to add.
    return ViewDataBinding.<FragmentStarNewBinding>inflateInternal(inflater, R.layout.fragment_star_new, null, false, component);
  }

  public static FragmentStarNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStarNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_star_new.
    return (FragmentStarNewBinding)bind(component, view, R.layout.fragment_star_new);
  }
}
