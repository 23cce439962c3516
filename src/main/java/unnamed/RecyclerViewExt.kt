@file:JvmName("RecyclerViewExt")

package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A vertical list of the adapter's rows; a list inside another scroller passes nestedScrolling false. */
@JvmOverloads
fun RecyclerView.init(adapter: RecyclerView.Adapter<*>, nestedScrolling: Boolean = true): RecyclerView {
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    isNestedScrollingEnabled = nestedScrolling
    this.adapter = adapter
    return this
}
