/*
 * Wraps the activity_search_city layout: its root ConstraintLayout plus seven required children,
 * among them the etCitySearch EditText, the lvCity ListView and the rvHotCity RecyclerView, held
 * as typed final fields. Either inflate overload funnels into bind. The private constructor is
 * reached only after every lookup succeeds, so no field is ever null.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class ActivitySearchCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCitySearch;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ListView lvCity;

  @NonNull
  public final RecyclerView rvHotCity;

  @NonNull
  public final TextView tvCannot;

  @NonNull
  public final TextView tvHot;

  /**
   * Typed as plain View, so a view of any class carrying the vewBottom id satisfies the lookup.
   */
  @NonNull
  public final View vewBottom;

  private ActivitySearchCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCitySearch, @NonNull FrameLayout flAd, @NonNull ListView lvCity,
      @NonNull RecyclerView rvHotCity, @NonNull TextView tvCannot, @NonNull TextView tvHot,
      @NonNull View vewBottom) {
    this.rootView = rootView;
    this.etCitySearch = etCitySearch;
    this.flAd = flAd;
    this.lvCity = lvCity;
    this.rvHotCity = rvHotCity;
    this.tvCannot = tvCannot;
    this.tvHot = tvHot;
    this.vewBottom = vewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root has no parent layout params and is not
   * attached.
   */
  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps attaching under this method's control. parent only
   * contributes layout params until addView runs, and addView needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCityBinding bind(@NonNull View rootView) {
    // Lookups run in field order from etCitySearch to vewBottom and stop at the first absent view.
    // Because id is assigned before each lookup, a layout missing both lvCity and tvHot reports
    // only lvCity in the NullPointerException message.
    int id;
    missingId: {
      id = R.id.etCitySearch;
      EditText etCitySearch = ViewBindings.findChildViewById(rootView, id);
      if (etCitySearch == null) {
        break missingId;
      }

      id = R.id.flAd;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.lvCity;
      ListView lvCity = ViewBindings.findChildViewById(rootView, id);
      if (lvCity == null) {
        break missingId;
      }

      id = R.id.rvHotCity;
      RecyclerView rvHotCity = ViewBindings.findChildViewById(rootView, id);
      if (rvHotCity == null) {
        break missingId;
      }

      id = R.id.tvCannot;
      TextView tvCannot = ViewBindings.findChildViewById(rootView, id);
      if (tvCannot == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.vewBottom;
      View vewBottom = ViewBindings.findChildViewById(rootView, id);
      if (vewBottom == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the bound root is another
      // view type.
      return new ActivitySearchCityBinding((ConstraintLayout) rootView, etCitySearch, flAd, lvCity,
          rvHotCity, tvCannot, tvHot, vewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
