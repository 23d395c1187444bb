/*
 * Wraps the activity_home_next_day layout, exposing its root LinearLayout and its flAd,
 * rvNextWeather and tvCity children as typed final fields. Both inflate overloads end in bind,
 * which finds every child before the private constructor runs, so an instance never holds a null
 * field.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class ActivityHomeNextDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final RecyclerView rvNextWeather;

  @NonNull
  public final TextView tvCity;

  private ActivityHomeNextDayBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAd,
      @NonNull RecyclerView rvNextWeather, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.rvNextWeather = rvNextWeather;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static ActivityHomeNextDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater still lets parent supply layout params, while the later addView
   * does the attaching. parent must therefore be non-null when attachToParent is true, or a
   * NullPointerException follows.
   */
  @NonNull
  public static ActivityHomeNextDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_next_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNextDayBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, on the first null result, the break leaves it holding
    // that view's id, which getResourceName turns into the exception message.
    int id;
    missingId: {
      id = R.id.flAd;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.rvNextWeather;
      RecyclerView rvNextWeather = ViewBindings.findChildViewById(rootView, id);
      if (rvNextWeather == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityHomeNextDayBinding((LinearLayout) rootView, flAd, rvNextWeather, tvCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
