/*
 * Registers MerchantTrade as a Skript type named "trade" so trades can be shown as text and kept
 * in variables. parse always returns null, so a script cannot write a trade as a literal and has
 * to get one from an expression. toString builds a sentence from the trade's three items and its
 * max uses. toVariableNameString joins the same four values after "merchantTrade:". No serializer
 * is attached to this type.
 */
package me.Cytenix.Random.SK.Features.ClassInfo;

import ch.njol.skript.classes.ClassInfo;
import ch.njol.skript.classes.Parser;
import ch.njol.skript.lang.ParseContext;
import ch.njol.skript.registrations.Classes;

import me.Cytenix.Random.Utils.NMS.Villager.MerchantTrade;

import org.bukkit.inventory.ItemStack;

public class MerchantTrades {

    static {
        Classes.registerClass(new ClassInfo<MerchantTrade>(MerchantTrade.class, "trade")
                .parser(new Parser() {
                    @Override
                    public MerchantTrade parse(String s, ParseContext context) {
                        return null;
                    }

                    @Override
                    public String getVariableNamePattern() {
                        return "merchantTrade:";
                    }

                    @Override
                    public String toString(Object ob, int i) {
                        // Each item is shown as its amount followed by its type, lower-cased with
                        // underscores turned to spaces. For example, a trade of 2 emerald and 1
                        // book for 1 enchanted book with 5 uses reads "2 emerald and 1 book for 1
                        // enchanted book with 5 max uses".
                        ItemStack first = ((MerchantTrade) ob).getFirstItem();
                        ItemStack second = ((MerchantTrade) ob).getSecondItem();
                        ItemStack third = ((MerchantTrade) ob).getThirdItem();
                        int maxUses = ((MerchantTrade) ob).getMaxUses();

                        String f = first.getAmount() + " " + first.getType().toString().toLowerCase().replace("_", " ");
                        String s = second.getAmount() + " " + second.getType().toString().toLowerCase().replace("_", " ");
                        String r = third.getAmount() + " " + third.getType().toString().toLowerCase().replace("_", " ");

                        return f + " and " + s + " for " + r + " with " + maxUses + " max uses";
                    }

                    @Override
                    public String toVariableNameString(Object ob) {
                        ItemStack first = ((MerchantTrade) ob).getFirstItem();
                        ItemStack second = ((MerchantTrade) ob).getSecondItem();
                        ItemStack third = ((MerchantTrade) ob).getThirdItem();
                        int maxUses = ((MerchantTrade) ob).getMaxUses();

                        // Each ItemStack is added here through its own toString, not through the
                        // amount-and-name form used for display.
                        return "merchantTrade:" + first + "," + second + "," + third + "," + maxUses;
                    }
                }));
    }

}
