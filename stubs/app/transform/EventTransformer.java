// Stand-in for datatransport's Transformer, under the name ApiCallbacks uses.
package app.transform;

public interface EventTransformer {
    Object apply(Object input);
}
