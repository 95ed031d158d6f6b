/* Stand-in of the host: the Bukkit 1.7 API, written from the calls of this add-on, its example and tests. */
package org.bukkit;

public enum Difficulty {
	PEACEFUL(0), EASY(1), NORMAL(2), HARD(3);

	private final int value;

	Difficulty(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
