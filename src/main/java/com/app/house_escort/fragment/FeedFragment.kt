/*
 * Hosts a tabbed feed screen where four tab labels swap a new child fragment into one frame, each
 * child getting the current search text and this fragment. Search text, together with type and
 * onTimeFilter, is pushed to the FeedSearch callback. That callback must be set through
 * setAllFeedSearch before the user submits a search, clears the box or returns from the filter
 * screen. The add button opens a create dialog whose entries are gated by the inherited role and
 * pref values. The filter screen's result comes back through onActivityResult and updates
 * onTimeFilter.
 */
package com.app.house_escort.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.Fade
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.app.house_escort.R
import com.app.house_escort.activity.CreateBlogActivity
import com.app.house_escort.activity.CreateEventActivity
import com.app.house_escort.activity.CreateFeedActivity
import com.app.house_escort.activity.FeedFilterActivity
import com.app.house_escort.custom_class.SharedFragTransition
import com.app.house_escort.databinding.DialogCreateNewBinding
import com.app.house_escort.databinding.FragmentFeedBinding
import com.app.house_escort.interface_class.FeedSearch

class FeedFragment : BaseFragment(){

    /**
     * Because this is lateinit, any search path that runs before setAllFeedSearch throws
     * UninitializedPropertyAccessException.
     */
    lateinit var feedSearch: FeedSearch
    /**
     * Inflated once per fragment instance and kept when the view is destroyed, so onCreateView
     * hands back the same root each time.
     */
    val b: FragmentFeedBinding by lazy {
        FragmentFeedBinding.inflate(layoutInflater)
    }
    /**
     * Nothing in this class assigns it, so unless a caller sets it, every search sends an empty
     * string here.
     */
    var type = ""
    var search = ""
    /**
     * Holds the last value returned by the filter screen. It is sent back to that screen and
     * included in every search.
     */
    var onTimeFilter = ""
    private var listenersAdded = false

    companion object {
        /**
         * Only the exact value "isBlog" makes init open the Blogs tab; any other value opens
         * Feeds.
         */
        fun newInstance(
            isBlog: String,
        ): FeedFragment {
            val frag = FeedFragment()
            val args = Bundle()
            args.putString(ARG_NAME, isBlog)
            frag.arguments = args
            return frag
        }

        const val ARG_NAME = "name"
    }
    fun setAllFeedSearch(feedSearch: FeedSearch){
        this.feedSearch = feedSearch
    }


    var  isBlog : String = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
         // requireArguments throws if the fragment was built without a bundle, as newInstance
         // supplies one. A missing key falls back to "", which selects the Feeds tab.
         isBlog= requireArguments().getString(ARG_NAME,"")
        // Inflate the layout for this fragment
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        // The location label is refreshed on every resume, not just on first creation.
        getDefaultAddressAPI(b.txtLocation)
    }

    private fun init() {

        // Feeds is highlighted first and then overridden by Blogs when isBlog matches, so exactly
        // one tab ends up bold.
        setSelectedTab(b.txtFeeds)
        if (isBlog.equals("isBlog")){
            setSelectedTab(b.txtBlogs)
            replaceFragment(BlogFragment(search,this))
        }
        else{
            replaceFragment(SubFeedFragment(search,this))
        }
        // On the keyboard's search action, the trimmed text is stored and sent to the callback,
        // and true consumes the event. Other actions return false so default handling continues.
        b.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search = b.etSearch.text.toString().trim()
                feedSearch.feedSearch(b.etSearch.text.toString().trim(), type, onTimeFilter)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // The binding outlives the view, so the text watcher below is added only once.
        if (listenersAdded) return
        // The binding survives view recreation, so a second watcher would make each clear fire the
        // callback twice.
        listenersAdded = true
        b.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Searches only when the box becomes empty, so clearing it resets the results with an
            // empty query. Typing waits for the search action.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isEmpty()) {
                    search = b.etSearch.text.toString().trim()
                    feedSearch.feedSearch(
                        b.etSearch.text.toString().trim(),
                        type,
                        onTimeFilter
                    )
                }
            }
        })
    }

    private fun clickEvent() {
        b.txtFeeds.setOnClickListener {
            setSelectedTab(b.txtFeeds)
            // Each tap builds a fresh child fragment that carries the current search text rather
            // than reusing an earlier one.
            replaceFragment(SubFeedFragment(search,this))
        }

        b.txtEvents.setOnClickListener {
            setSelectedTab(b.txtEvents)
            replaceFragment(EventFragment(search,this))
        }

        b.txtBlogs.setOnClickListener {
            setSelectedTab(b.txtBlogs)

            replaceFragment(BlogFragment(search,this))
        }

        b.txtAllConnect.setOnClickListener {
            setSelectedTab(b.txtAllConnect)
            replaceFragment(ConnectFragment(search,this))
        }

        b.addImg.setOnClickListener {
            addDialog()
        }

        b.filterImg.setOnClickListener {
            // Request code 529 is the one onActivityResult checks. The current filter is passed so
            // the filter screen starts from it.
            startActivityForResult(Intent(activity, FeedFilterActivity::class.java)
                .putExtra("on_time",onTimeFilter),529)
        }
    }

    private fun addDialog() {
        // A new binding is inflated for every dialog shown, so listeners never pile up on old
        // views.
        val dBind: DialogCreateNewBinding by lazy {
            DialogCreateNewBinding.inflate(layoutInflater)
        }

        val dialog = Dialog(activity)
        dialog.setContentView(dBind.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.attributes?.windowAnimations = R.style.animation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // When role is "2", the create-blog entry is hidden.
        if (role.equals("2"))
            dBind.llCreateBlog.visibility = View.GONE

        dBind.llCreateFeed.setOnClickListener {
            dialog.dismiss()

            // The dialog is dismissed first. Only when role is "3" and the stored subscriptionId
            // is "0" is the subscription dialog shown in place of the create screen.
            if (role.equals("3") && pref.getString("subscriptionId").equals("0")) {
                subscriptionDialog()
            } else {
                startActivity(Intent(activity, CreateFeedActivity::class.java))
            }
        }

        dBind.llCreateEvent.setOnClickListener {
            dialog.dismiss()

            if (role.equals("3") && pref.getString("subscriptionId").equals("0")) {
                subscriptionDialog()
            } else {
                startActivityForResult(Intent(activity, CreateEventActivity::class.java),123)
            }
        }

        dBind.llCreateBlog.setOnClickListener {
            dialog.dismiss()

            if (role.equals("3") && pref.getString("subscriptionId").equals("0")) {
                subscriptionDialog()
            } else {
                startActivity(Intent(activity, CreateBlogActivity::class.java))
            }
        }

        dialog.show()
    }

    /**
     * Transitions are set on the incoming fragment before the transaction is committed so they
     * apply to this swap. commit only schedules the change; it does not run it at once.
     */
    private fun replaceFragment(fragment: Fragment){
        val transaction = childFragmentManager
            .beginTransaction()
        fragment.sharedElementEnterTransition = SharedFragTransition()
        fragment.enterTransition = Fade()
        fragment.exitTransition = Fade()
        fragment.sharedElementReturnTransition = SharedFragTransition()
        transaction.add(
            R.id.feedFrameLayout,
            fragment,
        )
        transaction.replace(R.id.feedFrameLayout,fragment)
        transaction.commit()
    }

    /**
     * All four tabs are reset to regular 13sp in blue35, then the given one is set to semi-bold
     * 19sp in blueTab. This keeps a single highlighted tab when the argument is one of the four.
     */
    private fun setSelectedTab(textView: TextView) {
        val typfaceReg = ResourcesCompat.getFont(activity, R.font.poppins_regular)
        val typfaceBold = ResourcesCompat.getFont(activity, R.font.poppins_semi_bold)

        b.txtFeeds.typeface = typfaceReg
        b.txtFeeds.textSize = 13f
        b.txtFeeds.setTextColor(ContextCompat.getColor(activity, R.color.blue35))

        b.txtEvents.typeface = typfaceReg
        b.txtEvents.textSize = 13f
        b.txtEvents.setTextColor(ContextCompat.getColor(activity, R.color.blue35))

        b.txtBlogs.typeface = typfaceReg
        b.txtBlogs.textSize = 13f
        b.txtBlogs.setTextColor(ContextCompat.getColor(activity, R.color.blue35))

        b.txtAllConnect.typeface = typfaceReg
        b.txtAllConnect.textSize = 13f
        b.txtAllConnect.setTextColor(ContextCompat.getColor(activity, R.color.blue35))

        textView.textSize = 19f
        textView.typeface = typfaceBold
        textView.setTextColor(ContextCompat.getColor(activity, R.color.blueTab))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 529 changes the filter. A cancelled filter screen leaves
        // onTimeFilter as it was.
        if (requestCode == 529 && resultCode == Activity.RESULT_OK) {
            // If the extra is absent, the null is turned into the text "null" by toString, and
            // that text is what is stored and searched with.
            onTimeFilter = data?.getStringExtra("on_time").toString()
            feedSearch.feedSearch(b.etSearch.text.toString().trim(),type,onTimeFilter)
            Log.e(TAG, "onCreate: $onTimeFilter")
        }
    }
}
