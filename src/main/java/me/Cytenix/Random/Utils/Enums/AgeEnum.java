package me.Cytenix.Random.Utils.Enums;

/**
 * The age of an entity, the Skript type "age".
 */
public enum AgeEnum {
	/**
	 * ADULT has ordinal 0 and BABY 1.
	 */
	ADULT, BABY
}
