/*
 * Shows the user's favorite service providers as a paged list that can be filtered by search text
 * and a location radius. Each fetch sends the token, search, pageNum, latitude, longitude and mile
 * in one request, then either replaces or appends favoriteList, which the adapter holds by
 * reference. Reaching the bottom of the scroll view asks for the next page. Clearing or submitting
 * the search box, resuming the fragment, or returning from the location filter each restart the
 * request.
 */
package com.app.house_escort.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.widget.NestedScrollView

import com.app.house_escort.R
import com.app.house_escort.activity.LocationFilterActivity
import com.app.house_escort.adapter.UserFavoriteAdapter
import com.app.house_escort.databinding.FragmentFavoriteBinding
import com.app.house_escort.request.FavoriteProviderRequest
import com.app.house_escort.response.FavoriteServiceProviderList
import com.app.house_escort.util.Const

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class FavoriteFragment : BaseFragment() {

    /**
     * Created once per fragment instance and returned from every onCreateView, so the same views
     * and listeners survive a view recreation.
     */
    val b by lazy { FragmentFavoriteBinding.inflate(layoutInflater) }

    lateinit var userFavoriteAdapter: UserFavoriteAdapter
    /**
     * Shared with userFavoriteAdapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    val favoriteList = ArrayList<FavoriteServiceProviderList.Data>()

    var pageNum = 1
    var totalPage = 1
    /**
     * Read when the next successful response arrives: true replaces the list, false appends the
     * page to it.
     */
    var isClearList = true
    var search = ""
    var isLoading = false
    private var listenersAdded = false

    /**
     * Filled from LocationFilterActivity's result and sent with every request.
     */
    var latitude = ""
    var longitude = ""
    var mile = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        getDefaultAddressAPI(b.txtLocation)

        // Each resume restarts at page 1 and replaces the list, so items appended by scrolling are
        // dropped.
        pageNum = 1
        isClearList = true
        fetchFavoriteList()
    }

    private fun initView() {
        userFavoriteAdapter = UserFavoriteAdapter(activity, favoriteList)
        b.favoriteRecycle.adapter = userFavoriteAdapter

        fetchFavoriteList()

        // Load the next page once the scroll view reaches its bottom
        b.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val view =
                b.nestedScrollView.getChildAt(b.nestedScrollView.childCount - 1)
            // Zero means the last child's bottom edge meets the visible bottom. For example, a
            // child bottom of 2000 with height 800 and scrollY 1200 gives 0.
            val diff = view.bottom - (b.nestedScrollView.height + b.nestedScrollView.scrollY)
            if (diff == 0) {
                // totalPage starts at 1 and is updated from each response, so no further page is
                // requested until the server reports more than one, nor while a page is loading.
                if (!isLoading && pageNum < totalPage) {
                    // With totalPage 3 and pageNum 1, this requests page 2 and appends it; at
                    // pageNum 3 nothing more is requested.
                    pageNum++
                    isClearList = false
                    fetchFavoriteList()
                }
            }
        })

        // The binding outlives the view, so the text watcher below is added only once.
        if (listenersAdded) return
        listenersAdded = true
        b.etSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val data = s.toString()
                // Typing alone never fetches. Only a box that is emptied or whitespace-only clears
                // the search and reloads page 1.
                if (TextUtils.isEmpty(data.trim())) {
                    pageNum = 1
                    isClearList = true
                    search = ""
                    fetchFavoriteList()
                }
            }
        })

        b.etSearch.setOnEditorActionListener { tv, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A blank submit is ignored, so an empty search can only be reached through the
                // text watcher above.
                if (b.etSearch.text.toString().trim().isNotEmpty()) {
                    pageNum = 1
                    isClearList = true
                    search = b.etSearch.text.toString().trim()
                    fetchFavoriteList()
                    utils.hideKeyBoardFromView()
                }
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs.
            return@setOnEditorActionListener false
        }
    }

    private fun clickEvent() {

        b.imgLocation.setOnClickListener {
            // Request code 2911 is matched in onActivityResult. The current mile is passed along
            // so the filter screen receives the radius already in use.
            startActivityForResult(
                Intent(activity, LocationFilterActivity::class.java)
                    .putExtra("mile", mile),
                2911
            )
        }
    }

    private fun fetchFavoriteList() {
        // Offline, nothing is sent and isLoading stays false, so scrolling can ask again.
        if (utils.isNetworkAvailable()) {
            utils.showProgress()
            // Set before the request and cleared in both callbacks, this blocks overlapping page
            // requests from the scroll listener.
            isLoading = true
            val request = FavoriteProviderRequest(
                FavoriteProviderRequest.Data(
                    "1",
                    pref.getString(Const.token).toString(),
                    search,
                    pageNum,
                    "",
                    latitude,
                    longitude,
                    mile
                )
            )
            compositeDisposable.add(
                apiService.getFavoriteServiceProviderList(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        { it ->
                            utils.dismissProgress()
                            isLoading = false
                            if (it.status == "1") {

                                b.favoriteRecycle.visibility = View.VISIBLE
                                b.txtNotFound.visibility = View.GONE

                                // Updated on every success, so the paging limit follows the
                                // server's latest count.
                                totalPage = it.totalPages.toInt()
                                // The list is cleared only once new data arrives, so old items
                                // stay visible while a reset request is in flight.
                                if (isClearList) {
                                    favoriteList.clear()
                                }
                                favoriteList.addAll(it.data)
                                userFavoriteAdapter.notifyDataSetChanged()
                            } else if (it.status == "6") {
                                b.favoriteRecycle.visibility = View.GONE
                                b.txtNotFound.visibility = View.VISIBLE
                                b.txtNotFound.text = it.message
                            } else {
                                // Any other status is handed to the base class together with its
                                // message.
                                checkStatus(it.status, it.message)
                            }
                        },
                        {
                            utils.dismissProgress()
                            isLoading = false
                            errorToast(getString(R.string.serverNotResponding))
                        }
                    )
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2911 && resultCode == Activity.RESULT_OK) {
            latitude = data?.getStringExtra("latitude").toString()
            longitude = data?.getStringExtra("longitude").toString()
            mile = data?.getStringExtra("mile").toString()

            Log.e(TAG, "onCreate: $latitude $longitude $mile")
            // A missing extra becomes the text "null" through toString, so mile is reset to empty
            // before it is sent or passed back to the filter screen.
            if (mile == "null") {
                mile = ""
            }

            // The fetch reuses the current pageNum, isClearList and search values.
            fetchFavoriteList()
        }
    }
}
