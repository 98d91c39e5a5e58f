/*
 * Robolectric tests for ShareAdapter that host the given targets in a RecyclerView inside a real
 * activity, lay them out and inspect each holder's bound views. Known keys get a fixed label,
 * white text, a background and an icon, while other keys show the key itself. Rebinding a holder
 * to another position must clear the earlier styling. Unavailable targets are dimmed and made
 * unclickable only while the SDK flag is set, and every tap hands the row's target to the
 * listener, which records it in clicked.
 */
package app.share

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ipification.mobile.sdk.android.IPConfiguration
import model.ShareTarget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareAdapterTest {
    /**
     * Records every target the listener reports, in tap order; JUnit makes a fresh instance, and
     * so a fresh list, for each test.
     */
    private val clicked = mutableListOf<ShareTarget>()

    private fun rows(vararg targets: ShareTarget): List<ShareViewHolder> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = ShareAdapter(targets.toList()) { clicked.add(it) }
        activity.setContentView(list)
        // Runs the pending main-looper work so that layout binds every row before the holders are
        // looked up by position.
        shadowOf(Looper.getMainLooper()).idle()
        return targets.indices.map { list.findViewHolderForAdapterPosition(it) as ShareViewHolder }
    }

    /**
     * Pairs alpha with clickability, so a dimmed row reads 0.2f to false and a normal row reads
     * 1.0f to true.
     */
    private fun state(row: ShareViewHolder) = row.binding.container.alpha to row.binding.container.isClickable

    @After
    fun clearFlag() {
        // The flag lives in a global singleton, so it is reset here to keep one test's setting
        // from leaking into the next.
        IPConfiguration.R.getInstance().flag = false
    }

    @Test
    fun knownTargetsAreStyledAndOthersShowTheirKey() {
        val shown = rows(*listOf("whatsapp", "viber", "telegram", "signal").map { ShareTarget(it, true) }.toTypedArray())
        assertEquals(listOf("WhatsApp", "Viber", "Telegram", "signal"), shown.map { it.binding.label.text.toString() })
        val styled = shown.take(3)
        assertEquals(List(3) { Color.WHITE }, styled.map { it.binding.label.currentTextColor })
        assertEquals(listOf(R.drawable.whatsapp_background, R.drawable.viber_background, R.drawable.telegram_background),
            styled.map { shadowOf(it.binding.container.background).createdFromResId })
        assertEquals(listOf(R.drawable.whatsapp_icon, R.drawable.viber_icon, R.drawable.telegram_icon),
            styled.map { shadowOf(it.binding.icon.drawable).createdFromResId })
        (shown[0].bindingAdapter as ShareAdapter).onBindViewHolder(shown[0], 3)
        // Rebinding the first holder to the unknown signal target must drop its background and
        // icon and use the same text colour as signal's own row.
        assertEquals(listOf(null, null, shown[3].binding.label.currentTextColor),
            shown[0].binding.run { listOf(container.background, icon.drawable, label.currentTextColor) })
    }

    @Test
    fun unavailableTargetsAreDimmedOnlyWhileTheFlagIsSet() {
        IPConfiguration.R.getInstance().flag = true
        val shown = rows(ShareTarget("whatsapp", false), ShareTarget("viber", true))
        assertEquals(listOf(0.2f to false, 1.0f to true), shown.map(::state))
        // A dimmed row that is reused for an available target is restored.
        (shown[0].bindingAdapter as ShareAdapter).onBindViewHolder(shown[0], 1)
        assertEquals(1.0f to true, state(shown[0]))
        IPConfiguration.R.getInstance().flag = false
        // Once the flag is cleared, even an unavailable target stays at full alpha and remains
        // clickable.
        assertEquals(1.0f to true, state(rows(ShareTarget("viber", false))[0]))
    }

    @Test
    fun tapHandsTheRowsTargetToTheListener() {
        // Clicks only the second row's container, so telegram should be the only target recorded.
        rows(ShareTarget("whatsapp", true), ShareTarget("telegram", true))[1].binding.container.performClick()
        assertEquals(listOf(ShareTarget("telegram", true)), clicked)
    }
}
