package unnamed;

/** View contract of the search screen: ApiCallback's result callbacks. */
public interface RequestBaseView extends ApiCallback {
}
