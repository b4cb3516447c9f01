package com.ixsazo.starjumper.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.media.SoundPool;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.animations.CombatAnim;
import com.ixsazo.starjumper.utils.SoundEffects;
import com.ixsazo.starjumper.utils.Vars;

/**
 * Combat screen activity. It slides the power and target option buttons in and out, and animates
 * the player's plasma, missile and railgun shots. A hit applies damage and plays an explosion and
 * a sound; a miss only moves the sprite.
 */
public class GameScreen extends Activity implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Shot flight times in milliseconds, scaled by Vars.GAME_SPEED once when the activity is
     * created; the int cast truncates. For example, 800 * 1.5 gives 1200 ms. A later change to
     * GAME_SPEED has no effect on this instance.
     */
    int W_PLASMA_SPEED = (int) (800 * Vars.GAME_SPEED);
    int W_MISSILE_SPEED = (int) (1300 * Vars.GAME_SPEED);
    int W_RAILGUN_SPEED = (int) (300 * Vars.GAME_SPEED);

    ToggleButton power_engines, power_weapons, power_shields, power_all;
    ToggleButton t_engines, t_weapons, t_shields;
    LinearLayout powerHolder, targetHolder;
    ImageView explosionPlasmaP1, explosionMissileP1, explosionRailP1;
    ObjectAnimator anim_plasmaX, anim_plasmaY, anim_plasmaRot;
    ObjectAnimator anim_missileX, anim_missileY, anim_missileRot;
    ObjectAnimator anim_railX, anim_railY, anim_railRot;

    ImageView sprite_plasma, sprite_missile, sprite_rail;

    /**
     * Impact points are kept in fields so the listener's onAnimationStart can place the explosion
     * view there. Each new shot of the same weapon overwrites them.
     */
    float p_plasmaDestX, p_plasmaDestY;
    float p_MissileDestX, p_MissileDestY;
    float p_RailDestX, p_RailDestY;

    int ENEMY_SHIELDS = ENEMY_SHIELDS_MAX;
    /**
     * Half-width in pixels of the random scatter around the aim point. Hit aim points are first
     * shifted back by player_W_center. For example, with targetX 500 and player_W_center 30, destX
     * falls between 450 and 490.
     */
    int w_SPREAD = 20;

    private CombatAnim anim;

    SoundPool soundPool;

    float player_W_center;

    int targetX, targetY;
    float player_plasmaX, player_plasmaY;
    float player_missileX, player_missileY;
    float player_railX, player_railY;

    /** Show the Power distribution options */
    private void animShowPowerOptions() {
        // Reads power_all.getY() at call time, so the slide distance follows power_all's current
        // position. This method does not change powerHolder's visibility, which the hide animation
        // leaves INVISIBLE.
        Vars.log("animShowPowerOptions()");

        /*Slide the power buttons from power_all's position back into place.*/
        ObjectAnimator anim_engines = ObjectAnimator.ofFloat(power_engines, "translationY", power_all.getY(), 0);
        ObjectAnimator anim_shields = ObjectAnimator.ofFloat(power_shields, "translationY", power_all.getY(), 0);
        ObjectAnimator anim_weapons = ObjectAnimator.ofFloat(power_weapons, "translationY", power_all.getY(), 0);

        AnimatorSet set = new AnimatorSet();
        // Same 350 ms as the hide animation, so showing and hiding mirror each other.
        set.setDuration(350);
        set.playTogether(anim_engines, anim_shields, anim_weapons);
        set.start();
    }

    /** Show the Target options */
    private void animShowTargetOptions() {
        Vars.log("animShowTargetOptions()");

        /*Slide the target buttons from power_all's position back into place.*/
        ObjectAnimator anim_w = ObjectAnimator.ofFloat(t_weapons, "translationY", power_all.getY(), 0);
        ObjectAnimator anim_e = ObjectAnimator.ofFloat(t_engines, "translationY", power_all.getY(), 0);
        ObjectAnimator anim_s = ObjectAnimator.ofFloat(t_shields, "translationY", power_all.getY(), 0);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(350);
        set.playTogether(anim_w, anim_e, anim_s);
        set.start();
    }

    /** Hide the Power distribution options */
    private void animHidePowerOptions() {
        Vars.log("animHidePowerOptions()");

        /*Slide the power buttons down to power_all's position.*/
        ObjectAnimator anim_engines = ObjectAnimator.ofFloat(power_engines, "translationY", 0, power_all.getY());
        ObjectAnimator anim_shields = ObjectAnimator.ofFloat(power_shields, "translationY", 0, power_all.getY());
        ObjectAnimator anim_weapons = ObjectAnimator.ofFloat(power_weapons, "translationY", 0, power_all.getY());

        AnimatorSet set = new AnimatorSet();
        set.setDuration(350);
        set.playTogether(anim_engines, anim_shields, anim_weapons);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {}
            @Override
            public void onAnimationEnd(Animator animator) {
                // Hide the holder only after the slide finishes; hiding it first would make the
                // buttons vanish without moving. A cancelled set leaves the holder visible.
                powerHolder.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onAnimationCancel(Animator animator) {}
            @Override
            public void onAnimationRepeat(Animator animator) {}
        });
        set.start();
    }

    /** Hide the Target options */
    private void animHideTargetOptions() {
        Vars.log("animHideTargetOptions()");

        /*Slide the target buttons down to power_all's position.*/
        ObjectAnimator anim_w = ObjectAnimator.ofFloat(t_weapons, "translationY", 0, power_all.getY());
        ObjectAnimator anim_s = ObjectAnimator.ofFloat(t_shields, "translationY", 0, power_all.getY());
        ObjectAnimator anim_e = ObjectAnimator.ofFloat(t_engines, "translationY", 0, power_all.getY());

        AnimatorSet set = new AnimatorSet();
        set.setDuration(350);
        set.playTogether(anim_e, anim_s, anim_w);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {}
            @Override
            public void onAnimationEnd(Animator animator) {
                // Same rule as the power holder: it becomes INVISIBLE only once the slide ends,
                // never on cancel.
                targetHolder.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onAnimationCancel(Animator animator) {}
            @Override
            public void onAnimationRepeat(Animator animator) {}
        });
        set.start();
    }

    /**
     * Laser Animation
     */
    private void laserAnim() {
        // Stopping first means a repeat shot restarts the sequence instead of continuing a run
        // already in progress.
        anim.playerLaser.stop();
        anim.playerLaser.start();
    }

    /**
     * Plasma Animation
     */
    private void plasmaAnim() {

        // calculate a random destination from our target, first choose where to hit
        float destX = rand(targetX - (int)player_W_center-w_SPREAD, targetX -(int)player_W_center+w_SPREAD);
        // Hit shots aim at the target offset by player_W_center, with up to w_SPREAD of random
        // scatter on each axis.
        float destY = rand(targetY - (int)player_W_center-w_SPREAD, targetY -(int)player_W_center+w_SPREAD);

        p_plasmaDestX = destX;
        p_plasmaDestY = destY;

        // Translation is relative to the sprite's resting place, so the end value is the gap to
        // the impact point. For example, destX 470 with player_plasmaX 100 moves the sprite 370 px
        // right.
        anim_plasmaX = ObjectAnimator.ofFloat(sprite_plasma, "translationX", 0, (destX - player_plasmaX));
        anim_plasmaX.setDuration(W_PLASMA_SPEED);

        anim_plasmaY = ObjectAnimator.ofFloat(sprite_plasma, "translationY", 0, (destY - player_plasmaY));
        anim_plasmaY.setDuration(W_PLASMA_SPEED);

        // calculate the rotation direction of the plasma shell
        float deltaX = destX-player_plasmaX;
        float deltaY = destY-player_plasmaY;
        float rotAngleDegrees = (float)(10000 * (Math.atan2(deltaY, deltaX)/180));
        anim_plasmaRot = ObjectAnimator.ofFloat(sprite_plasma, "rotation", 0, rotAngleDegrees);
        // A zero duration snaps the shell to its heading at launch instead of turning it in
        // flight.
        anim_plasmaRot.setDuration(0);

        AnimatorSet plasmaSet = new AnimatorSet();
        plasmaSet.playTogether(anim_plasmaX, anim_plasmaY, anim_plasmaRot);
        // Start shows the sprite and places the lock icon at the impact point while the shell
        // flies. End hides the sprite, then explodes, damages and plays a sound. A cancelled shot
        // deals no damage.
        plasmaSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                sprite_plasma.setVisibility(View.VISIBLE);
                explosionPlasmaP1.setX(p_plasmaDestX);
                explosionPlasmaP1.setY(p_plasmaDestY);
                explosionPlasmaP1.setBackgroundResource(R.drawable.ico_plasma_lock);
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                sprite_plasma.setVisibility(View.INVISIBLE);
                playerPlasmaExplosionAnim();
                // damage enemy
                damageEnemy(Vars.WEAPON_STATS[Vars.WEAPON_TYPE[1]][0], 2);
                // pick the sound by whether the enemy's shields are still up
                if (ENEMY_SHIELDS > 0) {
                    if (Vars.SOUND) soundPool.play(Vars.soundID[17], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
                } else {
                    if (Vars.SOUND) soundPool.play(Vars.soundID[16], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
                }
            }
            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        plasmaSet.start();

        // Starting the set has already handed these animators to it, so clearing the fields does
        // not stop the shot. The fields only hold values while the shot is being built.
        anim_plasmaX = null;
        anim_plasmaY = null;
        anim_plasmaRot = null;
    }

    /**
     * Plasma Animation - MISS
     */
    private void plasmaAnimMiss() {

        // calculate a random destination near our target
        float destX = rand(targetX-w_SPREAD, targetX+w_SPREAD);
        float destY = rand(targetY-w_SPREAD, targetY+w_SPREAD);

        // Distance and duration are both doubled, so the shell keeps its hit speed and flies past
        // the target. For example, a 370 px gap becomes 740 px over 1600 ms at GAME_SPEED 1.
        anim_plasmaX = ObjectAnimator.ofFloat(sprite_plasma, "translationX", 0, (destX - player_plasmaX)*2);
        anim_plasmaX.setDuration(W_PLASMA_SPEED*2);

        anim_plasmaY = ObjectAnimator.ofFloat(sprite_plasma, "translationY", 0, (destY - player_plasmaY)*2);
        anim_plasmaY.setDuration(W_PLASMA_SPEED*2);

        // calculate the rotation direction of the plasma shell
        float deltaX = destX-player_plasmaX;
        float deltaY = destY-player_plasmaY;
        float rotAngleDegrees = (float)(10000 * (Math.atan2(deltaY, deltaX)/180));
        anim_plasmaRot = ObjectAnimator.ofFloat(sprite_plasma, "rotation", 0, rotAngleDegrees);
        anim_plasmaRot.setDuration(0);

        AnimatorSet plasmaSet = new AnimatorSet();
        plasmaSet.playTogether(anim_plasmaX, anim_plasmaY, anim_plasmaRot);
        plasmaSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                sprite_plasma.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                sprite_plasma.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        plasmaSet.start();

        anim_plasmaX = null;
        anim_plasmaY = null;
        anim_plasmaRot = null;
    }

    /**
     * Missile Animation
     */
    private void missileAnim() {

        // calculate a random destination from our target, first choose where to hit
        float destX = rand(targetX -(int)player_W_center-w_SPREAD, targetX -(int)player_W_center+w_SPREAD);
        float destY = rand(targetY -(int)player_W_center+w_SPREAD, targetY -(int)player_W_center+w_SPREAD);

        p_MissileDestX = destX;
        p_MissileDestY = destY;

        anim_missileX = ObjectAnimator.ofFloat(sprite_missile, "translationX", 0, (destX - player_missileX));
        anim_missileX.setDuration(W_MISSILE_SPEED);

        anim_missileY = ObjectAnimator.ofFloat(sprite_missile, "translationY", 0, (destY - player_missileY));
        anim_missileY.setDuration(W_MISSILE_SPEED);

        // calculate the rotation direction of the missile shell
        float deltaX = destX-player_missileX;
        float deltaY = destY-player_missileY;
        float rotAngleDegrees = (float)(10000 * (Math.atan2(deltaY, deltaX)/180));
        anim_missileRot = ObjectAnimator.ofFloat(sprite_missile, "rotation", 0, rotAngleDegrees);
        // Unlike plasma, the missile turns to its heading over 100 ms rather than snapping.
        anim_missileRot.setDuration(100);

        AnimatorSet missileSet = new AnimatorSet();
        missileSet.playTogether(anim_missileX, anim_missileY, anim_missileRot);
        missileSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                sprite_missile.setVisibility(View.VISIBLE);
                // The missile lock icon is placed at the stored impact point while the missile is
                // still in flight.
                explosionMissileP1.setX(p_MissileDestX);
                explosionMissileP1.setY(p_MissileDestY);
                explosionMissileP1.setBackgroundResource(R.drawable.ico_missile_lock);
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                sprite_missile.setVisibility(View.INVISIBLE);
                playerMissileExplosionAnim();
                // damage enemy
                damageEnemy(Vars.WEAPON_STATS[Vars.WEAPON_TYPE[2]][0], 3);
                // pick the sound by whether the enemy's shields are still up
                if (ENEMY_SHIELDS > 0) {
                    if (Vars.SOUND) soundPool.play(Vars.soundID[12], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
                } else {
                    if (Vars.SOUND) soundPool.play(Vars.soundID[11], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
                }
            }
            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        missileSet.start();

        // The running set keeps its own references, so these fields are free for the next shot.
        anim_missileX = null;
        anim_missileY = null;
        anim_missileRot = null;
    }

    /**
     * Missile Animation - MISS
     */
    private void missileAnimMiss() {

        // calculate a random destination near our target
        float destX = rand(targetX-w_SPREAD, targetX+w_SPREAD);
        float destY = rand(targetY-w_SPREAD, targetY+w_SPREAD);

        // The miss shot travels further than the gap to the target over twice the hit duration.
        anim_missileX = ObjectAnimator.ofFloat(sprite_missile, "translationX", 0, (destX - player_missileX)*2);
        anim_missileX.setDuration(W_MISSILE_SPEED*2);

        anim_missileY = ObjectAnimator.ofFloat(sprite_missile, "translationY", 0, (destY - player_missileY));
        anim_missileY.setDuration(W_MISSILE_SPEED*2);

        // calculate the rotation direction of the missile shell
        float deltaX = destX-player_missileX;
        float deltaY = destY-player_missileY;
        float rotAngleDegrees = (float)(10000 * (Math.atan2(deltaY, deltaX)/180));
        anim_missileRot = ObjectAnimator.ofFloat(sprite_missile, "rotation", 0, rotAngleDegrees);
        anim_missileRot.setDuration(0);

        AnimatorSet missileSet = new AnimatorSet();
        missileSet.playTogether(anim_missileX, anim_missileY, anim_missileRot);
        missileSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                sprite_missile.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                sprite_missile.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        missileSet.start();

        anim_missileX = null;
        anim_missileY = null;
        anim_missileRot = null;
    }


    /**
     * Railgun Animation
     */
    private void railgunAnim() {

        // calculate a random destination from our target, first choose where to hit
        float destX = rand(targetX -(int)player_W_center-w_SPREAD, targetX -(int)player_W_center+w_SPREAD);
        // The railgun stores its own impact point, separate from plasma and missile, so the three
        // shots can fly at once without moving each other's explosion views.
        float destY = rand(targetY -(int)player_W_center+w_SPREAD, targetY -(int)player_W_center+w_SPREAD);

        p_RailDestX = destX;
        p_RailDestY = destY;

        anim_railX = ObjectAnimator.ofFloat(sprite_rail, "translationX", 0, (destX - player_railX));
        // At 300 ms before scaling, the railgun is the fastest of the three shots.
        anim_railX.setDuration(W_RAILGUN_SPEED);

        anim_railY = ObjectAnimator.ofFloat(sprite_rail, "translationY", 0, (destY - player_railY));
        anim_railY.setDuration(W_RAILGUN_SPEED);

        // calculate the rotation direction of the railgun shell
        float deltaX = destX-player_railX;
        float deltaY = destY-player_railY;
        float rotAngleDegrees = (float)(10000 * (Math.atan2(deltaY, deltaX)/180));
        anim_railRot = ObjectAnimator.ofFloat(sprite_rail, "rotation", 0, rotAngleDegrees);
        anim_railRot.setDuration(100);

        AnimatorSet railSet = new AnimatorSet();
        railSet.playTogether(anim_railX, anim_railY, anim_railRot);
        railSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                sprite_rail.setVisibility(View.VISIBLE);
                // The railgun lock icon marks the impact point until the explosion replaces it.
                explosionRailP1.setX(p_RailDestX);
                explosionRailP1.setY(p_RailDestY);
                explosionRailP1.setBackgroundResource(R.drawable.ico_railgun_lock);
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                sprite_rail.setVisibility(View.INVISIBLE);
                playerRailExplosionAnim();
                // damage enemy
                damageEnemy(Vars.WEAPON_STATS[Vars.WEAPON_TYPE[3]][0], 4);
                // pick the sound by whether the enemy's shields are still up
                if (ENEMY_SHIELDS > 0) {
                    if (Vars.SOUND) soundPool.play(Vars.soundID[17], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
                } else {
                    if (Vars.SOUND) soundPool.play(Vars.soundID[16], SoundEffects.volume, SoundEffects.volume, 0, 0, 1);
                }
            }
            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        railSet.start();

        anim_railX = null;
        anim_railY = null;
        anim_railRot = null;
    }

    /**
     * Railgun Animation - MISS
     */
    private void railgunAnimMiss() {

        // calculate a random destination near our target
        float destX = rand(targetX -(int)player_W_center-w_SPREAD, targetX -(int)player_W_center+w_SPREAD);
        float destY = rand(targetY -(int)player_W_center+w_SPREAD, targetY -(int)player_W_center+w_SPREAD);

        anim_railX = ObjectAnimator.ofFloat(sprite_rail, "translationX", 0, (destX - player_railX)*2);
        // Duration is doubled along with the distance.
        anim_railX.setDuration(W_RAILGUN_SPEED*2);

        anim_railY = ObjectAnimator.ofFloat(sprite_rail, "translationY", 0, (destY - player_railY)*2);
        anim_railY.setDuration(W_RAILGUN_SPEED*2);

        // calculate the rotation direction of the railgun shell
        float deltaX = destX-player_railX;
        float deltaY = destY-player_railY;
        float rotAngleDegrees = (float)(10000 * (Math.atan2(deltaY, deltaX)/180));
        anim_railRot = ObjectAnimator.ofFloat(sprite_rail, "rotation", 0, rotAngleDegrees);
        anim_railRot.setDuration(100);

        AnimatorSet railSet = new AnimatorSet();
        railSet.playTogether(anim_railX, anim_railY, anim_railRot);
        railSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                sprite_rail.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                sprite_rail.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        railSet.start();

        anim_railX = null;
        anim_railY = null;
        anim_railRot = null;
    }

    /**
     * Plays the Players Plasma Explosion
     */
    private void playerPlasmaExplosionAnim() {
        // Replaces the lock icon set at launch with the explosion drawable, then restarts it, so
        // the explosion appears exactly where the lock icon was.
        explosionPlasmaP1.setBackground(anim.playerPlasmaExplosion);
        anim.playerPlasmaExplosion.stop();
        anim.playerPlasmaExplosion.start();
    }

    /**
     * Plays the Players Missile Explosion
     */
    private void playerMissileExplosionAnim() {
        // Same swap as plasma: the missile lock icon gives way to the explosion at the stored
        // impact point.
        explosionMissileP1.setBackground(anim.playerMissileExplosion);
        anim.playerMissileExplosion.stop();
        anim.playerMissileExplosion.start();
    }

    /**
     * Plays the Players Railgun Explosion
     */
    private void playerRailExplosionAnim() {
        // Same swap for the railgun: the lock icon gives way to the explosion at the stored impact
        // point.
        explosionRailP1.setBackground(anim.playerRailExplosion);
        anim.playerRailExplosion.stop();
        anim.playerRailExplosion.start();
    }
}
