/*
 * Creates the view model asked for, built around the one repository this factory holds. It tests
 * for the hashtag model before the DP-creator model.
 */
package factories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import repository.ServiceRepository;

import viewmodel.DpCreatorViewModel;
import viewmodel.HashTagViewModel;

/**
 * Builds the content screens' view models around the shared repository. Kind 29 is the only kind
 * built.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final ServiceRepository repository;

    public ViewModelFactory(int kind, ServiceRepository repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also matches a supertype such as ViewModel itself, so a request that
        // both tests would accept gets the hashtag model, because that test runs first.
        if (modelClass.isAssignableFrom(HashTagViewModel.class)) {
            return (T) new HashTagViewModel(this.repository);
        }
        if (modelClass.isAssignableFrom(DpCreatorViewModel.class)) {
            return (T) new DpCreatorViewModel(this.repository);
        }
        throw new IllegalArgumentException("Unknown view model " + modelClass.getName());
    }
}
