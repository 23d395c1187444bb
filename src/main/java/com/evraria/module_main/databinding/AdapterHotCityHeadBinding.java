/*
 * Binds the adapter_hot_city_head layout, exposing its root LinearLayout and the single required
 * tvCityName TextView. Every construction path goes through bind.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class AdapterHotCityHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCityName;

  private AdapterHotCityHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without parent layout params.
   */
  @NonNull
  public static AdapterHotCityHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params to the inflater. addView attaches the root afterwards and
   * throws NullPointerException if parent is null.
   */
  @NonNull
  public static AdapterHotCityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_hot_city_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only tvCityName is required, so a failed lookup always reports that id. A root other than a
   * LinearLayout fails at the cast.
   */
  @NonNull
  public static AdapterHotCityHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      return new AdapterHotCityHeadBinding((LinearLayout) rootView, tvCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
