/*
 * Lists the user's support tickets with page-by-page loading, and lets the user create a new
 * ticket or reopen an existing one. Each server call checks the network, shows progress, runs on
 * the IO scheduler and returns to the main thread, where its subscription is added to
 * compositeDisposable. Ticket responses fill ticketList, which SupportAdapter shares and redraws.
 * Category responses fill categoryList and categoryNameList, which back the spinner in the
 * create-ticket bottom sheet. Paging state (pageNum, totalPages, isClearList, isLoading) is reset
 * in onResume and advanced by the scroll listener.
 */
package com.app.house_escort.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.house_escort.R
import com.app.house_escort.adapter.SupportAdapter
import com.app.house_escort.databinding.ActivityCustomerSupportBinding
import com.app.house_escort.databinding.DialogCreateTicketBinding
import com.app.house_escort.databinding.DialogTicketSuccessBinding
import com.app.house_escort.request.GetTicketRequest
import com.app.house_escort.request.LangTokenRequest
import com.app.house_escort.request.SetTicketRequest
import com.app.house_escort.request.TicketDetailRequest
import com.app.house_escort.response.TicketCategoryResponse
import com.app.house_escort.response.TicketData
import com.app.house_escort.util.Const
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.apache.commons.text.StringEscapeUtils

class CustomerSupportActivity : BaseActivity() {

    /**
     * Inflated once, on first access, and then reused as the activity's content view.
     */
    val b: ActivityCustomerSupportBinding by lazy {
        ActivityCustomerSupportBinding.inflate(layoutInflater)
    }

    /**
     * Built in initView over the same ticketList instance, so the API callbacks only need to
     * mutate the list and then notify this adapter.
     */
    lateinit var supportAdapter: SupportAdapter
    var ticketList: ArrayList<TicketData> = ArrayList()

    /**
     * When true, the next ticket response replaces ticketList; when false, it appends to it. Only
     * the scroll listener sets it to false.
     */
    var isClearList: Boolean = true
    /**
     * The page requested next, starting at 1; it can rise only while it is below totalPages.
     */
    var pageNum: Int = 1
    var totalPages: Int = 1
    /**
     * True while a ticket-list request is in flight, so the scroll listener does not fire a second
     * page request. Both the success and error callbacks clear it.
     */
    var isLoading = false

    /**
     * Posts on the main looper, so the delayed dismiss of the success dialog runs on the UI
     * thread. onDestroy drops it so that nothing fires after the activity is gone.
     */
    private val dismissHandler = Handler(Looper.getMainLooper())
    private var ticketSuccessDialog: Dialog? = null

    lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var categoryAdapter: ArrayAdapter<String?>
    /**
     * Index 0 holds a placeholder entry, so indexes here line up with categoryNameList, which the
     * spinner shows.
     */
    var categoryList: ArrayList<TicketCategoryResponse.Data> = ArrayList()
    var categoryNameList: ArrayList<String?> = ArrayList()
    /**
     * Stays empty until a real category is picked. isValid rejects the ticket while it is empty.
     */
    var categoryId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        initView()
        clickEvent()
    }

    /**
     * Runs on every return to the screen, so the list is reloaded from page 1 and replaces the old
     * contents rather than adding to them.
     */
    override fun onResume() {
        super.onResume()
        isClearList = true
        pageNum = 1
        totalPages = 1
        TicketListAPI()
    }

    /**
     * The pending 5-second dismiss is cancelled and any open success dialog is closed before
     * teardown, so no window is left attached to a destroyed activity.
     */
    override fun onDestroy() {
        dismissHandler.removeCallbacksAndMessages(null)
        ticketSuccessDialog?.dismiss()
        ticketSuccessDialog = null
        super.onDestroy()
    }

    private fun initView() {
        // This is called before categoryAdapter is assigned. The result is delivered later through
        // the main-thread scheduler, so the adapter exists by the time the callback notifies it.
        getCategoryAPI()

        //category drop down adapter
        categoryAdapter =
            ArrayAdapter(
                this,
                android.R.layout.simple_spinner_item, categoryNameList
            )
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)


        // A row click passes its position, which ReOpenTicketAPI turns into a ticket id.
        supportAdapter = SupportAdapter(activity, ticketList, object : SupportAdapter.OnTicketClick{
            override fun clickListener(pos: Int) {
                ReOpenTicketAPI(pos)
            }
        })
        b.supportRecycle.adapter = supportAdapter

        // The cast assumes the RecyclerView already has a LinearLayoutManager from its layout; any
        // other manager, or none, would throw here.
        val manager = b.supportRecycle.layoutManager as LinearLayoutManager
        b.supportRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The next page is loaded only when the last item is visible. With an empty list,
                // size - 1 is -1, which matches the manager's "no position" result. That case is
                // still gated by pageNum < totalPages.
                if (manager.findLastVisibleItemPosition() == (ticketList.size - 1)) {
                    if (!isLoading && pageNum < totalPages) {
                        pageNum++
                        isClearList = false
                        TicketListAPI()
                    }
                }
            }
        })
    }

    private fun clickEvent() {
        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        b.llCreate.setOnClickListener { createTicketDialog() }
    }

    //get category API
    fun getCategoryAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // The token read from preferences is sent with every request in this class.
            val dataRequest = LangTokenRequest.Data("1", pref.getString(Const.token).toString())
            val request = LangTokenRequest(dataRequest)

            compositeDisposable.add(
                apiService.getTicketCategory(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        when (it.status) {
                            "1" -> {
                                // Both lists are cleared first, so a repeated call does not
                                // duplicate entries in the spinner.
                                categoryList.clear()
                                categoryNameList.clear()
                                // The placeholder has an empty id, so selecting it leaves
                                // categoryId empty.
                                categoryList.add(
                                    TicketCategoryResponse.Data(
                                        "",
                                        "",
                                        "Select ticket category", "", ""
                                    )
                                )
                                categoryList.addAll(it.data)

                                for (i in 0 until categoryList.size) {
                                    categoryNameList.add(categoryList[i].name)
                                }
                                categoryAdapter.notifyDataSetChanged()
                            }

                            "6" -> {
                                // For status "6", only the message is shown and the category lists
                                // are left unchanged.
                                utils.showToast(it.message)
                            }

                            else -> checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        utils.showToast(it.message)
                    })
            )
        }
    }

    //ticket list API
    fun TicketListAPI() {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // This is set only after the network check passes, so an offline attempt leaves
            // isLoading false.
            isLoading = true
            val dataRequest = GetTicketRequest.Data(
                "1", pref.getString(Const.token).toString(), "", pageNum, ""
            )
            val request = GetTicketRequest(dataRequest)

            compositeDisposable.add(
                apiService.getTicket(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        isLoading = false
                        when (it.status) {
                            "1" -> {
                                b.supportRecycle.visibility = View.VISIBLE
                                b.txtNotFound.visibility = View.GONE

                                // The list is cleared inside the callback, not before the request,
                                // so the old rows stay visible while the request runs.
                                if (isClearList) {
                                    ticketList.clear()
                                }
                                // The page count is refreshed from every response. The scroll
                                // listener compares pageNum against it, for example it allows page
                                // 2 only when totalPages is at least 2.
                                totalPages = it.totalPages.toInt()
                                ticketList.addAll(it.data)
                                supportAdapter.notifyDataSetChanged()
                            }

                            "6" -> {
                                // For status "6", the list is hidden and the server message is
                                // shown in its place. ticketList itself is not cleared.
                                b.supportRecycle.visibility = View.GONE
                                b.txtNotFound.visibility = View.VISIBLE
                                b.txtNotFound.text = it.message
                            }

                            else -> checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        isLoading = false
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    private fun createTicketDialog() {
        // Each dialog gets a fresh binding; the lazy delegate just defers inflation to the first
        // use below.
        val dialogBind: DialogCreateTicketBinding by lazy {
            DialogCreateTicketBinding.inflate(layoutInflater)
        }
        bottomSheetDialog =
            BottomSheetDialog(activity, R.style.MyDialog)
        bottomSheetDialog.setContentView(dialogBind.root)
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        dialogBind.closeImg.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        dialogBind.llCreate.setOnClickListener {
            if(isValid(dialogBind)){
                CreateTicketAPI(dialogBind)
            }
        }

        // The shared categoryAdapter is reused, so category data loaded earlier appears without
        // another request.
        dialogBind.subjectSpinner.adapter = categoryAdapter
        dialogBind.subjectSpinner.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?, v: View?, position: Int, id: Long
            ) {
                (v as? TextView)?.setTextColor(Color.BLACK)
                // The id is found by matching the selected name against categoryList, and the
                // first match wins. When the spinner first shows, it reports position 0, the
                // placeholder, which resets categoryId to "" for each new dialog.
                for (i in 0 until categoryList.size) {
                    if (categoryList[i].name == categoryNameList[position]) {
                        categoryId = categoryList[i].id
                        break
                    }
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {

            }
        })

        bottomSheetDialog.show()
    }

    //create ticket API
    fun CreateTicketAPI(dialogBind: DialogCreateTicketBinding) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // escapeJava turns quotes, backslashes and control characters into backslash escapes,
            // so a typed newline is sent as backslash followed by n.
            val dataRequest = SetTicketRequest.Data(
                "1",
                pref.getString(Const.token).toString(),
                StringEscapeUtils.escapeJava(dialogBind.etTitle.text.toString()),
                categoryId,
                StringEscapeUtils.escapeJava(dialogBind.etDescription.text.toString()),
                ""
            )
            val request = SetTicketRequest(dataRequest)

            compositeDisposable.add(
                apiService.setTicket(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        when (it.status) {
                            "1" -> {
                                // The bottom sheet is closed before the success dialog opens.
                                bottomSheetDialog.dismiss()
                                successDialog()
                                onResume()
                            }

                            else -> checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    //success Dialog
    private fun successDialog() {
        val binding: DialogTicketSuccessBinding by lazy {
            DialogTicketSuccessBinding.inflate(layoutInflater)
        }
        val dialog = Dialog(this)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(false)
        dialog.window?.attributes?.windowAnimations = R.style.animation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog is kept in a field so that onDestroy can dismiss it if the activity ends
        // within the 5 seconds.
        ticketSuccessDialog = dialog
        // The dialog is not cancelable, so this delayed dismiss, 5000 ms later, is what closes it.
        dismissHandler.postDelayed({ dialog.dismiss() }, 5000)
        dialog.show()
    }

    //re-open ticket API
    fun ReOpenTicketAPI(pos: Int) {
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // The id is captured before the call, because ticketList may be reloaded or reordered
            // before the response arrives.
            val ticketId = ticketList[pos].id
            val dataRequest = TicketDetailRequest.Data(
                "1",
                pref.getString(Const.token).toString(),
                ticketId,
            )
            val request = TicketDetailRequest(dataRequest)

            compositeDisposable.add(
                apiService.reopenTicket(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        when (it.status) {
                            "1" -> {
                                // The ticket is found by id rather than by pos, so the status
                                // update reaches the right ticket even if the list changed
                                // meanwhile. If the ticket is gone, nothing is updated.
                                ticketList.find { ticket -> ticket.id == ticketId }?.status = it.data.status
                                supportAdapter.notifyDataSetChanged()
                            }

                            else -> checkStatus(it.status, it.message)
                        }
                    }, {
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    //validation
    fun isValid(dialogBind: DialogCreateTicketBinding): Boolean {
        // Only the first failing check sets a message, in the order title, category, description.
        // Its field takes focus and a single warning is shown.
        var msg = ""
        if (dialogBind.etTitle.text.toString().trim().isEmpty()) {
            dialogBind.etTitle.requestFocus()
            msg = "Please enter ticket title"
        } else if (categoryId.isEmpty()) {
            msg = "Please select ticket category"
        } else if (dialogBind.etDescription.text.toString().trim().isEmpty()) {
            dialogBind.etDescription.requestFocus()
            msg = "Please enter ticket description"
        }

        if (msg.trim().isNotEmpty()) {
            utils.hideKeyBoardFromView()
            warningToast(msg)
        }
        // The form is valid only when no check produced a message.
        return msg.trim().isEmpty()
    }

}
