/*
 * Binds the adapter_next_days_weather layout, exposing its root LinearLayout and ten required
 * children as typed final fields. These are day and night icons, weather texts, wind direction and
 * wind scale texts, a tvTime TextView and a WeatherView. Both inflate overloads end in bind, which
 * finds all ten children before calling the private constructor, so a returned binding has every
 * field set.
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

public final class AdapterNextDaysWeatherBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind fills it by casting the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeatherDayIcon;

  @NonNull
  public final ImageView ivWeatherNightIcon;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeatherDayText;

  @NonNull
  public final TextView tvWeatherNightText;

  @NonNull
  public final TextView tvWindDayDir;

  @NonNull
  public final TextView tvWindDayScale;

  @NonNull
  public final TextView tvWindNightDir;

  @NonNull
  public final TextView tvWindNightScale;

  /**
   * A WeatherView from the viewmodel package. bind requires the view under this id to be that
   * class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final WeatherView weatherView;

  /**
   * Private, so instances come only from bind, which passes each child after confirming it is
   * non-null.
   */
  private AdapterNextDaysWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWeatherDayIcon, @NonNull ImageView ivWeatherNightIcon,
      @NonNull TextView tvTime, @NonNull TextView tvWeatherDayText,
      @NonNull TextView tvWeatherNightText, @NonNull TextView tvWindDayDir,
      @NonNull TextView tvWindDayScale, @NonNull TextView tvWindNightDir,
      @NonNull TextView tvWindNightScale, @NonNull WeatherView weatherView) {
    this.rootView = rootView;
    this.ivWeatherDayIcon = ivWeatherDayIcon;
    this.ivWeatherNightIcon = ivWeatherNightIcon;
    this.tvTime = tvTime;
    this.tvWeatherDayText = tvWeatherDayText;
    this.tvWeatherNightText = tvWeatherNightText;
    this.tvWindDayDir = tvWindDayDir;
    this.tvWindDayScale = tvWindDayScale;
    this.tvWindNightDir = tvWindNightDir;
    this.tvWindNightScale = tvWindNightScale;
    this.weatherView = weatherView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: no parent layout params and no attachment.
   */
  @NonNull
  public static AdapterNextDaysWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The third inflater argument is always false, so attaching happens only in the explicit
   * addView. attachToParent true therefore needs a non-null parent, while parent on its own still
   * shapes the root's layout params.
   */
  @NonNull
  public static AdapterNextDaysWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_next_days_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ten lookups run in field order, and the first null result breaks out of the labelled block
   * with id still set to that view's id. For example, a layout lacking both tvWindDayScale and
   * weatherView reports tvWindDayScale, since it is checked first. getResourceName turns that id
   * into the text appended to the message.
   */
  @NonNull
  public static AdapterNextDaysWeatherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivWeatherDayIcon;
      ImageView ivWeatherDayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherDayIcon == null) {
        break missingId;
      }

      id = R.id.ivWeatherNightIcon;
      ImageView ivWeatherNightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherNightIcon == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWeatherDayText;
      TextView tvWeatherDayText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDayText == null) {
        break missingId;
      }

      id = R.id.tvWeatherNightText;
      TextView tvWeatherNightText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherNightText == null) {
        break missingId;
      }

      id = R.id.tvWindDayDir;
      TextView tvWindDayDir = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDayDir == null) {
        break missingId;
      }

      id = R.id.tvWindDayScale;
      TextView tvWindDayScale = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDayScale == null) {
        break missingId;
      }

      id = R.id.tvWindNightDir;
      TextView tvWindNightDir = ViewBindings.findChildViewById(rootView, id);
      if (tvWindNightDir == null) {
        break missingId;
      }

      id = R.id.tvWindNightScale;
      TextView tvWindNightScale = ViewBindings.findChildViewById(rootView, id);
      if (tvWindNightScale == null) {
        break missingId;
      }

      id = R.id.weatherView;
      WeatherView weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new AdapterNextDaysWeatherBinding((LinearLayout) rootView, ivWeatherDayIcon,
          ivWeatherNightIcon, tvTime, tvWeatherDayText, tvWeatherNightText, tvWindDayDir,
          tvWindDayScale, tvWindNightDir, tvWindNightScale, weatherView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
