package me.Cytenix.Random.Utils.Reflection.Helpers.Extension;

import me.Cytenix.Random.Utils.Reflection.Helpers.MethodHelper;

/**
 * Invoke methods with void and non-void return types. Assume all access modifiers
 * are accessible
 */
public class Invoker extends MethodHelper {

    /**
     * Target where the invokable method is located
     */
    private Object target;

    /**
     * A new {@link me.Cytenix.Random.Utils.Reflection.Helpers.MethodHelper} extension. This is initialised with a
     * target which contains the method. The target can later be changed using {@link #setTarget(Object)}
     *
     * @param target    Target object
     * @param c         Class that contains the method
     * @param method    Method name to retrieve
     * @param parameter Parameter types of the method
     */
    public Invoker(Object target, Class<?> c, String method, Class<?>... parameter) {
        // The method is resolved once from the name and parameter types; later targets must be
        // instances of this class, or null for a static method.
        super(c, method, parameter);
        setTarget(target);
    }

    /**
     * Invoke with no params
     *
     * @param target Target object
     * @param c      Class that contains the method
     * @param method Method to look for
     */
    public Invoker(Object target, Class<?> c, String method) {
        super(c, method);
        setTarget(target);
    }

    /**
     * The target that holds the instance of the invokable method
     *
     * @return Value of the target
     */
    public Object getTarget() {
        return target;
    }

    /**
     * The target that holds the instance of the method
     *
     * @param target Value of the new target
     */
    public void setTarget(Object target) {
        this.target = target;
    }

    /**
     * Invoke a method without a return type
     *
     * @param parameter Method parameters
     */
    public void invoke(Object... parameter) {
        super.invokeMethod(getTarget(), parameter);
    }

    /**
     * Invoke a method without a return type
     */
    public void invoke() {
        // The no-argument overload is needed because invoke(Object...) with no arguments would be
        // ambiguous beside it; any returned value is discarded.
        super.invokeMethod(getTarget());
    }

    /**
     * Get the returned value
     *
     * @return Invoked method returned value
     */
    public Object getReturn() {
        // This calls the same invocation as invoke(), so the method runs once per call and side
        // effects repeat on every read.
        return super.invokeMethod(getTarget());
    }

    /**
     * Get the returned value
     *
     * @param parameter Method parameters
     * @return Invoked method returned value
     */
    public Object getReturn(Object... parameter) {
        // The parameters must match the types given to the constructor in order and count.
        return super.invokeMethod(getTarget(), parameter);
    }
}
