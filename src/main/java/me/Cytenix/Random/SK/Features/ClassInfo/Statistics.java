/*
 * Registers StatisticEnum with Skript as a type named "statistic". Parsing replaces spaces with
 * underscores and upper-cases the text, so a text such as "a b" is looked up as A_B, and toString
 * reverses this into lower-case words. Variable names put the unchanged constant after
 * "statistic:", and EnumSerializer saves the values.
 */
package me.Cytenix.Random.SK.Features.ClassInfo;

import ch.njol.skript.classes.ClassInfo;
import ch.njol.skript.classes.EnumSerializer;
import ch.njol.skript.classes.Parser;
import ch.njol.skript.lang.ParseContext;
import ch.njol.skript.registrations.Classes;

import me.Cytenix.Random.Utils.Enums.StatisticEnum;

public class Statistics {

    static {
        Classes.registerClass(new ClassInfo<StatisticEnum>(StatisticEnum.class, "statistic")
                .parser(new Parser() {
                    @Override
                    public StatisticEnum parse(final String s, final ParseContext parseContext) {
                        try {
                            // Text that names no constant, or null text, is caught and returned as
                            // null, which marks a failed parse.
                            return Enum.valueOf(StatisticEnum.class, s.replace(" ", "_").toUpperCase());
                        } catch (final IllegalArgumentException | NullPointerException e) {
                            return null;
                        }
                    }

                    @Override
                    public boolean canParse(final ParseContext context) {
                        // Parsing is allowed in every parse context.
                        return true;
                    }

                    @Override
                    public String getVariableNamePattern() {
                        return "statistic:";
                    }

                    @Override
                    public String toString(final Object o, final int i) {
                        return o.toString().replace("_", " ").toLowerCase();
                    }

                    @Override
                    public String toVariableNameString(final Object o) {
                        // The constant keeps its original case here, unlike the lower-cased
                        // display text.
                        return "statistic:" + o.toString();
                    }
                }).serializer(new EnumSerializer<StatisticEnum>(StatisticEnum.class)));
    }

}
