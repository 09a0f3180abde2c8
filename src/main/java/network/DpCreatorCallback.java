/*
 * Turns the categories reply into exactly one LiveData post on the view model. It uses postValue
 * so it can be called off the main thread.
 */
package network;

import elverix.vidmate.video.downloader.model.DpCreatorData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import viewmodel.DpCreatorViewModel;

/**
 * Hands the DP-creator categories answer to the view model: the list on success, else the message.
 */
public final class DpCreatorCallback implements Callback<DpCreatorData> {
    public final DpCreatorViewModel viewModel;

    public DpCreatorCallback(DpCreatorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<DpCreatorData> call, Response<DpCreatorData> response) {
        DpCreatorData body = response.body();
        // Success needs all four checks: an HTTP 2xx status, a parsed body, a success flag exactly
        // TRUE (null counts as false) and non-null data.
        if (response.isSuccessful() && body != null && Boolean.TRUE.equals(body.getSuccess()) && body.getData() != null) {
            this.viewModel.dpCreatorData.postValue(body.getData());
        } else {
            // With no parsed body, as on many error statuses, the HTTP reason phrase is posted
            // instead.
            this.viewModel.errorData.postValue(body != null ? body.getMessage() : response.message());
        }
    }

    @Override
    public void onFailure(Call<DpCreatorData> call, Throwable throwable) {
        // String.valueOf turns a null message into the text "null" instead of posting null.
        this.viewModel.errorData.postValue(String.valueOf(throwable.getMessage()));
    }
}
