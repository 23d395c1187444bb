/*
 * Holds the mine tab's layout. inflate builds it detached, adds it to the parent only when asked,
 * and hands the root to bind, which wraps it without looking up any children. A root that is not a
 * LinearLayout fails at the cast.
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

/**
 * Binding for fragment_main_mine. It exposes no child views, only its LinearLayout root.
 */
public final class FragmentMainMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentMainMineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so bind gets the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_main_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMineBinding bind(@NonNull View rootView) {
    // Rejects a null root by name before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMainMineBinding((LinearLayout) rootView);
  }
}
