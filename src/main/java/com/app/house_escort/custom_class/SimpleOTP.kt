/*
 * Builds a row of four code-entry boxes and moves focus between them as they fill or empty. The
 * binding is inflated into this layout first; the init block then gives each box a text watcher
 * and a key listener tied to its neighbours in list order. The getters read the boxes' text on
 * every call, so nothing is cached.
 */
package com.app.house_escort.custom_class

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import com.app.house_escort.databinding.LayoutOtpBinding

/**
 * Four one-digit boxes (layout_otp). Typing a digit moves to the next box; deleting moves back.
 * otp is the four boxes' text joined, otp1..otp4 the text of each box.
 */
class SimpleOTP : LinearLayout {

    /**
     * Inflated with attachToParent true, so the boxes become children of this LinearLayout; it is
     * declared above the init block, so it is ready when init reads it.
     */
    private val b = LayoutOtpBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Empty boxes add nothing, so the result can be shorter than four: boxes "1", "2", "" and "4"
     * give "124".
     */
    val otp: String
        get() = otp1 + otp2 + otp3 + otp4

    val otp1: String
        get() = b.otp1.text.toString()

    val otp2: String
        get() = b.otp2.text.toString()

    val otp3: String
        get() = b.otp3.text.toString()

    val otp4: String
        get() = b.otp4.text.toString()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    init {
        val boxes = listOf(b.otp1, b.otp2, b.otp3, b.otp4)
        for (i in boxes.indices) {
            // getOrNull gives null past either end, so the last box has no next box and the first
            // has no previous one, and focus stays where it is.
            val next: EditText? = boxes.getOrNull(i + 1)
            val previous: EditText? = boxes.getOrNull(i - 1)
            boxes[i].addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) {
                        previous?.requestFocus()
                    } else {
                        next?.requestFocus()
                    }
                }
            })
            // Delete in an empty box goes back to the previous one.
            boxes[i].setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN
                    && boxes[i].text.isEmpty() && previous != null
                ) {
                    previous.requestFocus()
                    // Returning true consumes the key-down so the empty box handles it no further;
                    // false leaves the key to normal handling.
                    true
                } else {
                    false
                }
            }
        }
    }
}
