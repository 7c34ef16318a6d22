/*
 * Holds one goods row's fields as strings, plus a selection flag, for data binding. Only is_onsale
 * is bindable and sends a notification. The other setters change their field without telling a
 * binding that is already bound, so a bound view does not hear of those changes.
 */
package com.dorronor.shbbiz.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dorronor.shbbiz.BR;

/**
 * One goods row; a change of is_onsale is observed by the row's binding.
 */
public class GoodsInfoBean extends BaseObservable {
    private String title;
    private String photo;
    private String price;
    private String sales;
    private String sale_sku;
    private String is_onsale;
    /**
     * Row selection state, held as a plain field that sends no notification.
     */
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getSale_sku() {
        return sale_sku;
    }

    public void setSale_sku(String sale_sku) {
        this.sale_sku = sale_sku;
    }

    @Bindable
    public String getIs_onsale() {
        return is_onsale;
    }

    public void setIs_onsale(String is_onsale) {
        this.is_onsale = is_onsale;
        // Tells observing bindings to read is_onsale again; the goods row test depends on this to
        // flip the shelf tag and buttons without binding the bean again.
        notifyPropertyChanged(BR.is_onsale);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
