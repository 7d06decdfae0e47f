package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miletia.android.unicornpro.R;

/**
 * A view binding class for the layout named backable_activity.xml.
 *
 * <p>This is generated so that you don't need to use findViewById to
 * access views that have an id. See:
 * https://developer.android.com/topic/libraries/view-binding.html
 */
@SuppressWarnings("unused")
public final class BackableActivityBinding implements ViewBinding {
  /**
   * The root view of the inflated layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The LinearLayout with id 'main_layout' in the inflated layout.
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * The root LinearLayout of the inflated layout.
   */
  @NonNull
  public final LinearLayout thisLayout;

  /**
   * The Toolbar with id 'toolbar' in the inflated layout.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * thisLayout is the root view itself, so it always equals rootView.
   */
  private BackableActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout thisLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.thisLayout = thisLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackableActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackableActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand after inflating. A null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.backable_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackableActivityBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in order: main_layout, then toolbar. id is reassigned before each
    // lookup, so the message reports the first missing one.
    missingId: {
      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout thisLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BackableActivityBinding((LinearLayout) rootView, mainLayout, thisLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
