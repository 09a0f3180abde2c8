package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import elverix.vidmate.video.downloader.model.DpCreatorCategory;

import repository.ServiceRepository;

/**
 * The DP frame categories for the DP creator: dpCreatorData gets the list, errorData the failure
 * message.
 */
public final class DpCreatorViewModel extends ViewModel {
    public final ServiceRepository repository;
    public final MutableLiveData<List<DpCreatorCategory>> dpCreatorData = new MutableLiveData<>();
    public final MutableLiveData<String> errorData = new MutableLiveData<>();

    public DpCreatorViewModel(ServiceRepository repository) {
        this.repository = repository;
    }
}
