/*
 * Covers the feedback form: a filled form is submitted and then found on a freshly built history
 * screen, a blank one is refused and adds nothing, and the form's photo area is its RecyclerView
 * alone. The history screen loads its entries after setup, so reads of it are either polled or
 * preceded by a pause and a looper idle.
 */
package com.melrora.shouyintai.store;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.melrora.shouyintai.AppTest;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.feedback.FeedBackActivity;
import com.melrora.shouyintai.activityme.feedback.FeedBackListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Feedback is submitted and listed under the history. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackTest extends AppTest {

    @Test
    public void submittedFeedbackIsListed() throws Exception {
        signedIn();
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // The looper is idled after tv_gnjianyi so whatever the click posts runs before the fields
        // are filled.
        screen.findViewById(R.id.tv_gnjianyi).performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) screen.findViewById(R.id.et_info)).setText("希望增加夜间模式");
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13900001111");
        screen.findViewById(R.id.but_queding).performClick();
        // The toast is read only after the form finishes, which is the sign the submit succeeded.
        waitFor(screen::isFinishing);
        assertEquals("提交成功", toast());
        FeedBackListActivity list = Robolectric.buildActivity(FeedBackListActivity.class).setup().get();
        // Polls the whole window's texts until the submitted content shows in the history.
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("希望增加夜间模式"));
    }

    @Test
    public void emptyContentIsRefusedBeforeAnyRequest() throws Exception {
        signedIn();
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_info)).setText("   ");
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13900001111");
        // The content is only spaces, which the form treats as empty.
        screen.findViewById(R.id.but_queding).performClick();
        assertEquals("请填写问题或意见", toast());
        assertFalse(screen.isFinishing());
        FeedBackListActivity list = Robolectric.buildActivity(FeedBackListActivity.class).setup().get();
        // The half-second pause and the looper idle give the list's load time to land, so a count
        // of zero is not just a list not yet filled.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** The photos are added and deleted in the form's photo list; no other photo slot or delete mark shows that a tap leaves without effect. */
    @Test
    public void onlyThePhotoListShowsPhotoSlots() throws Exception {
        signedIn();
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        assertTrue(screen.findViewById(R.id.recyclerView).isShown());
        for (int id : new int[]{R.id.img_one, R.id.img_two, R.id.img_three, R.id.img_four,
                R.id.img_del_one, R.id.img_del_two, R.id.img_del_three, R.id.img_del_four}) {
            // The id's resource entry name is the failure message, so a visible slot is named in
            // the report.
            assertFalse(screen.getResources().getResourceEntryName(id), screen.findViewById(id).isShown());
        }
    }
}
