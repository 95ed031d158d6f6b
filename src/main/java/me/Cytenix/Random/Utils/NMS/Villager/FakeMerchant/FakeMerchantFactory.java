/*
 * Loads a version-specific merchant class by name and builds instances of it for a player, feeding
 * trades into each through that class's add(MerchantTrade) method, all by reflection. The
 * constructor must run before createFakeMerchant, because it fills the static class and
 * constructor that createFakeMerchant reads.
 */
package me.Cytenix.Random.Utils.NMS.Villager.FakeMerchant;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import me.Cytenix.Random.Utils.NMS.Villager.MerchantTrade;

import org.bukkit.entity.Player;

/**
 * Creates fake merchants through the version class v1_7_&lt;suffix&gt; of this package.
 */
public class FakeMerchantFactory {

	/**
	 * Static, so every factory shares it, and the most recently constructed factory decides which
	 * class is used.
	 */
	private static Class<?> version;

	private static Constructor<?> constructor;

	public FakeMerchantFactory(String versionNumber) {
		try {
			setVersion(Class.forName("me.Cytenix.Random.Utils.NMS.Villager.FakeMerchant.v1_7_" + versionNumber));
			setConstructor(getVersion().getConstructor(Player.class));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public Object createFakeMerchant(Player p, MerchantTrade... trades) {
		Object o = null;
		try {
			// On failure the exception is printed and o is returned as it stands: null if
			// construction failed, or a merchant holding only the trades added before the error.
			o = getConstructor().newInstance(p);
			Method m = getVersion().getMethod("add", MerchantTrade.class);
			for (MerchantTrade trade : trades) {
				m.invoke(o, trade);
			}
			return o;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return o;
	}

	public Constructor<?> getConstructor() {
		return constructor;
	}

	public void setConstructor(Constructor<?> constructor) {
		FakeMerchantFactory.constructor = constructor;
	}

	public static Class<?> getVersion() {
		return version;
	}

	public static void setVersion(Class<?> version) {
		FakeMerchantFactory.version = version;
	}

}
