// Stands in for the app server's paths of the sign-up steps that keep more than the profile
// texts: the app feedback (common/setAppFeedback), the work experience (users/*UserExperience) and
// the provider's availability (users/*Availability, users/*UnAvailability).
package backend

object Onboarding {

    /** One feedback of an account (GetFeedbackResponse.Data); [type] "1" sign-up, "0" app. */
    class Feedback(val id: String, val userId: String, val type: String, val feedback: String, val rating: String, val suggest: String) {
        val createdDate = now()
    }

    /** The state of this area; Store.clear() empties it. */
    object State {
        /** account id to its feedbacks, the last one last */
        val feedback = HashMap<String, MutableList<Feedback>>()

        fun clear() {
            feedback.clear()
        }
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
}
