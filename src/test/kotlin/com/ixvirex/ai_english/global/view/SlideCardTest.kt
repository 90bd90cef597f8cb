/*
 * Builds a 400×600 RecyclerView with SlideLayoutManager, ItemTouchHelper and
 * ItemTouchHelperCallback over a five-item TopicAdapter, then swipes away the top card five times.
 * The layout manager shows four cards with the first item drawn last, on top, and each card below
 * it scaled down. The callback lets only the top card move, turns drag offsets into a sliding
 * ratio and a rotation, and on each swipe removes the item and reports it to the OnSlideListener,
 * with clear reported after the last one. layout() measures and lays out by hand, so it is rerun
 * after every swipe for the next card to appear.
 */
package com.ixvirex.ai_english.global.view

import android.graphics.Canvas
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.Callback.makeMovementFlags
import androidx.recyclerview.widget.ItemTouchHelper.LEFT
import androidx.recyclerview.widget.ItemTouchHelper.RIGHT
import androidx.recyclerview.widget.RecyclerView
import com.ixvirex.ai_english.global.home.TopicAdapter
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The card stack: four cards stacked with the first on top; only it swipes, each swipe removes it and reports. */
@RunWith(RobolectricTestRunner::class)
class SlideCardTest {
    @Test
    fun topCardSwipesAwayReportingUntilTheStackIsClear() {
        // There are five items but only four cards, so "e" is laid out only after the first swipe.
        val adapter = TopicAdapter().apply { setList(listOf("a", "b", "c", "d", "e")) }
        val events = mutableListOf<String>()
        val callback = ItemTouchHelperCallback(adapter, adapter.data, object : OnSlideListener<String> {
            override fun onSliding(viewHolder: RecyclerView.ViewHolder, ratio: Float, direction: Int) {
                events += "sliding $ratio $direction"
            }
            override fun onSlided(viewHolder: RecyclerView.ViewHolder, t: String, direction: Int) {
                events += "slided $t $direction"
            }
            override fun onClear() {
                events += "clear"
            }
        })
        val cards = RecyclerView(RuntimeEnvironment.getApplication())
        val helper = ItemTouchHelper(callback)
        cards.adapter = adapter
        helper.attachToRecyclerView(cards)
        cards.layoutManager = SlideLayoutManager(cards, helper)
        fun layout() {
            cards.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY))
            cards.layout(0, 0, 400, 600)
        }
        layout()
        // Child order runs bottom to top: child 0 holds position 3 and child 3 holds position 0,
        // the top card.
        assertEquals(listOf(3, 2, 1, 0), (0..3).map { cards.getChildViewHolder(cards.getChildAt(it)).layoutPosition })
        // Each lower card is 5 percent smaller, so reading children bottom up gives 85, 90, 95 and
        // 100 percent.
        assertEquals(listOf(85, 90, 95, 100), (0..3).map { (cards.getChildAt(it).scaleX * 100).roundToInt() })
        val top = cards.getChildViewHolder(cards.getChildAt(3))
        // A card under the top gets flags 0 and cannot move; the top card may only swipe left or
        // right, with no drag.
        assertEquals(0, callback.getMovementFlags(cards, cards.getChildViewHolder(cards.getChildAt(2))))
        assertEquals(makeMovementFlags(0, LEFT or RIGHT), callback.getMovementFlags(cards, top))

        // dX -900 on a 400-wide list gives ratio -1.0 and rotation -15, while dX 100 gives 0.5,
        // which matches dX divided by half the width (100 / 200) with the ratio held at -1.
        callback.onChildDraw(Canvas(), cards, top, -900f, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true)
        assertEquals(-15f, top.itemView.rotation)
        callback.onChildDraw(Canvas(), cards, top, 100f, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true)
        repeat(5) {
            // Each swipe takes the last child, which is the current top card; the first goes LEFT
            // and the rest RIGHT, so the reports run a to e, then one clear once no card remains.
            callback.onSwiped(cards.getChildViewHolder(cards.getChildAt(cards.childCount - 1)), if (it == 0) LEFT else RIGHT)
            layout()
        }
        assertEquals(listOf("sliding -1.0 $LEFT", "sliding 0.5 $RIGHT", "slided a $LEFT", "slided b $RIGHT", "slided c $RIGHT",
            "slided d $RIGHT", "slided e $RIGHT", "clear"), events)
        assertEquals(0, cards.childCount)
    }
}
