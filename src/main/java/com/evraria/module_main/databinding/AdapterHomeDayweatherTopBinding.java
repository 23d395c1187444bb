/*
 * Binds the adapter_home_dayweather_top layout, holding its root LinearLayout and four required
 * TextViews: day, ivWeatherIcon, max and min. bind resolves all four before constructing, and both
 * inflate overloads delegate to it, so a returned binding never has a null field.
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

public final class AdapterHomeDayweatherTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView day;

  /**
   * Typed as TextView here. bind stores the lookup in a TextView variable, so a view under this id
   * that does not extend TextView throws ClassCastException.
   */
  @NonNull
  public final TextView ivWeatherIcon;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView min;

  private AdapterHomeDayweatherTopBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull TextView ivWeatherIcon, @NonNull TextView max, @NonNull TextView min) {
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
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static AdapterHomeDayweatherTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView rather than by the inflater, so parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static AdapterHomeDayweatherTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_dayweather_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in the order day, ivWeatherIcon, max, min. id is updated before each one, so the
   * thrown message names the first absent view.
   */
  @NonNull
  public static AdapterHomeDayweatherTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.ivWeatherIcon;
      TextView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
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

      return new AdapterHomeDayweatherTopBinding((LinearLayout) rootView, day, ivWeatherIcon, max,
          min);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
