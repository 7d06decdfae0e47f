/*
 * Wraps a view tree whose root is a LinearLayout holding a Button found by R.id.button, exposing
 * both as fields. inflate builds the tree from R.layout.common_button, adds it to the parent only
 * afterwards when asked, and passes the root to bind, which finds the button and builds the
 * holder.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miletia.android.unicornpro.R;

public final class CommonButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout thisLayout;

  private CommonButtonBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull LinearLayout thisLayout) {
    this.rootView = rootView;
    this.button = button;
    this.thisLayout = thisLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params while the add is done
    // explicitly below.
    View root = inflater.inflate(R.layout.common_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left early when the button is absent, which falls through to a
    // NullPointerException naming the missing id.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root doubles as thisLayout, so one view is stored twice; a root of another type fails
      // this cast.
      LinearLayout thisLayout = (LinearLayout) rootView;

      return new CommonButtonBinding((LinearLayout) rootView, button, thisLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
