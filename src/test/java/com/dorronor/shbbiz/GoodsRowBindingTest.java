/*
 * Binds a GoodsInfoBean to the goods row layout and checks texts and visibility for show types 18,
 * 19 and 20. It also checks the shelf tag and buttons after is_onsale changes on a bean that is
 * already bound.
 */
package com.dorronor.shbbiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.view.View;

import com.dorronor.shbbiz.databinding.ListLayoutGoodsLayoutBindingImpl;
import com.dorronor.shbbiz.model.GoodsInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoodsRowBindingTest {

    private static void assertShown(View view, boolean shown) {
        assertEquals(shown ? View.VISIBLE : View.GONE, view.getVisibility());
    }

    @Test
    public void bindsItemShowTypeAndShelfState() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.list_layout_goods_layout, null);
        // The binding is built directly on the inflated root, with a null DataBindingComponent.
        ListLayoutGoodsLayoutBindingImpl binding = new ListLayoutGoodsLayoutBindingImpl(null, root);
        GoodsInfoBean item = new GoodsInfoBean();
        item.setTitle("宫保鸡丁");
        item.setPrice("28");
        item.setSales("12");
        item.setSale_sku("30");
        item.setSelected(true);
        item.setIs_onsale("1");
        binding.setItemData(item);
        binding.setShowType(18);
        // Bindings are applied only when executed; executing them at once keeps the test
        // synchronous.
        binding.executePendingBindings();
        assertEquals("宫保鸡丁", binding.tvGoodsName.getText().toString());
        // The price goes through setPrice's symbol prefix, so "28" shows as "¥28".
        assertEquals("¥28", binding.tvPrice.getText().toString());
        assertEquals("月售：12", binding.tvSales.getText().toString());
        assertEquals("库存：30", binding.tvKucun.getText().toString());
        // The selection is bound even while the box is hidden.
        assertTrue(binding.ivSelect.isSelected());
        assertShown(binding.tvEdit, true);
        // Show type 18 shows tvEdit and hides ivSelect and ivSort.
        assertShown(binding.ivSelect, false);
        assertShown(binding.ivSort, false);
        assertShown(binding.tvXiajiaTag, false);
        // With is_onsale "1", tvXiajia is shown and tvXiajiaTag and tvShangJia are hidden.
        assertShown(binding.tvXiajia, true);
        assertShown(binding.tvShangJia, false);

        // taken off the shelf later: the tag and the shelf buttons follow
        item.setIs_onsale("0");
        // setItemData is not called again; the change reaches the views through
        // notifyPropertyChanged alone.
        binding.executePendingBindings();
        assertShown(binding.tvXiajiaTag, true);
        assertShown(binding.tvXiajia, false);
        assertShown(binding.tvShangJia, true);

        // Show type 19 shows ivSelect and hides tvEdit and the shelf buttons.
        binding.setShowType(19);
        binding.executePendingBindings();
        assertShown(binding.ivSelect, true);
        // a chosen row's box shows the "on" art
        assertEquals(R.mipmap.checkbox_on_bg, shadowOf(binding.ivSelect.getDrawable().getCurrent()).getCreatedFromResId());
        assertShown(binding.tvEdit, false);
        assertShown(binding.tvShangJia, false);
        // Show type 20 shows ivSort and tvTop and hides ivSelect.
        binding.setShowType(20);
        binding.executePendingBindings();
        assertShown(binding.ivSort, true);
        assertShown(binding.tvTop, true);
        assertShown(binding.ivSelect, false);
    }
}
