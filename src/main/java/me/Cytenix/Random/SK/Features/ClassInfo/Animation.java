/*
 * Registers AnimationEnum with Skript under the name "animation". Parsing upper-cases the text and
 * looks up the matching constant. Displayed text is the lower-cased constant, while variable names
 * keep the constant's own case after "animation:". Skript's EnumSerializer saves the values. The
 * registration happens in the static block when the class loads.
 */
package me.Cytenix.Random.SK.Features.ClassInfo;

import ch.njol.skript.classes.ClassInfo;
import ch.njol.skript.classes.EnumSerializer;
import ch.njol.skript.classes.Parser;
import ch.njol.skript.lang.ParseContext;
import ch.njol.skript.registrations.Classes;

import me.Cytenix.Random.Utils.Enums.AnimationEnum;

public class Animation {

    static {
        Classes.registerClass(new ClassInfo<AnimationEnum>(AnimationEnum.class, "animation")
                .parser(new Parser<AnimationEnum>() {
                    @Override
                    public AnimationEnum parse(final String s, final ParseContext context) {
                        try {
                            // Unknown text and null input are both caught and become null, the
                            // result for a failed parse.
                            return Enum.valueOf(AnimationEnum.class, s.toUpperCase());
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
                    public String toString(final AnimationEnum ae, final int i) {
                        return ae.toString().toLowerCase();
                    }

                    @Override
                    public String toVariableNameString(final AnimationEnum ae) {
                        // Unlike toString, this does not lower-case the constant, so "animation:"
                        // is followed by the declared name as it stands.
                        return "animation:" + ae.toString();
                    }

                    @Override
                    public String getVariableNamePattern() {
                        return "animation:";
                    }
                }).serializer(new EnumSerializer<AnimationEnum>(AnimationEnum.class)));
    }

}
