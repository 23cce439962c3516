/*
 * Resolves hostnames for OkHttp through the system resolver and records each name that resolved in
 * a shared sorted set. A lazily created singleton holds that set. The lookup, getHosts, clearCache
 * and prefetch methods all synchronize on the instance, so they run one at a time. Prefetching
 * resolves names ahead of use and throws the results away, and clearCache uses ReflectUtil to
 * invoke a method named clearDnsCache on InetAddress.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.text.TextUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.TreeSet;

import okhttp3.Dns;

public class DnsManager implements Dns {
    public static DnsManager instance;
    public final TreeSet<String> hosts = new TreeSet<>();

    public static DnsManager getInstance() {
        if (instance == null) {
            synchronized (DnsManager.class) {
                if (instance == null) {
                    instance = new DnsManager();
                }
            }
        }
        return instance;
    }

    @Override
    public synchronized List<InetAddress> lookup(String s) throws UnknownHostException {
        try {
            // Null, empty or whitespace-only names fail here as UnknownHostException and never
            // reach the system resolver.
            if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s.trim())) {
                throw new UnknownHostException("hostname == null");
            }
            List<InetAddress> addresses = Dns.SYSTEM.lookup(s);
            // A name is added only after it resolves, so failed names never enter the set; the
            // TreeSet keeps names sorted and drops duplicates.
            hosts.add(s);
            return addresses;
        } catch (UnknownHostException e) {
            // Resolution failures are rethrown so OkHttp sees them; any other exception is printed
            // and falls through to the empty list below.
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return CollectionsKt.emptyList();
    }

    public synchronized void clearCache() {
        try {
            Class<InetAddress> addressClass = InetAddress.class;

            ReflectUtil.invokeMethod(addressClass, "clearDnsCache");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized TreeSet<String> getHosts() {
        // Returns the live set itself, so later lookups show up in what the caller holds.
        return hosts;
    }

    public synchronized void prefetch(String hostname) {
        try {
            // fetch domain ip
            InetAddress.getAllByName(hostname);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void prefetchAll(List<String> hostnames) {
        // A null or empty list does nothing.
        if (hostnames == null || hostnames.size() == 0) {
            return;
        }
        for (String hostname : hostnames) {
            prefetch(hostname);
        }
    }
}
