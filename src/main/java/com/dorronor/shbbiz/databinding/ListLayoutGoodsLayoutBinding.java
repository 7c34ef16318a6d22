/*
 * Abstract binding for a goods list row: it holds final references to the row's views, taken once
 * in the constructor, and two bindable variables, item data and show type, whose setters the
 * implementing subclass provides. The barrier and guidelines are kept as fields too, though they
 * only shape the ConstraintLayout.
 */
package com.dorronor.shbbiz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorronor.shbbiz.model.GoodsInfoBean;

/**
 * Binding of list_layout_goods_layout; the views and variables that the Impl fills.
 */
public abstract class ListLayoutGoodsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierBtn;
    @NonNull
    public final View divider1;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final ImageView ivGoodsPic;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final ImageView ivSort;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvKucun;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSales;
    @NonNull
    public final TextView tvShangJia;
    @NonNull
    public final TextView tvTop;
    @NonNull
    public final TextView tvXiajia;
    @NonNull
    public final TextView tvXiajiaTag;

    /**
     * Protected so the subclass's setItemData can store the item; null until set.
     */
    @Nullable
    protected GoodsInfoBean mItemData;
    /**
     * A boxed Integer, so null is possible when no show type was given.
     */
    @Nullable
    protected Integer mShowType;

    protected ListLayoutGoodsLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Barrier barrierBtn, View divider1, Guideline guideline1, Guideline guideline2,
            ImageView ivGoodsPic, ImageView ivSelect, ImageView ivSort, TextView tvEdit,
            TextView tvGoodsName, TextView tvKucun, TextView tvPrice, TextView tvSales,
            TextView tvShangJia, TextView tvTop, TextView tvXiajia, TextView tvXiajiaTag) {
        // localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking by
        // it.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored once here; the fields are final, so a binding keeps the same views
        // for its whole life.
        this.barrierBtn = barrierBtn;
        this.divider1 = divider1;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.ivGoodsPic = ivGoodsPic;
        this.ivSelect = ivSelect;
        this.ivSort = ivSort;
        this.tvEdit = tvEdit;
        this.tvGoodsName = tvGoodsName;
        this.tvKucun = tvKucun;
        this.tvPrice = tvPrice;
        this.tvSales = tvSales;
        this.tvShangJia = tvShangJia;
        this.tvTop = tvTop;
        this.tvXiajia = tvXiajia;
        this.tvXiajiaTag = tvXiajiaTag;
    }

    /**
     * Abstract: the subclass decides how the item reaches the views.
     */
    public abstract void setItemData(@Nullable GoodsInfoBean itemData);

    /**
     * Accepts null, like setItemData.
     */
    public abstract void setShowType(@Nullable Integer showType);
}
