/*
 * IntentService that, for each intent it receives, clears the DnsManager cache and then prefetches
 * every host that manager knows, logging before and after. IntentService runs onHandleIntent on
 * its worker thread, so the resolution work stays off the main thread.
 */
package com.pelnotor.nicaifu.service.network;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import unnamed.AppLogger;
import unnamed.DnsManager;

public class DnsUpdateIntentService extends IntentService {

    public DnsUpdateIntentService()
    {
        super(DnsUpdateIntentService.class.getName());
    }

    public final void runDnsUpdate()
    {
        AppLogger.debugWithTag( DnsUpdateIntentService.class.getSimpleName(), " startDns : 开始更新DNS ");
        updateDnsRecords();
        AppLogger.debugWithTag( DnsUpdateIntentService.class.getSimpleName(), " endDns : DNS更新完成 ");
    }

    public final void updateDnsRecords()
    {
        try
        {
            DnsManager dnsManager = DnsManager.getInstance();
            // The cache is cleared first so the prefetch below runs over an emptied cache rather
            // than adding to old entries.
            dnsManager.clearCache();
            TreeSet<String> hosts = dnsManager.getHosts();
            // The host set is copied into a list for prefetchAll, which keeps the TreeSet's sorted
            // order.
            List<String>  hosts_to_resolve= new ArrayList();
            hosts_to_resolve.addAll(hosts);
            dnsManager.prefetchAll(hosts_to_resolve);
        }
        catch (Exception e)
        {
            // Any failure is printed and swallowed, so runDnsUpdate still logs its end message.
            e.printStackTrace();
        }
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        runDnsUpdate();
    }
}
