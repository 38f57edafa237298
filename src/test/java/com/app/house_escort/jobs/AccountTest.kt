package com.app.house_escort.jobs

import com.app.house_escort.Accounts
import com.app.house_escort.Driver
import com.app.house_escort.activity.DashboardActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    private val d = Driver()

    @Test
    fun customer() {
        val a = Accounts.customer(d)
        assertTrue(a.d.top is DashboardActivity)
    }

    @Test
    fun provider() {
        val a = Accounts.provider(d)
        assertTrue(a.d.top is DashboardActivity)
    }
}
