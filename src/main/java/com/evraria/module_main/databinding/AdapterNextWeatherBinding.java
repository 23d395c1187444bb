/*
 * Binds the adapter_next_weather layout, holding its root LinearLayout plus six required children:
 * the ivWeatherIcon ImageView, four TextViews for time, weather text and wind, and a WeatherView.
 * Each inflate overload delegates to bind. bind builds the instance only after every child lookup
 * returns non-null.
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
import com.evraria.module_main.viewmodel.WeatherView;

public final class AdapterNextWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeatherText;

  @NonNull
  public final TextView tvWindDir;

  @NonNull
  public final TextView tvWindScale;

  /**
   * Must be a WeatherView or subclass at runtime. bind stores the lookup in a WeatherView
   * variable, so another view class under this id throws ClassCastException.
   */
  @NonNull
  public final WeatherView weatherView;

  private AdapterNextWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWeatherIcon, @NonNull TextView tvTime, @NonNull TextView tvWeatherText,
      @NonNull TextView tvWindDir, @NonNull TextView tvWindScale,
      @NonNull WeatherView weatherView) {
    this.rootView = rootView;
    this.ivWeatherIcon = ivWeatherIcon;
    this.tvTime = tvTime;
    this.tvWeatherText = tvWeatherText;
    this.tvWindDir = tvWindDir;
    this.tvWindScale = tvWindScale;
    this.weatherView = weatherView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout detached, with no parent layout params.
   */
  @NonNull
  public static AdapterNextWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only controls the explicit addView after inflation, because the inflater never
   * attaches. A null parent with attachToParent true therefore throws NullPointerException.
   */
  @NonNull
  public static AdapterNextWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_next_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ivWeatherIcon, tvTime, tvWeatherText, tvWindDir, tvWindScale and weatherView in that
   * order. id is written before each lookup, so when, say, tvWindDir and weatherView are both
   * absent, the exception names only tvWindDir.
   */
  @NonNull
  public static AdapterNextWeatherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivWeatherIcon;
      ImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWeatherText;
      TextView tvWeatherText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherText == null) {
        break missingId;
      }

      id = R.id.tvWindDir;
      TextView tvWindDir = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDir == null) {
        break missingId;
      }

      id = R.id.tvWindScale;
      TextView tvWindScale = ViewBindings.findChildViewById(rootView, id);
      if (tvWindScale == null) {
        break missingId;
      }

      id = R.id.weatherView;
      WeatherView weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AdapterNextWeatherBinding((LinearLayout) rootView, ivWeatherIcon, tvTime,
          tvWeatherText, tvWindDir, tvWindScale, weatherView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
