/*
 * Declares an empty public class with no fields or methods.
 */
package com.garnotra.android.companion;

public class DataBindingInfo {

}
