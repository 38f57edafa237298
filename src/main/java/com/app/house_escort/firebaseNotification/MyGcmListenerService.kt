/*
 * Turns each incoming Firebase message into a system notification whose tap opens an activity back
 * stack chosen by the message's model type. handleIntent first runs a blocking foreground check
 * through ForegroundCheckTask. It then parses the JSON "payload" extra into the
 * pushNotificationResponse field and calls pushNotification. pushNotification reads model and
 * model_id from that same field, so it may only run after handleIntent has assigned it. Every back
 * stack starts with DashboardActivity, and every id passed to PendingIntent or notify comes from
 * getNotificationId, which returns a random number from 100 to 9099.
 */
package com.app.house_escort.firebaseNotification

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.AsyncTask
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.app.house_escort.R
import com.app.house_escort.activity.AllRequestActivity
import com.app.house_escort.activity.BidderDetailActivity
import com.app.house_escort.activity.ChatActivity
import com.app.house_escort.activity.DashboardActivity
import com.app.house_escort.activity.EventDetailActivity
import com.app.house_escort.activity.PaymentBillingActivity
import com.app.house_escort.activity.ProviderDetailActivity
import com.app.house_escort.activity.ServiceJobDetailActivity
import com.app.house_escort.activity.UserJobDetailActivity
import com.app.house_escort.response.PushNotificationResponse
import com.app.house_escort.util.Const
import com.app.house_escort.util.PreferenceManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.gson.Gson
import java.util.Random
import java.util.concurrent.ExecutionException
import org.apache.commons.text.StringEscapeUtils

/**
 * Overriding handleIntent means the payload is read straight from the raw intent extras of each
 * delivered message.
 */
class MyGcmListenerService : FirebaseMessagingService() {
    private val TAG = "MyGcmListenerService"
    /**
     * title and description are overwritten from each parsed message before pushNotification uses
     * them.
     */
    var description: String = "Description"
    var title: String = "Title"
    /**
     * Set once per message; if the check throws, it keeps the value from the previous message.
     */
    var foreGround = false
    /**
     * Reading this before handleIntent has parsed a payload throws
     * UninitializedPropertyAccessException, and pushNotification depends on it.
     */
    lateinit var pushNotificationResponse: PushNotificationResponse

    override fun handleIntent(intent: Intent) {

        try {
            // get() blocks this thread until doInBackground returns. An exception inside the task
            // arrives here as ExecutionException, and foreGround is then left unchanged.
            foreGround = ForegroundCheckTask().execute(this).get()
            Log.e(TAG, "foreGround: $foreGround")
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        val gson = Gson()
        val extras = intent.extras
        // An intent without extras produces no notification.
        if (extras != null) {
            Log.e(TAG, "payload:" + extras.getString("payload"))
            try {
                var payload: String? = extras.getString("payload")
                Log.e("test-->", "onMessageReceived: $payload")
                // A missing or malformed payload, or a missing messages or messageData field,
                // throws and is caught and logged below, so no notification is shown.
                pushNotificationResponse = gson.fromJson(payload, PushNotificationResponse::class.java)
                title = pushNotificationResponse.messages.messageData.title
                description = pushNotificationResponse.messages.messageData.desc
                pushNotification(title, description)
            } catch (e: Exception) {
                Log.e(TAG, "handleIntent: unable to show notification", e)
            }
        }
    }

    fun pushNotification(title: String, description: String) {

        var list = ArrayList<Intent>()
        val pManager = PreferenceManager(applicationContext)
        // model and modelId always describe the most recently parsed message.
        val model = pushNotificationResponse.messages.messageData.model
        val modelId = pushNotificationResponse.messages.messageData.model_id
        // Each list becomes a back stack whose first element sits at the bottom, so Back from the
        // detail screen lands on DashboardActivity. A model that matches no branch opens only the
        // dashboard.
        when (model) {
            Const.userFollow -> {
                list.add(Intent(this, DashboardActivity::class.java))
                list.add(Intent(this, ProviderDetailActivity::class.java).putExtra("user_id", modelId))
            }
            Const.inviteServiceProviderForNewJob -> {
                list.add(Intent(this, DashboardActivity::class.java))
                list.add(Intent(this, ServiceJobDetailActivity::class.java).putExtra("job_id", modelId).putExtra("job_type", "1"))
            }
            Const.userJobInvitationAcceptFromServiceProvider,
            Const.userAcceptServiceProviderJobApplyRequest, Const.jobRescheduleTimeRequestSend,
            Const.acceptJobRescheduleDateTimeRequest, Const.declineJobRescheduleDateTimeRequest -> {
                list.add(Intent(this, DashboardActivity::class.java))

                // Role "2" opens UserJobDetailActivity. Any other or missing role opens
                // ServiceJobDetailActivity. Both get job_type "2".
                if (pManager.getString(Const.role) == "2")
                    list.add(Intent(this, UserJobDetailActivity::class.java).putExtra("job_id", modelId).putExtra("job_type", "2"))
                else
                    list.add(Intent(this, ServiceJobDetailActivity::class.java).putExtra("job_id", modelId).putExtra("job_type", "2"))
            }

            Const.userJobInvitationDeclineFromServiceProvider -> {
                list.add(Intent(this, DashboardActivity::class.java))
                list.add(Intent(this, UserJobDetailActivity::class.java).putExtra("job_id", modelId).putExtra("job_type", "1"))
            }


            Const.adminCreateGroupSendRequestToUser -> {
                list.add(Intent(this, DashboardActivity::class.java))
                list.add(Intent(this, AllRequestActivity::class.java))
            }

            Const.eventBookingSuccess, Const.bookEventForHost -> {
                list.add(Intent(this, DashboardActivity::class.java))
                list.add(Intent(this, EventDetailActivity::class.java).putExtra("event_id", modelId))
            }

            Const.serviceProviderApplyOnUserJob -> {
                list.add(Intent(this, DashboardActivity::class.java))
                list.add(Intent(this, BidderDetailActivity::class.java).putExtra("job_apply_id", modelId))
            }

            Const.chatMessage -> {
                list.add(Intent(this, DashboardActivity::class.java))
                list.add(Intent(this, ChatActivity::class.java).putExtra("id", modelId).putExtra("from_chat", false))
            }

            Const.userPayJobAmountToServiceProvider -> {
                list.add(Intent(this, DashboardActivity::class.java))
                list.add(Intent(this, PaymentBillingActivity::class.java))
            }

            Const.jobEnddatetimeChangeRequestAccept, Const.jobEnddatetimeChangeRequestDecline, Const.jobCheckInAlertBefore15Minutes, Const.jobCheckInAlertAfter5Minutes -> {
                list.add(Intent(this, DashboardActivity::class.java))
                list.add(Intent(this, ServiceJobDetailActivity::class.java).putExtra("job_id", modelId).putExtra("job_type", "3"))
            }
            Const.jobEnddatetimeChangeRequest, Const.cancelJobEnddatetimeChangeRequest -> {
                list.add(Intent(this, DashboardActivity::class.java))
                list.add(Intent(this, UserJobDetailActivity::class.java).putExtra("job_id", modelId).putExtra("job_type", "3"))
            }

            Const.transactionSuccessForEventCreateByUser -> {
                list.add(Intent(this, DashboardActivity::class.java))
                list.add(Intent(this, EventDetailActivity::class.java).putExtra("event_id", modelId))

            }

            Const.serviceProviderFinishActiveJob, Const.serviceProviderCheckInOutActiveJob -> {
                list.add(Intent(this, DashboardActivity::class.java))
                list.add(Intent(this, UserJobDetailActivity::class.java).putExtra("job_id", modelId).putExtra("job_type", "4"))

            }

            else -> {
                list.add(Intent(this, DashboardActivity::class.java))
            }


        }

        // Every getNotificationId call draws a new number, so the logged ids, the request code and
        // the notify id are independent values.
        Log.e(TAG, "pushNotification: " + getNotificationId())
        var pen: PendingIntent?
        try {
            // The request code separates this PendingIntent from earlier ones built from the same
            // activity intents. If creation throws, pen is null and the notification is posted
            // with no tap action.
            pen = PendingIntent.getActivities(this, getNotificationId(), list.toTypedArray(), PendingIntent.FLAG_IMMUTABLE)
        } catch (e: Exception) {
            e.printStackTrace()
            pen = null
        }


        val builder = NotificationCompat.Builder(this, resources.getString(R.string.channel_id))
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Re-creating a channel with the same id leaves the
        // user's existing settings for it in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(resources.getString(R.string.channel_id),
                    resources.getString(R.string.channel_name), NotificationManager.IMPORTANCE_DEFAULT)
            // Configure the Notification Channel
            channel.enableLights(true)
            channel.lightColor = Color.RED
            // This raises the importance above the IMPORTANCE_DEFAULT passed to the constructor,
            // before the channel is registered.
            channel.importance = NotificationManager.IMPORTANCE_HIGH
            channel.enableVibration(true)
            // The pattern alternates off and on: wait 100 ms, vibrate 200 ms, then pause 300 ms.
            channel.vibrationPattern = longArrayOf(100, 200, 300)
            notificationManager.createNotificationChannel(channel)
        }


        val color = ContextCompat.getColor(this, R.color.lightBlue)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // unescapeJava turns escape sequences such as \n in the server text into real characters.
        // A malformed escape throws IllegalArgumentException, and the raw text is shown instead.
        builder.setContentTitle(try { StringEscapeUtils.unescapeJava(title) } catch (e: IllegalArgumentException) { title })
                .setContentText(try { StringEscapeUtils.unescapeJava(description) } catch (e: IllegalArgumentException) { description })
                .setSmallIcon(R.drawable.noti_icon)
                .setPriority(Notification.PRIORITY_HIGH)
                .setSound(defaultSoundUri)
                .setColor(color)
                .setContentIntent(pen)
                .setAutoCancel(true)

        Log.e(TAG, "pushNotification: " + getNotificationId())
        // Because the id is random for each message, a new notification is added rather than
        // replacing an earlier one, unless two ids happen to collide.
        notificationManager.notify(getNotificationId(), builder.build())

    }

    /**
     * It is run from handleIntent and awaited synchronously, so its background thread only keeps
     * the service thread from doing the lookup itself.
     */
    class ForegroundCheckTask() : AsyncTask<Context?, Void?, Boolean>() {
        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: Context?): Boolean {
            // The first argument must be a non-null Context. Otherwise !! throws, and handleIntent
            // sees the error as ExecutionException.
            val context = params[0]?.applicationContext
            return isAppOnForeground(context!!)
        }

        private fun isAppOnForeground(context: Context): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // A null process list counts as "not in the foreground".
            val appProcesses = activityManager.runningAppProcesses ?: return false
            val packageName = context.packageName
            for (appProcess in appProcesses) {
                // Only a process whose name equals the package name counts. Any other process of
                // the app, even at foreground importance, is ignored.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName == packageName) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * nextInt(9000) yields 0 to 8999, and adding 100 gives 100 to 9099. For example, 0 becomes 100
     * and 8999 becomes 9099. A new Random is created on each call.
     */
    private fun getNotificationId(): Int {
        val rand = Random()
        return rand.nextInt(9000) + 100
    }
}
