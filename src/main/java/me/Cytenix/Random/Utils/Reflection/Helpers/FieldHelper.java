/*
 * Looks up a field declared on a class, makes it accessible, caches it by class name plus field
 * name, and reads or writes it on a target or statically. Failures are printed and yield null
 * instead of being thrown.
 */
package me.Cytenix.Random.Utils.Reflection.Helpers;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import me.Cytenix.Random.Utils.Reflection.Helpers.Interface.Helper;

public class FieldHelper implements Helper {
    public static Map<String, Field> fields = new HashMap<>();
    private Field fetchedField;

    public FieldHelper(Class<?> clazz, String fieldName) {
        if (fields.containsKey(clazz.getName() + fieldName)) {
            setField(fields.get(clazz.getName() + fieldName));
        } else {
            Field field = null;
            try {
                // getDeclaredField sees fields of any access declared on clazz itself, but not
                // inherited ones.
                field = clazz.getDeclaredField(fieldName);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (field != null && !field.isAccessible()) {
                field.setAccessible(true);
            }
            // Failed lookups are not cached and are retried by each new instance.
            if (field != null) {
                fields.put(clazz.getName() + fieldName, field);
            }
            setField(field);
        }

    }

    public Field getField() {
        return fetchedField;
    }

    public void setField(Field fetchedField) {
        this.fetchedField = fetchedField;
    }

    public Object getStatic() {
        // The assert only runs with assertions enabled; otherwise a null field throws
        // NullPointerException inside the try, which is printed and turned into null.
        assert getField() != null;
        try {
            // A null receiver reads a static field.
            return getField().get(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Object getFrom(Object target) {
        assert getField() != null;
        try {
            return getField().get(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void set(Object target, Object value) {
        assert getField() != null;
        try {
            getField().set(target, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
