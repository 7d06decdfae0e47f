/*
 * Holds Glide request options; apply merges another options object into this one through
 * RequestOptions and casts the result back, so chained calls keep the GlideOptions type.
 */
package com.miletia.android.unicornpro.context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The Glide generated version of {@link RequestOptions}.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
  @Override
  @NonNull
  @CheckResult
  public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
    return (GlideOptions) super.apply(options);
  }
}
