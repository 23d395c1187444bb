/*
 * Binds the adapter_home_dayweather_buttom layout, which exposes no child views, so the binding
 * carries only its root LinearLayout for getRoot.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evraria.module_main.R;

public final class AdapterHomeDayweatherButtomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterHomeDayweatherButtomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeDayweatherButtomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails in addView with a NullPointerException. When
   * attachToParent is false, the method just returns the detached root.
   */
  @NonNull
  public static AdapterHomeDayweatherButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_dayweather_buttom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookups run here. The explicit check reports a null rootView with the message
   * rootView, and a root that is not a LinearLayout fails at the cast.
   */
  @NonNull
  public static AdapterHomeDayweatherButtomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterHomeDayweatherButtomBinding((LinearLayout) rootView);
  }
}
