/*
 * Shows the logo layout and, half a second after its view is created, calls the callback given to
 * create(). The callback is assigned only in create() and is not kept in arguments, so a fragment
 * the system rebuilds shows the logo without ever calling back.
 */
package com.miletia.android.unicornpro.ui.intro.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.LogoFragmentBinding
import com.miletia.android.unicornpro.ui.common.fragments.BaseFragment

class LogoFragment : BaseFragment() {

    companion object {
        fun create(onAnimationEndListener: () -> Unit): LogoFragment {
            val fragment = LogoFragment()
            fragment.onAnimationEndListener = onAnimationEndListener
            return fragment
        }

    }

    private lateinit var dataBinding: LogoFragmentBinding
    /**
     * Set through create(); left unset when the system recreates the fragment, in which
     * case it is not invoked.
     */
    private lateinit var onAnimationEndListener: () -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = bind<LogoFragmentBinding>(R.layout.logo_fragment)

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on the view's message queue 500 ms after onViewCreated. Without the isInitialized
        // check, reading the unset lateinit would throw UninitializedPropertyAccessException.
        view.postDelayed({
            if (::onAnimationEndListener.isInitialized) onAnimationEndListener()
        }, 500)
    }

}
