/*
 * Turns row taps into listener calls: each touch goes through onInterceptTouchEvent to a
 * GestureDetector, and the row under the finger is reported once the detector signals a single
 * tap.
 */
package com.ralterex.mobileapp.config

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports a tap on a row of the RecyclerView with the row's view and adapter position.
 */
class RecyclerItemClickListener(context: Context?, private val listener: (View, Int) -> Unit) :
    RecyclerView.OnItemTouchListener {
    private val gestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true makes the detector report the tap's up event.
            override fun onSingleTapUp(e: MotionEvent): Boolean = true
        })

    override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
        val child = view.findChildViewUnder(e.x, e.y)
        if (child != null && gestureDetector.onTouchEvent(e)) {
            listener(child, view.getChildAdapterPosition(child))
        }
        // False keeps scrolling and the rows' own clicks working.
        return false
    }

    override fun onTouchEvent(view: RecyclerView, motionEvent: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
