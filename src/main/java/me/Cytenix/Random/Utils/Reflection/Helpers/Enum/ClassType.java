package me.Cytenix.Random.Utils.Reflection.Helpers.Enum;

/**
 * UNKNOWN is the fallback to assume when a class cannot be identified as NMS or CB.
 */
public enum ClassType {

    /**
     * Net Minecraft Server (NMS) Class. Lo-Level Classes used for constructing MC Server
     */
    NMS,

    /**
     * Craft Bukkit (CB) Class. Used for changing/adding/affecting/creating/destroying MC Server
     */
    CB,

    /**
     * If not specified or undetectable you should assume this value
     */
    UNKNOWN;

}
