/*
 * Resolves server-internal (NMS) and CraftBukkit classes through ClassGetter's version-qualified
 * packages, or any fully qualified name, and caches them in a static map that every instance
 * shares. Each instance holds one resolved class and hands it to the field, method, constructor
 * and extension helpers it creates, so callers build a ClassHelper first and derive the rest from
 * it. A failed lookup leaves the fetched class null, and every helper built from it receives that
 * null.
 */
package me.Cytenix.Random.Utils.Reflection.Helpers;

import java.util.HashMap;
import java.util.Map;

import me.Cytenix.Random.Utils.Reflection.ClassGetter;
import me.Cytenix.Random.Utils.Reflection.Helpers.Enum.ClassType;
import me.Cytenix.Random.Utils.Reflection.Helpers.Extension.FieldChanger;
import me.Cytenix.Random.Utils.Reflection.Helpers.Extension.Invoker;
import me.Cytenix.Random.Utils.Reflection.Helpers.Interface.Helper;

public class ClassHelper implements Helper {
    /**
     * Keyed by the class name followed by type.toString(); entries are only ever added, never
     * removed.
     */
    public static Map<String, Class<?>> classes = new HashMap<>();
    private Class<?> fetchedClass;

    public ClassHelper(String className, ClassType type) {
        if (classes.containsKey(className + type.toString())) {
            setFetchedClass(classes.get(className + type.toString()));
        } else {
            Class<?> found = fetchClass(className, type);
            // Only successful lookups are cached, so a name that failed is looked up again, and
            // its stack trace printed again, by each new instance.
            if (found != null) {
                classes.put(className + type.toString(), found);
            }
            setFetchedClass(found);
        }
    }

    /**
     * UNKNOWN keys the class by its full name, NMS and CB by its simple name, so an NMS entry
     * matches a later string lookup by a bare name such as "EntityPlayer", while a CB path like
     * "inventory.CraftItemStack" never matches a simple-name key.
     */
    public ClassHelper(Class<?> clazz, ClassType type) {
        String typeName = null;
        if (type == ClassType.UNKNOWN) {
            typeName = clazz.getName();
        } else if (type == ClassType.NMS || type == ClassType.CB) {
            typeName = clazz.getSimpleName();
        }

        // An existing entry is kept as it is, and the class passed in is still used for this
        // instance.
        if (classes.containsKey(typeName + type.toString())) {
            setFetchedClass(clazz);
        } else {
            classes.put(typeName + type.toString(), clazz);
            setFetchedClass(clazz);
        }
    }

    public Class<?> getFetchedClass() {
        return fetchedClass;
    }

    public void setFetchedClass(Class<?> fetchedClass) {
        this.fetchedClass = fetchedClass;
    }

    public Class<?> fetchClass(String className, ClassType type) {
        Class<?> c = null;
        // Each branch prints the ClassNotFoundException and leaves c null instead of throwing.
        switch (type) {
            case NMS:
                try {
                    c = ClassGetter.getMCClass(className);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case CB:
                try {
                    c = ClassGetter.getCraftClass(className);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case UNKNOWN:
                try {
                    c = Class.forName(className);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
        return c;
    }

    public FieldHelper getFieldHelper(String fieldName) {
        return new FieldHelper(getFetchedClass(), fieldName);
    }

    public FieldChanger getFieldChanger(String fieldName, Object target) {
        return new FieldChanger(target, getFetchedClass(), fieldName);
    }

    public MethodHelper getMethodHelper(String methodName) {
        return new MethodHelper(getFetchedClass(), methodName);
    }

    public MethodHelper getMethodHelper(String methodName, Class<?>... parameterTypes) {
        return new MethodHelper(getFetchedClass(), methodName, parameterTypes);
    }

    /**
     * The no-argument form takes the last declared constructor with at least one parameter; the
     * int form takes the last one with exactly that many.
     */
    public ConstructHelper getConstructHelper() {
        return new ConstructHelper(getFetchedClass());
    }

    public ConstructHelper getConstructHelper(int parameterLength) {
        return new ConstructHelper(getFetchedClass(), parameterLength);
    }

    public Invoker getInvoker(String methodName, Object target) {
        return new Invoker(target, getFetchedClass(), methodName);
    }

    public Invoker getInvoker(String methodName, Object target, Class<?>... parameterTypes) {
        return new Invoker(target, getFetchedClass(), methodName, parameterTypes);
    }
}
