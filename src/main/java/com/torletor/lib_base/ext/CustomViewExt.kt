/*
 * Extension and helper functions that set up common Android UI pieces: RecyclerView and ViewPager2
 * wiring, feeding list results into a BaseQuickAdapter, keyboard and toolbar handling, toasts,
 * bitmap scaling, wheel pickers and an input length counter. The functions share no state, and
 * each works only on the objects passed to it.
 */
package com.torletor.lib_base.ext

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.angcyo.tablayout.DslTabLayout
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.ConstellationPicker
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import com.torletor.lib_base.R
import com.torletor.lib_base.model.ListDataUiState

import java.util.Calendar

/**
 * RecyclerView 初始化
 *
 * @param layoutManger LayoutManager
 * @param bindAdapter RecyclerView.Adapter<*>
 * @param isScroll 滑动冲突
 * @return RecyclerView
 */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager, bindAdapter: RecyclerView.Adapter<*>, isScroll: Boolean = true
): RecyclerView {
    // Setting the item animator to null turns off the default change and move animations, so list
    // updates redraw without flicker.
    this.itemAnimator = null
    this.layoutManager = layoutManger
    this.setHasFixedSize(true)
    this.adapter = bindAdapter
    // When isScroll is false, nested scrolling is off, so this list no longer passes scroll events
    // to a scrolling parent.
    this.isNestedScrollingEnabled = isScroll
    return this
}

/**
 * 设置 adapter item 动画
 *
 * @param mode Int
 */
fun BaseQuickAdapter<*, *>.setAdapterAnimation(mode: Int) {
    // Mode 0 turns animation off; any other mode n picks the (n-1)th AnimationType, so mode 1
    // gives the first constant. A mode below 0 or above the number of types throws an index
    // exception.
    if (mode == 0) {
        this.animationEnable = false
    } else {
        this.animationEnable = true
        this.setItemAnimation(BaseQuickAdapter.AnimationType.values()[mode - 1])
    }
}

fun <T : Any> loadListData(data: ListDataUiState<T>, baseQuickAdapter: BaseQuickAdapter<T, *>) {
    // Only a successful result that is not an empty first page changes the adapter; failures and
    // empty first pages leave the current items as they are.
    if (data.isSuccess && !data.isFirstEmpty) {
        if (data.isRefresh) {
            // A refresh replaces the whole list, while a later page is appended to the items
            // already shown.
            baseQuickAdapter.submitList(data.list)
        } else {
            baseQuickAdapter.addAll(data.list)
        }
    }
}

/**
 * ViewPager2 初始化
 *
 * @param fragment Fragment
 * @param fragments ArrayList<Fragment>
 * @return ViewPager2
 */
fun ViewPager2.init(
    fragment: Fragment, fragments: ArrayList<Fragment>, isUserInputEnabled: Boolean = true
): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled

    // The adapter reads the caller's list on each call, so the list is used directly rather than
    // copied.
    this.adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
    return this
}

/**
 * 绑定activity ViewPager2
 *
 * @param fragment AppCompatActivity
 * @param fragments ArrayList<Fragment>
 * @return ViewPager2
 */
fun ViewPager2.init(
    fragment: AppCompatActivity, fragments: ArrayList<Fragment>, isUserInputEnabled: Boolean = true
): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled

    // Same adapter as the Fragment overload, but the Activity is used as the lifecycle owner.
    this.adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
    return this
}

/**
 * 隐藏软键盘
 */
fun hideSoftKeyboard(activity: Activity?) {
    // Nothing happens when there is no activity or no view has focus, because there is then no
    // window token to pass to the input method manager.
    if (activity == null) return
    val currentFocus = activity.currentFocus
    if (currentFocus != null) {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            currentFocus.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }
}

fun viewpager2BindTabLayout(tabLayout: DslTabLayout, viewPager2: ViewPager2) {
}

fun setToolbar(toolbar: Toolbar, activity: AppCompatActivity): Toolbar {
    activity.setSupportActionBar(toolbar)
    // The action bar title is hidden, so the toolbar's own layout shows any title.
    activity.supportActionBar?.setDisplayShowTitleEnabled(false)
    return toolbar
}

fun String.showToast() {
    // Null-safe empty check: an empty string shows no toast.
    if (!TextUtils.isEmpty(this)) {
        ToastUtils.showShort(this)
    }
}

//修改Bitmap大小
fun resizeBitmap(originalBitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
    // 创建一个新的Bitmap
    val scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, originalBitmap.config)

    // 创建一个Canvas对象，用于绘制
    val canvas = Canvas(scaledBitmap)

    // 指定缩放后的目标矩形
    val destRect = Rect(0, 0, newWidth, newHeight)

    // 指定原始图片的矩形
    val srcRect = Rect(0, 0, originalBitmap.width, originalBitmap.height)

    // The whole source is stretched to fill the new size, so a 100x50 bitmap drawn at 50x50 loses
    // its aspect ratio; filtering smooths the scaled pixels.
    val paint = Paint()
    paint.isFilterBitmap = true // 开启双线性过滤算法

    // 在Canvas上绘制缩放后的图像
    canvas.drawBitmap(originalBitmap, srcRect, destRect, paint)

    return scaledBitmap
}

fun datePicker(activity: Activity): DatePicker {
    val picker = DatePicker(activity)
    picker.wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY)
    picker.wheelLayout.setDateFormatter(UnitDateFormatter())
    // 1949-10-01 ~ 今天
    picker.wheelLayout.setRange(DateEntity.target(1949, 10, 1), DateEntity.today())
    picker.wheelLayout.setSelectedTextBold(true)
    picker.wheelLayout.setCurtainEnabled(true)
    picker.wheelLayout.setIndicatorEnabled(true)
    // 设定默认值
    picker.wheelLayout.setDefaultValue(DateEntity.target(1992, 1, 1))

    // Sizes are given in dp and sp and turned into pixels: on a density of 3, 2 dp gives a 6 px
    // indicator and 14 sp gives 42 px text at default font scale.
    picker.wheelLayout.setIndicatorSize(2 * activity.resources.displayMetrics.density)  // 分隔线大小
    picker.wheelLayout.setTextColor(Color.parseColor("#8C828D"))
    picker.wheelLayout.setTextSize(14 * activity.resources.displayMetrics.scaledDensity)
    picker.wheelLayout.setSelectedTextColor(Color.parseColor("#131313"))
    // The picker is shown right away and also returned, so callers can attach listeners after it
    // appears.
    picker.wheelLayout.setResetWhenLinkage(false)
    picker.show()
    return picker
}

/**
 * Same setup as the one-argument picker, but the wheels start on the given year, month and day
 * instead of a fixed default.
 */
fun datePicker(activity: Activity, year: Int, month: Int, day: Int): DatePicker {
    val picker = DatePicker(activity)
    picker.wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY)
    picker.wheelLayout.setDateFormatter(UnitDateFormatter())
    // 1949-10-01 ~ 今天
    picker.wheelLayout.setRange(DateEntity.target(1949, 10, 1), DateEntity.today())
    picker.wheelLayout.setSelectedTextBold(true)
    picker.wheelLayout.setCurtainEnabled(true)
    picker.wheelLayout.setIndicatorEnabled(true)
    // 设定默认值
    picker.wheelLayout.setDefaultValue(DateEntity.target(year, month, day))

    picker.wheelLayout.setIndicatorSize(2 * activity.resources.displayMetrics.density)  // 分隔线大小
    picker.wheelLayout.setTextColor(Color.parseColor("#8C828D"))
    picker.wheelLayout.setTextSize(14 * activity.resources.displayMetrics.scaledDensity)
    picker.wheelLayout.setSelectedTextColor(Color.parseColor("#131313"))
    picker.wheelLayout.setResetWhenLinkage(false)
    picker.show()
    return picker
}

fun addressPicker(activity: Activity): AddressPicker {
    val picker = AddressPicker(activity)
    picker.setAddressMode(1)
    // On each linkage change the three wheel items are joined with no separator into the title, so
    // the title always shows the current selection.
    picker.wheelLayout.setOnLinkageSelectedListener { firstWheel, secondWheel, thirdWheel ->
        picker.titleView.text = String.format(
            "%s%s%s",
            picker.firstWheelView.formatItem(firstWheel),
            picker.secondWheelView.formatItem(secondWheel),
            picker.thirdWheelView.formatItem(thirdWheel)
        )
    }
    picker.show()
    return picker
}


fun constellationPicker(activity: Activity): ConstellationPicker {
    val picker = ConstellationPicker(activity)
    picker.wheelLayout.apply {
        setSelectedTextBold(true)
        setCurtainEnabled(true)
        setIndicatorEnabled(true)
        setTextColor(Color.parseColor("#8C828D"))
        setTextSize(14 * activity.resources.displayMetrics.scaledDensity)
        setSelectedTextColor(Color.parseColor("#131313"))
    }
    // The body width and the unlimited option are set before the default date is chosen.
    picker.setBodyWidth(140)
    picker.setIncludeUnlimited(true)// 显示不限
    val calendar = Calendar.getInstance()
    // Calendar months count from zero, so month 10 here means 1 November 1993.
    calendar.set(1993, 10, 1)
    picker.setDefaultValueByDate(calendar.time)
    picker.wheelLayout.setOnOptionSelectedListener { position, _ ->
        picker.titleView.text = picker.wheelView.formatItem(position)
    }
    picker.show()
    return picker
}


fun getEmptyView(context: Context): View {
    // A throwaway FrameLayout is passed as parent only to resolve layout params; attachToRoot is
    // false, so the returned view has no parent.
    return LayoutInflater.from(context).inflate(R.layout.layout_empty_no_data, FrameLayout(context), false)
}

fun editTextNum(textView: TextView, editText: EditText): Int {
    var textNum = editText.length()
    // The watcher rewrites the label as "n/100" after each edit, e.g. 12 characters show "12/100".
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            textNum = s?.length ?: 0
            textView.text = "$textNum/100"
        }
    })
    // The returned number is the length when this function is called; later edits change only the
    // label.
    return textNum
}
