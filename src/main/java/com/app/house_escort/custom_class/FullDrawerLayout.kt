package com.app.house_escort.custom_class

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * A DrawerLayout whose drawer covers the whole width, without the margin DrawerLayout leaves
 * beside an open drawer.
 */
class FullDrawerLayout : DrawerLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            val lp = child.layoutParams as LayoutParams
            // Only drawers carry a gravity; the content view is already full size.
            if (child.visibility == View.GONE || lp.gravity == Gravity.NO_GRAVITY) {
                continue
            }
            child.measure(
                MeasureSpec.makeMeasureSpec(measuredWidth - lp.leftMargin - lp.rightMargin, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(measuredHeight - lp.topMargin - lp.bottomMargin, MeasureSpec.EXACTLY)
            )
        }
    }
}
