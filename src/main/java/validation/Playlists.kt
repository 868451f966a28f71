/*
 * A playlist counts as empty when missing or without groups.
 */
package validation

import app.stream.model.StreamConfig

fun isEmptyPlaylist(config: StreamConfig?): Boolean = config == null || config.groups.isEmpty()
