/*
 * Runs the app's screens on the JVM with Robolectric: each test starts the launcher activity or
 * builds one from an Intent, follows the Intents that taps record into the next activity, and
 * checks what is shown. The expected rows come from data.sql, which App loads on first start, and
 * AdNetwork's interstitial closes at once, so a tap behind an ad reaches the next screen directly.
 */
package com.zenreria.zdzq

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.utils.SpTimeChecker
import app.utils.setDebouncedClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ugsbdsb.fpslnyljb.egfzevixn.R
import com.zenreria.zdzq.activty.ArticleDetailActivity
import com.zenreria.zdzq.activty.MoreActivity
import com.zenreria.zdzq.activty.MoreBzActivity
import com.zenreria.zdzq.activty.PhotoViewActivity
import com.zenreria.zdzq.entity.Bizhi
import com.zenreria.zdzq.entity.LocalComic
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The row must already be laid out, or the !! throws; idle then runs the work that the click
     * posted to the main looper.
     */
    private fun tap(list: RecyclerView, position: Int) {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * Reads items from the adapter rather than from views, so rows off screen count too; a wrong T
     * only fails when an item is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> rows(list: RecyclerView) = (list.adapter as BaseQuickAdapter<T, *>).let { a -> (0 until a.itemCount).map { a.getItem(it) } }

    @Test
    fun launcherOpensACategoryThatShowsItsPageInASpacedGridAndATappedComicAfterTheAd() {
        val launcher = launch()
        assertTrue(shownTexts(launcher).containsAll(listOf("经典类", "都市类", "穿越类", "青春类", "初级难度", "中级难度", "高级难度")))
        assertEquals(6, launcher.findViewById<RecyclerView>(R.id.tab3Images).adapter!!.itemCount)
        launcher.findViewById<ViewGroup>(R.id.categories).getChildAt(1).performClick()
        // The shadow holds the Intent that the click sent; follow builds the activity it names.
        val more = follow(shadowOf(launcher).nextStartedActivity) as MoreActivity
        val rv = more.mBinding.rv
        assertTrue(shownTexts(more).contains("都市类"))
        assertEquals((1..30).map { "都市类 $it" }, rows<LocalComic>(rv).map { it.title })
        // 10 dp at density 1 over 3 columns: no top on the first row, the gaps shared by the columns
        for ((position, offsets) in listOf(0 to Rect(0, 0, 7, 0), 4 to Rect(3, 10, 4, 0), 5 to Rect(6, 10, 0, 0))) {
            assertEquals(offsets, Rect().also { rv.getItemDecorationAt(0).getItemOffsets(it, rv.getChildAt(position), rv, RecyclerView.State()) })
        }

        // Position 4 is the fifth comic, so the detail should show number 5.
        tap(rv, 4)
        val detail = follow(shadowOf(more).nextStartedActivity)
        assertTrue(detail is ArticleDetailActivity)
        assertTrue(shownTexts(detail).containsAll(listOf("都市类 5", "都市类第5话：故事从这里开始。")))
        more.mBinding.topBar.e().performClick()
        assertTrue(more.isFinishing)
    }

    @Test
    fun tappingAPuzzlePickMovesTheCheck() {
        val picks = launch().findViewById<RecyclerView>(R.id.tab3List)
        tap(picks, 1)
        // Only row 1 may show the checked colour and background; row 0, checked by default, must
        // have lost them.
        for (position in 0..2) {
            val name = picks.findViewHolderForAdapterPosition(position)!!.itemView as TextView
            val checked = position == 1
            assertEquals(if (checked) Color.parseColor("#A3FF83") else Color.BLACK, name.currentTextColor)
            assertEquals(if (checked) R.mipmap.tab3_ic3 else R.mipmap.tab3_ic4, shadowOf(name.background).createdFromResId)
        }
    }

    @Test
    fun wallpaperTabListsAnimeWallpapersAndOpensThem() {
        val launcher = launch()
        val list = launcher.findViewById<RecyclerView>(R.id.list)
        val wallpapers = rows<Bizhi>(list)
        assertEquals(90, wallpapers.size)
        assertTrue(wallpapers.all { it.type2 == "动漫" })
        tap(list, 1)
        val viewer = follow(shadowOf(launcher).nextStartedActivity) as PhotoViewActivity
        // The viewer gets exactly the tapped row's smallpicture as its one URL.
        assertEquals(listOf(wallpapers[1].smallpicture), viewer.intent.getStringArrayListExtra("urls"))
        val image = shownViews(viewer.window.decorView).filterIsInstance<ImageView>().single()
        // Glide loads off the main thread, so this polls up to 100 times at 20 ms, about 2 s,
        // idling the looper each round so the result can be delivered.
        repeat(100) { if (image.drawable == null) Thread.sleep(20).also { idle() } }
        assertNotNull(image.drawable)
    }

    @Test
    fun eachWallpaperKindShowsItsTitleAndRowsAndOpensATappedOne() {
        // Builds MoreBzActivity straight from an Intent with an Int type, without a tap.
        fun open(type: Int) = follow(Intent(app, MoreBzActivity::class.java).putExtra("type", type)) as MoreBzActivity
        val first = open(1)
        assertTrue(shownTexts(first).contains("漫画唯美"))
        // The 动漫 rows start at the shipped data's row 10, so their rows 30-59 are 40-69.
        assertEquals((40 until 70).map { listOf("美女", "高清", "风景")[it % 3] + ",第${it + 1}张" }, rows<Bizhi>(first.mBinding.rv).map { it.tags })
        val launcher = launch()
        // more2 is expected to open the same screen as a kind whose tag is 美女.
        launcher.findViewById<View>(R.id.more2).performClick()
        idle()
        for ((kind, title, tag) in listOf(Triple(follow(shadowOf(launcher).nextStartedActivity) as MoreBzActivity, "漫画美女", "美女"),
                Triple(open(3), "漫画高清", "高清"), Triple(open(9), "漫画风景", "风景"))) {
            assertTrue(shownTexts(kind).contains(title))
            val wallpapers = rows<Bizhi>(kind.mBinding.rv)
            // Every kind should show 30 rows, each of type2 动漫 and carrying the kind's tag.
            assertEquals(30, wallpapers.size)
            assertTrue(wallpapers.all { it.type2 == "动漫" && it.tags.contains(tag) })
        }
        tap(first.mBinding.rv, 2)
        // Tapping row 2 should start the viewer with that row's smallpicture alone.
        assertEquals(arrayListOf(rows<Bizhi>(first.mBinding.rv)[2].smallpicture),
            shadowOf(first).nextStartedActivity.getStringArrayListExtra("urls"))
    }

    @Test
    fun twoDayCheckHoldsOnlyForARecentRecord() {
        assertFalse(SpTimeChecker.isWithinTwoDays(app, "reward"))
        SpTimeChecker.recordTime(app, "reward")
        // A few ms pass, so the record lies in the past when it is checked.
        Thread.sleep(5)
        assertTrue(SpTimeChecker.isWithinTwoDays(app, "reward"))
        // Assumes SpTimeChecker keeps its time under rewardtime in the "reward" file; 3 * 24 * 60
        // * 60 * 1000 puts it 259,200,000 ms back, past two days.
        app.getSharedPreferences("reward", Context.MODE_PRIVATE).edit()
            .putLong("rewardtime", System.currentTimeMillis() - 3 * 24 * 60 * 60 * 1000L).commit()
        assertFalse(SpTimeChecker.isWithinTwoDays(app, "reward"))
    }

    @Test
    fun debouncedClickDropsClicksWithinTheDelay() {
        var clicks = 0
        val view = View(app).apply { setDebouncedClick(100) { clicks++ } }
        // The second click falls within 100 ms of the first and is dropped; after the 150 ms sleep
        // the delay has passed, so the third click counts.
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        Thread.sleep(150)
        view.performClick()
        assertEquals(2, clicks)
    }
}

/** README's start command: starts the launcher activity and prints what its screen shows. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val content = launch().findViewById<View>(android.R.id.content)
        for (view in shownViews(content)) {
            // Counts parent steps from the view up to content: content itself is 0, and each level
            // indents by two spaces.
            val depth = generateSequence(view) { it.parent as? View }.indexOf(content)
            // getResourceEntryName throws for an id that has no resource name, and such an id then
            // prints as none.
            val id = if (view.id == View.NO_ID) "" else runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("")
            val text = (view as? TextView)?.let { " \"${it.text}\"" } ?: ""
            val rows = (view as? RecyclerView)?.adapter?.let { " (${it.itemCount} rows)" } ?: ""
            println("  ".repeat(depth) + view.javaClass.simpleName + id + text + rows)
        }
    }
}

/** Starts the manifest's launcher activity, as Android does. */
fun launch(): Activity = RuntimeEnvironment.getApplication().let { follow(it.packageManager.getLaunchIntentForPackage(it.packageName)!!) }

/** Starts the activity that [intent] names. */
@Suppress("UNCHECKED_CAST")
fun follow(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

/**
 * Runs the tasks queued on Robolectric's main looper, so posted work such as activity starts
 * finishes before the next check.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** [root] and every shown view under it. */
fun shownViews(root: View): List<View> = if (root.visibility != View.VISIBLE) emptyList()
    else listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { shownViews(root.getChildAt(it)) } else emptyList()

/**
 * Texts of every shown TextView in the whole window, including any outside the content view.
 */
fun shownTexts(activity: Activity) = shownViews(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
