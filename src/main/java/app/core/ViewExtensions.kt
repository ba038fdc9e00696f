package app.core

import android.view.View

/*
 * The Kotlin call forms of AppUtils' visibility helpers, as the Kotlin files call them
 * (view.hide(), view.show(), view.setVisibilityFromBoolean(b)).
 */

fun View.show() = AppUtils.show(this)

fun View.hide() = AppUtils.hide(this)

fun View.setVisibilityFromBoolean(visible: Boolean) = AppUtils.setVisibilityFromBoolean(this, visible)
