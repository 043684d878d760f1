/*
 * Holds game tuning numbers as public static fields with no final modifier, so any class can read
 * or reassign them at run time. The groups are grid sizes and map ids, nine negative speed values,
 * thirty per-level floats, long timing values, int level ids, nine paired counts and coin amounts.
 * Values are fixed when the class initializes, in declaration order.
 */
package com.jalnetor.game.pvm;

public class Constant {
    public static int ROW =5;
    public static int COL =9;
    public static int map1 = 1;
    public static int map2 = 2;
    public static int map3 = 3;
    /**
     * Only read during class initialization, so vz0, vz2, vz3 and vz7 take its current value (0)
     * once; reassigning it later leaves those speeds unchanged.
     */
    public static float deta_velocity = 0;

    public static float vz0 = -0.08f + deta_velocity;
    /**
     * vz1, vz4, vz5, vz6 and vz8 leave out deta_velocity, so they keep their literal values
     * whatever it holds; every vz value is negative, e.g. vz0 = -0.08 + 0 = -0.08.
     */
    public static float vz1 = 0 + -0.07f;
    public static float vz2 = -0.07f + deta_velocity;
    public static float vz3 = -0.1f + deta_velocity;
    public static float vz4 = 0 + -0.05f;
    public static float vz5 = 0 + -0.05f;
    public static float vz6 = 0 + -0.05f;
    public static float vz7 = -0.05f + deta_velocity;
    public static float vz8 = 0 + -0.04f;

    /**
     * Thirty entries, time_lv1 to time_lv30; the values never fall from one level to the next
     * except at time_lv8 (270 after 300) and time_lv14 (350 after 400).
     */
    public static float time_lv1 = 100;
    public static float time_lv2 = 120;
    public static float time_lv3 = 150;
    public static float time_lv4 = 200;
    public static float time_lv5 = 250;
    public static float time_lv6 = 250;
    public static float time_lv7 = 300;
    public static float time_lv8 = 270;
    public static float time_lv9 = 300;
    public static float time_lv10 = 300;
    public static float time_lv11 = 300;
    public static float time_lv12 = 300;
    public static float time_lv13 = 400;
    public static float time_lv14 = 350;
    public static float time_lv15 = 500;
    public static float time_lv16 = 500;
    public static float time_lv17 = 500;
    public static float time_lv18 = 500;
    public static float time_lv19 = 500;
    public static float time_lv20 = 500;
    public static float time_lv21 = 500;
    public static float time_lv22 = 600;
    public static float time_lv23 = 700;
    public static float time_lv24 = 700;
    public static float time_lv25 = 700;
    public static float time_lv26 = 700;
    public static float time_lv27 = 700;
    public static float time_lv28 = 700;
    public static float time_lv29 = 700;
    public static float time_lv30 = 700;



    public static long timegenrationZoombie = 25000;
    public static long timeZoombie_Exits = 2000;

    /**
     * Written as a factor times 1000, giving 6000, 5000 and 4000, one step of 1000 lower each
     * time.
     */
    public static long time_bullet1 = 6*1000;
    public static long time_bullet2 = 5*1000;
    public static long time_bullet3 = 4*1000;

    public static int GOLD = 1;
    /**
     * Each levelN holds exactly N, from 1 to 20.
     */
    public static int level1 = 1;
    public static int level2 = 2;
    public static int level3 = 3;
    public static int level4 = 4;
    public static int level5 = 5;
    public static int level6 = 6;
    public static int level7 = 7;
    public static int level8 = 8;
    public static int level9 = 9;
    public static int level10 = 10;
    public static int level11 = 11;
    public static int level12 = 12;
    public static int level13 = 13;
    public static int level14 = 14;
    public static int level15 = 15;
    public static int level16 = 16;
    public static int level17 = 17;
    public static int level18 = 18;
    public static int level19 = 19;
    public static int level20 = 20;

    /**
     * Uses the same nine suffixes, 0 to 8, as vz0 to vz8.
     */
    public static int blood_z0 = 5;
    public static int blood_z1 = 8;
    public static int blood_z2 = 8;
    public static int blood_z3 = 5;
    public static int blood_z4 = 10;
    public static int blood_z5 = 10;
    public static int blood_z6 = 12;
    public static int blood_z7 = 30;
    public static int blood_z8 = 30;

    public static int COINS = 50;


    public static int BLOOD_PLANT1 = 50;
    public static int BLOOD_PLANT2 = 100;

    /**
     * The only negative int constant here; every other int field is zero or above.
     */
    public static int CHOICE = -100;
}
