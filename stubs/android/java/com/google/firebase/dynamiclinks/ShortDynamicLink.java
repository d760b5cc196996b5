/*
 * Stand-in for Firebase Dynamic Links (no registry serves it): the result of shortening a link.
 * With no Dynamic Links server, the short link is the long link itself.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();
}
