/*
 * Marker type shared by the version-specific fake merchant classes in this package.
 */
package me.Cytenix.Random.Utils.NMS.Villager.FakeMerchant;

public interface FakeMerchant {
	
}
