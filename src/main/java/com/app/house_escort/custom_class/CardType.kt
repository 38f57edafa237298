package com.app.house_escort.custom_class

import com.app.house_escort.interface_class.CardTypeDetect

/**
 * Tells the card brand from the leading digits of a card number. The result goes to the listener
 * last set with setCardTypeDetect; an empty string means no brand matched.
 */
object CardType {

    private var cardTypeDetect: CardTypeDetect? = null

    // Checked in this order; the first pattern matching the digits wins.
    private val prefixes = linkedMapOf(
        "VISA" to Regex("^4"),
        "MASTERCARD" to Regex("^(5[1-5]|222[1-9]|22[3-9]|2[3-6]|27[01]|2720)"),
        "AMEX" to Regex("^3[47]"),
        "DINERSCLUB" to Regex("^3(0[0-5]|09|[689])"),
        "JCB" to Regex("^35(2[89]|[3-8])"),
        "DISCOVER" to Regex("^6(011|4[4-9]|5)"),
        "UNION" to Regex("^62"),
        "MAESTRO" to Regex("^(5018|5020|5038|5893|6304|6759|676[1-3])")
    )

    fun setCardTypeDetect(listener: CardTypeDetect) {
        cardTypeDetect = listener
    }

    fun fromCardNumber(cardNumber: String) {
        // Separators typed or inserted by the formatter are ignored.
        val digits = cardNumber.filter { it.isDigit() }
        var type = ""
        if (digits.isNotEmpty()) {
            for ((name, prefix) in prefixes) {
                if (prefix.containsMatchIn(digits)) {
                    type = name
                    break
                }
            }
        }
        cardTypeDetect?.cardType(type)
    }
}
