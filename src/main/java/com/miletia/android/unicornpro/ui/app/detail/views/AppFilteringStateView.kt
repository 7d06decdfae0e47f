/*
 * A card with an icon, a title, a description and a switch, filled from XML attributes when the
 * view is inflated with them. The switch reports changes through onCheckChangedListener only while
 * it is being pressed, so setting checked from code stays silent. The enabled state is mirrored
 * into the binding so the layout can react to it. JvmName annotations rename the generated
 * accessors so that they do not clash with the explicit Java-style setters of the same signature.
 */
package com.miletia.android.unicornpro.ui.app.detail.views

import android.content.Context
import android.util.AttributeSet
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.AppFilteringStateViewBinding
import com.miletia.android.unicornpro.ui.common.views.CardView

class AppFilteringStateView : CardView {
    constructor (context: Context) : super(context) {
        // Runs only when the base view holds an attribute set. All three constructors repeat this
        // block.
        attributeSet?.let {
            val typeArray = context.obtainStyledAttributes(it, R.styleable.AppFilteringStateView)
            // Falls back to the red HTTPS-filtering state icon when no icon attribute is given.
            // Title and description fall back to 0.
            val icon = typeArray.getResourceId(R.styleable.AppFilteringStateView_af_state_icon, R.drawable.ic_state_https_filtering_red)
            val title = typeArray.getResourceId(R.styleable.AppFilteringStateView_af_state_title, 0)
            val description = typeArray.getResourceId(R.styleable.AppFilteringStateView_af_state_description, 0)
            // The TypedArray must be recycled once all values have been read from it.
            typeArray.recycle()

            binding.icon = icon
            binding.title = context.getString(title)
            binding.description = context.getString(description)
            binding.enabled = true

            // isPressed separates a user toggle from a programmatic one, for example checked =
            // true from code, so only the user's touch reaches the listener.
            binding.stateSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed)
                    onCheckChangedListener?.invoke(isChecked)
            }
        }
        // Allows the card's content and shadow to draw outside its bounds and padding.
        clipToPadding = false
        clipChildren = false
    }
    constructor (context: Context, attrs: AttributeSet) : super(context, attrs) {
        attributeSet?.let {
            val typeArray = context.obtainStyledAttributes(it, R.styleable.AppFilteringStateView)
            val icon = typeArray.getResourceId(R.styleable.AppFilteringStateView_af_state_icon, R.drawable.ic_state_https_filtering_red)
            val title = typeArray.getResourceId(R.styleable.AppFilteringStateView_af_state_title, 0)
            val description = typeArray.getResourceId(R.styleable.AppFilteringStateView_af_state_description, 0)
            typeArray.recycle()

            binding.icon = icon
            binding.title = context.getString(title)
            binding.description = context.getString(description)
            binding.enabled = true

            binding.stateSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed)
                    onCheckChangedListener?.invoke(isChecked)
            }
        }
        clipToPadding = false
        clipChildren = false
    }
    constructor (context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        attributeSet?.let {
            val typeArray = context.obtainStyledAttributes(it, R.styleable.AppFilteringStateView)
            val icon = typeArray.getResourceId(R.styleable.AppFilteringStateView_af_state_icon, R.drawable.ic_state_https_filtering_red)
            val title = typeArray.getResourceId(R.styleable.AppFilteringStateView_af_state_title, 0)
            val description = typeArray.getResourceId(R.styleable.AppFilteringStateView_af_state_description, 0)
            typeArray.recycle()

            binding.icon = icon
            binding.title = context.getString(title)
            binding.description = context.getString(description)
            binding.enabled = true

            binding.stateSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed)
                    onCheckChangedListener?.invoke(isChecked)
            }
        }
        clipToPadding = false
        clipChildren = false
    }

    /**
     * Without the rename, the property's generated setter would share the JVM signature of
     * setOnCheckChangedListener below, and the class would not compile.
     */
    @set:JvmName("onCheckChangedListener")
    var onCheckChangedListener: ((Boolean) -> Unit)? = null

    fun setOnCheckChangedListener(listener: ((Boolean) -> Unit)?) { onCheckChangedListener = listener }

    /**
     * The base state is updated first, then the binding's enabled variable so the layout reflects
     * it.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.enabled = enabled
    }

    /**
     * Kotlin runs property initializers before each secondary constructor body, so binding is
     * already inflated when the constructors use it, even though it is declared here.
     */
    private val binding = bind<AppFilteringStateViewBinding>(R.layout.app_filtering_state_view)

    /**
     * Both accessors are renamed so they do not clash with getChecked and setChecked below. The
     * value lives only in the switch, with no backing field.
     */
    @get:JvmName("checked")
    @set:JvmName("checked")
    var checked: Boolean
        get() = binding.stateSwitch.isChecked
        set(value) {
            binding.stateSwitch.isChecked = value
        }

    fun getChecked() = checked

    fun setChecked(value: Boolean) { checked = value }
}
