package me.Cytenix.Random.Utils.Enums;

/**
 * The entity animations of Minecraft 1.7, the Skript type "animation", each with the id that the
 * entity animation packet carries.
 */
public enum AnimationEnum {

	SWING_ARM(0), DAMAGE(1), WAKEUP(2), EAT_FOOD(3), CRITICAL(4), MAGIC_CRITICAL(5), CROUCH(104), UNCROUCH(105);

	private final byte id;

	AnimationEnum(int id) {
		// The byte cast keeps every id here, 105 being the largest. An id above 127 would become
		// negative.
		this.id = (byte) id;
	}

	public byte toByte() {
		return id;
	}
}
