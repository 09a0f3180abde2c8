/*
 * Delivers the response through postValue, so Retrofit's callback thread never touches LiveData
 * directly. Results go to resultData, and errors and failures go to statusData as text.
 */
package app.hashtag;

import elverix.vidmate.video.downloader.model.HashTagData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import viewmodel.HashTagViewModel;

/**
 * Hands the hashtag-categories answer to the view model: the list on success, else the message.
 */
public final class HashTagCallback implements Callback<HashTagData> {
    public final HashTagViewModel viewModel;

    public HashTagCallback(HashTagViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<HashTagData> call, Response<HashTagData> response) {
        HashTagData body = response.body();
        // All four checks must hold. A 200 response whose body has success false or null data goes
        // to the else branch and posts the body's message.
        if (response.isSuccessful() && body != null && Boolean.TRUE.equals(body.getSuccess()) && body.getData() != null) {
            this.viewModel.resultData.postValue(body.getData());
        } else {
            // With no body, for example on an HTTP error, the response's status message is posted
            // instead.
            this.viewModel.statusData.postValue(body != null ? body.getMessage() : response.message());
        }
    }

    @Override
    public void onFailure(Call<HashTagData> call, Throwable throwable) {
        // String.valueOf turns a missing exception message into the text "null" rather than
        // posting null.
        this.viewModel.statusData.postValue(String.valueOf(throwable.getMessage()));
    }
}
