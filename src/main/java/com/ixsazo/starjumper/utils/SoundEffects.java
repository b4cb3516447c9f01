/*
 * Keeps process-wide sound state in static fields that other code stores and reads. Nothing here
 * creates the pool or manager, so the getters return null until the matching setter has run, and
 * the volume fields keep their default 0 unless assigned elsewhere.
 */
package com.ixsazo.starjumper.utils;

import android.app.Application;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundEffects extends Application {

    public static SoundPool soundPool;
    public static AudioManager audioManager;
    public static float volume;
    public static float currentVolume;
    public static float maxVolume;

    public static SoundPool getSoundPool(){
        return soundPool;
    }

    public static void setSoundPool(SoundPool sPool){
        SoundEffects.soundPool = sPool;
    }

    public static AudioManager getAudioManager(){
        return audioManager;
    }

    public static void setAudioManager(AudioManager am){
        SoundEffects.audioManager = am;
    }

}
