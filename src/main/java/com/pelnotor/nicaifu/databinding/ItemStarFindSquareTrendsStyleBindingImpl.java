/*
 * Fills the square-trends item views from one record and an expanded flag, using a bit mask so
 * that only the parts whose inputs changed are redone. Each setter stores its value, sets its own
 * dirty bit under the object's lock and calls requestRebind. executeBindings later takes and
 * clears the mask, derives every text and visibility from the record, and pushes them into the
 * views; nested content parts are read only when they are non-null. Bit 0x2 marks the record, 0x4
 * the expanded flag and 0x8 a full invalidation, so mask 0xa selects the record work and 0xc the
 * expanded work. The handler is stored but feeds no view here.
 */
package com.pelnotor.nicaifu.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.ui.modules.star.model.find.ContentExtEntity;
import com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindSquareTrendsListEntity;

import java.util.List;

import unnamed.ImageBindings;

public class ItemStarFindSquareTrendsStyleBindingImpl extends ItemStarFindSquareTrendsStyleBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views found by resource id to fixed slots 18 to 22 of the bindings array, after slots 0
     * to 17 used by the bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_big_shots_click, 18);
        sViewsWithIds.put(R.id.ll_star_find_square_trends_content_module, 19);
        sViewsWithIds.put(R.id.ll_star_find_square_trends_quote_module, 20);
        sViewsWithIds.put(R.id.tv_star_find_square_trends_fund_increase, 21);
        sViewsWithIds.put(R.id.iv_star_find_square_trends_menu, 22);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8, and each
     * executeBindings pass resets it to zero.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.pelnotor.nicaifu.ui.view.ShadowLayout mboundView0;
    /**
     * Slot 13, which receives the fund name; it has no field in the base class.
     */
    @NonNull
    public final TextView mboundView13;
    /**
     * Slot 17, whose visibility follows only the expanded flag.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView17;

    public ItemStarFindSquareTrendsStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the inflated hierarchy into an array of 23 slots, indices 0 to 22,
        // which the other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ItemStarFindSquareTrendsStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot index at each position fixes which view each base-class field holds; for
        // example, llQuote receives slot 12 and llContent slot 19, the latter located through
        // sViewsWithIds. Reordering either list swaps views without any error.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[18]
            );
        // Clears each bound view's tag once it has been found.
        this.atomRoot.setTag(null);
        this.imgHead.setTag(null);
        this.llQuote.setTag(null);
        this.mboundView0 = (com.pelnotor.nicaifu.ui.view.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.rv.setTag(null);
        this.tvContentLabel.setTag(null);
        this.tvForwardCount.setTag(null);
        this.tvFragment.setTag(null);
        this.tvLabel.setTag(null);
        this.tvName.setTag(null);
        this.tvRealShowContent.setTag(null);
        this.tvRealShowTime.setTag(null);
        this.tvStarFindSquareTrendsBigShotsName.setTag(null);
        this.tvStarFindSquareTrendsBigShotsTip.setTag(null);
        this.tvStarFindSquareTrendsFundTip.setTag(null);
        this.tvRealShowTitle.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by the single full-refresh
                // bit, which both the 0xa and 0xc checks accept.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, including the 0x8 set at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter: 16 is the handler, 3 the record and 1 the
     * expanded flag, the same ids passed to notifyPropertyChanged. An unknown id returns false and
     * changes nothing; an object of the wrong type for a known id throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setHandler((unnamed.StarFindPresenter) variable);
        }
        else if (3 == variableId) {
            setRecord((com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records) variable);
        }
        else if (1 == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The local field count is 0, so no observable field is registered and there is never a change
     * to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The field is written before the bit is set, so a pass that sees 0x4 reads the new value.
     * Example: after a finished pass (mask 0), setExpanded(true) leaves 0x4, and the next pass
     * runs only the expanded block because 0x4 & 0xa is 0.
     */
    @Override
    public void setExpanded(@Nullable Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives the whole record block. A null record is accepted: its strings stay null and
     * its counts zero, so the counts show 0 and the optional sections hide.
     */
    @Override
    public void setRecord(@Nullable com.pelnotor.nicaifu.ui.modules.star.model.find.StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Only stores the handler; with no dirty bit and no rebind request, setting it alone refreshes
     * nothing.
     */
    @Override
    public void setHandler(@Nullable unnamed.StarFindPresenter Handler) {
        this.mHandler = Handler;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the mask under the lock, so a setter running during this pass re-marks
        // its bit for the next pass instead of having it lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once into locals after the lock is released, so the whole pass
        // works from one snapshot.
        StarFindSquareTrendsListEntity.StarFindSquareTrendsItemEntity.Records record = mRecord;
        Boolean expanded = mExpanded;
        String recordKeywords = null;
        String recordDeployDate = null;
        String recordContentFragment = null;
        String recordTitle = null;
        String recordAvatarUrl = null;
        String recordAuthorMemberName = null;
        String recordCommentCountString = null;
        String recordLikeCountString = null;
        String recordRealShowAssertFormat = null;
        String recordRealShowTitle = null;
        String recordFundDetailName = null;
        String recordArTicleId = null;
        String recordArTicleContentQuoted = null;
        int commentVisibility = 0;
        int keywordsVisibility = 0;
        int titleVisibility = 0;
        int homeTopVisibility = 0;
        int imgArrVisibility = 0;
        int realShowVisibility = 0;
        int fundDetailVisibility = 0;
        int arTicleVisibility = 0;
        int expandedVisibility = 0;
        // Runs when the record changed or on full invalidation; with a null record every int stays
        // 0 and every string null.
        if ((dirtyFlags & 0xaL) != 0) {
            int recordIfComment = 0;
            int recordCommentCount = 0;
            int recordIfHomeTop = 0;
            int recordLikeCount = 0;
            ContentExtEntity recordContentExtEntity = null;
            if (record != null) {
                recordIfComment = record.getIfComment();
                recordKeywords = record.getKeywords();
                recordContentExtEntity = record.getContentExtEntity();
                recordDeployDate = record.getDeployDate();
                recordContentFragment = record.getContentFragment();
                recordCommentCount = record.getCommentCount();
                recordTitle = record.getTitle();
                recordIfHomeTop = record.getIfHomeTop();
                recordAvatarUrl = record.getAvatarUrl();
                recordAuthorMemberName = record.getAuthorMemberName();
                recordLikeCount = record.getLikeCount();
            }
            // Turns raw flags and texts into the conditions that choose visibility. Both counts go
            // through String.valueOf, so a missing record still yields the text 0.
            boolean recordIfCommentEqualsOne = recordIfComment == 1;
            boolean recordKeywordsIsEmpty = TextUtils.isEmpty(recordKeywords);
            recordCommentCountString = String.valueOf(recordCommentCount);
            boolean recordTitleIsEmpty = TextUtils.isEmpty(recordTitle);
            boolean recordIfHomeTopEqualsZero = recordIfHomeTop == 0;
            recordLikeCountString = String.valueOf(recordLikeCount);
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= recordIfCommentEqualsOne ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= recordKeywordsIsEmpty ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= recordTitleIsEmpty ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= recordIfHomeTopEqualsZero ? 0x2000L : 0x1000L;
            }
            List<String> recordImgArr = null;
            ContentExtEntity.RealShow recordRealShow = null;
            ContentExtEntity.FundDetail recordFundDetail = null;
            ContentExtEntity.ArTicle recordArTicle = null;
            // The image, real-show, fund and article sections are reached only through a non-null
            // content-extension object; otherwise all four stay null and their sections hide.
            if (recordContentExtEntity != null) {
                // read mRecord.contentExtEntity.imgArr
                recordImgArr = recordContentExtEntity.getImgArr();
                // read mRecord.contentExtEntity.realShow
                recordRealShow = recordContentExtEntity.getRealShow();
                // read mRecord.contentExtEntity.fundDetail
                recordFundDetail = recordContentExtEntity.getFundDetail();
                // read mRecord.contentExtEntity.arTicle
                recordArTicle = recordContentExtEntity.getArTicle();
            }
            // Empty keywords use INVISIBLE rather than GONE, so that view keeps its space while
            // the other three collapse. The comment count shows only when the comment flag equals
            // exactly 1, whereas the home-top label shows for any nonzero value, for example 2.
            commentVisibility = recordIfCommentEqualsOne ? View.VISIBLE : View.GONE;
            keywordsVisibility = recordKeywordsIsEmpty ? View.INVISIBLE : View.VISIBLE;
            titleVisibility = recordTitleIsEmpty ? View.GONE : View.VISIBLE;
            homeTopVisibility = recordIfHomeTopEqualsZero ? View.GONE : View.VISIBLE;
            // A null image list counts as size 0, which hides the image list.
            int recordImgArrSize = recordImgArr != null ? recordImgArr.size() : 0;
            String recordRealShowId = null;
            if (recordRealShow != null) {
                // read mRecord.contentExtEntity.realShow.assertFormat
                recordRealShowAssertFormat = recordRealShow.getAssertFormat();
                // read mRecord.contentExtEntity.realShow.id
                recordRealShowId = recordRealShow.getId();
                // read mRecord.contentExtEntity.realShow.title
                recordRealShowTitle = recordRealShow.getTitle();
            }
            String recordFundDetailCode = null;
            if (recordFundDetail != null) {
                // read mRecord.contentExtEntity.fundDetail.name
                recordFundDetailName = recordFundDetail.getName();
                // read mRecord.contentExtEntity.fundDetail.code
                recordFundDetailCode = recordFundDetail.getCode();
            }
            String recordArTicleContent = null;
            if (recordArTicle != null) {
                // read mRecord.contentExtEntity.arTicle.id
                recordArTicleId = recordArTicle.getId();
                // read mRecord.contentExtEntity.arTicle.content
                recordArTicleContent = recordArTicle.getContent();
            }
            // A section shows only when its identifying value is present: an image count above
            // zero, a real-show id, a fund code or an article id. For example, a fund with a name
            // but an empty code stays GONE.
            boolean recordHasImages = recordImgArrSize > 0;
            boolean recordRealShowIdIsEmpty = TextUtils.isEmpty(recordRealShowId);
            boolean recordFundDetailCodeIsEmpty = TextUtils.isEmpty(recordFundDetailCode);
            boolean recordArTicleIdIsEmpty = TextUtils.isEmpty(recordArTicleId);
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= recordHasImages ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= recordRealShowIdIsEmpty ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= recordFundDetailCodeIsEmpty ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= recordArTicleIdIsEmpty ? 0x200000L : 0x100000L;
            }
            imgArrVisibility = recordHasImages ? View.VISIBLE : View.GONE;
            realShowVisibility = recordRealShowIdIsEmpty ? View.GONE : View.VISIBLE;
            fundDetailVisibility = recordFundDetailCodeIsEmpty ? View.GONE : View.VISIBLE;
            arTicleVisibility = recordArTicleIdIsEmpty ? View.GONE : View.VISIBLE;
            // the forwarded article's content is shown between quotation marks
            recordArTicleContentQuoted = ("“") + (recordArTicleContent) + ("”");
        }
        // Runs when the flag changed or on full invalidation; safeUnbox maps a null flag to false,
        // so an unset flag hides the expandable area.
        if ((dirtyFlags & 0xcL) != 0) {
                // read safeUnbox(mExpanded)
                boolean expandedBoolean = ViewDataBinding.safeUnbox(expanded);
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= expandedBoolean ? 0x8000L : 0x4000L;
                }
                // read safeUnbox(mExpanded) ? View.VISIBLE : View.GONE
                expandedVisibility = expandedBoolean ? View.VISIBLE : View.GONE;
        }
        // Applies every record-derived value under the same mask that computed them, so the record
        // views are untouched when only the expanded flag changed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.atomRoot.setVisibility(realShowVisibility);
            ImageBindings.loadImage(this.imgHead, recordAvatarUrl);
            this.llQuote.setVisibility(fundDetailVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, recordFundDetailName);
            this.rv.setVisibility(imgArrVisibility);
            this.tvContentLabel.setVisibility(homeTopVisibility);
            // The quoted article content goes into tvForwardCount and follows the article's
            // visibility; the comment count goes into tvFragment.
            TextViewBindingAdapter.setText(this.tvForwardCount, recordArTicleContentQuoted);
            this.tvForwardCount.setVisibility(arTicleVisibility);
            TextViewBindingAdapter.setText(this.tvFragment, recordCommentCountString);
            this.tvFragment.setVisibility(commentVisibility);
            TextViewBindingAdapter.setText(this.tvLabel, recordContentFragment);
            TextViewBindingAdapter.setText(this.tvName, recordKeywords);
            this.tvName.setVisibility(keywordsVisibility);
            TextViewBindingAdapter.setText(this.tvRealShowContent, recordTitle);
            this.tvRealShowContent.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.tvRealShowTime, recordDeployDate);
            // The like count is shown in the big-shots name view, and the author name in its tip
            // view.
            TextViewBindingAdapter.setText(this.tvStarFindSquareTrendsBigShotsName, recordLikeCountString);
            TextViewBindingAdapter.setText(this.tvStarFindSquareTrendsBigShotsTip, recordAuthorMemberName);
            TextViewBindingAdapter.setText(this.tvStarFindSquareTrendsFundTip, recordRealShowAssertFormat);
            TextViewBindingAdapter.setText(this.tvRealShowTitle, recordRealShowTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Only the expanded flag controls this container; record changes never touch it.
            this.mboundView17.setVisibility(expandedVisibility);
        }
    }
}
