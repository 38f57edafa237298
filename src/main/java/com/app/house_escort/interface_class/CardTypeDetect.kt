/*
 * Callback that passes on a detected card type as a string.
 */
package com.app.house_escort.interface_class

interface CardTypeDetect {
    fun cardType(type: String)
}
