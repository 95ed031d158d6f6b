/* Stand-in of the host: the Bukkit 1.7 API, written from the calls of this add-on, its example and tests. */
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), BED_BLOCK(26), CHEST(54), ENDER_CHEST(130), DIAMOND(264), BOOK(340), RAW_FISH(349), EMERALD(388), ENCHANTED_BOOK(403);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id)
				return m;
		}
		return null;
	}
}
