package com.melrora.shouyintai.market;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.fission.FissionHomeActivity;
import com.melrora.shouyintai.activityhome.fission.MemberFissionActivity;
import com.melrora.shouyintai.activityhome.fission.editevent.EditEventActivity;
import com.melrora.shouyintai.activityhome.fission.editevent.addlevel.AddLevelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

/** Job 17: member fission — open the campaign, edit a level, see it from the fission home. */
@RunWith(RobolectricTestRunner.class)
public class FissionTest extends MarketTest {

    static FissionHomeActivity home() {
        return open(FissionHomeActivity.class, new Intent().putExtra("store_id", "S10001"));
    }

    /** The campaign editor reached from the fission home, loaded, with its switch set. */
    static EditEventActivity editor(boolean on) throws Exception {
        MemberFissionActivity campaign = open(MemberFissionActivity.class, click(home(), R.id.but_liebian));
        EditEventActivity edit = open(EditEventActivity.class, click(campaign, R.id.but_liebian_huodong));
        waitFor(() -> shown(edit).contains("位好友消费"));
        ((Switch) edit.findViewById(R.id.switch_is)).setChecked(on);
        return edit;
    }

    static String campaignButton() throws Exception {
        FissionHomeActivity home = home();
        TextView button = home.findViewById(R.id.but_liebian);
        waitFor(() -> button.getText().length() > 0);
        return button.getText().toString();
    }

    @Test
    public void openedCampaignKeepsEditedLevel() throws Exception {
        signIn();
        EditEventActivity edit = editor(true);
        AddLevelActivity level = open(AddLevelActivity.class, click(edit, R.id.tv_huiyuan_two));
        ((EditText) level.findViewById(R.id.edt_vipone_name)).setText("银卡会员");
        ((EditText) level.findViewById(R.id.edt_vipone_tiaojian)).setText("2");
        level.findViewById(R.id.dianNeiOne).performClick();
        ShadowLooper.idleMainLooper();
        level.findViewById(R.id.but_baocun).performClick();
        waitFor(level::isFinishing);

        EditEventActivity again = editor(true);
        waitFor(() -> shown(again).contains("银卡会员") && shown(again).contains("邀请2位好友消费"));
        assertEquals("已开启", campaignButton());
    }

    @Test
    public void campaignSwitchedOffNoLongerRuns() throws Exception {
        signIn();
        editor(true);
        waitFor(() -> "已开启".equals(campaignButton()));
        editor(false);
        waitFor(() -> "去开启".equals(campaignButton()));
    }
}
