/*
 * Declares an empty public class with no fields or methods.
 */
package com.miletia.android.unicornpro;

public class DataBindingTriggerClass {
}
