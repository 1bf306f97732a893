/*
 * Robolectric test of NetTask against the order info path. A payment is made, its order number is
 * read from the details screen, and the path is called once with that number and once with an
 * unknown one. run sends a request with one form field and waits for the ResponseBody that the
 * task delivers in its message to a main-looper handler.
 */
package com.melrora.shouyintai.collect;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.jpush.bean.FlowBean;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** NetTask hands data on only for status "1"; any other status leaves just the server's status and message. */
@RunWith(RobolectricTestRunner.class)
public class NetTaskTest extends Signed {

    static ResponseBody run(String path, String key, String value, Class<?> as) throws Exception {
        // A one-element array lets the handler lambda store the reply, since a lambda cannot
        // assign a local variable.
        final ResponseBody[] got = new ResponseBody[1];
        Handler h = new Handler(Looper.getMainLooper(), m -> {
            got[0] = (ResponseBody) m.obj;
            return true;
        });
        ClientParams p = new ClientParams();
        p.getMethod = path;
        p.extras.put(key, value);
        // obtainMessage(1) is the message the task fills and sends, and the wait ends once the
        // handler has stored its object.
        new NetTask(h.obtainMessage(1), p, as).execute();
        waitFor(() -> got[0] != null);
        return got[0];
    }

    @Test
    public void onlyStatusOneCarriesData() throws Exception {
        signedIn();
        pay(CollectMoneyTest.WEIXIN_CODE, CollectMoneyTest.KEYS_12_50);
        TextView no = FlowingTest.details(FlowingTest.flowList()).findViewById(R.id.tv_other_order);
        ResponseBody order = run("api/merchant/order_info", "out_trade_no", no.getText().toString(), FlowBean.class);
        assertEquals("1", order.base.status);
        assertEquals("12.50", ((FlowBean) order.obj).shop_price);
        ResponseBody none = run("api/merchant/order_info", "out_trade_no", "NO-SUCH-ORDER", FlowBean.class);
        // An unknown order answers with status 2 and no data object.
        assertEquals("2", none.base.status);
        assertNull(none.obj);
    }
}
