// Stands in for the app server's paths of the sign-up steps that keep more than the profile
// texts: the app feedback (common/setAppFeedback), the work experience (users/*UserExperience) and
// the provider's availability (users/*Availability, users/*UnAvailability).
package backend

object Onboarding {

    /** One feedback of an account (GetFeedbackResponse.Data); [type] "1" sign-up, "0" app. */
    class Feedback(val id: String, val userId: String, val type: String, val feedback: String, val rating: String, val suggest: String) {
        val createdDate = now()
    }

    /** One work experience (UserExperienceData); dates are "MM-yyyy" as the app sends them. */
    class Experience(val id: String, val userId: String) {
        val fields = LinkedHashMap<String, String>()
        val createdDate = now()
    }

    /**
     * One day of availability or unavailability (AvailabilityResponse); a repeated one
     * ([repeatType] "1" weekly, "2" monthly) also counts on the same weekday / day of month after
     * [date].
     */
    class Day(val id: String, val userId: String, val available: Boolean, val dayType: String, val date: String,
              val startTime: String, val endTime: String, val isRepeat: String, val repeatType: String)

    /** The state of this area; Store.clear() empties it. */
    object State {
        /** account id to its feedbacks, the last one last */
        val feedback = HashMap<String, MutableList<Feedback>>()
        val experiences = LinkedHashMap<String, Experience>()
        val days = LinkedHashMap<String, Day>()
        /** account id to its weekend days off, dayType "6" Saturday and "7" Sunday */
        val weekends = HashMap<String, Set<String>>()

        fun clear() {
            feedback.clear()
            experiences.clear()
            days.clear()
            weekends.clear()
        }
    }

    /** The work experience of [userId] as UserExperienceData maps, the oldest first. */
    fun experiences(userId: String): List<Map<String, String>> =
        State.experiences.values.filter { it.userId == userId }.map { e ->
            linkedMapOf("id" to e.id, "userWorkExperienceId" to e.id, "userId" to e.userId, "status" to "1",
                "createdDate" to e.createdDate, "updatedDate" to (e.fields["updatedDate"] ?: e.createdDate)) + e.fields
        }

    /** Adds (experienceId "") or updates one work experience of the caller. */
    fun setUserExperience(req: Req): Reply = signedIn(req) { account ->
        val id = req.str("experienceId")
        val start = reformat(req.str("startDate"), "MM-yyyy", "yyyy-MM")
        val end = reformat(req.str("endDate"), "MM-yyyy", "yyyy-MM")
        val current = req.str("isCurrent") == "1"
        when {
            req.str("place").isEmpty() -> fail("Please enter your work place name")
            start.isEmpty() -> fail("Please select start date")
            !current && end.isEmpty() -> fail("Please select end date")
            !current && end < start -> fail("Please select the end date greater than the start date")
            else -> {
                val experience = if (id.isEmpty()) {
                    Experience(Store.newId(), account.id).also { State.experiences[it.id] = it }
                } else {
                    State.experiences[id]?.takeIf { it.userId == account.id } ?: return@signedIn fail("This work experience no longer exists")
                }
                for (field in listOf("place", "startDate", "isCurrent", "leaveReason", "description")) experience.fields[field] = req.str(field)
                experience.fields["endDate"] = if (current) "" else req.str("endDate")
                experience.fields["updatedDate"] = now()
                ok(if (id.isEmpty()) "Work experience added" else "Work experience updated",
                    "data" to experiences(account.id).first { it["id"] == experience.id })
            }
        }
    }

    /** The work experience of userId, or of the caller when userId is empty. */
    fun getUserExperience(req: Req): Reply = signedIn(req) { account ->
        val userId = req.str("userId").ifEmpty { account.id }
        val items = experiences(userId)
        if (items.isEmpty()) empty("No work experience added yet") else ok("Success", "data" to items)
    }

    fun deleteUserExperience(req: Req): Reply = signedIn(req) { account ->
        val experience = State.experiences[req.str("experienceId")]?.takeIf { it.userId == account.id }
            ?: return@signedIn fail("This work experience no longer exists")
        State.experiences.remove(experience.id)
        ok("Work experience deleted")
    }

    /** An onboarding step only moves forward (the calendar screens send "8" at any time). */
    private fun stepTo(account: Account, status: String) {
        val now = account["profileStatus"].toIntOrNull() ?: 0
        val next = status.toIntOrNull() ?: return
        if (next > now) account.fields["profileStatus"] = status
    }

    private fun setDays(req: Req, available: Boolean, listName: String): Reply = signedIn(req) { account ->
        val start = req.str("startTime")
        val end = req.str("endTime")
        val items = req.data.getAsJsonArray(listName)?.mapNotNull { it.takeIf { e -> e.isJsonObject }?.asJsonObject } ?: emptyList()
        when {
            items.isEmpty() -> fail(if (available) "Please select availability dates" else "Please select unavailability dates")
            start.isEmpty() -> fail("Please select start time")
            end.isEmpty() -> fail("Please select end time")
            else -> {
                val dates = items.map { it.get("date")?.asString ?: "" }
                if (dates.any { reformat(it, "yyyy-MM-dd", "yyyy-MM-dd").isEmpty() }) return@signedIn fail("A date is not valid")
                // a new setting for a day replaces the earlier one of the same kind
                State.days.values.removeAll { it.userId == account.id && it.available == available && it.date in dates }
                items.forEach {
                    val day = Day(Store.newId(), account.id, available, it.get("dayType")?.asString ?: "", it.get("date").asString,
                        start, end, req.str("isRepeat").ifEmpty { "0" }, req.str("repeatType").ifEmpty { "0" })
                    State.days[day.id] = day
                }
                stepTo(account, req.str("profileStatus"))
                ok(if (available) "Availability saved" else "Unavailability saved", "data" to Profile.loginData(account, req.str("token")))
            }
        }
    }

    fun setServiceProviderAvailability(req: Req): Reply = setDays(req, true, "availability")

    /** Single days off, or (isWeekend "1") the weekend days off: the dayTypes sent ("6", "7") replace the earlier ones. */
    fun setServiceProviderUnAvailability(req: Req): Reply {
        if (req.str("isWeekend") != "1") return setDays(req, false, "unAvailability")
        return signedIn(req) { account ->
            val items = req.data.getAsJsonArray("unAvailability")?.mapNotNull { it.takeIf { e -> e.isJsonObject }?.asJsonObject } ?: emptyList()
            State.weekends[account.id] = items.mapNotNull { it.get("dayType")?.asString }.filter { it == "6" || it == "7" }.toSet()
            ok("Unavailability saved", "data" to Profile.loginData(account, req.str("token")))
        }
    }

    /** The dates of [day] between [from] and [to] (yyyy-MM-dd), its repeats included. */
    private fun datesOf(day: Day, from: String, to: String): List<String> {
        val out = ArrayList<String>()
        val cal = java.util.Calendar.getInstance()
        cal.time = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(day.date)!!
        val fmt = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
        while (true) {
            val date = fmt.format(cal.time)
            if (date > to) break
            if (date >= from) out.add(date)
            if (day.isRepeat != "1") break
            when (day.repeatType) {
                "1" -> cal.add(java.util.Calendar.WEEK_OF_YEAR, 1)
                "2" -> cal.add(java.util.Calendar.MONTH, 1)
                else -> break
            }
        }
        return out
    }

    /** The caller's days between monthStartDate and monthEndDate (MyAvailabilityResponse). */
    fun getMyAvailability(req: Req): Reply = signedIn(req) { account ->
        val from = reformat(req.str("monthStartDate"), "yyyy-MM-dd", "yyyy-MM-dd")
        val to = reformat(req.str("monthEndDate"), "yyyy-MM-dd", "yyyy-MM-dd")
        if (from.isEmpty() || to.isEmpty()) return@signedIn fail("Please choose a month")
        fun list(available: Boolean) = State.days.values.filter { it.userId == account.id && it.available == available }
            .flatMap { day -> datesOf(day, from, to).map { date ->
                linkedMapOf("userAvailabilityId" to day.id, "userId" to day.userId, "dayType" to day.dayType, "date" to date,
                    "startTime" to day.startTime, "endTime" to day.endTime, "isRepeat" to day.isRepeat, "repeatType" to day.repeatType)
            } }.sortedBy { it["date"] }
        val availability = list(true)
        val weekend = State.weekends[account.id] ?: emptySet()
        val unAvailability = (list(false) + weekendDays(account.id, weekend, from, to)).sortedBy { it["date"] }
        val data = linkedMapOf("availability" to availability, "unAvailability" to unAvailability,
            "getSingleDayOffData" to unAvailability.filter { it["isRepeat"] != "1" },
            "extraData" to mapOf("saturday" to if ("6" in weekend) "1" else "0", "sunday" to if ("7" in weekend) "1" else "0"))
        // "1" even for a month without days: the screens read the lists (an empty one clears a
        // deleted day) and the weekend flags only from a "1"
        ok("Success", "data" to data)
    }

    fun deleteServiceProviderSingleDayUnAvailability(req: Req): Reply = signedIn(req) { account ->
        val day = State.days[req.str("userAvailabilityId")]?.takeIf { it.userId == account.id && !it.available }
            ?: return@signedIn fail("This day off no longer exists")
        State.days.remove(day.id)
        ok("Day off removed")
    }

    /** Keeps the feedback of the caller; a rating is 1 to 5. */
    fun setAppFeedback(req: Req): Reply = signedIn(req) { account ->
        val rating = req.str("rating").toFloatOrNull()
        val type = req.str("type").ifEmpty { "0" }
        when {
            rating == null || rating < 1f || rating > 5f -> fail("Please give a rating from 1 to 5")
            else -> {
                State.feedback.getOrPut(account.id) { ArrayList() }
                    .add(Feedback(Store.newId(), account.id, type, req.str("feedback"), req.str("rating"), req.str("sugggest")))
                ok("Thank you for your feedback")
            }
        }
    }
    /** The Saturdays ("6") and Sundays ("7") in [weekend] between [from] and [to] as weekly days off. */
    private fun weekendDays(userId: String, weekend: Set<String>, from: String, to: String): List<Map<String, String>> {
        val fmt = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
        val cal = java.util.Calendar.getInstance().apply { time = fmt.parse(from)!! }
        val out = ArrayList<Map<String, String>>()
        while (fmt.format(cal.time) <= to) {
            val type = when (cal.get(java.util.Calendar.DAY_OF_WEEK)) {
                java.util.Calendar.SATURDAY -> "6"
                java.util.Calendar.SUNDAY -> "7"
                else -> ""
            }
            if (type in weekend) out.add(linkedMapOf("userAvailabilityId" to "$userId-weekend-$type", "userId" to userId,
                "dayType" to type, "date" to fmt.format(cal.time), "startTime" to "12:00 AM", "endTime" to "11:59 PM",
                "isRepeat" to "1", "repeatType" to "1"))
            cal.add(java.util.Calendar.DATE, 1)
        }
        return out
    }

    /** Moves one single day off of the caller to another date (yyyy-MM-dd) and times. */
    fun updateServiceProviderSingleDayUnAvailability(req: Req): Reply = signedIn(req) { account ->
        val day = State.days[req.str("userAvailabilityId")]?.takeIf { it.userId == account.id && !it.available }
            ?: return@signedIn fail("This day off no longer exists")
        val date = reformat(req.str("date"), "yyyy-MM-dd", "yyyy-MM-dd")
        when {
            date.isEmpty() -> return@signedIn fail("Please select date")
            State.days.values.any { it.id != day.id && it.userId == account.id && !it.available && it.date == date } ->
                return@signedIn fail("This date is already a day off")
        }
        State.days[day.id] = Day(day.id, account.id, false, day.dayType, date, req.str("startTime").ifEmpty { day.startTime },
            req.str("endTime").ifEmpty { day.endTime }, day.isRepeat, day.repeatType)
        ok("Day off updated", "data" to Profile.loginData(account, req.str("token")))
    }
}
