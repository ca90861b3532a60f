package com.example.talk_logical.money

import com.example.talk_logical.idle
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.talk_logical.R
import com.example.talk_logical.skipSplash
import com.example.talk_logical.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The next screen started (by the app, an ARouter route or ActivityUtils), checked to be [cls]. */
internal fun started(cls: Class<*>): Intent =
    shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!.also { assertEquals(cls.name, it.component!!.className) }

/** From the launcher: the splash's skip button leads a signed-in user to the main screen. */
internal fun startMain(): MainActivity {
    skipSplash()
    return Robolectric.buildActivity(MainActivity::class.java, started(MainActivity::class.java)).setup().get()
}

/** Clicks a bottom tab of the main screen. */
internal fun MainActivity.tab(id: Int): View = window.decorView.also { it.click(id) }

internal inline fun <reified F : Fragment> FragmentActivity.page(): View =
    supportFragmentManager.fragments.filterIsInstance<F>().first().requireView()

internal fun View.click(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

internal fun View.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

internal fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

/** The texts of view [id] in the list's rows, scrolling to each. */
internal fun RecyclerView.rows(id: Int): List<String> = (0 until (adapter?.itemCount ?: 0)).mapNotNull {
    row(it)?.findViewById<TextView>(id)?.text?.toString()
}

private fun RecyclerView.row(i: Int): View? {
    scrollToPosition(i)
    return laidOut().findViewHolderForAdapterPosition(i)?.itemView
}

/** Lays the list out tall enough to show all its rows. */
internal fun RecyclerView.laidOut() = apply {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 5000)
}

internal fun RecyclerView.clickRow(i: Int) {
    row(i)!!.performClick()
    idle()
}
