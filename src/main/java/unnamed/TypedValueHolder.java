/*
 * Concrete TypedValueBase that pairs a ConfigToken with a class and its value.
 */
package unnamed;

public final class TypedValueHolder extends TypedValueBase {
    public TypedValueHolder(ConfigToken token, Class clz, Object typedValue) {
        super(token, clz, typedValue);
    }
}
