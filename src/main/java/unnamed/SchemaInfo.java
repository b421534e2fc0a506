/*
 * Bundles a default instance, an info string and an objects array. All three are fixed at
 * construction, and the array is kept by reference.
 */
package unnamed;

/** The message info of a lite message type: its default instance, info string and objects. */
public final class SchemaInfo {
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public SchemaInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
