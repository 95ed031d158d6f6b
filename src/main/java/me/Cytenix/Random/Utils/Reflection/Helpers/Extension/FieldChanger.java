package me.Cytenix.Random.Utils.Reflection.Helpers.Extension;

import me.Cytenix.Random.Utils.Reflection.Helpers.FieldHelper;

/**
 * Get and Set fields. Assume all values are accessible
 */
public class FieldChanger extends FieldHelper {

    /**
     * The object that holds the field
     */
    private Object target;

    /**
     * A new {@link me.Cytenix.Random.Utils.Reflection.Helpers.FieldHelper} extension. This is initialised with a
     * target which contains the field. The target can later be changed using {@link #setTarget(Object)}
     *
     * @param target    Target object
     * @param c         Class that contains the field
     * @param fieldName Field name to retrieve
     */
    public FieldChanger(Object target, Class<?> c, String fieldName) {
        // The field is resolved once from the class here; later target changes reuse it, so any
        // new target must be an instance of that class.
        super(c, fieldName);
        setTarget(target);
    }

    /**
     * The target that holds the field
     *
     * @return Value of the target
     */
    public Object getTarget() {
        return target;
    }

    /**
     * The target that holds the field
     *
     * @param target Value of the new target
     */
    public void setTarget(Object target) {
        this.target = target;
    }

    /**
     * Get the value of the field
     *
     * @return Value of the field
     */
    public Object getObject() {
        // The assert only runs when assertions are enabled; otherwise a missing field fails inside
        // the try and is caught there.
        assert this.getField() != null;
        try {
            // A null target works only for a static field. Any failure is printed and yields null,
            // so null cannot tell an error from a stored null.
            return this.getField().get(getTarget());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Set the value of a field
     *
     * @param value Value to set the field to
     */
    public void setTo(Object value) {
        assert this.getField() != null;
        try {
            // Failures are printed and swallowed, so the caller never learns the value was not
            // set.
            this.getField().set(getTarget(), value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
