/*
 * Replaces FragmentNavigator's navigate so destinations are hidden and shown instead of replaced.
 * Each destination's fragment is tagged with its id, reused when found, and made the primary
 * navigation fragment. The class shares the superclass's private stack of destination ids, read by
 * reflection on every access. It names back stack entries the same way as the superclass, so the
 * inherited pop logic keeps working. A navigate call while the manager's state is saved does
 * nothing and returns null.
 */
package com.torletor.lib_base.navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import java.util.ArrayDeque

/**
 * 以 hide/show 代替 replace 的 FragmentNavigator：已打开过的目的地复用原 Fragment，保留其状态
 */
@Navigator.Name("fragment")
class FragmentNavigatorHideShow(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    /**
     * This works only while FragmentNavigator keeps a field named mBackStack.
     */
    @Suppress("UNCHECKED_CAST")
    private val backStack: ArrayDeque<Int>
        get() = FragmentNavigator::class.java.getDeclaredField("mBackStack")
            .apply { isAccessible = true }.get(this) as ArrayDeque<Int>

    override fun navigate(
        destination: Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        if (manager.isStateSaved) return null
        var className = destination.className
        // Relative class names such as ".ui.HomeFragment" get the app package prepended.
        if (className[0] == '.') className = context.packageName + className
        val tag = destination.id.toString()
        val ft = manager.beginTransaction()
        navOptions?.let {
            // NavOptions uses -1 for "no animation", and maxOf turns that into 0, which the
            // transaction also treats as none.
            ft.setCustomAnimations(
                maxOf(it.enterAnim, 0), maxOf(it.exitAnim, 0), maxOf(it.popEnterAnim, 0), maxOf(it.popExitAnim, 0)
            )
        }
        // Hiding the current primary fragment keeps its view and state for a later show.
        manager.primaryNavigationFragment?.let { ft.hide(it) }
        // The tag is the destination id, so each destination maps to at most one fragment instance
        // in this manager.
        var fragment = manager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = manager.fragmentFactory.instantiate(context.classLoader, className)
            fragment.arguments = args
            ft.add(containerId, fragment, tag)
        } else {
            ft.show(fragment)
        }
        ft.setPrimaryNavigationFragment(fragment)
        val stack = backStack
        val initial = stack.isEmpty()
        // singleTop holds when the target already tops the stack. The fragment is shown again, but
        // no back entry is added and null is returned.
        val singleTop = !initial && navOptions?.shouldLaunchSingleTop() == true && stack.peekLast() == destination.id
        if (!initial && !singleTop) {
            // Same name as FragmentNavigator's own entries, so its popBackStack() finds them.
            ft.addToBackStack("${stack.size + 1}-${destination.id}")
        }
        ft.setReorderingAllowed(true)
        ft.commit()
        if (singleTop) return null
        stack.add(destination.id)
        return destination
    }
}
