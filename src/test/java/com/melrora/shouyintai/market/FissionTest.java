/*
 * Member fission tests: the campaign is opened and edited from the fission home of store S10001,
 * and the home's campaign button shows whether it runs. editor walks from home to campaign to
 * editor and sets the switch only after the loaded campaign is shown; campaignButton reads the
 * home button once its text has arrived. customer() sends customer-side requests to the server,
 * such as joining, paying or recharging, whose effects the merchant screens then show.
 */
package com.melrora.shouyintai.market;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.fission.FissionHomeActivity;
import com.melrora.shouyintai.activityhome.fission.MemberFissionActivity;
import com.melrora.shouyintai.activityhome.fission.MemberFissionListActivity;
import com.melrora.shouyintai.activityhome.fission.PosterActivity;
import com.melrora.shouyintai.activityhome.fission.editevent.EditEventActivity;
import com.melrora.shouyintai.activityhome.fission.editevent.addlevel.AddLevelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Member fission — open the campaign, edit a level, see it from the fission home. */
@RunWith(RobolectricTestRunner.class)
public class FissionTest extends MarketTest {

    static FissionHomeActivity home() {
        // The fission home needs the store id passed in the "store_id" extra.
        return open(FissionHomeActivity.class, new Intent().putExtra("store_id", "S10001"));
    }

    /** The campaign editor reached from the fission home, loaded, with its switch set. */
    static EditEventActivity editor(boolean on) throws Exception {
        MemberFissionActivity campaign = open(MemberFissionActivity.class, started(home(), R.id.but_liebian));
        EditEventActivity edit = open(EditEventActivity.class, started(campaign, R.id.but_liebian_huodong));
        // Waits for loaded level text so the switch is set after the campaign has been shown.
        waitFor(() -> shown(edit).contains("位好友消费"));
        ((Switch) edit.findViewById(R.id.switch_is)).setChecked(on);
        return edit;
    }

    static String campaignButton() throws Exception {
        FissionHomeActivity home = home();
        TextView button = home.findViewById(R.id.but_liebian);
        // Empty text means the server's answer has not yet been applied.
        waitFor(() -> button.getText().length() > 0);
        return button.getText().toString();
    }

    @Test
    public void openedCampaignKeepsEditedLevel() throws Exception {
        signIn();
        EditEventActivity edit = editor(true);
        AddLevelActivity level = open(AddLevelActivity.class, started(edit, R.id.tv_huiyuan_two));
        ((EditText) level.findViewById(R.id.edt_vipone_name)).setText("银卡会员");
        ((EditText) level.findViewById(R.id.edt_vipone_tiaojian)).setText("2");
        level.findViewById(R.id.dianNeiOne).performClick();
        ShadowLooper.idleMainLooper();
        level.findViewById(R.id.but_baocun).performClick();
        // The level screen finishes once the save is accepted.
        waitFor(level::isFinishing);

        // A new editor reloads from the server, so the saved name and the condition 2 must both
        // come from stored data.
        EditEventActivity again = editor(true);
        waitFor(() -> shown(again).contains("银卡会员") && shown(again).contains("邀请2位好友消费"));
        assertEquals("已开启", campaignButton());
    }

    @Test
    public void campaignSwitchedOffNoLongerRuns() throws Exception {
        signIn();
        editor(true);
        // The switch is saved when the editor is used, so the home button shows "已开启" and later
        // "去开启".
        waitFor(() -> "已开启".equals(campaignButton()));
        editor(false);
        waitFor(() -> "去开启".equals(campaignButton()));
    }

    @Test
    public void friendsJoinedThroughFissionAreListedWithTheirInviter() throws Exception {
        signIn();
        // The inviter and the walk-in join directly; only the friend joins through fission with
        // the inviter's phone.
        customer("qr_store?store_id=S10001&phone=13900000001&name=Inviter");
        customer("qr_store?store_id=S10001&phone=13900000003&name=Walkin");
        customer("qr_store_fission?store_id=S10001&type=2&phone=13900000002&name=Friend&invite_phone=13900000001");
        MemberFissionActivity campaign = open(MemberFissionActivity.class, started(home(), R.id.but_liebian));
        MemberFissionListActivity list = open(MemberFissionListActivity.class, started(campaign, R.id.tv_hy_mingdan));
        waitFor(() -> shown(list).contains("Friend"));
        // The inviter's row shows the phone masked to 139****0001 and one invited friend; the
        // walk-in, who joined without fission, is not listed.
        assertTrue(shown(list).contains("Inviter\n普通会员\n139****0001\n最近消费:无\n邀请好友:1位"));
        assertFalse(shown(list).contains("Walkin"));
    }

    @Test
    public void friendWhoPaysEarnsTheInviterTheFirstLevelsCoupon() throws Exception {
        signIn();
        customer("qr_store?store_id=S10001&phone=13900000001&name=Inviter");
        customer("qr_store_fission?store_id=S10001&type=2&phone=13900000002&name=Friend&invite_phone=13900000001");
        // The invited friend recharges 50 and then pays 20, after which each of the campaign's
        // three counters must read 1.
        customer("member/recharge?store_id=S10001&phone=13900000002&amount=50");
        customer("member/pay?store_id=S10001&phone=13900000002&total_amount=20");
        MemberFissionActivity campaign = open(MemberFissionActivity.class, started(home(), R.id.but_liebian));
        TextView rewarded = campaign.findViewById(R.id.tv_fq_huiyuan);
        waitFor(() -> "1".equals(rewarded.getText().toString()));
        assertEquals("1", ((TextView) campaign.findViewById(R.id.tv_fq_zj_huiyuan)).getText().toString());
        assertEquals("1", ((TextView) campaign.findViewById(R.id.tv_yq_zj_huiyuan)).getText().toString());
    }

    @Test
    public void posterIsSavedOnlyOnceStorageIsAllowed() throws Exception {
        signIn();
        MemberFissionActivity campaign = open(MemberFissionActivity.class, started(home(), R.id.but_liebian));
        PosterActivity poster = open(PosterActivity.class, started(campaign, R.id.but_haibao));
        waitFor(() -> shown(poster).contains("邀请3位好友消费"));
        // Saved posters go into this folder under external storage.
        File dir = new File(Environment.getExternalStorageDirectory(), "zhixiaomi");
        poster.findViewById(R.id.but_baocun).performClick();
        // Without the storage permission the first save leaves the folder missing or empty.
        assertFalse(dir.exists() && dir.list().length > 0);
        // After the permission is granted and the looper idled, the same click saves the poster
        // and shows "保存成功".
        shadowOf(poster.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowLooper.idleMainLooper();
        poster.findViewById(R.id.but_baocun).performClick();
        assertEquals("保存成功", toast());
        assertTrue(dir.list()[0].endsWith(".JPEG"));
    }
}
