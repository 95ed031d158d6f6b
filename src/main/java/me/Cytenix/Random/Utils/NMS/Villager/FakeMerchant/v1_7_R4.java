/*
 * Acts as a minimal Minecraft merchant for one player, holding a recipe list and the trading
 * player, while add merges trades into the single list that both getOffers overloads return. Every
 * call to a(MerchantRecipe) also converts the recipe back into a MerchantTrade and fires a
 * TradeEvent naming the current trader.
 */
package me.Cytenix.Random.Utils.NMS.Villager.FakeMerchant;

import me.Cytenix.Random.Utils.NMS.Villager.MerchantTrade;
import me.Cytenix.Random.Utils.NMS.Villager.TradeEvent;
import me.Cytenix.Random.Utils.Reflection.CommonUtils;

import net.minecraft.server.v1_7_R4.EntityHuman;
import net.minecraft.server.v1_7_R4.IMerchant;
import net.minecraft.server.v1_7_R4.ItemStack;
import net.minecraft.server.v1_7_R4.MerchantRecipe;
import net.minecraft.server.v1_7_R4.MerchantRecipeList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class v1_7_R4 implements IMerchant, FakeMerchant {

    private MerchantRecipeList recipeList;
    private EntityHuman trader;
	
    public v1_7_R4(Player player) {
        this.trader = (EntityHuman)CommonUtils.getPlayerHandle(player);
        this.recipeList = new MerchantRecipeList();
    }
    
    public void a(MerchantRecipe merchantrecipe) {
        merchantrecipe.f();
		// The trader's Bukkit entity is cast to Player, so whatever a_(EntityHuman) stores must
		// have a Player as its Bukkit entity.
		TradeEvent event = new TradeEvent(MerchantTrade.toMerchantTrade(merchantrecipe), (Player) trader.getBukkitEntity());
		// Listeners run synchronously inside callEvent, before this method returns.
		Bukkit.getServer().getPluginManager().callEvent(event);
    }

    public void a_(EntityHuman e) {
        this.trader = e;
    }

    public void a_(ItemStack i) { }

    public EntityHuman b() {
        return this.trader;
    }
    
    public void add(MerchantTrade m) {
    	add((MerchantRecipe) m.toMerchantRecipe());
    }
    
    // Replaces a matching recipe if the new one is better, otherwise appends it
    public void add(MerchantRecipe merchantrecipe) {
		// The first recipe that a(...) accepts ends the scan, and a match never appends.
		for (int i = 0; i < this.recipeList.size(); i++) {
			MerchantRecipe merchantrecipe1 = (MerchantRecipe) this.recipeList.get(i);

			if (merchantrecipe.a(merchantrecipe1)) {
				if (merchantrecipe.b(merchantrecipe1)) {
					this.recipeList.set(i, merchantrecipe);
				}

				return;
			}
		}
		
		this.recipeList.add(merchantrecipe);
    }

    public MerchantRecipeList getOffers(EntityHuman e) {
        return this.recipeList;
    }

    public MerchantRecipeList getOffers() {
        return this.recipeList;
    }
	
}
