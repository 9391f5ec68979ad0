package com.store.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.beltetor.pages.BasicAct;
import com.dordezo.ruwd.dialog.LoadingDialog;
import com.dordezo.ruwd.dialog.TipDialog;
import com.proxyclient.core.AppConfig;
import com.proxyclient.core.ConfigStore;
import com.proxyclient.core.ServerResponse;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import xmx.proxy.Host;
import xmx.proxy.R;

@RunWith(RobolectricTestRunner.class)
public class RecordAdaptersTest {

    /**
     * Rebuilt by start() before every test.
     */
    Host host;
    Activity activity;
    ServerResponse line;

    @Before
    public void start() throws Exception {
        host = new Host();
        activity = Robolectric.setupActivity(BasicAct.class);
        // The type "vip" becomes the group key and the prefix of every label asserted below.
        line = new ServerResponse(new JSONObject("{\"type\": \"vip\", \"location\": \"Local\", \"host\": \"127.0.0.1\","
                + " \"port\": 3128, \"subtitle\": \"s\", \"imageUrl\": \"\", \"active\": true}"));
    }

    /**
     * Reads a TextView's text by id; an id that is missing or not a TextView fails with an
     * exception instead of an assertion.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void lineClickSavesTheLineWithItsExpiryAndTellsTheListener() {
        ExpandableRecordAdapter adapter = new ExpandableRecordAdapter(activity);
        adapter.addChild("vip", line);
        List<ServerResponse> heard = new ArrayList<>();
        adapter.setListener(heard::add);
        FrameLayout parent = new FrameLayout(activity);
        // Group 0 is the only group, "vip"; its header shows the type in capitals and the child
        // count in parentheses, "(1)" for one line.
        View group = adapter.getGroupView(0, false, null, parent);
        assertEquals("VIP", text(group, R.id.res_ndifs));
        assertEquals("(1)", text(group, R.id.res_cuyuowyc));
        View row = adapter.getChildView(0, 0, true, null, parent);
        assertEquals("vip-Line 1", text(row, R.id.res_jcmxg));
        assertEquals(View.VISIBLE, row.findViewById(R.id.res_fdnw).getVisibility());

        // Taken before the click so the lower bound below can't miss.
        long clicked = System.currentTimeMillis();
        row.performClick();
        AppConfig config = ConfigStore.load();
        assertEquals("vip-Line 1", config.getServerName());
        assertEquals("127.0.0.1", config.getNode());
        assertEquals(3128, config.getPort());
        // The expiry must be 7,200,000 ms (two hours) after the click, with 60,000 ms of slack; a
        // click at 1,000 allows 7,201,000 up to 7,260,999.
        assertTrue(config.getExpireTime() >= clicked + 7200000 && config.getExpireTime() < clicked + 7260000);
        // The listener gets the very same ServerResponse, exactly once.
        assertEquals(List.of(line), heard);
    }

    @Test
    public void flatListClickSavesItsLabel() {
        RecordAdapter adapter = new RecordAdapter(activity);
        adapter.add(line);
        int[] picked = {-1};
        adapter.setItemSelectListener((list, index) -> picked[0] = index);
        // With no RecyclerView, the holder is created and bound directly, with view type 0 and
        // position 0.
        RecordAdapter.RecordViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), 0);
        adapter.bindViewHolder(holder, 0);
        assertEquals("vip-Local-127.0.0.1", text(holder.itemView, R.id.res_jcmxg));
        holder.itemView.performClick();
        assertEquals("vip-Local-127.0.0.1", ConfigStore.load().getServerName());
        // The listener receives the clicked index; the -1 start value would remain if it never
        // fired.
        assertEquals(0, picked[0]);
    }

    @Test
    public void actionViewShowsLoadingThenTheInterstitialThenTheTip() {
        ExpandableRecordAdapter adapter = new ExpandableRecordAdapter(activity);
        adapter.addChild("vip", line);
        adapter.getChildView(0, 0, true, null, new FrameLayout(activity)).findViewById(R.id.res_zkbjr).performClick();
        // The loading dialog is already showing before the main looper has run.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        // Idling runs the posted ad answers; Host() left both ad networks filling, so the
        // interstitial loads and the loading dialog is dismissed.
        host.idle();
        assertFalse(loading.isShowing());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof TipDialog);
        String message = text(tip.getWindow().getDecorView(), R.id.res_ufano);
        // The test accepts either of two messages, without fixing which one the tip shows.
        assertTrue(List.of(activity.getString(R.string.res_izexcqo), activity.getString(R.string.res_qdakohm)).contains(message));
    }
}
