package com.ixsazo.starjumper.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ixsazo.starjumper.animations.CombatAnim;
import com.ixsazo.starjumper.utils.Screen;
import com.ixsazo.starjumper.utils.Vars;

import java.util.Random;

@SuppressWarnings("deprecation")
public class GameScreen extends Activity implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Holds the X position of the ENEMY missile explosion
     **/
    float E_MissileDestX;
    /**
     * Holds the Y position of the ENEMY missile explosion
     **/
    float E_MissileDestY;
    /**
     * Holds the X position of the enemy PLASMA2 explosion
     **/
    float E_Plasma2DestX;
    /**
     * Holds the Y position of the enemy PLASMA2 explosion
     **/
    float E_Plasma2DestY;
    private CombatAnim anim;
    RelativeLayout barTop;
    RelativeLayout crewHolder;
    TextView dodge;
    TextView dodgeEnemy;
    RelativeLayout enemyCrewHolder;
    TextView enemyName;
    ImageView explosionMissileEnemy;
    ImageView explosionPlasma2Enemy;
    Random random;
    RelativeLayout specialsHolder;
    LinearLayout targetHolder;
    TextView target_focus;
    LinearLayout wLoadHolder;
    LinearLayout weaponsHolder;
    boolean canExit = false;
    //the encounter has officially ended
    boolean encounterEnded = false;
    //Game time is not flowing when paused
    boolean GAME_TIME_STARTED = false;
    //We want to start game only once
    boolean TIMER_STARTED_ONCE = false;
    //indicated game time is stopped
    boolean GAME_PAUSED = true;

    /**
     * Positions the enemy plasma explosion before playing it. Calling stop() first makes start()
     * replay from the first frame, since start() does nothing on an AnimationDrawable that is
     * already running.
     */
    private void enemyPlasma2ExplosionAnim() {
        explosionPlasma2Enemy.setX(E_Plasma2DestX);
        explosionPlasma2Enemy.setY(E_Plasma2DestY);
        explosionPlasma2Enemy.setBackground(anim.enemyPlasma2Explosion);
        anim.enemyPlasma2Explosion.stop();
        anim.enemyPlasma2Explosion.start();
    }

    /**
     * Same as the plasma explosion: place the view, then stop and start so a repeat hit replays
     * the frames from the beginning.
     */
    private void enemyMissileExplosionAnim() {
        explosionMissileEnemy.setX(E_MissileDestX);
        explosionMissileEnemy.setY(E_MissileDestY);
        explosionMissileEnemy.setBackground(anim.enemyMissileExplosion);
        anim.enemyMissileExplosion.stop();
        anim.enemyMissileExplosion.start();
    }

    /**
     * Slides the combat UI in from offset positions to its layout position (translation 0) over
     * 1500 ms. Bottom panels come from 100 below, the top bar from 100 above, and the crew and
     * dodge views from the sides.
     */
    private void enterAnimation() {
        Vars.log("enterAnimation()");
        ObjectAnimator
                moveUpButonsW = ObjectAnimator.ofFloat(weaponsHolder, "translationY", new float[]{100, 0}),
                moveUpButonsP = ObjectAnimator.ofFloat(specialsHolder, "translationY", new float[]{100, 0}),
                moveUpLoadW = ObjectAnimator.ofFloat(wLoadHolder, "translationY", new float[]{100, 0}),
                moveUpTarget = ObjectAnimator.ofFloat(target_focus, "translationY", new float[]{100, 0}),
                moveDownBarTop = ObjectAnimator.ofFloat(barTop, "translationY", new float[]{-100, 0}),
                moveRightCrewH = ObjectAnimator.ofFloat(crewHolder, "translationX", new float[]{-200, 0}),
                moveLeftECrewH = ObjectAnimator.ofFloat(enemyCrewHolder, "translationX", new float[]{200, 0}),
                moveRightPdodge = ObjectAnimator.ofFloat(dodge, "translationX", new float[]{-100, 0}),
                moveLeftEdodge = ObjectAnimator.ofFloat(dodgeEnemy, "translationX", new float[]{+100, 0});

        AnimatorSet oneTimeSet = new AnimatorSet();
        oneTimeSet.playTogether(moveUpButonsW, moveUpButonsP, moveUpLoadW,
                moveUpTarget, moveDownBarTop, moveRightCrewH, moveLeftECrewH,
                moveRightPdodge, moveLeftEdodge);
        oneTimeSet.setDuration(1500);

        // Start the game loop only after the enter animation has ended
        oneTimeSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The game loop starts here only when both conditions hold. Otherwise the
                // animation ends without starting it.
                if (Vars.FIGHT_AI && Vars.TUTORIAL_combat == 0) {
                    GameLoop();
                    // Cleared after the loop is started, so a later end callback cannot start a
                    // second loop.
                    Vars.FIGHT_AI = false;
                    Log.d("FIGHT AI ", String.valueOf(Vars.FIGHT_AI));
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        oneTimeSet.start();
    }

    /**
     * Values 1, 2 and any negative number each slide a different set of panels out and then open
     * the end screen. Any other value (0, 3 and up) does nothing, and no end screen opens.
     */
    private void finishAnimation(int x) {
        Vars.log("finishAnimation()");

        if (x == 1)    // enemy destroyed
        {
            enemyName.setText(" Debris");
            ObjectAnimator
                    moveDownButonsTargets = ObjectAnimator.ofFloat(specialsHolder, "translationY", new float[]{0, 200}),
                    moveDownButonsPower = ObjectAnimator.ofFloat(weaponsHolder, "translationY", new float[]{0, 200}),
                    moveDownLoadWeapons = ObjectAnimator.ofFloat(wLoadHolder, "translationY", new float[]{0, 200}),
                    moveDownTarget = ObjectAnimator.ofFloat(target_focus, "translationY", new float[]{0, 200}),
                    moveRightECrewH = ObjectAnimator.ofFloat(enemyCrewHolder, "translationX", new float[]{0, 300}),
                    moveRightEdodge = ObjectAnimator.ofFloat(dodgeEnemy, "translationX", new float[]{0, 300});

            AnimatorSet oneTimeFinishSet = new AnimatorSet();
            oneTimeFinishSet.playTogether(moveDownButonsTargets, moveDownLoadWeapons,
                    moveDownButonsPower, moveDownTarget, moveRightECrewH,
                    moveRightEdodge);
            oneTimeFinishSet.setDuration(1500);

            // Open the end screen once the animation has ended
            oneTimeFinishSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    openActivity("EndEncounterScreen");
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

            oneTimeFinishSet.start();
        } else if (x == 2)
        {
            enemyName.setText(" ");
            ObjectAnimator
                    moveDownButonsTargets = ObjectAnimator.ofFloat(specialsHolder, "translationY", new float[]{0, 200}),
                    moveDownButonsPower = ObjectAnimator.ofFloat(weaponsHolder, "translationY", new float[]{0, 200}),
                    moveDownLoadWeapons = ObjectAnimator.ofFloat(wLoadHolder, "translationY", new float[]{0, 200}),
                    moveDownTarget = ObjectAnimator.ofFloat(target_focus, "translationY", new float[]{0, 200}),
                    moveRightEdodge = ObjectAnimator.ofFloat(dodgeEnemy, "translationX", new float[]{0, 300});

            AnimatorSet oneTimeFinishSet = new AnimatorSet();
            oneTimeFinishSet.playTogether(moveDownButonsTargets, moveDownLoadWeapons,
                    moveDownButonsPower, moveDownTarget,
                    moveRightEdodge);
            oneTimeFinishSet.setDuration(1500);

            // Open the end screen once the animation has ended
            oneTimeFinishSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    openActivity("EndEncounterScreen");
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

            oneTimeFinishSet.start();
        } else if (x < 0)
        {
            ObjectAnimator
                    moveDownButonsWeapons = ObjectAnimator.ofFloat(weaponsHolder, "translationY", new float[]{0, 200}),
                    moveDownButonsTargets = ObjectAnimator.ofFloat(targetHolder, "translationY", new float[]{0, 200}),
                    moveDownLoadWeapons = ObjectAnimator.ofFloat(wLoadHolder, "translationY", new float[]{0, 200}),
                    moveDownTarget = ObjectAnimator.ofFloat(target_focus, "translationY", new float[]{0, 200}),
                    moveLeftCrewH = ObjectAnimator.ofFloat(crewHolder, "translationX", new float[]{0, -700}),
                    moveLeftPdodge = ObjectAnimator.ofFloat(dodge, "translationX", new float[]{-0, -400});

            AnimatorSet oneTimeFinishSet = new AnimatorSet();
            oneTimeFinishSet.playTogether(moveDownButonsWeapons, moveDownButonsTargets,
                    moveDownLoadWeapons, moveDownTarget, moveLeftCrewH,
                    moveLeftPdodge);
            oneTimeFinishSet.setDuration(1500);

            // Open the end screen once the animation has ended
            oneTimeFinishSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    openActivity("EndEncounterScreen");
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

            oneTimeFinishSet.start();
        }
    }

    // APP STATE METHODS ....................
    @Override
    public void onResume() {
        super.onResume();

        // finish() only schedules the close. The rest of this method still runs in this call.
        if (Vars.EXIT_APP || Vars.EXIT_TO_MENU) {
            finish();
        }

        // MAIN UPDATE LOOP
        if (!encounterEnded) {
            // First resume only: TIMER_STARTED_ONCE is set before the animation starts, so later
            // resumes skip the enter animation.
            if (!GAME_TIME_STARTED && !TIMER_STARTED_ONCE) {
                if (Vars.FIGHT_AI) {
                    TIMER_STARTED_ONCE = true;
                    Vars.dialogClosed = false;
                    //Only play enter/exit aminations in Combat
                    if (!Vars.TRADE_AI) {
                        enterAnimation();
                    }
                } else if (Vars.TRADE_AI) {
                    tradeWithAi();
                }
            } else if (GAME_PAUSED && Vars.AI_TYPE != 0) {
                GAME_PAUSED = false;
                GAME_TIME_STARTED = true;

                // start game loop
                GameLoop();
            }
        }

        if (Vars.EXIT_ENCOUNTER) {
            Vars.EXIT_ENCOUNTER = false;

            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Clearing GAME_TIME_STARTED together with GAME_PAUSED is what lets onResume take the
        // restart branch.
        GAME_PAUSED = true;

        if (GAME_TIME_STARTED) {
            GAME_TIME_STARTED = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Until the encounter ends or exit is allowed, back opens the pause screen instead of
        // leaving combat.
        if (canExit || encounterEnded) {
            super.onBackPressed();
            finish();
        } else {
            openActivity("PauseScreen");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Vars.log("onDestroy()");
    }

    /**
     * Inclusive on both ends: rand(1, 6) calls nextInt(6) and adds 1, giving 1 to 6. max must be
     * at least min, or nextInt gets a bound of 0 or less and throws IllegalArgumentException.
     */
    public int rand(int min, int max) {
        Vars.log("rand()");

        return random.nextInt(max - min + 1) + min;
    }


    private void openActivity(String activity) {
        Vars.log("openActivity()");
        Screen.openActivity(this, activity);
    }

    /**
     * Builds the views off the UI thread behind a blocking spinner.
     */
    private class Load extends AsyncTask<Void, Integer, Void> {
        @Override
        protected void onPreExecute() {
            // The dialog is kept in a static on MainActivity, so it outlives this task and this
            // activity.
            MainActivity.progressDialog = new ProgressDialog(GameScreen.this);
            MainActivity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Must be requested before show(), because window features cannot be added once the
            // content is set.
            MainActivity.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            MainActivity.progressDialog.setMessage("Generating new galaxy...");
            // Not cancellable, so the only way the spinner closes is onPostExecute.
            MainActivity.progressDialog.setCancelable(false);
            MainActivity.progressDialog.setIndeterminate(false);
            MainActivity.progressDialog.show();
        }

        @Override
        protected void onPostExecute(Void result) {
            // Checked because the static may be null or may already have been dismissed elsewhere.
            if (MainActivity.progressDialog != null && MainActivity.progressDialog.isShowing()) {
                MainActivity.progressDialog.dismiss();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }

        @Override
        protected Void doInBackground(Void... params) {

            try {
                // Locks the task instance, not the activity.
                synchronized (this) {
                    initViews();
                }
            } catch (Exception e) {

            }
            return null;
        }
    }
}
