// Stands in for the app server's saved cards (payment/saveUserCard, getUserCardList,
// removeUserCard) and the card charge behind them (the server's Stripe work): a card is kept as
// its holder, last four digits, brand and expiry; a charge is recorded against it. No money moves.
package backend

import java.util.Calendar

class Card(val id: String, val userId: String, val holderName: String, val last4: String, val brand: String,
           val month: String, val year: String)

class Charge(val cardId: String, val userId: String, val amount: Double, val what: String) {
    val date = now()
}

object Cards {
    val cards = LinkedHashMap<String, Card>()
    val charges = ArrayList<Charge>()
    private var nextId = 1

    fun clear() {
        cards.clear()
        charges.clear()
        nextId = 1
    }

    private fun luhn(number: String): Boolean {
        var sum = 0
        number.reversed().forEachIndexed { i, c ->
            var d = c - '0'
            if (i % 2 == 1) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
        }
        return sum % 10 == 0
    }

    private fun brand(number: String): String = when {
        number.startsWith("4") -> "Visa"
        number.take(2).toIntOrNull() in 51..55 || number.take(4).toIntOrNull() in 2221..2720 -> "MasterCard"
        number.startsWith("34") || number.startsWith("37") -> "American Express"
        number.startsWith("6011") || number.startsWith("65") -> "Discover"
        else -> "Card"
    }

    fun saveUserCard(req: Req): Reply = signedIn(req) { account ->
        val number = req.str("number").filter { it.isDigit() }
        val month = req.str("expMonth").toIntOrNull() ?: 0
        val year = req.str("expYear").toIntOrNull()?.let { if (it < 100) 2000 + it else it } ?: 0
        val cvv = req.str("cvv")
        val now = Calendar.getInstance()
        val thisMonth = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
        when {
            req.str("holderName").isEmpty() -> fail("Please enter card holder name")
            number.length !in 13..19 || !luhn(number) -> fail("Your card number is incorrect.")
            month !in 1..12 -> fail("Your card's expiration month is invalid.")
            year * 12 + month < thisMonth -> fail("Your card has expired.")
            cvv.length !in 3..4 || cvv.any { !it.isDigit() } -> fail("Your card's security code is invalid.")
            cards.values.any { it.userId == account.id && it.last4 == number.takeLast(4) && it.month.toInt() == month && it.year.toInt() == year } ->
                fail("This card is already saved")
            else -> {
                val card = Card((nextId++).toString(), account.id, req.str("holderName"), number.takeLast(4), brand(number),
                    month.toString().padStart(2, '0'), year.toString())
                cards[card.id] = card
                ok("Card saved")
            }
        }
    }

    fun getUserCardList(req: Req): Reply = signedIn(req) { account ->
        val items = cards.values.filter { it.userId == account.id }.map {
            linkedMapOf(
                "cardBrand" to it.brand, "cardId" to "card_${it.id}", "cardImage" to "", "customerId" to "cus_${account.id}",
                "holderName" to it.holderName, "last4" to it.last4, "month" to it.month, "userCardId" to it.id,
                "userId" to account.id, "year" to it.year
            )
        }
        if (items.isEmpty()) empty("No card saved yet") else ok("Success", "data" to items)
    }

    fun removeUserCard(req: Req): Reply = signedIn(req) { account ->
        val card = cards[req.str("userCardId")]?.takeIf { it.userId == account.id } ?: return@signedIn fail("This card is no longer available")
        cards.remove(card.id)
        ok("Card removed")
    }

    /** Records a charge of [amount] on the caller's own card; false when the card is not theirs. */
    fun charge(account: Account, userCardId: String, amount: Double, what: String): Boolean {
        val card = cards[userCardId]?.takeIf { it.userId == account.id } ?: return false
        charges.add(Charge(card.id, account.id, amount, what))
        return true
    }
}
