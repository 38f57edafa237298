/*
 * Shows the user's wishlists in a paged list, lets the user delete one after a confirmation
 * dialog, and opens CreateWishlistActivity to add one. onResume always reloads from page 1, and
 * scrolling to the bottom of the NestedScrollView asks for the next page. getWishlistAPI either
 * replaces or appends to the shared wishlist, depending on isClearList. pageNum, totalPage,
 * isClearList and isLoading are shared by the scroll listener, onResume, getWishlistAPI and
 * deleteWishlistAPI, so each caller sets pageNum and isClearList before calling getWishlistAPI.
 */
package com.app.house_escort.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

import com.app.house_escort.R
import com.app.house_escort.activity.CreateWishlistActivity
import com.app.house_escort.adapter.WishlistAdapter
import com.app.house_escort.databinding.FragmentWishlistBinding
import com.app.house_escort.request.PageNoRequest
import com.app.house_escort.request.WishlistDetailRequest
import com.app.house_escort.response.GetMyWishlistResponse
import com.app.house_escort.util.Const
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class WishlistFragment : BaseFragment() {

    /**
     * Inflated lazily once per fragment instance, so every onCreateView call returns this same
     * root view.
     */
    val b by lazy { FragmentWishlistBinding.inflate(layoutInflater) }
    lateinit var wishlistAdapter : WishlistAdapter
    /**
     * Handed to the adapter in init and changed only in place; each change is followed by
     * notifyDataSetChanged or, when a deletion empties it, a page-1 reload.
     */
    var wishlist = ArrayList<GetMyWishlistResponse.Data>()
    var pageNum = 1
    /**
     * Taken from totalPages of the last successful reply; starting at 1 means no scroll load can
     * happen before the first reply, since 1 < 1 is false.
     */
    var totalPage = 1
    /**
     * True makes the next successful load replace the list; false makes it append the new page.
     */
    var isClearList = true
    /**
     * Set while a page request is in flight so the scroll listener cannot start a second one;
     * cleared on both success and error.
     */
    var isLoading = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        clickEvent()
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including returning from CreateWishlistActivity, restarts from page 1 and
        // replaces the list, so new or deleted wishlists show up.
        pageNum = 1
        isClearList = true
        getWishlistAPI()
    }

    private fun init(){
        wishlistAdapter = WishlistAdapter(activity, wishlist, object : WishlistAdapter.OnClick{
            override fun onDeleteClick(pos: Int) {
                // The id is captured on click because onResume or paging can reload the list while
                // the dialog is open.
                val wishlistId = wishlist[pos].userWishlistId
                MaterialAlertDialogBuilder(activity)
                    .setTitle("Delete Wishlist!")
                    .setMessage("Are you sure you want to delete wishlist ?")
                    .setPositiveButton("Yes") { dialog, which ->
                        // The chosen wishlist is looked up again in the current list.
                        val index = wishlist.indexOfFirst { it.userWishlistId == wishlistId }
                        // If a reload dropped this wishlist in the meantime, the index is -1 and
                        // nothing is deleted.
                        if (index != -1) deleteWishlistAPI(index)
                    }
                    .setNegativeButton("No") { dialog, which ->
                    }.show()
            }
        })


        b.wishlistRecycle.adapter = wishlistAdapter

        //Scroll Pagination
        b.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val view = b.nestedScrollView.getChildAt(b.nestedScrollView.childCount - 1)
            // Distance from the bottom of the content to the bottom of the visible area; content
            // bottom 2000, view height 800 and scrollY 1200 give 0, meaning the end is reached.
            val diff = view.bottom - (b.nestedScrollView.height + b.nestedScrollView.scrollY)
            if (diff == 0) {
                // Skips while a request is pending and after the last page; with pageNum 3 and
                // totalPage 3 nothing is requested.
                if (!isLoading && pageNum < totalPage) {
                    pageNum++
                    isClearList = false
                    getWishlistAPI()
                }
            }
        })
    }

    private fun clickEvent() {
        b.txtCreateWishlist.setOnClickListener {
            startActivity(Intent(activity, CreateWishlistActivity::class.java))
        }
    }

    fun getWishlistAPI(){
        // Without a network nothing is sent and no flag changes, so pageNum stays as the caller
        // set it.
        if (utils.isNetworkAvailable()){
            utils.showProgress()
            isLoading = true
            val request = PageNoRequest(PageNoRequest.Data(
                langType = "1",
                token = pref.getString(Const.token).toString(),
                limit = "",
                page = pageNum
            ))
            compositeDisposable.add(
                apiService.getMyWishlist(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        isLoading = false
                        when (it.status) {
                            "1" -> {
                                b.txtNotFound.visibility = View.GONE
                                b.nestedScrollView.visibility = View.VISIBLE

                                // The clear happens only after the reply arrives, so the old items
                                // stay visible while a reload is pending.
                                if (isClearList) wishlist.clear()
                                totalPage = it.totalPages.toInt()
                                wishlist.addAll(it.data)
                                wishlistAdapter.notifyDataSetChanged()
                            }
                            "6" -> {
                                // Status "6" swaps the list for the not-found text carrying the
                                // server message; the wishlist itself is left unchanged.
                                b.nestedScrollView.visibility = View.GONE
                                b.txtNotFound.visibility = View.VISIBLE
                                b.txtNotFound.text = it.message
                            }
                            else -> {
                                checkStatus(it.status, it.message)
                            }
                        }
                    }, { error ->
                        utils.dismissProgress()
                        // Clearing the flag lets a later scroll to the bottom try again.
                        isLoading = false
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

    fun deleteWishlistAPI(pos: Int){
        if (utils.isNetworkAvailable()){
            utils.showProgress()
            // The id is read before the request so the success handler removes by id rather than
            // by a position that may shift meanwhile.
            val wishlistId = wishlist[pos].userWishlistId
            val request = WishlistDetailRequest(WishlistDetailRequest.Data(
                langType = "1",
                token = pref.getString(Const.token).toString(),
                userWishlistId = wishlistId
            ))
            compositeDisposable.add(
                apiService.deleteMyWishlist(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        utils.dismissProgress()
                        if (it.status == "1"){
                            wishlist.removeAll { item -> item.userWishlistId == wishlistId }
                            // An emptied list triggers a page-1 reload, which either fills the
                            // list again or, on status "6", shows the not-found text.
                            if (wishlist.isEmpty()) {
                                pageNum = 1
                                isClearList = true
                                getWishlistAPI()
                            } else wishlistAdapter.notifyDataSetChanged()
                        } else {
                            checkStatus(it.status, it.message)
                        }
                    },{ error ->
                        utils.dismissProgress()
                        errorToast(getString(R.string.serverNotResponding))
                    })
            )
        }
    }

}
