/*
 * An Android Fragment whose only override, onPause, just calls super.
 */
package com.ixsazo.starjumper.fragments;

import android.app.Fragment;

public class FragInfo extends Fragment {

    @Override
    public void onPause() {
        super.onPause();
    }

}
