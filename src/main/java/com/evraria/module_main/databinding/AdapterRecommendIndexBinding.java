/*
 * Wraps an inflated card layout and keeps direct references to its image child and three text
 * children, so callers skip repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each child by id and either returns a new instance or throws,
 * naming the first child it could not find. The private constructor means bind is the only way an
 * instance is made.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class AdapterRecommendIndexBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView key;

  @NonNull
  public final TextView recommendations;

  private AdapterRecommendIndexBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull TextView index, @NonNull TextView key, @NonNull TextView recommendations) {
    this.rootView = rootView;
    this.icon = icon;
    this.index = index;
    this.key = key;
    this.recommendations = recommendations;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and bind
    // receives the layout's own root rather than the parent. Attaching is done by hand afterwards,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_recommend_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendIndexBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends the block and is reported.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.recommendations;
      TextView recommendations = ViewBindings.findChildViewById(rootView, id);
      if (recommendations == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new AdapterRecommendIndexBinding((CardView) rootView, icon, index, key,
          recommendations);
    }
    // id keeps the value set just before the failed lookup; for example, if icon and index are
    // found but key is not, the message names key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
