/*
 * Reflection helpers that reach into a villager's server entity and its MerchantRecipe objects by
 * class, method and field name. Each method builds its ClassHelper afresh, so nothing is cached
 * between calls, and the villager methods start from getEntityVillager, which unwraps the Bukkit
 * villager through CraftVillager.getHandle.
 */
package me.Cytenix.Random.Utils.NMS.Villager;

import java.util.ArrayList;

import me.Cytenix.Random.Utils.Reflection.CommonUtils;
import me.Cytenix.Random.Utils.Reflection.Helpers.ClassHelper;
import me.Cytenix.Random.Utils.Reflection.Helpers.Enum.ClassType;
import me.Cytenix.Random.Utils.Reflection.Helpers.FieldHelper;
import me.Cytenix.Random.Utils.Reflection.Helpers.MethodHelper;

import org.bukkit.entity.Villager;
import org.bukkit.inventory.ItemStack;

public class VillagerUtils {

	public static Object getEntityVillager(Villager v) {
		ClassHelper classHelper = new ClassHelper("entity.CraftVillager", ClassType.CB);
		MethodHelper methodHelper = classHelper.getMethodHelper("getHandle");

		return methodHelper.invokeMethod(v);
	}

	public static void setMaxUses(Object merchantRec, int maxUses) {
		ClassHelper classHelper = new ClassHelper("MerchantRecipe", ClassType.NMS);
		FieldHelper fieldHelper = classHelper.getFieldHelper("maxUses");
		fieldHelper.set(merchantRec, maxUses);
	}

	public static ItemStack getBuyItem(Object merchantRec, int itemNumber) {
		ClassHelper merchantRecipe = new ClassHelper("MerchantRecipe", ClassType.NMS);
		MethodHelper m = null;
		// Only 1, 2 and 3 pick a method; any other number leaves m null, and the call below then
		// fails.
		switch (itemNumber) {
		case 1:
			m = merchantRecipe.getMethodHelper("getBuyItem1");
			break;
		case 2:
			m = merchantRecipe.getMethodHelper("getBuyItem2");
			break;
		case 3:
			m = merchantRecipe.getMethodHelper("getBuyItem3");
			break;
		}

		return CommonUtils.toBukkitItemStack(m.invokeMethod(merchantRec));
	}

	public static int getMaxUses(Object merchantRec) {
		ClassHelper merchantRecipe = new ClassHelper("MerchantRecipe", ClassType.NMS);
		FieldHelper maxUses = merchantRecipe.getFieldHelper("maxUses");
		// The value comes back as an object and is cast to Integer before unboxing.
		return (Integer) maxUses.getFrom(merchantRec);
	}

	public static void setOffers(Villager v, ArrayList array) {
		ClassHelper entityVillager = new ClassHelper("EntityVillager", ClassType.NMS);
		// The offer list is held in the field named bu, which clearMerchantItems writes as well.
		FieldHelper recipeField = entityVillager.getFieldHelper("bu");
		recipeField.set(getEntityVillager(v), array);
	}

	public static ArrayList getRawOffers(Villager v) {
		ClassHelper entityVillager = new ClassHelper("EntityVillager", ClassType.NMS);
		ClassHelper entityHuman = new ClassHelper("EntityHuman", ClassType.NMS);
		MethodHelper getOffers = entityVillager.getMethodHelper("getOffers", entityHuman.getFetchedClass());
		FieldHelper tradingPlayer = entityVillager.getFieldHelper("tradingPlayer");
		Object villager = getEntityVillager(v);
		// The villager's current tradingPlayer value is passed as the human argument, and whatever
		// getOffers returns is cast to ArrayList.
		return (ArrayList) getOffers.invokeMethod(villager, tradingPlayer.getFrom(villager));
	}

	public static void clearMerchantItems(Villager v) {
		ClassHelper entityVillager = new ClassHelper("EntityVillager", ClassType.NMS);
		ClassHelper merchantRecipeList = new ClassHelper("MerchantRecipeList", ClassType.NMS);
		FieldHelper recipeField = entityVillager.getFieldHelper("bu");
		// A zero-argument MerchantRecipeList constructor supplies the new list that replaces the
		// offers.
		recipeField.set(getEntityVillager(v), merchantRecipeList.getConstructHelper(0).newInstance());
	}
}
