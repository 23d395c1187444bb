/*
 * Holds the views of the home weather layout. inflate builds the layout detached, adds it to the
 * parent only when asked, and passes the root to bind. bind looks up the five required children by
 * id in a fixed order and returns a binding whose root is cast to LinearLayout. The first id that
 * is not found ends the lookup and is reported by its resource name in a NullPointerException, so
 * a layout lacking any of these views cannot be bound.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

/**
 * Binding for fragment_main_home: a LinearLayout root with the city, today's temperature and
 * weather, and the hourly and daily lists, all required.
 */
public final class FragmentMainHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNextDays;

  @NonNull
  public final RecyclerView rvNextHourly;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeather;

  private FragmentMainHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvNextDays,
      @NonNull RecyclerView rvNextHourly, @NonNull TextView tvCity,
      @NonNull TextView tvTemperature, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.rvNextDays = rvNextDays;
    this.rvNextHourly = rvNextHourly;
    this.tvCity = tvCity;
    this.tvTemperature = tvTemperature;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so bind
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.rvNextDays;
      RecyclerView rvNextDays = ViewBindings.findChildViewById(rootView, id);
      if (rvNextDays == null) {
        break missingId;
      }

      id = R.id.rvNextHourly;
      RecyclerView rvNextHourly = ViewBindings.findChildViewById(rootView, id);
      if (rvNextHourly == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      return new FragmentMainHomeBinding((LinearLayout) rootView, rvNextDays, rvNextHourly, tvCity,
          tvTemperature, tvWeather);
    }
    // Reached only through a break, when id holds the lookup that failed, for example tvCity's id
    // if both lists were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
