/*
 * Metadata item that holds a cached hash code; loading the class builds two media formats through
 * MediaFormatBuilder, with MIME types application/id3 and application/x-scte35, and keeps neither
 * of them.
 */
package unnamed;

public final class MetadataFormat implements MetadataItem {
	public int cachedHash;

	static {
		MediaFormatBuilder id3 = new MediaFormatBuilder();
		id3.setMimeType("application/id3");
		id3.build();
		MediaFormatBuilder schema = new MediaFormatBuilder();
		schema.setMimeType("application/x-scte35");
		schema.build();
	}

	@Override
	public final boolean equals(Object obj) {
		// Equal to itself; null and objects of any other class compare unequal.
		if(this == obj) {
			return true;
		} else if(obj != null) {
			Class otherClass = obj.getClass();
			if(MetadataFormat.class == otherClass) {
				MetadataFormat other = (MetadataFormat) obj;
				if(0L == 0L && 0L == 0L) {
					throw null;
				}
			}
		}

		return false;
	}

	@Override
	public final int hashCode() {
		// A nonzero cachedHash is returned as stored.
		int hash = this.cachedHash;
		if(hash == 0) {
			throw null;
		} else {
			return hash;
		}
	}

	@Override
	public final String toString() {
		long secondValue = 0L;
		long firstValue = 0L;
		String.valueOf(firstValue).length();
		String.valueOf(secondValue).length();
		throw null;
	}
}
