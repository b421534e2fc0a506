/*
 * Abstract holder of a ConfigToken, a Class and a value, all fixed at construction; the
 * constructor does not check the value against the type.
 */
package unnamed;

/**
 * A value of a stated type, tied to the token of the configuration it came from.
 */
public abstract class TypedValueBase {
    public final ConfigToken token;
    public final Class type;
    public final Object value;

    public TypedValueBase(ConfigToken token, Class type, Object value) {
        this.token = token;
        this.type = type;
        this.value = value;
    }
}
