/*
 * Returns the ComposeModule held in ErrorModuleRegistry's shared lazy holder, cast from its
 * getValue result.
 */
package app.compose5;

import app.view.key.ValueProvider;

import com.solraren.android.ComposeModule;

import crashlog.ErrorModuleRegistry;

public final class ComposeModuleProvider implements ValueProvider {
    @Override
    public final ComposeModule get() {
        return (ComposeModule) ErrorModuleRegistry.composeModuleLazy.getValue();
    }
}
