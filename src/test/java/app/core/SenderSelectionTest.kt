/*
 * Hosts the sender adapter in a plain RecyclerView of fixed 480 by 800 size, fills it with two
 * senders and walks it through its selection states. The list is re-measured and laid out before
 * each row lookup, so view holders match the current data. In this test resetSelection moves state
 * 1 to 2 and state 2 back to 1. The first callback records the names of opened senders, and the
 * last block checks that selection follows the sender's name, not the row.
 */
package app.core

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valsanor.statussaver.model.dto.SenderDto
import com.wa.status.saver.downloadstatus.video.image.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Selection states of the sender list: state 1 hides the checkboxes and a tap opens the sender;
 * state 2 shows them and a tap selects by name; leaving state 2 clears the selection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SenderSelectionTest {
    @Test
    fun selectionStatesOfTheSenderList() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val recyclerView = RecyclerView(activity)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(recyclerView, 480, 800) })
        val opened = ArrayList<String>()
        // Only the first callback is observed: it collects the names of opened senders. The other
        // two do nothing.
        val adapter = SenderAdapter(recyclerView, { opened.add(it.name); Unit }, { Unit }, { Unit })
        recyclerView.adapter = adapter
        adapter.senders.addAll(listOf(SenderDto("Alice", byteArrayOf()), SenderDto("Bob", byteArrayOf())))
        adapter.notifyDataSetChanged()
        // Measuring and laying out applies pending adapter changes, so the returned holder
        // reflects the current senders; without this, the lookup can return null.
        fun row(position: Int): SenderAdapter.SenderViewHolder {
            recyclerView.measure(480, 800)
            recyclerView.layout(0, 0, 480, 800)
            return recyclerView.findViewHolderForAdapterPosition(position) as SenderAdapter.SenderViewHolder
        }

        assertEquals(View.GONE, row(0).binding.selectCheckBox.visibility)
        row(1).itemView.performClick()
        // In state 1 a tap opens the sender and selects nothing.
        assertEquals(listOf("Bob"), opened)

        adapter.resetSelection()
        assertEquals(2, adapter.selectionState)
        assertEquals(View.VISIBLE, row(0).binding.selectCheckBox.visibility)
        row(0).itemView.performClick()
        assertEquals(setOf("Alice"), adapter.selectedSenders)
        assertTrue(row(0).binding.selectCheckBox.isChecked)
        row(0).itemView.performClick()
        assertEquals(emptySet<String>(), adapter.selectedSenders)
        row(1).itemView.performClick()
        // In state 2 the tap on Bob selects him without opening him, so the list still holds only
        // the first Bob.
        assertEquals(listOf("Bob"), opened)

        adapter.resetSelection()
        assertEquals(1, adapter.selectionState)
        // Leaving state 2 empties the selected names, including Bob, whom the last tap selected.
        assertEquals(emptySet<String>(), adapter.selectedSenders)
        assertEquals(View.GONE, row(1).binding.selectCheckBox.visibility)

        // A checked row rebound to another sender leaves the selection as it was.
        adapter.resetSelection()
        row(0).itemView.performClick()
        // Reversing moves Alice to position 1. Her checkbox shows as checked there because
        // selection is kept by name.
        adapter.senders.reverse()
        adapter.notifyDataSetChanged()
        assertTrue(row(1).binding.selectCheckBox.isChecked)
        assertEquals(setOf("Alice"), adapter.selectedSenders)
    }
}
