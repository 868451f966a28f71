/*
 * MainActivity shows the group grid of the selected playlist and keeps it current. clearLists
 * empties both adapters and fetches the playlist from ApiClient on a background coroutine.
 * loadPlaylist then uses the fresh data, or falls back to an encrypted copy in cacheDir, and hands
 * it to populateChannels. populateChannels sorts the data, strips blank channels, merges the
 * favourites file and installs a new GroupAdapter. A local-broadcast receiver reacts to commands:
 * reload, drop or rebuild the favourites group, or show the logout dialog. A second receiver,
 * registered only between onResume and onPause, refreshes the clock and returns to the login
 * screen once the licence expires.
 */
package lu.xu.ry

import app.model.Caption
import app.model.LicenseInfo

import actions.OpenSearchListener
import actions.OpenSettingsListener

import channel.GroupAdapter

import android.annotation.SuppressLint
import android.app.UiModeManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.media.ApiClient

import cache.StorageHelper

import callbacks.ItemSelectionCallback

import cipher.PayloadCipher

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

import text.BlankChannelFilter
import text.ChannelNameComparator
import text.ChannelNameSorter
import text.DateFormatKt
import text.WindowUtilsKt
import text.KindComparator

import app.binding.PlaylistBinding

import app.settings.TabbedSettingsDialog

import extensions.addFavoritesGroup
import extensions.isFavoritesGroup

import json.JsonParser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.File

import app.login.MainActivityClickListener
import app.login.CancelDialogListener
import app.login.ClickDispatcher
import app.login.ConfirmLogoutListener
import app.login.ProgressUpdater
import app.login.RetrySnackbarListener
import app.login.ViewActionListener
import app.login.ActionClickListener
import app.login.DismissDialogListener
import app.login.LogoutOnDismissListener

import lu.xu.ry.utils.Preferences

import app.stream.model.Dimension
import app.stream.model.StreamConfig
import app.stream.model.StreamGroup
import app.stream.model.StreamItem
import app.stream.model.StreamList

import support.ContextUtils

import crypto.StringDecryptor

import validation.isEmptyPlaylist

import kotlin.coroutines.Continuation

@SuppressLint("SimpleDateFormat")
class MainActivity : AppCompatActivity() {

    companion object {

        /**
         * Action string that updateReceiver is registered for in onCreate; senders must broadcast
         * it through LocalBroadcastManager with the command in an extra.
         */
        @JvmField
        val LOCAL_ACTION = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    }

    // The password-confirmed logout: the server is told, then a dialog says how it went and closing it returns to the login
    class ConfirmCoroutine(private val builder: AlertDialog.Builder, private val activity: MainActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
        /**
         * Both logout callbacks write the same local, which is read only after logout returns. The
         * dialog therefore shows whatever text was set by then, or no message if neither callback
         * ran. The builder is only touched inside runOnUiThread because invoke may run off the
         * main thread.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            var message: String? = null
            activity.dataLoader.logout({ message = it.message }, { message = it })
            activity.runOnUiThread {
                builder.setMessage(message)
                builder.setPositiveButton(R.string.ddl_ok, DismissDialogListener())
                builder.setOnDismissListener(LogoutOnDismissListener(activity))
                builder.show()
            }
        }
    }

    /**
     * Read once when the activity is constructed, from the application context. On a television
     * the first back press exits instead of asking for a second one.
     */
    private val isTelevision = (App.Companion.getAppContext().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION

    lateinit var binding: PlaylistBinding

    /**
     * Set by the first back press and cleared again 2000 ms later; a second press while it is
     * still set finishes the activity.
     */
    private var backPressed = false

    @JvmField val prefs = Preferences()

    private lateinit var dataLoader: ApiClient

    /**
     * Its context supplies both cacheDir, for the playlist cache, and filesDir, for the favourites
     * file.
     */
    val storage = StorageHelper(App.Companion.getAppContext())


    private val updateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {

            // The command comes from an extra rather than from the intent action. Each branch
            // compares it with its own decrypted constant, and a value matching none of them is
            // ignored.
            when (intent.getStringExtra(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))) {

                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) -> clearLists()

                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) -> {

                    val groups = groupAdapter.items

                    // Only a favourites group at index 0 is removed. The group that moves up to
                    // index 0, if there is one, is then selected so the grid is not left with no
                    // selection.
                    if (groups != null && isFavoritesGroup(groups[0])) {

                        groups.removeAt(0)
                        // The one removed row is reported first, then every remaining row is
                        // rebound because all of their positions shifted down by one.
                        groupAdapter.notifyItemRangeRemoved(0,1)
                        groupAdapter.notifyItemRangeChanged(0,groupAdapter.itemCount)

                        val data: StreamGroup? = groups.firstOrNull()

                        data?.let {
                            groupAdapter.selectGroup(it,0)
                        }
                    }
                }

                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) -> {

                    val favourites = App.favoriteChannels

                    // Favourites are re-sorted by name only when the preference is on; a list with
                    // 0 or 1 entries is left as it is.
                    if (Preferences().sharedPreferences.getBoolean(Preferences.SORT_FAVORITES, false) && favourites != null) {

                        val channels = favourites.items
                        if (channels != null && channels.size > 1) {
                            channels.sortWith(ChannelNameComparator<StreamItem>())
                        }
                    }

                    val groups = groupAdapter.items

                    // If there is no favourites group yet, one is inserted at the front.
                    // selectedPosition becomes 1, which is where the former first group sits once
                    // favourites take index 0. Otherwise the existing favourites group just gets
                    // the current list.
                    if (groups != null && !isFavoritesGroup(groups[0])) {

                        // Captured before the insertion, so it is the old group count passed as
                        // the range to rebind.
                        val pos = groupAdapter.itemCount
                        groupAdapter.selectedPosition = 1
                        addFavoritesGroup(groups, favourites!!.items)

                        groupAdapter.notifyDataSetChanged()
                        groupAdapter.notifyItemRangeChanged(1, pos)

                    } else groups?.get(0)?.streams = favourites!!.items
                }

                // Reuses the password dialog built once in onCreate.
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) -> dialog.show()
            }

        }
    }

    private val clockReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {

            // Only a non-null action that differs from the expected one is rejected. A null intent
            // or a null action still updates the clock.
            if (intent != null) {
                val action = intent.action
                if (action != null && action != StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())) return
            }

            val time = System.currentTimeMillis()

            binding.clockText.text = DateFormatKt.formatTimestamp(time, StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))

            // Expiry is compared in whole seconds, so a missing licence compares now with itself
            // and never expires. Example: now is 1000500 ms, giving 1000 s; an expiry of 1000 is
            // kept, an expiry of 999 is cleared.
            val license: LicenseInfo? = prefs.getLicenseInfo()

            // The licence expiry is stored in seconds
            if ((license?.getExpiredDate() ?: (time/1000))  < (time/1000)) {

                // The stored licence is cleared before the login screen opens, and finish removes
                // this activity from the back stack.
                prefs.setLicenseInfo(null)

                ContextUtils.startActivity(this@MainActivity, LoginActivity::class.java)
                finish()
            }
        }
    }

    lateinit var groupAdapter: GroupAdapter

    lateinit var dialog: AlertDialog

    @SuppressLint("DefaultLocale")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback replaces the default back behaviour, so the activity only closes when this
        // code calls finish.
        onBackPressedDispatcher.addCallback {

            if (isTelevision || backPressed) finish()

            else {
                backPressed = true
                Toast.makeText(applicationContext, getString(R.string.one_more_click_exit), Toast.LENGTH_SHORT).show()
                Handler(Looper.getMainLooper()).postDelayed({ backPressed = false }, 2000)
            }
        }

        // The layout is locked to landscape, in either direction depending on the sensor.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

        binding = PlaylistBinding.inflate(layoutInflater)
        setContentView(binding.root)

        dataLoader = ApiClient(applicationContext)

        val widthDp: Float
        val metrics: DisplayMetrics = applicationContext.resources.displayMetrics
        widthDp = metrics.widthPixels / metrics.density
        val resources = applicationContext.resources
        var mode = applicationContext.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager

        // Column width in dp, taken from the television dimension or the regular one. It is
        // divided by density so it shares units with widthDp.
        val columnWidthDp: Float = (if (mode.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) resources.getDimension(R.dimen.ct_big_item_tv) else resources.getDimension(R.dimen.ct_big_item)) / metrics.density

        // Example: 960 dp wide and 150.7 dp columns gives rint(960 / 150) = 6 columns.
        // LIMIT_COLUMNS caps that at 5. Any count below 5 is raised to 5, so the grid never has
        // fewer than five columns.
        var columnCount = Math.rint(widthDp.toDouble() / columnWidthDp.toInt()).toInt()
        if (columnCount >= 5) {
            if (prefs.sharedPreferences.getBoolean(Preferences.LIMIT_COLUMNS, false) && columnCount > 5) columnCount = 5
        } else columnCount = 5

        binding.groupList.layoutManager = androidx.recyclerview.widget.StaggeredGridLayoutManager(columnCount, androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL)

        // The builder also goes to ConfirmLogoutListener. The dialog created from it here is the
        // one updateReceiver shows later.
        val builder = AlertDialog.Builder(this)
        val message = getString(R.string.txt_password)

        builder.setTitle(message)
        builder.setPositiveButton(R.string.ddl_ok, ConfirmLogoutListener(builder, this))
        builder.setNegativeButton(R.string.ddl_cancel, CancelDialogListener())

        dialog = builder.create()

        binding.settingsButton.setOnClickListener(OpenSettingsListener(1, this))
        binding.reloadButton.setOnClickListener(ViewActionListener(this,0))
        binding.searchButton.setOnClickListener(OpenSearchListener(1, this))
        binding.exitButton.setOnClickListener(ClickDispatcher(0, this))
        binding.optionsButton.setOnClickListener(ActionClickListener(1, this))
        binding.logoutButton.setOnClickListener(MainActivityClickListener(this, 1))

        // Sets the clock once at start so it is not blank before the first clock broadcast
        // arrives.
        binding.clockText.text = DateFormatKt.formatTimestamp(System.currentTimeMillis(), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))

        // Paired with the unregister in onDestroy, so this receiver stays active while the
        // activity is paused.
        LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, IntentFilter(LOCAL_ACTION))

        val captions = prefs.captions()

        // With no captions the method returns here. The spinner, its adapter and the loading
        // animation are never set up, so no playlist load starts.
        if (captions.isEmpty()) {
            val s = Snackbar.make(binding.root, binding.root.resources.getText(R.string.no_list_text), Snackbar.LENGTH_INDEFINITE)

            val bgColor = ContextCompat.getColor(applicationContext, R.color.card_highlight_background)
            s.view.setBackgroundColor(bgColor)

            val textColor = ContextCompat.getColor(applicationContext, R.color.snackbar_text_tx)

            // The first child of the snackbar view is cast to SnackbarContentLayout to recolour
            // both the message and the action text.
            val contentLayout = (s.view as ViewGroup).getChildAt(0) as SnackbarContentLayout
            contentLayout.messageView.setTextColor(textColor)

            contentLayout.actionView.setTextColor(textColor)
            s.setAction(R.string.ok, MainActivityClickListener(this,0))
            s.show()
            return
        }

        binding.playlistSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {

            // The chosen caption's index is stored under SELECTED_LIST and the lists are reloaded.
            // Spinner also reports the initial selection after its adapter is set, which starts a
            // load without user input.
            override fun onItemSelected(adapter: AdapterView<*>, v: View?, pos: Int, id: Long) {

                val x = (adapter.selectedItem as Caption)

                val editor = prefs.editor
                editor.putInt(Preferences.SELECTED_LIST, x.index)
                // apply changes the in-memory preferences at once and writes them to disk in the
                // background.
                editor.apply()
                clearLists()
            }

            override fun onNothingSelected(adapter: AdapterView<*>) {}
        }

        val captionAdapter = ArrayAdapter(
            this, R.layout.x_simple_item_list,
            prefs.captions()
        )

        binding.playlistSpinner.adapter = captionAdapter

        // The thumbnail drawable must be an AnimationDrawable or this cast throws; frames
        // cross-fade over 500 ms.
        val loadingAnimation = binding.thumbnail.drawable as AnimationDrawable
        loadingAnimation.setEnterFadeDuration(500)
        loadingAnimation.setExitFadeDuration(500)
        loadingAnimation.start()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver)
        super.onDestroy()
    }

    // The menu key opens the settings dialog
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {

            KeyEvent.KEYCODE_MENU -> {
                TabbedSettingsDialog().show(supportFragmentManager.beginTransaction(), null)
                true
            }

            else -> super.onKeyUp(keyCode, event)
        }
    }

    override fun onPause() {
        // Paired with the registration in onResume, so the clock and licence check only run while
        // the activity is in the foreground.
        unregisterReceiver(clockReceiver)
        super.onPause()
    }

     override fun onResume() {

         registerReceiver(
            clockReceiver,
            IntentFilter(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
        )

        // Pushes the stored selected channel back into the observable state so the selection shows
        // again after returning.
        binding.secondAdapter?.let {
            it.selectedState.value = it.selectedChannel
        }

        super.onResume()
    }

    /**
     * Each adapter's count is taken before its list is cleared, because itemCount reads 0
     * afterwards. The fetch runs on Dispatchers.Default. Both callbacks go back through
     * lifecycleScope so loadPlaylist runs on the main thread and stops if the activity is
     * destroyed.
     */
    fun clearLists() {
        runOnUiThread(ProgressUpdater(this,true))
        binding.adapter?.let {
            val range: Int = it.itemCount
            it.items?.clear()
            it.notifyItemRangeRemoved(0, range)
        }
        binding.secondAdapter?.let {
            val range: Int = it.itemCount
            it.channels?.clear()
            it.notifyItemRangeRemoved(0, range)
        }
        CoroutineScope(Dispatchers.Default).launch {
            dataLoader.getPlaylist(prefs.playlistId(), { json ->
                lifecycleScope.launch {
                    // On success the JSON is parsed into a StreamConfig. The failure callback
                    // instead passes a null config together with its message.
                    loadPlaylist(JsonParser().fromJson(StreamConfig::class.java, json), null)
                }
            }, { _, message ->
                lifecycleScope.launch {
                    loadPlaylist(null, message)
                }
            })
        }
    }

    /**
     * The cached copy is read and decrypted first, and any failure counts as no cache. Non-empty
     * fresh content is shown and then re-encrypted over the cache. Otherwise the cache is shown
     * with a notice, or, without a cache, a retry snackbar appears.
     */
    private fun loadPlaylist(requestContent: StreamConfig?, status: String?) {

        val uid = prefs.playlistId()
        val context = storage.context
        // The name is the playlist id. The favourites file in filesDir uses the same name, but the
        // two never collide because the directories differ.
        val file = File(context.cacheDir, "$uid.json")

        val store: StreamConfig? = try {
            if (file.exists()) {
                val decryptedString = PayloadCipher()
                    .decrypt(ContextUtils.cipherKey(context), file.readBytes())

                JsonParser().fromJson(
                    StreamConfig::class.java,
                    decryptedString
                )

            } else null
        } catch (ignored: Exception) {
            null
        }

        // populateChannels is launched and the cache write continues straight away without
        // waiting. A failed write is swallowed and leaves whatever was in the file before.
        if (!isEmptyPlaylist(requestContent)) {
            CoroutineScope(Dispatchers.Main).launch {
                populateChannels(this@MainActivity, requestContent!!)
            }

            val uid = prefs.playlistId()
            val file = File(context.cacheDir, "$uid.json")
            try {
                val json = JsonParser().toJson(requestContent)

                val encoded = PayloadCipher().encrypt(
                    json!!,
                    ContextUtils.cipherKey(context)
                )

                file.writeBytes(encoded!!)

            } catch (ignored: Exception) { }

        } else {
            // No new data — load from cache if available
            if (store != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    populateChannels(this@MainActivity, store)
                }

                // A message from the failed request takes precedence; the fixed text is used only
                // when the status is null.
                val snackbar = makeSnackbar(status ?: getString(R.string.unable_to_retrieve_list_cache))
                snackbar.setAction(android.R.string.ok, ActionClickListener(0, snackbar))
                snackbar.show()

            } else {
                // No new data and no cache — show error snackbar with retry
                val snackbar = makeSnackbar(status ?: getString(R.string.unable_to_retrieve_list_try_again))
                snackbar.setAction(R.string.retry_again, RetrySnackbarListener(this, snackbar))
                snackbar.show()
            }
        }
    }

    /**
     * Builds an indefinite snackbar styled like the one in onCreate. Callers attach their own
     * action and call show.
     */
    fun makeSnackbar(message: String): Snackbar {
        val snackbar =   Snackbar.make(binding.root, message, Snackbar.LENGTH_INDEFINITE).also {

            val bgColor = resources.getColor(R.color.card_highlight_background)
            it.view.setBackgroundColor(bgColor)

            val textColor = resources.getColor(R.color.snackbar_text_tx)

            val contentLayout = (it.view as ViewGroup).getChildAt(0) as SnackbarContentLayout
            contentLayout.messageView.setTextColor(textColor)

            contentLayout.actionView.setTextColor(textColor)
        }
        return snackbar
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // System bars are hidden again each time the window regains focus, since dialogs and other
        // windows can bring them back.
        if (hasFocus) WindowUtilsKt.hideSystemBars(window)
    }

}

 /**
  * Mutates body.groups in place: it optionally sorts groups and channels, then removes blank
  * channels. It then loads the favourites file and drops favourites that no longer match any
  * channel. The result is published to App, placed in or removed from a group at index 0, and a
  * fresh GroupAdapter is bound. Finally it hides the progress view and may auto-start the player.
  */
 private fun populateChannels(activity: MainActivity, body: StreamConfig) {

     val prefs = activity.prefs
     val context = activity.storage.context

    // Sort groups and channels as configured
    if (prefs.sharedPreferences.getBoolean(Preferences.SORT_GROUPS, false)) {
        val groups = body.groups
        if (groups != null && groups.size > 1) {
            groups.sortWith(KindComparator(0))
        }
    }

    // From here on groups must be non-null; a config without groups throws.
    val store = body.groups!!

    if (prefs.sharedPreferences.getBoolean(Preferences.SORT_CHANNELS, false)) {

        // map is used only for its side effect of sorting each group's channels in place; its
        // result is discarded.
        store.map { it ->
            if (it.streams != null && it.streams!!.size > 1) {
                it.streams!!.sortWith(ChannelNameSorter<StreamItem>())
            }
        }
    }

    store.map {
        // Removes from every group each channel that BlankChannelFilter matches.
        it.streams?.removeAll(BlankChannelFilter.INSTANCE as (StreamItem) -> Boolean)
    }

    val uid = prefs.playlistId()
    // Favourites are stored per playlist in filesDir. When the file is missing, an empty list is
    // saved through storage. A decrypt or parse failure leaves the empty list in place.
    val file = File(context.filesDir, "$uid.json")
    var favourites = StreamList()

    try {
        if (file.exists()) {
            val ed = PayloadCipher()
                .decrypt(ContextUtils.cipherKey(context), file.readBytes())

            favourites = JsonParser().fromJson(
                StreamList::class.java,
                ed
            )
        } else
            activity.storage.save(favourites, prefs.getStoragePath())

    } catch (ignored: Exception) { }

    // Keep only favorites that still exist in some group of the playlist
    val toKeep = favourites.items!!.filter { f ->
        store.asReversed().any { group ->

            group.streams?.asReversed()?.any {
                // Both URL and name must match. A favourite whose channel was renamed in the
                // playlist is therefore dropped.
                it.streamUrl == f.streamUrl && it.name == f.name
            } == true
        }
    }
    favourites.items = ArrayList(toKeep)
    // Published globally so updateReceiver can later read and re-sort the same list.
    App.Companion.setFavoriteChannels(favourites)

    val sortFavorites = prefs.sharedPreferences.getBoolean(Preferences.SORT_FAVORITES, false)

    if (sortFavorites) {

        if (favourites.items != null && favourites.items!!.size > 1) {
            favourites.items!!.sortWith(ChannelNameComparator<StreamItem>())
        }
    }

    // With favourites present, the group at index 0 is updated or a favourites group is added.
    // With none left, an existing favourites group at index 0 is removed, unless the playlist
    // counts as empty.
    if (!favourites.items.isNullOrEmpty()) {

        if (isFavoritesGroup(store[0])) {
            store[0].streams = favourites.items
        } else {
            addFavoritesGroup(store, favourites.items)
        }
    } else if (!isEmptyPlaylist(body) && isFavoritesGroup(store[0])) {
        // No favorites left, drop the favorites group
        store.removeAt(0)
    }

    // A new adapter is built on every load and its first group, if any, is selected at position 0.
    val groupAdapter = GroupAdapter(store).also { adapter ->
        adapter.listener = ItemSelectionCallback(2,activity)
        val first: StreamGroup? = adapter.items?.firstOrNull()
        first?.let {
            adapter.selectGroup(it,0)
        }
    }

    activity.groupAdapter = groupAdapter

    activity.binding.adapter = groupAdapter

    // The full config, including any favourites group, is kept globally in App.store.
    App.store = body

    // Hides the progress view that clearLists showed.
    activity.runOnUiThread(ProgressUpdater(activity,false))

    if (prefs.sharedPreferences.getBoolean(Preferences.AUTO_PLAY, false)) {

        // Autoplay needs both the preference and PlayerActivity.canAutoStart. The last channel's
        // stored JSON is parsed into a Dimension and passed to the player as an extra.
        if (PlayerActivity.canAutoStart) {
            val it = Intent(activity,PlayerActivity::class.java)
            it.putExtra(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
                JsonParser().fromJson(
                    Dimension::class.java,
                    (prefs.sharedPreferences.getString(Preferences.LAST_CHANNEL, StringDecryptor.decrypt(byteArrayOf(-110, -17), byteArrayOf())).toString())
                ))
            activity.startActivity(it)
        }
    }
}
