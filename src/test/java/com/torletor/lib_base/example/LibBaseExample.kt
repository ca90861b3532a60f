/*
 * Builds an activity screen in code: a vertical LinearLayout holds a Compose title, the chat head
 * view, a 200-pixel GL preview and a container that the hide/show navigation host fills with two
 * Page destinations. When the intent carries a uid, one getTopChatInfo request fills the title,
 * through a Compose state, and the head view, through its chained setters. The Preview renderer
 * keeps a texture, the surface size and a pixel buffer between GLSurfaceView's callbacks, which
 * arrive in created, changed, draw order.
 */
package com.torletor.lib_base.example

import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import com.example.talk_logical.ui.theme.Talk_logicalTheme
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.torletor.lib_base.R
import com.torletor.lib_base.base.viewmodel.BaseViewModel
import com.torletor.lib_base.ext.request
import com.torletor.lib_base.navigation.NavHostFragmentHideShow
import com.torletor.lib_base.network.apiBaseService
import com.torletor.lib_base.widget.AndroidBugWorkaround
import com.torletor.lib_base.widget.IMChatHeadView
import com.torletor.lib_base.widget.IMGiftWindow
import com.torletor.lib_base.widget.camera.glrender.RotateRenderer
import java.nio.ByteBuffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * The lib_base example (README, "lib_base example"): a chat screen of a host app using the lib_base pieces that no
 * screen of the app uses: the chat partner's name in the app's Compose theme and head view (extra "uid"), the gift
 * window, a GL preview turned by RotateRenderer, pages kept by hide/show navigation, the keyboard workaround, and
 * [vm] for BaseViewModel's calls.
 */
class LibBaseExample : AppCompatActivity() {
    /**
     * Got through ViewModelProvider(this), so it is scoped to this activity and outlives a
     * configuration change; lazy delays creating it until the first use in onCreate.
     */
    val vm by lazy { ViewModelProvider(this)[BaseViewModel::class.java] }
    /**
     * A getter, so the intent is read on each access; a missing extra gives an empty string, which
     * stops the request at the end of onCreate.
     */
    val partner get() = intent.getStringExtra("uid").orEmpty()
    lateinit var title: ComposeView
    lateinit var head: IMChatHeadView
    lateinit var preview: GLSurfaceView
    lateinit var pages: NavHostFragmentHideShow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A local Compose state: the success callback below assigns it and the Text reading it
        // recomposes, so the title updates without another setContent.
        var nickname by mutableStateOf("")
        title = ComposeView(this).apply {
            setContent {
                Talk_logicalTheme(dynamicColor = false) {
                    Text(nickname, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyLarge)
                }
            }
        }
        head = IMChatHeadView(this, null)
        preview = GLSurfaceView(this).apply {
            setEGLContextClientVersion(2)
            setRenderer(Preview())
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(head)
            // -1 is MATCH_PARENT for the width; the height is a fixed 200 pixels.
            addView(preview, LinearLayout.LayoutParams(-1, 200))
            // Height 0 with weight 1 gives the navigation container all the height left after the
            // other three views.
            addView(FrameLayout(context).apply { id = R.id.nav_host_fragment_container }, LinearLayout.LayoutParams(-1, 0, 1f))
        })
        AndroidBugWorkaround.assistActivity(this)
        pages = NavHostFragmentHideShow()
        // commitNow runs the transaction at once, so the host fragment is attached before its
        // navController is read on the next line.
        supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment_container, pages)
            .setPrimaryNavigationFragment(pages).commitNow()
        val provider = pages.navController.navigatorProvider
        val fragments = provider.getNavigator(FragmentNavigator::class.java)
        // Both destinations use the same Page class and differ only in their ids; setting the
        // graph shows the start destination, CHAT.
        pages.navController.graph = NavGraph(provider.getNavigator(NavGraphNavigator::class.java)).apply {
            listOf(CHAT, PROFILE).forEach { addDestination(fragments.createDestination().apply { id = it; className = Page::class.java.name }) }
            startDestination = CHAT
        }
        // request takes the service call first and the success handler second; with no uid no
        // request is made and the title stays empty.
        if (partner.isNotEmpty()) vm.request({ apiBaseService.getTopChatInfo(partner) }, {
            nickname = it.nickname
            // Numbers get a unit appended: year_old 25 shows as "25岁" and distance 3 as "3km".
            head.loadHead(it.head_pic).setAge("${it.year_old}岁").setAutograph(it.autograph).IsRealPeople(it.is_real_people)
                .setDistance("${it.distance}km").setCityName(it.city_name).setAlbum(it.album_data).startUserInfo(it.user_id)
        })
    }

    /**
     * Opens the gift window for the current partner uid through the activity's fragment manager
     * under the tag "gift".
     */
    fun showGifts() = IMGiftWindow(partner).show(supportFragmentManager, "gift")

    /** A page of the example's navigation: shows its destination id. */
    class Page : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            TextView(requireContext()).apply { text = this@Page.tag }
    }

    /** The GL preview: RotateRenderer's program once the surface exists, then each frame drawn turned and read back. */
    class Preview : GLSurfaceView.Renderer {
        private val rotate = RotateRenderer()
        private var texture = 0
        private var width = 0
        private var height = 0
        private var frame: ByteBuffer? = null

        override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
            rotate.init()
            // glGenTextures writes one texture name into the array; it is kept for every doRender
            // call.
            texture = IntArray(1).also { GLES20.glGenTextures(1, it, 0) }[0]
        }

        override fun onSurfaceChanged(gl: GL10?, w: Int, h: Int) {
            width = w
            height = h
            // 4 bytes per pixel: a 1080 × 200 surface gives 864000 bytes. The buffer is replaced
            // on each size change.
            frame = ByteBuffer.allocateDirect(w * h * 4)
        }

        /**
         * onSurfaceChanged always runs before the first onDrawFrame, so width, height and frame
         * are set by then; 270 is the angle handed to RotateRenderer.
         */
        override fun onDrawFrame(gl: GL10?) = rotate.doRender(texture, width, height, 270, QUAD, QUAD_UV, frame)
    }

    companion object {
        /**
         * Destination ids used by the graph in onCreate; the two values must differ.
         */
        const val CHAT = 1
        const val PROFILE = 2
        /**
         * Six x,y pairs forming two triangles over all of clip space, (-1,-1),(1,-1),(-1,1) and
         * (-1,1),(1,-1),(1,1); QUAD_UV lists texture coordinates in the same order, so (-1,-1)
         * maps to (0,0) and (1,1) to (1,1).
         */
        private val QUAD = floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, -1f, 1f, 1f, -1f, 1f, 1f)
        private val QUAD_UV = floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 0f, 1f, 1f, 0f, 1f, 1f)
    }
}
