// Stands in for the app server's auth/* paths and users/deleteAccount: accounts, codes "mailed"
// to the log, and the tokens the app sends inside every body.
package backend

object Auth {

    private val emailPattern = Regex("""^[A-Za-z0-9._%+\-]+@[A-Za-z0-9.\-]+\.[A-Za-z]{2,}$""")

    /** The reply of login, verify and socialLogin: LoginResponse with a fresh token. */
    private fun signedInReply(account: Account, req: Req, message: String): Reply {
        for (key in listOf("deviceId", "deviceToken", "deviceType", "timezone", "latitude", "longitude")) {
            val value = req.str(key)
            if (value.isNotEmpty()) account.fields[key] = value
        }
        val token = Store.issueToken(account)
        return ok(message, "data" to Profile.loginData(account, token))
    }

    private fun checkEmail(email: String): Reply? = when {
        email.isEmpty() -> fail("Please enter email")
        !emailPattern.matches(email) -> fail("Please enter valid email")
        else -> null
    }

    private fun askToVerify(account: Account): Reply {
        Store.verifyCodes[account.email.lowercase()] = Store.mailCode(account.email, "verification")
        return fail("Please verify your account: a code has been sent to ${account.email}", "3")
    }

    fun signup(req: Req): Reply {
        val email = req.str("email")
        val name = req.str("name")
        val password = req.str("password")
        checkEmail(email)?.let { return it }
        if (name.isEmpty()) return fail("Please enter name")
        if (password.length < 8) return fail("Password must be 8 to 15 characters")
        val existing = Store.accountByEmail(email)
        if (existing != null && existing.verified) return fail("This email is already registered, please sign in")
        val account = existing ?: Account(Store.newId(), email, name).also { Store.accounts[it.id] = it }
        account.fields["name"] = name
        account.password = password
        return askToVerify(account)
    }

    fun verify(req: Req): Reply {
        val email = req.str("email")
        val account = Store.accountByEmail(email) ?: return fail("No account found for $email")
        val code = Store.verifyCodes[email.lowercase()]
        if (code == null || code != req.str("verificationCode")) {
            return fail("The code is not valid. Do you want a new code?")
        }
        Store.verifyCodes.remove(email.lowercase())
        account.verified = true
        Store.pendingLinks.remove(email.lowercase())?.let { (provider, authId) -> link(account, provider, authId) }
        return signedInReply(account, req, "Your account is verified")
    }

    fun resendVerification(req: Req): Reply {
        val email = req.str("email")
        val account = Store.accountByEmail(email) ?: return fail("No account found for $email")
        if (account.verified) return fail("This account is already verified, please sign in")
        Store.verifyCodes[account.email.lowercase()] = Store.mailCode(account.email, "verification")
        return ok("A new code has been sent to ${account.email}")
    }

    fun login(req: Req): Reply {
        val email = req.str("email")
        checkEmail(email)?.let { return it }
        val account = Store.accountByEmail(email) ?: return fail("No account found for $email")
        if (account.password.isEmpty() && account.authProvider.isNotEmpty()) {
            return fail("This account signs in with ${account.authProvider}")
        }
        if (account.password.isEmpty() || account.password != req.str("password")) {
            return fail("The password is not correct")
        }
        if (!account.verified) return askToVerify(account)
        return signedInReply(account, req, "Signed in")
    }

    /**
     * Finds the account by provider and provider id, else by e-mail (and links it); without an
     * e-mail asks for one (status "4"). An e-mail typed by hand (isManualEmail "1") is linked only
     * once the code mailed to it is verified (status "3").
     */
    fun socialLogin(req: Req): Reply {
        val provider = req.str("auth_provider")
        val authId = req.str("auth_id")
        val email = req.str("email")
        if (authId.isEmpty()) return fail("The sign-in provider sent no account id")
        var account = Store.accounts.values.firstOrNull { it.authProvider == provider && it.authId == authId }
        if (account == null) {
            if (email.isEmpty()) return fail("Please enter your email to continue", "4")
            checkEmail(email)?.let { return it }
            val manual = req.str("isManualEmail") == "1"
            account = Store.accountByEmail(email)
            if (account == null) {
                account = Account(Store.newId(), email, req.str("name"))
                Store.accounts[account.id] = account
                if (req.str("role") in listOf("2", "3")) account.fields["role"] = req.str("role")
                account.verified = !manual
            }
            if (manual) {
                Store.pendingLinks[account.email.lowercase()] = provider to authId
                return askToVerify(account)
            }
            link(account, provider, authId)
        }
        if (!account.verified) return askToVerify(account)
        return signedInReply(account, req, "Signed in")
    }

    private fun link(account: Account, provider: String, authId: String) {
        account.authProvider = provider
        account.authId = authId
    }

    fun forgotPassword(req: Req): Reply {
        val email = req.str("email")
        checkEmail(email)?.let { return it }
        val account = Store.accountByEmail(email) ?: return fail("No account found for $email")
        Store.resetCodes[account.email.lowercase()] = Store.mailCode(account.email, "password reset")
        Store.resetAllowed.remove(account.email.lowercase())
        return ok("A code to reset your password has been sent to ${account.email}")
    }

    fun checkForgotCode(req: Req): Reply {
        val email = req.str("email").lowercase()
        val code = Store.resetCodes[email]
        if (code == null || code != req.str("verificationCode")) {
            return fail("The code is not valid. Do you want a new code?")
        }
        Store.resetCodes.remove(email)
        Store.resetAllowed.add(email)
        return ok("Code verified")
    }

    fun resetPassword(req: Req): Reply {
        val email = req.str("email")
        val account = Store.accountByEmail(email) ?: return fail("No account found for $email")
        if (!Store.resetAllowed.contains(email.lowercase())) return fail("Please enter the code sent to your email first")
        val password = req.str("newPassword")
        if (password.length < 8) return fail("Password must be 8 to 15 characters")
        account.password = password
        Store.resetAllowed.remove(email.lowercase())
        return ok("Your password has been reset, please sign in")
    }

    fun changePassword(req: Req): Reply = signedIn(req) { account ->
        val old = req.str("oldPassword")
        val new = req.str("newPassword")
        when {
            account.password.isNotEmpty() && account.password != old -> fail("The old password is not correct")
            new.length < 8 -> fail("Password must be 8 to 15 characters")
            new == old -> fail("The new password must differ from the old one")
            else -> {
                account.password = new
                ok("Your password has been changed")
            }
        }
    }

    fun logout(req: Req): Reply = signedIn(req) {
        Store.tokens.remove(req.str("token"))
        ok("Signed out")
    }

    fun deleteAccount(req: Req): Reply = signedIn(req) { account ->
        Store.removeAccount(account)
        ok("Your account has been deleted")
    }
}
