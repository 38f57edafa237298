// Stands in for the app server's provider availability paths (users/getMyAvailability,
// setServiceProviderAvailability, setServiceProviderUnAvailability,
// updateServiceProviderSingleDayUnAvailability, deleteServiceProviderSingleDayUnAvailability), in
// the shapes of request/AvailabilityRequest, UnavailabilityRequest, EditDayOffRequest and
// response/MyAvailabilityResponse. Dates are "yyyy-MM-dd", times "hh:mm a".
package backend

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * One rule of a provider's calendar: available or not, from [date] on (once, weekly when
 * repeatType "1", monthly when "2"), or every Saturday (dayType "6") / Sunday ("7") for a weekend
 * rule.
 */
class Slot(val id: String, val userId: String, val available: Boolean, val weekend: Boolean) {
    var dayType = ""
    var date = ""
    var startTime = ""
    var endTime = ""
    var isRepeat = "0"
    var repeatType = "0"
    val since: LocalDate = LocalDate.now()

    /** A whole day off, set once: what the day-off screen lists. */
    val isDayOff get() = !available && !weekend && isRepeat != "1" && startTime == DAY_START && endTime == DAY_END

    companion object {
        const val DAY_START = "12:00 AM"
        const val DAY_END = "11:59 PM"
    }
}

object AvailabilityState {
    val slots = LinkedHashMap<String, Slot>()

    fun clear() = slots.clear()

    fun of(userId: String): List<Slot> = slots.values.filter { it.userId == userId }
}

object Availability {

    private val st = AvailabilityState
    private val time = DateTimeFormatter.ofPattern("hh:mm a", Locale.US)

    private fun day(text: String): LocalDate? = try {
        LocalDate.parse(text)
    } catch (e: Exception) {
        null
    }

    private fun clock(text: String): LocalTime? = try {
        LocalTime.parse(text.uppercase(Locale.US), time)
    } catch (e: Exception) {
        null
    }

    /** What is wrong with the times and repeat of a request, or null. */
    private fun timeProblem(req: Req): String? {
        val start = req.str("startTime")
        val end = req.str("endTime")
        return when {
            start.isEmpty() -> "Please select start time"
            end.isEmpty() -> "Please select end time"
            clock(start) == null || clock(end) == null -> "Please select a valid time"
            !clock(end)!!.isAfter(clock(start)!!) -> "End time should not be less than start time"
            req.str("isRepeat") == "1" && req.str("repeatType") !in listOf("1", "2") -> "Please select repeat time period"
            else -> null
        }
    }

    /** The dates of a request's list field, or a problem. */
    private fun dates(req: Req, field: String, emptyMessage: String): Pair<List<LocalDate>, String?> {
        val texts = req.data.get(field)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }
            ?.map { it.asJsonObject.get("date")?.takeIf { d -> d.isJsonPrimitive }?.asString?.trim() ?: "" } ?: emptyList()
        if (texts.isEmpty()) return emptyList<LocalDate>() to emptyMessage
        val days = texts.map { day(it) ?: return emptyList<LocalDate>() to "Please select a valid date" }
        if (days.any { it.isBefore(LocalDate.now()) }) return emptyList<LocalDate>() to "Please select today or a later date"
        return days.distinct().sorted() to null
    }

    /** Moves the onboarding step on when the request names a later one; never back. */
    private fun advance(account: Account, req: Req) {
        val sent = req.str("profileStatus").toIntOrNull() ?: return
        if (sent > (account["profileStatus"].toIntOrNull() ?: 0)) account.fields["profileStatus"] = sent.toString()
    }

    /** New rules, one per date, replacing the caller's rules of the same kind set on those dates. */
    private fun save(account: Account, req: Req, available: Boolean, days: List<LocalDate>) {
        for (d in days) {
            st.slots.values.removeAll { it.userId == account.id && it.available == available && !it.weekend && it.date == d.toString() }
            val slot = Slot(Store.newId(), account.id, available, false)
            slot.date = d.toString()
            slot.dayType = d.dayOfWeek.value.toString()
            slot.startTime = req.str("startTime").uppercase(Locale.US)
            slot.endTime = req.str("endTime").uppercase(Locale.US)
            slot.isRepeat = if (req.str("isRepeat") == "1") "1" else "0"
            slot.repeatType = if (slot.isRepeat == "1") req.str("repeatType") else "0"
            st.slots[slot.id] = slot
        }
    }

    fun setServiceProviderAvailability(req: Req): Reply = signedIn(req) { account ->
        val (days, dateProblem) = dates(req, "availability", "Please select availability dates")
        val problem = timeProblem(req) ?: dateProblem
        if (problem != null) return@signedIn fail(problem)
        save(account, req, true, days)
        advance(account, req)
        ok("Availability saved successfully", "data" to Profile.loginData(account, req.str("token")))
    }

    /**
     * isWeekend "1": the weekend days off become exactly the dayTypes sent ("6" Saturday, "7"
     * Sunday; none clears them). Otherwise days off (or hours off) on the dates sent.
     */
    fun setServiceProviderUnAvailability(req: Req): Reply = signedIn(req) { account ->
        if (req.str("isWeekend") == "1") {
            val wanted = req.data.get("unAvailability")?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }
                ?.mapNotNull { it.asJsonObject.get("dayType")?.takeIf { t -> t.isJsonPrimitive }?.asString?.trim() }?.filter { it == "6" || it == "7" }?.toSet() ?: emptySet()
            st.slots.values.removeAll { it.userId == account.id && it.weekend && it.dayType !in wanted }
            for (type in wanted.filter { t -> st.of(account.id).none { it.weekend && it.dayType == t } }) {
                val slot = Slot(Store.newId(), account.id, false, true)
                slot.dayType = type
                slot.startTime = Slot.DAY_START
                slot.endTime = Slot.DAY_END
                slot.isRepeat = "1"
                slot.repeatType = "1"
                st.slots[slot.id] = slot
            }
            advance(account, req)
            return@signedIn ok("Weekend days off saved", "data" to Profile.loginData(account, req.str("token")))
        }
        val (days, dateProblem) = dates(req, "unAvailability", "Please select date")
        val problem = timeProblem(req) ?: dateProblem
        if (problem != null) return@signedIn fail(problem)
        save(account, req, false, days)
        advance(account, req)
        ok("Unavailability saved successfully", "data" to Profile.loginData(account, req.str("token")))
    }

    /** Moves one of the caller's days off to another date. */
    fun updateServiceProviderSingleDayUnAvailability(req: Req): Reply = signedIn(req) { account ->
        val slot = st.slots[req.str("userAvailabilityId")]?.takeIf { it.userId == account.id && !it.available && !it.weekend }
            ?: return@signedIn fail("This day off is no longer available")
        val d = day(req.str("date"))
        val problem = when {
            d == null -> "Please select date"
            d.isBefore(LocalDate.now()) -> "Please select today or a later date"
            st.of(account.id).any { it.id != slot.id && !it.available && !it.weekend && it.date == d.toString() } ->
                "You already have a day off on this date"
            else -> timeProblem(req)
        }
        if (problem != null) return@signedIn fail(problem)
        slot.date = d!!.toString()
        slot.dayType = d.dayOfWeek.value.toString()
        slot.startTime = req.str("startTime").uppercase(Locale.US)
        slot.endTime = req.str("endTime").uppercase(Locale.US)
        ok("Day off updated successfully", "data" to Profile.loginData(account, req.str("token")))
    }

    /** Removes one of the caller's unavailability rules (a day off, hours off, or a weekend day). */
    fun deleteServiceProviderSingleDayUnAvailability(req: Req): Reply = signedIn(req) { account ->
        val slot = st.slots[req.str("userAvailabilityId")]?.takeIf { it.userId == account.id && !it.available }
            ?: return@signedIn fail("This day off is no longer available")
        st.slots.remove(slot.id)
        ok("Day off deleted successfully")
    }

    /** The days of [slot] from [from] to [to]. */
    private fun occurrences(slot: Slot, from: LocalDate, to: LocalDate): List<LocalDate> {
        val out = ArrayList<LocalDate>()
        if (slot.weekend) {
            val weekday = if (slot.dayType == "6") DayOfWeek.SATURDAY else DayOfWeek.SUNDAY
            var d = maxOf(from, slot.since)
            while (!d.isAfter(to)) {
                if (d.dayOfWeek == weekday) out.add(d)
                d = d.plusDays(1)
            }
            return out
        }
        val base = day(slot.date) ?: return out
        when {
            slot.isRepeat == "1" && slot.repeatType == "1" -> {
                var d = if (base.isBefore(from)) base.plusWeeks((ChronoUnit.DAYS.between(base, from) + 6) / 7) else base
                while (!d.isAfter(to)) {
                    out.add(d)
                    d = d.plusWeeks(1)
                }
            }
            slot.isRepeat == "1" && slot.repeatType == "2" -> {
                var k = if (base.isBefore(from)) maxOf(0L, ChronoUnit.MONTHS.between(base, from) - 1) else 0L
                while (!base.plusMonths(k).isAfter(to)) {
                    val d = base.plusMonths(k)
                    if (!d.isBefore(from)) out.add(d)
                    k++
                }
            }
            !base.isBefore(from) && !base.isAfter(to) -> out.add(base)
        }
        return out
    }

    private fun entries(slots: List<Slot>, from: LocalDate, to: LocalDate): List<Map<String, String>> =
        slots.flatMap { slot -> occurrences(slot, from, to).map { slot to it } }.sortedBy { it.second }.map { (slot, d) ->
            linkedMapOf(
                "userAvailabilityId" to slot.id, "userId" to slot.userId, "dayType" to d.dayOfWeek.value.toString(),
                "date" to d.toString(), "startTime" to slot.startTime, "endTime" to slot.endTime,
                "isRepeat" to slot.isRepeat, "repeatType" to slot.repeatType
            )
        }

    /**
     * MyAvailabilityResponse for monthStartDate..monthEndDate: the available days, the days and
     * hours off, the single whole days off, and the weekend flags. Always status "1" (empty lists
     * included) so the screens clear what is no longer there.
     */
    fun getMyAvailability(req: Req): Reply = signedIn(req) { account ->
        val from = day(req.str("monthStartDate"))
        val to = day(req.str("monthEndDate"))
        if (from == null || to == null || to.isBefore(from) || ChronoUnit.DAYS.between(from, to) > 366) {
            return@signedIn fail("Please select a month")
        }
        val mine = st.of(account.id)
        ok(
            "Success", "data" to linkedMapOf(
                "availability" to entries(mine.filter { it.available }, from, to),
                "unAvailability" to entries(mine.filter { !it.available && !it.isDayOff }, from, to),
                "getSingleDayOffData" to entries(mine.filter { it.isDayOff }, from, to),
                "extraData" to linkedMapOf(
                    "saturday" to if (mine.any { it.weekend && it.dayType == "6" }) "1" else "0",
                    "sunday" to if (mine.any { it.weekend && it.dayType == "7" }) "1" else "0"
                )
            )
        )
    }
}
