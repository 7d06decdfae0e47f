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

/**
 * A view binding class for the layout named arrow_title_item.xml.
 *
 * <p>This is generated so that you don't need to use findViewById to
 * access views that have an id. See:
 * https://developer.android.com/topic/libraries/view-binding.html
 */
@SuppressWarnings("unused")
public final class ArrowTitleItemBinding implements ViewBinding {
  /**
   * The root view of the inflated layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextView with id 'title_text_view' in the inflated layout.
   */
  @NonNull
  public final TextView titleTextView;

  /**
   * The root LinearLayout of the inflated layout.
   */
  @NonNull
  public final LinearLayout thisLayout;

  /**
   * rootView and thisLayout are the same object, because the layout's root is the LinearLayout
   * itself.
   */
  private ArrowTitleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTextView,
      @NonNull LinearLayout thisLayout) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.thisLayout = thisLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrowTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrowTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but still passes the parent, so the parent supplies layout
    // params. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.arrow_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrowTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out of this block while id still holds its id, so the exception
    // names that view.
    missingId: {
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // No lookup is needed because the root is this layout. A root of another type throws
      // ClassCastException.
      LinearLayout thisLayout = (LinearLayout) rootView;

      return new ArrowTitleItemBinding((LinearLayout) rootView, titleTextView, thisLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
