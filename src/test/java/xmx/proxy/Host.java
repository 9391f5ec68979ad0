package xmx.proxy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

import com.dordezo.ruwd.activity.MyApplication;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.proxyclient.core.ConfigStore;

import xmx.proxy.service.VHttpService;

/**
 * Android's part, which Robolectric only records: it creates each service the app starts or binds
 * (one instance each) and hands its binder back, answers the VPN consent as a user who agrees, and
 * opens each activity the app starts.
 */
public class Host {

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * One controller per class, so starts and binds reach one instance.
     */
    final Map<Class<?>, ServiceController<?>> services = new HashMap<>();

    public Host() {
        // a new app process: no database open yet, both ad networks filling
        SQLiteOpenHelper database = ReflectionHelpers.getStaticField(MyApplication.class, "database");
        // Closes and drops the earlier helper, so the old open database does not carry into this
        // run.
        if (database != null) {
            database.close();
        }
        ReflectionHelpers.setStaticField(MyApplication.class, "database", null);
        AudienceNetworkAds.failRequests = false;
        MobileAds.failRequests = false;
        // A null prepare result means consent is already given, so no consent screen is asked for.
        ShadowVpnService.setPrepareResult(null);
        Intent bind = new Intent(app, VHttpService.class);
        // Binds to VHttpService get the binder of the same instance idle() starts.
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(), service(VHttpService.class).onBind(bind));
    }

    /** Saves the ad priority, which nothing in the app writes. */
    public static void adPriority(int priority) {
        // Saving first makes the config row exist; an UPDATE with no row changes nothing.
        ConfigStore.save(ConfigStore.load());
        MyApplication.getDb().execSQL("UPDATE config SET ad_priority = ?", new Object[]{priority});
    }

    @SuppressWarnings("unchecked")
    public <T extends Service> T service(Class<T> cls) {
        return (T) services.computeIfAbsent(cls, c -> Robolectric.buildService((Class<T>) c).create()).get();
    }

    /** Runs the main looper, and each service start the app asked for, until nothing is left. */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent start; (start = shadowOf(app).getNextStartedService()) != null; ) {
            service(classOf(start));
            services.get(classOf(start)).withIntent(start).startCommand(0, 1);
            // Idles after each start, so work it posts runs before the next start is taken.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits up to 20 s for the activity that the given one starts, and opens it. */
    public Activity next(Activity from) throws Exception {
        // At most 200 × 100 ms = 20 s; null if nothing starts.
        for (int i = 0; i < 200; i++) {
            idle();
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null) {
                return open(intent);
            }
            Thread.sleep(100);
        }
        return null;
    }

    public Activity open(Intent intent) {
        Activity activity = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    static <T> Class<T> classOf(Intent intent) {
        try {
            // The intent must name its component; one without gives a NullPointerException here.
            return (Class<T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The window on top: the latest dialog while it shows, else the activity's. */
    public static View top(Activity activity) {
        // The latest dialog stays returned after dismissal, hence the isShowing check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    /** Taps the view that shows the text, as a finger would: its clickable parent, or its list row. */
    public void tap(Activity activity, String text) {
        View view = find(top(activity), text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text);
        }
        View v = view;
        // Climbs to a clickable ancestor or a list's direct child; list rows take clicks through
        // the list.
        while (!v.isClickable() && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        if (v.isClickable()) {
            v.performClick();
        } else {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        }
        idle();
    }

    static View find(View view, String text) {
        // contentEquals matches the text whatever CharSequence holds it; the first match in
        // depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
