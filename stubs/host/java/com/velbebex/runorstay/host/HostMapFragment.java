/*
 * Host part (not the app): Google's map needs Google Play services, which a Robolectric device
 * lacks. This shadow of SupportMapFragment stands in for the map renderer: the fragment shows a
 * plain placeholder view and getMapAsync hands over a GoogleMap whose camera simply holds its
 * target, reports "idle" after each move, and whose other settings are accepted and ignored.
 */
package com.velbebex.runorstay.host;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;

@Implements(SupportMapFragment.class)
public class HostMapFragment {

    @Implementation
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A blank coloured view stands in for the map's own view, so no tiles, markers or shapes
        // are ever drawn.
        FrameLayout placeholder = new FrameLayout(inflater.getContext());
        placeholder.setBackgroundColor(Color.rgb(0xCF, 0xE8, 0xCF));
        return placeholder;
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        GoogleMap map = new GoogleMap(map());
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /** One camera: a target and a zoom; an update becomes the new camera, then the idle listener hears of it. */
    private static IGoogleMapDelegate map() {
        // Unlike Google's newLatLng, which keeps the current zoom, this stub sets zoom 15; any
        // other kind of update gives null and leaves the camera as it was.
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (name, args) ->
                name.equals("newLatLngZoom") ? ObjectWrapper.wrap(new CameraPosition((LatLng) args[0], (Float) args[1], 0, 0))
                        : name.equals("newLatLng") ? ObjectWrapper.wrap(new CameraPosition((LatLng) args[0], 15, 0, 0)) : null));
        CameraPosition[] camera = {new CameraPosition(new LatLng(0, 0), 2, 0, 0)};
        zzp[] idle = {null};
        IUiSettingsDelegate ui = proxy(IUiSettingsDelegate.class, (name, args) -> name.startsWith("is") ? Boolean.TRUE : null);
        return proxy(IGoogleMapDelegate.class, (name, args) -> {
            switch (name) {
                case "getCameraPosition": return camera[0];
                case "getUiSettings": return ui;
                case "setOnCameraIdleListener": idle[0] = (zzp) args[0]; return null;
                // Each move lands at once, unlike Google's map, which animates; a
                // CancelableCallback passed with animateCamera is never told onFinish.
                case "animateCamera": case "moveCamera": case "animateCameraWithCallback": case "animateCameraWithDurationAndCallback":
                    Object position = ObjectWrapper.unwrap((com.google.android.gms.dynamic.IObjectWrapper) args[0]);
                    if (position instanceof CameraPosition) camera[0] = (CameraPosition) position;
                    if (idle[0] != null) new Handler(Looper.getMainLooper()).post(() -> {
                        try {
                            idle[0].zzb();
                        } catch (android.os.RemoteException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                    return null;
                default: return null;
            }
        });
    }

    private interface Answer {
        Object answer(String method, Object[] args);
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Answer answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
            if (method.getName().equals("asBinder")) return null;
            Object result = answer.answer(method.getName(), args);
            if (result == null && method.getReturnType() == boolean.class) return false;
            if (result == null && method.getReturnType().isPrimitive() && method.getReturnType() != void.class) return 0;
            return result;
        });
    }
}
