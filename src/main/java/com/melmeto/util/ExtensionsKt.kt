@file:JvmName("ExtensionsKt")

package com.melmeto.util

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

fun SpannableString.withClickableSpan(clickablePart: String,
                                      enableUnderline: Boolean,
                                      onClickListener: () -> Unit): SpannableString {

  val clickableSpan = object : ClickableSpan() {
    override fun onClick(widget: View?) {
      onClickListener()
    }

    override fun updateDrawState(ds: TextPaint?) {
      super.updateDrawState(ds)
      ds?.isUnderlineText = enableUnderline
    }
  }


  val startIndexOfLink = this.indexOf(clickablePart)
  this.setSpan(clickableSpan,
      startIndexOfLink,
      startIndexOfLink + clickablePart.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

  return this
}
