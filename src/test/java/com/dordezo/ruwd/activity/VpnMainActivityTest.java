/*
 * Drives the app from its launcher entry to the main screen. It checks the server list, connecting
 * through the VPN service under each per-app rule, and the buttons that open screens and dialogs.
 * Connection results are read from the builder that the VPN service last established.
 */
package com.dordezo.ruwd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dordezo.ruwd.dialog.AppInfoDialog;
import com.dordezo.ruwd.dialog.RewardDialog;
import com.proxyclient.core.AppConfig;
import com.proxyclient.core.ConfigStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import xmx.proxy.Host;
import xmx.proxy.R;
import xmx.proxy.service.ShadowVpnServiceBuilder;

@RunWith(RobolectricTestRunner.class)
public class VpnMainActivityTest {

    final Application app = RuntimeEnvironment.getApplication();
    Host host;
    VpnMainActivity main;

    @Before
    public void start() throws Exception {
        host = new Host();
        // The launch intent opens the first screen, and host.next moves on to the main activity it
        // starts.
        main = (VpnMainActivity) host.next(host.open(app.getPackageManager().getLaunchIntentForPackage("xmx.proxy")));
    }

    String status() {
        return ((TextView) main.findViewById(R.id.main_status)).getText().toString();
    }

    @Test
    public void splashGoesOnToTheMainScreenWithTheServersWhenTheRequestFails() {
        ExpandableListAdapter servers = ((ExpandableListView) main.findViewById(R.id.main_servers)).getExpandableListAdapter();
        // The raw list gives two type groups holding three lines between them.
        assertEquals(2, servers.getGroupCount());
        assertEquals(3, servers.getChildrenCount(0) + servers.getChildrenCount(1));
        assertEquals("Not connected", status());
    }

    @Test
    public void connectRunsTheServiceWithTheChosenProxyAndAppRule() throws Exception {
        PackageInfo browser = new PackageInfo();
        browser.packageName = "com.example.browser";
        shadowOf(app.getPackageManager()).installPackage(browser);
        host.tap(main, "Connect");
        // Before a line is chosen, a connect leaves the VPN down.
        assertFalse("no line chosen yet", main.isVpnRunning());

        // Expanding the Free group, tapping a line and confirming with OK saves that line as the
        // chosen one.
        host.tap(main, "Free");
        host.tap(main, "free-Line 1");
        assertEquals("Line chosen: free-Line 1", ((TextView) Host.top(main).findViewById(R.id.res_mhvapeey)).getText());
        host.tap(main, "OK");
        // level 1: only the selected apps (one no longer installed); level 2: all but them; none selected: all
        Object[][] rules = {{1, "com.example.gone,com.example.browser", List.of("com.example.browser"), List.of()},
                {2, "com.example.browser", List.of(), List.of("com.example.browser")}, {1, "", List.of(), List.of()}};
        for (Object[] rule : rules) {
            AppConfig config = ConfigStore.load();
            config.setLevel((Integer) rule[0]);
            config.setSelectedApps((String) rule[1]);
            // Resetting the start time to 0 makes the check below prove that this connect saved a
            // new one.
            config.setStartTime(0);
            ConfigStore.save(config);
            host.tap(main, "Connect");

            ShadowVpnServiceBuilder tunnel = ShadowVpnServiceBuilder.established;
            assertEquals("127.0.0.1:8080", tunnel.proxy.getHost() + ":" + tunnel.proxy.getPort());
            assertEquals(rule[2], tunnel.allowed);
            assertEquals(rule[3], tunnel.disallowed);
            assertTrue(ConfigStore.load().getStartTime() > 0);
            assertEquals("Connected", status());
        }
    }

    @Test
    public void buttonsOpenTheirScreensAndDialogs() {
        host.tap(main, "Apps");
        assertEquals(ServerListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        host.tap(main, "Uptime");
        assertEquals(UptimeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The "Time" button opens the reward dialog, and "Close" dismisses it before the info
        // check.
        host.tap(main, "Time");
        assertTrue(ShadowDialog.getLatestDialog() instanceof RewardDialog);
        host.tap(main, "Close");
        host.tap(main, "Info");
        assertTrue(ShadowDialog.getLatestDialog() instanceof AppInfoDialog);
        // The info text is the res_gxgfit string formatted with "Proxy".
        assertEquals(main.getString(R.string.res_gxgfit, "Proxy"),
                ((TextView) Host.top(main).findViewById(R.id.res_ufano)).getText().toString());
        host.tap(main, "OK");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
