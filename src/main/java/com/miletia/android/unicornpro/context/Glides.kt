/*
 * Adds SVG decoding to Glide and offers a suspend helper that loads any URL into a Drawable.
 * registerComponents lets the registry decode an InputStream into an SVG and then transcode that
 * SVG into a PictureDrawable, so SVG URLs go through the same request pipeline as bitmaps. load
 * starts a Glide request into a target with no view, then resumes the caller from whichever of the
 * success or failure callbacks fires first.
 */
package com.miletia.android.unicornpro.context

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.caverock.androidsvg.SVG

import java.io.InputStream

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class Glides : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
                .append(InputStream::class.java, SVG::class.java, SvgDecoder())

        super.registerComponents(context, glide, registry)
    }

    companion object {

        suspend fun load(context: Context, url: String) = suspendCoroutine<Drawable> {
            // Only the first callback may resume the continuation
            var callbackCount = 0

            GlideApp.with(context)
                    .load(url)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onLoadCleared(placeholder: Drawable?) {}

                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            // A continuation may be resumed only once, and a second resume throws.
                            // The counter lets only the first callback through, so any later
                            // callback on the same target is ignored.
                            when (callbackCount++) {
                                0 -> it.resume(resource)
                            }
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            when (callbackCount++) {
                                0 -> it.resumeWithException(RuntimeException("load failed"))
                            }
                        }
                    })
        }
    }
}
