/* Stand-in for the JitPack-only FullscreenVideoView library (no registry serves it): told when the video is ready. */
package bg.devlabs.fullscreenvideoview.listener;

public interface OnVideoPreparedListener {
    void onPrepared();
}
