package unnamed;

/** Parses lite messages of one type. */
public interface MessageParser {
}
