/*
 * Callback that receives either a ResultData or a FailureData.
 */
package unnamed;

public interface ResultListener {
    void onResult(ResultData result);

    void onFailure(FailureData failure);
}
