package unnamed;

/**
 * What an account screen hears of the requests it starts: ApiCallback's answers, and the loading
 * state while a request runs.
 */
public interface AccountView extends ApiCallback {
    void showLoading();

    void hideLoading();
}
