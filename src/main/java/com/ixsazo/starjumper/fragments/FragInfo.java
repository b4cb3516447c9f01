package com.ixsazo.starjumper.fragments;

import android.app.Fragment;

public class FragInfo extends Fragment {

    // Tear the fragment down as soon as it is paused
    @Override
    public void onPause() {
        // The platform requires super.onPause(), otherwise it throws SuperNotCalledException.
        super.onPause();
        onDestroy();
    }

}
