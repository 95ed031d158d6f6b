/* Stand-in of the host: the Bukkit 1.7 API, written from the calls of this add-on, its example and tests. */
package org.bukkit;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public interface World {

	public enum Environment {
		NORMAL(0), NETHER(-1), THE_END(1);

		private final int id;

		Environment(int id) {
			this.id = id;
		}

		public int getId() {
			return id;
		}
	}

	WorldType getWorldType();

	Difficulty getDifficulty();

	void setDifficulty(Difficulty difficulty);

	List<Player> getPlayers();

	Block getBlockAt(int x, int y, int z);
}
