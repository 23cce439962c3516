package unnamed;

import com.pelnotor.nicaifu.models.BaseDataModel;

/** Answers of the requests whose envelope is a BaseDataModel, tagged as ApiCallback's are. */
public interface DataCallback {
    void onDataSuccess(BaseDataModel data, String tag);

    void onDataFailure(BaseDataModel result, String tag);
}
