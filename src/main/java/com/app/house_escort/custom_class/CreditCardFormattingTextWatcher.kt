package com.app.house_escort.custom_class

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Rewrites the card number as groups of four digits joined by "-" (e.g. 4111-1111-1111-1111),
 * the separator AddCardActivity strips before counting the digits.
 */
class CreditCardFormattingTextWatcher(private val editText: EditText) : TextWatcher {

    private var isFormatting = false

    // Where a lone "-" was just deleted, or -1.
    private var deletedSeparatorAt = -1

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        deletedSeparatorAt =
            if (!isFormatting && s != null && count == 1 && after == 0 && s[start] == '-') start else -1
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (isFormatting || s == null) {
            return
        }
        var digits = s.filter { it.isDigit() }.toString()
        // Deleting a separator deletes the digit before it, else the dash would come straight back.
        if (deletedSeparatorAt > 0) {
            val digitsBefore = s.subSequence(0, deletedSeparatorAt).count { it.isDigit() }
            if (digitsBefore > 0) {
                digits = digits.removeRange(digitsBefore - 1, digitsBefore)
            }
        }
        val formatted = digits.chunked(4).joinToString("-")
        if (formatted != s.toString()) {
            isFormatting = true
            editText.setText(formatted)
            editText.setSelection(formatted.length)
            isFormatting = false
        }
    }
}
