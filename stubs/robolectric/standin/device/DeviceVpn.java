// Stand-in for the device's VPN: the tunnel that VpnService.Builder establishes.
package standin.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.VpnService;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowParcelFileDescriptor;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stands in for the device's VPN (VpnService.Builder.establish, which asks the system's VPN
 * manager for a tun interface). Everything the app sets on the Builder is Robolectric's real
 * Builder (the forms taking a text address parse it here, as the JVM lacks Android's
 * InetAddress.parseNumericAddress, and the app to allow or disallow is looked up as the device's
 * package service does, which answers null for an app that isn't installed); establish, as on a device, gives null while the app has no VPN consent, and otherwise a
 * tunnel: a descriptor (a file standing in for the tun device) and a VPN network on the
 * ConnectivityManager, both until the app closes the descriptor (also by closeWithError, which
 * Robolectric's descriptor leaves open). {@link #tunnel} keeps the settings the tunnel was built
 * with. While a tunnel is up, the VPN app may ask which app owns a connection that crosses it
 * (ConnectivityManager.getConnectionOwnerUid): {@link #connect} records the connections the
 * device's apps open.
 */
@Implements(VpnService.Builder.class)
public class DeviceVpn {
    /** The settings of the tunnel last established, as the system sees them. */
    public static final class Tunnel {
        public final int mtu;
        public final List<String> routes = new ArrayList<>();
        public final List<String> dnsServers;
        public final List<String> disallowedApplications;
        public volatile boolean up = true;

        Tunnel(Object config) {
            mtu = ReflectionHelpers.<Integer>getField(config, "mtu");
            for (Object r : ReflectionHelpers.<List<?>>getField(config, "routes")) {
                routes.add(ReflectionHelpers.callInstanceMethod(r, "getDestination").toString());
            }
            dnsServers = list(ReflectionHelpers.getField(config, "dnsServers"));
            disallowedApplications = list(ReflectionHelpers.getField(config, "disallowedApplications"));
        }
    }

    private static List<String> list(List<String> values) {
        return values == null ? new ArrayList<>() : new ArrayList<>(values);
    }

    public static volatile Tunnel tunnel;
    private static final Map<String, Integer> owners = new ConcurrentHashMap<>();

    /** The app with [uid] opens a connection ([protocol] 6 for TCP, 17 for UDP). */
    public static void connect(int uid, int protocol, InetSocketAddress local, InetSocketAddress remote) {
        owners.put(protocol + " " + local + " " + remote, uid);
    }
    private static int netId = 1000;

    @RealObject private VpnService.Builder builder;

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) throws UnknownHostException {
        return builder.addAddress(InetAddress.getByName(address), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) throws UnknownHostException {
        return builder.addRoute(InetAddress.getByName(address), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) throws UnknownHostException {
        return builder.addDnsServer(InetAddress.getByName(address));
    }

    @Implementation
    protected void verifyApp(String packageName) {
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        if (VpnService.prepare(context) != null) return null;
        Object config = ReflectionHelpers.getField(builder, "mConfig");
        ReflectionHelpers.setField(config, "routes", ReflectionHelpers.getField(builder, "mRoutes"));
        Tunnel t = new Tunnel(config);

        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager shadow = Shadow.extract(cm);
        android.net.Network network = ShadowNetwork.newInstance(++netId);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadow.<ShadowNetworkCapabilities>extract(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadow.addNetwork(network, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED));
        shadow.setNetworkCapabilities(network, capabilities);

        File file = File.createTempFile("tun", null);
        file.deleteOnExit();
        tunnel = t;
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE, new Handler(Looper.getMainLooper()), e -> {
            t.up = false;
            shadow.removeNetwork(network);
        });
    }

    /** The connectivity service's answer to the VPN app about a connection's owner. */
    @Implements(ConnectivityManager.class)
    public static class Connectivity extends ShadowConnectivityManager {
        @Implementation
        protected int getConnectionOwnerUid(int protocol, InetSocketAddress local, InetSocketAddress remote) {
            Tunnel t = tunnel;
            if (t == null || !t.up) throw new SecurityException("only the active VPN app may ask for a connection's owner");
            return owners.getOrDefault(protocol + " " + local + " " + remote, Process.INVALID_UID);
        }
    }

    /** A descriptor that closeWithError closes, as on a device. */
    @Implements(ParcelFileDescriptor.class)
    public static class Descriptor extends ShadowParcelFileDescriptor {
        @Implementation
        protected void closeWithError(String message) throws IOException {
            close();
        }
    }
}
