/*
 * Wraps the title_item layout and one required title TextView. Its LinearLayout root is exposed
 * both as the private root and as the public thisLayout field. Both inflate overloads go through
 * bind, which finds the TextView by ID and throws NullPointerException naming the ID when it is
 * missing.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miletia.android.unicornpro.R;

public final class TitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout thisLayout;

  @NonNull
  public final TextView titleTextView;

  private TitleItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout thisLayout,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.thisLayout = thisLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is this layout's own top view. With attachToParent true, the
    // caller must pass a non-null parent.
    View root = inflater.inflate(R.layout.title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleItemBinding bind(@NonNull View rootView) {
    // The root itself serves as thisLayout, so the same object ends up in both rootView and
    // thisLayout. A root that is not a LinearLayout fails here with ClassCastException, before any
    // lookup.
    LinearLayout thisLayout = (LinearLayout) rootView;

    int id;
    // A break leaves this block and falls through to the error path below.
    missingId: {
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new TitleItemBinding((LinearLayout) rootView, thisLayout, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
