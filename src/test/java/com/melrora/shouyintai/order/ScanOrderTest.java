/*
 * Drives the scan-to-order screens under Robolectric, starting from a ScanCodeOrderActivity built
 * by home() and following each screen it opens through next. Views inside RecyclerView rows only
 * exist after the list is measured and laid out, so find and shows call layOut before looking up
 * ids or texts, and waitFor polls until loaded data has arrived. Each test calls signedIn first.
 * The order test must add the category, then the product, then place the order, because the order
 * uses the id of the product the rebuilt list shows.
 */
package com.melrora.shouyintai.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.ScanCodeOrderActivity;
import com.melrora.shouyintai.activityhome.order.classification.ClassificationSettingsActivity;
import com.melrora.shouyintai.activityhome.order.edit.CommodityEditorXinZengActivity;
import com.melrora.shouyintai.activityhome.order.list.ProductListActivity;
import com.melrora.shouyintai.activityhome.order.list.adapter.ProductListRightAdapter;
import com.melrora.shouyintai.activityhome.order.myorder.MyOrderActivity;
import com.melrora.shouyintai.activityhome.order.ordercode.OrderCodeActivity;
import com.melrora.shouyintai.activityhome.order.ordercode.TableStickersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Scan-to-order — a category and a product in it are added from the app's screens, and
 * an order a customer places on the stand-in shows in my orders. */
@RunWith(RobolectricTestRunner.class)
public class ScanOrderTest extends OrderTestBase {

    /**
     * Both extras go into the starting intent; setup() takes the activity through create, start
     * and resume, so its views exist before a test clicks anything.
     */
    static ScanCodeOrderActivity home() {
        Intent i = new Intent().putExtra("store_id", "S10001").putExtra("store_name", "示例门店");
        return Robolectric.buildActivity(ScanCodeOrderActivity.class, i).setup().get();
    }

    /** A view of a screen, its lists laid out tall so that every row is made. */
    static View find(Activity a, int id) throws Exception {
        // The decor view holds the whole window, so ids in the screen's body and in its list rows
        // are all reachable from it.
        View root = a.getWindow().getDecorView();
        waitFor(() -> {
            // Laying out again on every poll lets rows bound from data that arrived since the last
            // poll come into being; an id inside a row is never found before that.
            layOut(root);
            return root.findViewById(id) != null;
        });
        // Looked up once more after the wait, since the lambda cannot hand its result out.
        return root.findViewById(id);
    }

    /** A product with no name is refused by the editor before any request. */
    @Test
    public void productWithoutNameIsRefused() throws Exception {
        signedIn();
        CommodityEditorXinZengActivity editor = Robolectric.buildActivity(CommodityEditorXinZengActivity.class,
                new Intent().putExtra("store_id", "S10001")).setup().get();
        ((EditText) editor.findViewById(R.id.edt_spjiage)).setText("28");
        // Only the price is filled, so the name check is what stops the save.
        click(editor.findViewById(R.id.tv_baocun));
        // The toast's text is read through its view's standard message TextView; no wait comes
        // before this, so the refusal must happen within the click itself.
        assertEquals("请填写商品名称", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(android.R.id.message)).getText().toString());
        assertFalse(editor.isFinishing());
    }

    /**
     * Lays the list out before reading its texts, so a caller polling through waitFor sees rows
     * bound from data that came in later.
     */
    static boolean shows(RecyclerView list, String text) {
        layOut(list);
        return texts(list).contains(text);
    }

    /** Lists are laid out 20000 high; rows (whose generated layouts fill their parent) as high as their content. */
    static void layOut(View v) {
        // The loop only runs for a RecyclerView: each pass measures it at exactly 1080 by 20000
        // and lays it out, which binds as many rows as fit in that height.
        for (boolean again = v instanceof RecyclerView; again; ) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 20000);
            again = false;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View row = ((ViewGroup) v).getChildAt(i);
                // A MATCH_PARENT row would take the whole 20000 height and push the rest out, so
                // it is switched to WRAP_CONTENT and the list is laid out again; the loop ends on
                // the first pass that finds no such row, e.g. three fresh rows take one more pass
                // and a clean pass ends it.
                if (row.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    row.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    row.requestLayout();
                    again = true;
                }
            }
        }
        // Recurses into every child of any ViewGroup, so RecyclerViews nested anywhere below,
        // including inside rows, are laid out too; a plain view stops here.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            layOut(((ViewGroup) v).getChildAt(i));
        }
    }

    /** The customer's side: orders n of a product at table 1. */
    String customerOrders(String goodsId, int n) throws Exception {
        // The goods part is id:count, so customerOrders("g1", 2) asks for two of g1 at desk 1 of
        // store S10001.
        return customer("order/place?store_id=S10001&desk=1&goods=" + goodsId + ":" + n);
    }

    @Test
    public void addsCategoryAndProductThenCustomerOrderShows() throws Exception {
        signedIn();
        ScanCodeOrderActivity home = home();
        click(find(home, R.id.tv_shangpin));
        ProductListActivity products = next(home, ProductListActivity.class);
        RecyclerView left = (RecyclerView) find(products, R.id.recycler_left);
        // The left list must hold three entries before anything is added; its last row is the one
        // that opens the category settings.
        waitFor(() -> left.getAdapter().getItemCount() == 3);
        layOut(left);
        // The last laid-out child is the third row only because the 20000-high layout binds all
        // three.
        click(left.getChildAt(left.getChildCount() - 1).findViewById(R.id.tv_name));
        ClassificationSettingsActivity categories = next(products, ClassificationSettingsActivity.class);
        click(find(categories, R.id.tv_tianjia));
        ((EditText) find(categories, R.id.edt_name)).setText("热菜");
        // Polls the category list on the same screen until the new name shows, so the save went
        // through without the screen closing.
        click(find(categories, R.id.tv_baocun));
        RecyclerView catList = categories.findViewById(R.id.recyclerView);
        waitFor(() -> shows(catList, "热菜"));

        // The product list is still alive behind the category screen, so its lin_tianjia is
        // clicked directly.
        click(products.findViewById(R.id.lin_tianjia));
        CommodityEditorXinZengActivity editor = next(products, CommodityEditorXinZengActivity.class);
        click(find(editor, R.id.rela_beijing));
        ((EditText) editor.findViewById(R.id.edt_spname)).setText("宫保鸡丁");
        ((EditText) editor.findViewById(R.id.edt_spjiage)).setText("28");
        click(editor.findViewById(R.id.tv_baocun));
        // The editor finishing is the sign the product was saved.
        waitFor(editor::isFinishing);

        // A fresh list is built so the products are loaded again rather than read from the first
        // screen.
        ProductListActivity again = Robolectric.buildActivity(ProductListActivity.class,
                new Intent().putExtra("store_id", "S10001")).setup().get();
        RecyclerView right = again.findViewById(R.id.recycler_right);
        waitFor(() -> shows(right, "宫保鸡丁"));

        // Sends the first row's product id with a count of 2; at 28 each that is 56.00, the amount
        // my orders must show.
        customerOrders(((ProductListRightAdapter) right.getAdapter()).getData().get(0).id, 2);
        // home is still alive, so its tv_dingdan opens the orders screen.
        click(find(home, R.id.tv_dingdan));
        MyOrderActivity orders = next(home, MyOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        waitFor(() -> shows(list, "56.00"));
    }

    /** A category tapped in sort mode reloads its products in normal mode, and the button reads 排序 again. */
    @Test
    public void categoryTappedWhileSortingTurnsTheSortButtonBack() throws Exception {
        signedIn();
        ScanCodeOrderActivity home = home();
        click(find(home, R.id.tv_shangpin));
        ProductListActivity products = next(home, ProductListActivity.class);
        RecyclerView left = (RecyclerView) find(products, R.id.recycler_left);
        TextView sort = products.findViewById(R.id.tv_px);
        TextView shown = products.findViewById(R.id.tv_fenleiname);
        waitFor(() -> left.getAdapter().getItemCount() == 3);
        // performClick runs synchronously, so the label in sort mode can be checked at once.
        sort.performClick();
        assertEquals("保存", sort.getText().toString());
        layOut(left);
        // Index 1 is the second category row; polling tv_fenleiname confirms its products reloaded
        // before the label is checked.
        click(left.getChildAt(1).findViewById(R.id.relative_item));
        waitFor(() -> shown.getText().toString().startsWith("未分类("));
        assertEquals("排序", sort.getText().toString());
    }

    /** Table stickers whose pictures cannot be read as images end with the failed-save toast and no loading dialog. */
    @Test
    public void tableStickersThatAreNoImagesShowTheFailedSave() throws Exception {
        signedIn();
        ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a device: no bitmap from data that is no image
        ScanCodeOrderActivity home = home();
        click(find(home, R.id.tv_diandanma));
        OrderCodeActivity codes = next(home, OrderCodeActivity.class);
        click(codes.findViewById(R.id.lin_zhuotie));
        TableStickersActivity stickers = next(codes, TableStickersActivity.class);
        // Both storage permissions are granted so the save is not held at a permission request.
        shadowOf(stickers.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        click(stickers.findViewById(R.id.but_baocunzt));
        // Polled, since the failure may only be reported after the click returns.
        waitFor(() -> "保存失败".equals(toast()));
        // An empty dialog text means no loading dialog is left showing after the failure.
        assertEquals("", dialogText());
    }
}
