package com.ixsazo.starjumper.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixsazo.starjumper.gmduel.DuelRules;
import com.ixsazo.starjumper.utils.Var;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/** J10 duel mode: DuelMenu and the rules of gmduel/DuelRules. */
@RunWith(RobolectricTestRunner.class)
public class DuelTest {

    @Test
    public void eachLevelHasItsOwnEnemyAndThePowerNeverFalls() {
        Set<Integer> enemies = new HashSet<>();
        for (int level = 1; level <= 31; level++) {
            enemies.add(DuelRules.getNextEnemy(level));
            if (level > 1) assertTrue(DuelRules.getEnemyPower(level) >= DuelRules.getEnemyPower(level - 1));
        }
        assertEquals(31, enemies.size());
        assertEquals(65, DuelRules.getEnemyPower(1));
        assertEquals(50, DuelRules.getNextEnemy(31));
        assertEquals(1663, DuelRules.getEnemyPower(31));
        assertEquals(1, DuelRules.getNextEnemy(32));
        assertEquals(1, DuelRules.getEnemyPower(32));
    }

    @Test
    public void rewardsByLevel() {
        int m = Var.DUEL_MATERIALS(), w = Var.DUEL_WEAPON();
        assertArrayEquals(new int[]{m, 0, 0}, DuelRules.getNextRewards(1));
        assertArrayEquals(new int[]{m, w, 0}, DuelRules.getNextRewards(3));
        assertArrayEquals(new int[]{m, 0, Var.DUEL_SYSTEM()}, DuelRules.getNextRewards(20));
        assertArrayEquals(new int[]{m, 0, Var.DUEL_CREW()}, DuelRules.getNextRewards(10));
        assertArrayEquals(new int[]{m, 0, Var.DUEL_POINT()}, DuelRules.getNextRewards(7));
        assertArrayEquals(new int[]{m, w, Var.DUEL_SYSTEM()}, DuelRules.getNextRewards(12));
        assertEquals(175, DuelRules.getMaterials(5));
    }

    @Test
    public void aNewTraderEveryFiveLevels() {
        assertEquals(1, DuelRules.getTrader(4));
        assertEquals(2, DuelRules.getTrader(5));
        assertEquals(3, DuelRules.getTrader(14));
        assertEquals(6, DuelRules.getTrader(29));
        assertEquals(1, DuelRules.getTrader(30));
    }

    @Test
    public void fightScore() {
        assertEquals(365, DuelRules.currentFightScore(2, 130, 255, 100));
        assertEquals(250, DuelRules.currentFightScore(1, 130, 0, 100)); // an outcome of 1 keeps only the time bonus
        assertEquals(10, DuelRules.currentFightScore(2, 10, 500, 700)); // no less than 10, no bonus past 600
    }
}
