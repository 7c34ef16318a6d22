/*
 * Binds one goods row: it pushes a GoodsInfoBean's photo, title, price, sales, stock and selection
 * into the row's views, and picks which buttons and tags are visible from showType and the bean's
 * is_onsale value. Setters and bean change callbacks only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object's lock, then runs
 * only the blocks whose masks they hit. Bit 0x1 is the bean, 0x2 is showType, 0x4 is is_onsale and
 * 0x8 forces every block, so the setters may be called in any order before the pass runs.
 */
package com.dorronor.shbbiz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorronor.shbbiz.BR;
import com.dorronor.shbbiz.R;

public class ListLayoutGoodsLayoutBindingImpl extends ListLayoutGoodsLayoutBinding {

    /**
     * No included layouts, so the binding map has no include entries.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions; each value is that view's slot in the
        // bindings array, placed after the bound slots 0 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 13);
        sViewsWithIds.put(R.id.guideline2, 14);
        sViewsWithIds.put(R.id.barrierBtn, 15);
        sViewsWithIds.put(R.id.divider1, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListLayoutGoodsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 17 slots, 0 to 16, which is
        // the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ListLayoutGoodsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 is the one setItemData uses. The
        // order of the casts must match the parent constructor's parameter order, or views land in
        // the wrong fields or fail with ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once mapBindings has read it.
        this.ivGoodsPic.setTag(null);
        this.ivSelect.setTag(null);
        this.ivSort.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEdit.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvKucun.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSales.setTag(null);
        this.tvShangJia.setTag(null);
        this.tvTop.setTag(null);
        this.tvXiajia.setTag(null);
        this.tvXiajiaTag.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 0x8 is in every block mask (0xd, 0xb, 0xa, 0x9), so on its
        // own it covers any bits already pending.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags; the field starts as all ones
            // and the constructor's invalidateAll then sets 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so callers can tell the variable is not part of this
        // layout; a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((com.dorronor.shbbiz.model.GoodsInfoBean) variable);
        }
        else if (BR.showType == variableId) {
            setShowType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.dorronor.shbbiz.model.GoodsInfoBean ItemData) {
        // Registers the bean as observable slot 0, replacing the earlier bean's registration, so
        // its property changes reach onFieldChange.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            // The new bean dirties every block that reads it; notifyPropertyChanged tells anything
            // observing this binding about the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    @Override
    public void setShowType(@Nullable Integer ShowType) {
        // showType is a plain Integer, so nothing is registered for it; only calls to this setter
        // dirty bit 0x2.
        this.mShowType = ShowType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot id returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((com.dorronor.shbbiz.model.GoodsInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 (the whole object) sets bit 0x1. Field 8 (is_onsale) sets bit 0x4 and bit 0x1, so
     * the blocks that read is_onsale (masks 0x9 and 0xb) run again. Any other field id returns
     * false and triggers no rebind.
     */
    private boolean onChangeItemData(com.dorronor.shbbiz.model.GoodsInfoBean ItemData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.is_onsale) {
            synchronized(this) {
                    mDirtyFlags |= 0x5L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives while the views
        // are being written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields once, so every block in this pass sees the same bean and showType.
        com.dorronor.shbbiz.model.GoodsInfoBean itemData = mItemData;
        java.lang.Integer showType = mShowType;
        java.lang.String itemDataIs_onsale = null;
        boolean itemDataSelected = false;
        java.lang.String itemDataTitle = null;
        java.lang.String itemDataPrice = null;
        java.lang.String itemDataSales = null;
        java.lang.String itemDataPhoto = null;
        java.lang.String itemDataSaleSku = null;
        boolean androidTextUtilsTextEqualsItemDataIs_onsale1 = false;
        boolean androidTextUtilsTextEqualsItemDataIs_onsale1Not = false;
        int itemDataIsOnsaleInt1ViewGONEViewVISIBLE = 0;
        java.lang.String stringsSalesItemDataSales1 = null;
        java.lang.String stringsKucunItemDataSaleSku1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxShowType = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowType18 = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowType20ViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowType19ViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowType18ViewVISIBLEViewGONE = 0;
        int tvShangJiaVisibility = 0;
        int tvXiajiaVisibility = 0;

        // Mask 0xd means bean, is_onsale or full refresh. The inner 0x9 block reads the bean's
        // fields, while the stock text below is rebuilt for any bit in 0xd.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null bean every value stays null or false, so the texts are cleared and
                // tvXiajiaTag ends up VISIBLE, because null does not equal "1".
                if (itemData != null) {
                    itemDataIs_onsale = itemData.getIs_onsale();
                    itemDataSelected = itemData.isSelected();
                    itemDataTitle = itemData.getTitle();
                    itemDataPrice = itemData.getPrice();
                    itemDataSales = itemData.getSales();
                    itemDataPhoto = itemData.getPhoto();
                }
                // read android.text.TextUtils.equals(itemData.is_onsale, "1")
                androidTextUtilsTextEqualsItemDataIs_onsale1 = android.text.TextUtils.equals(itemDataIs_onsale, ("1"));
                // Formats the sales text through R.string.sales_format, with the sales value as
                // its argument.
                stringsSalesItemDataSales1 = this.tvSales.getResources().getString(R.string.sales_format, itemDataSales);
                androidTextUtilsTextEqualsItemDataIs_onsale1Not = !androidTextUtilsTextEqualsItemDataIs_onsale1;
                if((dirtyFlags & 0x9L) != 0) {
                    // Bits from 0x10 upward only record which branch was taken. They live in this
                    // local copy and are dropped when the method returns; of them, only 0x80 and
                    // 0x8000 are tested later.
                    if(androidTextUtilsTextEqualsItemDataIs_onsale1Not) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // the "off shelf" tag is shown only for goods that are not on sale
                itemDataIsOnsaleInt1ViewGONEViewVISIBLE = ((androidTextUtilsTextEqualsItemDataIs_onsale1Not) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // read itemData.sale_sku
            itemDataSaleSku = itemData != null ? itemData.getSale_sku() : null;
            // With a null bean the stock format gets a null argument.
            stringsKucunItemDataSaleSku1 = this.tvKucun.getResources().getString(R.string.kucun_format, itemDataSaleSku);
        }
        // Mask 0xb means showType, bean or full refresh. safeUnbox turns a null showType into 0,
        // which matches none of 18, 19 or 20, so a null showType hides every view that depends on
        // the mode.
        if ((dirtyFlags & 0xbL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showType)
            androidxDatabindingViewDataBindingSafeUnboxShowType = androidx.databinding.ViewDataBinding.safeUnbox(showType);
            // The 19 and 20 visibilities depend on showType alone, so they are recomputed only for
            // mask 0xa (showType or full refresh). Example: showType 20 shows ivSort and tvTop and
            // hides ivSelect; showType 19 shows ivSelect and hides ivSort and tvTop.
            if ((dirtyFlags & 0xaL) != 0) {
                boolean androidxDatabindingViewDataBindingSafeUnboxShowType20 = androidxDatabindingViewDataBindingSafeUnboxShowType == 20;
                boolean androidxDatabindingViewDataBindingSafeUnboxShowType19 = androidxDatabindingViewDataBindingSafeUnboxShowType == 19;
                if((dirtyFlags & 0xaL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowType20) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowType19) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                androidxDatabindingViewDataBindingSafeUnboxShowType20ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowType20) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                androidxDatabindingViewDataBindingSafeUnboxShowType19ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowType19) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Computed for the wider mask 0xb because the shelf buttons below also need it when
            // only the bean changes.
            androidxDatabindingViewDataBindingSafeUnboxShowType18 = androidxDatabindingViewDataBindingSafeUnboxShowType == 18;
            if((dirtyFlags & 0xbL) != 0) {
                // Bits 0x80 and 0x8000 mark the 18 branch and open the block that re-reads
                // is_onsale.
                if(androidxDatabindingViewDataBindingSafeUnboxShowType18) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowType18) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxShowType18ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowType18) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // on-sale state is needed again when showType is 18
        if ((dirtyFlags & 0x8080L) != 0) {
            // Falls back to the value read above when the bean is null; that value is also null,
            // so the result is false.
            androidTextUtilsTextEqualsItemDataIs_onsale1 = android.text.TextUtils.equals(itemData != null ? itemData.getIs_onsale() : itemDataIs_onsale, ("1"));
            if ((dirtyFlags & 0x80L) != 0) {
                // The negation is recomputed from this fresh read because the 0x9 block may have
                // been skipped in this pass, for example when only showType changed, which would
                // leave both flags at false.
                androidTextUtilsTextEqualsItemDataIs_onsale1Not = !androidTextUtilsTextEqualsItemDataIs_onsale1;
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidTextUtilsTextEqualsItemDataIs_onsale1Not) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Outside showType 18 both flags are forced false, so both shelf buttons are hidden
            // whatever is_onsale holds.
            if (!androidxDatabindingViewDataBindingSafeUnboxShowType18) {
                androidTextUtilsTextEqualsItemDataIs_onsale1Not = false;
                androidTextUtilsTextEqualsItemDataIs_onsale1 = false;
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(androidTextUtilsTextEqualsItemDataIs_onsale1Not) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(androidTextUtilsTextEqualsItemDataIs_onsale1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Example with showType 18: is_onsale "1" shows tvXiajia and hides tvShangJia, and any
            // other value, null included, shows tvShangJia and hides tvXiajia.
            tvShangJiaVisibility = ((androidTextUtilsTextEqualsItemDataIs_onsale1Not) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            tvXiajiaVisibility = ((androidTextUtilsTextEqualsItemDataIs_onsale1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each group of view writes below runs under the same mask as the block that computed its
        // values.
        if ((dirtyFlags & 0x9L) != 0) {
                com.dorronor.shbbiz.utils.DatabindingAdapter.loadImage(this.ivGoodsPic, itemDataPhoto);
                com.dorronor.shbbiz.utils.DatabindingAdapter.setSelected(this.ivSelect, itemDataSelected);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, itemDataTitle);
                com.dorronor.shbbiz.utils.DatabindingAdapter.setPrice(this.tvPrice, itemDataPrice, 12);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSales, stringsSalesItemDataSales1);
                this.tvXiajiaTag.setVisibility(itemDataIsOnsaleInt1ViewGONEViewVISIBLE);
        }
        // The mode visibilities are written only for showType or a full refresh, since a new bean
        // does not change them.
        if ((dirtyFlags & 0xaL) != 0) {
                this.ivSelect.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowType19ViewVISIBLEViewGONE);
                this.ivSort.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowType20ViewVISIBLEViewGONE);
                this.tvEdit.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowType18ViewVISIBLEViewGONE);
                this.tvTop.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowType20ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKucun, stringsKucunItemDataSaleSku1);
        }
        // Both shelf buttons are written whenever the bean or showType changes, because their
        // visibility depends on both.
        if ((dirtyFlags & 0xbL) != 0) {
                this.tvShangJia.setVisibility(tvShangJiaVisibility);
                this.tvXiajia.setVisibility(tvXiajiaVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): showType
        flag 2 (0x4L): itemData.is_onsale
        flag 3 (0x8L): null
    flag mapping end*/
}
