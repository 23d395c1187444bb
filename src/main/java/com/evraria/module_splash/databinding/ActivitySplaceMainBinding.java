/*
 * Holds the views of the main screen's layout. inflate builds it detached, adds it to the parent
 * only when asked, and passes the root to bind. bind looks up the bottom bar and then the pager by
 * id and wraps them with the root cast to LinearLayout. The first id that is not found is reported
 * by its resource name in a NullPointerException.
 */
package com.evraria.module_splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evraria.module_splash.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for activity_splace_main: a LinearLayout root with the pages (vpViewPager) above the
 * bottom bar (navView), both required.
 */
public final class ActivitySplaceMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ViewPager2 vpViewPager;

  private ActivitySplaceMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView navView, @NonNull ViewPager2 vpViewPager) {
    this.rootView = rootView;
    this.navView = navView;
    this.vpViewPager = vpViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplaceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplaceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so bind always gets the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_splace_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplaceMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navView;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.vpViewPager;
      ViewPager2 vpViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewPager == null) {
        break missingId;
      }

      return new ActivitySplaceMainBinding((LinearLayout) rootView, navView, vpViewPager);
    }
    // Reached only when a lookup broke out. id then holds the failed lookup, for example
    // vpViewPager's id if only navView was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
