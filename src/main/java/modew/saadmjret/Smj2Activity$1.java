package modew.saadmjret;

import com.google.android.gms.ads.AdListener;

    /**
     * Listener that shows the activity's ad as soon as it finishes loading.
     */
    class Smj2Activity$1 extends AdListener
    {

        final Smj2Activity activity;

        Smj2Activity$1(Smj2Activity smj2activity)
        {
            super();
            activity = smj2activity;
        }

        @Override
        public void onAdLoaded()
        {
            // show() is called only after isLoaded() confirms the ad is ready.
            if(Smj2Activity._access$000(activity).isLoaded())
            {
                Smj2Activity._access$000(activity).show();
            }
        }
    }
