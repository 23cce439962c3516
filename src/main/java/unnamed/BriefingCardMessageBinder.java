/*
 * Binds a briefing card's message layout from a JSON config carried by a home component entity.
 * bindCard stores the layout binding and entity, then passes AsyncHelper a step that parses the
 * config and a step that hands the parsed module to bindView, which fills the "more" text, the
 * click handlers and up to two messages. Clicking a message logs a click event and registers a
 * components callback on the card item, so later "NEWS" components rebind the stored binding.
 * trackExposure reads the stored entity and messages, so it reports nothing until a bind has
 * completed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.pelnotor.nicaifu.databinding.LayoutBriefingCardMessageBinding;
import com.pelnotor.nicaifu.ui.newhome.data.BriefingCardMessagesModuleDataEntity;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity;
import com.pelnotor.nicaifu.ui.newhome.view.NewHomeMessageView;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BriefingCardMessageBinder {
    /**
     * Used only by the "more" click to open the module's jump URL.
     */
    @NotNull
    public final Context context;
    /**
     * Receives the close button's menu request and, after a message click, the components
     * callback.
     */
    @NotNull
    public final BriefingCardPresenterView cardItem;
    /**
     * Set by bindCard and reused by onComponentsUpdated to rebind; stays null until a bind with a
     * non-empty config.
     */
    @Nullable
    public LayoutBriefingCardMessageBinding binding;
    @Nullable
    public NewHomeCommonDataEntity commonData;
    /**
     * Set by bindView to the messages actually shown, at most two; a config whose list is empty
     * leaves the previous list in place.
     */
    @Nullable
    public List<BriefingCardMessagesModuleDataEntity.BriefingCardMessagesItemDataEntity> messages;

    public static final int MAX_MESSAGES = 2;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public BriefingCardMessageBinder(@NotNull Context mContext, @NotNull BriefingCardPresenterView briefingCardItem) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(briefingCardItem, "briefingCardItem");
        context = mContext;
        cardItem = briefingCardItem;
    }

    /**
     * An empty config returns before anything is stored, so the earlier binding, entity and shown
     * messages stay as they were.
     */
    public final void bindCard(@NotNull LayoutBriefingCardMessageBinding binding, @NotNull NewHomeCommonDataEntity data) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");
        if (data.getConfig().length() == 0) {
            return;
        }
        this.binding = binding;
        commonData = data;
        AsyncHelper.INSTANCE.runAsync(() -> parseConfig(this, data), entity -> bindMessages(this, binding, entity));
    }

    public static final BriefingCardMessagesModuleDataEntity parseConfig(BriefingCardMessageBinder binder, NewHomeCommonDataEntity data) {
        return binder.parseModule(data.getConfig());
    }

    public static final Unit bindMessages(BriefingCardMessageBinder binder, LayoutBriefingCardMessageBinding binding, BriefingCardMessagesModuleDataEntity entity) {
        if (entity != null) {
            binder.bindView(binding, entity);
        }
        return Unit.INSTANCE;
    }

    /**
     * subList returns a view backed by the entity's own list, so the stored messages share
     * elements with the parsed module.
     */
    public final void bindView(LayoutBriefingCardMessageBinding binding, BriefingCardMessagesModuleDataEntity entity) {
        binding.moreText.setText(entity.getMoreDesc());
        binding.moreText.setOnClickListener(view -> onMoreClick(this, entity, view));
        binding.closeButton.setOnClickListener(view -> onCloseClick(this, view));
        List<BriefingCardMessagesModuleDataEntity.BriefingCardMessagesItemDataEntity> messageList = entity.getMessageCenterModelList();
        // With no messages the message view is not touched and keeps whatever an earlier bind put
        // there.
        if (!messageList.isEmpty()) {
            // only the first two messages are shown
            if (messageList.size() > 2) messageList = messageList.subList(0, 2);
            this.messages = messageList;
            NewHomeMessageView messageView = binding.messageView;
            Intrinsics.checkNotNull(messageList);
            messageView.setData(messageList);
            binding.messageView.setOnClickListener((Function1<BriefingCardMessagesModuleDataEntity.BriefingCardMessagesItemDataEntity, Unit>) msgData -> onMessageClick(this, msgData));
        }
    }

    public static final void onMoreClick(BriefingCardMessageBinder binder, BriefingCardMessagesModuleDataEntity entity, View view) {
        AppLinkRouter.openLink(binder.context, entity.getMoreJumpUrl());
    }

    public static final void onCloseClick(BriefingCardMessageBinder binder, View view) {
        binder.cardItem.showOperationMenu();
    }

    /**
     * Does nothing when no entity has been stored; otherwise it logs the click with the entity's
     * parent id, id and the message's content and title, then calls registerListener again on each
     * click.
     */
    public static final Unit onMessageClick(BriefingCardMessageBinder binder, BriefingCardMessagesModuleDataEntity.BriefingCardMessagesItemDataEntity msgData) {
        Intrinsics.checkNotNullParameter(msgData, "msgData");
        NewHomeCommonDataEntity it = binder.commonData;
        if (it != null) {
            AnalyticsTracker.INSTANCE.trackAppClick(it.getParentId(), it.getId(), AnalyticsTracker.INSTANCE.buildMsgParams(msgData.getMsgContent(), msgData.getContentTitle()));
            binder.registerListener();
        }
        return Unit.INSTANCE;
    }

    // Rebinds the card with every refreshed "NEWS" component
    public static final Unit onComponentsUpdated(BriefingCardMessageBinder binder, List componentInfos) {
        Intrinsics.checkNotNullParameter(componentInfos, "componentInfos");
        // Each "NEWS" component found starts its own bindCard, each with its own parse, so a list
        // with two such components binds twice.
        Iterator iterator = componentInfos.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            NewHomeCommonDataEntity component = (NewHomeCommonDataEntity) element;
            if (Intrinsics.areEqual(component.getType(), "NEWS")) {
                LayoutBriefingCardMessageBinding currentBinding = binder.binding;
                if (currentBinding != null) {
                    binder.bindCard(currentBinding, component);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public final void registerListener() {
        cardItem.setComponentsCallback(componentInfos -> onComponentsUpdated(this, componentInfos));
    }

    /**
     * Logs one page view per stored message; for example, a config with five messages stores only
     * the first two, so two views are logged.
     */
    public final void trackExposure() {
        NewHomeCommonDataEntity it = this.commonData;
        if (it != null) {
            List<BriefingCardMessagesModuleDataEntity.BriefingCardMessagesItemDataEntity> list = this.messages;
            if (list != null) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    BriefingCardMessagesModuleDataEntity.BriefingCardMessagesItemDataEntity message = (BriefingCardMessagesModuleDataEntity.BriefingCardMessagesItemDataEntity) element;
                    AnalyticsTracker.INSTANCE.trackPageView(it.getParentId(), it.getId(), AnalyticsTracker.INSTANCE.buildMsgParams(message.getMsgContent(), message.getContentTitle()));
                }
            }
        }
    }

    /**
     * Returns null for an empty config or when parsing throws, and bindMessages treats null as
     * nothing to bind.
     */
    public final BriefingCardMessagesModuleDataEntity parseModule(String config) {
        try {
            if (config.length() > 0) {
                Object fromJson = GsonUtils.fromJson(config, BriefingCardMessagesModuleDataEntity.class);
                return (BriefingCardMessagesModuleDataEntity) fromJson;
            }
        } catch (Exception e) {
        }
        return null;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {

        }

    }
}
