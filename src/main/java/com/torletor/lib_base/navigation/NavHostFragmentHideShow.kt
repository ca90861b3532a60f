/*
 * Swaps the navigation host's default fragment navigator for FragmentNavigatorHideShow, built on
 * this fragment's child fragment manager and on a container id taken from the fragment's own id.
 */
package com.torletor.lib_base.navigation

import android.view.View
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.torletor.lib_base.R

class NavHostFragmentHideShow : NavHostFragment() {

    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        // The navigator places fragments into the container returned by getContainerId.
        return FragmentNavigatorHideShow(requireContext(), childFragmentManager, getContainerId())
    }

    private fun getContainerId(): Int {
        return if (id == 0 || id == View.NO_ID) {
            // Fall back to the default container id when this fragment has no id
            R.id.nav_host_fragment_container
        } else {
            id
        }
    }
}
