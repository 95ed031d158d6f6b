package me.Cytenix.SK.Utils.Nms.Villager.FakeMerchant;

/**
 * An interface for all FakeMerchant classes.
 */
public interface FakeMerchant {
}
