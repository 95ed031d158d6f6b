package me.Cytenix.Random.SK.Features.Comparators;

import ch.njol.skript.classes.Comparator;
import ch.njol.skript.registrations.Comparators;

import me.Cytenix.Random.Utils.NMS.Villager.MerchantTrade;

/**
 * Lets scripts compare two trades for equality.
 */
public class TradeComparator {

    static {
        Comparators.registerComparator(MerchantTrade.class, MerchantTrade.class, new Comparator<MerchantTrade, MerchantTrade>() {
            @Override
            public Relation compare(MerchantTrade t1, MerchantTrade t2) {
                // t1.compare(t2) is true when both trades hold equal items and max uses, which
                // Relation.get turns into equal, and otherwise into not equal.
                return Relation.get(t1.compare(t2));
            }

            @Override
            public boolean supportsOrdering() {
                // Declaring no ordering allows only equality checks on trades, not greater or less
                // than.
                return false;
            }

        });
    }

}
