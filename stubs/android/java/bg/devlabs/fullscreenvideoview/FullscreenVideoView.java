/*
 * Stand-in for the JitPack-only FullscreenVideoView library (no registry serves it): a
 * FrameLayout around the platform VideoView, configured by chained calls. The seek buttons of
 * the real widget are not drawn.
 */
package bg.devlabs.fullscreenvideoview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

import bg.devlabs.fullscreenvideoview.listener.OnVideoPreparedListener;

public class FullscreenVideoView extends FrameLayout {
    private final VideoView video;
    private boolean autoStart;
    private OnVideoPreparedListener preparedListener;

    public FullscreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        video = new VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        video.setOnPreparedListener(player -> {
            if (autoStart) video.start();
            if (preparedListener != null) preparedListener.onPrepared();
        });
    }

    public FullscreenVideoView videoUrl(String url) {
        video.setVideoURI(Uri.parse(url));
        return this;
    }

    public FullscreenVideoView enableAutoStart() {
        autoStart = true;
        return this;
    }

    public FullscreenVideoView addSeekBackwardButton() {
        return this;
    }

    public FullscreenVideoView addSeekForwardButton() {
        return this;
    }

    public FullscreenVideoView addOnVideoPreparedListener(OnVideoPreparedListener listener) {
        preparedListener = listener;
        return this;
    }
}
