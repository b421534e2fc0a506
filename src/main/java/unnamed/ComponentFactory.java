package unnamed;

/** A provider that builds what it gives. */
public interface ComponentFactory extends ComponentProvider {}
