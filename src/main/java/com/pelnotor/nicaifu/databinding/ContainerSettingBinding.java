/*
 * Gives typed access to the container_setting layout, whose root is a CardView holding a
 * RecyclerView with id rv_container_setting. Callers either inflate a fresh tree or pass an
 * existing one, and both paths end in bind, which finds the child or throws with its resource
 * name.
 */
package com.pelnotor.nicaifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnotor.nicaifu.R;

public final class ContainerSettingBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RecyclerView rvContainerSetting;

  public ContainerSettingBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvContainerSetting) {
    this.rootView = rootView;
    this.rvContainerSetting = rvContainerSetting;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so parent only supplies layout params.
    // Attaching happens once below; with a null parent and attachToParent true, parent.addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.container_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerSettingBinding bind(@NonNull View rootView) {
    int id;
    // If the child is missing, the code breaks out of this labelled block to the error path, with
    // id still holding the id it looked for.
    missingId: {
      id = R.id.rv_container_setting;
      RecyclerView rvContainerSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvContainerSetting == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ContainerSettingBinding((CardView) rootView, rvContainerSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
