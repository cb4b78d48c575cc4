package modew.hamodsmh;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.Toast;

/**
 * Starts a track screen's song once its stream is prepared, and shows the connection toast when
 * the stream fails while it loads.
 */
class StreamListener implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {

    private final Context context;

    StreamListener(Context context) {
        this.context = context;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Toast.makeText(context, "تأكد من اتصالك بالأنترنت", Toast.LENGTH_LONG).show();
        return true;
    }
}
