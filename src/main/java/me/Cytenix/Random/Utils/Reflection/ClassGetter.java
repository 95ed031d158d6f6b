package me.Cytenix.Random.Utils.Reflection;

import java.lang.reflect.Constructor;

import org.bukkit.Bukkit;

public class ClassGetter {

    /**
     * This methods retrieves a class from minecraft's sources.
     *
     * @param name - the name of class to retrieve.
     * @return - returns the class.
     * @throws ClassNotFoundException - if the class cannot be found.
     */
    public static Class<?> getMCClass(String name) throws ClassNotFoundException {
        // The server class's package has the form org.bukkit.craftbukkit.<version>, so index 3
        // after splitting on dots is the version segment; a server class in a package with fewer
        // than four segments makes this throw ArrayIndexOutOfBoundsException.
        String version = Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",")[3] + ".";
        String className = "net.minecraft.server." + version + name;
        return Class.forName(className);
    }

    /**
     * This methods retrieves a class from CraftBukkit's sources.
     *
     * @param name - the name of class to retrieve.
     * @return - returns the class.
     * @throws ClassNotFoundException - if the class cannot be found.
     */
    public static Class<?> getCraftClass(String name) throws ClassNotFoundException {
        // Same version lookup as getMCClass; the segment is re-read on every call rather than
        // stored.
        String version = Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",")[3] + ".";
        String className = "org.bukkit.craftbukkit." + version + name;
        return Class.forName(className);
    }

    /**
     * This methods retrieves the last declared constructor that takes at
     * least one parameter.
     *
     * @param cl - the class to retrieve constructor from.
     * @return - returns the constructor, or null if none matches.
     */
    public static Constructor<?> getConstructor(Class<?> cl) throws ClassNotFoundException {
        // Declared constructors come in no specified order, so "last" means last in the array the
        // JVM returns, not last in source.
        Constructor<?>[] ctors = cl.getDeclaredConstructors();
        Constructor<?> ctor = null;

        for (Constructor<?> ctor2 : ctors) {
            Class<?>[] paramc = ctor2.getParameterTypes();

            if (paramc == null)
                continue;
            int count = 0;

            for (@SuppressWarnings("unused") Class<?> pC : paramc) {
                count++;
            }
            // Each later match overwrites the earlier one, so with several constructors that take
            // parameters, whichever comes last in the array wins.
            if (count >= 1) {
                ctor = ctor2;
            }
        }
        return ctor;
    }

    /**
     * This method retrieves a constructor with desired parameterlength
     *
     * @param cl - the class to retrieve constructor from.
     * @param parameterlength - the parameter length of constructor.
     * @return - returns the constructor, or null if none matches.
     */
    public static Constructor<?> getConstructor(Class<?> cl, int parameterlength) throws ClassNotFoundException {
        Constructor<?>[] ctors = cl.getDeclaredConstructors();
        Constructor<?> ctor = null;
        for (Constructor<?> ctor2 : ctors) {
            Class<?>[] paramc = ctor2.getParameterTypes();
            if (paramc == null)
                continue;
            int count = 0;
            for (@SuppressWarnings("unused") Class<?> pC : paramc) {
                count++;
            }
            // A length of 0 selects the no-argument constructor; if several constructors share the
            // length, the last one in the array is returned.
            if (count == parameterlength) {
                ctor = ctor2;
            }
        }
        return ctor;
    }
}
