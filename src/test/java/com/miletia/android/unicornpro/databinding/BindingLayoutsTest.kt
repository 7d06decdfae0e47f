/*
 * Checks by reflection that every layout ID in the data-binding mapper's private lookup table
 * inflates into a binding whose public view and nested-binding fields are all set. The test reads
 * that SparseIntArray, names each key through the fields of R.layout, and inflates it under the
 * app theme. Problems go into one list instead of failing at once, so a single run reports every
 * broken layout together.
 */
package com.miletia.android.unicornpro.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.DataBinderMapperImpl
import com.miletia.android.unicornpro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import standin.device.DeviceRunner
import java.lang.reflect.Modifier

/**
 * Every layout that the app's DataBinderMapperImpl maps inflates through DataBindingUtil into the
 * app's own binding class, with each view that the binding holds found in it.
 */
@RunWith(DeviceRunner::class)
class BindingLayoutsTest {
    @Test
    fun everyMappedLayoutInflatesWithItsViews() {
        // INTERNAL_LAYOUT_ID_LOOKUP is a static private field, so get(null) can read it only after
        // isAccessible is set. Only the table's keys, the layout IDs, are used below.
        val table = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        // Maps each layout resource ID back to its field name so that failure messages name the
        // layout.
        val names = R.layout::class.java.fields.associate { it.getInt(null) to it.name }
        // Layouts that resolve theme attributes need the app theme to inflate as they do in the
        // app.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val failures = ArrayList<String>()
        for (i in 0 until table.size()) {
            // A key with no matching R.layout field is printed in hex instead, so a key of 255
            // shows as 0x000000ff.
            val name = names[table.keyAt(i)] ?: "0x%08x".format(table.keyAt(i))
            try {
                // The throwaway FrameLayout parent gives the root layout params, and attachToRoot
                // false keeps the root from being added to it.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, table.keyAt(i), FrameLayout(context), false)
                if (binding == null) {
                    failures.add("$name: no binding")
                    continue
                }
                // Walks up from the binding's class and stops before ViewDataBinding, so fields
                // declared in any superclass in between are checked as well.
                val fields = generateSequence<Class<*>>(binding.javaClass) { it.superclass }
                    .takeWhile { it != ViewDataBinding::class.java }
                    .flatMap { it.declaredFields.asSequence() }
                    .filter { Modifier.isPublic(it.modifiers) && Modifier.isFinal(it.modifiers) && !Modifier.isStatic(it.modifiers) }
                    .filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
                // A null field means the binding found no view for that ID in this layout.
                fields.filter { it.get(binding) == null }.forEach { failures.add("$name: ${it.name} not found") }
            } catch (e: Throwable) {
                // Only the first twelve stack frames of the innermost cause are kept, which keeps
                // the report short.
                failures.add("$name: ${generateSequence(e) { it.cause }.last().stackTrace.take(12).joinToString("\n")}")
            }
        }
        // This count is exact, so the test fails whenever a layout is added to or removed from the
        // mapper, and the number must change with it.
        assertEquals(174, table.size())
        // Comparing against an empty string puts every failure into the assertion message.
        assertEquals("", failures.joinToString("\n"))
    }
}
