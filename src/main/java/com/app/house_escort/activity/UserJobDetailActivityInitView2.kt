/*
 * Implements the TimeLogAdapter log-click callback with an empty handler.
 */
package com.app.house_escort.activity

import com.app.house_escort.adapter.TimeLogAdapter

class UserJobDetailActivityInitView2 : TimeLogAdapter.OnClick {
    override fun onLogClick(pos: Int) {
    }

}
