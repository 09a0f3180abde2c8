// Stand-in for datatransport's TransportContext and its Builder (backend name, priority, extras), under the name ApiCallbacks uses.
package app.transport;

/**
 * A builder-made transport context; build here accepts a null name or priority, unlike
 * datatransport, which throws IllegalStateException.
 */
public class TransportContext {
    public final String backendName;
    public final Integer priority;
    public final byte[] extras;

    TransportContext(String backendName, Integer priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public String backendName;
        public Integer priority;
        public byte[] extras;

        public Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public TransportContext build() {
            return new TransportContext(backendName, priority, extras);
        }
    }
}
