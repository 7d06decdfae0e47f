/*
 * Links RadioButtons so that a tap on one unchecks all the others and reports its index, fixed
 * when it was added, to onStateChange.
 */
package com.miletia.android.unicornpro.ui.common.views.radiobutton

class RadioGroup(var default: Int = -1) {
    private val radios: MutableList<RadioButton> = mutableListOf()

    /**
     * Renames the generated setter so it does not clash on the JVM with setOnStateChange below.
     */
    @set:JvmName("onStateChange")
    var onStateChange: ((Int) -> Unit)? = null

    fun setOnStateChange(onStateChange: ((Int) -> Unit)?) {
        this.onStateChange = onStateChange
    }

    fun addRadio(radio: RadioButton) {
        // Checks the radio added while the list holds default entries, so default = 1 checks the
        // second radio added and -1 checks none.
        if (default >= 0 && default == radios.size) {
            radio.isChecked = true
        }

        if (!radios.contains(radio)) {
            radios.add(radio)
            val index = radios.size - 1
            radio.setOnCheckedListener {
                radios.forEach {
                    if (it != radio) {
                        it.isChecked = false
                    }
                }

                onStateChange?.invoke(index)
            }
        }
    }

    fun removeRadio(radio: RadioButton) {
        radios.remove(radio)
    }
}
