/*
 * Adds a Skript event, "[fishing] state of %state%", that listens to Bukkit's PlayerFishEvent and
 * passes only when the event's state equals the state written in the script. init stores the
 * literal state once, at parse time, and check compares each incoming event against it.
 */
package me.Cytenix.Random.SK.Features.FISK;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.Literal;
import ch.njol.skript.lang.SkriptEvent;
import ch.njol.skript.lang.SkriptParser;

import javax.annotation.Nullable;

import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerFishEvent;

public class EventFishingState extends SkriptEvent {

    static {
        Skript.registerEvent("On Fishing State", EventFishingState.class, PlayerFishEvent.class, "[fishing] state of %state%");
    }

    @Nullable
    private PlayerFishEvent.State s = null;

    @Override
    public boolean init(Literal<?>[] args, int matchedPattern, SkriptParser.ParseResult parseResult) {
        s = (PlayerFishEvent.State) args[0].getSingle();
        return true;
    }

    @Override
    public boolean check(Event event) {
        // The event's state is the receiver, so equals compares it with the stored value.
        return ((PlayerFishEvent) event).getState().equals(s);
    }

    @Override
    public String toString(Event e, boolean debug) {
        return "Fishing State of %state%";
    }

}
