package extensions

import app.stream.model.StreamGroup
import app.stream.model.StreamItem
import lu.xu.ry.App
import lu.xu.ry.R

/**
 * Read from resources on each use, so it follows the current locale's string.
 */
private val favoritesName: String
    get() = App.Companion.getAppContext().getString(R.string.favorites_group)

/** The favourites group is the one at the top that carries the favourites' name. */
fun isFavoritesGroup(group: StreamGroup): Boolean = group.name == favoritesName

/**
 * Inserts the group at index 0. channels may be null.
 */
fun addFavoritesGroup(groups: ArrayList<StreamGroup>, channels: ArrayList<StreamItem>?) {
    groups.add(0, StreamGroup().also {
        it.name = favoritesName
        it.streams = channels
    })
}
