/*
 * Checks how ProductSearchAdapter binds rows on a ListView. One recycled row is passed through
 * three products with different price strings and then back to the first, so a leftover price part
 * from an earlier bind would show. A price is shown as a currency sign, an integer part and an
 * optional decimal part. A comma-separated pair becomes a range with each bound split the same
 * way. refresh then replaces the data with a single product.
 */
package com.adapter;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.Ui;
import com.alibaba.fastjson.JSON;
import com.entity.ProductListEntity.ListBean.ProductListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.zgshjy.R;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ProductSearchAdapterTest {

    private static List<ProductListBean> beans(String json) {
        return JSON.parseArray(json, ProductListBean.class);
    }

    @Test
    public void rowsShowProductsAndEachPriceFormOnReusedRows() {
        Application app = RuntimeEnvironment.getApplication();
        // A local PNG is served as a file URI, so the image load can finish without a network. The
        // test waits for the drawable to change from the placeholder.
        String img = new File("src/main/res/mipmap-mdpi/ic_pic.png").toURI().toString();
        ListView list = new ListView(app);
        ProductSearchAdapter adapter = new ProductSearchAdapter(app, beans("[{title:'钢管',short_title:'热镀锌',img:'"
                + img + "',price:'12.50'},{title:'b',short_title:'b2',price:'8'},{title:'c',short_title:'c2',"
                + "price:'12.50,30'}]"), R.layout.item_product_search);
        list.setAdapter(adapter);

        View row = adapter.getView(0, null, list);
        ImageView image = (ImageView) row.findViewById(R.id.ivImage);
        final Drawable placeholder = image.getDrawable();
        // "12.50" is shown as "12" and ".50". In the next row "8" has no decimal part, so no
        // fraction text appears.
        assertEquals(Arrays.asList("钢管", "热镀锌", "¥", "12", ".50"), Ui.texts(row, false));
        Ui.until(() -> image.getDrawable() != placeholder);
        row = adapter.getView(1, row, list);
        assertEquals(Arrays.asList("b", "b2", "¥", "8"), Ui.texts(row, false));
        row = adapter.getView(2, row, list);
        // "12.50,30" is shown as a range: the lower bound keeps its split decimals and the upper
        // bound "30" has none.
        assertEquals(Arrays.asList("c", "c2", "¥", "12", ".50", " - ", "30"), Ui.texts(row, false));
        // The row last used for a range is bound to position 0 again, which checks that the
        // separator and the upper bound are hidden once more.
        row = adapter.getView(0, row, list);
        assertEquals(Arrays.asList("钢管", "热镀锌", "¥", "12", ".50"), Ui.texts(row, false));

        adapter.refresh(beans("[{title:'d',short_title:'d2',price:'9,30.80'}]"));
        assertEquals(1, list.getAdapter().getCount());
        // "9,30.80" covers the reverse case, with decimals only on the upper bound.
        assertEquals(Arrays.asList("d", "d2", "¥", "9", " - ", "30", ".80"), Ui.texts(adapter.getView(0, row, list), false));
    }
}
