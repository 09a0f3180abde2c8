package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import elverix.vidmate.video.downloader.model.HashTagCategory;

import repository.ServiceRepository;

/**
 * The hashtag categories for the hashtag screens: resultData gets the list, statusData the
 * failure message.
 */
public final class HashTagViewModel extends ViewModel {
    public final ServiceRepository repository;
    public final MutableLiveData<List<HashTagCategory>> resultData = new MutableLiveData<>();
    public final MutableLiveData<String> statusData = new MutableLiveData<>();

    public HashTagViewModel(ServiceRepository repository) {
        this.repository = repository;
    }
}
