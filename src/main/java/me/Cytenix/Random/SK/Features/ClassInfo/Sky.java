/*
 * Registers Bukkit's World.Environment as a Skript type named "environment". Parsing replaces
 * spaces with underscores and upper-cases the text, so "the end" maps to THE_END, and toString
 * turns it back into lower-case words. Variable names put the unchanged constant after
 * "environment:", and values are saved with EnumSerializer.
 */
package me.Cytenix.Random.SK.Features.ClassInfo;

import ch.njol.skript.classes.ClassInfo;
import ch.njol.skript.classes.EnumSerializer;
import ch.njol.skript.classes.Parser;
import ch.njol.skript.lang.ParseContext;
import ch.njol.skript.registrations.Classes;

import org.bukkit.World;

public class Sky {

    static {
        Classes.registerClass(new ClassInfo<>(World.Environment.class, "environment")
                .parser(new Parser() {
                    @Override
                    public World.Environment parse(final String s, final ParseContext parseContext) {
                        try {
                            // Text that matches no environment, or null text, results in null,
                            // which is Skript's sign of a failed parse.
                            return Enum.valueOf(World.Environment.class, s.replace(" ", "_").toUpperCase());
                        } catch (final IllegalArgumentException | NullPointerException e) {
                            return null;
                        }
                    }

                    @Override
                    public boolean canParse(final ParseContext context) {
                        // Parsing is allowed in any parse context.
                        return true;
                    }

                    @Override
                    public String getVariableNamePattern() {
                        return "environment:";
                    }

                    @Override
                    public String toString(final Object o, final int i) {
                        return o.toString().replace("_", " ").toLowerCase();
                    }

                    @Override
                    public String toVariableNameString(final Object o) {
                        // The constant keeps its upper case and underscores here, unlike the
                        // display form.
                        return "environment:" + o.toString();
                    }
                }).serializer(new EnumSerializer<World.Environment>(World.Environment.class)));
    }

}
