/*
 * Key-value property storage; setProperty and getProperty take the value first, then the key.
 */
package brimelio.api;

import java.util.LinkedHashMap;

public interface PropertyStorage {
	ReservedProperties DEFAULT = ReservedProperties.INSTANCE;
	void setProperty(Object value, String key);
	Object getProperty(Object value, String key);
	LinkedHashMap getProperties();
	void remove();
}
