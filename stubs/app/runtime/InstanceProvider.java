// Stand-in for Firebase's inject.Provider, under the name ApiCallbacks uses.
package app.runtime;

public interface InstanceProvider {
    Object get();
}
