/*
 * Shows the feed's blog posts in a paged list. It has All and My Blog tabs, and under My Blog
 * there are Active and Draft sub-tabs. Three things reset pageNum to 1 and set isClearList so the
 * next response replaces the list: a change of tab, a change of search text, and onResume.
 * Scrolling to the bottom raises pageNum and appends the next page instead. getBlogAPI is the only
 * path to the server, and it builds each request from the current isMyBlog, status, search,
 * pageNum and onTimeFilter fields, so those must be set before it is called. isLoading and
 * totalPage, both updated from responses, gate the page loads that scrolling triggers.
 */
package com.app.house_escort.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import com.app.house_escort.R
import com.app.house_escort.adapter.BlogAdapter
import com.app.house_escort.databinding.FragmentBlogBinding
import com.app.house_escort.interface_class.FeedSearch
import com.app.house_escort.request.BlogListRequest
import com.app.house_escort.response.BlogListReponse
import com.app.house_escort.util.Const
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Pages the blog list for the feed. The search text starts from the constructor and is then
 * replaced by each feedSearch call. The defaults give the no-argument constructor
 * that the system uses to rebuild it; the host then replaces that copy with its own.
 */
class BlogFragment(private var search: String = "", private val feedFragment: FeedFragment = FeedFragment()) : BaseFragment(), FeedSearch {
    /**
     * Inflated on first access in onCreateView, so init, the listeners and the callbacks all work
     * on this one view tree for as long as the fragment object lives.
     */
    val b: FragmentBlogBinding by lazy {
        FragmentBlogBinding.inflate(layoutInflater)
    }
    lateinit var blogAdapter: BlogAdapter
    /**
     * Shared with blogAdapter by reference; it is changed in place and the adapter is then
     * notified, never swapped for a new list.
     */
    val blogList = ArrayList<BlogListReponse.Data>()
    /**
     * Sent as-is in the request; the All tab sets "0" and My Blog sets "1".
     */
    var isMyBlog = "0"
    /**
     * Sent alongside isMyBlog; My Blog and Active set "1", Draft sets "0", and All sends an empty
     * string.
     */
    var status = "1"
    /**
     * Read when a success response arrives: true replaces blogList, false appends the page to it.
     */
    var isClearList = true
    /**
     * Updated from each success response's totalPages; the scroll listener only asks for another
     * page while pageNum is below it.
     */
    var totalPage = 1
    var pageNum = 1
    /**
     * Only feedSearch changes this, and every request sends it, so tab changes keep the last time
     * filter.
     */
    var onTimeFilter = ""
    /**
     * True from the moment a request is sent until its success or error callback runs, so repeated
     * bottom-of-scroll events cannot request the same page twice.
     */
    var isLoading = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads page 1 with the current tab and search, replacing any pages
        // appended before. This is also the first load, since init only styles the tab.
        isClearList = true
        pageNum = 1
        getBlogAPI()
    }

    private fun init() {
        // Hands this fragment to feedFragment as its FeedSearch, so search input from there
        // arrives in feedSearch below.
        feedFragment.setAllFeedSearch(this)
        // role comes from BaseFragment; for "2" both the All/My Blog row and the Active/Draft row
        // are hidden, leaving only the list.
        if(role == "2"){
            b.llBlog.visibility = View.GONE
            b.llActive.visibility = View.GONE
        }

        blogAdapter = BlogAdapter(activity, blogList)
        b.blogRecycle.adapter = blogAdapter

        // Only sets the look of the All tab; the matching fetch comes from onResume.
        selectPos(b.txtAll)

        // Load the next page once the scroll view reaches its bottom
        b.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val view: View? = b.nestedScrollView.getChildAt(b.nestedScrollView.childCount - 1)
            // Zero when the content's bottom edge meets the visible bottom edge: child bottom
            // 2000, view height 800 and scrollY 1200 give 2000 - 2000 = 0.
            val diff: Int = view!!.bottom - (b.nestedScrollView.height + b.nestedScrollView.scrollY)
            if (diff == 0) {
                // Stops once the last page reported by the server is loaded, and while a request
                // is still running. With totalPage 1, scrolling never requests more.
                if (!isLoading && pageNum < totalPage) {
                    // pageNum is raised before the call so getBlogAPI sends the next page number,
                    // and isClearList false makes that page append.
                    pageNum++
                    isClearList = false
                    getBlogAPI()
                }
            }
        })
    }

    private fun clickEvent() {
        b.txtAll.setOnClickListener {
            selectPos(b.txtAll)
            // All sends isMyBlog "0" with an empty status and hides the Active/Draft row.
            callAPI("0", "")
            b.llActive.visibility = View.GONE
        }

        b.txtMyBlog.setOnClickListener {
            selectPos(b.txtMyBlog)
            // My Blog always opens on the Active sub-tab, which is why it sends the same "1", "1"
            // as txtActive.
            callAPI("1", "1")
            b.llActive.visibility = View.VISIBLE
            setSelectedTab(b.txtActive)
        }

        b.txtActive.setOnClickListener {
            setSelectedTab(b.txtActive)
            callAPI("1", "1")
        }

        b.txtDraft.setOnClickListener {
            setSelectedTab(b.txtDraft)
            callAPI("1", "0")
        }
    }

    /**
     * Sets both filters and restarts from page 1, so the result replaces the current list.
     */
    fun callAPI(blog: String, blogStatus: String) {
        isMyBlog = blog
        status = blogStatus
        isClearList = true
        pageNum = 1
        getBlogAPI()
    }

    fun getBlogAPI() {
        // With no network nothing is sent, no message is shown and isLoading is left untouched.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            isLoading = true

            // The fields are positional. The token from prefs and isMyBlog, status, search,
            // pageNum and onTimeFilter come from state, and the rest are the constant "1" or empty
            // strings.
            val request = BlogListRequest(
                    BlogListRequest.Data(
                            "1",
                            pref.getString(Const.token).toString(),
                            isMyBlog,
                            this.status,
                            search,
                            pageNum,
                            "",
                            onTimeFilter,
                            ""
                    ))
            // The call runs on the io scheduler and both callbacks run on the main thread, so they
            // can touch views and blogList directly; adding it to compositeDisposable lets it be
            // disposed with the fragment's other subscriptions.
            compositeDisposable.add(apiService.getUserBlog(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        isLoading = false
                        when (it.status) {
                            "1" -> {
                                b.blogRecycle.visibility = View.VISIBLE
                                b.txtNotFound.visibility = View.GONE
                                // For example, page 1 gives 10 items, and a scroll then loads page
                                // 2 with isClearList false, giving 20. A later tab tap sets it
                                // true again, so the next page 1 replaces all 20.
                                if (isClearList) {
                                    blogList.clear()
                                }
                                totalPage = it.totalPages.toInt()
                                blogList.addAll(it.data)
                                blogAdapter.notifyDataSetChanged()
                            }
                            "6" -> {
                                // Status "6" hides the list and shows the server's message in its
                                // place; blogList keeps its items until a later "1" response
                                // clears or extends it.
                                b.blogRecycle.visibility = View.GONE
                                b.txtNotFound.visibility = View.VISIBLE
                                b.txtNotFound.text = it.message
                            }
                            else -> {
                                // Any other status goes to checkStatus from BaseFragment together
                                // with the server message.
                                checkStatus(it.status, it.message)
                            }
                        }
                    }, {
                        // The loading flag is cleared on failure too; if it stayed true, the
                        // scroll listener would never request again.
                        utils.dismissProgress()
                        isLoading = false
                        errorToast(getString(R.string.serverNotResponding))
                    }))
        }
    }

    /**
     * Only styles the two top tabs; each caller starts its own request.
     */
    private fun selectPos(tv: TextView) {
        b.txtAll.setBackgroundResource(0)
        b.txtMyBlog.setBackgroundResource(0)

        b.txtAll.setTextColor(ContextCompat.getColor(activity, R.color.blue34))
        b.txtMyBlog.setTextColor(ContextCompat.getColor(activity, R.color.blue34))

        tv.background = ContextCompat.getDrawable(activity, R.drawable.event_type_select)
        tv.setTextColor(ContextCompat.getColor(activity, R.color.white))
    }

    /**
     * Resets Active and Draft to regular 13sp in blue35, then makes the chosen one semi-bold 15sp
     * in blue.
     */
    private fun setSelectedTab(textView: TextView) {
        val fontRegular: Typeface? =
            ResourcesCompat.getFont(activity, R.font.poppins_regular);
        val fontSemiBold: Typeface? =
            ResourcesCompat.getFont(activity, R.font.poppins_semi_bold);

        b.txtActive.typeface = fontRegular
        b.txtActive.textSize = 13f
        b.txtActive.setTextColor(ContextCompat.getColor(activity, R.color.blue35))

        b.txtDraft.typeface = fontRegular
        b.txtDraft.textSize = 13f
        b.txtDraft.setTextColor(ContextCompat.getColor(activity, R.color.blue35))

        textView.textSize = 15f
        textView.typeface = fontSemiBold
        textView.setTextColor(ContextCompat.getColor(activity, R.color.blue))
    }

    /**
     * type is ignored. search and onTimeFilter must be non-null, or !! throws
     * NullPointerException. Both values are stored for later tab changes and page loads.
     */
    override fun feedSearch(search: String?, type: String?, onTimeFilter: String?) {
        isClearList = true
        pageNum = 1
        this.search = search!!
        this.onTimeFilter = onTimeFilter!!
        getBlogAPI()
    }
}
