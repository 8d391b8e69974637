/*
 * View model with one LiveState slot, null until assigned, and a shared NavHostFactory.
 */
package app.navigation6;

import androidx.lifecycle.ViewModel;

import app.state.holder.LiveState;

public final class NavHostViewModel extends ViewModel {
    public static final NavHostFactory factory = new NavHostFactory();
    public LiveState state;
}
