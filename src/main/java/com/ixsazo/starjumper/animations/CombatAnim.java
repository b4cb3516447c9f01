/*
 * Builds frame-by-frame AnimationDrawable sequences for lasers, projectile impacts and ship
 * destruction, loading every frame from drawable resources through the stored Context. The
 * constructor turns Vars.GAME_SPEED into two per-frame durations, and every builder method uses
 * one of them when adding frames. Each builder creates a new AnimationDrawable, adds its frames,
 * marks it one-shot and stores it in one public field, which callers then read and play. A field
 * is null until its builder has run, and calling the builder again replaces the stored drawable
 * with a fresh one.
 */
package com.ixsazo.starjumper.animations;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.content.ContextCompat;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.utils.Vars;

public class CombatAnim {

    /**
     * Used only to resolve drawable resources inside the builder methods, so it must stay valid
     * for as long as builders may be called.
     */
    Context context;

    /**
     * Milliseconds per laser frame, passed as the duration argument of AnimationDrawable.addFrame;
     * the constructor always overwrites the initial 0.
     */
    int laserFrameTime = 0;
    /**
     * Milliseconds per frame for the explosion and destruction sequences; like laserFrameTime, it
     * is fixed once the constructor has run.
     */
    int explosionFrameTime = 0;

    /**
     * Each public drawable field is written only by its own builder method and stays null until
     * that method has been called at least once.
     */
    public AnimationDrawable playerLaser;
    public AnimationDrawable playerMissileExplosion;
    public AnimationDrawable playerRailExplosion;
    public AnimationDrawable playerPlasmaExplosion;
    public AnimationDrawable enemyLaser;
    public AnimationDrawable enemyPlasma1Explosion;
    public AnimationDrawable enemyPlasma2Explosion;
    public AnimationDrawable enemyMissileExplosion;
    public AnimationDrawable playerDestroy;
    public AnimationDrawable enemyDestroy;

    public CombatAnim(Context context) {
        this.context = context;
        // Scales the base 30 ms by the game speed, and the cast drops any fractional part: a
        // GAME_SPEED of 1.5 gives 45 ms, and 0.33 gives 9.9, stored as 9. Later changes to
        // GAME_SPEED do not affect this object, because the value is read only here.
        laserFrameTime = (int) (30 * Vars.GAME_SPEED);
        // Same scaling from a 100 ms base, so a GAME_SPEED of 1.5 gives 150 ms per explosion
        // frame.
        explosionFrameTime = (int) (100 * Vars.GAME_SPEED);
    }

    // PLAYER
    public void playerLaserAnim() {
        // A new instance is created on every call, so a view still holding the previous drawable
        // keeps the old one and does not see the new frames.
        playerLaser = new AnimationDrawable();
        // Only this first frame has a fixed 10 ms that ignores GAME_SPEED. Twelve frames follow in
        // all, so at laserFrameTime 30 the full shot lasts 10 + 11 × 30 = 340 ms.
        playerLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.laser_1_0), 10);
        playerLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.laser_1_1), laserFrameTime);
        playerLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.laser_1_2), laserFrameTime);
        playerLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.laser_1_3), laserFrameTime);
        playerLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.laser_1_4), laserFrameTime);
        playerLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.laser_1_5), laserFrameTime);
        playerLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.laser_1_6), laserFrameTime);
        playerLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.laser_1_7), laserFrameTime);
        playerLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.laser_1_8), laserFrameTime);
        playerLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.laser_1_9), laserFrameTime);
        playerLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.laser_1_10), laserFrameTime);
        // Reuses the opening resource as the closing frame, so the one-shot playback stops on the
        // same image it started with.
        playerLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.laser_1_0), laserFrameTime);
        // One-shot makes the sequence play once and hold its last frame instead of looping back to
        // the first.
        playerLaser.setOneShot(true);
    }

    public void playerPlasmaExplosionAnim() {
        // Built in a local variable and assigned to the field only after setOneShot, so the field
        // is never seen holding a drawable whose frames are only partly added.
        AnimationDrawable plasmaExplosion = new AnimationDrawable();
        // The leading frame has zero duration, so playback moves at once to the first plasma
        // frame. Total length is 4 × explosionFrameTime, e.g. 400 ms when explosionFrameTime is
        // 100.
        plasmaExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_p_empty), 0);
        plasmaExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_plasma_1_1), explosionFrameTime);
        plasmaExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_plasma_1_2), explosionFrameTime);
        plasmaExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_plasma_1_3), explosionFrameTime);
        // Ends on the same resource the sequence began with; because it is one-shot, that image
        // stays shown after the three impact frames finish.
        plasmaExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_p_empty), explosionFrameTime);
        plasmaExplosion.setOneShot(true);
        playerPlasmaExplosion = plasmaExplosion;
    }

    /**
     * Same structure and timing as the plasma explosion, with missile frames in place of the
     * plasma ones.
     */
    public void playerMissileExplosionAnim() {
        AnimationDrawable missileExplosion = new AnimationDrawable();
        missileExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_p_empty), 0);
        missileExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_missile_1_1), explosionFrameTime);
        missileExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_missile_1_2), explosionFrameTime);
        missileExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_missile_1_3), explosionFrameTime);
        missileExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_p_empty), explosionFrameTime);
        missileExplosion.setOneShot(true);
        playerMissileExplosion = missileExplosion;
    }

    /**
     * Same structure and timing as the other player explosions, using the rail frames.
     */
    public void playerRailExplosionAnim() {
        AnimationDrawable railExplosion = new AnimationDrawable();
        railExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_p_empty), 0);
        railExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_rail_1_1), explosionFrameTime);
        railExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_rail_1_2), explosionFrameTime);
        railExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_rail_1_3), explosionFrameTime);
        railExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_p_empty), explosionFrameTime);
        railExplosion.setOneShot(true);
        playerRailExplosion = railExplosion;
    }

    // ENEMY
    public void enemyLaserAnim() {
        // The frame set is chosen by Vars.ENEMY_LASER_TYPE at call time. A value other than 1 to 4
        // adds no frames, which leaves an empty AnimationDrawable in the field.
        enemyLaser = new AnimationDrawable();
        // Unlike the player laser, every frame here, including the first, uses the scaled
        // laserFrameTime, so twelve frames at 30 ms last 360 ms.
        if(Vars.ENEMY_LASER_TYPE == 4) {
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_0_0), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_4_1), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_4_2), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_4_3), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_4_4), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_4_5), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_4_6), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_4_7), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_4_8), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_4_9), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_4_10), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_0_0), laserFrameTime);
        } else if(Vars.ENEMY_LASER_TYPE == 3) {
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_0_0), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_3_1), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_3_2), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_3_3), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_3_4), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_3_5), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_3_6), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_3_7), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_3_8), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_3_9), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_3_10), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_0_0), laserFrameTime);
        } else if(Vars.ENEMY_LASER_TYPE == 2) {
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_0_0), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_2_1), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_2_2), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_2_3), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_2_4), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_2_5), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_2_6), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_2_7), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_2_8), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_2_9), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_2_10), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_0_0), laserFrameTime);
        } else if(Vars.ENEMY_LASER_TYPE == 1) {
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_0_0), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_1_1), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_1_2), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_1_3), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_1_4), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_1_5), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_1_6), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_1_7), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_1_8), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_1_9), laserFrameTime);
            enemyLaser.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_laser_0_0), laserFrameTime);
        }

        // Applied after the branch chain, so it covers every laser type, including the case where
        // no frames were added.
        enemyLaser.setOneShot(true);
    }

    /**
     * Same layout as the player plasma explosion, with zero-duration lead frame, three impact
     * frames and a closing frame, but using the first enemy plasma resources.
     */
    public void enemyPlasma1ExplosionAnim() {
        AnimationDrawable plasmaExplosion = new AnimationDrawable();
        plasmaExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_p_empty), 0);
        plasmaExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_plasma1_1), explosionFrameTime);
        plasmaExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_plasma1_2), explosionFrameTime);
        plasmaExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_plasma1_3), explosionFrameTime);
        plasmaExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_p_empty), explosionFrameTime);
        plasmaExplosion.setOneShot(true);
        enemyPlasma1Explosion = plasmaExplosion;
    }

    /**
     * Identical in timing to enemyPlasma1ExplosionAnim; only the three middle resources differ.
     */
    public void enemyPlasma2ExplosionAnim() {
        AnimationDrawable plasmaExplosion = new AnimationDrawable();
        plasmaExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_p_empty), 0);
        plasmaExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_plasma2_1), explosionFrameTime);
        plasmaExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_plasma2_2), explosionFrameTime);
        plasmaExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_e_plasma2_3), explosionFrameTime);
        plasmaExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_p_empty), explosionFrameTime);
        plasmaExplosion.setOneShot(true);
        enemyPlasma2Explosion = plasmaExplosion;
    }

    /**
     * Uses the same missile resources as the player missile explosion but builds a separate
     * AnimationDrawable, so the player and enemy explosions can be started and stopped
     * independently.
     */
    public void enemyMissileExplosionAnim() {
        AnimationDrawable missileExplosion = new AnimationDrawable();
        missileExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_p_empty), 0);
        missileExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_missile_1_1), explosionFrameTime);
        missileExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_missile_1_2), explosionFrameTime);
        missileExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_missile_1_3), explosionFrameTime);
        missileExplosion.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_p_empty), explosionFrameTime);
        missileExplosion.setOneShot(true);
        enemyMissileExplosion = missileExplosion;
    }

    // VEHICLES
    public void playerDestroyAnim() {
        // Uses the destroy_enemy resources with no zero-duration lead frame. There are ten frames
        // at explosionFrameTime, so at 100 ms the sequence lasts 1000 ms.
        playerDestroy = new AnimationDrawable();
        playerDestroy.addFrame(ContextCompat.getDrawable(context, R.drawable.destroy_enemy1), explosionFrameTime);
        playerDestroy.addFrame(ContextCompat.getDrawable(context, R.drawable.destroy_enemy2), explosionFrameTime);
        playerDestroy.addFrame(ContextCompat.getDrawable(context, R.drawable.destroy_enemy3), explosionFrameTime);
        playerDestroy.addFrame(ContextCompat.getDrawable(context, R.drawable.destroy_enemy4), explosionFrameTime);
        playerDestroy.addFrame(ContextCompat.getDrawable(context, R.drawable.destroy_enemy5), explosionFrameTime);
        playerDestroy.addFrame(ContextCompat.getDrawable(context, R.drawable.destroy_enemy6), explosionFrameTime);
        playerDestroy.addFrame(ContextCompat.getDrawable(context, R.drawable.destroy_enemy7), explosionFrameTime);
        playerDestroy.addFrame(ContextCompat.getDrawable(context, R.drawable.destroy_enemy8), explosionFrameTime);
        // The sixth destruction frame is shown a second time here, after the eighth, before the
        // closing frame.
        playerDestroy.addFrame(ContextCompat.getDrawable(context, R.drawable.destroy_enemy6), explosionFrameTime);
        playerDestroy.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_empty1), explosionFrameTime);
        // Because it is one-shot, the last frame, sprite_empty1, stays displayed once playback
        // ends.
        playerDestroy.setOneShot(true);
    }

    public void enemyDestroyAnim() {
        // Builds the same ten-frame list and timing as playerDestroyAnim, but in its own instance,
        // so playing or resetting one does not affect the other.
        enemyDestroy = new AnimationDrawable();
        enemyDestroy.addFrame(ContextCompat.getDrawable(context, R.drawable.destroy_enemy1), explosionFrameTime);
        enemyDestroy.addFrame(ContextCompat.getDrawable(context, R.drawable.destroy_enemy2), explosionFrameTime);
        enemyDestroy.addFrame(ContextCompat.getDrawable(context, R.drawable.destroy_enemy3), explosionFrameTime);
        enemyDestroy.addFrame(ContextCompat.getDrawable(context, R.drawable.destroy_enemy4), explosionFrameTime);
        enemyDestroy.addFrame(ContextCompat.getDrawable(context, R.drawable.destroy_enemy5), explosionFrameTime);
        enemyDestroy.addFrame(ContextCompat.getDrawable(context, R.drawable.destroy_enemy6), explosionFrameTime);
        enemyDestroy.addFrame(ContextCompat.getDrawable(context, R.drawable.destroy_enemy7), explosionFrameTime);
        enemyDestroy.addFrame(ContextCompat.getDrawable(context, R.drawable.destroy_enemy8), explosionFrameTime);
        enemyDestroy.addFrame(ContextCompat.getDrawable(context, R.drawable.destroy_enemy6), explosionFrameTime);
        enemyDestroy.addFrame(ContextCompat.getDrawable(context, R.drawable.sprite_empty1), explosionFrameTime);
        enemyDestroy.setOneShot(true);
    }
}
