/*
 * Binds a screen layout with a LinearLayout root and holds references to eighteen children: one
 * RecyclerView, eight LinearLayout containers and nine text views. inflate builds the tree and
 * passes the root to bind. bind looks up every child in a fixed order and either builds the
 * binding from all of them or throws on the first one it cannot find. Fields are final and
 * assigned once in the private constructor, so a binding's references never change after bind
 * returns.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class FragmentMainRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a RecyclerView, so callers can attach an adapter directly without casting.
   */
  @NonNull
  public final RecyclerView index;

  @NonNull
  public final LinearLayout llAqi;

  @NonNull
  public final LinearLayout llRain;

  @NonNull
  public final LinearLayout llSd;

  @NonNull
  public final LinearLayout llSun;

  @NonNull
  public final LinearLayout llTemperature;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final LinearLayout llWindDirection;

  @NonNull
  public final LinearLayout llWindPower;

  /**
   * Some children are typed AppCompatTextView and others plain TextView; the type declared here is
   * what callers get, and it must match the view the layout actually provides under this id.
   */
  @NonNull
  public final AppCompatTextView tvApi;

  @NonNull
  public final TextView tvNowWeather;

  @NonNull
  public final AppCompatTextView tvRain;

  @NonNull
  public final AppCompatTextView tvSd;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvWeather;

  @NonNull
  public final AppCompatTextView tvWindDirection;

  @NonNull
  public final TextView tvWindPower;

  /**
   * Parameters come in the same order bind looks the views up, and each one is stored unchanged in
   * the field of the same name.
   */
  private FragmentMainRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView index, @NonNull LinearLayout llAqi, @NonNull LinearLayout llRain,
      @NonNull LinearLayout llSd, @NonNull LinearLayout llSun,
      @NonNull LinearLayout llTemperature, @NonNull LinearLayout llWeather,
      @NonNull LinearLayout llWindDirection, @NonNull LinearLayout llWindPower,
      @NonNull AppCompatTextView tvApi, @NonNull TextView tvNowWeather,
      @NonNull AppCompatTextView tvRain, @NonNull AppCompatTextView tvSd, @NonNull TextView tvSun,
      @NonNull AppCompatTextView tvTemperature, @NonNull AppCompatTextView tvWeather,
      @NonNull AppCompatTextView tvWindDirection, @NonNull TextView tvWindPower) {
    this.rootView = rootView;
    this.index = index;
    this.llAqi = llAqi;
    this.llRain = llRain;
    this.llSd = llSd;
    this.llSun = llSun;
    this.llTemperature = llTemperature;
    this.llWeather = llWeather;
    this.llWindDirection = llWindDirection;
    this.llWindPower = llWindPower;
    this.tvApi = tvApi;
    this.tvNowWeather = tvNowWeather;
    this.tvRain = tvRain;
    this.tvSd = tvSd;
    this.tvSun = tvSun;
    this.tvTemperature = tvTemperature;
    this.tvWeather = tvWeather;
    this.tvWindDirection = tvWindDirection;
    this.tvWindPower = tvWindPower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind always receives this layout's root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainRecommendBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends the block and is reported.
    int id;
    missingId: {
      // Lookups run in this order, not the order the views appear in the layout, so when several
      // ids are absent the first one in this sequence is the one reported.
      id = R.id.index;
      RecyclerView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.llAqi;
      LinearLayout llAqi = ViewBindings.findChildViewById(rootView, id);
      if (llAqi == null) {
        break missingId;
      }

      id = R.id.llRain;
      LinearLayout llRain = ViewBindings.findChildViewById(rootView, id);
      if (llRain == null) {
        break missingId;
      }

      id = R.id.llSd;
      LinearLayout llSd = ViewBindings.findChildViewById(rootView, id);
      if (llSd == null) {
        break missingId;
      }

      id = R.id.llSun;
      LinearLayout llSun = ViewBindings.findChildViewById(rootView, id);
      if (llSun == null) {
        break missingId;
      }

      id = R.id.llTemperature;
      LinearLayout llTemperature = ViewBindings.findChildViewById(rootView, id);
      if (llTemperature == null) {
        break missingId;
      }

      id = R.id.llWeather;
      LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.llWindDirection;
      LinearLayout llWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (llWindDirection == null) {
        break missingId;
      }

      id = R.id.llWindPower;
      LinearLayout llWindPower = ViewBindings.findChildViewById(rootView, id);
      if (llWindPower == null) {
        break missingId;
      }

      id = R.id.tvApi;
      // If the view found under this id is not an AppCompatTextView, the assignment throws
      // ClassCastException instead of reaching the missing-id report.
      AppCompatTextView tvApi = ViewBindings.findChildViewById(rootView, id);
      if (tvApi == null) {
        break missingId;
      }

      id = R.id.tvNowWeather;
      TextView tvNowWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvNowWeather == null) {
        break missingId;
      }

      id = R.id.tvRain;
      AppCompatTextView tvRain = ViewBindings.findChildViewById(rootView, id);
      if (tvRain == null) {
        break missingId;
      }

      id = R.id.tvSd;
      AppCompatTextView tvSd = ViewBindings.findChildViewById(rootView, id);
      if (tvSd == null) {
        break missingId;
      }

      id = R.id.tvSun;
      TextView tvSun = ViewBindings.findChildViewById(rootView, id);
      if (tvSun == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      AppCompatTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      AppCompatTextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tvWindDirection;
      AppCompatTextView tvWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDirection == null) {
        break missingId;
      }

      id = R.id.tvWindPower;
      TextView tvWindPower = ViewBindings.findChildViewById(rootView, id);
      if (tvWindPower == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all eighteen
      // lookups have succeeded.
      return new FragmentMainRecommendBinding((LinearLayout) rootView, index, llAqi, llRain, llSd,
          llSun, llTemperature, llWeather, llWindDirection, llWindPower, tvApi, tvNowWeather,
          tvRain, tvSd, tvSun, tvTemperature, tvWeather, tvWindDirection, tvWindPower);
    }
    // Only one id is ever reported per call; for example, if every view up to llWeather is found
    // but llWindDirection and tvSun are both absent, the message names llWindDirection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
