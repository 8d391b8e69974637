/*
 * ViewModel that only holds the DeeplinkResolver passed to its constructor, in a final field.
 */
package ui.viewmodel;

import androidx.lifecycle.ViewModel;

import app.deeplink2.DeeplinkResolver;

public final class ScreenViewModel extends ViewModel {
    public final DeeplinkResolver state;

    public ScreenViewModel(DeeplinkResolver deeplinkResolver) {
        this.state = deeplinkResolver;
    }
}
