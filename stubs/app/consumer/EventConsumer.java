// Stand-in for a Firebase-internal Consumer, under the name ApiCallbacks uses.
package app.consumer;

public interface EventConsumer {
    void accept(Object value);
}
