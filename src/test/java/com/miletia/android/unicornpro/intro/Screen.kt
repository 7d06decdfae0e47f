package com.miletia.android.unicornpro.intro

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.miletia.android.unicornpro.R
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What a person sees and taps: the shown texts under a view, a tap on a text (the last one shown,
 * through the nearest view that takes the click), and the page that a pager of the intro shows.
 */
object Screen {
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun views(v: View): Sequence<View> =
        sequenceOf(v) + ((v as? ViewGroup)?.children?.flatMap { views(it) } ?: emptySequence())

    fun texts(root: View) = views(root).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }.toList()

    fun tap(root: View, text: String) {
        var v: View? = views(root).lastOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }
            ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        idle()
    }

    fun page(activity: Activity): View {
        idle()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager_impl)!!
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
    }
}
