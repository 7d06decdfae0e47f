package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miletia.android.unicornpro.R;

/**
 * A view binding class for the layout named base_dialog.xml.
 *
 * <p>This is generated so that you don't need to use findViewById to
 * access views that have an id. See:
 * https://developer.android.com/topic/libraries/view-binding.html
 */
@SuppressWarnings("unused")
public final class BaseDialogBinding implements ViewBinding {
  /**
   * The root view of the inflated layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout of the inflated layout.
   */
  @NonNull
  public final LinearLayout thisLayout;

  /**
   * thisLayout is the same object as rootView.
   */
  private BaseDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout thisLayout) {
    this.rootView = rootView;
    this.thisLayout = thisLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogBinding bind(@NonNull View rootView) {
    // There are no child views to look up, so a null root is the only failure checked here. A root
    // that is not a LinearLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout thisLayout = (LinearLayout) rootView;

    return new BaseDialogBinding((LinearLayout) rootView, thisLayout);
  }
}
