/*
 * Visibility shorthands for View. GONE also removes the view from layout, unlike INVISIBLE.
 */
package com.torletor.lib_base.ext.view

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visibleOrGone(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}
