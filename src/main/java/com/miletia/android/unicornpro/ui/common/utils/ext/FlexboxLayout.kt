/*
 * Renders a set of country codes as flag images, plus an optional recommended badge, into the
 * FlexboxLayout through data binding. The layout is hidden when there are no countries and no
 * recommendation.
 */
package com.miletia.android.unicornpro.ui.common.utils.ext

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.google.android.flexbox.FlexboxLayout
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.ui.common.utils.dp
import com.miletia.android.unicornpro.ui.userscript.views.UserscriptItemInfoView
import com.miletia.android.unicornpro.utils.Resources
import java.util.Locale

@BindingAdapter("countries", "recommended")
fun FlexboxLayout.bindCountriesRecommended(countries: Set<String>?, recommended: Boolean?) {
    // Clearing first means each rebind replaces earlier flags and badges instead of adding to
    // them.
    removeAllViews()
    if (countries?.isNotEmpty() == true || recommended == true) {
        countries?.forEach {
            // Only the exact spellings "all" and "ALL" are skipped as catch-all entries, so a
            // mixed casing such as "All" is still looked up as a flag.
            if (it == "all" || it == "ALL") return@forEach
            // For example, "DE" becomes the resource name "de_flag". A code whose lookup yields
            // null is skipped without adding a view.
            val id = "${it.lowercase(Locale.ROOT)}_flag"
            val drawable = Resources.drawable(id) ?: return@forEach
            val imageView = ImageView(context)
            val layoutParams = LinearLayout.LayoutParams(
                dp(26),
                dp(20)
            )
            layoutParams.rightMargin = dp(8)
            imageView.layoutParams = layoutParams
            imageView.background = drawable
            addView(imageView)
        }

        if (recommended == true) {
            UserscriptItemInfoView.BadgeInfo(Resources.string(R.string.filter_recommend))
                .let { addView(it.inflate(context)) }
        }

        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}
