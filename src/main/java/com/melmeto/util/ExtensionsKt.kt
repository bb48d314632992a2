/*
 * Makes the first occurrence of a given substring in a SpannableString clickable. A tap calls a
 * plain lambda, and the caller chooses whether the link is underlined. The same instance is
 * changed in place and returned for chaining.
 */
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
      // This runs after the default styling, so it overrides the underline that the base span
      // turns on.
      ds?.isUnderlineText = enableUnderline
    }
  }


  // indexOf matches only the first occurrence: in "Read terms and terms", the part "terms" links
  // indices 5 to 10.
  val startIndexOfLink = this.indexOf(clickablePart)
  // A part the text does not contain leaves the text without a link.
  if (startIndexOfLink == -1) return this
  this.setSpan(clickableSpan,
      startIndexOfLink,
      startIndexOfLink + clickablePart.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

  return this
}
