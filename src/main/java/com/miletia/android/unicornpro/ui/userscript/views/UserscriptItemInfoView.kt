/*
 * Shows a row of small info items for a userscript entry, filled through the "infos" data-binding
 * attribute. Each Info subclass builds its own view on request: a text badge, an update badge, an
 * error badge, a link icon, or an existing favicon view. bindInfos clears the container in the
 * inflated layout and adds one child per Info, in list order.
 */
package com.miletia.android.unicornpro.ui.userscript.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.UserscriptItemInfoViewBinding
import com.miletia.android.unicornpro.ui.common.utils.dp
import com.miletia.android.unicornpro.ui.common.views.BadgeView
import com.miletia.android.unicornpro.ui.common.views.BaseView
import com.miletia.android.unicornpro.utils.Resources

import kotlin.jvm.JvmStatic

/**
 * The child views come only from bindInfos, which can reach the private binding because it sits in
 * the companion object.
 */
class UserscriptItemInfoView : BaseView {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context?, attrs: AttributeSet?, defStyle: Int,
    ) : super(context, attrs, defStyle)

    /**
     * Inflated and attached during construction, so the container already exists when bindInfos
     * runs.
     */
    private val binding =
        UserscriptItemInfoViewBinding.inflate(inflater, root, true)

    /**
     * Describes one item. inflate is called on every bind and must return a view that can be added
     * to the container.
     */
    abstract class Info {
        abstract fun inflate(context: Context): View
    }


    /**
     * Returns the same FaviconView instance on every inflate, so on a rebind that view may still
     * have a parent, which bindInfos detaches before adding it.
     */
    class FaviconInfo(private val view: FaviconView) : Info() {
        override fun inflate(context: Context): View {
            return view
        }
    }

    class ErrorInfo() : Info() {
        override fun inflate(context: Context): View {
            // Built fresh on each call, so an error badge never needs detaching.
            val view = ErrorBadgeView(context)
            view.text = Resources.string(R.string.userscript_item_badge_error)
            view.executePendingBindings()
            return view
        }
    }

    /**
     * Badge for a script with an update available. It uses fixed colors and, unlike BadgeInfo,
     * also sets a point color.
     */
    class HasUpdateInfo() : Info() {
        override fun inflate(context: Context): View {
            val view = BadgeView(context)
            view.text = Resources.string(R.string.userscript_item_badge_updatable)
            view.setBackgroundColor(
                Color.parseColor("#FECDCA"),
                Color.parseColor("#FEF3F2"),
            )
            view.textColor = Color.parseColor("#BC1B06")
            view.setPointColor(Color.parseColor("#F44336"))
            view.executePendingBindings()
            return view
        }
    }

    /**
     * General badge that shows the caller's text on fixed neutral colors.
     */
    class BadgeInfo(val text: String) : Info() {
        override fun inflate(context: Context): View {
            val view = BadgeView(context)
            view.text = text
            view.setBackgroundColor(
                Color.parseColor("#EAECF0"),
                Color.parseColor("#F9FAFB"),
            )
            view.textColor = Color.parseColor("#344054")
            view.executePendingBindings()
            return view
        }
    }

    /**
     * icon is a drawable resource id. The 18 by 22 dp size, minus 1 dp side padding and 3 dp top
     * and bottom padding, leaves a 16 by 16 dp area for the image.
     */
    class LinkInfo(private val icon: Int) : Info() {
        override fun inflate(context: Context): View {
            val view = ImageView(context)
            view.layoutParams = LinearLayout.LayoutParams(dp(18), dp(22))
            view.setPadding(dp(1), dp(3), dp(1), dp(3))
            view.setImageResource(icon)
            return view
        }
    }


    companion object {

        @JvmStatic
        @BindingAdapter("infos")
        fun bindInfos(view: UserscriptItemInfoView, infos: List<Info>) {
            // Clearing first makes a rebind replace the items instead of appending to them. An
            // empty list leaves the row empty.
            view.binding.container.removeAllViews()
            for (info in infos) {
                val infoView = info.inflate(view.context)
                // A reused view may still be attached to a previous container
                (infoView.parent as? ViewGroup)?.removeView(infoView)
                view.binding.container.addView(infoView)
            }
        }
    }


}
