package me.Cytenix.Random.Utils.Reflection.Helpers.Interface;

/**
 * Identifies all helper classes
 */
public interface Helper {
}
