/* Stand-in of the host: the Bukkit 1.7 API, written from the calls of this add-on, its example and tests. */
package org.bukkit.event;

/**
 * The listeners of one event class; none are registered here.
 */
public class HandlerList {
}
