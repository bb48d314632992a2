/*
 * A binding adapter that makes a toolbar's navigation button press back on the hosting activity,
 * plus a helper that finds that activity from a context.
 */
@file:JvmName("ClaimDetailsControllerKt")

package com.melmeto.ui.controller

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.databinding.BindingAdapter
import com.melmeto.widget.MetroToolbar

@BindingAdapter("backClickEnabled")
fun bindToolbarBackClick(toolbar: MetroToolbar, enabled: Boolean) {
  if (enabled) {
    toolbar.setNavigationOnClickListener {
      val activity = toolbar.context.getActivity()
      activity?.onBackPressed()
    }
  }
}

/**
 * Unwraps nested ContextWrappers until it reaches an Activity, and returns null if the chain ends
 * without one.
 */
fun Context.getActivity(): Activity? = when (this) {
  is Activity -> this
  is ContextWrapper -> this.baseContext.getActivity()
  else -> null
}
