package com.ixsazo.starjumper.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.media.SoundPool;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.animations.CombatAnim;
import com.ixsazo.starjumper.utils.SoundEffects;
import com.ixsazo.starjumper.utils.Vars;

/**
 * Battle screen activity. It fires the enemy's weapons at the player, and each weapon's flight
 * ends either in a hit (explosion, sound, damage) or a miss (the sprite just leaves the screen).
 */
public class GameScreen extends Activity implements View.OnClickListener, View.OnLongClickListener {

    private CombatAnim anim;

    //IMAGEVIEWS
    ImageView LASER_img, PLASMA_img, MISSILE_img, RAILGUN_img;
    ImageView playerShip;

    //Enemy ship
    ImageView enemyShip;

    //Enemy weapon animations
    ImageView sprite_E_plasma1, sprite_E_plasma2, sprite_E_missile;
    ImageView explosionPlasma1Enemy;

    //ENEMY Weapon ani positions
    float  E_Plasma1DestX, E_Plasma1DestY, E_Plasma2DestX, E_Plasma2DestY, E_MissileDestX, E_MissileDestY;
    float enemy_plasma1X, enemy_plasma1Y, enemy_plasma2X, enemy_plasma2Y, enemy_missileX, enemy_missileY;
    float enemy_plasma1_offset, enemy_plasma2_offset, enemy_missile_offset;

    //ENEMY weapon animation objs
    ObjectAnimator anim_E_plasma1X, anim_E_plasma1Y, anim_E_plasma2X, anim_E_plasma2Y, anim_E_plasma1Rot, anim_E_plasma2Rot;
    ObjectAnimator anim_E_missileY, anim_E_missileX, anim_E_missileRot;

    //SOUNDPOOL
    SoundPool soundPool;

    //Weapon spread and speed
    int w_SPREAD = 20;
    /**
     * Flight times in ms, scaled by Vars.GAME_SPEED and truncated to int, so a miss's doubled
     * duration stays whole. With GAME_SPEED 1.5, plasma takes 1200 ms and a missile 1950 ms.
     */
    int W_PLASMA_SPEED = (int) (800 * Vars.GAME_SPEED);
    int W_MISSILE_SPEED = (int) (1300 * Vars.GAME_SPEED);

    //Enemy stuff
    boolean destroyEnemy = false;
    /**
     * The player's centre is the aim point. Every shot's random target is measured from the
     * weapon's start position minus this centre.
     */
    int player_centerX;
    int player_centerY;

    //Enemy Weapon damage
    int E_plasma1Dmg = Vars.ENEMY_PLASMA1_DMG;
    int E_plasma2Dmg = Vars.ENEMY_PLASMA2_DMG;
    int E_missileDmg = Vars.ENEMY_MISSILE_DMG;


    private void playerDestroyAnim() {
        if (Vars.SOUND) {
            // The SoundPool.play arguments are left volume, right volume, priority 0, loop 0 (play
            // once) and rate 1 (normal pitch).
            soundPool.play(Vars.soundID[18], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
        }
        LASER_img.setVisibility(View.INVISIBLE);
        PLASMA_img.setVisibility(View.INVISIBLE);
        MISSILE_img.setVisibility(View.INVISIBLE);
        RAILGUN_img.setVisibility(View.INVISIBLE);
        // The ship image is swapped for enemy_none so the destroy sequence set as the background
        // is what shows.
        playerShip.setImageResource(R.drawable.enemy_none);
        playerShip.setBackground(anim.playerDestroy);
        anim.playerDestroy.start();
    }

    private void enemyDestroyAnim() {
        if (Vars.SOUND) {
            soundPool.play(Vars.soundID[18], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
        }
        // Clears the request flag first, so the destroy sequence runs once per request.
        destroyEnemy = false;
        enemyShip.setImageResource(R.drawable.enemy_none);
        enemyShip.setBackground(anim.enemyDestroy);
        anim.enemyDestroy.start();
    }


    /**
     * Enemy Laser
     */
    private void enemy_fire_laser() {
        if (Vars.SOUND) {
            soundPool.play(Vars.soundID[6], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
        }
        //show enemy laser anim
        anim.enemyLaser.stop();
        anim.enemyLaser.start();
    }

    /**
     * ENEMY Plasma1 w/explosion and base damage
     */
    private void enemy_fire_plasma1() {
        if (Vars.SOUND) {
            soundPool.play(Vars.soundID[7], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
        }
        //Coordinates for plasma ball to enter player area
        float destX = rand((int) enemy_plasma1X - player_centerX - w_SPREAD, (int) enemy_plasma1X - player_centerX + w_SPREAD);
        float destY = rand((int) enemy_plasma1Y - player_centerY - w_SPREAD, (int) enemy_plasma1Y - player_centerY + w_SPREAD);
        // The landing point is stored now because onAnimationEnd places the explosion there after
        // the flight.
        E_Plasma1DestX = enemy_plasma1X - destX;
        E_Plasma1DestY = enemy_plasma1Y * 2 + destY;

        // Translation is relative to the sprite's laid-out position, so the flight starts at 0 and
        // travels by -destX.
        anim_E_plasma1X = ObjectAnimator.ofFloat(sprite_E_plasma1, "translationX", 0, -destX);
        anim_E_plasma1X.setDuration(W_PLASMA_SPEED);

        anim_E_plasma1Y = ObjectAnimator.ofFloat(sprite_E_plasma1, "translationY", 0, enemy_plasma1Y + destY);
        anim_E_plasma1Y.setDuration(W_PLASMA_SPEED);

        float dx = destX - enemy_plasma1X;
        float dy = destY - enemy_plasma1Y;
        double rotAngleDegrees = (double) (Math.atan2(dy, dx) / 180 * 100);

        Log.d("ENEMY Plasma Rot: ", String.valueOf(rotAngleDegrees));

        anim_E_plasma1Rot = ObjectAnimator.ofFloat(sprite_E_plasma1, "rotation", 0, (float) rotAngleDegrees);
        // Zero duration applies the rotation at once when the set starts, so the sprite flies
        // already turned.
        anim_E_plasma1Rot.setDuration(0);

        AnimatorSet enemyPlasma1Set = new AnimatorSet();
        enemyPlasma1Set.playTogether(anim_E_plasma1X, anim_E_plasma1Y, anim_E_plasma1Rot);

        enemyPlasma1Set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The sprite is shown only once the set starts and hidden again at the end, so it
                // is never seen resting at its start position.
                sprite_E_plasma1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                sprite_E_plasma1.setVisibility(View.INVISIBLE);
                // Explosion, then sound, then damage. The sound is chosen from SHIELDS_CURRENT
                // before damagePlayer applies this hit, so it reflects the shields as they were
                // when the shot landed.
                enemyPlasma1ExplosionAnim();
                //Shield code for E_plasma1
                if (Vars.SHIELDS_CURRENT > 0) {
                    if (Vars.SOUND) {
                        soundPool.play(Vars.soundID[17], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
                    }
                } else if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[16], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
                }
                damagePlayer(E_plasma1Dmg, 2);
            }

            // A cancelled set still goes on to onAnimationEnd, so a cancelled hit still explodes
            // and deals damage.
            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        enemyPlasma1Set.start();
        // The AnimatorSet keeps its own references to these animators, so clearing the fields does
        // not stop the flight. The fields are rebuilt on the next shot.
        anim_E_plasma1X = null;
        anim_E_plasma1Y = null;
        anim_E_plasma1Rot = null;
    }

    /*
    * ENEMY Plasma1 that misses
    */
    private void enemy_fire_plasma1_miss() {
        if (Vars.SOUND) {
            soundPool.play(Vars.soundID[7], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
        }
        //Coordinates for an enemy shot that's off course.
        float destX = rand((int) enemy_plasma1X - player_centerX - w_SPREAD, (int) enemy_plasma1X - player_centerX + w_SPREAD);
        float destY = rand((int) enemy_plasma1Y - player_centerY - w_SPREAD, (int) enemy_plasma1Y - player_centerY + w_SPREAD);

        // The distance and the duration are both doubled, so the sprite keeps hit speed while
        // flying past the player. With W_PLASMA_SPEED 800, it flies for 1600 ms.
        anim_E_plasma1X = ObjectAnimator.ofFloat(sprite_E_plasma1, "translationX", enemy_plasma1_offset, -destX * 2);
        anim_E_plasma1X.setDuration(W_PLASMA_SPEED * 2);

        anim_E_plasma1Y = ObjectAnimator.ofFloat(sprite_E_plasma1, "translationY", 0, -destY - enemy_plasma1Y);
        anim_E_plasma1Y.setDuration(W_PLASMA_SPEED * 2);

        float dx = destX - enemy_plasma1X;
        float dy = destY - enemy_plasma1Y;
        float rotAng_E_plasma1 = (float) (Math.atan2(dy, dx) / 180 * 100);
        rotAng_E_plasma1 = Math.abs(rotAng_E_plasma1);

        Log.d("ENEMY Plasma Rot: ", String.valueOf(rotAng_E_plasma1));

        anim_E_plasma1Rot = ObjectAnimator.ofFloat(sprite_E_plasma1, "rotation", 0, rotAng_E_plasma1);
        anim_E_plasma1Rot.setDuration(0);

        AnimatorSet enemyPlasma1Set = new AnimatorSet();
        enemyPlasma1Set.playTogether(anim_E_plasma1X, anim_E_plasma1Y, anim_E_plasma1Rot);

        enemyPlasma1Set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                sprite_E_plasma1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A miss only hides the sprite and applies no damage.
                sprite_E_plasma1.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        enemyPlasma1Set.start();
        anim_E_plasma1X = null;
        anim_E_plasma1Y = null;
        anim_E_plasma1Rot = null;
    }

    /**
     * ENEMY Plasma 2 hit
     */
    private void enemy_fire_plasma2() {
        if (Vars.SOUND) {
            soundPool.play(Vars.soundID[8], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
        }
        //Coordinates for plasma ball to enter player area
        float destX = rand((int) enemy_plasma2X - player_centerX - w_SPREAD, (int) enemy_plasma2X - player_centerX + w_SPREAD);
        // Math.abs keeps the vertical travel non-negative, so this shot always moves down the
        // screen whatever side the random target fell on.
        float destY = Math.abs(rand((int) enemy_plasma2Y - player_centerY - w_SPREAD, (int) enemy_plasma2Y - player_centerY + w_SPREAD));

        E_Plasma2DestX = enemy_plasma2X - destX;
        // Unlike plasma1, the landing Y adds the travel once to the start position.
        E_Plasma2DestY = enemy_plasma2Y + destY;

        // Plasma2 starts from enemy_plasma2_offset rather than 0, shifting its launch point
        // sideways.
        anim_E_plasma2X = ObjectAnimator.ofFloat(sprite_E_plasma2, "translationX", enemy_plasma2_offset, -destX);
        anim_E_plasma2X.setDuration(W_PLASMA_SPEED);

        anim_E_plasma2Y = ObjectAnimator.ofFloat(sprite_E_plasma2, "translationY", 0, destY);
        anim_E_plasma2Y.setDuration(W_PLASMA_SPEED);

        float dx = destX - enemy_plasma2X;
        float dy = destY - enemy_plasma2Y;
        double rotAngleDegrees = (float) (Math.atan2(dy, dx) / 180 * Math.PI);

        anim_E_plasma2Rot = ObjectAnimator.ofFloat(sprite_E_plasma2, "rotation", 0, (float) rotAngleDegrees);
        anim_E_plasma2Rot.setDuration(0);

        AnimatorSet enemyPlasma2Set = new AnimatorSet();
        enemyPlasma2Set.playTogether(anim_E_plasma2X, anim_E_plasma2Y, anim_E_plasma2Rot);

        enemyPlasma2Set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                sprite_E_plasma2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                sprite_E_plasma2.setVisibility(View.INVISIBLE);
                enemyPlasma2ExplosionAnim();
                //Shield code for E_plasma2
                if (Vars.SHIELDS_CURRENT > 0) {
                    if (Vars.SOUND) {
                        soundPool.play(Vars.soundID[17], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
                    }
                } else if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[16], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
                }
                // Same hit order as plasma1: explosion, shield-dependent sound, then damage.
                damagePlayer(E_plasma2Dmg, 2);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        enemyPlasma2Set.start();
        anim_E_plasma2X = null;
        anim_E_plasma2Y = null;
        anim_E_plasma2Rot = null;
    }

    /**
     * ENEMY plasma2 miss
     */
    private void enemy_fire_plasma2_miss() {
        if (Vars.SOUND) {
            soundPool.play(Vars.soundID[8], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
        }
        //Coordinates for an enemy shot that's off course.
        float destX = rand((int) enemy_plasma2X - player_centerX - w_SPREAD, (int) enemy_plasma2X - player_centerX + w_SPREAD);
        float destY = rand((int) enemy_plasma2Y - player_centerY - w_SPREAD, (int) enemy_plasma2Y - player_centerY + w_SPREAD);

        anim_E_plasma2X = ObjectAnimator.ofFloat(sprite_E_plasma2, "translationX", enemy_plasma2_offset, -destX * 2);
        anim_E_plasma2X.setDuration(W_PLASMA_SPEED * 2);

        // Here the vertical travel is doubled as well as the horizontal, so this miss leaves along
        // both axes.
        anim_E_plasma2Y = ObjectAnimator.ofFloat(sprite_E_plasma2, "translationY", 0, (-destY - enemy_plasma2Y) * 2);
        anim_E_plasma2Y.setDuration(W_PLASMA_SPEED * 2);

        float dx = destX - enemy_plasma2X;
        float dy = destY - enemy_plasma2Y;
        float rotAngleDegrees = (float) (Math.atan2(dy, dx) / 180 * 100);

        anim_E_plasma2Rot = ObjectAnimator.ofFloat(sprite_E_plasma2, "rotation", 0, (float) rotAngleDegrees);
        anim_E_plasma2Rot.setDuration(0);

        AnimatorSet enemyPlasma2Set = new AnimatorSet();
        enemyPlasma2Set.playTogether(anim_E_plasma2X, anim_E_plasma2Y, anim_E_plasma2Rot);

        enemyPlasma2Set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                sprite_E_plasma2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                sprite_E_plasma2.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        enemyPlasma2Set.start();
        anim_E_plasma2X = null;
        anim_E_plasma2Y = null;
        anim_E_plasma2Rot = null;
    }

    /**
     * ENEMY Missile w/explosion
     */
    private void enemy_fire_missile() {
        if (Vars.SOUND) {
            soundPool.play(Vars.soundID[10], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
        }
        //Coordinates for missile to enter player area
        float destX = rand((int) enemy_missileX - player_centerX - w_SPREAD, (int) enemy_missileX - player_centerX + w_SPREAD);
        float destY = rand((int) enemy_missileY - player_centerY - w_SPREAD, (int) enemy_missileY - player_centerY + w_SPREAD);
        E_MissileDestX = enemy_missileX - destX;
        E_MissileDestY = enemy_missileY - destY;
        // The missile launches from enemy_missile_offset, and its stored landing point subtracts
        // destY from the start Y.
        anim_E_missileX = ObjectAnimator.ofFloat(sprite_E_missile, "translationX", enemy_missile_offset, -destX);
        anim_E_missileX.setDuration(W_MISSILE_SPEED);

        anim_E_missileY = ObjectAnimator.ofFloat(sprite_E_missile, "translationY", 0, -destY);
        anim_E_missileY.setDuration(W_MISSILE_SPEED);

        float dx = destX - enemy_missileX;
        float dy = destY - enemy_missileY;
        float rotAngleDegrees = (float) Math.atan2(dy, dx) * -2;

        Log.d("ENEMY MISSILE Rot: ", String.valueOf(rotAngleDegrees));

        anim_E_missileRot = ObjectAnimator.ofFloat(sprite_E_missile, "rotation", 0, (float) rotAngleDegrees);
        anim_E_missileRot.setDuration(0);

        AnimatorSet enemymissileSet = new AnimatorSet();
        enemymissileSet.playTogether(anim_E_missileX, anim_E_missileY, anim_E_missileRot);

        enemymissileSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                sprite_E_missile.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                sprite_E_missile.setVisibility(View.INVISIBLE);
                // The missile has its own shield-hit and hull-hit sounds, chosen before
                // damagePlayer applies this hit.
                enemyMissileExplosionAnim();
                //Shield code for E_missile
                if (Vars.SHIELDS_CURRENT > 0) {
                    if (Vars.SOUND) {
                        soundPool.play(Vars.soundID[11], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
                    }
                } else if (Vars.SOUND) {
                    soundPool.play(Vars.soundID[12], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
                }
                damagePlayer(E_missileDmg, 3);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        enemymissileSet.start();
        anim_E_missileX = null;
        anim_E_missileY = null;
        anim_E_missileRot = null;
    }

    /**
     * ENEMY missile miss
     */
    private void enemy_fire_missile_miss() {
        if (Vars.SOUND) {
            soundPool.play(Vars.soundID[10], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
        }
        //Coordinates for an enemy shot that's off course.
        float destX = rand((int) enemy_missileX - player_centerX - w_SPREAD, (int) enemy_missileX - player_centerX + w_SPREAD);
        float destY = rand((int) enemy_missileY - player_centerY - w_SPREAD, (int) enemy_missileY - player_centerY + w_SPREAD);

        anim_E_missileX = ObjectAnimator.ofFloat(sprite_E_missile, "translationX", enemy_missile_offset, -destX * 2);
        anim_E_missileX.setDuration(W_MISSILE_SPEED * 2);

        // Only the horizontal travel is doubled for this miss, but the duration is doubled too, so
        // the missile moves more slowly vertically than on a hit.
        anim_E_missileY = ObjectAnimator.ofFloat(sprite_E_missile, "translationY", 0, -destY);
        anim_E_missileY.setDuration(W_MISSILE_SPEED * 2);

        float dx = destX - enemy_missileX;
        float dy = destY - enemy_missileY;
        float rotAngleDegrees = (float) (Math.atan2(dy, dx) / 180 * 10);

        anim_E_missileRot = ObjectAnimator.ofFloat(sprite_E_missile, "rotation", 0, (float) rotAngleDegrees);
        anim_E_missileRot.setDuration(0);

        AnimatorSet enemymissileSet = new AnimatorSet();
        enemymissileSet.playTogether(anim_E_missileX, anim_E_missileY, anim_E_missileRot);

        enemymissileSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                sprite_E_missile.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                sprite_E_missile.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        enemymissileSet.start();
        anim_E_missileX = null;
        anim_E_missileY = null;
        anim_E_missileRot = null;
    }

    /*==============================================
     *  EXPLOSION ANIM METHODS
     *
     * ==============================================
     */

    /**
     * EXPLOSIONS
     */
    private void enemyPlasma1ExplosionAnim() {
        // setX/setY take the absolute landing point stored when the shot was fired, not the
        // sprite's current translation.
        explosionPlasma1Enemy.setX(E_Plasma1DestX);
        explosionPlasma1Enemy.setY(E_Plasma1DestY);
        explosionPlasma1Enemy.setBackground(anim.enemyPlasma1Explosion);
        // Stop before start so back-to-back hits each replay the explosion from its start.
        anim.enemyPlasma1Explosion.stop();
        anim.enemyPlasma1Explosion.start();
    }

}
