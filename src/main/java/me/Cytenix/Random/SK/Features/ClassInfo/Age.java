/*
 * Registers AgeEnum with Skript as a type named "age", so scripts can write its constants as text
 * and store them in variables. Parsing upper-cases the input and looks up the matching enum
 * constant, while the display text and variable names use the lower-cased constant. Saved
 * variables hold the constant's name in a field called "name", and deserialize(Fields) reads that
 * field back through the string overload. The registration runs in the static block, so it takes
 * effect only once this class is loaded.
 */
package me.Cytenix.Random.SK.Features.ClassInfo;

import ch.njol.skript.classes.ClassInfo;
import ch.njol.skript.classes.Parser;
import ch.njol.skript.classes.Serializer;
import ch.njol.skript.lang.ParseContext;
import ch.njol.skript.registrations.Classes;
import ch.njol.yggdrasil.Fields;

import java.io.NotSerializableException;
import java.io.StreamCorruptedException;

import me.Cytenix.Random.Utils.Enums.AgeEnum;

public class Age {

    static {
        Classes.registerClass(new ClassInfo<AgeEnum>(AgeEnum.class, "age")
                .parser(new Parser() {
                    @Override
                    public AgeEnum parse(final String s, final ParseContext context) {
                        try {
                            // The input is upper-cased before the lookup, so constant names must
                            // be upper case for a match. Text with no matching constant throws
                            // IllegalArgumentException and null text throws NullPointerException.
                            // Both are caught and turned into null, which Skript reads as a failed
                            // parse.
                            return Enum.valueOf(AgeEnum.class, s.toUpperCase());
                        } catch (final IllegalArgumentException | NullPointerException e) {
                            return null;
                        }
                    }

                    @Override
                    public String getVariableNamePattern() {
                        return "age:";
                    }

                    @Override
                    public String toString(final Object ob, final int i) {
                        return ob.toString().toLowerCase();
                    }

                    @Override
                    public String toVariableNameString(final Object ob) {
                        // Puts the lower-cased constant after the same "age:" text that
                        // getVariableNamePattern returns.
                        return "age:" + ob.toString().toLowerCase();
                    }
                }).serializer(new Serializer<AgeEnum>() {
                    @Override
                    public Fields serialize(AgeEnum age) throws NotSerializableException {
                        Fields f = new Fields();
                        // name() is stored rather than toString(), so the saved text is exactly
                        // the constant's declared name.
                        f.putObject("name", age.name());
                        return f;
                    }

                    @Override
                    public AgeEnum deserialize(final String s) {
                        // Any "age:" text is removed before the lookup. Unlike parse, this needs
                        // the exact constant name and throws on unknown text instead of returning
                        // null.
                        return Enum.valueOf(AgeEnum.class, s.replaceAll("age:", ""));
                    }

                    @Override
                    public void deserialize(AgeEnum age, final Fields fields) throws StreamCorruptedException, NotSerializableException {
                        assert false;
                    }

                    @Override
                    public AgeEnum deserialize(Fields f) throws StreamCorruptedException, NotSerializableException {
                        return deserialize((String) f.getObject("name"));
                    }

                    @Override
                    public boolean mustSyncDeserialization() {
                        return true;
                    }

                    @Override
                    public boolean canBeInstantiated(Class<? extends AgeEnum> age) {
                        // Returning false means Skript builds each value only through
                        // deserialize(Fields) and never creates an instance to fill in.
                        return false;
                    }
                }));
    }

}
