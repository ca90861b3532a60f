/*
 * Robolectric tests that run BaseViewModel's requests against the Backend test server and wait
 * through idleUntil for their results: one checks that the config request fills get_config with a
 * version and a download URL under the server's base URL, the other that a cached login with an
 * unknown token ends in sign-out.
 */
package com.torletor.lib_base

import com.example.talk_logical.Backend
import com.example.talk_logical.idleUntil
import com.torletor.lib_base.base.viewmodel.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    @Test
    fun configComesThroughTheAppsServiceIntoItsLiveData() {
        Backend.server
        val vm = BaseViewModel()
        vm.get_config(mutableMapOf("app-system" to "1", "app-version" to "1.0"))
        idleUntil("config") { vm.get_config.value != null }
        val config = vm.get_config.value!!
        assertTrue(config.version.isNotEmpty())
        assertTrue(config.download_url.startsWith(Backend.server.baseUrl()))
    }

    @Test
    fun anUnknownTokenEndsTheLogin() {
        Backend.loginAs("13911112222")
        // Keeps uid 1 but swaps in a token that the login did not issue.
        com.torletor.lib_base.util.CacheUtil.setLoginInfo(
            com.torletor.lib_base.model.Login(login_token = "no-such-token", uid = "1"))
        val vm = BaseViewModel()
        vm.get_user_info(mutableMapOf())
        idleUntil("sign-out") { !com.torletor.lib_base.util.CacheUtil.isLogin() }
        assertEquals(null, vm.get_user_info.value)
    }
}
