package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads, as the data binding compiler generates it for the app:
 * it merges the app's own mapper, which adds the adapters library's mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new elverix.vidmate.video.downloader.DataBinderMapperImpl());
    }
}
