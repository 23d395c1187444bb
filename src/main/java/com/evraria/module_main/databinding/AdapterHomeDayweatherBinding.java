/*
 * Binds the adapter_home_dayweather layout, keeping its root LinearLayout together with the day,
 * max and min TextViews and the ivWeatherIcon ImageView. Instances are built only by bind, after
 * all four children are found, whether the layout came from an inflate overload or from the
 * caller.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class AdapterHomeDayweatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView day;

  /**
   * Looked up as an ImageView: bind stores the result in an ImageView variable, so a view under
   * this id that does not extend ImageView throws ClassCastException.
   */
  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView min;

  private AdapterHomeDayweatherBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull ImageView ivWeatherIcon, @NonNull TextView max, @NonNull TextView min) {
    this.rootView = rootView;
    this.day = day;
    this.ivWeatherIcon = ivWeatherIcon;
    this.max = max;
    this.min = min;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root is inflated detached and without parent layout params.
   */
  @NonNull
  public static AdapterHomeDayweatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does, which requires parent to be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static AdapterHomeDayweatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_dayweather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks day, ivWeatherIcon, max and min in that order. The id recorded just before each lookup
   * lets the exception name the first absent view, for example max when only max is missing.
   */
  @NonNull
  public static AdapterHomeDayweatherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.ivWeatherIcon;
      ImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.max;
      TextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      return new AdapterHomeDayweatherBinding((LinearLayout) rootView, day, ivWeatherIcon, max,
          min);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
