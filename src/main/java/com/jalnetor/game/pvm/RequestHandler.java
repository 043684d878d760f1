/*
 * Declares five callbacks: show or hide AdMob, show a popup, start an activity, read a flag.
 */
package com.jalnetor.game.pvm;

public interface RequestHandler {
    public void showAdmob();
    public void hideAdmob();
    public void showPopup();
    public void startActivity();
    public boolean getShow();
}
