/*
 * Fragment holding a text editor of rules read from a RuleCustomizable, one per line. The factory
 * sets the note, the duplication flag and the validator. onResume and refresh fill the editor from
 * note.read(), and commit filters the edited lines and writes the result back through note.apply.
 */
package com.miletia.android.unicornpro.ui.custom.common.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.ResourceCustomEditFragmentBinding
import com.miletia.android.unicornpro.note.RuleCustomizable
import com.miletia.android.unicornpro.ui.common.fragments.BaseFragment

class ResourceCustomEditFragment : BaseFragment() {

	private lateinit var binding: ResourceCustomEditFragmentBinding

	private lateinit var note: RuleCustomizable

	private var isApplyingDuplication: Boolean = false

	private lateinit var textValidateCallback: (String) -> String

	companion object {

		/**
		 * Fields are set directly, not through arguments, so an instance built any other way
		 * leaves note unset, which onResume checks for.
		 */
		fun create(
			note: RuleCustomizable,
			isApplyingDuplication: Boolean,
			textValidateCallback: (String) -> String
		): ResourceCustomEditFragment {

			val resourceCustomEditFragment = ResourceCustomEditFragment()
			resourceCustomEditFragment.note = note
			resourceCustomEditFragment.isApplyingDuplication = isApplyingDuplication
			resourceCustomEditFragment.textValidateCallback = textValidateCallback

			return resourceCustomEditFragment
		}
	}

	/**
	 * Splits on LF or CRLF; empty text yields one empty string, which commit drops.
	 */
	private fun getEditedLines(): List<String> =
		binding.ruleEditor.text.toString().split(Regex("\\r?\\n"))

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {

		binding = bind(R.layout.resource_custom_edit_fragment)

		return binding.root
	}

	override fun onResume() {
		super.onResume()

		if (!this::note.isInitialized) {
			return
		}

		binding.ruleEditor.text.clear()
		binding.ruleEditor.setText(
			note.read().joinToString("\n") {
				it.text
			}
		)
	}

	// Keeps non-blank lines that pass validation, dropping repeats unless duplication is allowed
	fun commit() {
		val seenLines = mutableSetOf<String>()

		val correctLines = getEditedLines().filter {
			val validLength = it.isNotBlank() && it.isNotEmpty()
			// The validator marks a valid line by returning an empty string; blank lines never
			// reach it.
			val validRule = validLength && textValidateCallback(it).isEmpty()
			val validDuplication = isApplyingDuplication || !seenLines.contains(it)

			// Every line is recorded, whether accepted or not; with duplication off, "a", "a", "b"
			// gives "a" and "b".
			seenLines.add(it)

			(validLength && validRule) && validDuplication
		}.joinToString("\n")

		note.apply(correctLines)
	}

	fun refresh(note: RuleCustomizable? = null) {
		if (note != null) {
			this.note = note
		}

		// Before the view exists, only the note is swapped, and onResume loads it later.
		if (this::binding.isInitialized) {

			binding.ruleEditor.text.clear()
			binding.ruleEditor.setText(
				this.note.read().joinToString("\n") {
					it.text
				}
			)
		}
	}
}
