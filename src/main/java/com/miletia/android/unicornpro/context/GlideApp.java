package com.miletia.android.unicornpro.context;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The Glide generated entry point for the {@link Glides} module.
 */
public final class GlideApp {
  private GlideApp() {
  }

  /**
   * The request manager for the context. Glide builds it through the generated factory, so the
   * cast to GlideRequests holds.
   */
  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }
}
