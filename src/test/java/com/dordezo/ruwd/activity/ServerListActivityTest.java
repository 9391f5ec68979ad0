/*
 * Checks the app selection screen and the uptime screen against the saved config. It installs fake
 * packages, seeds ConfigStore, opens the screen, clicks rows and switches, and then reads the
 * config back after each click.
 */
package com.dordezo.ruwd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.proxyclient.core.AppConfig;
import com.proxyclient.core.AppItem;
import com.proxyclient.core.ConfigStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import xmx.proxy.Host;
import xmx.proxy.R;

@RunWith(RobolectricTestRunner.class)
public class ServerListActivityTest {

    final Application app = RuntimeEnvironment.getApplication();
    Host host;

    @Before
    public void start() {
        host = new Host();
        // "com.example.al" is a prefix of "com.example.alpha", so it shows whether selection
        // matches whole entries.
        for (String name : new String[]{"com.example.alpha", "com.example.beta", "com.example.al"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
    }

    ServerListActivity open() {
        return (ServerListActivity) host.open(new Intent(app, ServerListActivity.class));
    }

    static List<String> titles(ServerListActivity screen) {
        List<String> titles = new ArrayList<>();
        for (AppItem item : screen.adapter.getItems()) {
            titles.add(item.getTitle());
        }
        return titles;
    }

    @Test
    public void listsInstalledAppsSelectedFirstAndTheSwitchTogglesThem() {
        AppConfig config = ConfigStore.load();
        config.setSelectedApps("com.example.beta");
        ConfigStore.save(config);
        ServerListActivity screen = open();
        List<String> titles = titles(screen);
        // The saved selection is listed before the other apps.
        assertEquals("com.example.beta", titles.get(0));
        // The app's own package is among the installed apps listed.
        assertTrue(titles.containsAll(List.of("com.example.alpha", "xmx.proxy")));

        RecyclerView list = screen.findViewById(R.id.res_lqduvg);
        int alpha = titles.indexOf("com.example.alpha");
        // Clicking the switch appends alpha to the end of the saved list.
        list.findViewHolderForAdapterPosition(alpha).itemView.findViewById(R.id.res_snisns).performClick();
        assertEquals("com.example.beta,com.example.alpha", ConfigStore.load().getSelectedApps());
        // Clicking the whole row toggles the same app off again.
        list.findViewHolderForAdapterPosition(alpha).itemView.performClick();
        assertEquals("com.example.beta", ConfigStore.load().getSelectedApps());
        // Position 0 holds beta, the only selected app, so removing it leaves an empty string.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("", ConfigStore.load().getSelectedApps());
    }

    @Test
    public void theSwitchTogglesWholeEntriesOfTheSavedList() {
        AppConfig config = ConfigStore.load();
        config.setSelectedApps("com.example.alpha,com.example.beta");
        ConfigStore.save(config);
        ServerListActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.res_lqduvg);
        // a title inside a selected one is not selected
        SwitchCompat al = list.findViewHolderForAdapterPosition(titles(screen).indexOf("com.example.al")).itemView.findViewById(R.id.res_snisns);
        assertFalse(al.isChecked());
        al.performClick();
        // al is appended even though alpha, which contains it, is already selected.
        assertEquals("com.example.alpha,com.example.beta,com.example.al", ConfigStore.load().getSelectedApps());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Removing alpha at position 0 keeps al, so only the whole entry is removed.
        assertEquals("com.example.beta,com.example.al", ConfigStore.load().getSelectedApps());
    }

    @Test
    public void radioGroupSavesTheLevelAndShowsItAgain() {
        RadioGroup group = open().findViewById(R.id.res_ppvconko);
        group.check(R.id.res_tybxqjsv);
        assertEquals(1, ConfigStore.load().getLevel());
        group.check(R.id.res_etxna);
        assertEquals(2, ConfigStore.load().getLevel());
        // Tapping the label sets level 1 again, and a freshly opened screen must show that button
        // checked.
        host.tap(open(), "Only selected");
        assertEquals(R.id.res_tybxqjsv, ((RadioGroup) open().findViewById(R.id.res_ppvconko)).getCheckedRadioButtonId());
    }

    @Test
    public void uptimeShowsTheTimeSinceTheConnectionStartedAndTheLine() {
        AppConfig config = ConfigStore.load();
        // 3723000 ms is 1 h 2 min 3 s, so the clock reads 01:02:03; the pattern allows up to three
        // more seconds for a slow run.
        config.setStartTime(System.currentTimeMillis() - 3723000);
        config.setServerName("free-Line 1");
        ConfigStore.save(config);
        UptimeActivity screen = (UptimeActivity) host.open(new Intent(app, UptimeActivity.class));
        assertTrue(((TextView) screen.findViewById(R.id.res_hxftldg)).getText().toString().matches("01:02:0[3-6]"));
        assertEquals("free-Line 1", ((TextView) screen.findViewById(R.id.res_kfsklovzh)).getText().toString());
        host.tap(screen, "Back");
        assertTrue(screen.isFinishing());
    }
}
