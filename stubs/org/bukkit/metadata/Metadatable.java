/* Stand-in of the host: the Bukkit 1.7 API, written from the calls of this add-on, its example and tests. */
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public interface Metadatable {

	void setMetadata(String key, MetadataValue value);

	boolean hasMetadata(String key);

	/**
	 * Removes the value under the key that the plugin set.
	 */
	void removeMetadata(String key, Plugin owningPlugin);
}
