/*
 * Defines the typed handle for the briefing card menu layout. It holds two view references
 * captured at construction and two nullable Boolean variables whose setters are left abstract for
 * a subclass. Callers get an instance from one of the static inflate or bind overloads, all of
 * which resolve to include_briefing_card_operation_menu. They then push values through setEditable
 * and setOkEnabled, and the getters return only what was last stored in mEditable and mOkEnabled.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotor.nicaifu.R;

/**
 * The menu bar of a briefing card: the button that opens the operation menu and the reorder button.
 */
public abstract class IncludeBriefingCardOperationMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView openMenuButton;

  @NonNull
  public final android.widget.TextView reorderButton;

  /**
   * A subclass setter writes this field. As
   * IncludeBriefingCardOperationMenuBindingImpl.executeBindings shows, null is treated as false
   * when the views are updated.
   */
  @Bindable
  public java.lang.Boolean mEditable;

  @Bindable
  public java.lang.Boolean mOkEnabled;

  public IncludeBriefingCardOperationMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView openMenuButton,
      android.widget.TextView reorderButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openMenuButton = openMenuButton;
    this.reorderButton = reorderButton;
  }

  /**
   * Implementations must store the value in mEditable so that getEditable reflects it, and must
   * schedule a rebind. The concrete class in this package also marks dirty bit 0x1.
   */
  public abstract void setEditable(@Nullable java.lang.Boolean editable);

  @Nullable
  public java.lang.Boolean getEditable() {
    return mEditable;
  }

  /**
   * Implementations must store the value in mOkEnabled so that getOkEnabled reflects it. The
   * concrete class marks dirty bit 0x2.
   */
  public abstract void setOkEnabled(@Nullable java.lang.Boolean okEnabled);

  @Nullable
  public java.lang.Boolean getOkEnabled() {
    return mOkEnabled;
  }

  @NonNull
  public static IncludeBriefingCardOperationMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the application-wide default component. Prefer this overload unless a custom binding
    // component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBriefingCardOperationMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<IncludeBriefingCardOperationMenuBinding>inflateInternal(inflater, R.layout.include_briefing_card_operation_menu, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBriefingCardOperationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBriefingCardOperationMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the layout params declared on the root in
    // XML are not applied until the caller adds the view somewhere.
    return ViewDataBinding.<IncludeBriefingCardOperationMenuBinding>inflateInternal(inflater, R.layout.include_briefing_card_operation_menu, null, false, component);
  }

  public static IncludeBriefingCardOperationMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBriefingCardOperationMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of this layout.
    return (IncludeBriefingCardOperationMenuBinding)bind(component, view, R.layout.include_briefing_card_operation_menu);
  }
}
