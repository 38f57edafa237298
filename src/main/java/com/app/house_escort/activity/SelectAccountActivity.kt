/*
 * Lets the user pick one of two account roles, sends the choice to the server and then opens
 * PersonalInfoActivity. The role is kept only in pref: initRole writes a default, selectRole
 * overwrites it on each tap, and roleAPI reads it back when next is pressed. The last tap before
 * next therefore decides what is sent.
 */
package com.app.house_escort.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.app.house_escort.R
import com.app.house_escort.databinding.ActivitySelectAccountBinding
import com.app.house_escort.request.SetUserProfileRequest
import com.app.house_escort.util.Const
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class SelectAccountActivity : BaseActivity() {
    val b by lazy { ActivitySelectAccountBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        initRole()
        clickEvent()
    }

    private fun initRole(){
        // This is the same value selectRole(0) writes, so pressing next without tapping a card
        // sends the first card's role.
        pref.setString(Const.role,"2")
    }

    private fun clickEvent(){
        b.linearUser.setOnClickListener { selectRole(0) }
        b.linearService.setOnClickListener { selectRole(1) }
        b.txtNext.setOnClickListener { roleAPI() }
    }

    /**
     * Sends the token and the stored role with the other profile fields left empty. With no
     * network nothing is sent and no message is shown.
     */
    private fun roleAPI(){
        if (utils.isNetworkAvailable()){
            utils.showProgress()
            val request = SetUserProfileRequest(SetUserProfileRequest.Data(
                "1", pref.getString(Const.token).toString(),
                pref.getString(Const.role).toString(),"","","","","","","","","",ArrayList(),
                "","","",ArrayList(),"","","","","","","","","","2"))

            compositeDisposable.add(apiService.setUserProfile(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utils.dismissProgress()
                    if(it.status == "1"){
                        pref.setString(Const.profileStatus,it.data.profileStatus)
                        // This screen is not finished, so going back from PersonalInfoActivity
                        // returns here.
                        startActivity(Intent(activity,PersonalInfoActivity::class.java))
                    }else{
                        checkStatus(it.status,it.message)
                    }

                },{
                    utils.dismissProgress()
                    errorToast(getString(R.string.serverNotResponding))
                }))
        }

    }

    /**
     * Any pos other than 0 selects the second card. Each branch highlights its own card and resets
     * the other, so only one card looks selected after a tap.
     */
    fun selectRole(pos : Int){
        if (pos == 0) {
            pref.setString(Const.role, "2")
            b.checkUser.visibility = View.VISIBLE
            b.linearUser.background = ContextCompat.getDrawable(activity, R.drawable.select_account)
            b.userImg.setImageResource(R.drawable.user_select)
            b.txtUser.setTextColor(ContextCompat.getColor(activity, R.color.lightBlue))

            b.checkService.visibility = View.GONE
            b.linearService.background = ContextCompat.getDrawable(activity, R.drawable.unselect_account)
            b.serviceImg.setImageResource(R.drawable.service_unselect)
            b.txtService.setTextColor(ContextCompat.getColor(activity, R.color.blue25))
        } else {
            pref.setString(Const.role, "3")
            b.checkService.visibility = View.VISIBLE
            b.linearService.background = ContextCompat.getDrawable(activity, R.drawable.select_account)
            b.serviceImg.setImageResource(R.drawable.service_select)
            b.txtService.setTextColor(ContextCompat.getColor(activity, R.color.lightBlue))

            b.checkUser.visibility = View.GONE
            b.linearUser.background = ContextCompat.getDrawable(activity, R.drawable.unselect_account)
            b.userImg.setImageResource(R.drawable.user_unselect)
            b.txtUser.setTextColor(ContextCompat.getColor(activity, R.color.blue25))
        }
    }
}
