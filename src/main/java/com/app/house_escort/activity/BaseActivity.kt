package com.app.house_escort.activity
