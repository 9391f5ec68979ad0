/*
 * Stand-in for the TUN device, which the JVM host has not: a Robolectric shadow of
 * VpnService.Builder (named in robolectric.properties) that keeps the proxy and the apps the
 * service set, refuses a package that is not installed as Android does, and hands back one end
 * of a pipe as the interface.
 */
package xmx.proxy.service;

import android.content.pm.PackageManager;
import android.net.ProxyInfo;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@Implements(VpnService.Builder.class)
public class ShadowVpnServiceBuilder {

    /** The builder of the last interface handed out. */
    public static ShadowVpnServiceBuilder established;

    @RealObject
    VpnService.Builder builder;

    public ProxyInfo proxy;
    public final List<String> allowed = new ArrayList<>();
    public final List<String> disallowed = new ArrayList<>();

    @Implementation
    protected VpnService.Builder setHttpProxy(ProxyInfo proxy) {
        this.proxy = proxy;
        return builder;
    }

    @Implementation
    protected VpnService.Builder addAllowedApplication(String packageName) throws PackageManager.NameNotFoundException {
        allowed.add(installed(packageName));
        return builder;
    }

    @Implementation
    protected VpnService.Builder addDisallowedApplication(String packageName) throws PackageManager.NameNotFoundException {
        disallowed.add(installed(packageName));
        return builder;
    }

    private static String installed(String packageName) throws PackageManager.NameNotFoundException {
        return RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(packageName, 0).packageName;
    }

    /**
     * Android returns null unless the app is prepared; this always returns a pipe's read end.
     */
    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        established = this;
        return ParcelFileDescriptor.createPipe()[0];
    }
}
