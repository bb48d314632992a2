/*
 * Keeps edited text in the "(###) ###-####" phone shape. After each edit, text that no longer fits
 * the mask as a prefix is rebuilt from its first ten digits. maskCheck walks the input and the
 * mask together, one character at a time, and maskReplace puts the literal mask segments before
 * each digit. The companion also checks that a number is complete and formats a plain string by
 * running the same watcher over a new Editable.
 */
package com.melmeto.util

import android.text.Editable
import android.text.TextWatcher

class MetroPhoneTextWatcher : TextWatcher {
  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
  override fun afterTextChanged(s: Editable?) {
    val str = s.toString()
    // A partial entry such as "(12" fits as a prefix and is left as it is, so ordinary typing is
    // not rewritten.
    if (!maskCheck(str, PHONE_FORMAT_MASK)) {
      if (s != null) {
        val length = s.length
        val onlyDigits = str.filter { it.isDigit() }
        val onlyFirstTenDigits = onlyDigits.take(10)
        // When the watcher is attached to a view, replace calls afterTextChanged again; the
        // rebuilt text passes maskCheck, so that second call changes nothing.
        s.replace(0,length, maskReplace(onlyFirstTenDigits, PHONE_FORMAT_MASK))
      }
    }
  }

  companion object {
    @JvmStatic
    fun get(): MetroPhoneTextWatcher {
      return MetroPhoneTextWatcher()
    }

    @JvmStatic
    fun isValidFormat(input: String): Boolean {
      // The equal-length test rules out prefixes, so "(123) 456" fails while "(123) 456-7890"
      // passes.
      return PHONE_FORMAT_MASK.length == input.length && maskCheck(input, PHONE_FORMAT_MASK)
    }

    @JvmStatic
    fun formatPhoneNumber(phoneNumber: String): String {
      val editable = Editable.Factory.getInstance().newEditable(phoneNumber)
      this.get().afterTextChanged(editable)
      return editable.toString()
    }

    private tailrec fun maskCheck(input: CharSequence, mask: CharSequence, result: Boolean = true): Boolean {
      // If the input runs out, every character has matched; if the mask runs out first, the input
      // is longer than the mask.
      if (input.isEmpty() || !result) return result
      if (mask.isEmpty()) return false

      // Compare first character of the string and pattern
      // If pattern letter is '#' than we should check on digit
      // In other cases we should check on equality
      val checkResult = if (input.first() != mask.first() && (mask.first() != '#' || !input.first().isDigit())) {
        false
      } else {
        true
      }
      return maskCheck(input.drop(1), mask.drop(1), checkResult)
    }

    /**
     * Each step splits the mask at its first '#', appends the literal text before it and then the
     * next digit, and recurses on the rest. The digits "1234" give "(123) 4", with no trailing
     * literals added.
     */
    private tailrec fun maskReplace(iter: CharSequence, mask: CharSequence, res: String = ""): String =
        if (iter.isEmpty()) res
        else maskReplace(iter.drop(1), mask.split('#', limit = 2).last(), res + mask.split('#', limit = 2).first() + iter.first())
  }
}

// Format of valid phone numbers: (123) 456-7890
private const val PHONE_FORMAT_MASK = "(###) ###-####"
