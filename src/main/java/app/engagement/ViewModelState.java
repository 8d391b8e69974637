/*
 * Empty marker interface, implemented by view models such as DataStoreViewModel.
 */
package app.engagement;

public interface ViewModelState {
}
