/*
 * Resolves methods by class and name, makes them accessible, caches them in a static map and
 * invokes them, printing any failure and returning null. The name-only constructor uses getMethod,
 * which finds public methods including inherited ones but only those without parameters. The typed
 * constructor uses getDeclaredMethod, which finds methods of any access but only those declared on
 * that class.
 */
package me.Cytenix.Random.Utils.Reflection.Helpers;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import me.Cytenix.Random.Utils.Reflection.Helpers.Interface.Helper;

public class MethodHelper implements Helper {
    /**
     * Name-only keys are class name plus method name; typed keys add Arrays.toString of the
     * parameter types, so class a.B, method send and parameter int give "a.Bsend[int]".
     */
    public static Map<String, Method> methods = new HashMap<>();
    private Method fetchedMethod;

    public MethodHelper(Class<?> clazz, String methodName) {
        if (methods.containsKey(clazz.getName() + methodName)) {
            setFetchedMethod(methods.get(clazz.getName() + methodName));
        } else {
            Method method = null;
            try {
                method = clazz.getMethod(methodName);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (method != null && !method.isAccessible()) {
                method.setAccessible(true);
            }
            // Failed lookups are not cached and are retried by each new instance.
            if (method != null) {
                methods.put(clazz.getName() + methodName, method);
            }
            setFetchedMethod(method);
        }
    }

    public MethodHelper(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        // The key holds the parameter types, so overloads of the same name and arity keep their own
        // entries.
        if (methods.containsKey(clazz.getName() + methodName + Arrays.toString(parameterTypes))) {
            setFetchedMethod(methods.get(clazz.getName() + methodName + Arrays.toString(parameterTypes)));
        } else {
            Method method = null;
            try {
                method = clazz.getDeclaredMethod(methodName, parameterTypes);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (method != null && !method.isAccessible()) {
                method.setAccessible(true);
            }
            if (method != null) {
                methods.put(clazz.getName() + methodName + Arrays.toString(parameterTypes), method);
            }
            setFetchedMethod(method);
        }
    }

    public Method getFetchedMethod() {
        return fetchedMethod;
    }

    public void setFetchedMethod(Method fetchedMethod) {
        this.fetchedMethod = fetchedMethod;
    }

    /**
     * args become the method's parameters; a call with only a target resolves to the
     * single-argument overload below, not to this one.
     */
    public Object invokeMethod(Object target, Object... args) {
        assert getFetchedMethod() != null;
        try {
            return getFetchedMethod().invoke(target, args);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public Object invokeMethod(Object target) {
        assert getFetchedMethod() != null;
        try {
            return getFetchedMethod().invoke(target);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Calls a static method, passing null as the receiver and the given object as its single
     * argument, as CommonUtils does for CraftItemStack.asNMSCopy.
     */
    public Object invokeStaticMethod(Object target) {
        assert getFetchedMethod() != null;
        try {
            return getFetchedMethod().invoke(null, target);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
