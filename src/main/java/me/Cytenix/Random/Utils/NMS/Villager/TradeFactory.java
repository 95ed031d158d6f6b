/*
 * Edits a villager's trade offers: the constructor loads the offer list through VillagerUtils, the
 * offer methods read and change that list by index, and executeChanges stores it in the villager
 * again. Offers are held as server MerchantRecipe objects and converted to or from MerchantTrade
 * on each access.
 */
package me.Cytenix.Random.Utils.NMS.Villager;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Villager;

/**
 * Works on the villager's own offer list, so changes show at once; executeChanges() writes it back.
 */
public class TradeFactory {

	private Villager villager;
	/**
	 * Raw list of server recipe objects; it starts empty and stays empty if loading fails.
	 */
	private ArrayList merchantRecipeList = new ArrayList();

	public TradeFactory(Villager v) {
		setVillager(v);
		getTradeList();
	}

	public ArrayList getMerchantRecipeList() {
		return merchantRecipeList;
	}

	public void setMerchantRecipeList(ArrayList list) {
		merchantRecipeList = list;
	}

	public Villager getVillager() {
		return villager;
	}

	public void setVillager(Villager villager) {
		this.villager = villager;
	}

	public void setSingleOffer(MerchantTrade merchantRec, int location) {
		ArrayList list = getMerchantRecipeList();
		// Out-of-range locations append instead: with 3 offers, setting location 5 adds the trade
		// at index 3.
		if (hasOffer(location)) {
			list.set(location, merchantRec.toMerchantRecipe());
			setMerchantRecipeList(list);
		} else {
			addOffers(merchantRec);
		}
	}

	public void addOffers(MerchantTrade... merchantRecs) {
		ArrayList list = getMerchantRecipeList();
		for (MerchantTrade mt : merchantRecs) {
			list.add(mt.toMerchantRecipe());
		}
		setMerchantRecipeList(list);
	}

	public void removeOffer(int location) {
		Boolean b = hasOffer(location);
		if (b != null && b) {
			ArrayList list = getMerchantRecipeList();
			// Later offers move down one index.
			list.remove(location);
			setMerchantRecipeList(list);
		}
	}

	public MerchantTrade getMerchantOffer(int location) {
		Boolean hasOffer = hasOffer(location);
		if (hasOffer != null && hasOffer)
			return MerchantTrade.toMerchantTrade(getNMSOffer(location));
		return null;
	}

	public Object getNMSOffer(int location) {
		Boolean hasOffer = hasOffer(location);
		if (hasOffer != null && hasOffer) {
			ArrayList list = getMerchantRecipeList();
			return list.get(location);
		}
		return null;
	}

	/**
	 * Returns null rather than an empty array when there are no offers.
	 */
	public MerchantTrade[] getAllTrades() {
		Boolean hasNoTrades = isOffersEmpty();
		if (hasNoTrades != null && !hasNoTrades) {
			ArrayList list = getMerchantRecipeList();
			List<MerchantTrade> result = new ArrayList<>();
			for (Object o : list) {
				result.add(MerchantTrade.toMerchantTrade(o));
			}
			return result.toArray(new MerchantTrade[result.size()]);
		}
		return null;
	}

	/**
	 * The three branches cover every comparison, so null is never returned; the result is true
	 * exactly when location + 1 <= size, e.g. with 3 offers locations 0 to 2 give true and 3 gives
	 * false.
	 */
	public Boolean hasOffer(int location) {
		ArrayList list = getMerchantRecipeList();
		if (list.size() > location + 1) {
			return true;
		} else if (list.size() < location + 1) {
			return false;
		} else if (list.size() == location + 1) {
			return true;
		}
		return null;
	}

	public Boolean isOffersEmpty() {
		ArrayList list = getMerchantRecipeList();
		return list.isEmpty();
	}

	public void clearMerchantRecipeList() {
		try {
			// Only the villager's field is given a new list; the list held here is left as it was,
			// so a later executeChanges writes that list into the field again unless getTradeList
			// reloads first.
			VillagerUtils.clearMerchantItems(getVillager());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void getTradeList() {
		try {
			setMerchantRecipeList(VillagerUtils.getRawOffers(getVillager()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * An empty list is never written back; the offers removed from the villager's own list are gone
	 * all the same.
	 */
	public void executeChanges() {
		if (isOffersEmpty())
			return;
		try {
			VillagerUtils.setOffers(getVillager(), getMerchantRecipeList());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
