package me.Cytenix.SK.Utils.Nms.Villager.FakeMerchant;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import me.Cytenix.Random.Utils.NMS.Villager.MerchantTrade;

import org.bukkit.entity.Player;

/**
 * A class responsible for returning the correct FakeMerchant class for a certain
 * minecraft version
 * 
 */
public class FakeMerchantFactory {
	
	/**
	 * Both fields are static, so every factory shares them and the most recently constructed
	 * factory decides which class all instances create.
	 */
	private static Class<?> version;
	private static Constructor<?> constructor;
	
	/**
	 * Returns a new FakeMerchantFactory object with the specified minor version
	 * 
	 * @param minorVersion The minor minecraft version suffix of the v1_7_ class name
	 */
	public FakeMerchantFactory(String minorVersion){
		
		// On failure the trace is printed and the static fields keep their previous values, which
		// may be null.
		try {
			setVersion(Class.forName("me.Cytenix.Random.Utils.NMS.Villager.FakeMerchant.v1_7_"+minorVersion));
			setConstructor(version.getConstructor(Player.class));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Returns a FakeMerchant object for the loaded version, created for the given
	 * player and filled with the given MerchantTrades.
	 * 
	 * <p>This object will need to be handled correctly. See the FakeMerchant classes
	 * for what methods are useful</p>
	 * 
	 * @param p The player
	 * @param trades Trades
	 * @return A new FakeMerchant instance, or null if it could not be created
	 */
	public Object createFakeMerchant(Player p, MerchantTrade... trades){
		
		Object merchant = null;
		// Any failure, including an unset constructor or a failing add, is printed and returns
		// what was built so far: null, or a merchant holding only the trades added before the
		// failure.
		try {
			merchant = getConstructor().newInstance(p);
			Method addMethod = getVersion().getMethod("add", MerchantTrade.class);

			for(MerchantTrade trade : trades){
				addMethod.invoke(merchant, trade);
			}
			
			return merchant;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return merchant;
		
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
