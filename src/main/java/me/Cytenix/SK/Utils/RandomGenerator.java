/*
 * Holds one shared java.util.Random and hands out its unbounded int values.
 */
package me.Cytenix.SK.Utils;

import java.util.Random;

public class RandomGenerator {

	private static final Random random = new Random();

	public static int nextInt() {
		return random.nextInt();
	}
}
