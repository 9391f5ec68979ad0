/*
 * Looks up the manifest's activities and services whose class names match PLAIN. Each activity
 * must set up with exactly one child in its content view, and each service must create and start
 * but throw on bind. Exact counts make the test fail if a component is added, removed or renamed
 * out of the pattern. The second test inflates six custom view classes by name with a text
 * attribute and checks the class and, for text views, the text.
 */
package xmx.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlainScreensTest {

    /**
     * \w+ matches no dot or $, so only top-level classes directly in com.elvelia.hebs,
     * com.torrara.fahk or com.ixnedex.vizkropy, or one sub-package deep under com.beltetor, match;
     * com.beltetor.pages.BasicAct matches, com.beltetor.a.b.C does not.
     */
    static final String PLAIN = "(com\\.elvelia\\.hebs|com\\.torrara\\.fahk|com\\.beltetor\\.\\w+|com\\.ixnedex\\.vizkropy)\\.\\w+";

    @Test
    public void plainScreensOpenTheirLayoutAndTheirServicesStartButRefuseBinding() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        int screens = 0;
        for (ActivityInfo info : pm.getPackageInfo("xmx.proxy", PackageManager.GET_ACTIVITIES).activities) {
            if (info.name.matches(PLAIN)) {
                Activity activity = Robolectric.setupActivity(Class.forName(info.name).asSubclass(Activity.class));
                // The class name is the failure message, so it points at the screen whose content
                // view lacks exactly one child.
                assertEquals(info.name, 1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
                screens++;
            }
        }
        assertEquals(29, screens);
        int services = 0;
        for (ServiceInfo info : pm.getPackageInfo("xmx.proxy", PackageManager.GET_SERVICES).services) {
            if (info.name.matches(PLAIN)) {
                // Started with flags 0 and start id 1; neither create nor startCommand may throw.
                Service service = Robolectric.buildService(Class.forName(info.name).asSubclass(Service.class)).create().startCommand(0, 1).get();
                assertThrows(UnsupportedOperationException.class, () -> service.onBind(new Intent()));
                services++;
            }
        }
        assertEquals(15, services);
    }

    @Test
    public void customViewsInflateFromXmlLikeTheStockWidgets() throws Exception {
        Activity activity = Robolectric.setupActivity(com.beltetor.pages.BasicAct.class);
        // The attribute set carries android:text "Pick" for every view built below.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "Pick").build();
        for (String name : new String[]{"com.elvelia.hebs.RadioOptionView", "com.elvelia.hebs.SearchAutoCompleteView",
                "com.torrara.fahk.IconButtonView", "com.ixnedex.vizkropy.ThumbnailImageView",
                "com.beltetor.screens.CustomCheckBox", "com.beltetor.pages.CustomAppBarLayout"}) {
            // A null prefix makes the inflater load the name as a full class name, and the check
            // below demands exactly that class.
            View view = LayoutInflater.from(activity).createView(activity, name, null, attrs);
            assertEquals(name, view.getClass().getName());
            // Views that aren't TextViews pass; TextViews must show "Pick", which holds only if
            // their constructors apply the attribute set.
            assertTrue(!(view instanceof TextView) || ((TextView) view).getText().toString().equals("Pick"));
        }
    }
}
