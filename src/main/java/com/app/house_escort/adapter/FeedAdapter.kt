/*
 * Binds one feed post per row: the media area, author avatar and name, creation time, description,
 * and like and comment counts. With no media the media block is hidden, one item goes into a plain
 * image view, and two or more go into a pager backed by a FeedPostPagerAdapter. Like taps and the
 * more button are reported through OnClick with the bound position, and taps on the like area,
 * comment area and avatar open activities with the feed or user id.
 */
package com.app.house_escort.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.house_escort.R
import com.app.house_escort.activity.LikeCommentActivity
import com.app.house_escort.activity.ProfileActivity
import com.app.house_escort.custom_class.PhotoFullPopupWindow
import com.app.house_escort.custom_class.VideoPopupView
import com.app.house_escort.databinding.AdapterFeedBinding
import com.app.house_escort.response.FeedListResponse
import com.app.house_escort.util.Const
import com.app.house_escort.util.PreferenceManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import org.apache.commons.text.StringEscapeUtils

class FeedAdapter(
    val context: Context,
    val feedList: ArrayList<FeedListResponse.Data>,
    val onClick: OnClick
) : RecyclerView.Adapter<FeedAdapter.ViewHolder>() {
    val pref
            = PreferenceManager(context)
    /**
     * Replaced on every bind, so it holds the pager adapter of the most recently bound row.
     */
    lateinit var feedPostPagerAdapter: FeedPostPagerAdapter

    /**
     * Callbacks to the host; the adapter does not change feedList itself when they fire.
     */
    interface OnClick {
        fun moreClick(pos : Int, view : View, data: FeedListResponse.Data)

        fun likeClick(pos : Int)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterFeedBinding.inflate(LayoutInflater.from(context),parent,false))
    }

    override fun getItemCount(): Int = feedList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = feedList[position]

        // Every bind gets a fresh pager adapter over this post's media, so a recycled row never
        // shows the previous post's pages.
        feedPostPagerAdapter = FeedPostPagerAdapter(context, data.media)
        // The 250 px right padding is reapplied on every bind.
        holder.b.postViewPager.setPadding(0,0,250,0)
        holder.b.postViewPager.adapter = feedPostPagerAdapter
        // Rows are recycled, so both visibility branches are set explicitly rather than only
        // hiding.
        if(data.media.isEmpty()){
            holder.b.rlPost.visibility = View.GONE
        }
        else{
            holder.b.rlPost.visibility = View.VISIBLE
        }
        if(data.media.isNotEmpty()) {
            // A single item is shown in a plain image view instead of the pager
            if(data.media.size == 1) {
                // isVideo is a string flag: only "1" counts as video, and a video shows its still
                // image (videoImageUrl) with the play icon on top.
                val url = if (data.media[0].isVideo == "1") {
                    holder.b.playImg.visibility = View.VISIBLE
                    data.media[0].videoImageUrl
                } else {
                    holder.b.playImg.visibility = View.GONE
                    data.media[0].mediaNameUrl
                }
                Glide.with(context).load(url).placeholder(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.b.img)
                holder.b.postViewPager.visibility = View.GONE
                holder.b.img.visibility = View.VISIBLE
            }
            else{
                holder.b.playImg.visibility = View.GONE
                holder.b.postViewPager.visibility = View.VISIBLE
                holder.b.img.visibility = View.GONE
            }
        }

        // The tap opens the full media from mediaNameUrl, which for a video is the clip rather
        // than the thumbnail shown in the row.
        holder.b.img.setOnClickListener {
            if(data.media.isNotEmpty()) {
                if (data.media[0].isVideo == "1") {
                    VideoPopupView(
                        context,
                        it,
                        data.media[0].mediaNameUrl
                    )
                } else {
                    PhotoFullPopupWindow(context, it, data.media[0].mediaNameUrl, null)
                }
            }
        }




        Glide.with(context).load(data.profileImageThumbUrl).placeholder(R.drawable.user_placeholder).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.b.userImg)
        holder.b.txtUserName.text = data.userFullName
        holder.b.txtTime.text = data.feedCreatedDate
        holder.b.txtDescription.text = try {
            StringEscapeUtils.unescapeJava(data.description)
        } catch (e: IllegalArgumentException) {
            data.description
        }
        holder.b.txtLikes.text = data.totalFeedLike
        holder.b.txtComments.text = data.totalFeedComment
        // The checked state comes only from the bound data; the click below reports the position
        // and leaves isLike and totalFeedLike untouched.
        holder.b.likeCheck.isChecked = data.isLike == "1"

        holder.b.likeCheck.setOnClickListener {
            onClick.likeClick(position)
        }

        // Reset to GONE first so a recycled row from the user's own post does not keep the button;
        // it is shown only when the stored userId equals the post's userId.
        holder.b.moreImg.visibility = View.GONE
        if(pref.getString(Const.userId) == data.userId){
            holder.b.moreImg.visibility = View.VISIBLE
        }
        holder.b.moreImg.setOnClickListener {
            onClick.moreClick(position, it, data)
        }

        // Both the like and comment areas open the same activity, and the "is_like" extra selects
        // which list it shows for this userFeedId.
        holder.b.llLike.setOnClickListener {
            context.startActivity(Intent(context, LikeCommentActivity::class.java).putExtra("is_like", true).putExtra("feed_id", data.userFeedId))
        }
        holder.b.llComment.setOnClickListener {
            context.startActivity(Intent(context, LikeCommentActivity::class.java).putExtra("is_like", false).putExtra("feed_id", data.userFeedId))
        }
        holder.b.userImg.setOnClickListener {
            context.startActivity(Intent(context, ProfileActivity::class.java).putExtra("user_id", data.userId))
        }

    }
    class ViewHolder(val b: AdapterFeedBinding): RecyclerView.ViewHolder(b.root)
}
