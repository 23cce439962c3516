package unnamed;

import android.content.Context;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;
import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.ui.modules.mine.model.MessageCenterEntity;

/**
 * Loads one page of a message category and marks a message read, reporting to the list. A page's
 * answer is tagged with its page index, so the list knows "1" starts over.
 */
public final class MessageListPresenter extends BaseRequester {
    public static final int PAGE_SIZE = 10;
    private final Context context;
    private final HomeView view;

    public MessageListPresenter(Context context, HomeView view) {
        this.context = context;
        this.view = view;
    }

    public void loadMessages(final String pageIndex, String templateType) {
        RequestParamsSource params = new RequestParamsSource()
                .put("pageIndex", pageIndex).put("pageSize", PAGE_SIZE).put("templateType", templateType);
        new RequestHandler<MessageCenterEntity>().subscribe(ApiService2.getApi().fetchMessageList(params.build()),
                new SHNCFResponse<MessageCenterEntity>(context, false) {
                    @Override
                    public void onSuccessData(MessageCenterEntity entity) {
                        view.onApiSuccess(entity, pageIndex);
                    }

                    @Override
                    public void showResultMessage(MessageCenterEntity entity) {
                        view.onApiError(entity, pageIndex);
                    }

                    @Override
                    public void onCompleted() {
                        view.onRequestCompleted(pageIndex);
                    }
                });
    }

    /** A tapped message that is still unread ("1") is marked read; the list then clears its dot. */
    public void onItemSelected(String id, String isHaveRedDot) {
        if (!"1".equals(isHaveRedDot)) {
            return;
        }
        RequestParamsSource params = new RequestParamsSource().put("msgId", id).put("isHaveRedDot", isHaveRedDot);
        new RequestHandler<BaseApiModel>().subscribe(ApiService2.getApi().markMessageRead(params.build()),
                new SHNCFResponse<BaseApiModel>(context, false) {
                    @Override
                    public void onSuccessData(BaseApiModel model) {
                        view.refresh();
                    }
                });
    }
}
