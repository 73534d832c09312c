/*
 * Adds a click listener that drops quick repeat clicks, and a helper that gives a RecyclerView a
 * grid layout and returns it for chaining.
 */
package app.utils

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun View.setDebouncedClick(delay: Long = 500, onClick: (View) -> Unit) {
    setOnClickListener { view ->
        handleDebouncedClick(delay, onClick, view)
    }
}

/**
 * One top-level value is shared by every view using setDebouncedClick, so a click on one view
 * within delay of a click on another is dropped.
 */
private var lastClickTime: Long = 0
private fun handleDebouncedClick(delay: Long, onClick: (View) -> Unit, view: View) {
    val currentTime = System.currentTimeMillis()
    // 0 means no click has happened yet, so the first click always passes.
    if (lastClickTime != 0L && currentTime - lastClickTime < delay) {
        return
    }
    lastClickTime = currentTime
    onClick(view)
}

fun RecyclerView.setGridLayout(spanCount: Int): RecyclerView {
    this.layoutManager = GridLayoutManager(this.context, spanCount)
    return this
}
