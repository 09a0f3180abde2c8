// Stand-in for Firebase's ComponentFactory, under the name ApiCallbacks uses.
package app.component;

import app.registry.RetrofitBuilder;

public interface ComponentFactory {
    Object create(RetrofitBuilder container);
}
