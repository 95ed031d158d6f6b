/*
 * Registers Bukkit's EntityType as a Skript type named "etype" so scripts can name entity types in
 * plain words. Parsing turns spaces into underscores and upper-cases the text, and display
 * reverses this, so "ender pearl" and ENDER_PEARL map to each other. Variable names put the
 * unchanged constant after "etype:", and values are saved with EnumSerializer.
 */
package me.Cytenix.Random.SK.Features.ClassInfo;

import ch.njol.skript.classes.ClassInfo;
import ch.njol.skript.classes.EnumSerializer;
import ch.njol.skript.classes.Parser;
import ch.njol.skript.lang.ParseContext;
import ch.njol.skript.registrations.Classes;

import org.bukkit.entity.EntityType;

public class EntityTypes {

    static {
        Classes.registerClass(new ClassInfo<EntityType>(EntityType.class, "etype")
                .parser(new Parser<EntityType>() {
                    @Override
                    public EntityType parse(final String s, final ParseContext parseContext) {
                        try {
                            // Text that names no constant, or null text, ends as null, which
                            // Skript reads as no match.
                            return Enum.valueOf(EntityType.class, s.replace(" ", "_").toUpperCase());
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
                        // Unlike the other patterns in these registrations, this one is a regular
                        // expression that needs at least one character after "etype:".
                        return "etype:.+";
                    }

                    @Override
                    public String toString(final EntityType o, final int i) {
                        return o.toString().replace("_", " ").toLowerCase();
                    }

                    @Override
                    public String toVariableNameString(final EntityType o) {
                        return "etype:" + o.toString();
                    }
                }).serializer(new EnumSerializer<EntityType>(EntityType.class)));
    }

}
