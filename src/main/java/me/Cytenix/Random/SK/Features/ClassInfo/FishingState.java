/*
 * Registers PlayerFishEvent.State as a Skript type named "state", which the fishing event pattern
 * takes and the fishing state expression returns. Parsing replaces spaces with underscores and
 * upper-cases the text, so "caught fish" becomes CAUGHT_FISH, and toString reverses this for
 * display. Variable names put "state:" before the unchanged constant, and values are saved through
 * EnumSerializer.
 */
package me.Cytenix.Random.SK.Features.ClassInfo;

import ch.njol.skript.classes.ClassInfo;
import ch.njol.skript.classes.EnumSerializer;
import ch.njol.skript.classes.Parser;
import ch.njol.skript.lang.ParseContext;
import ch.njol.skript.registrations.Classes;

import org.bukkit.event.player.PlayerFishEvent;

public class FishingState {

    static {
        Classes.registerClass(new ClassInfo<PlayerFishEvent.State>(PlayerFishEvent.State.class, "state")
                .parser(new Parser<PlayerFishEvent.State>() {
                    @Override
                    public PlayerFishEvent.State parse(final String s, final ParseContext parseContext) {
                        try {
                            // Text that names no state, or null text, yields null, which Skript
                            // treats as a failed parse.
                            return Enum.valueOf(PlayerFishEvent.State.class, s.replace(" ", "_").toUpperCase());
                        } catch (final IllegalArgumentException | NullPointerException e) {
                            return null;
                        }
                    }

                    @Override
                    public boolean canParse(final ParseContext context) {
                        // Parsing is permitted in every parse context.
                        return true;
                    }

                    @Override
                    public String getVariableNamePattern() {
                        return "state:";
                    }

                    @Override
                    public String toString(final PlayerFishEvent.State o, final int i) {
                        return o.toString().replace("_", " ").toLowerCase();
                    }

                    @Override
                    public String toVariableNameString(final PlayerFishEvent.State o) {
                        // The constant keeps its upper-case, underscored form here, unlike the
                        // display text.
                        return "state:" + o.toString();
                    }
                }).serializer(new EnumSerializer<PlayerFishEvent.State>(PlayerFishEvent.State.class)));
    }

}
