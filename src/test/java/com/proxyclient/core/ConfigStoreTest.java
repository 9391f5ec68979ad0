/*
 * Checks that every AppConfig field written through ConfigStore.save reads back unchanged after
 * MyApplication's static database is closed and cleared, which is what a new app process would
 * face. The test starts from a fresh config, fills all fields, saves, resets the database again
 * and compares each field.
 */
package com.proxyclient.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xmx.proxy.Host;

@RunWith(RobolectricTestRunner.class)
public class ConfigStoreTest {

    @Test
    public void configOutlivesTheDatabaseBeingOpenedAgain() {
        // Host's constructor closes and nulls MyApplication.database, so this load opens the store
        // anew; a fresh config holds an empty selected-apps string.
        new Host();
        assertEquals("", ConfigStore.load().getSelectedApps());
        AppConfig config = ConfigStore.load();
        config.setServerName("vip-Line 1");
        config.setNode("127.0.0.1");
        config.setPort(3128);
        config.setLevel(2);
        config.setSelectedApps("com.example.alpha");
        // 1L << 40 is 1,099,511,627,776 and 1L << 41 is twice that, both far above
        // Integer.MAX_VALUE, so only a full 64-bit round trip passes.
        config.setStartTime(1L << 40);
        config.setExpireTime(1L << 41);
        config.setMode(3);
        ConfigStore.save(config);
        // Closing the handle again forces the next load to read from storage rather than from the
        // connection that did the save.
        new Host();
        AppConfig loaded = ConfigStore.load();
        assertEquals("vip-Line 1", loaded.getServerName());
        assertEquals("127.0.0.1", loaded.getNode());
        assertEquals(3128, loaded.getPort());
        assertEquals(2, loaded.getLevel());
        assertEquals("com.example.alpha", loaded.getSelectedApps());
        assertEquals(1L << 40, loaded.getStartTime());
        assertEquals(1L << 41, loaded.getExpireTime());
        assertEquals(3, loaded.mode);
    }
}
