/*
 * Finds a class's constructor through ClassGetter, makes it accessible, caches it in a static map
 * and builds instances from it. The one-argument constructor asks for the last declared
 * constructor with at least one parameter, and the two-argument form asks for the last one with
 * exactly parameterLength parameters; the two kinds are cached under separate keys. A lookup that
 * finds nothing leaves the fetched constructor null, after which constructObject throws while
 * newInstance prints the error and returns null.
 */
package me.Cytenix.Random.Utils.Reflection.Helpers;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.Cytenix.Random.Utils.Reflection.ClassGetter;
import me.Cytenix.Random.Utils.Reflection.Helpers.Interface.Helper;

public class ConstructHelper implements Helper {
    /**
     * Keys are the class name for the any-arity lookup and the class name with ":" and the length
     * appended for the fixed-length lookup, e.g. "a.B" and "a.B:2".
     */
    public static Map<String, Constructor<?>> constructors = new HashMap<>();
    /**
     * Null when no matching constructor was found; set once per instance, either from the cache or
     * from a fresh lookup.
     */
    private Constructor<?> fetchedConstructor;

    public ConstructHelper(Class<?> clazz) {
        if (constructors.containsKey(clazz.getName())) {
            setFetchedConstructor(constructors.get(clazz.getName()));
        } else {
            Constructor<?> constructor = null;
            try {
                // ClassGetter.getConstructor only keeps constructors with one or more parameters,
                // so a class whose only constructor takes none yields null here.
                constructor = ClassGetter.getConstructor(clazz);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            // Accessibility is set before caching, so cached entries can already call private
            // constructors.
            if (constructor != null && !constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
            // Null results are not cached, so a failed lookup is repeated by each later instance.
            if (constructor != null) {
                constructors.put(clazz.getName(), constructor);
            }
            setFetchedConstructor(constructor);
        }
    }

    public ConstructHelper(Class<?> clazz, int parameterLength) {
        if (constructors.containsKey(clazz.getName() + ":" + parameterLength)) {
            setFetchedConstructor(constructors.get(clazz.getName() + ":" + parameterLength));
        } else {
            Constructor<?> constructor = null;
            try {
                constructor = ClassGetter.getConstructor(clazz, parameterLength);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            if (constructor != null && !constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
            if (constructor != null) {
                constructors.put(clazz.getName() + ":" + parameterLength, constructor);
            }
            setFetchedConstructor(constructor);
        }
    }

    public Constructor<?> getFetchedConstructor() {
        return fetchedConstructor;
    }

    public void setFetchedConstructor(Constructor<?> fetchedConstructor) {
        this.fetchedConstructor = fetchedConstructor;
    }

    public Object constructObject(Object... objects) throws Exception {
        Constructor<?> c = getFetchedConstructor();
        // A null constructor makes this line throw NullPointerException, which constructObject
        // passes to its caller.
        if (!c.isAccessible()) {
            c.setAccessible(true);
        }

        // An empty argument array calls the constructor with no arguments, which succeeds only if
        // it takes none.
        List<Object> list = Arrays.asList(objects);
        if (list.isEmpty()) {
            return c.newInstance();
        }
        Iterator<Object> iterator = list.iterator();
        Object result = null;
        // Arguments are spread by the constructor's arity; fewer arguments than the arity throw
        // NoSuchElementException or IndexOutOfBoundsException. Extra arguments are ignored.
        switch (c.getParameterTypes().length) {
            case 1: {
                result = c.newInstance(iterator.next());
                break;
            }
            case 2: {
                result = c.newInstance(iterator.next(), iterator.next());
                break;
            }
            case 3: {
                result = c.newInstance(iterator.next(), iterator.next(), iterator.next());
                break;
            }
            case 4: {
                result = c.newInstance(iterator.next(), iterator.next(), iterator.next(), iterator.next());
                break;
            }
            case 5: {
                result = c.newInstance(iterator.next(), iterator.next(), iterator.next(), iterator.next(), iterator.next());
                break;
            }
            case 6: {
                result = c.newInstance(iterator.next(), iterator.next(), iterator.next(), iterator.next(), iterator.next(), iterator.next());
                break;
            }
            case 7: {
                result = c.newInstance(iterator.next(), iterator.next(), iterator.next(), iterator.next(), iterator.next(), iterator.next(), iterator.next());
                break;
            }
            // Reached for arity 0 or above 7: the first arity arguments are passed as an array, so
            // arity 8 with 9 arguments passes the first 8, and arity 0 with arguments passes an
            // empty array.
            default: {
                result = c.newInstance(list.subList(0, c.getParameterTypes().length).toArray());
            }
        }
        return result;
    }

    /**
     * Calls the fetched constructor with no arguments; any failure, including a null constructor
     * or one that needs parameters, is printed and becomes null.
     */
    public Object newInstance() {
        try {
            return getFetchedConstructor().newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
