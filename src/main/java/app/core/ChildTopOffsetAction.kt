/*
 * Callback that takes a child view and its index. When layout.o(index) is true, it passes the
 * child's top minus its DivLayoutParams top margin, less layout.j, to layout.i together with the
 * canvas.
 */
package app.core

import android.graphics.Canvas
import android.view.View
import com.yandex.div.core.widget.LinearContainerLayout
import com.yandex.div.internal.widget.DivLayoutParams

class ChildTopOffsetAction(val layout: LinearContainerLayout, val canvas: Canvas) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val child = p1 as View
        val i = (p2 as Number).toInt()
        if (layout.o(i)) {
            val childTopWithMargins = child.top - (child.layoutParams as DivLayoutParams).topMargin
            layout.i(childTopWithMargins - layout.j, canvas)
        }
        return Unit
    }
}
