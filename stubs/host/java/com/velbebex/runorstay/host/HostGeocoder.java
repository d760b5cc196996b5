/*
 * Host part (not the app): the device's geocoder under Robolectric. It answers from a small table
 * of places instead of a geocoding service: the nearest place (within 100 km) for coordinates, and
 * the places whose name starts with the text for a place search.
 */
package com.velbebex.runorstay.host;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class HostGeocoder {
    private static final Object[][] PLACES = {
            {"Austin", "Texas", 30.2672, -97.7431},
            {"Dallas", "Texas", 32.7767, -96.7970},
            {"Houston", "Texas", 29.7604, -95.3698},
            {"New York", "New York", 40.7128, -74.0060},
            {"Los Angeles", "California", 34.0522, -118.2437},
            {"San Francisco", "California", 37.7749, -122.4194},
            {"Chicago", "Illinois", 41.8781, -87.6298},
            {"Miami", "Florida", 25.7617, -80.1918},
            {"Atlanta", "Georgia", 33.7490, -84.3880},
            {"Seattle", "Washington", 47.6062, -122.3321},
    };

    @Implementation
    protected static boolean isPresent() {
        // Always reports a geocoder, unlike Android, where isPresent depends on whether the device
        // has a geocoding service.
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> out = new ArrayList<>();
        Object[] best = null;
        double bestKm = 100;
        for (Object[] p : PLACES) {
            double km = distanceKm(latitude, longitude, (double) p[2], (double) p[3]);
            if (km < bestKm) {
                bestKm = km;
                best = p;
            }
        }
        if (best != null && maxResults > 0) out.add(address(best));
        return out;
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        List<Address> out = new ArrayList<>();
        String q = name.trim().toLowerCase(Locale.ROOT);
        for (Object[] p : PLACES) {
            if (out.size() < maxResults && !q.isEmpty() && ((String) p[0]).toLowerCase(Locale.ROOT).startsWith(q.split("[ ,]")[0])) {
                out.add(address(p));
            }
        }
        return out;
    }

    private static Address address(Object[] p) {
        Address a = new Address(Locale.US);
        a.setLocality((String) p[0]);
        a.setAdminArea((String) p[1]);
        a.setCountryName("United States");
        a.setLatitude((double) p[2]);
        a.setLongitude((double) p[3]);
        a.setAddressLine(0, p[0] + ", " + p[1] + ", United States");
        return a;
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
